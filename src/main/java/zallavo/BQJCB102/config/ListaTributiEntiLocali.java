/*
 * Reads TributiEntiLocali.cfg into one shared instance, keeping every tributo in a code map and an
 * item list, plus two filtered views built during the same pass. One view collects tributi usable
 * for compensation or creditiPA, the other those whose macro tributo is ICI, IMU, IMIS, TARES or
 * TASI. getInstance repopulates everything under the instance lock when a reload is flagged or the
 * main list is empty; refresh only sets the flag.
 */
package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrTributoEntiLoc;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

public class ListaTributiEntiLocali extends Lista {

	private static ListaTributiEntiLocali instance = new ListaTributiEntiLocali();
	private Hashtable<String,StrTributoEntiLoc> lstTributi = null;
	private Hashtable<String,StrTributoEntiLoc> lstTribCredPA = null;
	private Vector<Item> vTributi = null;
	private Vector<Item> vTributiICI = null;
	private Vector<Item> vTribCredPA = null;

	protected ListaTributiEntiLocali() {
		super();
		lstTributi = new Hashtable<String,StrTributoEntiLoc>();
		vTributi = new Vector<Item>();
		lstTribCredPA = new Hashtable<String,StrTributoEntiLoc>();
		vTribCredPA = new Vector<Item>();
		vTributiICI = new Vector<Item>();
	}

	private static ListaTributiEntiLocali getInstance() throws IOException {
		synchronized(instance) {
			// The full list being empty also counts as needing a load, so a file with no lines is
			// read again on every call.
			if (instance.isLoadRequired() || instance.vTributi.isEmpty()) {
				instance.open("TributiEntiLocali.cfg");
				Hashtable<String,StrTributoEntiLoc> lstTributi = new Hashtable<String,StrTributoEntiLoc>();
				Vector<Item> vTributi = new Vector<Item>();
				Hashtable<String,StrTributoEntiLoc> lstTribCredPA = new Hashtable<String,StrTributoEntiLoc>();
				Vector<Item> vTribCredPA = new Vector<Item>();
				Vector<Item> vTributiICI = new Vector<Item>();
				// All five collections are filled locally and assigned together after the loop, so
				// an IOException on a bad line keeps the old data.
				try {
					String sbuffer 		= "";
					StrTributoEntiLoc elemento 	= null;
					Item t				= null;
					while ( (sbuffer = instance.getLine())!=null ) {
						elemento = new StrTributoEntiLoc(sbuffer);
						if (!elemento.isCorretto()) throw new IOException ("Formato del file '"+instance.getFN()+"' non valido.");
						t = new Item(elemento.getCodTributo()+" - "+elemento.getDescrizTributo(),elemento);
						// A tributo enters the creditiPA view if flagCompen is "1" or creditiPA is
						// "S": flagCompen "1" with creditiPA "N" still qualifies.
						if (elemento.getFlagCompen().equals("1") || elemento.getCreditiPA().equals("S")) {
							lstTribCredPA.put(elemento.getCodTributo(), elemento);
							vTribCredPA.addElement(t);
						}
						// Keys are the code as returned, untrimmed, while getTributo trims its
						// argument before looking it up.
						lstTributi.put(elemento.getCodTributo(), elemento);
						vTributi.addElement(t);
						// The same Item object is added to each matching list; a macro code
						// outside the five listed stays only in the full list and perhaps the
						// creditiPA view.
						if (elemento.getCodMacroTributo().equals("ICI")) {
							vTributiICI.addElement(t);
						}
						else
							if (elemento.getCodMacroTributo().equals("IMU")) {
								vTributiICI.addElement(t);
							}
							else
								if (elemento.getCodMacroTributo().equals("IMIS")) {
									vTributiICI.addElement(t);
								}
								else
									if (elemento.getCodMacroTributo().equals("TARES")) {
										vTributiICI.addElement(t);
									}
									else
										if (elemento.getCodMacroTributo().equals("TASI")) {
											vTributiICI.addElement(t);
										}
					}
					instance.lstTributi = lstTributi;
					instance.vTributi = vTributi;
					instance.lstTribCredPA = lstTribCredPA;
					instance.vTribCredPA = vTribCredPA;
					instance.vTributiICI = vTributiICI;
					instance.commit();
				}
				finally {
					instance.close();
				}
			}
			return instance;
		}
	}

	/**
	 * Returns the first index whose trimmed tributo code equals the trimmed codice, or -1 for a
	 * null cmb, a null list or no match.
	 */
	public static int findIndex(ComboBoxDoc cmb,String codice) {
		if (cmb==null)
			return -1;
		Vector<Item> v = cmb.getElencoCombo();
		if (v!=null){
			int i = v.size();
			Item x = null;
			String cod = "";
			for (int j=0;j<i;j++) {
				x = v.elementAt(j);
				cod = ((StrTributoEntiLoc)x.getItemHide()).getCodTributo();
				if (cod.trim().equals(codice.trim()))
					return j;
			}
		}
		else
			System.out.println("ListaTributiEntiLocali.findIndex(ModelDocument.ComboBoxDoc cmb, String codice): cmb == null.");
		return -1;
	}

	/**
	 * Linear search of the full list by exact, untrimmed code; returns the first match or null.
	 */
	public static Item getItemTributo(String codTributo) throws IOException  {
		Vector<Item> v = getVTributi();
		for (int r=0;r<v.size();r++) {
			Item elem = v.elementAt(r);
			StrTributoEntiLoc t = (StrTributoEntiLoc)elem.getItemHide();
			if (codTributo.equals(t.getCodTributo()))
				return elem;
		}
		return null;
	}

	public static StrTributoEntiLoc getTributo(String codTributo) throws IOException  {
		return (getInstance()).lstTributi.get(codTributo.trim());
	}

	public static StrTributoEntiLoc getTributoCreditiPA(String codTributo) throws IOException  {
		return (getInstance()).lstTribCredPA.get(codTributo.trim());
	}

	public static Vector<Item> getVTributi() throws IOException {
		return (getInstance()).vTributi;
	}

	/**
	 * Holds only tributi with macro code ICI, IMU, IMIS, TARES or TASI, in file order.
	 */
	public static Vector<Item> getVTributiICI() throws IOException {
		return (getInstance()).vTributiICI;
	}

	public static Vector<Item> getVTribCredPA() throws IOException {
		return (getInstance()).vTribCredPA;
	}

	public static String getFileName() {
		try {
			return getInstance().getFN();
		} catch (IOException e) {
			return "";
		}
	}

	public static String getVersione() {
		try {
			return getInstance().getVersion();
		} catch (IOException e) {
			return "000000";
		}
	}

	public static Date getVersioneData() {
		try {
			return getInstance().getVersionDate();
		} catch (IOException e) {
			return new Date(0);
		}
	}

	public static void refresh() {
		instance.setLoadRequired();
	}
}

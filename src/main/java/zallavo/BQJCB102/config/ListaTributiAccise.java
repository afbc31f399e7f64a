/*
 * Loads accise tributi from TributiAccise.cfg and groups them by ente code: for each ente a map
 * from tributo code to entry and an ordered list of combo box items. Lines whose creditiPA flag is
 * "S" also go into a second pair of per-ente structures that share the same Item objects.
 * getInstance rebuilds all four collections under a lock on the shared instance when a reload is
 * flagged or the main list map is empty, and refresh only raises that flag for the next call.
 */
package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrTributoAccise;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

public class ListaTributiAccise extends Lista {

	private static ListaTributiAccise instance = new ListaTributiAccise();
	/**
	 * Outer key is the trimmed ente code, inner key the trimmed tributo code.
	 */
	private Hashtable<String,Hashtable<String,StrTributoAccise>> lstHTributi = null;
	private Hashtable<String,Vector<Item>> lstVTributi = null;
	/**
	 * Same shape as lstHTributi, holding only entries marked "S" for creditiPA.
	 */
	private Hashtable<String,Hashtable<String,StrTributoAccise>> lstHTribCredPA = null;
	private Hashtable<String,Vector<Item>> lstVTribCredPA = null;

	protected ListaTributiAccise() {
		super();
		lstHTributi = new Hashtable<String,Hashtable<String,StrTributoAccise>>();
		lstVTributi = new Hashtable<String,Vector<Item>>();
		lstHTribCredPA = new Hashtable<String,Hashtable<String,StrTributoAccise>>();
		lstVTribCredPA = new Hashtable<String,Vector<Item>>();
	}

	private static ListaTributiAccise getInstance() throws IOException {
		synchronized(instance) {
			// An empty per-ente list map also forces a read, so a file with no lines is reopened
			// at every call.
			if (instance.isLoadRequired() || instance.lstVTributi.isEmpty()) {
				instance.open("TributiAccise.cfg");
				Hashtable<String,Hashtable<String,StrTributoAccise>> lstHTributi = new Hashtable<String,Hashtable<String,StrTributoAccise>>();
				Hashtable<String,Vector<Item>> lstVTributi = new Hashtable<String,Vector<Item>>();
				Hashtable<String,Hashtable<String,StrTributoAccise>> lstHTribCredPA = new Hashtable<String,Hashtable<String,StrTributoAccise>>();
				Hashtable<String,Vector<Item>> lstVTribCredPA = new Hashtable<String,Vector<Item>>();
				// All four collections are built locally and assigned together after the loop, so
				// a malformed line leaves the previous data untouched.
				try {
					String sbuffer 		= "";
					StrTributoAccise elemento 	= null;
					Hashtable<String,StrTributoAccise> lstH = null;
					Vector<Item> lstV = null;
					while ( (sbuffer = instance.getLine())!=null ) {
						elemento = new StrTributoAccise(sbuffer);
						if (!elemento.isCorretto()) throw new IOException ("Formato del file '"+instance.getFN()+"' non valido.");
						// One Item serves both the full list and the creditiPA list, so both show
						// the same label, e.g. "T01 - Accisa".
						Item item = new Item(elemento.getCodTributo() + " - "+elemento.getDescrizTributo(),elemento);
						lstH = lstHTributi.get(elemento.getCodiceEnte().trim());
						// The first line for an ente creates its map and list; later lines for
						// that ente add to them, and a repeated tributo code replaces the earlier
						// map entry while the list keeps both items.
						if (lstH == null) {
							lstH = new Hashtable<String,StrTributoAccise>();
							lstHTributi.put(elemento.getCodiceEnte().trim(), lstH);
						}
						lstH.put(elemento.getCodTributo().trim(), elemento);
						lstV = lstVTributi.get(elemento.getCodiceEnte().trim());
						if (lstV == null) {
							lstV = new Vector<Item>();
							lstVTributi.put(elemento.getCodiceEnte().trim(), lstV);
						}
						lstV.addElement(item);
						// Only the exact value "S" qualifies; any other value, including
						// lowercase, keeps the tributo out of the creditiPA structures.
						if (elemento.getCreditiPA().equals("S")) {
							lstH = lstHTribCredPA.get(elemento.getCodiceEnte().trim());
							if (lstH == null) {
								lstH = new Hashtable<String,StrTributoAccise>();
								lstHTribCredPA.put(elemento.getCodiceEnte().trim(), lstH);
							}
							lstH.put(elemento.getCodTributo().trim(), elemento);
							lstV = lstVTribCredPA.get(elemento.getCodiceEnte().trim());
							if (lstV == null) {
								lstV = new Vector<Item>();
								lstVTribCredPA.put(elemento.getCodiceEnte().trim(), lstV);
							}
							lstV.addElement(item);
						}
					}
					instance.lstHTributi = lstHTributi;
					instance.lstVTributi = lstVTributi;
					instance.lstHTribCredPA = lstHTribCredPA;
					instance.lstVTribCredPA = lstVTribCredPA;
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
	 * Matches on the trimmed tributo code only, not the ente, so the index is relative to
	 * whichever ente's list the combo holds; -1 if nothing matches or cmb or its list is null.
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
				cod = ((StrTributoAccise)x.getItemHide()).getCodTributo();
				if (cod.trim().equals(codice.trim()))
					return j;
			}
		}
		else
			System.out.println("ListaTributiAccise.findIndex(ModelDocument.ComboBoxDoc cmb, String codice): cmb == null.");
		return -1;
	}

	/**
	 * Returns null when the ente is unknown or has no tributo with that code; both keys are
	 * trimmed before lookup.
	 */
	public static StrTributoAccise getTributo(String CodEnte, String codTributo) throws IOException  {
		Hashtable<String,StrTributoAccise> h = (getInstance()).lstHTributi.get(CodEnte.trim());
		if (h == null) return null;
		return h.get(codTributo.trim());
	}
	public static StrTributoAccise getTributoCreditiPA(String CodEnte, String codTributo) throws IOException  {
		Hashtable<String,StrTributoAccise> h = (getInstance()).lstHTribCredPA.get(CodEnte.trim());
		if (h == null) return null;
		return h.get(codTributo.trim());
	}

	/**
	 * Returns null, not an empty list, for an ente with no tributi.
	 */
	public static Vector<Item> getVTributi(String CodEnte) throws IOException {
		return (getInstance()).lstVTributi.get(CodEnte.trim());
	}

	public static Vector<Item> getVTribCredPA(String CodEnte) throws IOException {
		return (getInstance()).lstVTribCredPA.get(CodEnte.trim());
	}

	public static String getFileName() {
		try {
			return getInstance().getFN();
		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * Falls back to "000000" when loading fails, as the other getters fall back to "" or an epoch
	 * Date.
	 */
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

/*
 * Reads SediInps.cfg into a single shared instance and exposes each sede by code, as a combo box
 * item list and as a single item found by code. getInstance reparses the file under a lock on the
 * instance whenever a reload is flagged or the list is empty, and only then replaces the table and
 * list, so refresh takes effect on the next getter call.
 */
package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrSedeInps;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

public class ListaSediInps extends Lista {

	private static ListaSediInps instance = new ListaSediInps();
	private Hashtable<String,StrSedeInps> lstSedi = null;
	private Vector<Item> vSedi = null;

	protected ListaSediInps() {
		super();
		lstSedi 				= new Hashtable<String,StrSedeInps>();
		vSedi		 			= new Vector<Item>();
	}

	private static ListaSediInps getInstance() throws IOException {
		synchronized(instance) {
			// Since emptiness also triggers loading, a file without lines is read again at each
			// call.
			if (instance.isLoadRequired() || instance.vSedi.isEmpty()) {
				instance.open("SediInps.cfg");
				Hashtable<String,StrSedeInps> lstSedi = new Hashtable<String,StrSedeInps>();
				Vector<Item> vSedi 	 = new Vector<Item>();
				// The table and list are only replaced after every line parses; a bad line throws
				// before the swap and the finally still closes the file.
				try {
					String sbuffer 		= "";
					Item x				= null;
					StrSedeInps elemento 	= null;
					while ( (sbuffer = instance.getLine())!=null ) {
						elemento = new StrSedeInps(sbuffer);
						if (!elemento.isCorretto()) throw new IOException ("Formato del file '"+instance.getFN()+"' non valido.");
						lstSedi.put(elemento.getCodice(), elemento);
						// Unlike the other sede lists the label puts the description first: code
						// C3 with description Sede Z gives "Sede Z (C3)".
						x = new Item(elemento.getDescrizione() + " ("+elemento.getCodice()+")",elemento);
						vSedi.addElement(x);
					}
					instance.lstSedi	= lstSedi;
					instance.vSedi		= vSedi;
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
	 * Returns the index of the first item whose trimmed code equals the trimmed codice, or -1 for
	 * a null cmb, a null list or no match.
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
				cod = ((StrSedeInps)x.getItemHide()).getCodice();
				if (cod.trim().equals(codice.trim()))
					return j;
			}
		}
		else
			System.out.println("ListaSediInps.findIndex(ModelDocument.ComboBoxDoc cmb, String codice): cmb == Null.");
		return -1;
	}

	/**
	 * Scans the loaded list in order and returns the first item whose code equals codice exactly,
	 * without trimming, or null when none does.
	 */
	public static Item getItem(String codice)  throws IOException  {
		Vector<Item> v = getVSedi();
		for (int r=0;r<v.size();r++) {
			Item elem = v.elementAt(r);
			StrSedeInps s = (StrSedeInps)elem.getItemHide();
			if (codice.equals(s.getCodice()))
				return elem;
		}
		return null;
	}

	public static StrSedeInps getSede(String codSede) throws IOException  {
		return (getInstance()).lstSedi.get(codSede.trim());
	}

	public static Vector<Item> getVSedi() throws IOException  {
		return (getInstance()).vSedi;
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

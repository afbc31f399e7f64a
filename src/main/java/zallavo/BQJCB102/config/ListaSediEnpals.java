/*
 * Loads sede entries from SediEnpals.cfg into one shared instance and offers them as a table keyed
 * by code and as a list of combo box items. Every public getter goes through getInstance, which
 * rereads the file under a lock on that instance when a load is flagged or the list is empty;
 * refresh only sets the flag, so the read happens on the next call.
 */
package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrSedeEnpals;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

public class ListaSediEnpals extends Lista {

	private static ListaSediEnpals instance = new ListaSediEnpals();
	private Hashtable<String,StrSedeEnpals> lstSedi = null;
	private Vector<Item> vSedi = null;

	protected ListaSediEnpals() {
		super();
		lstSedi 				= new Hashtable<String,StrSedeEnpals>();
		vSedi		 			= new Vector<Item>();
	}

	private static ListaSediEnpals getInstance() throws IOException {
		synchronized(instance) {
			// An empty list also forces a read, so a file with no lines is reopened on every call.
			if (instance.isLoadRequired() || instance.vSedi.isEmpty()) {
				instance.open("SediEnpals.cfg");
				// Entries are collected locally and swapped in only after the whole file parses,
				// so a malformed line leaves the previous data in place.
				Hashtable<String,StrSedeEnpals> lstSedi = new Hashtable<String,StrSedeEnpals>();
				Vector<Item> vSedi 	 = new Vector<Item>();
				try {
					String sbuffer 		= "";
					Item x				= null;
					StrSedeEnpals elemento 	= null;
					while ( (sbuffer = instance.getLine())!=null ) {
						elemento = new StrSedeEnpals(sbuffer);
						if (!elemento.isCorretto()) throw new IOException ("Formato del file '"+instance.getFN()+"' non valido.");
						// A repeated code overwrites the earlier table entry, while both items
						// stay in the list.
						lstSedi.put(elemento.getCodice(), elemento);
						x = new Item(elemento.getCodice() + " - "+elemento.getDescrizione(),elemento);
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
	 * Returns the position in the combo's list of the first item whose code equals codice once
	 * both are trimmed, or -1 when cmb or its list is null or nothing matches; every item must
	 * carry a StrSedeEnpals.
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
				cod = ((StrSedeEnpals)x.getItemHide()).getCodice();
				if (cod.trim().equals(codice.trim()))
					return j;
			}
		}
		else
			System.out.println("ListaSediEnpals.findIndex(ModelDocument.ComboBoxDoc cmb, String codice): cmb == Null.");
		return -1;
	}

	public static StrSedeEnpals getSede(String codSede) throws IOException  {
		return (getInstance()).lstSedi.get(codSede.trim());
	}

	public static Vector<Item> getVSedi() throws IOException  {
		return (getInstance()).vSedi;
	}

	/**
	 * On a read failure these getters return fixed fallbacks instead of throwing: an empty name,
	 * "000000" or an epoch Date.
	 */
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

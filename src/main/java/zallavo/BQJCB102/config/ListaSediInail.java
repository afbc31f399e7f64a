/*
 * Keeps the sedi listed in SediInail.cfg in one shared instance, as a map from code to entry and
 * as a list of combo box items labelled code, dash, description. All getters pass through
 * getInstance, which reparses the file while holding the instance lock whenever a reload is
 * flagged or the item list is empty; refresh merely flags it.
 */
package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrSedeInail;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

public class ListaSediInail extends Lista {

	private static ListaSediInail instance = new ListaSediInail();
	private Hashtable<String,StrSedeInail> lstSedi = null;
	private Vector<Item> vSedi = null;

	protected ListaSediInail() {
		super();
		lstSedi 				= new Hashtable<String,StrSedeInail>();
		vSedi		 			= new Vector<Item>();
	}

	private static ListaSediInail getInstance() throws IOException {
		synchronized(instance) {
			if (instance.isLoadRequired() || instance.vSedi.isEmpty()) {
				instance.open("SediInail.cfg");
				// Built aside and assigned only after the loop ends, so an IOException from a bad
				// line keeps the old table and list.
				Hashtable<String,StrSedeInail> lstSedi = new Hashtable<String,StrSedeInail>();
				Vector<Item> vSedi 	 = new Vector<Item>();
				try {
					String sbuffer 		= "";
					Item x				= null;
					StrSedeInail elemento 	= null;
					while ( (sbuffer = instance.getLine())!=null ) {
						elemento = new StrSedeInail(sbuffer);
						if (!elemento.isCorretto()) throw new IOException ("Formato del file '"+instance.getFN()+"' non valido.");
						lstSedi.put(elemento.getCodice(), elemento);
						// Example: code B2 with description Sede Y gives the label "B2 - Sede Y".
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
	 * Linear scan of the combo's items by trimmed code; -1 if cmb is null, its list is null or no
	 * item matches. Items must hold a StrSedeInail or the cast fails.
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
				cod = ((StrSedeInail)x.getItemHide()).getCodice();
				if (cod.trim().equals(codice.trim()))
					return j;
			}
		}
		else
			System.out.println("ListaSediInail.findIndex(ModelDocument.ComboBoxDoc cmb, String codice): cmb == Null.");
		return -1;
	}

	public static StrSedeInail getSede(String codSede) throws IOException  {
		// The lookup key is trimmed first; a missing code yields null.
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

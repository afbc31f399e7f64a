/*
 * Loads entity records from "ListaEntiT3.cfg" into one shared instance, holding a code-keyed table
 * and a list of combo items labelled "code - description". Every public accessor except findIndex
 * and refresh goes through getInstance, which rereads the file under the instance lock when the
 * inherited load flag is set or the list is empty. refresh only sets that flag, so new data
 * appears on the next access. findIndex searches a given combo box's items, not the loaded data.
 */
package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrEnte;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

public class ListaEntiT3 extends Lista {

	private static ListaEntiT3 instance = new ListaEntiT3();

	private Hashtable<String, StrEnte> lstHEnti = null;
	private Vector<Item> lstVEnti = null;

	protected ListaEntiT3() {
		lstHEnti = new Hashtable<String, StrEnte>();
		lstVEnti = new Vector<Item>();
	}

	private static ListaEntiT3 getInstance() throws IOException {
		synchronized (instance) {
			// An empty list also forces a reload, so a file with no lines is reread on every call.
			if (instance.isLoadRequired() || instance.lstVEnti.isEmpty()) {
				instance.open("ListaEntiT3.cfg");
				// Parsing fills locals and swaps them in only after the whole file is valid; a bad
				// line throws first, leaving the previous lists in place, and finally still closes
				// the file.
				Hashtable<String, StrEnte> lstHEnti = new Hashtable<String, StrEnte>();
				Vector<Item> lstVEnti = new Vector<Item>();
				try {
					String sbuffer = "";
					StrEnte elemento = null;
					while ( (sbuffer = instance.getLine() ) != null ) {
						elemento = new StrEnte(sbuffer);
						if (!elemento.isCorretto()) {
							throw new IOException("Formato del file '" + instance.getFN() + "' non valido.");
						}
						// With a duplicate code the table keeps the last record, while the list
						// keeps both items.
						lstHEnti.put(elemento.getCodice(), elemento);
						lstVEnti.addElement(new Item(elemento.getCodice() + " - " + elemento.getDescrizione(), elemento));
					}
					instance.lstHEnti = lstHEnti;
					instance.lstVEnti = lstVEnti;
					instance.commit();
				} finally {
					instance.close();
				}
			}
			return instance;
		}
	}

	public static int findIndex(ComboBoxDoc cmb, String ente) {
		if (cmb == null) {
			return -1;
		}
		Vector<Item> v = cmb.getElencoCombo();
		if (v != null) {
			int i = v.size();
			Item x = null;
			String cod = "";
			for (int j = 0; j < i; j++) {
				x = v.elementAt(j);
				Object obj = x.getItemHide();
				if (obj instanceof StrEnte) {
					cod = ((StrEnte)obj).getCodice();
					// Exact match with no trim, unlike getEnte; a non-StrEnte item stops the scan
					// with -1.
					if (cod.equals(ente)) {
						return j;
					}
				} else {
					System.out.println("ListaEntiT3.findIndex(ModelDocument.ComboBoxDoc cmb, String causale): L'oggetto ComboBoxDoc non contiene oggetti di tipo StrEnte.");
					return -1;
				}
			}
		} else {
			System.out.println("ListaEntiT3.findIndex(ModelDocument.ComboBoxDoc cmb, String causale): cmb == Null.");
		}
		return -1;
	}
	
	public static StrEnte getEnte(String codEnte) throws IOException {
		// The code is trimmed first, so " 12 " finds key "12".
		return getInstance().lstHEnti.get(codEnte.trim());
	}
	
	public static Vector<Item> getVEnti() throws IOException {
		return getInstance().lstVEnti;
	}
	/**
	 * Gets the filename
	 * @return the filename
	 */
	public static String getFileName() {
		try {
			return getInstance().getFN();
		} catch (IOException xIO) {
			return "";
		}
	}
	/**
	 * Gets the Version
	 * @return the Version
	 */
	public static String getVersione() {
		try {
			return getInstance().getVersion();
		} catch (IOException xIO) {
			return "000000";
		}
	}
	/**
	 * Gets the Date of the file
	 * @return the date
	 */
	public static Date getVersioneData() {
		try {
			return getInstance().getVersionDate();
		} catch (IOException xIO) {
			return new Date(0);
		}
	}
	/**
	 * Sets the load required flag. The next call to getInstance() will reload the data.
	 */
	public static void refresh() {
		instance.setLoadRequired();
	}

}

package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrRegione;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * Singleton cache of Regioni.cfg, keyed by region code and also listed as "code - description"
 * items.
 */
public class ListaRegioni extends Lista {

	//fields
	private static ListaRegioni instance = new ListaRegioni();
	private Hashtable<String, StrRegione> lstRegioni = null;
	private Vector<Item> vRegioni = null;

	/**
	 * ListaRegioni.
	 */
	protected ListaRegioni() {
		lstRegioni = new Hashtable<String, StrRegione>();
		vRegioni = new Vector<Item>();
	}
	/**
	 * Instance or create the single reference of ListaRegioni.
	 * @return the single instance of ListaRegioni.
	 */
	private static ListaRegioni getInstance() throws IOException {
		synchronized (instance) {
			// Reloads when refresh() has been called or the list is empty; an empty file is
			// therefore read on every call.
			if (instance.isLoadRequired() || instance.vRegioni.isEmpty()) {
				instance.open("Regioni.cfg");
				// New collections replace the current ones only after every line has parsed; on an
				// exception the old data stays.
				Hashtable<String, StrRegione> lstRegioni = new Hashtable<String, StrRegione>();
				Vector<Item> vRegioni = new Vector<Item>();
				try {
					String sbuffer = "";
					Item x	 = null;
					StrRegione elemento = null;
					while ( (sbuffer = instance.getLine() ) != null ) {
						elemento = new StrRegione(sbuffer);
						if (!elemento.isCorretto()) {
							throw new IOException("Formato del file '" + instance.getFN() + "' non valido.");
						}
						// A repeated code keeps the last element in the table, while each line
						// still adds an item.
						lstRegioni.put(elemento.getCodice(), elemento);
						x = new Item(elemento.getCodice() + " - " + elemento.getDescrizione(), elemento);
						vRegioni.addElement(x);
					}
					instance.lstRegioni = lstRegioni;
					instance.vRegioni = vRegioni;
					instance.commit();
				} finally {
					instance.close();
				}
			}
			return instance;
		}
	}
	/**
	 * Finds the index of the region with the given code in the combo box.
	 * @return the index, or -1 if not found.
	 */
	public static int findIndex(ComboBoxDoc cmb, String codice) {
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
				// Assumes every item holds a StrRegione; other content throws ClassCastException.
				// A null codice throws NullPointerException.
				cod = ((StrRegione)x.getItemHide()).getCodice();
				// Both codes are trimmed before comparing, unlike the lookup table, which trims
				// only the argument.
				if (cod.trim().equals(codice.trim())) {
					return j;
				}
			}
		} else {
			System.out.println("ListaRegioni.findIndex(ModelDocument.ComboBoxDoc cmb, String codice): cmb == Null.");
		}
		return -1;
	}
	/**
	 * Gets the single region.
	 * @return the single region.
	 * @param codRegione
	 * @throws IOException if the file cannot be read or has an invalid format
	 */
	public static StrRegione getRegione(String codRegione) throws IOException {
		// An unknown code returns null; a null code throws NullPointerException.
		return getInstance().lstRegioni.get(codRegione.trim());
	}
	/**
	 * Gets the Vector<Item> of regions.
	 * @return the Vector<Item> vRegioni.
	 * @throws IOException if the file cannot be read or has an invalid format
	 */
	public static Vector<Item> getVRegioni() throws IOException {
		return getInstance().vRegioni;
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

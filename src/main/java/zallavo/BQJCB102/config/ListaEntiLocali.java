package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrEnte;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * Singleton cache of the entries read from Enti.cfg, kept both as a code lookup table and as
 * combo-box items in file order.
 */
public class ListaEntiLocali extends Lista {

	//fields
	private static ListaEntiLocali instance = new ListaEntiLocali();
	private Hashtable<String, StrEnte> lstEnti = null;
	private Vector<Item> vEnti = null;

	/**
	 * ListaEntiLocali.
	 */
	protected ListaEntiLocali() {
		lstEnti = new Hashtable<String, StrEnte>();
		vEnti = new Vector<Item>();
	}
	/**
	 * Instance or create the single reference of ListaEntiLocali.
	 * @return the single instance of ListaEntiLocali.
	 */
	private static ListaEntiLocali getInstance() throws IOException {
		synchronized (instance) {
			// Reloads when flagged by refresh() or when nothing is loaded yet, so a file with no
			// lines is read again on every call.
			if (instance.isLoadRequired() || instance.vEnti.isEmpty()) {
				instance.open("Enti.cfg");
				// Builds into locals and swaps them in only after every line parses, so a bad line
				// leaves the previous data in place.
				Hashtable<String, StrEnte> lstEnti = new Hashtable<String, StrEnte>();
				Vector<Item> vEnti = new Vector<Item>();
				try {
					String sbuffer = "";
					Item x	 = null;
					StrEnte elemento = null;
					while ( (sbuffer = instance.getLine() ) != null ) {
						elemento = new StrEnte(sbuffer);
						if (!elemento.isCorretto()) {
							throw new IOException("Formato del file '" + instance.getFN() + "' non valido.");
						}
						// A repeated code replaces the earlier lookup entry, but both lines still
						// get an item in vEnti.
						lstEnti.put(elemento.getCodice(), elemento);
						x = new Item(elemento.getCodice() + " - " + elemento.getDescrizione(), elemento);
						vEnti.addElement(x);
					}
					instance.lstEnti = lstEnti;
					instance.vEnti = vEnti;
					// commit() runs only after a full successful read, so a failed load leaves the
					// reload flag set.
					instance.commit();
				} finally {
					instance.close();
				}
			}
			return instance;
		}
	}
	/**
	 * Finds the index of the ente with the given code in the combo box.
	 * @return the index, or -1 if not found.
	 */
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
					if (cod.equals(ente)) {
						return j;
					}
				} else {
					// Stops at the first item that does not hold a StrEnte rather than skipping
					// it.
					System.out.println("ListaEntiLocali.findIndex(ModelDocument.ComboBoxDoc cmb, String causale): L'oggetto ComboBoxDoc non contiene oggetti di tipo StrEnte.");
					return -1;
				}
			}
		} else {
			System.out.println("ListaEntiLocali.findIndex(ModelDocument.ComboBoxDoc cmb, String codice): cmb == Null.");
		}
		return -1;
	}
	/**
	 * Gets the single ente.
	 * @return the single ente.
	 * @param codEnte
	 * @throws IOException if the file cannot be read or has an invalid format
	 */
	public static StrEnte getEnte(String codEnte) throws IOException {
		// Only the argument is trimmed; the stored keys are used as StrEnte returns them. A null
		// code throws NullPointerException.
		return getInstance().lstEnti.get(codEnte.trim());
	}
	/**
	 * Gets the Vector<Item> of Enti.
	 * @return the Vector<Item> vEnti.
	 * @throws IOException if the file cannot be read or has an invalid format
	 */
	public static Vector<Item> getVEnti() throws IOException {
		// Returns the live vector, and a later reload replaces it without changing what callers
		// already hold.
		return getInstance().vEnti;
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

package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrSedeTrentino;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * Singleton cache of SediCovip.cfg holding StrSedeTrentino entries, both as a code table and as
 * combo items.
 */
public class ListaSediCovip extends Lista {

	//fields
	private static ListaSediCovip instance = new ListaSediCovip();
	private Hashtable<String, StrSedeTrentino> lstSedi = null;
	private Vector<Item> vSedi = null;

	/**
	 * ListaSediCovip.
	 */
	protected ListaSediCovip() {
		lstSedi = new Hashtable<String, StrSedeTrentino>();
		vSedi = new Vector<Item>();
	}
	
	/**
	 * Instance or create the single reference of ListaSediCovip.
	 * @return the single instance of ListaSediCovip.
	 */
	private static ListaSediCovip getInstance() throws IOException {
		synchronized (instance) {
			// An empty list means not loaded, so an empty file is read again on each access.
			if (instance.isLoadRequired() || instance.vSedi.isEmpty()) {
				instance.open("SediCovip.cfg");
				// Locals are filled and swapped in only when the whole file parses; a bad line
				// keeps the previous lists.
				Hashtable<String, StrSedeTrentino> lstSedi = new Hashtable<String, StrSedeTrentino>();
				Vector<Item> vSedi = new Vector<Item>();
				try {
					String sbuffer = "";
					Item x	 = null;
					StrSedeTrentino elemento = null;
					while ( (sbuffer = instance.getLine() ) != null ) {
						elemento = new StrSedeTrentino(sbuffer);
						if (!elemento.isCorretto()) {
							throw new IOException("Formato del file '" + instance.getFN() + "' non valido.");
						}
						lstSedi.put(elemento.getCodice(), elemento);
						x = new Item(elemento.getCodice() + " - " + elemento.getDescrizione(), elemento);
						vSedi.addElement(x);
					}
					instance.lstSedi = lstSedi;
					instance.vSedi = vSedi;
					instance.commit();
				} finally {
					instance.close();
				}
			}
			return instance;
		}
	}
	
	/**
	 * Linear search of the item list by exact, untrimmed code; returns null when nothing matches
	 * and throws NullPointerException for a null sede.
	 */
	public static Item getItem(String sede) throws IOException {
		Item elem = null;
		StrSedeTrentino sedeInail = null;
		Vector<Item> v = ListaSediCovip.getVSedi();
		for (int r = 0; r < v.size(); r++) {
			elem = v.elementAt(r);
			// Every item is built from a StrSedeTrentino during the load, so this cast holds for
			// the loaded list.
			sedeInail = (StrSedeTrentino) elem.getItemHide();
			if (sede.equals(sedeInail.getCodice())) {
				return elem;
			}
		}
		return null;
	}
	
	/**
	 * Finds the index of the sede with the given code in the combo box.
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
				// Items from another source that do not hold a StrSedeTrentino throw
				// ClassCastException.
				cod = ((StrSedeTrentino)x.getItemHide()).getCodice();
				if (cod.trim().equals(codice.trim())) {
					return j;
				}
			}
		} else {
			System.out.println("ListaSediTrentino.findIndex(ModelDocument.ComboBoxDoc cmb, String codice): cmb == Null.");
		}
		return -1;
	}
	
	/**
	 * Gets the single sede.
	 * @return the single sede.
	 * @param codSede
	 * @throws IOException if the file cannot be read or has an invalid format
	 */
	public static StrSedeTrentino getSede(String codSede) throws IOException {
		// Only the argument is trimmed; a missing code returns null.
		return getInstance().lstSedi.get(codSede.trim());
	}
	
	/**
	 * Gets the Vector<Item> of sedi.
	 * @return the Vector<Item> vSedi.
	 * @throws IOException if the file cannot be read or has an invalid format
	 */
	public static Vector<Item> getVSedi() throws IOException {
		return getInstance().vSedi;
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

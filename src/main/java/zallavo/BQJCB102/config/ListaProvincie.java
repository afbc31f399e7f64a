package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrProvincia;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * Singleton cache of ListaProvince.cfg, split into birth, residence, collection and
 * chamber-of-commerce lists, each with a code table and combo items.
 */
public class ListaProvincie extends Lista {

	//fields
	private static ListaProvincie instance = new ListaProvincie();
	private Hashtable<String, StrProvincia> hProvNasc = null;
	private Hashtable<String, StrProvincia> hProvResid = null;
	private Hashtable<String, StrProvincia> hProvEntiLoc = null;
	private Hashtable<String, StrProvincia> hProvRisco = null;
	private Vector<Item> vProvNasc = null;
	private Vector<Item> vProvResid = null;
	private Vector<Item> vProvEntiLoc = null;
	private Vector<Item> vProvRisco = null;
	private String strProvRisco = "";

	/**
	 * ListaProvincie.
	 */
	protected ListaProvincie() {
		hProvNasc = new Hashtable<String, StrProvincia>();
		hProvResid = new Hashtable<String, StrProvincia>();
		hProvEntiLoc = new Hashtable<String, StrProvincia>();
		hProvRisco = new Hashtable<String, StrProvincia>();
		vProvNasc = new Vector<Item>();
		vProvResid = new Vector<Item>();
		vProvEntiLoc = new Vector<Item>();
		vProvRisco = new Vector<Item>();
		strProvRisco = "";
	}
	/**
	 * Instance or create the single reference of ListaProvincie.
	 * @return the single instance of ListaProvincie.
	 */
	private static ListaProvincie getInstance() throws IOException {
		synchronized (instance) {
			// Only vProvNasc is tested for emptiness; after a successful load it always holds the
			// fixed entries added after the loop.
			if (instance.isLoadRequired() || instance.vProvNasc.isEmpty()) {
				instance.open("ListaProvince.cfg");
				Hashtable<String, StrProvincia> hProvNasc = new Hashtable<String, StrProvincia>();
				Hashtable<String, StrProvincia> hProvResid = new Hashtable<String, StrProvincia>();
				Hashtable<String, StrProvincia> hProvEntiLoc = new Hashtable<String, StrProvincia>();
				Hashtable<String, StrProvincia> hProvRisco = new Hashtable<String, StrProvincia>();
				Vector<Item> vProvNasc = new Vector<Item>();
				Vector<Item> vProvResid = new Vector<Item>();
				Vector<Item> vProvEntiLoc = new Vector<Item>();
				Vector<Item> vProvRisco = new Vector<Item>();
				String strProvRisco = "";
				try {
					// A blank first item lets the residence combo start with no selection; it has
					// no entry in hProvResid.
					StrProvincia el = new StrProvincia();
					el.setCodice("");
					el.setDescrizione("");
					vProvResid.add(new Item("", el));
					String sbuffer = "";
					Item item1 = null;
					Item item2 = null;
					StrProvincia elemento = null;
					while ( (sbuffer = instance.getLine() ) != null ) {
						elemento = new StrProvincia(sbuffer);
						if (!elemento.isCorretto()) {
							throw new IOException("Formato del file '" + instance.getFN() + "' non valido.");
						}
						// item1 shows only the description (birth and residence lists); item2
						// shows "code - description" (collection and chamber lists).
						item1 = new Item(elemento.getDescrizione(), elemento);
						item2 = new Item(elemento.getCodice() + " - " + elemento.getDescrizione(), elemento);
						if (elemento.isNascitaRiscossione())	{
							// PS and FO are excluded from the residence list
							if ("[PS],[FO]".indexOf(elemento.getCodice()) == -1) {
								hProvResid.put(elemento.getCodice(), elemento);
								vProvResid.addElement(item1);
							}
							// Builds a bracketed list of codes such as "[RM][MI]", in the form the
							// exclusion test above relies on.
							strProvRisco = strProvRisco.concat("[" + elemento.getCodice()+ "]");
							hProvRisco.put(elemento.getCodice(), elemento);
							vProvRisco.addElement(item2);
							hProvNasc.put(elemento.getCodice(), elemento);
							vProvNasc.addElement(item1);
						}
						if (elemento.isCamereCommercio()) {
							hProvEntiLoc.put(elemento.getCodice(), elemento);
							vProvEntiLoc.addElement(item2);
						}
					}
					// Fixed entries added to the birth list after the file data, always in this
					// order and always after every province read from the file.
					elemento = new StrProvincia("FU;Fiume;N;");
					item1 = new Item("* Fiume", elemento);
					hProvNasc.put(elemento.getCodice(), elemento);
					vProvNasc.addElement(item1);
					elemento = new StrProvincia("PL;Pola;N;");
					item1 = new Item("* Pola", elemento);
					hProvNasc.put(elemento.getCodice(), elemento);
					vProvNasc.addElement(item1);
					elemento = new StrProvincia("ZA;Zara;N;");
					item1 = new Item("* Zara", elemento);
					hProvNasc.put(elemento.getCodice(), elemento);
					vProvNasc.addElement(item1);
					// "EE" goes into both the birth and residence lists and shares one Item in
					// both vectors.
					elemento = new StrProvincia("EE;Stato Estero;");
					item1 = new Item("** Stato Estero **", elemento);
					hProvNasc.put(elemento.getCodice(), elemento);
					vProvNasc.addElement(item1);
					hProvResid.put(elemento.getCodice(), elemento);
					vProvResid.addElement(item1);
					// All nine fields are replaced together only after the whole file has been
					// read, so readers never see a half-built set.
					instance.hProvNasc = hProvNasc;
					instance.hProvResid = hProvResid;
					instance.hProvEntiLoc = hProvEntiLoc;
					instance.hProvRisco = hProvRisco;
					instance.vProvNasc = vProvNasc;
					instance.vProvResid = vProvResid;
					instance.vProvEntiLoc = vProvEntiLoc;
					instance.vProvRisco = vProvRisco;
					instance.strProvRisco = strProvRisco;
					instance.commit();
				} finally {
					instance.close();
				}
			}
			return instance;
		}
	}
	/**
	 * Finds the index of the province with the given code in the combo box.
	 * @return the index, or -1 if not found.
	 */
	public static int findIndex(ComboBoxDoc cmb, String sigla) {
		if (cmb == null) {
			return -1;
		}
		Vector<Item> v = cmb.getElencoCombo();
		if (v != null) {
			int i = v.size();
			Item x = null;
			String sg = "";
			for (int j = 0; j < i; j++) {
				x = v.elementAt(j);
				// Assumes every item holds a StrProvincia; any other content throws
				// ClassCastException. A null sigla throws NullPointerException.
				sg = ((StrProvincia)x.getItemHide()).getCodice();
				// Both sides are trimmed, so codes with padding still match.
				if (sg.trim().equals(sigla.trim())) {
					return j;
				}
			}
		}
		else {
			System.out.println("ListaProvincie.findIndex(ModelDocument.ComboBoxDoc cmb, String sigla): cmb == Null.");
		}
		return -1;
	}
	/**
	 * Gets the single province of birth.
	 * @return the single province of birth.
	 * @param sigla
	 * @throws IOException if the file cannot be read or has an invalid format
	 */
	public static StrProvincia getProvNasc(String sigla) throws IOException {
		return getInstance().hProvNasc.get(sigla.trim());
	}
	/**
	 * Gets the single province of residence.
	 * @return the single province of residence.
	 * @param sigla
	 * @throws IOException if the file cannot be read or has an invalid format
	 */
	public static StrProvincia getProvResid(String sigla) throws IOException {
		return getInstance().hProvResid.get(sigla.trim());
	}
	/**
	 * Gets the single company province data.
	 * @return the single company province data.
	 * @param sigla
	 * @throws IOException if the file cannot be read or has an invalid format
	 */
	public static StrProvincia getProvRisco(String sigla) throws IOException {
		return getInstance().hProvRisco.get(sigla.trim());
	}
	/**
	 * Gets the Chamber of Commerce province data.
	 * @return the Chamber of Commerce province data.
	 * @param sigla
	 * @throws IOException if the file cannot be read or has an invalid format
	 */
	public static StrProvincia getProvEntiLoc(String sigla) throws IOException {
		return getInstance().hProvEntiLoc.get(sigla.trim());
	}
	/**
	 * Gets the stringa Codice delle province sede legale
	 * @return
	 * @throws IOException
	 */
	public static String getStrProvRisco() throws IOException {
		// Returns the bracketed code string, empty if no province is flagged for collection.
		return getInstance().strProvRisco;
	}
	/**
	 * Gets the Vector<Item> of province of BirthDate.
	 * @return the Vector<Item> VProvNasc.
	 * @throws IOException
	 */
	public static Vector<Item> getVProvNasc() throws IOException {
		return getInstance().vProvNasc;
	}
	/**
	 * Gets the Vector<Item> of province of residence.
	 * @return the Vector<Item> vProvResid.
	 * @throws IOException
	 */
	public static Vector<Item> getVProvResid() throws IOException {
		// The first element is the blank placeholder, so combo indexes here are one higher than
		// the file order.
		return getInstance().vProvResid;
	}
	/**
	 * Gets the Vector<Item> of company's province.
	 * @return the Vector<Item> vProvRisco.
	 * @throws IOException
	 */
	public static Vector<Item> getVProvRisco() throws IOException {
		return getInstance().vProvRisco;
	}
	/**
	 * Gets the Vector<Item> of Chamber of Commerce's province.
	 * @return the Vector<Item> vProvEntiLoc.
	 * @throws IOException
	 */
	public static Vector<Item> getVProvEntiLoc() throws IOException {
		return getInstance().vProvEntiLoc;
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

/*
 * Loads TributiRegioni.cfg into a lazily built singleton holding every regional tax and a credito
 * PA subset, each as a map by code and a list of "code - description" Items. getInstance, under a
 * lock on the singleton, rereads the file after refresh or while the main list is empty. It builds
 * all four tables locally and assigns them only when the whole file has parsed, so a bad line
 * keeps the old data. Unlike ListaTributiErario, credito PA rows also stay in the main tables.
 */
package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrTributoRegioni;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * <b>Instanza al database dei Tributi da Regioni.</b>
 */
public class ListaTributiRegioni extends Lista {
	private static ListaTributiRegioni instance = new ListaTributiRegioni();

	/**
	 * All rows by code; a repeated code replaces the earlier entry, while vTributi keeps one item
	 * per line.
	 */
	private Hashtable<String,StrTributoRegioni> lstTributi = null;
	/**
	 * Rows with compen flag "1" or credito PA "S"; for example, flag "0" with "N" is excluded.
	 */
	private Hashtable<String,StrTributoRegioni> lstTribCredPA = null;

	private Vector<Item>     vTributi = null;
	private Vector<Item>     vTribCredPA = null;

	protected ListaTributiRegioni () {
		lstTributi = new Hashtable<String,StrTributoRegioni> ();
		vTributi = new Vector<Item>();
		lstTribCredPA = new Hashtable<String,StrTributoRegioni> ();
		vTribCredPA = new Vector<Item>();
	}

	private static ListaTributiRegioni getInstance() throws IOException {
		synchronized (instance) {
			if (instance.isLoadRequired() ||
					instance.vTributi.isEmpty())
			{
				instance.open ("TributiRegioni.cfg"); 
				// tabelle in RAM
				Hashtable<String,StrTributoRegioni> lstTributi = new Hashtable<String,StrTributoRegioni> ();
				Vector<Item>		vTributi = new Vector<Item>();
				Hashtable<String,StrTributoRegioni> lstTribCredPA = new Hashtable<String,StrTributoRegioni> ();
				Vector<Item>		vTribCredPA = new Vector<Item>();

				try {
					String sbuffer = "";
					StrTributoRegioni elemento = null;
					Item t = null;

					while ( (sbuffer = instance.getLine()) != null) {
						elemento = new StrTributoRegioni (sbuffer);
						if (!elemento.isCorretto()) {
							throw new IOException("Formato del file '"+instance.getFN()+"' non valido.");
						}

						// Rows that qualify for credito PA share this one Item between both lists.
						t = new Item(elemento.getCodTributo()+" - "+elemento.getDescrizTributo(), elemento);
						// enriched for credito PA
						if(elemento.getFlagCompen().equals("1") || elemento.getCreditiPA().equals("S")) {
							// Tabelle per ricerca rapida per codice tributo
							lstTribCredPA.put(elemento.getCodTributo(), elemento);
							vTribCredPA.addElement(t);
						}
						lstTributi.put(elemento.getCodTributo(), elemento);
						vTributi.addElement(t);
					}

					instance.lstTributi		= lstTributi;
					instance.vTributi		= vTributi;
					// enriched for credito PA
					instance.lstTribCredPA  = lstTribCredPA;
					instance.vTribCredPA 	= vTribCredPA;
					instance.commit();					
				} finally {
					instance.close();				
				}
			}
			return instance;
		}
	}

	/**
	 * Returns the index of the first combo item whose hidden StrTributoRegioni has the trimmed
	 * code, or -1 when the combo or its list is null or nothing matches.
	 */
	public static int findIndex (ComboBoxDoc cmb, String codice) {
		if (cmb == null) return -1;
		Vector<Item> v = cmb.getElencoCombo();
		if (v != null) {
			int i = v.size();
			Item x = null;
			String cod = "";

			for (int j=0; j<i; j++) {
				x = v.elementAt(j);
				cod = ((StrTributoRegioni)x.getItemHide()).getCodTributo();
				if (cod.trim().equals(codice.trim())) {
					return j;
				}
			}
		} else System.out.println("ListaTributiRegioni.findIndex(ModelDocument.ComboBoxDoc cmb, String codice): cmb == null.");
		return -1;
	}

	public static StrTributoRegioni getTributo(String codTributo) throws IOException {
		return getInstance().lstTributi.get(codTributo.trim());
	}

	// enriched for credito PA
	public static StrTributoRegioni getTributoCreditiPA(String codTributo) throws IOException {
		// Returns null for codes outside the credito PA subset, even when getTributo finds them.
		return getInstance().lstTribCredPA.get(codTributo.trim());
	}

	public static Vector<Item> getVTributi() throws IOException {
		return getInstance().vTributi;
	}

	// enriched for credito PA
	public static Vector<Item> getVTribCredPA() throws IOException {
		// The cached vector itself is returned, so changes made by callers affect the shared list.
		return getInstance().vTribCredPA;
	}

	/**
	 * Swallows the IOException, giving an empty name, a "000000" version or the epoch date.
	 */
	public static String getFileName() {
		try {
			return getInstance().getFN();
		} catch(IOException e){}
		return "";
	}

	public static String getVersione() {
		try {
			return getInstance().getVersion();
		} catch(IOException e){}
		return "000000";
	}
	public static Date getVersioneData() {
		try {
			return getInstance().getVersionDate();
		} catch(IOException e){}
		return new Date(0);
	}
	public static void refresh() {
		// Only flags a reload for the next getter call.
		instance.setLoadRequired();
	}
}

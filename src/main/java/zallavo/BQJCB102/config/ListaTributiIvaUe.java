/*
 * Loads TributiIvaUe.cfg into a lazily built singleton: a map by tax code and a list of combo
 * Items labelled "code - description". Each getter goes through getInstance. Under a lock,
 * getInstance rereads the file when refresh has flagged it or the list is empty, builds new tables
 * locally and assigns them only after every line has parsed. ListaTributiErario reads this list to
 * merge its credito PA entries.
 */
package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrTributoIvaUe;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * <b>Instanza al database dei Tributi Iva UE.</b>
 */
public class ListaTributiIvaUe extends Lista {
	private static ListaTributiIvaUe instance = new ListaTributiIvaUe();

	private Hashtable<String,StrTributoIvaUe> lstTributi = null;
	private Vector<Item>     vTributi = null;
	
	protected ListaTributiIvaUe () {
		lstTributi = new Hashtable<String,StrTributoIvaUe> ();
		vTributi = new Vector<Item>();
	}
	
	/**
	 * A malformed line throws IOException before any field changes, and close runs either way.
	 */
	private static ListaTributiIvaUe getInstance() throws IOException {
		synchronized (instance) {
			if (instance.isLoadRequired() ||
				instance.vTributi.isEmpty())
			{
				instance.open ("TributiIvaUe.cfg"); 
				
				// tabelle in RAM
				Hashtable<String,StrTributoIvaUe>	lstTributi = new Hashtable<String,StrTributoIvaUe> ();
				Vector<Item>		vTributi = new Vector<Item>();
				
				try {
					String sbuffer = "";
					Item x = null;
					StrTributoIvaUe elemento = null;
					
					while ( (sbuffer = instance.getLine()) != null) {
						elemento = new StrTributoIvaUe (sbuffer);
						if (!elemento.isCorretto()) {
							throw new IOException("Formato del file '"+instance.getFN()+"' non valido.");
						}
						
						x = new Item(elemento.getCodTributo()+" - "+elemento.getDescrizTributo(), elemento);
						// Tabelle per ricerca rapida per codice tributo
						lstTributi.put(elemento.getCodTributo(), elemento);
						vTributi.addElement(x);
					}
					
					instance.lstTributi		= lstTributi;
					instance.vTributi		= vTributi;
					
					instance.commit();					
				} finally {
					instance.close();				
				}
			}
			return instance;
		}
	}

	/**
	 * Returns the index of the first combo item whose hidden StrTributoIvaUe has the trimmed code,
	 * or -1; every item must hide a StrTributoIvaUe.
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
				cod = ((StrTributoIvaUe)x.getItemHide()).getCodTributo();
				if (cod.trim().equals(codice.trim())) {
					return j;
				}
			}
		} else System.out.println("ListaTributiIvaUe.findIndex(ModelDocument.ComboBoxDoc cmb, String codice): cmb == null.");		
		return -1;
	}
	
	public static StrTributoIvaUe getTributo(String codTributo) throws IOException {
		return getInstance().lstTributi.get(codTributo.trim());
	}
	
	public static Vector<Item> getVTributi() throws IOException {
		// Returns the cached vector itself, not a copy.
		return getInstance().vTributi;
	}

	
	/**
	 * Read failures are swallowed, giving an empty name, a "000000" version or the epoch date.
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
		// Only marks the data stale; the next getter reloads it.
		instance.setLoadRequired();
	}
}

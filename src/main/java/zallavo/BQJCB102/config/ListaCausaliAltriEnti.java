package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrCausaleAltriEnti;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * Questa classe serve a caricare in memoria la lista delle causali dei contributi degli altri enti.
 * Le causali sono raggruppate per codice dell'ente.
 * Il caricamento deve avvenire una sola volta per l'intera applicazione,
 * dato che le informazioni contenute all'interno sono utlizzate ovunque serva.
 * A questo fine l'unico metodo costruttore resta protetto e l'istanza
 * si ottiene soltanto utilizzando il metodo statico 'getInstance()'.
 */
public class ListaCausaliAltriEnti extends Lista {
	private static ListaCausaliAltriEnti instance = new ListaCausaliAltriEnti();
	private Hashtable<String, Hashtable<String, StrCausaleAltriEnti>> lstHCausali = null; // La Lista di Hash Causali contiene (come chiave il codice ente)
	private Hashtable<String, java.util.Vector<Item>> lstVCausali = null; // La Vector delle Causali contiene (come chiave il codice ente).
																	   // ogni valore e' un vettor di Item in cui getItemHide() ritorna la struttura della causale


	protected ListaCausaliAltriEnti() {
		super();
		lstHCausali = new Hashtable<String, Hashtable<String, StrCausaleAltriEnti>>();
		lstVCausali = new Hashtable<String, java.util.Vector<Item>>();
    }


	/**
	 * Inizializza il singleton effettuando il caricamento della lista
	 * se questo non e' stato ancora effettuato.
	 * 
	 * @return Un riferimento alla classe singleton
	 * @throws IOException
	 */
	private static ListaCausaliAltriEnti getInstance() throws IOException {
		synchronized (instance) {
			// If the cache is stale, or no entity has any causale, the whole file is reloaded
			// under the lock.
			if (instance.isLoadRequired() || instance.lstVCausali.isEmpty()) {
				instance.open("CausaliContributiAltriEnti.cfg");
				Hashtable<String, Hashtable<String, StrCausaleAltriEnti>> lstHCausali = new Hashtable<String, Hashtable<String, StrCausaleAltriEnti>>();
				Hashtable<String, java.util.Vector<Item>> lstVCausali = new Hashtable<String, java.util.Vector<Item>>();
				try {
					String sbuffer = "";
					Item x = null;
					StrCausaleAltriEnti elemento = null;
	            	// Creo le sottoliste per ogni singolo ente
					Hashtable<String, StrCausaleAltriEnti> lstH = null;
	            	Vector<Item> lstV = null;
	            	
					// Causali are grouped by entity code. Each entity gets a map keyed by causale
					// code and a combo vector in file order.
					while ((sbuffer=instance.getLine()) != null) {
						elemento = new StrCausaleAltriEnti(sbuffer);
						if (!elemento.isCorretto()) throw new IOException("Formato del file '" + instance.getFN() + "' non valido.");
						lstH = lstHCausali.get(elemento.getCodEnte());
						if (lstH == null) {
							lstH = new Hashtable<String, StrCausaleAltriEnti>();
							lstHCausali.put(elemento.getCodEnte(), lstH);
						}
	            		// A duplicate causale code for the same entity replaces the map entry, but
	            		// both stay in the vector.
	            		lstH.put(elemento.getCodCausale(), elemento);
						
	            		lstV = lstVCausali.get(elemento.getCodEnte());
						if (lstV == null) {
							lstV = new Vector<Item>();
							lstVCausali.put(elemento.getCodEnte(), lstV);
						}
	            		x = new Item(elemento.getCodCausale() + " - " + elemento.getDescrizione(),elemento);
	            		lstV.addElement(x);
					}
					// Passo i dati al vero oggetto letto
					instance.lstHCausali = lstHCausali;
					instance.lstVCausali = lstVCausali;
					instance.commit();
				} finally {
					instance.close();
				}
			}
			return instance;
		}
	}

	
	/**
	 * Restituisce l'indice di un oggetto di tipo ModelDocument.ComboBoxDoc
	 * correlato al codice del record letto dal file.
	 * 
	 * @param cmb L'oggetto ComboBoxDoc in cui cercare la causale
	 * @param causale Il codice della causale da cercare
	 * @return L'indice dell'elemento dell'oggetto ComboBoxDoc che identifica
	 * la causale, -1 nel caso in cui la causale non sia stata trovata
	 */
	public static int findIndex(ComboBoxDoc cmb, String causale) {
		
		if (cmb == null) return -1;
		Vector<Item> v = cmb.getElencoCombo();
		
		if (v != null) {
			int i = v.size();
			Item x = null;
			String cod = "";
			for(int j=0;j<i;j++){
				x = v.elementAt(j);
				// Every item must hold a StrCausaleAltriEnti, or this throws ClassCastException.
				// The comparison is trimmed on both sides.
				cod = ((StrCausaleAltriEnti)x.getItemHide()).getCodCausale();
				if (cod.trim().equals(causale.trim())) return j;
			}
		}
		else {
			System.out.println("ListaCausaliAltriEnti.findIndex(ModelDocument.ComboBoxDoc cmb, String causale): cmb == Null.");
		}
		return -1;
	}
	
	
    /**
     * Restituisce una struttura (StrCausaleAltriEnti).
     * 
     * @param codEnte Il codice Ente con cui identificare la Lista di causali
     * @param causale Il codice del dettaglio per cui restituire la struttura
     * @return Se trovato un StrCausaleAltriEnti, altrimenti null
     * @throws IOException 
     */
    public static StrCausaleAltriEnti getCausale(String codEnte, String causale) throws IOException {
    	StrCausaleAltriEnti valore = null;
		// Both codes are trimmed. A null argument throws NullPointerException, and an unknown
		// entity returns null.
		Hashtable<String, StrCausaleAltriEnti> h = getInstance().lstHCausali.get(codEnte.trim());
		if (h != null) {
		   valore = h.get(causale.trim());
		}
		return valore;
    }
    
    
    /**
     * Restituisce un vettore contenente il Set di Item con cui e' possibile costruire
     * una Combo per la Selezione di Dettaglio.
     * 
     * @param codEnte Il codice Ente con cui identificare la Lista di causali
     * @return Il Vettor delle causali per il codice di ente indicato (vuoto se non sono presenti causali per l'ente)
     * @throws IOException 
     */
	public static Vector<Item> getVCausali(String codEnte) throws IOException {
		Vector<Item> v = getInstance().lstVCausali.get(codEnte.trim());
		// For an unknown entity a new empty vector is returned instead of null. For a known entity
		// the cached vector itself is returned, shared with other callers.
		if (v == null) v = new Vector<Item>();
		return v;
	}
	
    
	/**
	 * Recupera il nome del file utilizzato per la tabella
	 * 
	 * @return The File Name attributed
	 */
	public static String getFileName() {
		try {
			return getInstance().getFN();
		} catch (java.io.IOException e) { 
			return "";
		}
	}
	
	
	/**
	 * Recupera la versione della tabella
	 * 
	 * @return The Version of the Table loaded
	 */
	public static String getVersione() {
		try {
			return getInstance().getVersion();
		} catch (java.io.IOException e) { 
			return "000000";
		}
	}
	
	
	/**
	 * Recupera la data di rilascio della versione della Tabella
	 * 
	 * @return The Release Date of the version
	 */
	public static java.util.Date getVersioneData() {
		try {
			return getInstance().getVersionDate();
		} catch (java.io.IOException e) { 
			return new java.util.Date(0L);
		}
	}
	
	
	/**
	 * Forza il Refresh della tabella.
	 * Attraverso questo metodo possono esere attuati degli aggiornamenti della tabella in cache !
	 */
	public static void refresh() {
		instance.setLoadRequired();
	}

	
}

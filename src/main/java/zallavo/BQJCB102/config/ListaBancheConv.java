package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrCodice;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * Questa classe serve a caricare in memoria dal file ListaBancheConv.cfg
 * l'elenco delle Banche convenzionate nel sistema.
 * Il caricamento deve avvenire una sola volta per l'intera applicazione,
 * dato che le informazioni contenute all'interno sono utlizzate ovunque serva.
 * A questo fine l'unico metodo costruttore resta protetto e l'istanza
 * si ottiene soltanto utilizzando il metodo statico 'getInstance()'.
 */
public class ListaBancheConv extends Lista {
	private static ListaBancheConv instance = new ListaBancheConv();
    private Hashtable<String, StrCodice> lstCodici = null;
    private Vector<Item> vCodici = null;
    
    
    protected ListaBancheConv() {
        super();
		lstCodici = new Hashtable<String, StrCodice>();
		vCodici = new Vector<Item>();
	}
	
    
	/**
	 * Inizializza il singleton effettuando il caricamento della lista
	 * se questo non e' stato ancora effettuato.
	 * 
	 * @return Un riferimento alla classe singleton
	 * @throws IOException
	 */
	private static ListaBancheConv getInstance() throws IOException {
		synchronized (instance) {
			// The list is never empty once loaded from a file, because of the blank first entry.
			// An empty Oracle result forces a reload on every call.
			if (instance.isLoadRequired() || instance.vCodici.isEmpty()) {
				instance.open("ListaBancheConv.cfg");
	            Hashtable<String, StrCodice> lstCodici = new Hashtable<String, StrCodice>(); // La tabella contiene come chiave il Codice
	            java.util.Vector<Item> vCodici = new java.util.Vector<Item>(); // Il vettore contiene come getItemHide() direttamente l'oggetto StrCodice della banca convenzionata
				try {
					String sbuffer = "";
					Item x = null;
					StrCodice elemento = null;

					// Only file-based lists get a blank first entry, "  ;", used as a no-selection
					// row in combos.
					if (!Lista.isFromOracle()) {
						// Caricamento da file anteponendo il valore nullo
						elemento = new StrCodice("  ;"); // Elemento vuoto iniziale
						x = new Item("", elemento);
						vCodici.addElement(x);
					}
	            	
					while ((sbuffer=instance.getLine()) != null) {
						elemento = new StrCodice(sbuffer);
						if (!elemento.isCorretto()) throw new IOException("Formato del file '" + instance.getFN() + "' non valido.");
						lstCodici.put(elemento.getCodice(), elemento);
						String descrizione = "";
						// Codes that are blank after trimming get an empty label, while other
						// codes show as "code - description".
						if (elemento.getCodice().trim().length() > 0) {
							descrizione = elemento.getCodice() + " - " + elemento.getDescrizione();
						}
						x = new Item(descrizione, elemento);
						vCodici.addElement(x);
					}
					// Passo i dati al vero oggetto letto
					instance.lstCodici = lstCodici;
					instance.vCodici = vCodici;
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
	 * @param cmb L'oggetto ComboBoxDoc in cui cercare il codice del dettaglio
	 * @param codice Il codice della banca da cercare
	 * @return L'indice dell'elemento dell'oggetto ComboBoxDoc che identifica
	 * la banca, -1 nel caso in cui il codice non sia stato trovato
	 */
	public static int findIndex(ComboBoxDoc cmb, String codice) {
		
		if (cmb == null) return -1;
		Vector<Item> v = cmb.getElencoCombo();
		
		if (v != null) {
			int i = v.size();
			Item x = null;
			String cod = "";
			for(int j = 0; j < i; j++){
				x = v.elementAt(j);
				// Every item must hold a StrCodice, or this throws ClassCastException. A null
				// codice throws NullPointerException.
				cod = ((StrCodice)x.getItemHide()).getCodice();
				if (cod.trim().equals(codice.trim())) return j;
			}
		}
		else {
			System.out.println("ListaBancheConv.findIndex(ModelDocument.ComboBoxDoc cmb, String codice): cmb == Null.");
		}
		return -1;
	}
	
	
    /**
     * Restituisce un oggetto di tipo StrCodice (Strutture dei dati dell'elemento della tabella).
     * 
     * @return Se trovato un StrCodice, altrimenti null
     * @throws IOException 
     */
    public static StrCodice getCodice(String codice) throws IOException {
    	// Unlike the other lookups, the key is not trimmed here.
    	return getInstance().lstCodici.get(codice);
    }
    
    
	public static Vector<Item> getVCodici() throws IOException {
		return getInstance().vCodici;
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

package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrEnte;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * Questa classe serve a caricare in memoria da un file tutti gli Enti.
 * Il caricamento deve avvenire una sola volta per l'intera applicazione,
 * dato che le informazioni contenute all'interno sono utlizzate ovunque serva.
 * A questo fine l'unico metodo costruttore resta protetto e l'istanza
 * si ottiene soltanto utilizzando il metodo statico 'getInstance()'.
 */
public class ListaAltriEnti extends Lista {
	private static ListaAltriEnti instance = new ListaAltriEnti();
	private Hashtable<String, StrEnte> lstHEnti = null; // La Lista degli Enti contiene come chiave il Codice Ente
	private java.util.Vector<Item> lstVEnti = null; // La Vector degli Enti contiene come getItemHide() direttamente l'oggeto StrEnte


	protected ListaAltriEnti() {
		super();
		lstHEnti = new Hashtable<String, StrEnte>();
		lstVEnti = new Vector<Item>();
	}
	
	
	/**
	 * Inizializza il singleton effettuando il caricamento della lista
	 * se questo non e' stato ancora effettuato.
	 * 
	 * @return Un riferimento alla classe singleton
	 * @throws IOException
	 */
	private static ListaAltriEnti getInstance() throws IOException {
		synchronized(instance) {
			if (instance.isLoadRequired() || instance.lstVEnti.isEmpty()) {
				instance.open("EntiAltri.cfg");
				// The new data is built in local tables and swapped in only after the whole file
				// parses. If any line is malformed, the previous contents stay in place and commit
				// is not called.
				Hashtable<String, StrEnte> lstHEnti = new Hashtable<String, StrEnte>();
				Vector<Item> lstVEnti = new Vector<Item>();
				try {
					String sbuffer = "";
					StrEnte elemento = null;
					while ((sbuffer=instance.getLine())!=null) {
						elemento = new StrEnte(sbuffer);
						if (!elemento.isCorretto()) throw new IOException("Formato del file '" + instance.getFN() + "' non valido.");
						// A duplicate entity code overwrites the earlier entry in the map, but
						// both entries stay in the combo vector.
						lstHEnti.put(elemento.getCodice(), elemento);
						lstVEnti.addElement(new Item(elemento.getDescrizione(),elemento));
					}
					// Passo i dati al vero oggetto letto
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
	
	
	/**
	 * Restituisce l'indice di un oggetto di tipo ModelDocument.ComboBoxDoc
	 * correlato al codice del record letto dal file.
	 * 
	 * @param cmb L'oggetto ComboBoxDoc in cui cercare il codice del dettaglio
	 * @param ente Il codice dell'ente da cercare
	 * @return L'indice dell'elemento dell'oggetto ComboBoxDoc che identifica
	 * il codice, -1 nel caso in cui il codice non sia stato trovato
	 */
	public static int findIndex(ComboBoxDoc cmb, String ente) {
		
		if (cmb == null) return -1;
		Vector<Item> v = cmb.getElencoCombo();
		
		if (v != null) {
			int i = v.size();
			Item x = null;
			String cod = "";
			for (int j = 0; j < i; j++) {
				// This stops with -1 at the first item whose hidden object is not a StrEnte. The
				// comparison is exact and untrimmed, unlike the base findIndex.
				x = v.elementAt(j);
				Object obj = x.getItemHide();
				if (!(obj instanceof StrEnte)) {
					System.out.println("ListaAltriEnti.findIndex(ModelDocument.ComboBoxDoc cmb, String causale): L'oggetto ComboBoxDoc non contiene oggetti di tipo StrEnte.");
					return -1;
				}
				cod = ((StrEnte)obj).getCodice();
				if (cod.equals(ente)) return j;
			}
		}
		else {
			System.out.println("ListaAltriEnti.findIndex(ModelDocument.ComboBoxDoc cmb, String causale): cmb == Null.");
		}
		return -1;
		}
	
	
    /**
     * Restituisce una StrEnte (Strutture dei dati dell'Ente con il codice passato come parametro).
     * 
     * @param codEnte Il codice Ente per cui restituire la struttura
     * @return Se trovato un StrEnte, altrimenti null
     * @throws IOException 
     */
    public static StrEnte getEnte(String codEnte) throws IOException {
    	// A null codEnte throws NullPointerException. The key is trimmed, but stored codes are
    	// used as parsed.
    	return getInstance().lstHEnti.get(codEnte.trim());
    }
    
    
    /**
     * Ritorna il Vettore di Item di tutti gli enti del file.
     * E' un Vetore di Item in cui ogni riga del vettore e' un oggeto di tipo 'StrEnte'
     * che ha il getDescrizione() == all'item pubblicato.
     * 
     * @return Il Vettor contenente tutti gli enti
     * @throws IOException 
     */
    public static Vector<Item> getVEnti() throws IOException {
    	// This returns the live cached vector, so changes made by the caller affect every user
    	// until the next reload.
    	return getInstance().lstVEnti;
    }
    
	
	/**
	 * Recupera il nome del file utilizzato per la tabella
	 * 
	 * @return The File Name attributed
	 */
	public static String getFileName() {
		try {
			// Calling this from inside the getInstance loading loop re-enters the same monitor.
			// That is allowed, and it returns the name already set by open.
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
		// This only marks the cache stale. The reload happens on the next access.
		instance.setLoadRequired();
	}

	
}

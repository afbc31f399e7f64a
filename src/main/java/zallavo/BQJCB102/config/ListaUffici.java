package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrUfficio;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * 
 * Classe per la gestione della lista degli uffici presenti sui modelli F24 a plico.
 * 
 * <br>
 * <b>ListaUffici</b> singleton che consente l'accesso in modalità
 * esclusiva alle informazioni contenute nel file di configurazione degli
 * uffici.
 * <br>&nbsp;<br>
 */

public class ListaUffici extends Lista {
    
	/**
	 * The instance is built eagerly, so synchronized(instance) in getInstance never locks on null;
	 * the lists stay empty until the first call loads the file.
	 */
	private static ListaUffici instance = new ListaUffici();
	
	/* Hashtable contenente l'elenco delle istanze di <code>zallavo.BQJCB102.strutture.StrUfficio</code> */
    private Hashtable<String, StrUfficio> lstUffici  = null;

	/* Vector contenente l'elenco delle istanze di <code>talvalix.BQJAA000.models.Item</code> */
    private Vector<Item> vUffici = null;

    /**
	 * Costruttore dell'oggetto ListaUffici. E' PROTETTO.
	 */

	protected ListaUffici() {
		super();
        lstUffici = new Hashtable<String, StrUfficio>();
        vUffici = new Vector<Item>();
    }
        
    /**
     * Restituisce l'istanza singleton di questo oggetto.
     * @return l'oggetto ListaUffici.
	 * @throws IOException se il file di configurazione non e' stato trovato o se ha un formato errato.
     */

	private static ListaUffici getInstance() throws IOException {
        synchronized (instance) {
           	// The file is reloaded when refresh() asked for it or when the list is empty, so an
           	// empty configuration file is reread on every call.
           	if ((instance.isLoadRequired()) || (instance.vUffici.isEmpty())) {
        		instance.open("Uffici.cfg");
        		
                // Entries are parsed into local collections and swapped in only after every line
                // is valid, so a malformed file leaves the previous lists in place.
                Hashtable<String, StrUfficio> lstUffici = new Hashtable<String, StrUfficio>();
                Vector<Item> vUffici = new Vector<Item>();
        		        		
        		try {
        			String sbuffer = "";
        			Item x = null;
        			StrUfficio elemento = null;
        			
        			while ((sbuffer=instance.getLine()) != null) {
	        			elemento = new StrUfficio(sbuffer);
	
	        			if (!elemento.isCorretto()) {
	        				// One invalid line rejects the whole file.
	        				throw new IOException("Formato del file '"+ instance.getFN() +"' non valido.");
	        			}
	                 	// A duplicate code keeps the last line in the map but adds one Item per
	                 	// line to the vector.
	                 	lstUffici.put(elemento.getCodice(), elemento);
	                  	x = new Item(elemento.getCodice() + " - " + elemento.getDescrizione(), elemento);
	                  	vUffici.addElement(x);
                   }

        			instance.lstUffici = lstUffici;
        			instance.vUffici = vUffici;
        			// commit runs only after a full successful read, so a failed load is retried
        			// on the next call.
        			instance.commit(); //memorizza la versione del file
        		} finally {
        			instance.close(); //si ricorda di chiudere il file dopo averlo aperto
        		}
        	}
        	        		
        	        	
        	return instance;
        }
	}

	/**
	 * Cerca e restituisce l'indice dell'ufficio, nella vista del combo, avente codice ufficio
	 * uguale al parametro <code>codice</code>.
	 * 
	 * @param cmb - input : riferimento al <code>talvalix.BQJAA000.models.ComboBoxDoc</code> su cui devo cercare.
	 * @param codice - input : codice ufficio da ricercare.
	 * 
	 * @return indice dell'ufficio all'interno della vista del combo, -1 se non trovato. 
	 */

    public static int findIndex(ComboBoxDoc cmb, String codice) {
        if (cmb == null) return -1;
        
        Vector<Item> v = cmb.getElencoCombo();
        
        if (v != null) {
        	int i = v.size();
        	Item x = null;
        	String cod = "";
        	for (int j=0; j < i; j++) {
        		x = v.elementAt(j);
        		// Each combo item must carry a StrUfficio as hidden object, otherwise the cast
        		// throws ClassCastException.
        		cod = ((StrUfficio)x.getItemHide()).getCodice();
        		// A null codice or a null stored code throws NullPointerException.
        		if (cod.trim().equals(codice.trim())) {
        			return j;
        		}
        	}
        }
        else {
        	System.out.println("ListaUffici.findIndex(ModelDocument.ComboBoxDoc cmb, String codice): cmb == Null.");
        }        	
        return -1;
    }
    
    /**
     * Legge una istanza di ufficio per pagamenti a plico. La ricerca avviene
     * tramite il codice ufficio correttamente valorizzato (trattato).
     *  
     * @param codUfficio input : codice ufficio ricercato.
     * @return <code>zallavo.BQJCB102.strutture.StrUfficio</code> l'elemento di cui e' stato richiesto
     *         il recupero, NULL se tale ufficio non esiste.
     * @throws IOException se l'oggetto non e' stato inizializzato dal file di configurazione o se ha un formato errato.
     */

    public static StrUfficio getUfficio(String codUfficio) throws IOException {
        // Only the argument is trimmed; stored keys must already lack surrounding spaces to match.
        return getInstance().lstUffici.get(codUfficio.trim());
    }

    /**
     * Funzione di accesso al Vector degli uffici.
     *  
     *  @return <code>java.util.Vector</code> di uffici in formato selezionabile a video.
     *
     * @throws IOException se l'oggetto non e' stato inizializzato dal file di configurazione o se ha un formato errato.
     */

    public static Vector<Item> getVUffici() throws IOException {
    	// The live vector is returned, so changes by callers affect the cached list.
    	return getInstance().vUffici;
    }    
  
    /**
     * Restituisce il nome del file di configurazione.
     * 
     * @return stringa <b>con il path locale</b> e il nome del file in uso
     *         (se esiste), per es.: "Uffici.cfg". Stringa vuota altrimenti.
     */

    public static String getFileName() {
    	try {
    		return getInstance().getFN();
    	} catch (IOException e) {
    		return "";
    	}
    }

    /**
     * Restituisce la versione del file di configurazione. Tale
     * informazione viene letta dal file di configurazione e valorizzata sulla prima
     * riga del file.
     * 
     * @return stringa contenente la versione del file, "000000" se non disponibile.
     */

    public static String getVersione() {
    	try {
    		return getInstance().getVersion();
    	} catch (IOException e) {
    		return "000000";
    	}
    }

    /**
     * Restituisce la data di aggiornamento della versione del file di configurazione.
     * Tale informazione viene letta dal file di configurazione e valorizzata
     * sulla prima riga del file.
     * 
     * @return <code>java.util.Date</code> contenente la data della versione del file.
     */

    public static Date getVersioneData() {
    	try {
    		return getInstance().getVersionDate();
    	} catch (IOException e) {
    		return new Date(0);
    	}    	
    }

    /**
     * Imposta il flag che indica che il file va ricaricato. Questo metodo consente
     * di gestire il reload degli oggetti in modo che non vengano aperti ogni volta.
     */

    public static void refresh() {
    	// This only marks the data as stale; the file is read again on the next access.
    	instance.setLoadRequired();
    }

}

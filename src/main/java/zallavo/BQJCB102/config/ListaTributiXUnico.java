package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrTributoXUnico;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * 
 * Classe per la gestione della lista degli Tributi per Versamenti UNICO.
 * 
 * <br>
 * <b>ListaTributiXUnico</b> singleton che consente l'accesso in modalità
 * esclusiva alle informazioni contenute nel file di configurazione degli
 * Tributi per Versamenti UNICO.
 * <br>&nbsp;<br>
 */

public class ListaTributiXUnico extends Lista {
    
	/**
	 * The instance is built eagerly, so synchronized(instance) in getInstance never locks on null;
	 * the lists stay empty until the first call loads the file.
	 */
	private static ListaTributiXUnico instance = new ListaTributiXUnico();
	
	/* Hashtable contenente l'elenco delle istanze di <code>zallavo.BQJCB102.strutture.StrTributoXUnico</code> */
    private Hashtable<String, StrTributoXUnico> hTributi  = null;

	/* Vector contenente l'elenco delle istanze di <code>talvalix.BQJAA000.models.Item</code> */
    private Vector<Item> vTributi = null;

    /**
	 * Costruttore dell'oggetto ListaTributiXUnico. E' PROTETTO.
	 */

	protected ListaTributiXUnico() {
		super();
        hTributi = new Hashtable<String, StrTributoXUnico>();
        vTributi = new Vector<Item>();
    }
        
    /**
     * Restituisce l'istanza singleton di questo oggetto.
     * @return l'oggetto ListaTributiXUnico.
	 * @throws IOException se il file di configurazione non e' stato trovato o se ha un formato errato.
     */

	private static ListaTributiXUnico getInstance() throws IOException {
        synchronized (instance) {
           	// The file is reloaded when refresh() asked for it or when the list is empty, so a
           	// configuration file with no lines is reread on every call.
           	if ((instance.isLoadRequired()) || (instance.vTributi.isEmpty())) {
        		instance.open("TributiXUnico.cfg");
        		
                // Entries are parsed into local collections and swapped in only after every line
                // is valid, so a malformed file leaves the previous lists in place.
                Hashtable<String, StrTributoXUnico> hTributi = new Hashtable<String, StrTributoXUnico>();
                Vector<Item> vTributi = new Vector<Item>();
        		        		
        		try {
        			String sbuffer = "";
        			Item x = null;
        			StrTributoXUnico elemento = null;
        			
        			while ((sbuffer=instance.getLine()) != null) {
	        			elemento = new StrTributoXUnico(sbuffer);
	
	        			if (!elemento.isCorretto()) {
	        				// One invalid line rejects the whole file.
	        				throw new IOException("Formato del file '"+ instance.getFN() +"' non valido.");
	        			}
	                 	// A duplicate code keeps the last line in the map but adds one Item per
	                 	// line to the vector, so the combo can show the same code twice.
	                 	hTributi.put(elemento.getCodice(), elemento);
	                  	x = new Item(elemento.getCodice() + " - " + elemento.getDescrizione(), elemento);
	                  	vTributi.addElement(x);
                   }

        			instance.hTributi = hTributi;
        			instance.vTributi = vTributi;
        			// commit runs only after a full successful read, so a failed load keeps the
        			// reload condition true and the next call tries again.
        			instance.commit(); //memorizza la versione del file
        		} finally {
        			// The file is closed on both success and failure, including when the format
        			// check throws.
        			instance.close(); //si ricorda di chiudere il file dopo averlo aperto
        		}
        	}
        	        		
        	        	
        	return instance;
        }
	}

	/**
	 * Cerca e restituisce l'indice del tributo, nella vista del combo, avente codice tributo
	 * uguale al parametro <code>codice</code>.
	 * 
	 * @param cmb - input : riferimento al <code>talvalix.BQJAA000.models.ComboBoxDoc</code> su cui devo cercare.
	 * @param codice - input : codice tributo da ricercare.
	 * 
	 * @return indice del tributo all'interno della vista del combo, -1 se non trovato. 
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
        		// Each combo item must carry a StrTributoXUnico as hidden object, otherwise the
        		// cast throws ClassCastException.
        		cod = ((StrTributoXUnico)x.getItemHide()).getCodice();
        		// Codes are compared trimmed on both sides; a null codice or an item whose hidden
        		// object has a null code throws NullPointerException.
        		if (cod.trim().equals(codice.trim())) {
        			return j;
        		}
        	}
        }
        else {
        	System.out.println("ListaTributiXUnico.findIndex(ModelDocument.ComboBoxDoc cmb, String codice): cmb == Null.");
        }        	
        return -1;
    }
    
    /**
     * Legge una istanza di tributo per versamenti con modello F24Unico. La ricerca avviene
     * tramite il codice tributo correttamente valorizzato (trattato).
     *  
     * @param codTributo input : codice tributo ricercato.
     * @return <code>zallavo.BQJCB102.strutture.StrTributoXUnico</code> l'elemento di cui e' stato richiesto
     *         il recupero, NULL se tale tributo non esiste.
     * @throws IOException se l'oggetto non e' stato inizializzato dal file di configurazione o se ha un formato errato.
     */

    public static StrTributoXUnico getTributo(String codTributo) throws IOException {
        // The key is trimmed here but stored as returned by getCodice, so lookups only match codes
        // stored without surrounding spaces.
        return getInstance().hTributi.get(codTributo.trim());
    }

    /**
     * Funzione di accesso al Vector dei tributi.
     *  
     *  @return <code>java.util.Vector</code> di tributi in formato selezionabile a video.
     *
     * @throws IOException se l'oggetto non e' stato inizializzato dal file di configurazione o se ha un formato errato.
     */

    public static Vector<Item> getVTributi() throws IOException {
    	// The live vector is returned, not a copy; callers that modify it change the cached list
    	// until the next reload.
    	return getInstance().vTributi;
    }    
  
    /**
     * Restituisce il nome del file di configurazione.
     * 
     * @return stringa <b>con il path locale</b> e il nome del file in uso
     *         (se esiste), per es.: "TributiXUnico.cfg". Stringa vuota altrimenti.
     */

    public static String getFileName() {
    	try {
    		// Any load failure yields an empty name instead of an exception.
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
    		// "000000" stands for version not available when the file cannot be loaded.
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
    		// Date(0) is the epoch, returned when the file cannot be loaded.
    		return new Date(0);
    	}    	
    }

    /**
     * Imposta il flag che indica che il file va ricaricato. Questo metodo consente
     * di gestire il reload degli oggetti in modo che non vengano aperti ogni volta.
     */

    public static void refresh() {
    	// This only marks the data as stale; the file is read again on the next getInstance call.
    	instance.setLoadRequired();
    }

}

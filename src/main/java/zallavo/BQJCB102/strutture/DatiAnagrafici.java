package zallavo.BQJCB102.strutture;

import zallavo.BQJCB102.config.ListaProvincie;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import talvalix.BQJAA000.models.GridModel;
import talvalix.BQJAA000.models.ItemGrid;
import talvalix.BQJAA000.utility.Stringhe;

/**
 * Holds the versante archive: relations keyed "cf-tipo", PF anagrafiche keyed by 16-char fiscal
 * code and PNF anagrafiche keyed by 11-char code, plus the tree and grid models built from them.
 */
public class DatiAnagrafici {
	/**
	 * Set by relation changes and by isAnyChange; salva writes only when this is true.
	 */
	private boolean anyChange = false;
	private String _FileName = "";
	private String cfSelezionato = "";
	private Hashtable <String, Relazione> _Relazioni = new Hashtable <String, Relazione>();
	private Hashtable <String, AnagPF> _AnagrafichePf = new Hashtable <String, AnagPF>();
	private Hashtable <String, AnagPNF> _AnagrafichePnf = new Hashtable <String, AnagPNF>();
	
	// Gestione DEL MODELLO, dell'ALBERO -- <inizio>
    private DefaultTreeModel Modello = null;
    private DefaultMutableTreeNode Top = null;
    private DefaultMutableTreeNode CategPF = null;
    private DefaultMutableTreeNode CategPNF = null;
    private DefaultMutableTreeNode soggetto = null;
	// Gestione DEL MODELLO, dell'ALBERO -- <fine>

    // Gestione del modello della tabella -- <inizio>
    private GridModel modelAnagPF = null;
    private GridModel modelAnagPNF = null;
    // Gestione del modello della tabella -- <fine>

    /**
	 * Costruttore della classe
	 * @param fileName nome del file contenente i dati contribuenti/versanti.
	 * @throws IOException in caso di errori in apertura del file.
	 */
	public DatiAnagrafici (String fileName)
		throws IOException {
		
		// A file that does not exist yet is not an error: the archive simply starts empty and
		// salva creates it later.
		boolean errore = false;
		
		// Inizializzo con il nome (con path completo) del file
		_FileName = fileName;
		
		if (fileName == null || fileName.length() == 0)
			throw new IOException("Il nome del file è obbligatorio.");
		
		File f = new File(fileName);
		if (f.exists()) {
			// Write access is required at load time too, because salva rewrites the same file in
			// place.
			if (f.canRead() && f.canWrite())
				_loadData();
			else
				errore = true;
		}
		f = null;
		if (errore)
			throw new IOException("File '" + fileName + "' bloccato da altra applicazione.");
		
		// Built after loading so the tree and grids reflect the file contents; it also runs on an
		// empty archive.
		_initModello();
	}
	
    /**
     * Inizializza il modello dell'albero con cui visualizzare
     * le informazioni contenute al suo interno.
     * Recupera i versanti e le aziende prefigurandoli nell'albero.
     */
    private void _initModello() {
        // Creo il NUOVO oggetto con cui navigare nell'albero
        Top = new DefaultMutableTreeNode("Archivio Anagrafiche", true);
        // Creo le due categoria sotto i quali incolonnare i versanti  
        CategPF = new DefaultMutableTreeNode("Persona Fisica (PF)", true);
        // Creo il nodo di inserimento per Persona Fisica
        soggetto = new DefaultMutableTreeNode("<nuovo versante>", false);
        // Integro la gerarchia con la categoria di soggetti PF
        CategPF.add(soggetto);
        // Creo le due categoria sotto i quali incolonnare i versanti  
        CategPNF = new DefaultMutableTreeNode("Persona non Fisica (PNF)", true);
        // Creo il nodo di inserimento per Persona non Fisica
        soggetto = new DefaultMutableTreeNode("<nuovo rappresentante>", false);
        // Integro la gerarchia con la categoria di soggetti PNF
        CategPNF.add(soggetto);
        // Hashtable keys come back in no fixed order, so they are copied out and sorted to give a
        // stable tree order by "cf-tipo" key.
        String k = "";
        int p = 0;
        String[] lista = new String[_Relazioni.size()];
        Enumeration <String> e = _Relazioni.keys();
        while (e.hasMoreElements()) {
            k = e.nextElement();
            lista[p] = k;
            p ++;
        }

        // Ordinamento per  Codice Fiscale/Partita IVA
		Arrays.sort(lista);
		
		Relazione R = null;
		for (p = 0; p < lista.length; p ++) {
			R = _Relazioni.get(lista[p]);
			// A 16-char contribuente code is a PF; any other length goes under PNF.
			if (R.getCfContribuente().length() == 16) {
				soggetto = new DefaultMutableTreeNode (R, false);
				CategPF.add(soggetto);
			}
			else {
			    soggetto = new DefaultMutableTreeNode (R, false);
			    CategPNF.add(soggetto);
			}
		}
		// Incolonno sotto il nodo ROOT le due categorie
		Top.add(CategPF);
		Top.add(CategPNF);
		
        // Inizializzazione del Modello.
        // Pianto l'albero per il controllo
        Modello = new DefaultTreeModel (Top);
        
        // Column headers; each ItemGrid row must hold two values in this same order.
        Vector<String> Testata = null;
        Testata = new Vector<String>(2);
		Testata.addElement("Codice Fiscale");
		Testata.addElement("Cognome e Nome");
		// Cancello il modello per il rilascio.
		modelAnagPF = new GridModel();
		modelAnagPF.setColumnIdentifiers(Testata);
		
        Testata = new Vector<String>(2);
		Testata.addElement("Partita IVA");
        Testata.addElement("Denominazione");
		// Cancello il modello per il rilascio.
        modelAnagPNF = new GridModel();
        modelAnagPNF.setColumnIdentifiers(Testata);
        
		Vector<String> record = null;
		AnagPF pf = null;
		AnagPNF pnf = null;
		String CF = "";
		// Chiavi di entrambe le anagrafiche (PF e PNF)
		Vector<String> chiavi = new Vector<String>(_AnagrafichePf.keySet());
		chiavi.addAll(_AnagrafichePnf.keySet());
		Enumeration <String> e1 = chiavi.elements();
		while (e1.hasMoreElements()) {
			CF = e1.nextElement();
			record = new Vector<String>(2);
			record.addElement(CF);
			// Trimmed length 11 means a PNF row; the row id is the key itself, while PF rows use
			// the code stored in the object.
			if (CF.trim().length() == 11) {
				pnf = _AnagrafichePnf.get(CF);
				record.addElement(pnf.getDenominazione());
				modelAnagPNF.addRow(new ItemGrid(record, CF));
			}
			else {
				pf = _AnagrafichePf.get(CF);
				record.addElement(pf.getCognome() + " " + pf.getNome());
				modelAnagPF.addRow(new ItemGrid(record, pf.getCodiceFiscale()));
			}
		}
    }

    /**
     * Caricamento in memoria dei dati contribuentti/versanti
     * contenuti nel file di riferimento.
     */
	private void _loadData() {
		
		boolean anyRemoved = false;
		String loadException = "";
		String record = "";
		FileReader fr = null;
		
		try {
			fr = new FileReader (_FileName, java.nio.charset.Charset.forName("windows-1252"));
			
			while ((record=_getLine(fr))!=null) {
				/* Processamento del record 
				  
				  Composizione del record:
				  Pos. 01: carattere '0' => record non abilitato.
				  			carattere '1' => record abilitato.
				  Pos. 02 -- 03: tipo di record.
				  Pos. 04 -- 19: chiave di navigazione (cod. fisc./P.IVA).
				  Pos. 20: separatore.
				  Pos. 21...:dati informativi.
				*/
				String selez = "";
				String tipo = "";
				String cf = "";
				String dati = "";
				// Lines of 20 chars or less, including blank lines, leave tipo empty and end up
				// counted as ignored records.
				if (record.length() > 20) {
					selez = record.substring(0,1).trim();
					tipo = record.substring(1,3).trim();
					// Columns 4-19 hold the 16-char key; trim turns a right-padded partita IVA
					// back into its 11 chars.
					cf = record.substring(3,19).trim();
					// Column 20 is the separator (";" as written by salva) and is skipped.
					dati = record.substring(20).trim();
				}
				
				// Identificazione del tipo di informazioni da processare
				if (tipo.equals("99")) {
					// Validation runs inside _addRelazione, so an invalid relation is never
					// stored.
					try {
						Relazione objRelazione = new Relazione (cf, dati);
						_addRelazione (objRelazione);
					}
					catch (Exception e) {
						// Errori sullo specifico record rilevati.
						anyRemoved = true;
					}
				}
				else if (tipo.equals("04")) {
					try {
						AnagPF objPf = new AnagPF (cf, dati);
						_addAnagrafica (objPf);
						// Only the first enabled ('1') PF or PNF record becomes the selected code.
						// Records written by salva start with '0'.
						if (selez.equals("1") && cfSelezionato.equals(""))
							cfSelezionato = cf;
					}
					catch (Exception e) {
						// Errori sullo specifico record rilevati.
						anyRemoved = true;
					}
				}
				else if (tipo.equals("14")) {
					try {
						AnagPNF objPnf = new AnagPNF (cf, dati);
						_addAnagrafica (objPnf);
						if (selez.equals("1") && cfSelezionato.equals(""))
							cfSelezionato = cf;
					}
					catch (Exception e) {
						// Errori sullo specifico record rilevati.
						anyRemoved = true;
					}
				}
				else
					anyRemoved = true;	
				// Fine del processamento del record
			}
			// Set when at least one line was skipped, whatever the reason.
			if (anyRemoved)
				loadException = "Attenzione! All'interno dell'archivio dei dati\n" +
					"anagrafici, sono state riscontrate informazioni\n" +
					"non conformi ai formalismi previsti.\n" +
					"Tali informazioni sono state ignorate.";
		}
		catch (Exception e) {
			// Any error while reading stops the load; records read before it stay in memory.
			loadException = "Errore riscontrato durante il caricamento\n" +
				"dell'archivio dei dati anagrafici:\n" + e.toString();
		}
		finally {
			try {
				if (fr != null)
					fr.close();
			}
			catch (Exception e) {
				// Non si fa nulla.
			}
		}
		fr = null;
		// The dialog has no parent window and blocks until closed.
		if (loadException.length() > 0)
			JOptionPane.showMessageDialog(null, loadException, 
											"Caricamento archivio Versanti",
											JOptionPane.ERROR_MESSAGE);
	}
	
	/**
	 * Restituisce la riga di testo letta dal file separata
	 * dal relativo separatore (cr/lf).
	 * @param fr il file da cui leggere.
	 * @return la riga letta, <i>null</i> a fine file.
	 */
	private String _getLine (FileReader fr) 
		throws IOException {
		String line = "";
		int c = 0;
		
		while ((c = fr.read()) != -1) {
			if (c != '\n')
			{
				if (c != '\r')
				{
					line = line + (char)c;
				}
			}
			else
				break;
		}
		// An empty line inside the file comes back as "", not null, so reading goes on past it.
		if (c == -1 && line.equals(""))
			line = null;
		return line;
	}

	/**
	 * Validazione del record in funzione del contenuto.
	 * @param objRelazione oggetto contenente le informazioni
	 * necessarie per la relazione tra contribuente e versante.
	 * @throws se il contenuto è formalmente errato.
	 */
	private void _checkRelazione (Relazione objRelazione) 
		throws Exception {
		
		boolean esito = true;
		
		if (objRelazione.getCfContribuente().length() == 16) {
			// Soggetto PF (persona fisica).
			// Validazione Codice Fiscale
			esito = Stringhe.checkCodFisc(objRelazione.getCfContribuente());
			if (!esito)
				throw new Exception ("Codice Fiscale del contribuente PF formalmente errato.");
			
			// Check del tipo versante, ammessi 2, 3 e 7
			if (!objRelazione.getTipoVersante().equals("2") && 
				!objRelazione.getTipoVersante().equals("3") && 
				!objRelazione.getTipoVersante().equals("7"))
				throw new Exception ("Tipologia del versante '" + objRelazione.getTipoVersante() + 
						"' valore non ammesso.");
		}
		else if (objRelazione.getCfContribuente().length() == 11) {
			// Soggetto PNF (persona non fisica)
			// Validazione Partita IVA
			esito = Stringhe.checkPartIVA(objRelazione.getCfContribuente());
			if (!esito)
				throw new Exception ("Codice Fiscale del contribuente PNF formalmente errato.");

			// Check del tipo versante, ammessi 1 e 3
			if (!objRelazione.getTipoVersante().equals("1") && 
				!objRelazione.getTipoVersante().equals("3"))
				throw new Exception ("Tipologia del versante '" + objRelazione.getTipoVersante() + 
						"' valore non ammesso.");
		}
		else
			throw new Exception ("Codice Fiscale '" + objRelazione.getCfContribuente() + 
					"', lunghezza non prevista."); 
		
		// Validazione Codice Fiscale del versante
		if (objRelazione.getCfVersante().length() == 16) {
			esito = Stringhe.checkCodFisc (objRelazione.getCfVersante());
			if (!esito)
				throw new Exception ("Codice Fiscale del versante formalmente errato.");
		}
		else
			throw new Exception ("Valore '" + objRelazione.getCfVersante() + 
				"' non ammesso per il codice fiscale del versante.");
	}

	/**
	 * Validazione del record contenente le informazioni anagrafiche.
	 * @param objPf oggetto contenente le informazioni.
	 * @throws se il contenuto è formalmente errato.
	 */
	public static void checkAnagrafica (AnagPF objPf) 
		throws Exception {
		
		boolean esito = true;
		
		// Check di validita' del Codice Fiscale
		if (objPf.getCodiceFiscale().length() == 16) {
			// Sarebbe un soggetto PF (Persona Fisica)
			esito = Stringhe.checkCodFisc (objPf.getCodiceFiscale());
			if (!esito)
				throw new Exception ("Codice Fiscale '" + objPf.getCodiceFiscale() + 
					"' del soggetto PF, formalmente errato."); 
		}
		else
			throw new Exception ("Valore '" + objPf.getCodiceFiscale() + 
				"' non ammesso per il Codice Fiscale di un soggetto PF."); 
		
		// Check del campo 'Cognome del versante': obbligatorio.
		if (objPf.getCognome().length() == 0)
			throw new Exception("Cognome del soggetto PF '" + objPf.getCodiceFiscale() + "', obbligatorio.");
		
		// Check del campo 'Nome del versante': obbligatorio.
		if (objPf.getNome().length() == 0)
			throw new Exception("Nome del soggetto PF '" + objPf.getCodiceFiscale() + "', obbligatorio.");
		
		// Check del campo 'Data di Nascita del versante': obbligatorio.
		if (objPf.getData_nascita().replace('0', ' ').trim().length() == 0)
			throw new Exception("Data di Nascita del soggetto PF '" + objPf.getCodiceFiscale() + "', obbligatoria.");
		
		// Check del campo 'Sesso del versante': obbligatorio.
		if (objPf.getSesso().length() == 0)
			throw new Exception("Sesso del soggetto PF '" + objPf.getCodiceFiscale() + "', obbligatorio.");
		
		// Verifica di congruenza tra il codice fiscale e gli altri dati anagrafici
		try {
			// The date is GGMMAAAA. For example "25121980" gives giorno 25, mese 12, anno "1980".
			int giorno = Integer.parseInt(objPf.getData_nascita().substring(0, 2));
			int mese = Integer.parseInt(objPf.getData_nascita().substring(2, 4));
			String anno = objPf.getData_nascita().substring(4, 8);

			int rc = Stringhe.checkCodFisc (objPf.getCodiceFiscale(), objPf.getCognome(), objPf.getNome(), 
					anno, mese, giorno, objPf.getSesso()); 			
			// Return codes 5-8 name the field that does not match the fiscal code; any other
			// non-zero code is reported as a generic format error.
			if (rc == 5)
				throw new Exception ("Codice Fiscale '" + objPf.getCodiceFiscale() + "' non congruente con il Cognome '" +
						objPf.getCognome() + "'.");
			if (rc == 6)
				throw new Exception ("Codice Fiscale '" + objPf.getCodiceFiscale() + "' non congruente con il Nome '" +
						objPf.getNome() + "'.");
			if (rc == 7)
				throw new Exception ("Codice Fiscale '" + objPf.getCodiceFiscale() + "' non congruente con la Data di Nascita '" +
						objPf.getData_nascita() + "' richiesta nel formato (GGMMAAAA).");
			if (rc == 8)
				throw new Exception ("Codice Fiscale '" + objPf.getCodiceFiscale() + "' non congruente con il Sesso '" +
						objPf.getSesso() + "'.");
			if (rc != 0)
				throw new Exception ("Codice Fiscale '" + objPf.getCodiceFiscale() + 
						"' del soggetto PF, formalmente errato.");
		}
		catch (ParseException e) {
			throw new Exception ("Data di Nascita del soggetto '" + objPf.getCodiceFiscale() + "', formalmente errata.");
		}
			
		// Check del campo 'Comune di Nascita': obbligatorio
		if (objPf.getComune_nascita().length() == 0)
			throw new Exception("Comune di Nascita del soggetto PF '" + objPf.getCodiceFiscale() + "', obbligatorio.");
		
		// Check del campo 'Provincia di nascita': obbligatoria
		if (objPf.getProvincia_nascita().length() == 0)
			throw new Exception("Provincia di Nascita del soggetto PF '" + objPf.getCodiceFiscale() + "', obbligatoria.");
		else {
			// Check validita' della provincia.
			if (ListaProvincie.getProvNasc(objPf.getProvincia_nascita()) == null)
				throw new Exception("Provincia di Nascita del soggetto PF '" + objPf.getCodiceFiscale() + "', valore non ammesso.");
		}
		
		// Check del campo 'Comune di Residenza Anagrafica': obbligatorio.
		if (objPf.getComune_residenza().length() == 0)
			throw new Exception("Comune di Residenza Anagrafica del soggetto PF '" + objPf.getCodiceFiscale() + "', obbligatorio.");
		
		// Check del campo 'Provincia di Residenza Anagrafica': obbligatoria.
		if (objPf.getProvincia_residenza().length() == 0)
			throw new Exception("Provincia di residenza Anagrafica del soggetto PF '" + objPf.getCodiceFiscale() + "', obbligatoria.");
		else {
			// Check validita' della provincia.
			if (ListaProvincie.getProvResid(objPf.getProvincia_residenza()) == null)
				throw new Exception("Provincia di Residenza del soggetto PF '" + objPf.getCodiceFiscale() + "', valore non ammesso.");
		}
	
		// Check del campo 'Indirizzo di Residenza Anagrafica': obbligatorio.
		if (objPf.getIndirizzo_residenza().length() == 0)
			throw new Exception("Indirizzo di Residenza Anagrafica del soggetto PF '" + objPf.getCodiceFiscale() + "', obbligatorio.");
		
		// Check del campo 'CAP di Residenza Anagrafica': obbligatorio solo se 'italia'
		if (!objPf.getProvincia_residenza().equals("EE"))
			if (objPf.getCap_residenza().replace('0', ' ').trim().length() == 0)
				throw new Exception("CAP di Residenza Anagrafica del soggetto PF '" + objPf.getCodiceFiscale() + "', obbligatorio per soggetti residenti in italia.");
	}

	/**
	 * Validazione del record contenente le informazioni anagrafiche.
	 * @param objPnf oggetto contenente le informazioni.
	 * @throws se il contenuto è formalmente errato.
	 */
	public static void checkAgarafica (AnagPNF objPnf) 
		throws Exception {
		
		boolean esito = true;
		
		// Check di validita' del Codice Fiscale
		if (objPnf.getCodiceFiscale().length() == 11) {
			esito = Stringhe.checkCodFisc (objPnf.getCodiceFiscale());
			if (!esito)
				throw new Exception ("Codice Fiscale '" + objPnf.getCodiceFiscale() + 
					"' del soggetto PNF, formalmente errato."); 
		}
		else
			throw new Exception ("Valore '" + objPnf.getCodiceFiscale() + 
				"' non ammesso per il Codice Fiscale di un soggetto PNF."); 
		
		// Check del campo 'Denominazione del soggetto PNF': obbligatorio
		if (objPnf.getDenominazione().length() == 0)
			throw new Exception("Denominazione del soggetto PNF '" + objPnf.getCodiceFiscale() + "', obbligatoria.");
		
		// Check del campo 'Comune/Stato Estero della Sede Legale': obbligatorio
		if (objPnf.getComune_sede_legale().length() == 0)
			throw new Exception("Comune/Stato Estero della Sede Legale del soggetto PNF '" + objPnf.getCodiceFiscale() + 
				"', obbligatorio.");
		
		// Check del campo 'Provincia della sede legale': obbligatoria
		if (objPnf.getProvincia_sede_legale().length() == 0)
			throw new Exception("Provincia della Sede Legale del soggetto PNF '" + objPnf.getCodiceFiscale() + "', obbligatoria.");
		else {
			// Check validita' della provincia.
			if (ListaProvincie.getProvResid(objPnf.getProvincia_sede_legale()) == null)
				throw new Exception("Provincia della Sede Legale del soggetto PNF '" + objPnf.getCodiceFiscale() + "', valore non ammesso.");
		}
		// Check del campo 'Indirizzo della Sede Legale': obbligatorio
		if (objPnf.getIndirizzo_sede_legale().length() == 0)
			throw new Exception("Indirizzo della Sede Legale del soggetto PNF '" + objPnf.getCodiceFiscale() + "', obbligatorio.");

		// Check del campo 'CAP della Sede Legale': obbligatorio solo se 'italia'
		if (!objPnf.getProvincia_sede_legale().equals("EE"))
			if (objPnf.getCap_sede_legale().replace('0', ' ').trim().length() == 0)
				throw new Exception("CAP della Sede Legale del soggetto PNF '" + objPnf.getCodiceFiscale() + "', obbligatorio per soggetti con Sede Legale in italia.");
		
		// Check del campo 'Comune del Domicilio Fiscale': obbligatorio.
		if (objPnf.getComune_fiscale().length() == 0)
			throw new Exception("Comune del Domicilio Fiscale del soggetto PNF '" + objPnf.getCodiceFiscale() + "', obbligatorio.");
		
		// Check del campo 'Provincia del Domicilio Fiscale': obbligatoria.
		if (objPnf.getProvincia_fiscale().length() == 0)
			throw new Exception("Provincia del Domicilio Fiscale del soggetto PNF '" + objPnf.getCodiceFiscale() + "', obbligatoria.");
		else {
			// Check validita' della provincia.
			if (ListaProvincie.getProvResid(objPnf.getProvincia_fiscale()) == null)
				throw new Exception("Provincia del Domicilio Fiscale del soggetto PNF '" + objPnf.getCodiceFiscale() + "', valore non ammesso.");
		}
		
		// Check del campo 'Indirizzo del Domicilio Fiscale: obbligatorio
		if (objPnf.getIndirizzo_fiscale().length() == 0)
			throw new Exception("Indirizzo del Domicilio Fiscale del soggetto PNF '" + objPnf.getCodiceFiscale() + "', obbligatorio.");
		
		// Check del campo 'CAP del Domicilio Fiscale': obbligatorio
		if (objPnf.getCap_fiscale().replace('0', ' ').trim().length() == 0)
			throw new Exception("CAP del Domicilio Fiscale del soggetto PNF '" + objPnf.getCodiceFiscale() + "', obbligatorio.");
	}
	
	/**
	 * Recupera la relazione contribuente/versante dato il codice fiscale
	 * del contribuente e la tipologia di versante.
	 * @param CfContribuente Codice Fiscale del contribuente.
	 * @param TipoVersante tipo di versante (1,2,3,7).
	 * @return la relazione trovata, <i>null</i> se assente.
	 */
	public Relazione getRelazione(String CfContribuente, String TipoVersante) {
		// Key is "cf-tipo" with both parts trimmed; _addRelazione builds the same key from the
		// values as stored.
		return _Relazioni.get(CfContribuente.trim() + "-" + TipoVersante.trim());
	}
	
	/**
	 * Restituisce l'anagrafica del versante dato il codice fiscale
	 * del contribuente e il tipo di versante.
	 * @param CfContribuente Codice Fiscale del contribuente.
	 * @param TipoVersante tipo di versante.
	 * @return l'anagrafica del versante, <i>null</i> se la relazione non esiste.
	 */
	public Anagrafica getAnagraficaVersante(String CfContribuente, String TipoVersante) {
		Relazione vers = getRelazione(CfContribuente, TipoVersante);
		if (vers == null)
			return null;
		else 
			return getAnagrafica(vers.getCfVersante());
	}
	
	/**
	 * Restituisce l'anagrafica (PF o PNF) in funzione del codice fiscale
	 * del versante.
	 * @param cfVersante Codice Fiscale del versante.
	 * @return l'anagrafica trovata, <i>null</i> se assente.
	 */
	public Anagrafica getAnagrafica(String cfVersante) {
		// Length decides the map: 16 chars is PF, anything else is looked up among PNF.
		if (cfVersante.length() == 16)
			return _AnagrafichePf.get(cfVersante);
		else
			return _AnagrafichePnf.get(cfVersante);
	}
	
	
	/**
	 * Aggiunta di una relazione.
	 * @param objRelazione la relazione da aggiungere.
	 * @throws nel caso ci siano errori formali 
	 * sull'inserimento delle informazioni.
	 */
	private void _addRelazione (Relazione objRelazione) 
		throws Exception {

		_checkRelazione(objRelazione);
		// A second relation with the same contribuente and type replaces the first.
		_Relazioni.put(objRelazione.getCfContribuente() + "-" + objRelazione.getTipoVersante(), objRelazione);
	}
	
	/**
	 * Aggiunta di un'anagrafica (PF o PNF) al contesto delle informazioni
	 * collegate alla relazione contribuente-versante.
	 * In caso l'anagrafica e' gia' esistente, questa viene sovrascritta 
	 * con le informazioni processate.
	 * @param objAnag Contiene le informazioni da aggiungere.
	 * @throws se nell'anagrafica sono riscontrati errori formali. 
	 */
	private void _addAnagrafica (Anagrafica objAnag) 
		throws Exception {
		
		// Anything that is not an AnagPF is treated as AnagPNF by the cast.
		if (objAnag instanceof AnagPF) {
			checkAnagrafica ((AnagPF)objAnag);
			// Same code replaces the existing anagrafica, as the doc says.
			_AnagrafichePf.put(objAnag.getCodiceFiscale(), (AnagPF)objAnag);
		}
		else {
			checkAgarafica ((AnagPNF)objAnag);
			_AnagrafichePnf.put(objAnag.getCodiceFiscale(), (AnagPNF)objAnag);
		}
	}

	/**
	 * Eliminazione di tutte le infomrazioni (PF o PNF) relative al Codice
	 * Fiscale indicato, <i>esclusivamente</i> se tale informazione 
	 * non e' legata a una qualche relazione contribuente/versante.
	 * @param cf Codice Fiscale dell'anagrafica.
	 */
	private void _removeAnagrafica (String cf) {
		
		boolean trovato = false;
		String k = "";
		Enumeration<String> e = _Relazioni.keys();
		Relazione currentRelazione = null;
		while (e.hasMoreElements()) {
			k = e.nextElement();
			currentRelazione = _Relazioni.get(k);
			// Matches on the versante code only; the relation type does not matter.
			if (currentRelazione.getCfVersante().equals(cf)) {
				trovato = true;
				break;
			}
		}
		if (trovato)
			return;

		// Non sono state trovate assocviazioni al versante.
		if (cf.length() == 16)
			_AnagrafichePf.remove(cf);
		else
			_AnagrafichePnf.remove(cf);
	}

	/**
	 * Aggiunge al contesto delle informazioni disponibili sui 
	 * versanti, una nuova relazione di collegamento tra le informazioni
	 * di un soggetto PNF/PF contribuente e un versante.
	 * @param rel Oggetto contenente le informazioni sulla relazione da aggiungere.
	 * @param objPf Oggetto contenente le informazioni sul versante corrispondente alla relazione.
	 */
	public void addRelazione (Relazione rel, Anagrafica objPf) 
		throws Exception {
		
		// Verifica che le informazioni sul versante siano congrue con la relazione
		if (!rel.getCfVersante().equals(objPf.getCodiceFiscale()))
			throw new Exception ("Anagrafica non congruente con la relazione."); 
		// Verifica che il Codice Fiscale del contribuente sia diverso dal Codice
		// Fiscale del versante
		if (rel.getCfContribuente().equals(objPf.getCodiceFiscale()))
			throw new Exception ("Anagrafica non congruente con la relazione."); 
		
		// Check ammessi tramite Exception
		String chiave = rel.getCfContribuente() + "-" + rel.getTipoVersante();
		Relazione precedente = _Relazioni.get(chiave);
		_addRelazione(rel);
		try {
			_addAnagrafica(objPf);
		}
		catch (Exception e) {
			// Rollback che ripristina lo stato ante richiesta: la relazione sostituita torna al
			// suo posto, le anagrafiche non sono state toccate.
			if (precedente != null)
				_Relazioni.put(chiave, precedente);
			else
				_Relazioni.remove(chiave);
			// Rimando l'eccezione al chiamante.
			throw e;
		}
		// Aggiungere il nodo alla gerarchia
		if (rel.getCfContribuente().length() == 16) {
			// These nodes are discarded by the _initModello call just below, which rebuilds the
			// whole tree.
			soggetto = new DefaultMutableTreeNode (rel, false);
			CategPF.add(soggetto);
		}
		else {
		    soggetto = new DefaultMutableTreeNode (rel, false);
		    CategPNF.add(soggetto);
		}
        // Reinizializzo l'elenco
		_initModello();
		anyChange = true;
	}
	
	/**
	 * Rimozione di una relazione contribuente/versante tramite il
	 * codice fiscale del contribuente e il tipo di versante.
	 * @param CfContribuente codice fiscale del contribuente.
	 * @param TipoVersante tipo di versante (1,2,3,7).
	 */
	public void removeRelazione(String CfContribuente, String TipoVersante) {
		
		Relazione relazione = getRelazione(CfContribuente, TipoVersante);
		if (relazione != null) {
			// Same trimmed key format used by getRelazione.
			_Relazioni.remove(CfContribuente.trim() + "-" + TipoVersante.trim());
			// Recupero il Codice Fiscale del versante coinvolto da tale
			// cancellazione
			_removeAnagrafica(relazione.getCfVersante());
			// Reinizializzo l'elenco
			_initModello();
			anyChange = true;
		}
	}
	
	/**
	 * Restituisce il modello dell'albero.
	 * @return il modello dell'albero.
	 */
	public TreeModel getModello() {
		return Modello;
	}
	
	/**
	 * Restituisce <i>true</i> se e' provveduto ad effettuare
	 * modifiche significative sui dati.
	 * @return <i>true</i> in presenza di modifiche.
	 */
	public boolean isAnyChange() {
		// Check se qualche anagrafica è stata modificata.
		AnagPF objPf = null;
		String k = "";
		Enumeration<String> e = _AnagrafichePf.keys();
		while (e.hasMoreElements()) {
			k = e.nextElement();
			objPf = _AnagrafichePf.get(k);
			if (objPf.isModificato())
				anyChange = true;
		}
		
		AnagPNF objPnf = null;
		Enumeration<String> e1 = _AnagrafichePnf.keys();
		while (e1.hasMoreElements()) {
			k = e1.nextElement();
			objPnf = _AnagrafichePnf.get(k);
			if (objPnf.isModificato())
				anyChange = true;
		}
		return anyChange;
	}
	
	/**
	 * Provvede a salvare i dati contribuentti/versanti
	 * arricchiti delle informazioni processate.
	 */
	public void salva() {
		
		// Edits that only set the modified flag on an anagrafica are not saved unless isAnyChange
		// ran first.
		if (!anyChange)
			return;
		
		File myFile = new File (_FileName + ".tmp");
		OutputStreamWriter myOs = null;
		FileOutputStream myFileOs = null;

		try {
			// Scrittura dei record 
			  
			/*  Composizione del record:
				Pos. 01: carattere '0' => record non abilitato.
					  carattere '1' => record abilitato.
				Pos. 02 -- 03: tipo di record.
				Pos. 04 -- 19: chiave di navigazione (cod. fisc./P.IVA).
				Pos. 20: separatore.
				Pos. 21...:dati informativi.
			*/

			String curCF = "";
			// The records go to a temporary file, which replaces the old one only once it is
			// written in full.
			myFileOs = new FileOutputStream (myFile);
			myOs = new OutputStreamWriter (myFileOs, "windows-1252");
			
			// Scrittura delle informazioni di tipo Relazione (record '99")..
			Relazione objRelazione = null;
			String k = "";
			Enumeration<String> e = _Relazioni.keys();
			while (e.hasMoreElements()) {
				k = e.nextElement();
				objRelazione = _Relazioni.get(k);
				// ...inserimento del record nel file (ad ogni giro)
				curCF = objRelazione.getCfContribuente() + "                ";
				// The first char '0' plus the type gives "099"; the load reads columns 2-3 as
				// "99".
				myOs.write("099" + curCF.substring(0, 16) + ";" + objRelazione.getDati() + (char) 13 + (char) 10);
				myOs.flush();
			}

			// Scrittura delle informazioni anagrafiche nel caso di PF (record '04")..
			AnagPF objPf = null;
			Enumeration<String> e1 = _AnagrafichePf.keys();
			while (e1.hasMoreElements()) {
				k = e1.nextElement();
				objPf = _AnagrafichePf.get(k);
				// ...inserimento del record nel file (ad ogni giro)
				curCF = objPf.getCodiceFiscale() + "                ";
				myOs.write ("004" + curCF.substring(0, 16) + ";" + objPf.getDati() + (char) 13 + (char) 10);
				myOs.flush();
				// Resetto le condizioni di modifica
				objPf.setModificato(false);
			}
				
			// Scrittura delle informazioni anagrafiche nel caso di PNF (record '14")..
			AnagPNF objPnf = null;
			Enumeration<String> e2 = _AnagrafichePnf.keys();
			while (e2.hasMoreElements()) {
				k = e2.nextElement();
				objPnf = _AnagrafichePnf.get(k);
				// ...inserimento del record nel file (ad ogni giro)
				curCF = objPnf.getCodiceFiscale() + "                ";
				myOs.write ("014" + curCF.substring(0, 16) + ";" + objPnf.getDati() + (char) 13 + (char) 10);
				myOs.flush();
				// Resetto le condizioni di modifica
				objPnf.setModificato(false);
			}
			
			// Reached only when every record was written; after a failure the flags stay set, so a
			// later salva tries again.
			anyChange = false;
		}
		catch (Throwable e) {
			// Errors are printed, not thrown; after a failure isAnyChange() stays true.
			System.out.println ("Errore:" + e);
		}
		finally {
			// The writer is closed first so its buffered output reaches the file before the
			// underlying stream is closed.
			try {
				if (myOs != null)
					myOs.close();
			}
			catch (IOException e) {
				// Gestione silente
			}
			try {
				if (myFileOs != null)
					myFileOs.close();
			}
			catch (IOException e) {
				// Gestione silente
			}
		}
		File vecchio = new File (_FileName);
		if (!anyChange && ((vecchio.exists() && !vecchio.delete()) || !myFile.renameTo(vecchio))) {
			System.out.println ("Errore: impossibile sostituire il file '" + _FileName + "'.");
			anyChange = true;
		}
	}
	
	/**
	 * Grid of PF anagrafiche. It is replaced by a new object every time _initModello runs, so
	 * fetch it again after a change.
	 */
	public GridModel getModelAnagPF() {
		return modelAnagPF;
	}
	
	public GridModel getModelAnagPNF() {
		return modelAnagPNF;
	}
}

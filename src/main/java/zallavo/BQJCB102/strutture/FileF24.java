package zallavo.BQJCB102.strutture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.Vector;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.Origine;

/**
 * Parsing expects fixed 1900-character records, 1898 data characters plus CR LF, and stores each
 * record without its line ending.
 */
public class FileF24
/**
 * Gestisce l'apertura/salvataggio e i controlli formali sul file F24.
 * <li>ogni record è lungo 1900 caratteri, compresi i due caratteri finali CR LF;
 * <li>la sequenza attesa è: un Record A, per ogni pagamento un Record M seguito da almeno un Record V, un Record Z finale;
 * <li>l'apertura/salvataggio avviene con la codifica windows-1252.
 */
{
	/**
	 * The flag is static, so setAnnulla affects every FileF24 that is reading at the same time,
	 * and every new instance or call to apri resets it for all of them.
	 */
	private static Boolean _annulla;
   private String _fileName   = new String("");
   /** Record di tipo A */
   private String RecA = null;
   /** Vector di PagamentoF24 */
   private Vector<PagamentoF24> vPagamenti = new Vector<PagamentoF24>();
   /** Record di tipo Z */
   private String RecZ = null;

	private Origine _flagOrigine = null;

	static {
		_annulla = new Boolean(false);
	}
	
	// =====================================================================
	// INIZIALIZZAZIONE DEI DATI
	// =====================================================================
   /** Costruttore. */
	public FileF24(InputStream is) throws CtrlSysException
	{
		_annulla = new Boolean(false);
		apri(is);
	}
	/** Costruttore. */
	public FileF24(String FileName) throws CtrlSysException
	{
		_annulla = new Boolean(false);
		this._fileName = FileName;
		apri();
	}
	/**
	 * Costruttore.
	 */
	public FileF24()
	{
		_annulla = new Boolean(false);
	}

	private void apri() throws CtrlSysException
	{
		_annulla = new Boolean(false);

		// Existence, readability and non-zero length are checked first so each case gets its own
		// message before the stream is opened.
		File myFile = new File(this._fileName);
		if ( !myFile.exists() ) {
			throw new CtrlSysException("File '" + this._fileName + "' inesistente.");
		}
		else if ( !myFile.canRead() ) {
			throw new CtrlSysException("File '" + this._fileName + "' non leggibile.");
		}
		else if ( myFile.length() == 0) {
			throw new CtrlSysException("File '" + this._fileName + "' vuoto.");
		}
		else {
			FileInputStream myFileIs = null;
			try {
				myFileIs = new FileInputStream(myFile);
				apri(myFileIs);
			}
			catch (FileNotFoundException e) {
				throw new CtrlSysException("File '" + this._fileName + "' non trovato.");
			}
			finally {
				try {
					// The stream is opened here and closed here; the inner apri also closes its
					// reader on the same stream, so this close may find it already closed.
					if ( myFileIs != null ) myFileIs.close();
					myFileIs = null;
				}
				catch (IOException e) {
				}
			}
		}
	}
	
	private void apri(InputStream myFileIs) throws CtrlSysException
	{
		_annulla = new Boolean(false);

		int     nRec            = 0;
		int 		cntRecA 		= 0;
		int 		cntRecM 		= 0;
		int 		cntRecV 		= 0;
		int 		cntRecZ 		= 0;

		char[] rec = null;
		PagamentoF24 iF24 = null;
		InputStreamReader myIs = null;
		try  {
			// The file is decoded as windows-1252, so each char in rec is one byte of the file.
			myIs = new InputStreamReader(myFileIs, "windows-1252");
			rec = new char[1900];
			// A short read ends the loop without error, so a trailing fragment under 1900
			// characters is ignored. Each record is read in full before it is checked.
			while (leggiRecord(myIs, rec)==1900)
			{
				// The cancel flag is checked once per record, so an interruption takes effect at
				// the next record boundary.
				if (_annulla) {
					throw new CtrlSysException("Operazione interrotta dall'utente.");
				}
				nRec++;
				// Checking CR LF at positions 1898 and 1899 is the only length check: a record
				// that is misaligned in the stream fails here.
				if ( (rec[1898]!= '\r') || (rec[1899] != '\n') ) {
					// Ogni record deve terminare con i due caratteri CR LF
					throw new CtrlSysException("Lunghezza errata per il record n°" + nRec + ".");
				}

                switch( rec[0] )
                {
                    // Z closes the last payment, which only the next M would otherwise add. Later
                    // records are still read, so a second Z adds the same payment again.
                    case 'Z':
                        // Record Z: dati di riepilogo

                        // Controllo la presenza del Record A con i dati anagrafici del fornitore
                        if (cntRecA == 0)
                        	throw new CtrlSysException("Dati anagrafici del fornitore mancanti.");

                        // Controllo la presenza di almeno un pagamento
                        if (cntRecM == 0)
                          	throw new CtrlSysException("Nessun pagamento trovato all'interno del file.");

                        // Controllo la presenza di record V
                        if (cntRecV == 0)
                        	throw new CtrlSysException("Errore riscontrato nel pagamento n°" + cntRecM + ", dettaglio importi mancante. (RECORD V assente).");

                        // inserisco il pagamento nel vettore
                        addPagamento(iF24);

                        // Valorizzo il record Z
                        setRecZ(new String(rec, 0, 1898));
                        cntRecZ++;
                        break;
                    // A must come before every other record; a second A also fails because cntRecA
                    // is already above 0.
                    case 'A':
                        // Record A: dati anagrafici del fornitore
                        // Controllo sia il primo record presente sul file
                        if(cntRecA+cntRecM+cntRecV+cntRecZ > 0)
                          	throw new CtrlSysException("Errore di sequenza nel posizionamento dei (Dati Anagrafici del Fornitore).");

                        // Valorizzo il record A
                        setRecA(new String(rec, 0, 1898));

                        cntRecA++;
                        break;
                    case 'M':
                        // Record M: inizio di un nuovo pagamento
                        // Controllo presenza dei dati anagrafici del fornitore
                        if (cntRecA == 0)
							throw new CtrlSysException("Dati anagrafici del fornitore, mancanti.");
						
                        // Controllo la presenza di record V nel pagamento precedente
                        if(cntRecM > 0)
                        {
                            // cntRecV counts the V records of the current payment only, so it is
                            // reset after each payment is stored.
                            if (cntRecV == 0)
                            	throw new CtrlSysException("Errore riscontrato nel pagamento n°" + cntRecM + ", dettaglio importi mancante. (RECORD V assente).");
                            // Inserisco il pagamento precedente
                            addPagamento(iF24);
                            cntRecV = 0;
                        }
                        cntRecM++;
                        // Creo il pagamento e valorizzo il record M
                        iF24 = new PagamentoF24();
                        iF24.setRecM( new String(rec, 0, 1898) );
                        break;
                    case 'V':
                        // Record V: dettaglio importi del pagamento corrente
                        // Controllo presenza dei dati anagrafici del fornitore e del contribuente
                        if((iF24 == null) || (cntRecA == 0))
                        	throw new CtrlSysException("Dati anagrafici del fornitore mancanti.");
                        // This check cannot fail once iF24 is non-null, because iF24 is only set
                        // after cntRecM has been incremented.
                        if (cntRecM == 0)
                        	throw new CtrlSysException("Dati anagrafici del contribuente mancanti.");

                        // Aggiungo il record V al pagamento
                        iF24.addRecV(new String(rec, 0, 1898));
                        cntRecV++;
                        break;
				 	default: 
				 		// Characters 15 to 19 of record A are used to tell a file of another type
				 		// apart from an unknown record type inside a valid file.
				 		if(nRec == 1 || getRecA() == null || !getRecA().substring(15,20).equals("F24A0"))
                        	throw new CtrlSysException("Il file '" + this._fileName + "' non è del tipo richiesto." );
                        else 
                        	throw new CtrlSysException("Contenuto del file non congruente. (TIPO RECORD sconosciuto)");
                            
				} // end Switch 

        }// end while-read
			// A file with no Z record is rejected even if all its A, M and V records are valid.
			if (cntRecZ == 0)
				throw new CtrlSysException("File non completo, mancano i dati di riepilogo. (RECORD Z mancante)");
		} // end try
        catch (IOException e) {
        	throw new CtrlSysException(e.toString());
        }// end catch
		finally {
			try {
				if (myIs != null) myIs.close();
				myIs = null;
			}
			catch (IOException e) {
			}
		}

	} //  end apri()

	/** Legge un record completo, ritorna i caratteri letti (meno di buf.length solo a fine stream). */
	private static int leggiRecord(InputStreamReader is, char[] buf) throws IOException
	{
		int tot = 0;
		while (tot < buf.length) {
			int n = is.read(buf, tot, buf.length - tot);
			if (n < 0) break;
			tot += n;
		}
		return tot;
	}
	/**
	 * Salva il file F24 su file system e setta <code>_fileName</code>
	 */
	public void salva(String fileName) throws CtrlSysException
	{
		String  msgErrore  = "";

		// This check runs before anything is deleted, so a missing name never touches an existing
		// file.
		if (fileName == null || fileName.length() == 0) {
			throw new CtrlSysException("Attenzione! Nome del file da creare, obbligatorio.");
		}

		File appo = new File(fileName);
		if (appo.exists()) {
			// The old file is deleted before writing; if writing fails afterwards the old content
			// is already gone.
			if (!appo.delete()) {
				throw new CtrlSysException("Il file '" + fileName +
								"' è in uso da un'altra applicazione, impossibile sovrascriverlo.");
			}
		}
		appo = null;

		File     myFileOut = null;
		FileOutputStream  myFileOs  = null;
		OutputStreamWriter  myOs  = null;
		try {
			myFileOut = new File(fileName);
			myFileOs = new FileOutputStream (myFileOut);
			myOs = new OutputStreamWriter(myFileOs, "windows-1252");

			// scrittura del record A
			myOs.write(getRecA() + "\r\n");
			myOs.flush();
			// scrittura dei pagamenti
			Iterator<PagamentoF24> i = getPagamenti().iterator();
			while(i.hasNext()) {
				PagamentoF24 pagam = i.next();
				myOs.write(pagam.getRecM() + "\r\n");
				myOs.flush();

				for (String recV : pagam.getRecsV()) {
					myOs.write(recV + "\r\n");
					myOs.flush();
				}
			}
        
			// scrittura del record Z
			myOs.write(getRecZ() + "\r\n");
			myOs.flush();

			// The name is updated only after every record has been written.
			_fileName = fileName;
		} 
		catch (IOException e) {
			msgErrore = (e.getMessage() == null) ? e.toString() : e.getMessage(); 
			throw new CtrlSysException(msgErrore + ". Salvataggio interrotto!");
		}
		finally {
			try {
				// Closing the writer also closes the underlying stream; the second close is only
				// needed when the writer was never created.
				if (myOs!=null) myOs.close();
				myOs=null;
			}
			catch (IOException e) {
			}
			try {
				if (myFileOs!=null) myFileOs.close();
				myFileOs=null;
			}
			catch (IOException e) {
			}
		}
	}
	
	// =====================================================================
	//  METODI PUBBLICI
	// =====================================================================
	/**
	 * Ritorna <em>true</em> sse il file rappresenta un Flusso di Intermediari
	 * @throws CtrlSysException
	 */
	public boolean isFlussoIntermediari() throws CtrlSysException
	{
		// Unlike isFileAgenzia, the _AltreSH variants also count as intermediari here.
		return ((getFlagOrigine() == Origine.F24IntermSuCcDelVersante) 
			 || (getFlagOrigine() == Origine.F24IntermSuCcDelVersante_AltreSH)
			 || (getFlagOrigine() == Origine.F24IntermSuProprioCc)
			 || (getFlagOrigine() == Origine.F24IntermSuProprioCc_AltreSH));
	}

	/**
	 * Ritorna <em>true</em> sse il file rappresenta un Flusso di Agenzia,
	 * pari a F24OnLine oppure F24DaUnico oppure F24Web oppure F24Da730Precompilata oppure F24IntermSuCcDelVersante oppure F24IntermSuProprioCc
	 * @throws CtrlSysException
	 */
	public boolean isFileAgenzia() throws CtrlSysException
	{
		// Only the six values accepted by DatiF24.setFlagOrigine count as agenzia; the _AltreSH
		// variants return false.
		return 	  (    getFlagOrigine() == Origine.F24OnLine )
		      		|| ( getFlagOrigine() == Origine.F24DaUnico )
		         	|| ( getFlagOrigine() == Origine.F24Web )
		        	|| ( getFlagOrigine() == Origine.F24Da730Precompilata )
		         	|| ( getFlagOrigine() == Origine.F24IntermSuCcDelVersante )
		         	|| ( getFlagOrigine() == Origine.F24IntermSuProprioCc );
	}

	public String getRecA() {
		return RecA;
	}

    // =====================================================================
    //  METODI ADD e SET
    // =====================================================================
    public Vector<PagamentoF24> getPagamenti() {
        // The live Vector is returned; changes made through it are written out by salva.
        return vPagamenti;
    }

    /**
     * Ritorna lo N-esimo pagamento Oppure <em>[CtrlSysException]</em> se non si dispone di tanti pagamenti o vPagamenti già deallocato.
     * @param progPagam
     * @throws CtrlSysException
     */
    public PagamentoF24 getPagamento(int progPagam) throws CtrlSysException {
      if (vPagamenti == null) {
      	throw new CtrlSysException("File '" + this._fileName + "' privo di pagamenti.");
	  }
	  // progPagam is 1-based: with 2 payments only 1 and 2 are valid.
	  if ( progPagam < 1 || progPagam > vPagamenti.size() ) {
		throw new CtrlSysException("Pagamento n°" + progPagam +  ", non presente nel file '" +
                             this._fileName + "'.");
	  }
      return vPagamenti.elementAt(progPagam-1);
    }

    public int getNumeroPagamenti() {
		if (vPagamenti == null) {
          return 0;
		} else {
          return vPagamenti.size();
		}
    }

    public String getRecZ() {
        return RecZ;
    }

    public void setRecA (String recA) {
        this.RecA = recA;
    }
    public void addPagamento( PagamentoF24 pagam ) {
        // vPagamenti is never set to null in this class, so this check only covers an instance in
        // an inconsistent state.
        if (vPagamenti == null) {
          vPagamenti = new Vector<PagamentoF24>();
        }
        vPagamenti.addElement(pagam);
    }
    public void setRecZ (String recZ) {
        this.RecZ = recZ;
    }

    // =====================================================================
    //  FUNZIONI DI RITORNO VALORI
    // =====================================================================
	/** Ritorna il flag di origine e, se non inizializzato, lo ricava dal record A.
	 * 
	 * @return	flusso come Origine{@code <Enumerazione>}.
     * @see talvalix.BQJAA000.models.Origine
	 * @throws CtrlSysException
	 */
	public Origine getFlagOrigine() throws CtrlSysException
	{
		// The origin is computed on first request and cached: replacing record A later with
		// setRecA does not change it.
		if ( _flagOrigine == null ) { 
			if (getRecA() == null) {
				throw new CtrlSysException("File F24 non inizializzato.");
			}
			// The origin is the single character at index 439 of record A, so at least 440
			// characters are needed.
			if (getRecA().length() < 440) {
				throw new CtrlSysException("Record A non completo.");
			}
			_flagOrigine = Origine.getFromValue( this.getRecA().charAt(439) );
		}

        return _flagOrigine;
	}

	public String getFileName() {
		return this._fileName;
	}

  /** Imposta il flag che interrompe la lettura del file */
  public static void setAnnulla(Boolean newBoolean) {
    _annulla = newBoolean;
  }
  
}

/*
 * Runs the check of one telematic F24 file as a command-line step and keeps the outcome in static
 * fields that callers read after main returns. main validates up to three file paths and parses
 * the input with FileF24. It rejects a null origin or a payment count beyond the allowed limits,
 * then lets F24Controllo fill the shared error vector and the summary. When the worst return code
 * is at most a warning and stamping is on, makeAutentica copies the file, writes a balance marker
 * and the version data at fixed offsets, and hands the file to HashCodeManagerAltri2. main ends by
 * writing the collected diagnostics to the second path.
 */
package zallavo.BQJCB102.main;

import zallavo.BQJCB102.generale.MakeDgn;
import zallavo.BQJCB102.strutture.FileF24;
import zallavo.BQJCB102.strutture.PagamentoF24;
import zallavo.BQJCB102.strutture.StrErroreF24;
import zallavo.BQJCB102.utility.F24Controllo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.util.TimeZone;
import java.util.Vector;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.Origine;
import talvalix.BQJAA000.utility.Stringhe;
import talvalix.V9TJU000.utility.HashCodeManagerAltri2;


public class CtrlFile {

	/**
	 * Length in characters of one record; copiaFile copies in blocks of this size, and the stamp
	 * offsets used in makeAutentica fall inside the first record.
	 */
	public 	static final int 	lRecF24 						= 1900;		
	
	/**
	 * Six digits, two per part; descrizione turns "050008" into 5.0.8, while makeAutentica writes
	 * the six characters as they are at offset 1697.
	 */
	public static final String ApplVers = "050008";
	/**
	 * Eight characters as ddMMyyyy, written by makeAutentica at offset 1703, right after the six
	 * version characters.
	 */
	public static final String ApplData = "03092019";
	
	
	/**
	 * Upper bound on payment records (record M) in one file; main stops with a blocking message
	 * above it.
	 */
	public  final static int MaxRecM				= 999;
	
	public static final int esitoOK  				= 0;
	public static final int esitoNOK 				= 1;
	
	/**
	 * Diagnostics of the current run, filled by F24Controllo and saved by MakeDgn; main replaces
	 * it with a new vector on each call, so a reference kept from an earlier run goes stale.
	 */
	public static Vector<StrErroreF24> 	_vErrori 	= new Vector<StrErroreF24>();	
	
	/**
	 * Progress from 0 to 100, set by refreshPercentuale and read through getPercentuale.
	 */
	private static Integer _percentuale	 		= new Integer(0);
	
	
	/**
	 * Blocking messages joined by newlines; a non-empty value skips the checks and is added to
	 * _vErrori at the end of main.
	 */
	private static String _mainException 		= new String("");
	
	private static String _riepilogo 	 		= new String("");
	
	private static int _esito 			 		= esitoNOK; 
	
	/**
	 * When true, a file that passes the checks is stamped; main turns it on from the third
	 * argument and puts back the caller's value before saving diagnostics.
	 */
	private static Boolean _autentica 	 		= new Boolean(false);
	
	
	public CtrlFile() {
				
	}
	
	
	/**
	 * Builds a 53-character label: name, version with leading zeros dropped by parseInt (050008
	 * gives 5.0.8), date as dd/mm/yyyy, then dots that keep the string long enough for
	 * substring(0,53).
	 */
	public static String descrizione(){
		int apvers = 0;
		int aprel  = 0;
		int apcor  = 0;
		
		String ApplDesc 	= "";
		String gg 		= "";
		String mm 		= "";
		String aaaa 	= "";
					
		
		apvers = Integer.parseInt(ApplVers.substring(0,2));
		aprel = Integer.parseInt(ApplVers.substring(2,4));
		apcor = Integer.parseInt(ApplVers.substring(4,6));
		
		gg 		= ApplData.substring(0,2);
		mm 		= ApplData.substring(2,4);
		aaaa 	= ApplData.substring(4,8);
		
		ApplDesc  = "Pagamenti con Modello F24          ";
		ApplDesc += (apvers + "." + aprel + "." + apcor + " " + gg + "/" + mm + "/" + aaaa);
		ApplDesc += "...............................";
		return ApplDesc.substring(0,53);
	}
	
	public static int getEsito() {
		return _esito;
	}
	
	public static String getMainException() {
		return _mainException;
	}
	public static Vector<Boolean>  getParametri(){
		Vector<Boolean> x = new Vector();
		
		x.addElement(new Boolean(false));
		x.addElement(new Boolean(false));
		
		return x;
	}
	
	
	public static Integer getPercentuale() {
		return _percentuale;
	}
	
	private static Boolean isAutentica() {
		return _autentica;
	}
	
	public static void main(String args[]) {
 		String inFile 	= "";
		String outFile 	= "";
		String corretto = "";
		
		String system_name = "", version = "";
		
	    // The Rome time zone becomes the JVM default only when os.name starts with WINDOWS NT and
	    // os.version compares, as a string, at or above "6.0".
	    system_name = System.getProperty("os.name");
	    system_name = (system_name == null) ? "" : system_name.toUpperCase();
	    
	    version = System.getProperty("os.version");
	    version = (version == null) ? "0.0" : version.toUpperCase();

	    if ((system_name.startsWith("WINDOWS NT")) && (version.compareTo("6.0") >= 0)) {
	    	java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Rome"));
	    }

		
		// Static state is reset so a second call in the same JVM starts without the errors,
		// summary or outcome of the previous run.
		_vErrori 		= new Vector<StrErroreF24>();	
		_percentuale 	= new Integer(0);
		_mainException 	= new String("");
		_esito 			= esitoNOK;
		_riepilogo 		= new String("");
		

 		// Messages pile up in _mainException instead of stopping at the first bad argument, so one
 		// run reports every missing or invalid path.
 		if (args.length > 0 && args[0] != null){
			if (isFile(args[0], 'r')){
				inFile = (args[0]).trim();
			} else {
				setMainException("File telematico '" + args[0].trim() + "' non Trovato.");
			};			
		} else {
			setMainException("Parametro 'Nome File Telematico' obbligatorio.");
		};
		
 		// The 'w' check deletes an existing diagnostics file, so the old file is gone before any
 		// check runs.
 		if (args.length > 1 && args[1] != null){
			if (isFile(args[1], 'w')){
				outFile = (args[1]).trim();
			} else {
				setMainException("File dei diagnostici '" + args[1].trim() + "' non valido o bloccato in scrittura da altra applicazione.");
			};			
		} else {
			setMainException("Parametro 'Nome File dei diagnostici' obbligatorio.");
		};

		// A value set from outside with setAutentica is put back at the end of the run.
		Boolean autenticaEsterna = isAutentica();

		// Optional path for the stamped copy; a non-empty valid path turns stamping on, and an
		// existing file there is deleted by the check.
		if (args.length > 2 && args[2] != null){
			if (isFile(args[2], 'w')){
				corretto = (args[2]).trim();
				
				if (corretto.length() > 0) {
					
					setAutentica(new Boolean(true));
				}
			} else {
				setMainException("File dei documenti conformi '" + args[2].trim() + "' non valido o bloccato da altra applicazione.");
			};			
		}

		// Stamping turned on from outside without a third path stamps the input file itself.
		if (isAutentica() && corretto.length() == 0) {
			corretto = inFile;
		}				
		
		// Parsing and checks run only when every argument passed; any CtrlSysException ends them
		// and becomes a blocking message.
		if (getMainException().equals("")){		
			FileF24 		F24 	= null;
			F24Controllo 	CTRL 	= null; 
			
			String msg = "";
			
			try {
				_esito = esitoNOK;
				
				
			    F24 = new FileF24(inFile);
			    
				refreshPercentuale(100,10);
				
	    
                if (F24.getFlagOrigine() == null) {
                	throw new CtrlSysException("FLAG_ORIGINE sconosciuto.");
                }

                // More than one payment is accepted only for origins F24DaUnico and
                // F24Da730Precompilata or for an intermediary flow; any other file with two or
                // more payments stops here.
                if (F24.getFlagOrigine() != Origine.F24DaUnico 
                	&& F24.getFlagOrigine() != Origine.F24Da730Precompilata 
                	&& (!F24.isFlussoIntermediari())
                	&& F24.getNumeroPagamenti() > 1) {
                	msg  = "Non è possibile inviare piu' di un pagamento (Record M) con la presente tipologia di file (FLAG_ORIGINE='" + F24.getFlagOrigine().getValue() + "'), ";
                	msg += "contattare il produttore del software con cui si produce il file telematico.";
            		throw new CtrlSysException(msg);
                }
                
                if (F24.getNumeroPagamenti() > MaxRecM){
					msg = "Numero di pagamenti eccedente il massimo consentito (max " + MaxRecM + ").";
					throw new CtrlSysException(msg);
				}
	
				CTRL = new F24Controllo(F24);
				
			    if (F24.isFileAgenzia()) {
			    	CTRL.clear();
			    }

				CTRL.controlla(_vErrori);
			    
				CTRL.setEsitoFinale(_vErrori);
				
				_riepilogo = CTRL.getRiepilogo(_vErrori);
			    

				// Warnings still give esitoOK; only a return code above rcWarning fails the run,
				// and only a passing file gets stamped.
				if (F24Controllo.getMaxRc(_vErrori) > F24Controllo.rcWarning) {
					_esito = esitoNOK;
				} else {
					_esito = esitoOK;
					
					if (isAutentica() == true){
						makeAutentica(F24, corretto);
					}
				}

			} catch (CtrlSysException e) {
				msg = "*** Controllo F24 Telematici ***" + '\n' + e.getMessage();
				setMainException(msg);
			} 
		}
		
		

		// A blocking message is added as one more error so the diagnostics file explains a run
		// that never reached the checks.
		if (getMainException().equals("") == false) {

		    
			StrErroreF24 errore = new StrErroreF24(getMainException());
			_vErrori.addElement(errore);
		}			

		// Restoring here undoes the switch made for the third argument, after a failed run as
		// well.
		setAutentica(autenticaEsterna);

		MakeDgn.saveErrors(_vErrori, outFile);	

		refreshPercentuale(100,100);

	}
	
	
	
    /**
     * Rounds totalWork/workDone*100 and clamps it to 0..100; main passes (100,10) for 10 and
     * (100,100) for 100. With workDone 0 the float division gives Infinity, which rounds to
     * Integer.MAX_VALUE and is clamped to 100, or NaN when both are 0, which rounds to 0.
     */
    public static void refreshPercentuale(long workDone, long totalWork) {
    	_percentuale = Math.round((float) totalWork/workDone*100);
    	
    	if (_percentuale < 0){
    		_percentuale = 0;
    	}

    	if (_percentuale > 100){
    		_percentuale = 100;
    	}
    	
    }

	
	public static String restituisciRiepilogo() {
		return _riepilogo;
	}
	
	/**
	 * Forwards the same flag to both FileF24 and F24Controllo.
	 */
	public static void setAnnulla(Boolean newAnnulla) {
		FileF24.setAnnulla(newAnnulla);
	    F24Controllo.setAnnulla(newAnnulla);
	}
	
    public static void setAutentica(Boolean newAutentica) {
        _autentica = newAutentica;
    }
    /**
     * Any message forces esitoNOK, and each new one goes on its own line after the earlier ones.
     */
    private static void setMainException(String newMainException) {
    	_esito = esitoNOK;
    	
 		if (_mainException.length()>0) {
 	   		_mainException += "\n";
	   	}
 	   	
   		_mainException += newMainException;
    }
    
    /**
     * Read mode needs an existing, readable regular file. Write mode passes for a missing path,
     * fails for a directory, and for an existing file deletes it and passes only if the delete
     * succeeds; any other mode fails.
     */
    private static boolean isFile(String nomefile, char IOType){
    	File f = new File(nomefile);
    	
    	if (IOType=='r'){

    		if (f.exists()){
    			if (f.isFile()){
    				if (f.canRead()){
    					return true;
    				} else {
    					return false;
    				}
    			} else {
    				return false;
    			}
    		} else {
    			return false;
    		}

    	} else if (IOType=='w'){

    		if (f.exists()){
    			if (f.isFile()){
    				return f.delete();
    			} else {
    				return false;
    			}
    		} else {
    			return true;
    		}

    	} else {
    		return false;
    	}
    	
    }

    /**
     * Stamps with this module's own version and date, with the check-module flag set.
     */
    private static void makeAutentica(FileF24 f24, String nomeFileFirmato) throws CtrlSysException {
    	makeAutentica(f24, nomeFileFirmato, true, CtrlFile.ApplVers, CtrlFile.ApplData);
    }		

    /**
     * Needs a parsed file with a name, copies it to nomeFileFirmato when the names differ ignoring
     * case, writes the balance marker and version data, then builds HashCodeManagerAltri2 on the
     * result; I/O and validation failures come out as CtrlSysException.
     */
    @SuppressWarnings("resource")
	public static void makeAutentica(FileF24 f24, String nomeFileFirmato, boolean isModuloControllo, String versione, 
																							String dataVersione) throws CtrlSysException {
        String msg = "";
        long saldo = 0;

        if (f24 == null) {
			throw new CtrlSysException("Non e' possibile autenticare un file non ancora controllato.");
		}
		
		if (f24.getFileName().trim().length() == 0) {
			throw new CtrlSysException("Non è possibile autenticare un file non ancora salvato.");
		}
		
		if (!nomeFileFirmato.equalsIgnoreCase(f24.getFileName())) {
			copiaFile(f24.getFileName(), nomeFileFirmato);
		}
		
        // Sums the displayed balances of payments without an IBAN; the two
        // intermediary-on-payer-account origins skip the loop, so their sum stays 0.
        if (f24.getFlagOrigine() != Origine.F24IntermSuCcDelVersante
                && f24.getFlagOrigine() != Origine.F24IntermSuCcDelVersante_AltreSH) {
            for (PagamentoF24 pag : f24.getPagamenti()) {
                if (pag.getIban().length() == 0) {
                    saldo += Long.parseLong(Stringhe.rimuoviFormato(pag.getSaldoDisplay()));
                }
            }
        }
        // The marker is "1" when that sum is zero and "0" otherwise, so a file whose only
        // IBAN-free payment has balance 0 gets "1".
        byte[] b_y = (((saldo == 0) ? "1" : "0").getBytes());
		
        // marker of the saldo type, then version and version date at fixed positions
        RandomAccessFile F;
		try {
			// Mode "rw" edits bytes in place without truncating the file; writeBytes keeps only
			// the low byte of each char.
			F = new RandomAccessFile(nomeFileFirmato, "rw");
			F.seek(1673);
			F.write(b_y);
				
			F.seek(1697);
			F.writeBytes(versione);
			
			F.seek(1703);
			F.writeBytes(dataVersione);
			
			F.close();
			F = null;
		} catch (IOException e) {
			msg = (e.getMessage()==null?e.toString():e.getMessage());
			throw new CtrlSysException("Riscontrato un errore bloccante durante la fase di applicazione del marcatore della TIPOLOGIA DI SALDO, " + msg);
		}

        // Any Throwable here, errors included, is printed and turned into a CtrlSysException with
        // a fixed message; the flow flag is 1 for intermediary files and 0 otherwise.
        try {
			int intFlusso = (f24.isFlussoIntermediari() ? 1 : 0);
			boolean modCompilazione = isModuloControllo;
			new HashCodeManagerAltri2(nomeFileFirmato, intFlusso, (modCompilazione ? 1 : 0), false);			
        } catch (Throwable e1) {
            e1.printStackTrace();
			msg = "Riscontrato un errore bloccante durante la fase di validazione del file.";
			throw new CtrlSysException(msg);			
        }
        
    }
    
    /**
     * Copies record by record in windows-1252 and flushes after each; the loop ends at the first
     * read that does not fill lRecF24 chars, so a trailing part shorter than one record is not
     * copied.
     */
    private static void copiaFile(String source, String target) throws CtrlSysException {        
    	
    	File sourceFile = null, targetFile = null;
        FileInputStream sourceFileIs = null;
        FileOutputStream targetFileOs = null;
        InputStreamReader sourceIs = null;
        OutputStreamWriter targetOs = null;
        
        char[] rec = new char[lRecF24];
        String msg = "";
 
        try {
            sourceFile = new File(source);
            sourceFileIs = new FileInputStream(sourceFile);
            sourceIs = new InputStreamReader(sourceFileIs, "windows-1252");
            
            targetFile = new File(target);
            targetFileOs = new FileOutputStream(targetFile);
            targetOs = new OutputStreamWriter(targetFileOs, "windows-1252");

            while(sourceIs.read(rec) == lRecF24) {
            	targetOs.write(rec, 0, lRecF24);
            	targetOs.flush();
            }
            
        } catch (IOException e) {
        	msg = (e.getMessage()==null?e.toString():e.getMessage());
        	throw new CtrlSysException("Riscontrato un errore bloccante durante la fase di duplicazione del file da firmare elettronicamente, " + msg);
        } finally {
        	// Each close has its own try, so a failing close does not skip the others.
        	try {if(sourceIs != null) sourceIs.close();} catch (IOException io) {}
        	try {if(sourceFileIs != null) sourceFileIs.close();} catch (IOException io) {}
        	try {if(targetOs != null) targetOs.close();} catch (IOException io) {}
        	try {if(targetFileOs != null) targetFileOs.close();} catch (IOException io) {}
        }

    }

}

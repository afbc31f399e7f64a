/*
 * Turns an F24 diagnostic error file into a printable report, and writes error lists back out in
 * the diagnostic format. main checks that the input exists, builds the output name and calls
 * creaFile. creaFile reads lines with getLine, groups them into errors at each line that starts
 * with the section sign, and prints each error with headers chosen by changes of payment, section
 * and row. saveErrors does the reverse: it writes a version header and each error's code string,
 * cut by splitMessage into 100-character CRLF lines. Both paths use windows-1252.
 */
package zallavo.BQJCB102.generale;

import zallavo.BQJCB102.strutture.StrErroreF24;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Vector;

/**
* Questa classe genera il file diagnostico stampabile (.wri) a partire
* dal file degli errori F24 e salva gli errori rilevati su file.
*/


public class MakeDgn {

	public static final int lRecDgn = 102;
	public static final String SPAZI = "                                                                                ";
	public static final String ASTER = "********************************************************************************";
	public static final String MINUS = "*-------------------------------------------------------------------------------";

	/**
	 * Returns true whenever the output was written, including the notice pages for an incompatible
	 * version or a non-diagnostic file; it returns false only when an exception is caught.
	 */
	private static boolean creaFile(String inFile, String outFile) {
		boolean rc = false;
		Vector<StrErroreF24> vErr = null;
		InputStreamReader is = null;
		FileInputStream fileIn = null;
		OutputStreamWriter os = null;
		FileOutputStream fileOut = null;
		
		try {
			fileIn = new FileInputStream(new File(inFile));
			is = new InputStreamReader(fileIn,"windows-1252");
			
			fileOut = new FileOutputStream(new File(outFile));
			os = new OutputStreamWriter(fileOut,"windows-1252");
			
			String line = "";
			
			line = getLine(is);
			String versione = "";
			// A first line shorter than 15 characters leaves versione empty, so the file falls to
			// the "not a diagnostic" branch.
			if (line!=null && line.length()>=15) {
				versione = line.substring(0, 15);
			}
			String VERSMIN = "  F24A0 v.1.1.4"; // versione minima
			// The comparison is lexical on the first 15 characters, so "  F24A0 v.1.0.9" fails
			// ('0' < '1'), while "  F24A0 v.1.2.0" passes.
			if (versione.startsWith("  F24A0") && versione.compareTo(VERSMIN)>=0) {
				vErr = new Vector<StrErroreF24>();
				String riga = "";
				
				// The first line never closes an error because riga is still empty; each later
				// section-sign line closes the text gathered so far.
				while ((line=getLine(is)) != null) { //finche' la lettura e' corretta
	        
					// una riga che inizia con '§' apre un nuovo errore
					if (riga.length()>0 && line.length()>0 && line.charAt(0)==(char)167) {
						vErr.addElement(StrErroreF24.parse(riga));
						riga = "";
					}
					riga += line;
				}
				// Closes the last error, which has no following section-sign line to end it.
				if (riga.length()>0) {
					vErr.addElement(StrErroreF24.parse(riga));
					riga = "";
				}
	        
				// determinazione tipo stampa a video dell'errore
				StrErroreF24 errore = null;
				int oldPagam = 0;
				String oldSezione = "";
				int oldRiga = 0;
				int nErrors = vErr.size();
				for (int i=0; i<nErrors; i++) {
					errore = vErr.elementAt(i);
					// A new payment clears the section and row, so headers restart for every
					// payment.
					if (oldPagam != errore.getProgPagam()) {
						oldPagam = errore.getProgPagam();
						oldSezione = "";
						oldRiga = 0;
					}
					// Sections are compared by content, so a new header prints only when the
					// section code changes.
					if (!oldSezione.equals(errore.getCodSezione())) {
						write(os, errore.toPrinterString(true, true));
						oldSezione = errore.getCodSezione();
						oldRiga = errore.getProgRiga();
					} else if (oldRiga != errore.getProgRiga()) {
						write(os, errore.toPrinterString(false, true));
						oldRiga = errore.getProgRiga();
					} else {
						write(os, errore.toPrinterString(false, false));
					}
				}
			} else if (versione.startsWith("  F24A0")) {
				write(os, new StrErroreF24('I', 0).toPrinterString(false, false));
				write(os, "* Il file selezionato non è compatibile alla presente versione del software    *\r\n");
				write(os, new StrErroreF24('I', 1).toPrinterString(false, false));
				write(os, new StrErroreF24('I', 0).toPrinterString(false, false));
			} else {
				write(os, new StrErroreF24('I', 0).toPrinterString(false, false));
				write(os, "* Il file selezionato non è un diagnostico F24.                                *\r\n");
				write(os, new StrErroreF24('I', 0).toPrinterString(false, false));
			}	
			
			rc = true;
		} catch (Exception e) {
			System.out.println(e.toString());
			rc = false;
		} finally {
			try {
				if (os != null) os.close();
			} catch (IOException e) {
			} finally {
				os = null;
			}
			try {
				if (is != null) is.close();
			} catch (IOException e) {
			} finally {
				is = null;
			}
			try {
				if (fileOut != null) fileOut.close();
			} catch (IOException e) {
			} finally {
				fileOut = null;
			}
			try {
				if (fileIn != null) fileIn.close();
			} catch (IOException e) {
			} finally {
				fileIn = null;
			}
			
			
		}
		return rc;
	}

	/**
	 * Reads one character at a time up to LF, dropping CR. It returns null only at end of stream
	 * with nothing read, so a last line without LF is still returned, and a blank line in the
	 * middle returns "".
	 */
	private static String getLine(InputStreamReader is) throws IOException {

	       String line = "";
	       int c = 0;
	        
	       while (((c=is.read())!=-1) && (c!=10)) {
	    	   if (c!=13) {// ignora il CR delle righe terminate da CRLF
	               line = line+(char)c; //aggiungo il carattere al buffer
	    	   }
	       } 
	       if ( (c==-1) && (line.equals("")) ) {         
	          return null; //segnalo fine file
	       } else {
	          return line; //ritorno la riga (excluded LF)
	       }
	     
	}

	/**
	 * With esistenza true, reports whether a regular file exists. With false, it deletes an
	 * existing regular file and reports whether it is gone; a directory gives false and a missing
	 * path gives true.
	 */
	private static boolean isFile(String nome, boolean esistenza) {
		boolean rc = true;

		File f = new File(nome);
		if (esistenza) {
			if ( (!f.exists()) || (!f.isFile()) ) {
				// file non esistente
				rc = false;
			}
		} else {
			if (f.exists()) {
				if (f.isFile()) {
					rc = f.delete();
					if (f.exists()) {
						rc = false;
					}
				} else {
					rc = false;
				}
			}
		}
		f = null;
		return rc;
	}
	
	public static void main(String[] args) {
		String inFile = "";
		String outFile = "";
		
		if (args.length>0 && args[0]!=null) {
			if (isFile(args[0], true)) {
				inFile = args[0];
				// Replaces the last three characters, e.g. "errori.dgn" becomes "errori.wri"; this
				// assumes a three-letter extension.
				outFile = inFile.substring(0, inFile.length()-3)+"wri";
				creaFile(inFile, outFile);
			} else {
				System.out.println("File di Input '"+args[0]+"' non Trovato.");
			}
		} else {
			System.out.println("Parametro 'Nome File di Input' Obbligatorio.");
		}
		
		
		return;
	}
	

	/**
	 * Pads on the left in 80-space blocks, then keeps the last len characters; e.g. "12" with len
	 * 5 gives "   12", and longer input loses its leftmost characters.
	 */
	public static String alignToRight(String s, int len) {
		String out = s;
		while (out.length()<len) {
			out = SPAZI + out;
		}
		return out.substring(out.length()-len);
	}		

	/**
	 * Pads on the right and keeps the first len characters, so longer input is cut at the end.
	 */
	public static String alignToLeft(String s, int len) {
		String out = s;
		while (out.length()<len) {
			out = out + SPAZI;
		}
		return out.substring(0, len);
	}		


	public static void saveErrors(Vector<StrErroreF24> v, String fn) {
		// An empty list writes nothing and leaves any existing file unchanged.
		if (v.size()==0) {
			return;
		}
		
		
		OutputStreamWriter os = null;
		FileOutputStream fileOut = null;
		
		try {
			fileOut = new FileOutputStream(new File(fn));
			os = new OutputStreamWriter(fileOut,"windows-1252");
			
			String appl_vers = "050008";
			String appl_data = "03092019";
			// Each digit pair becomes a number, so "050008" becomes "5.0.8"; the eight-digit date
			// gets dashes after its second and fourth digits.
			appl_vers = Integer.parseInt(appl_vers.substring(0,2))
					  + "."+Integer.parseInt(appl_vers.substring(2,4))
					  + "."+Integer.parseInt(appl_vers.substring(4,6));
			appl_data = appl_data.substring(0,2)
					  + "-"+appl_data.substring(2,4)
					  + "-"+appl_data.substring(4,8);
					  
			String riga = "  F24A0 v."+appl_vers+" del "+appl_data;
			
			write(os, splitMessage(riga));
			
			int nErrors = v.size();
			for (int i=0; i<nErrors; i++) {
				riga = v.elementAt(i).toCodeString();
				write(os, splitMessage(riga));
			}
			
			
		} catch (Throwable e) {
			System.out.println("Errore:"+e);
		} finally {
			try {
				if (os != null) os.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				os = null;
			}
			try {
				if (fileOut != null) fileOut.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				fileOut = null;
			}
		}
	
		
		
		
		return;
	}

	/**
	 * Flushing after every record keeps text already written in the file if a later write throws.
	 */
	private static void write(OutputStreamWriter os, String record) throws Exception {
		os.write(record);
		os.flush();
		
		return;
	}
	
	/**
	 * Pads short text with 640 spaces and cuts 100 characters per CRLF line until only blanks
	 * remain. E.g. 130 characters give two lines: the first 100, then 30 characters plus 70
	 * spaces; blank input gives "".
	 */
	private static String splitMessage(String messaggio) {
		int idxStart = 0;
		int lenRiga = 100;
		String newMsg = ""; // il messaggio lo spezzo in più righe di 100 caratteri
		String oldMsg = messaggio;
		
		while (oldMsg.trim().length()>0) {
			if (oldMsg.length()<lenRiga) {
				oldMsg += SPAZI+SPAZI+SPAZI+SPAZI+SPAZI+SPAZI+SPAZI+SPAZI;
			}
			newMsg = newMsg + oldMsg.substring(idxStart, lenRiga) + "\r\n";
			oldMsg = oldMsg.substring(lenRiga);
		}
		
		return newMsg;
	}
}

package zallavo.BQJCB102.config;

import zallavo.BQJCB102.utility.CfgOracleReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;
import java.util.zip.CRC32;

import javax.naming.InitialContext;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * Questa classe serve a caricare in memoria il file che viene passato
 * durante l'inizializzazione.
 * Si preoccupa di effettuare i controlli di congruenza della versione e
 * di autenticita' dell'hash code.
 */
public abstract class Lista {
	private static SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALIAN);

	private static Boolean _fromOracle = null; // Variabile che puo' indicare se si puo' o no utilizzare il DataSource Oracle
	private Date _lastUpdate = null;
	private boolean _autenticato = false;
	private String _fileName = "";
	private String _version = "000000";
	private java.util.Date _releaseDate = new java.util.Date(0L);
	private String _hashCode = "        ";
	private InputStream _is = null;
	
	static {
		// The formatter must be non-lenient so that invalid dates throw instead of rolling over.
		// It is a shared static, and SimpleDateFormat is not thread-safe.
		fmt = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALIAN);
		fmt.setLenient(false);
	}

	
	protected Lista() { super(); }
	
	/**
	 * Permette di aprire il file che viene passato come parametro, avendo cura di
	 * verificare che l'hash code sia corretto e coerente con quelle che sono le
	 * aspettative del programma.
	 * 
	 * @param fileName Il file da aprire nel Path relativo della sola Directory delle risorse del package
	 * @throws IOException
	 */
	protected void open(final String fileName) throws IOException {
		_fileName = fileName;
		try {
			// Data read from Oracle skips checkAutentica completely, and isAutenticato reports
			// true in that mode.
			if (isFromOracle()) {
				// Traggo la lista direttamente da Oracle
				_is = CfgOracleReader.getInputStream(fileName);
			} else {	// Traggo la lista da File
				String relativePathName = "";
				relativePathName = "Resources"+File.separator+fileName;
				_is = getResourceAsStream(relativePathName);
				if (_is == null) {
					// Provo ad aggiungere il nome del Package
					relativePathName = "zallavo" + File.separator + "BQJCB102" + File.separator + "Resources" + File.separator + fileName;
					_is = getResourceAsStream(relativePathName);
				}
				if (_is == null) throw new IOException("Risorsa '" + fileName + "' non disponibile!");
				// Header verification needs mark/reset. A resource stream without mark support is
				// copied whole into memory first.
				if (!_is.markSupported()) {
					// Copio il contenuto in un ByteArrayInputStream per poter utilizzare le funzioni mark/reset
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					byte[] buffer = new byte[65335];
					int bytesLetti = 0;
					while ((bytesLetti=_is.read(buffer))!=-1) {
						baos.write(buffer, 0, bytesLetti);
					}
					_is.close();
					_is = new ByteArrayInputStream(baos.toByteArray());
				}
				if (_is != null) {
					checkAutentica();
				}
			}
			if (_is == null) throw new IOException("Risorsa '" + fileName + "' non disponibile!");
		} catch (IOException e) {
			e.printStackTrace();
			_is = new ByteArrayInputStream(new byte[0]);
			throw e;
		}
	}

	
	/**
	 * Indica se e' necessario ricaricare la tabella di riferimento.
	 * Se si sta utilizzando un File locale la necessita' della lettura c'è solo
	 * se non si è mai effettuato il carimento.
	 * Se si sta usando Oracle, tra le 6 e le 19 la tabella viene ricaricata
	 * quando sono trascorse piu' di due ore dall'ultimo caricamento.
	 * 
	 * @return The Load Required Status
	 */
	protected boolean isLoadRequired() {
		// A table that was never loaded, or was invalidated by setLoadRequired, always reloads.
		if (_lastUpdate == null) return true;
		if (!isFromOracle()) return false;
		int oraAttuale = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// Outside 06:00–19:59 an Oracle table is never refreshed by age, only by refresh().
		if (oraAttuale < 6 || oraAttuale > 19) return false;
		// Calcolo se e' passato piu' tempo tra ora e l'ultimo aggiornamento, in caso affermativo aggiorno
		final double XX_ORE = 2 * 60 * 60 * 1000; // 2 ore di durata della cache in ms
		java.util.Date now = Calendar.getInstance().getTime();
		if (_lastUpdate.getTime() + Math.round(XX_ORE) < now.getTime()) {
			// La tabella e' Scaduta
			return true;
		}
		// La tabella e' ancora valida! non devo aggiornarla
		return false;
	}
	
	
	protected void setLoadRequired() {
		_lastUpdate = null;		
	}
	
	
	/**
	 * This records the load time used by isLoadRequired. Call it only after the new data has been
	 * installed.
	 */
	protected void commit() {
		_lastUpdate = Calendar.getInstance().getTime();
	}
	
	
	/**
	 * Restituisce il path relativo della tabella da caricare
	 * 
	 * @return Un String contente il path della tabella
	 */
	public String getFN() { return _fileName; }
	
	public String getVersion() { return _version; }
	
	public java.util.Date getVersionDate() { return _releaseDate; }
	
	public String getHashCode() { return _hashCode; }
	
	
	/**
	 * Imposta la versione della tabella come String.
	 * Nel caso in cui non sia stata caricata alcuna tabella resta il valore '000000'.
	 * Altrimenti viene memorizzato un String di 6 valori numerici.
	 * 
	 * @param strVersion
	 * @throws NumberFormatException
	 */
	private void setVersion(String strVersion) throws NumberFormatException {
		// The version is normalised to six digits, for example "000042" from "42". Values over six
		// digits keep only the last six, and non-numeric text throws NumberFormatException.
		int n = Integer.parseInt(strVersion);
		_version = "000000" + Integer.toString(n);
		_version = _version.substring(_version.length()-6);		
	}
	
	
	private void setVersionDate(String strDate) throws ParseException {
		_releaseDate = fmt.parse(strDate);
	}
	
	
	/**
	 * Imposta il valore dell'HashCode, valorizzando la variabile '_hashCode'
	 * con un valore di otto posizioni che e' sempre leggibile.
	 * 
	 * @param hashCode
	 */
	private void setHashCode(long hashCode) {
		// The hash is always eight uppercase hex digits, left-padded with zeros and cut to the
		// last eight characters.
		_hashCode = "0000000000" + Long.toHexString(hashCode).toUpperCase();
		_hashCode = _hashCode.substring(_hashCode.length() - 8);
	}
	
	
	/**
	 * Indica se il file e' stato autenticato correttamente.
	 * 
	 * @return true se l'autenticita' è stata verificata, altrimenti false
	 */
	public boolean isAutenticato() { return _autenticato || isFromOracle(); }

	
	/**
	 * Legge una singola linea del file aperto.
	 * 
	 * @return Un String contenente la linea letta, null se e' stata
	 * raggiunta la fine del file.
	 * @throws IOException
	 */
	public String getLine() throws IOException {
		if (_is == null) throw new IOException("Il file '" + _fileName + "' è chiuso.");
		String line = "";
		int c = 0;
		while ((c = _is.read()) != -1) {
			if (c == '\n') break;
			if ( c != '\r') line = line + (char)c;
		}
		// An empty line inside the file returns "" and does not end the read.
		if (c == -1 && line.equals("")) line = null;
		return line;
	}
	
	
	/**
	 * The JNDI lookup is done once and cached for the whole JVM. Any failure, even a transient
	 * one, fixes the mode to file reading.
	 */
	public static boolean isFromOracle() {
		if (_fromOracle != null) return _fromOracle.booleanValue();
		try {
			InitialContext ic = new InitialContext();
			ic.lookup("java:comp/env/jdbc/oracleF24");
			_fromOracle = new Boolean(true);
		} catch (Throwable e) {
			_fromOracle = new Boolean(false);
		}
		return _fromOracle.booleanValue();
	}
	
	
	/**
	 * The header is read in fixed-size chunks: "[VERSIONE=" (10), version (6), "] [DATA=" (8),
	 * date dd/MM/yyyy (10), "] [FIRMA=" (9), signature in hex (8), "]\r\n" (3). Any short read or
	 * mismatch ends with an IOException, and _autenticato stays false.
	 */
	private void checkAutentica() throws IOException {
		byte[] buffer = null;
		buffer = new byte[10];
		if (_is.read(buffer) != buffer.length) throw new IOException("Lunghezza del file '" + _fileName + "' errata.");
		if (!new String(buffer).equals("[VERSIONE=")) throw new IOException("Formato del file '" + _fileName + "' non congruente. E' necessario ripetere l'installazione del software.");

		buffer = new byte[6];
		if (_is.read(buffer) != buffer.length) throw new IOException("Lunghezza del file '" + _fileName + "' errata.");
		setVersion(new String(buffer));
		// setVersion zero-pads to six digits, so this string comparison rejects version 0 and any
		// negative value.
		if (getVersion().compareTo("000000") <= 0) throw new IOException("Errore nella determinazione della versione del file '" + _fileName + "'.");
		
		buffer = new byte[8];
		if (_is.read(buffer) != buffer.length) throw new IOException("Lunghezza del file '" + _fileName + "' errata.");
		if (!new String(buffer).equals("] [DATA=")) throw new IOException("Formato del file '" + _fileName + "' non congruente. E' necessario ripetere l'installazione del software.");
		try {
			buffer = new byte[10];
			if (_is.read(buffer) != buffer.length) throw new IOException("Lunghezza del file '" + _fileName + "' errata.");
			// Release dates before 01/12/2004 are rejected. The formatter is non-lenient, so
			// something like 31/02/2005 throws ParseException.
			java.util.Date dataMinima = fmt.parse("01/12/2004");
			setVersionDate(new String(buffer));
			if (getVersionDate().before(dataMinima)) throw new IOException("Errore nella determinazione della Data di Rilascio del file '" + _fileName + "'.");
		} catch(ParseException e) {
			throw new IOException("Errore nella determinazione della Data di Rilascio del file '" + _fileName + "'.");
		}
		
		buffer = new byte[9];
		if (_is.read(buffer) != buffer.length) throw new IOException("Lunghezza del file '" + _fileName + "' errata.");
		if (!new String(buffer).equals("] [FIRMA=")) throw new IOException("Formato del file '" + _fileName + "' non congruente. E' necessario ripetere l'installazione del software.");
		
		buffer = new byte[8];
		if (_is.read(buffer) != buffer.length) throw new IOException("Lunghezza del file '" + _fileName + "' errata.");
		// This throws NumberFormatException, not IOException, if the signature is not hexadecimal,
		// so the catch in open does not reset _is for that case.
		long salvato = Long.parseLong(new String(buffer), 16);
		setHashCode(salvato);
		
		buffer = new byte[3];
		if (_is.read(buffer) != buffer.length) throw new IOException("Lunghezza del file '" + _fileName + "' errata.");
		if (!new String(buffer).equals("]\r\n")) throw new IOException("Formato del file '" + _fileName + "' non congruente. E' necessario ripetere l'installazione del software.");

		// The mark is set right after the 54-byte header, so the reset below rewinds to the first
		// data line and getLine never returns header text.
		_is.mark(999999999);
		String CRCHex = "";
		CRC32 crc = new CRC32();
		crc.reset();
		
		// Ricostruisco l'intestazione del file con la firma vuota
		buffer = ("[VERSIONE=" + getVersion() + "] [DATA=" + fmt.format(getVersionDate()) + "] [FIRMA=        ]\r\n").getBytes(); 
		crc.update(buffer);
		
		// Calcolo l'hash code dei dati del file
		buffer = new byte[65335];
		int bytesLetti = 0;
		while ((bytesLetti=_is.read(buffer))!=-1) {
			crc.update(buffer, 0, bytesLetti);
		}
		
		// The CRC32 value is left-padded and cut to eight uppercase hex digits, matching the
		// format setHashCode gives the stored value. Example: 0x1A2B becomes "00001A2B".
		CRCHex = "00000000" + Long.toHexString(crc.getValue()).toUpperCase();
		CRCHex = CRCHex.substring(CRCHex.length() - 8);
		crc = null;
		// Rewinding is required because the checksum loop consumed the stream to its end.
		_is.reset();
		if (!CRCHex.equals(getHashCode())) throw new IOException("Il file '" + _fileName + "' risulta alterato. E' necessario ripetere l'installazione del software.");
		
		_autenticato = true;
	}


	protected void close() {
		try {
			if (_is != null) _is.close();
		} catch (Exception e) {}
		_is = null;
	}
	
	
	/**
	 * Restituisce l'indice di un oggetto di tipo ModelDocument.ComboBoxDoc
	 * correlato al codice del record letto dal file.
	 * 
	 * @param cmb L'oggetto ComboBoxDoc in cui cercare il codice del dettaglio
	 * @param codice Il codice da cercare
	 * @return L'indice dell'elemento dell'oggetto ComboBoxDoc che identifica
	 * il codice, -1 nel caso in cui il codice non sia stato trovato
	 */
	public static int findIndex(final ComboBoxDoc cmb, final String codice) {
		
		if (cmb == null) return -1;
		String cod = (codice == null) ? "" : codice.trim();
		Vector<Item> v = cmb.getElencoCombo();
		
		if (v != null) {
			for(int j=0;j<v.size();j++){
				Item x=v.elementAt(j);
				if (x.getItemHide().toString().trim().equals(cod)){
					return j;
				}
			}
		}
		return -1;
	}
	
    
	/**
	 * Backslashes from File.separator are turned into '/', since class loaders expect
	 * slash-separated resource names.
	 */
	private static InputStream getResourceAsStream(final String relativeFullPathName) {
		String relativePathName = (relativeFullPathName==null) ? "" : relativeFullPathName;
    	if (relativePathName.indexOf("\\")>-1) relativePathName = relativePathName.replace('\\', '/');
    	return Thread.currentThread().getContextClassLoader().getResourceAsStream(relativePathName);
    }

}

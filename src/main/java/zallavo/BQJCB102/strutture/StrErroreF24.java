/*
 * Models one check message: a severity letter, a numeric code, the record type and field
 * concerned, the offending value, free-text suggestions and four progressive counters.
 * toCodeString flattens it into a '#'-separated line, and parse reads that line back.
 * toPrinterString renders the message as boxed 80-column text through split, while toWebString
 * gives a single sentence. The message text comes from ChkErrori, keyed by severity and code.
 * Field, section and position text come from StruttureF24 lookups on the record type and field
 * name.
 */
package zallavo.BQJCB102.strutture;

import zallavo.BQJCB102.utility.ChkErrori;

import java.io.Serializable;
import java.util.StringTokenizer;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.StrField;
import talvalix.BQJAA000.models.StruttureF24;
import talvalix.BQJAA000.utility.Stringhe;

public class StrErroreF24 implements Serializable {

	private static final long serialVersionUID = -1198403980988724698L;

	/**
	 * Eighty spaces, appended to text so that the fixed-width substrings in split stay in range.
	 */
	String spaces = "                                                                                ";
	
	/**
	 * toPrinterString and toWebString print 'W' as ATTENZIONE!, 'E' as ERRORE! and 'S' as ERRORE
	 * GRAVE!. 'I' prints only the description or the suggestions.
	 */
	private char _type = '\0';
	private int _cod = 0;
	/**
	 * "." marks an unset text field: toCodeString writes "." for empty strings so that no slot is
	 * blank, and parse maps "." back to "".
	 */
	private String _recordType = ".";
	private int _progRecord = 0;
	private int _progPagam = 0;
	private int _progModello = 0;
	private int _progRiga = 0;
	private String _fieldName = ".";
	private String _value = ".";
	private String _suggerimenti = ".";


	/**
	 * Null texts become "<non specificato>". Any severity other than I, W or E becomes S, and a
	 * code outside 0–999 becomes 999, so a code of 1200 is stored as 999.
	 */
	public StrErroreF24(char type, int cod, String recordType, String fieldName, String value) {

		_type = type;
		_cod = cod;
		_recordType = (recordType != null) ? recordType : "<non specificato>";
		_fieldName = (fieldName != null) ? fieldName : "<non specificato>";
		_value = (value != null) ? value : "<non specificato>";

		if ((_type != 'I') && (_type != 'W') && (_type != 'E'))
			_type = 'S';

		if ((_cod < 0) || (_cod > 999))
			_cod = 999;
	}

	/**
	 * Stores type and code unchecked; the text fields keep their "." defaults.
	 */
	public StrErroreF24(char type, int cod) {
		_type = type;
		_cod = cod;
	}

	/**
	 * Informational message with code 4 whose whole text is the given suggestions.
	 */
	public StrErroreF24(String suggerimenti) {
		_type = 'I';
		_cod = 4;
		_suggerimenti = suggerimenti;
	}

		
	/**
	 * Rebuilds an error from a toCodeString line. StringTokenizer skips empty tokens, so every
	 * slot must hold at least "." or later values shift left. Missing trailing tokens keep their
	 * defaults, and a non-numeric code or counter throws NumberFormatException.
	 */
	public static StrErroreF24 parse(String record) {

		int progRecord = 0;
		int progPagam = 0;
		int progModello = 0;
		int progRiga = 0;

		char type = '\0';
		int cod = 0;
		String recordType = ".";
		String fieldName = ".";
		String value = ".";
		String suggerimenti = ".";

		StringTokenizer tokenizer = new StringTokenizer(record, "#");
		if (tokenizer.hasMoreTokens())
			type = tokenizer.nextToken().charAt(1);
		if (tokenizer.hasMoreTokens())
			cod = Integer.parseInt(tokenizer.nextToken());
		if (tokenizer.hasMoreTokens())
			recordType = tokenizer.nextToken();
		if (tokenizer.hasMoreTokens())
			progRecord = Integer.parseInt(tokenizer.nextToken());
		if (tokenizer.hasMoreTokens())
			progPagam = Integer.parseInt(tokenizer.nextToken());
		if (tokenizer.hasMoreTokens())
			progModello = Integer.parseInt(tokenizer.nextToken());
		if (tokenizer.hasMoreTokens())
			progRiga = Integer.parseInt(tokenizer.nextToken());
		if (tokenizer.hasMoreTokens())
			fieldName = tokenizer.nextToken();
		if (tokenizer.hasMoreTokens())
			value = tokenizer.nextToken();
		if (tokenizer.hasMoreTokens())
			suggerimenti = tokenizer.nextToken().trim();
		
		// The constructor would otherwise keep "." as real text, so it is turned back into ""
		// here.
		if (recordType.equals(".")) recordType = "";
		if (fieldName.equals(".")) fieldName = "";
		if (value.equals(".")) value = "";
		if (suggerimenti.equals(".")) suggerimenti = "";
		
		StrErroreF24 errore = new StrErroreF24(type, cod, recordType, fieldName, value);
		errore.setProgRecord(progRecord);
		errore.setProgPagam(progPagam);
		errore.setProgModello(progModello);
		errore.setProgRiga(progRiga);
		errore.addSuggerimenti(suggerimenti);
		
		return errore;
	}

	
	public String toCodeString() {
		// Slots follow parse order: type, code, record type, the four counters, field, value,
		// suggestions. '#' inside the suggestions becomes '§' so it cannot split the line.
		// Example: type E, code 12, record "A", counters 3, 1, 2, 5, no field and value "abc" give
		// "§E#12#A#3#1#2#5#.#abc#.#".
		String riga = "§"+_type+"#"+_cod+"#"+((_recordType.equals("")) ? "." : _recordType)+"#"+_progRecord+"#"
		   						+ _progPagam+"#"+_progModello+"#"+_progRiga+"#"+((_fieldName.equals("")) ? "." : _fieldName)
		   						+ "#"+((_value.equals("")) ? "." : _value)+"#"
		   						+ ((_suggerimenti.equals("")) ? "." : _suggerimenti).replace('#', '§') + "#";
		return riga;
	}

	
	public String toPrinterString(boolean withSectionDescr, boolean withRowDescr) {
		String msg = "";
		String riga = "";
		
		// The section header needs both names; a failed lookup leaves sez empty, and the header is
		// then skipped.
		if (withSectionDescr && (_recordType.length() > 0 && _fieldName.length() > 0)) {
			String sez = "";
			try {
				sez = StruttureF24.getStrField(_recordType, _fieldName).getSezione();
			} catch (CtrlSysException e) {
			}
			if (sez.length() > 0) {
				
				msg += "|                                                                              |\r\n";
				// Padding with dashes, cutting at 79 and adding '+' makes the header exactly 80
				// characters wide.
				riga = "+-->" + StruttureF24.getDescSezione(sez) + "<------------------------------------------------------------------------------------------";
				msg = msg + (riga.substring(0, 79)) + "+" + '\r' + '\n';
			}
		}
		
		if (withRowDescr && _progRiga > 0) {
			if (! withSectionDescr) msg += "|                                                                              |\r\n";
			riga = "+->Riga n°" + _progRiga + "<--------------------------------------------------------------------------------";
			msg = msg + (riga.substring(0, 79)) + "+" + '\r' + '\n';
		}
		
		
		if (_type == 'I') {
			// Informational messages discard any header built above and use the description, or
			// the suggestions when the description is blank.
			msg = getErrorDescription();
			if (msg.trim().length() == 0) msg = _suggerimenti;
			
			return split(msg);
			
		} else {

			if (_type == 'W') {
				if (! withRowDescr) msg += "|                                                                              |\r\n";
				riga = "ATTENZIONE! ";
			}
			else if (_type == 'E') {
				if (! withRowDescr) msg += "|                                                                              |\r\n";
				riga = "ERRORE! ";
			}
			else if (_type == 'S') {
				if (! withRowDescr) msg += "|                                                                              |\r\n";
				riga = "ERRORE GRAVE! ";
			}

			riga = riga + getErrorDescription() + " per il campo " + StruttureF24.getDescField(_recordType, _fieldName);

			if (_value.replaceAll(" ", "").length() > 0) {
				// Bytes below 32 become '?'. Java bytes are signed, so every byte of 128 or more
				// in the platform encoding is negative and is replaced as well.
				byte[] chars = _value.getBytes();
				for (int i=0; i < chars.length; i++) {
					if (chars[i] < 32 || chars[i] == (byte)255)
						chars[i] = (byte)'?';
				}
				riga = riga + " valorizzato con '" + new String(chars) + "'";
			} else {
				riga = riga + " valorizzato a SPAZI";
			}

			if (_suggerimenti.trim().length() > 0) {
				// Restores the '#' characters that toCodeString stored as '§'.
				riga = riga + ", " + _suggerimenti.replace('§', '#') + ".";
			}
			
			riga = riga + spaces;
			msg = msg + split(riga);
			// The reference line is added only when the field lookup succeeds.
			String cfr = getCfr();
			if (cfr.length() > 0)
				msg = msg + split(cfr);

		}
		
		return msg;		
	}
		

	/**
	 * Joins new text with ", " unless it already starts with a comma. Carriage returns and line
	 * feeds are replaced with '?' through Stringhe.replace, so the text stays on one line.
	 */
	public void addSuggerimenti(String messaggio) {
		String msg = messaggio;
		if (_suggerimenti.equals("."))
			_suggerimenti = "";
		if (_suggerimenti.length() > 0 && !msg.startsWith(","))
			_suggerimenti += ", ";
		msg = Stringhe.replace(msg, "\r", "?");
		msg = Stringhe.replace(msg, "\n", "?");
		_suggerimenti += msg;
	}

	
	public void setProgRecord(int pr) { _progRecord = pr; }
	public void setProgPagam(int pr) { _progPagam = pr; }
	public void setProgModello(int pr) { _progModello = pr; }
	public void setProgRiga(int pr) { _progRiga = pr; }

	public String getRecordType() { return _recordType; }
	public void setRecordType(String newRecordType) { _recordType = newRecordType; }
	public void setFieldName(String newFieldName) { _fieldName = newFieldName; }
	public String getFieldName() { return _fieldName; }
	public int getCodice() { return _cod; }
	public char getTipo() { return _type; }
	public String getCodSezione() {
		String sezCod = "";
		
		if (_recordType.length() != 0 && _fieldName.length() != 0) {
			// This field name yields no section and skips the lookup.
			if (_fieldName.equals("TOTALE COMPENSAZIONI"))
				return "";
			
			try {
				sezCod = StruttureF24.getStrField(_recordType, _fieldName).getSezione();
			} catch (CtrlSysException e) {
				e.printStackTrace();
			}
		}
		return sezCod;
	}
	
	public String getDescrSezione() {
		if (_recordType.length() != 0 && _fieldName.length() != 0) {
			String sezCod = "";
			try {
				sezCod = StruttureF24.getStrField(_recordType, _fieldName).getSezione();
			} catch (CtrlSysException e) {
				e.printStackTrace();
			}
			// After a failed lookup, the empty section code is still passed to getDescSezione.
			return StruttureF24.getDescSezione(sezCod);
		}
		return "";
	}
	public String getValore() { return _value; }
	public int getProgRiga() { return _progRiga; }
	public int getProgPagam() { return _progPagam; }
	public String getSuggerimenti() { return _suggerimenti; }
	
	
	private String getErrorDescription() {
		// The key is the severity letter plus the code zero-padded to three digits: type 'E' with
		// code 7 gives "0007", which is cut to "007", so the key is "E007".
		String rc = "000" + Integer.toString(_cod);
		rc = _type + rc.substring(rc.length() - 3);
		return ChkErrori.getDescrizione(rc);	
	}
	
	
	private String getCfr() {
		String cfr = "";
		StrField field;
		
		try {
			field = StruttureF24.getStrField(_recordType, _fieldName);
		} catch (CtrlSysException e) {
			return "";
		}
		// Uses only the first character of the record type and reports getInizio() plus one as the
		// start position.
		cfr = "(Rif. Specifiche Tecniche => Record '" + _recordType.charAt(0) + "' da posizione " + (field.getInizio() + 1) + " per " + field.getLunghezza() + " bytes)";
		
		return cfr;
	}

	
	/**
	 * Wraps text into lines of exactly 80 characters, each ending in CRLF. Null or blank input
	 * gives "", and input of exactly 80 characters becomes a single line unchanged.
	 */
	private String split(String riga) {
		
		if (riga == null)
			return "";

		if (riga.trim().length() == 0)
			return "";
		
		if (riga.length() == 80)
			return riga + '\r' + '\n';
		
		String righe = "";
		int idx;
		String fill;
		boolean isFirstLine = true;
		String allinea = "    ";
		
		// The trailing spaces keep every substring(0, 78) in range, and each loop stops once the
		// remainder is blank.
		String appo = riga + spaces;

		// Text starting with '-' is boxed between "* " and " *" and cut every 78 characters,
		// regardless of words.
		if (appo.charAt(0) == '-') {
			
			while (appo.trim().length() > 0) {
				appo = "* " + appo;
				righe += appo.substring(0, 78) + " *" + '\r' + '\n';
				appo = appo.substring(78) + spaces;
			}
			
		} else {
			
			while (appo.trim().length() > 0) {
				if (isFirstLine) {
					// The first line starts with "+>" and later lines with "|    ", so
					// continuations sit indented under the text.
					appo = "+>" + appo;
					isFirstLine = false;
				} else
					appo = "|" + allinea + appo;
				
				idx = 78;
				fill = " ";
				for (int j=idx; j > 70; j--) {
					char c = appo.charAt(j);
					if (" :',".indexOf(c) > -1) {
						idx = j;
						fill = "                    ".substring(0, 78 - j + 1);
						break;
					}
				}
						
				righe = righe + appo.substring(0, idx) + fill + "|" + '\r' + '\n';
				// The break character starts the next line unless it is a space, which the trim
				// removes.
				appo = appo.substring(idx).trim() + spaces;
			}
		}

		return righe;
	}
	

	
	/**
	 * Returns "" for informational or unknown severities. The sentence ends with "." while the
	 * suggestions still hold the "." default; otherwise it ends with ": " and the suggestions,
	 * which may be empty after addSuggerimenti.
	 */
	public String toWebString() {
		String riga = "";
		
		if (_type == 'W') {
			riga = "ATTENZIONE! ";
		}
		else if (_type == 'E') {
			riga = "ERRORE! ";
		}
		else if (_type == 'S') {
			riga = "ERRORE GRAVE! ";
		} else 
			return "";
		
		riga = riga + getErrorDescription();
		if ((_recordType != null) && (_fieldName != null)) {
			riga = riga + " per il campo " + StruttureF24.getDescField(_recordType, _fieldName);
		}
		riga = riga + ((_suggerimenti.equals(".")) ? "." : ": " + _suggerimenti);
			
		
		return riga;
	}


}

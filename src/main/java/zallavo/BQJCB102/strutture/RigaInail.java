/*
 * Parses and rebuilds a 52-character insurance contribution line of an F24 record: five fixed
 * fields followed by the debit and credit held in RigaF24. Numeric setters left-pad with zeros and
 * keep the rightmost digits, so every field keeps its width. This lets getString be a plain
 * concatenation in the same order as the parse offsets.
 */
package zallavo.BQJCB102.strutture;

import java.io.Serializable;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

public class RigaInail extends RigaF24 implements Serializable{
	private static final long serialVersionUID = -9051291486244407227L;
	private String fieldCodSede = new String();
	private String fieldNroPosAss = new String();
	private String fieldCodControlloPA = new String();
	private String fieldNroRif = new String();
	private String fieldCausale = new String();
	
	/**
	 * Sets every field to its zero or blank form of exact width, so getString yields a full line
	 * before any setter runs.
	 */
	public RigaInail() {
		fieldCodSede = "00000";
		fieldNroPosAss = "00000000";
		fieldCodControlloPA = "00";
		fieldNroRif = "000000";
		fieldCausale = " ";

		try {
			super.setDebito("000000000000000");
			super.setCredito("000000000000000");
		} catch (CtrlSysException e) {}
		
		super.setEsito(true);
	}

	/**
	 * Does not chain to the no-argument constructor, so a null input or one shorter than 52 only
	 * clears the outcome flag, leaving the fields, debit and credit as empty strings. The layout
	 * is office 0-5, position 5-13, check code 13-15, reference 15-21, reason 21-22, debit 22-37
	 * and credit 37-52, with the remainder after that.
	 */
	public RigaInail(String record) {
		if (record==null || record.length()<52) {
			super.setEsito(false);
		} else {
			fieldCodSede = record.substring(0, 5);
			fieldNroPosAss = record.substring(5, 13);
			fieldCodControlloPA = record.substring(13, 15);
			fieldNroRif = record.substring(15, 21);
			fieldCausale = record.substring(21, 22);
			super.setForcedDebito(record.substring(22, 37));
			super.setForcedCredito(record.substring(37, 52));
			super.setResto(record.substring(52));
			super.setEsito(true);
		}
	}

	/**
	 * Ritorna la causale
	 * 
	 * @return String
	 */
	public String getCausale() {
		return fieldCausale;
	}
	public void setCausale(String newCausale) {
		// Not trimmed; only the first character is kept, and null or empty input gives a single
		// space.
		fieldCausale = (newCausale==null?"":newCausale)+" ";
		fieldCausale = fieldCausale.substring(0,1);
	}
	
	/**
	 * Ritorna il Codice Controllo Posizione Assicurativa
	 * 
	 * @return String
	 */
	public String getCodControlloPA() {
		return fieldCodControlloPA;
	}
	public void setCodControlloPA(int newCodControlloPA) {
		fieldCodControlloPA = "00"+Integer.toString(newCodControlloPA);
		// Keeps the last two digits, so 7 gives "07" and 123 gives "23".
		fieldCodControlloPA = fieldCodControlloPA.substring(fieldCodControlloPA.length()-2);
	}
	public void setCodControlloPA(String newCodControlloPA) throws CtrlSysException {
		// The "0" prefix maps null or blank input to zero, which is stored as "00".
		String codControlloPA = "0"+(newCodControlloPA==null?"":newCodControlloPA.trim());
		if (!Stringhe.isNumeric(codControlloPA))
			throw new CtrlSysException("Codice di Controllo Posizione Assicurativa: Atteso valore numerico");
		setCodControlloPA(Integer.parseInt(codControlloPA));
	}
	
	/**
	 * Ritorna il Codice Sede
	 * 
	 * @return String
	 */
	public String getCodSede() {
		return fieldCodSede;
	}
	public void setCodSede(int newCodSede) {
		// 123 gives "00123"; values longer than five digits lose their leading digits.
		fieldCodSede = "00000"+Integer.toString(newCodSede);
		fieldCodSede = fieldCodSede.substring(fieldCodSede.length()-5);
	}
	public void setCodSede(String newCodSede) throws CtrlSysException {
		String codSede = "0"+(newCodSede==null?"":newCodSede.trim());
		if (!Stringhe.isNumeric(codSede))
			throw new CtrlSysException("Codice Sede: Atteso valore numerico");
		setCodSede(Integer.parseInt(codSede));
	}
	
	/**
	 * Ritorna il Numero Posizione Assicurativa
	 * 
	 * @return String
	 */
	public String getNroPosAss() {
		return fieldNroPosAss;
	}
	public void setNroPosAss(long newNroPosAss) {
		// Eight-digit field, left-padded, so 42 gives "00000042".
		fieldNroPosAss = "00000000"+Long.toString(newNroPosAss);
		fieldNroPosAss = fieldNroPosAss.substring(fieldNroPosAss.length()-8);
	}
	public void setNroPosAss(String newNroPosAss) throws CtrlSysException {
		String nroPosAss = "0"+(newNroPosAss==null?"":newNroPosAss.trim());
		if (!Stringhe.isNumeric(nroPosAss))
			throw new CtrlSysException("Numero Posizione Assicurativa: Atteso valore numerico");
		setNroPosAss(Long.parseLong(nroPosAss));
	}
	
	/**
	 * Ritorna il Numero di Riferimento
	 * 
	 * @return String
	 */
	public String getNroRif() {
		return fieldNroRif;
	}
	public void setNroRif(long newNroRif) {
		// Six-digit field, using the same zero-padding and truncation as the other numeric
		// setters.
		fieldNroRif = "000000"+Long.toString(newNroRif);
		fieldNroRif = fieldNroRif.substring(fieldNroRif.length()-6);
	}
	public void setNroRif(String newNroRif) throws CtrlSysException {
		String nroRif = "0"+(newNroRif==null?"":newNroRif.trim());
		if (!Stringhe.isNumeric(nroRif))
			throw new CtrlSysException("Numero di Riferimento: Atteso valore numerico");
		setNroRif(Long.parseLong(nroRif));
	}
	
	public String getString() {
		return fieldCodSede + fieldNroPosAss + fieldCodControlloPA +
			fieldNroRif + fieldCausale + getDebito() + getCredito();
	}
}

/*
 * Parses and rebuilds a 67-character social security contribution line of an F24 record. Numeric
 * fields are left-padded with zeros and text fields right-padded with spaces to their exact width.
 * getString can then concatenate them in parse order, followed by the debit and credit from
 * RigaF24.
 */
package zallavo.BQJCB102.strutture;

import java.io.Serializable;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

public class RigaInps extends RigaF24 implements Serializable{
	
	private static final long serialVersionUID = 6347945050266326154L;
	private String fieldCodSede = new String();
	private String fieldCausale = new String();
	private String fieldMatricola = new String();
	private String fieldRifDa = new String();
	private String fieldRifA = new String();

	public RigaInps() {
		fieldCodSede = "0000";
		fieldCausale = "    ";
		fieldMatricola = "                 ";
		fieldRifDa = "000000";
		fieldRifA = "000000";
		
		try {
			super.setDebito("000000000000000");
			super.setCredito("000000000000000");
		} catch (CtrlSysException e) {}
		
		super.setEsito(true);
	}
	
	/**
	 * Does not chain to the no-argument constructor, so a null record or one shorter than 67 only
	 * clears the outcome flag and leaves every field an empty string. The offsets are office 0-4,
	 * reason 4-8, serial 8-25, period from 25-31, period to 31-37, debit 37-52 and credit 52-67,
	 * with the remainder after that.
	 */
	public RigaInps(String record) {
		if (record==null || record.length()<67) {
			super.setEsito(false);
		} else {
			fieldCodSede = record.substring(0,4);
			fieldCausale = record.substring(4,8);
			fieldMatricola = record.substring(8,25);
			fieldRifDa = record.substring(25,31);
			fieldRifA = record.substring(31,37);
			super.setForcedDebito(record.substring(37,52));
			super.setForcedCredito(record.substring(52,67));
			super.setResto(record.substring(67));
			super.setEsito(true);
		}
	}

	public String getCausale() {
		return fieldCausale;
	}
	public void setCausale(String newCausale) {
		// Trimmed, padded with spaces and cut to four characters, e.g. "DM" becomes "DM  ".
		fieldCausale = (newCausale==null? "" : newCausale.trim()) + "    ";
		fieldCausale = fieldCausale.substring(0,4);
	}
	
	public String getCodSede() {
		return fieldCodSede;
	}
	public void setCodSede(int newCodSede) {
		// 12 gives "0012"; only the last four digits are kept.
		fieldCodSede = "0000"+Integer.toString(newCodSede);
		fieldCodSede = fieldCodSede.substring(fieldCodSede.length()-4);
	}
	public void setCodSede(String newCodSede) throws CtrlSysException {
		String codSede = "0"+(newCodSede==null?"":newCodSede.trim());
		if (!Stringhe.isNumeric(codSede))
			throw new CtrlSysException("Codice Sede: Valore non numerico.");
		setCodSede(Integer.parseInt(codSede));
	}
	
	public String getMatricola() {
		return fieldMatricola;
	}
	public void setMatricola(String newMatricola) {
		// Longer input is cut to 17 characters without error.
		fieldMatricola = (newMatricola==null? "" : newMatricola.trim()) + "                 ";
		fieldMatricola = fieldMatricola.substring(0,17);
	}
	public String getRifA() {
		return fieldRifA;
	}
	public void setRifA(long newRifA) {
		// Six-digit period field, so 12024 gives "012024".
		fieldRifA = "000000"+Long.toString(newRifA);
		fieldRifA = fieldRifA.substring(fieldRifA.length()-6);
	}
	public void setRifA(String newRifA) throws CtrlSysException {
		String rifA = "0"+(newRifA==null?"":newRifA.trim());
		if (!Stringhe.isNumeric(rifA))
			throw new CtrlSysException("Periodo A: Valore non numerico.");
		setRifA(Long.parseLong(rifA));
	}
	
	public String getRifDa() {
		return fieldRifDa;
	}
	public void setRifDa(long newRifDa) {
		fieldRifDa = "000000"+Long.toString(newRifDa);
		fieldRifDa = fieldRifDa.substring(fieldRifDa.length()-6);
	}
	public void setRifDa(String newRifDa) throws CtrlSysException {
		String rifDa = "0"+(newRifDa==null?"":newRifDa.trim());
		if (!Stringhe.isNumeric(rifDa))
			throw new CtrlSysException("Periodo Da: Valore non numerico.");
		setRifDa(Long.parseLong(rifDa));
	}
	
	public String getString() {
		return fieldCodSede + fieldCausale + fieldMatricola +
			fieldRifDa + fieldRifA + getDebito() + getCredito();
	}
}

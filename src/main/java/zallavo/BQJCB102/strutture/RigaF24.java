/*
 * Shared base for F24 lines that holds the debit and credit as 15-digit zero-padded strings, the
 * record text left after a subclass has parsed its fields, and an outcome flag set by subclass
 * constructors. Subclasses pass fixed-offset slices to the forced setters and send user input
 * through the checked setters.
 */
package zallavo.BQJCB102.strutture;

import java.io.Serializable;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

/**
 * Riga generica per F24
 */
public class RigaF24 implements Serializable {
	
	private static final long serialVersionUID = -7070650302064311071L;
	private String fieldDebito = new String();
	private String fieldCredito = new String();
	private String fieldResto = new String();
	private boolean fieldEsito = true;

	public String getCredito() {
		return fieldCredito;
	}
	public String getDebito() {
		return fieldDebito;
	}
	// ritorna la parte residua del record e la azzera
	public String getResto() {
		String appo = fieldResto; 
		fieldResto = "";
		return appo;
	}
	public boolean isOK() {
		return fieldEsito;
	}
	
	/**
	 * Stores the text as given, with no check or padding; parsers pass exact 15-character slices.
	 */
	public void setForcedCredito(String newFieldCredito) {
		fieldCredito = newFieldCredito;
	}
	public void setCredito(String newCredito) throws CtrlSysException {
		// The "0" prefix makes null or blank input parse as zero.
		String credito = "0"+(newCredito==null?"":newCredito.trim());
		if (!Stringhe.isNumeric(credito)) throw new CtrlSysException("Importo a Credito: Valore non numerico");
		setCredito(Long.parseLong(credito));
	}
	public void setCredito(long newFieldCredito) {
		// Keeps the last 15 characters, so 1234 becomes "000000000001234".
		fieldCredito = "000000000000000"+Long.toString(newFieldCredito);
		fieldCredito = fieldCredito.substring(fieldCredito.length()-15);
	}

	public void setForcedDebito(String newFieldDebito) {
		fieldDebito = newFieldDebito;
	}
	public void setDebito(String newDebito) throws CtrlSysException {
		String debito = "0"+(newDebito==null?"":newDebito.trim());
		if (!Stringhe.isNumeric(debito)) throw new CtrlSysException("Importo a Debito: Valore non numerico");
		setDebito(Long.parseLong(debito));
	}
	public void setDebito(long newFieldDebito) {
		fieldDebito = "000000000000000"+Long.toString(newFieldDebito);
		fieldDebito = fieldDebito.substring(fieldDebito.length()-15);
	}

	public void setEsito(boolean newFieldEsito) {
		fieldEsito = newFieldEsito;
	}
	public void setResto(String newFieldResto) {
		fieldResto = newFieldResto;
	}
	
}

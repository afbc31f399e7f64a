/*
 * Holds a code and a description, either read in that order from a configuration record or set by
 * hand, and prints them as code;description;.
 */
package zallavo.BQJCB102.strutture;

public class StrUfficio extends StrCfgRecord {
	private String fieldCodice = null;
	private String fieldDescrizione = null;

	public StrUfficio() {
		super();
	}
	public StrUfficio(String record) {
		super();
		fieldCodice = super.getNextField(record, true);
		fieldDescrizione = super.getNextField(record, true);
	}
	public String getCodice() {
		return fieldCodice;
	}
	public String getDescrizione() {
		return fieldDescrizione;
	}

	// =============================================================================
	public void setCodice(String newCodice) {
		fieldCodice = newCodice;
	}
	public void setDescrizione(String newDescrizione) {
		fieldDescrizione = newDescrizione;
	}
	public String toString() {
		// Null fields print as "null", so an instance from the no-argument constructor gives
		// "null;null;".
		return fieldCodice + ";" + fieldDescrizione + ";";
	} // toString
} // StrUfficio

/*
 * Holds a code and a description, either read in that order from a configuration record or set by
 * hand, and prints both as semicolon-terminated fields.
 */
package zallavo.BQJCB102.strutture;

public class StrSedeTrentino extends StrCfgRecord {
	private String fieldCodice = null;
	private String fieldDescrizione = null;

	public StrSedeTrentino() {
		super();
	}
	public StrSedeTrentino(String record) {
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
		// A null field prints as "null". For code "X1" and description "Desc" the result is
		// "X1;Desc;".
		return fieldCodice + ";" + fieldDescrizione + ";";
	} // toString
} // StrSedeTrentino

/*
 * Holds a code, a description and a yes/no flag, either read from a configuration record or set
 * through the no-argument constructor and setters, and writes them back as semicolon-terminated
 * text.
 */
package zallavo.BQJCB102.strutture;

public class StrTributoXUnico extends StrCfgRecord {
	private String codice = null;
	private String descrizione = null;
	private boolean ravvedimento = false;
	
	public StrTributoXUnico() {
		super();
	} // StrTributoXUnico
	// --------------------------------------------------------------------------
	public StrTributoXUnico(String record) {
		super();
		codice = super.getNextField(record, true);
		descrizione = super.getNextField(record, true);
		// Only an exact "S" gives true; "N", "s" or an empty field give false. The result is
		// dereferenced, so this read must not return null.
		ravvedimento = super.getNextField(record, true).equals("S");
	} // StrTributoXUnico
	// --------------------------------------------------------------------------
	public String getCodice() {
		return codice;
	} // getCodice
	// --------------------------------------------------------------------------
	public void setCodice(String codice) {
		this.codice = codice;
	} // setCodice
	// --------------------------------------------------------------------------
	public String getDescrizione() {
		return descrizione;
	} // getDescrizione
	// --------------------------------------------------------------------------
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	} // setDescrizione
	// --------------------------------------------------------------------------
	public boolean isRavvedimento() {
		return ravvedimento;
	} // isRavvedimento
	// --------------------------------------------------------------------------
	public void setRavvedimento(boolean ravvedimento) {
		this.ravvedimento = ravvedimento;
	} // setRavvedimento
	// --------------------------------------------------------------------------
	public String toString() {
		// The flag is rebuilt as "S" or "N", so any raw value other than "S" reads back as "N".
		// For example, code "A1", description "Desc" and flag "X" print "A1;Desc;N;".
		return codice + ";" + descrizione + ";" + 
		(ravvedimento ? "S" : "N") + ";";
	} // toString
	// --------------------------------------------------------------------------
} // StrTributoXUnico

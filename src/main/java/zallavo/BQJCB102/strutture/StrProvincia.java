/*
 * Holds one province record: the code and the description are mandatory, and a mode field is
 * optional and defaults to "E". Both is-methods read that mode, so setModalita changes both
 * answers.
 */
package zallavo.BQJCB102.strutture;

public class StrProvincia extends StrCfgRecord {

	private String fieldCodice = null;
	private String fieldDescrizione = null;
	private String fieldModalita = null;

	public StrProvincia() {
	}

	public StrProvincia(String record) {
		fieldCodice = this.getNextField(record, true);
		fieldDescrizione = this.getNextField(record, true);
		fieldModalita = this.getNextField(record, false);
		// The default "E" makes both isCamereCommercio() and isNascitaRiscossione() true.
		if (fieldModalita.equals("")) {
			fieldModalita = "E";
		}
	}

	public String getCodice() {
		return fieldCodice;
	}

	public String getDescrizione() {
		return fieldDescrizione;
	}

	
	public String getModalita() {
		return fieldModalita;
	}
	
	/**
	 * True for modes "E" and "C"; "N" or any other value gives false.
	 */
	public boolean isCamereCommercio() {
		return fieldModalita.equals("E") || fieldModalita.equals("C");
	}

	/**
	 * True for "E" and "N"; "C" gives false.
	 */
	public boolean isNascitaRiscossione() {
		return fieldModalita.equals("E") || fieldModalita.equals("N");
	}

	public void setCodice(String newCodice) {
		fieldCodice = newCodice;
	}

	public void setDescrizione(String newDescrizione) {
		fieldDescrizione = newDescrizione;
	}

	
	public void setModalita(String modalita) {
		fieldModalita = modalita;
	}

	public String toString() {
		return (fieldCodice + ";" + fieldDescrizione + ";" + fieldModalita + ";");
	}
}

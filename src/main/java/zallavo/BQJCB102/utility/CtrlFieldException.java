/*
 * Checked exception that packs a field-check failure into a StrErroreF24 and exposes it through
 * getErrore.
 */
package zallavo.BQJCB102.utility;

import zallavo.BQJCB102.strutture.StrErroreF24;

public class CtrlFieldException extends Exception {
	private static final long serialVersionUID = 4586179102758710412L;

	StrErroreF24 _errore = null;

	public CtrlFieldException(char tipo, int codice, String tipoRecord, String codiceCampo,
			String valore, String suggerimenti) {
		_errore = new StrErroreF24(tipo,
									codice,
									tipoRecord,
									codiceCampo,
									valore);
		// suggerimenti must not be null, because trim() would throw NullPointerException.
		_errore.addSuggerimenti(suggerimenti.trim());
	}
	
	public StrErroreF24 getErrore() {
		return _errore;
	}

}

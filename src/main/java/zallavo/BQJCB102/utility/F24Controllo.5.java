package zallavo.BQJCB102.utility;

import zallavo.BQJCB102.strutture.FileF24;
import zallavo.BQJCB102.strutture.StrErroreF24;
import java.util.Vector;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.StrField;
import talvalix.BQJAA000.models.StruttureF24;

public class F24Controllo {

	////////////////////
	// Variabili Private //
	////////////////////

	private FileF24 F24 = null;

	private boolean isRecV_FormaliOK (final int progPagam, final int progRecV, final Vector<StrErroreF24> errors) throws CtrlSysException {
		// Over 2800 V records under one M record aborts the whole check with an exception instead
		// of adding an entry to errors.
		if (progRecV > 2800) throw new CtrlSysException("Elaborazione pagamento n." + progPagam + ". Il numero massimo dei record di tipo V annessi ad un record di tipo M è di " + 2800 + ".");

		boolean isOK = true;
		Vector<StrField> lstFields = null;
		String tipoRecord = "";
		final char tipo = F24.getPagamento(progPagam).getTipoRecordV(progRecV);

		// Each V subtype has its own field layout; any other type, char 0 included, also aborts
		// with an exception.
		if (tipo == '3')
			lstFields = StruttureF24.getLstFieldsRecV3();
		else if (tipo == '8')
			lstFields = StruttureF24.getLstFieldsRecV8();
		else if (tipo == '9')
			lstFields = StruttureF24.getLstFieldsRecV9();
		else if (tipo == 'A')
			lstFields = StruttureF24.getLstFieldsRecVA();
		else if (tipo == 'B')
			lstFields = StruttureF24.getLstFieldsRecVB();
		else if (tipo == 'E')
			lstFields = StruttureF24.getLstFieldsRecVE();
		else if (tipo == 'F')
			lstFields = StruttureF24.getLstFieldsRecVF();
		else
			throw new CtrlSysException("Tipologia di Modello F24 non supportato (Record V tipo '" + (tipo == (char)0 ? "{vuoto}" : String.valueOf(tipo)) + "').");
		tipoRecord = "V" + tipo;

		final int nFields = lstFields.size();
		for (int i = 0; i < nFields; i++) {
			final StrField field = lstFields.elementAt(i);
			final String valore = getContenutoCampo(F24.getPagamento(progPagam).getRecV(progRecV), field);
			// A format failure is recorded and the loop goes on, so every field of the record is
			// checked.
			try {
				checkFormato(tipoRecord, field, valore);
			} catch (final CtrlFieldException e) {
				final StrErroreF24 errore = e.getErrore();
				errore.setProgPagam(progPagam);
				errore.setProgRiga(getRowNumber(field.getCodice()));
				addError(errore, errors);
				// Errors of other types are still reported but leave the record valid.
				if (errore.getTipo() == 'E' || errore.getTipo() == 'S') isOK = false;
			}
		}

		// Tutto bene
		return isOK;
	}

	/**
	 * Ricava il numero di riga dal codice campo (testo compreso tra "_R" e "_C")
	 * @param codiceCampo Codice del campo
	 * @return 	numero di riga, 0 se assente, 1 se non numerico
	 */
	private int getRowNumber(final String codiceCampo) {
		int idxS = codiceCampo.indexOf("_R");
		if (idxS == -1) return 0;
		final int idxE = codiceCampo.indexOf("_C");
		if (idxE == -1) return 0;
		// For "X_R12_C3" the text "12" gives row 12; if "_C" comes first or right after "_R", the
		// row is 0.
		idxS += 2;
		if (idxE <= idxS) return 0;
		int v = 0;
		try {
			v = Integer.parseInt(codiceCampo.substring(idxS, idxE));
		} catch (final Throwable t) {
			v = 1;
		}
		return v;
	}

}

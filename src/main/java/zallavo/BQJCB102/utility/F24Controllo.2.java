package zallavo.BQJCB102.utility;
import zallavo.BQJCB102.strutture.FileF24;
import zallavo.BQJCB102.strutture.StrErroreF24;
import java.util.Vector;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.Origine;
import talvalix.BQJAA000.models.StrField;
import talvalix.BQJAA000.models.StruttureF24;
import talvalix.BQJAA000.utility.Stringhe;

public class F24Controllo {

	private FileF24 F24 = null;
	private String fieldRiepilogo = null;

	/**
	 * Restituisce il contenuto di un determinato campo del record passato.
	 * 
	 * @param record
	 * @param field
	 * @return contenuto del campo ricercato.
	 * @throws CtrlSysException
	 */
	private String getContenutoCampo(String record, StrField field) throws CtrlSysException {
		if (field == null) {
			throw new CtrlSysException("Errore di sistema, funzione getContenutoCampo() attivata con parametri null.");
		}
		// Both a null record and one shorter than start plus length end here. For example, start
		// 10 and length 8 need at least 18 characters and return substring(10, 18).
		if ((record == null) || (record.length() < (field.getInizio() + field.getLunghezza()))) {
			throw new CtrlSysException("Lunghezza record insufficiente per l'estrazione del campo '" + field.getCodice() + "'.");
		}
		// se il record ha lunghezza insufficiente (ma deve esistere) e' un
		// errore di sistema.
		// Bisogna proteggersi da situazioni in cui field.getInizio() +
		// field.getLunghezza() > record.length()
		int offsetStart = field.getInizio();
		int offsetEnd = offsetStart + field.getLunghezza();
		return record.substring(offsetStart, offsetEnd);
	}

	/**
	 * Restituisce il contenuto di un determinato campo.
	 * 
	 * @param progPagam
	 * @param progRecV
	 * @param tipoRecord
	 * @param nomeCampo
	 * @return il contenuto del campo ricercato.
	 * @throws CtrlSysException
	 */
	private String getContenutoCampo(int progPagam, int progRecV, String tipoRecord, String nomeCampo) throws CtrlSysException {

		// A progressive of zero or less skips this check, as M records are read with progRecV 0. A
		// positive value must be in 1..getNumeroPagamenti().
		if ((progPagam > 0) && (progPagam > F24.getNumeroPagamenti()))
			throw new CtrlSysException("getContenutoCampo(): progressivo pagamento non presente nel flusso.");
		if ((progRecV > 0) && (progRecV > F24.getPagamento(progPagam).getNumRecV())) {
			throw new CtrlSysException("getContenutoCampo(): progressivo Modello F24 non presente nel Pagamento prog." + progPagam
					+ ".");
		}
		String record = "";

		// Only the first character picks the source record. The full code, such as "MI" or "MC",
		// still picks the field layout below.
		if (tipoRecord.charAt(0) == 'A')
			record = F24.getRecA();
		else if (tipoRecord.charAt(0) == 'M')
			record = F24.getPagamento(progPagam).getRecM();
		else if (tipoRecord.charAt(0) == 'V')
			record = F24.getPagamento(progPagam).getRecV(progRecV);
		else if (tipoRecord.charAt(0) == 'Z')
			record = F24.getRecZ();
		else
			throw new CtrlSysException("getContenutoCampo(): TIPO RECORD '" + tipoRecord + "' sconosciuto.");

		return getContenutoCampo(record, StruttureF24.getStrField(tipoRecord, nomeCampo));
	}

	/* TEXT BOXES OUTPUT */

	/**
	 * Restituisce le informazioni riguardanti tutti i pagamenti.
	 * 
	 * @param errors
	 * @return stringa contenente il riepilogo delle informazioni
	 * @throws CtrlSysException
	 */
	public String getRiepilogo(Vector<StrErroreF24> errors) throws CtrlSysException {

		// Se errors == null stringa vuota
		// Se errors vuoto riepilogo ok

		fieldRiepilogo = "";
		// A null list returns an empty text without the trailing line. An empty list falls through
		// to the success summary.
		if (errors == null)
			return fieldRiepilogo;

		int numPagam = F24.getNumeroPagamenti();
		int nWARNING = 0, nERROR = 0, nSYSTEM = 0;
		int nErrors = errors.size();
		StrErroreF24 errore = null;
		for (int prErr = 0; prErr < nErrors; prErr++) {
			errore = errors.elementAt(prErr);
			// Types other than W, E and S are not counted.
			if (errore.getTipo() == 'W')
				nWARNING++;
			else if (errore.getTipo() == 'E')
				nERROR++;
			else if (errore.getTipo() == 'S')
				nSYSTEM++;
		}

		if (nWARNING > 0)
			fieldRiepilogo = fieldRiepilogo + "- " + "Segnalazioni di Tipo ATTENZIONE.........: " + nWARNING + "\r\n";
		if (nERROR > 0)
			fieldRiepilogo = fieldRiepilogo + "- " + "Segnalazioni di Tipo ERRORE GRAVE.......: " + nERROR + "\r\n";
		if (nSYSTEM > 0)
			fieldRiepilogo = fieldRiepilogo + "- " + "Segnalazioni di Tipo ERRORE DI SISTEMA..: " + nSYSTEM + "\r\n";

		// Any E or S error replaces the payment summary. Warnings alone still print the summary
		// plus a notice at the end.
		if ((nERROR + nSYSTEM) > 0) {
			// The single-payment wording is used only for a non-intermediary flow with at most one
			// payment. Otherwise it is treated as a flow.
			if (!F24.isFlussoIntermediari() && numPagam <= 1)
				fieldRiepilogo = fieldRiepilogo + "Il pagamento con 'F24 Telematico' selezionato contiene delle anomalie che"
						+ "\r\n";
			else
				fieldRiepilogo = fieldRiepilogo + "Il flusso di 'F24 Telematici' selezionato contiene delle anomalie che" + "\r\n";
			fieldRiepilogo = fieldRiepilogo + "non ne consentono la validazione.\r\n"
					+ "Per ulteriori informazioni visualizzare i dettagli.\r\n";
		} else {

			String dtvers = "", divisa = "", importo = "", intestatario = "";
			// The M record layout depends on the flow kind and is shared by every payment read
			// below.
			String TpRecM = F24.isFlussoIntermediari() ? "MI" : "MC";

			if (F24.isFlussoIntermediari() || numPagam > 1) {
				fieldRiepilogo = fieldRiepilogo
						+ "Il flusso di 'F24 telematici' selezionato contenente i seguenti pagamenti:\r\n";
				for (int prPag = 1; prPag <= numPagam; prPag++) {
					dtvers = getContenutoCampo(prPag, 0, TpRecM, "DT_VERSAMENTO").trim();
					divisa = getContenutoCampo(prPag, 0, TpRecM, "DESC_VALUTA").trim();
					importo = getContenutoCampo(prPag, 0, TpRecM, "DISPLAY_SALDO_TOT").trim();
					intestatario = getContenutoCampo(prPag, 0, TpRecM, "CONTR_DENOM").trim();
					// When the denomination is blank, the holder is built as surname, a space and
					// first name.
					if (intestatario.length() == 0) {
						intestatario += getContenutoCampo(prPag, 0, TpRecM, "CONTR_COGN").trim();
						intestatario += " ";
						intestatario += getContenutoCampo(prPag, 0, TpRecM, "CONTR_NOME").trim();
					}
					fieldRiepilogo = fieldRiepilogo + "- pagamento del " + dtvers + " di " + divisa + " " + importo + "\r\n";
					fieldRiepilogo = fieldRiepilogo + "  a nome di '" + intestatario + "';" + "\r\n";
				}
				fieldRiepilogo = fieldRiepilogo + "risulta formalmente corretto.\r\n";
			} else {
				// F24.isFlussoIntermediari() == false && numPagam <= 1
				dtvers = getContenutoCampo(1, 0, TpRecM, "DT_VERSAMENTO").trim();
				divisa = getContenutoCampo(1, 0, TpRecM, "DESC_VALUTA").trim();
				// set Importo
				importo = getContenutoCampo(1, 0, TpRecM, "DISPLAY_SALDO_TOT").trim();
				intestatario = getContenutoCampo(1, 0, TpRecM, "CONTR_DENOM").trim();
				if (intestatario.length() == 0) {
					intestatario += getContenutoCampo(1, 0, TpRecM, "CONTR_COGN").trim();
					intestatario += " ";
					intestatario += getContenutoCampo(1, 0, TpRecM, "CONTR_NOME").trim();
				}
				fieldRiepilogo = fieldRiepilogo + "Il pagamento con 'F24 Telematico' del " + dtvers + " di " + divisa + " " + importo
						+ "\r\n";
				fieldRiepilogo = fieldRiepilogo + "a nome di '" + intestatario + "' risulta formalmente corretto.\r\n";
			}
			if (nWARNING > 0) {
				fieldRiepilogo = fieldRiepilogo + "\r\nATTENZIONE! Sono state riscontrate alcune situazioni potenzialmente errate."
						+ "\r\n            Per ulteriori informazioni visualizzare i dettagli." + "\r\n";
			}
		}

		// This trailing line is added to every non-null result.
		fieldRiepilogo = fieldRiepilogo + " \r\n";
		return fieldRiepilogo;
	}

	/**
	 * Controlla se il campo è vuoto (anche con solo zeri o spazi) e in caso
	 * afferma ciò.
	 * 
	 * @param tipoRecord
	 * @param NomeCampo
	 * @param valore
	 * @return
	 * @throws CtrlSysException
	 */
	public static boolean isDefault(String tipoRecord, String NomeCampo, String valore) throws CtrlSysException {
		StrField field = StruttureF24.getStrField(tipoRecord, NomeCampo);
		// A value whose length differs from the field length is never default, even if blank.
		if (valore.length() != field.getLunghezza())
			return false;
		// NU is default when nothing remains after removing heading zeroes, as with "0000". AN and
		// NF are default when only spaces remain. Any other type throws.
		if (field.getTipologia().equals("NU")) {
			if (Stringhe.removeHeadingZeroes(valore).length() == 0)
				return true;
		} else if (field.getTipologia().equals("AN") || field.getTipologia().equals("NF")) {
			if (valore.trim().length() == 0)
				return true;
		} else
			throw new CtrlSysException("F24Controllo.isDefault(): Tipologia campo '" + field.getTipologia() + "' sconosciuta.");
		return false;
	}

	private boolean isRecA_FormaliOK(Vector<StrErroreF24> errors) throws CtrlSysException {
		/**
		 * Funzione interna per il test preliminare di tutti i campi del
		 * RecA compresi quelli opzionali.
		 */
		// Restituisce false se sono presenti errori di tipo E o S
		boolean isOK = true;
		Vector<StrField> lstFields = null;
		String tipoRecord = "";

		// The field list and record code must match, AI for intermediary flows and AC otherwise.
		if (F24.isFlussoIntermediari()) {
			lstFields = StruttureF24.getLstFieldsRecAI();
			tipoRecord = "AI";
		} else {
			lstFields = StruttureF24.getLstFieldsRecAC();
			tipoRecord = "AC";
		}
		int nFields = lstFields.size();
		for (int i = 0; i < nFields; i++) {
			StrField field = lstFields.elementAt(i);
			String valore = getContenutoCampo(F24.getRecA(), field);
			// The exception is caught per field, so every field of the A record is checked and all
			// errors are collected.
			try {
				checkFormato(tipoRecord, field, valore);
			} catch (CtrlFieldException e) {
				// Gli errori su FORN_DT_NASC sono ignorati se l'origine e'
				// F24IntermSuProprioCc
				if (!(field.getCodice().equals("FORN_DT_NASC") && F24.getFlagOrigine() == Origine.F24IntermSuProprioCc)) {
					StrErroreF24 errore = e.getErrore();
					addError(errore, errors);
					// Warnings are recorded but leave isOK true. Only E and S types make the A
					// record fail.
					if (errore.getTipo() == 'E' || errore.getTipo() == 'S')
						isOK = false;
				}
			}
		}
		return isOK;
	}
}

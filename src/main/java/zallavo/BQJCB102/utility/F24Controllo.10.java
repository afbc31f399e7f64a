package zallavo.BQJCB102.utility;

import zallavo.BQJCB102.config.ListaComuni;
import zallavo.BQJCB102.config.ListaEntiLocali;
import zallavo.BQJCB102.config.ListaEntiT3;
import zallavo.BQJCB102.config.ListaProvincie;
import zallavo.BQJCB102.config.ListaRegioni;
import zallavo.BQJCB102.config.ListaTributiErario;
import zallavo.BQJCB102.config.ListaUffici;
import zallavo.BQJCB102.strutture.RigaErario;
import zallavo.BQJCB102.strutture.StrErroreF24;
import zallavo.BQJCB102.strutture.StrTributoErario;

import java.io.IOException;
import java.util.Vector;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

/**
 * Checks of a single F24 tributo line against the tributi erario tables and the rules of
 * its rate, year, office, act, amount and identifying-code fields.
 */
public class F24Controllo {

	/**
	 * Checks one tributo line and appends every problem found to errors. The result is true only
	 * if errors is empty afterwards, so errors already in the vector on entry also make it false.
	 * Across the checks, code 2 marks a bad format, 4 a missing value, 5 a value outside a table
	 * or range, and 11 a debit together with a credit.
	 */
	public static boolean isRigaErarioV3OK(String tipoRecord, RigaErario riga, String ddMMyyyy, String codIdentif, Vector<StrErroreF24> errors) throws CtrlSysException {

		StrErroreF24 errore = null;

		// senza codice tributo nessun altro campo della riga deve essere valorizzato
		if (isDefault(tipoRecord, "E_R1_C1", riga.getCodTributo())) {
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C2", riga.getRatRegProv(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C3", riga.getAnnoRif(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C4", riga.getCodUffFinanziario(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C5", riga.getCodAtto(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C6", riga.getDebito(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C7", riga.getCredito(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			// A blank line is accepted only when all six other fields are also empty; each filled
			// field adds its own error.
			return errors.size() == 0;
		}

		StrTributoErario strTrib = null;

		try {
			strTrib = ListaTributiErario.getTributo(riga.getCodTributo());

			if (strTrib == null) {
				errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C1", riga.getCodTributo());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella Tributi Erario)");
				addError(errore, errors);
				return false;
			}

		} catch(IOException e) {
			// A missing or unreadable table aborts the whole check instead of being reported as a
			// line error; the table lookups below follow the same rule.
			throw new CtrlSysException("Tabella TRIBUTI ERARIO non valida o inesistente, ripetre l'installazione del software.");
		}

		// The first four characters give the rate format and the rest give the year format, e.g.
		// "00MMAAAA" splits into "00MM" and "AAAA".
		String formatoAnno = strTrib.getTipoPeriodo(); // v. tab.TRIBUTI
		String formatoRate = formatoAnno.substring(0, 4);
		formatoAnno = formatoAnno.substring(4);

		// controllo formato Rate/Regioni Prov
		if (formatoRate.equals("0000")) { // deve essere 0000
			String rate = riga.getRatRegProv();
			if(rate.equals("0000"))rate = "    "; // qui il valore 0000 e' accettato come non valorizzato
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C2", rate, errors))
				addSuggerimentiOnLastError("per un uso corretto del Tributo '" + riga.getCodTributo() + "'", errors);
		}
		else if (formatoRate.equals("00MM")) { // deve essere 00MM
			if (!Stringhe.isNumeric(riga.getRatRegProv())) { // non numerico
				errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C2", riga.getRatRegProv());
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato numerico 00MM");
				addError(errore, errors);
			}
			else { // numerico
				// Reached only for numeric values, so both halves parse. For example "0003"
				// passes, while "0013" and "0103" are rejected.
				int nR = Integer.parseInt(riga.getRatRegProv().substring(0, 2));
				int nRR = Integer.parseInt(riga.getRatRegProv().substring(2, 4));

				if (nR != 0 || nRR < 1 || nRR > 12) {
					errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato numerico 00MM, dove il numero MM rappresenta in valore numerico del Mese al quale si riferisce il versamento");
					addError(errore, errors);
				}
			}
		}
		else if (formatoRate.equals("NNMM") || (formatoRate.equals("FFFF") && !riga.getRatRegProv().trim().isEmpty())) {

			// FFFF makes the field optional: blank skips this branch, and any value is checked as
			// NNMM.
			if (!Stringhe.isNumeric(riga.getRatRegProv())) { // non numerico
				errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C2", riga.getRatRegProv());
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato numerico NNMM");
				addError(errore, errors);
			}
			else { // numerico
				int nR = Integer.parseInt(riga.getRatRegProv().substring(0, 2));
				int nRR = Integer.parseInt(riga.getRatRegProv().substring(2, 4));

				// For example "0203" passes, while "0003" and "0200" are rejected.
				if (nR == 0 || nRR == 0) {
					errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato numerico NNMM, dove il numero NN deve essere maggiore di ZERO e minore o uguale al valore MM");
					addError(errore, errors);
				}
			}
		}
		else if (formatoRate.equals("00T0")) { // deve essere 00t0
			try {
				// The table is looked up only when the "00" prefix is present, so each value gets
				// at most one error.
				if (!riga.getRatRegProv().substring(0, 2).equals("00")) {
					errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato 00T0, dove T0 è un CODICE valido (v. Tabella T0 Regioni e Province Autonome)");
					addError(errore, errors);
				}
				else if (ListaRegioni.getRegione(riga.getRatRegProv().substring(2, 4)) == null) {
					errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un CODICE REGIONE valido (v. Tabella Regioni)");
					addError(errore, errors);
				}
			} catch(IOException e) {
				throw new CtrlSysException("Tabella REGIONI non valida o inesistente, ripetre l'installazione del software.");
			}
		}
		else if (formatoRate.equals("00T1")) { // deve essere 00t1
			try {
				if (!riga.getRatRegProv().substring(0, 2).equals("00")) {
					errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato 00T1, dove T1 è un CODICE valido (v. Tabella T1 Enti Locali)");
					addError(errore, errors);
				}
				else if (ListaEntiLocali.getEnte(riga.getRatRegProv().substring(2, 4)) == null) {
					errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un CODICE ENTE LOCALE valido (v. Tabella T1 Enti Locali)");
					addError(errore, errors);
				}
			} catch(IOException e) {
				throw new CtrlSysException("Tabella ENTI LOCALI non valida o inesistente, ripetre l'installazione del software.");
			}
		}
		else if (formatoRate.equals("00T2")) { // deve essere 00t2
			try {
				if (!riga.getRatRegProv().substring(0, 2).equals("00")) {
					errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato 00T2, dove T2 è una SIGLA PROVINCIA valida (v. Tabella Province)");
					addError(errore, errors);
				}
				else if (ListaProvincie.getProvRisco(riga.getRatRegProv().substring(2, 4)) == null) {
					errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di una SIGLA PROVINCIA valida (v. Tabella Province)");
					addError(errore, errors);
				}
			} catch(IOException e) {
				throw new CtrlSysException("Tabella PROVINCE non valida o inesistente, ripetre l'installazione del software.");
			}
		}
		else if (formatoRate.equals("00T3")) { // deve essere 00t3
			try {
				// For 00T3 and 00T4 the whole four-character value is the table key, with no "00"
				// prefix check.
				if (ListaEntiT3.getEnte(riga.getRatRegProv()) == null) {
					errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un CODICE ENTE TERRITORIALE valido (v. Tabella T3)");
					addError(errore, errors);
				}
			} catch(IOException e) {
				throw new CtrlSysException("Tabella ENTI-T3 non valida o inesistente, ripetre l'installazione del software.");
			}
		}
		else if (formatoRate.equals("00T4")) { // deve essere 00t4
			try {
				if (ListaComuni.getComune(riga.getRatRegProv()) == null) {
					errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un CODICE CATASTALE valido (v. Tabella Comuni)");
					addError(errore, errors);
				}
			} catch(IOException e) {
				throw new CtrlSysException("Tabella COMUNI-T4 non valida o inesistente, ripetre l'installazione del software.");
			}
		}

		// controllo formato Anno
		if (formatoAnno.equals("0000")) { // deve essere 0000
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C3", riga.getAnnoRif(), errors))
				addSuggerimentiOnLastError("per un uso corretto del Tributo '" + riga.getCodTributo() + "'", errors);
		}
		else if (formatoAnno.equals("AAAA")) { // deve essere 1985<->a+di
			String annoDa = "1985";
			// The upper year comes from the yyyy part of the date, e.g. "15032024" gives "2024".
			String annoA = ddMMyyyy.substring(4, 8);

			// For 6857 the range starts at 2015 and ends at the year before the date's year,
			// capped at 2020. A 2019 date gives 2018, and any date from 2021 on gives 2020.
			if (strTrib.getCodTributo().equals("6857")) {
				annoDa = "2015";
				annoA = (Integer.parseInt(annoA) < 2021) ? Integer.toString(Integer.parseInt(annoA) - 1) : "2020";
			}
			else if ("[1530][1531][1532][1533][1534][1535][1536][1537]".indexOf("[" + strTrib.getCodTributo() + "]") > -1) {
				annoDa = "1901";
			}
			else if (!strTrib.getAnnoRif().equals("0")) {
				// The table's annoRif is added to the date's year, e.g. "1" with 2024 gives 2025.
				annoA = Integer.toString(Integer.parseInt(annoA) + Integer.parseInt(strTrib.getAnnoRif()));
			}

			if (isDefault(tipoRecord, "E_R1_C3", riga.getAnnoRif())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "E_R1_C3", riga.getAnnoRif());
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore compreso tra il " + annoDa + " ed il " + annoA);
				addError(errore, errors);
			}
			else if (riga.getAnnoRif().compareTo(annoDa) < 0 || riga.getAnnoRif().compareTo(annoA) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C3", riga.getAnnoRif());
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore compreso tra il " + annoDa + " ed il " + annoA);
				addError(errore, errors);
			}
		}

		// controllo CodUfficio
		if (strTrib.withCodUfficio() == ValoreAmmesso.SI || strTrib.withCodUfficio() == ValoreAmmesso.Facoltativo) {
			try {
				if (strTrib.withCodUfficio() == ValoreAmmesso.SI && isDefault(tipoRecord, "E_R1_C4", riga.getCodUffFinanziario())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "E_R1_C4", riga.getCodUffFinanziario());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
					addError(errore, errors);
				}
				// Any non-blank office, optional or required, must exist in the table.
				if (riga.getCodUffFinanziario().trim().length() > 0 && ListaUffici.getUfficio(riga.getCodUffFinanziario()) == null) {
					errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C4", riga.getCodUffFinanziario());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
					addError(errore, errors);
				}
			} catch(IOException e) {
				throw new CtrlSysException("Tabella UFFICI FINANZIARI non valida o inesistente, ripetre l'installazione del software.");
			}
		}
		else {
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C4", riga.getCodUffFinanziario(), errors))
				addSuggerimentiOnLastError("per un uso corretto del Tributo '" + riga.getCodTributo() + "'", errors);
		}

		// controllo codAtto
		if (strTrib.withCodAtto() == ValoreAmmesso.SI || strTrib.withCodAtto() == ValoreAmmesso.Facoltativo) {
			if (strTrib.withCodAtto() == ValoreAmmesso.SI && isDefault(tipoRecord, "E_R1_C5", riga.getCodAtto())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "E_R1_C5", riga.getCodAtto());
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
				addError(errore, errors);
			}

			// Eleven zeros skip the format check on the act code.
			if (!riga.getCodAtto().equals("00000000000") && !Stringhe.checkCodAtto(riga.getCodAtto())) {
				errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C5", riga.getCodAtto());
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
				addError(errore, errors);
			}
		}
		else {
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C5", riga.getCodAtto(), errors))
				addSuggerimentiOnLastError("per un uso corretto del Tributo '" + riga.getCodTributo() + "'", errors);
		}

		// Debit and credit must be digit strings, or parseLong throws NumberFormatException out of
		// this method.
		long impDebito = Long.parseLong(riga.getDebito());
		long impCredito = Long.parseLong(riga.getCredito());

		// With flag "2" the debit field must be empty. With flag "0" the credit field must be
		// empty. On failure the method returns false at once, skipping the amount and
		// identifying-code checks.
		if (strTrib.getFlagCompen().equals("2")) { // solo debito
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C6", riga.getDebito(), errors)) {
				addSuggerimentiOnLastError("relativamente a quanto previsto per il Tributo '" + riga.getCodTributo() + "'", errors);
				return false;
			}
		}
		if (strTrib.getFlagCompen().equals("0")) { // solo credito
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C7", riga.getCredito(), errors)) {
				addSuggerimentiOnLastError("relativamente a quanto previsto per il Tributo '" + riga.getCodTributo() + "'", errors);
				return false;
			}
		}

		if (impCredito > 0 && impDebito > 0) {
			errore = new StrErroreF24('E', 11, tipoRecord, "E_R1_C6", Stringhe.formattaEuro(impDebito));
			errore.addSuggerimenti("indicare l'IMPORTO A CREDITO '" + Stringhe.formattaEuro(impCredito) + "' in alternativa all'IMPORTO A DEBITO");
			addError(errore, errors);
		}
		else if (impCredito == 0 && impDebito == 0) {
			// With both amounts zero the error lands on the field the flag allows. Flag "2"
			// reports the credit field, and every other flag reports the debit field.
			if (strTrib.getFlagCompen().equals("2")) { // solo debito
				errore = new StrErroreF24('E', 4, tipoRecord, "E_R1_C7", "0,00");
				addError(errore, errors);
			}
			else if (strTrib.getFlagCompen().equals("0")) { // solo credito
				errore = new StrErroreF24('E', 4, tipoRecord, "E_R1_C6", "0,00");
				addError(errore, errors);
			}
			else { // indifferente
				errore = new StrErroreF24('E', 4, tipoRecord, "E_R1_C6", "0,00");
				errore.addSuggerimenti("indicare l'IMPORTO A CREDITO o l'IMPORTO A DEBITO");
				addError(errore, errors);
			}
		}

		// controllo ELENCO_CODICI
		if (strTrib.getElencoCodici().length() > 0) {
			// A non-empty code list makes the identifying code mandatory. These errors are filed
			// under "MC" instead of tipoRecord.
			if (codIdentif.trim().length() == 0) {
				errore = new StrErroreF24('E', 4, "MC", "COD_IDENTIFICATIVO", "");
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione obbligatoria di un 'Codice Identificativo'");
				addError(errore, errors);
			}
			else if(!strTrib.getElencoCodici().equals("**")) {
				// Membership is an indexOf test on the raw list text, not a split into separate
				// codes.
				if(strTrib.getElencoCodici().indexOf(codIdentif) == -1) {
					errore= new StrErroreF24('E', 5, "MC", "COD_IDENTIFICATIVO", "");
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di uno dei seguenti 'Codici Identificativi': (" + strTrib.getElencoCodici() + ")");
					addError(errore, errors);
				}
			}
		}

		return errors.size() == 0;
	}



}

package zallavo.BQJCB102.utility;

import zallavo.BQJCB102.config.ListaAltriEnti;
import zallavo.BQJCB102.config.ListaCausaliAltriEnti;
import zallavo.BQJCB102.config.ListaProvincie;
import zallavo.BQJCB102.config.ListaSediCovip;
import zallavo.BQJCB102.config.ListaSediEnpals;
import zallavo.BQJCB102.strutture.RigaAltri;
import zallavo.BQJCB102.strutture.StrCausaleAltriEnti;
import zallavo.BQJCB102.strutture.StrEnte;
import zallavo.BQJCB102.strutture.StrErroreF24;

import java.io.IOException;
import java.util.Vector;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

/**
 * Static validation for the F24 "Altri Enti" section. Each check appends StrErroreF24 entries to
 * the caller's vector instead of stopping at the first problem.
 */
public class F24Controllo {

	/*
	 * metodo: isRigaAltriOK
	 *
	 * ritorna: esegure tutti i controlli sui dati di una riga di una sezione ALTRI
	 * ENTI
	 *
	 * parametri: boolean isPagamentoConCreditiPA: true se e' un pagamento cone
	 * crediti PA, false altrimenti RigaAltri riga: la riga da controllare String
	 * ddMMyyyy: la data attuale in formato ddMMyyyy Vector<StrErroreF24> errors: il
	 * vettore delle degli errori da popolare
	 *
	 * eccezioni: CtrlSysException
	 */
	public static boolean isRigaAltriOK(boolean isPagamentoConCreditiPA, RigaAltri riga, String ddMMyyyy,
			Vector<StrErroreF24> errors) throws CtrlSysException {

		String Key, aaaa;

		// Every error added by this method carries the record type "VA".
		String tipoRecord = "VA";
		StrErroreF24 errore = null;
		String chiave = "";
		StrEnte e = null;

		// A row with code "0000" or a blank causale counts as empty: every other field must then
		// be unvalued, and no table lookups are made.
		if (riga.getCodEnte().equals("0000")) // Non valorizzato
			chiave = "Codice Ente";
		else if (riga.getCausale().trim().length() == 0)
			chiave = "Causale Contributo";
		if (chiave.length() > 0) {
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C1", riga.getCodSede(), errors))
				addSuggerimentiOnLastError("in assenza di '" + chiave + "'", errors);
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C2", riga.getCausale(), errors))
				addSuggerimentiOnLastError("in assenza di '" + chiave + "'", errors);
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C3", riga.getCodPosAss(), errors))
				addSuggerimentiOnLastError("in assenza di '" + chiave + "'", errors);
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C4", riga.getRifDa(), errors))
				addSuggerimentiOnLastError("in assenza di '" + chiave + "'", errors);
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C5", riga.getRifA(), errors))
				addSuggerimentiOnLastError("in assenza di '" + chiave + "'", errors);
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C6", riga.getDebito(), errors))
				addSuggerimentiOnLastError("in assenza di '" + chiave + "'", errors);
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C7", riga.getCredito(), errors))
				addSuggerimentiOnLastError("in assenza di '" + chiave + "'", errors);

			// The result reflects every entry in errors, including any the caller added before
			// this call, not only the ones found for this row.
			return (errors.size() == 0);
		}

		// When payment uses PA credits the ente code must be unvalued. The error is recorded and
		// the remaining checks still run.
		if (isPagamentoConCreditiPA) {
			if (!verificaNonValorizzato(tipoRecord, "M_CODICE", riga.getCodEnte(), errors))
				addSuggerimentiOnLastError("per pagamenti con l'utilizzo di Crediti Commerciali", errors);
		}

		try {
			// An unknown ente stops the checks at once, because later messages call
			// e.getDescrizione().
			e = ListaAltriEnti.getEnte(riga.getCodEnte());
			if (e == null) {
				errore = new StrErroreF24('E', 5, tipoRecord, "M_CODICE", riga.getCodEnte());
				errore.addSuggerimenti(
						"indicare un Codice Ente valido (v. Tabella Codici altri enti previdenziali ed assicurativi)");
				addError(errore, errors);
				return false;
			}
		} catch (IOException e1) {
			// A table that cannot be read is a system fault, not a row error, so it is raised
			// instead of being added to errors.
			throw new CtrlSysException("Tabella 'Alti Enti' non valida o inesistente, ripetre l'installazione del software.");			
		}

		// Rules for the sede field: entes other than 0001, 0003, 0004 and 0005 must leave it
		// unvalued. Entes 0003 and 0005 take a province code, 0001 takes an ENPALS sede and 0004 a
		// COVIP sede.
		if (!riga.getCodEnte().equals("0001") && !riga.getCodEnte().equals("0004")
				&& !riga.getCodEnte().equals("0003") && !riga.getCodEnte().equals("0005")) {
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C1", riga.getCodSede(), errors))
				addSuggerimentiOnLastError("nel caso di pagamenti '" + e.getDescrizione() + "'", errors);
		} else if (riga.getCodEnte().equals("0003") || riga.getCodEnte().equals("0005")) {
			if (isDefault(tipoRecord, "M_R1_C1", riga.getCodSede())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C1", riga.getCodSede());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella Provincie T2)");
				addError(errore, errors);
			} else
				try {
					if (ListaProvincie.getProvRisco(riga.getCodSede()) == null) {
						errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C1", riga.getCodSede());
						errore.addSuggerimenti("indicare una Sigla Provincia valida (v. Tabella Provincie T2)");
						addError(errore, errors);
					}
				} catch (IOException e1) {
					throw new CtrlSysException("Tabella PROVINCE non valida o inesistente, ripetre l'installazione del software.");
				}
		} else if (riga.getCodEnte().equals("0001") || riga.getCodEnte().equals("0004")) {
			if (isDefault(tipoRecord, "M_R1_C1", riga.getCodSede())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C1", riga.getCodSede());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella Sedi " + e.getDescrizione() + ")");
				addError(errore, errors);
			} else {
				if (riga.getCodEnte().equals("0001")) {
					try {
						if (ListaSediEnpals.getSede(riga.getCodSede()) == null) {
							errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C1",
									riga.getCodSede());
							errore.addSuggerimenti("indicare un codice valido (v. Tabella Sedi ENPALS)");
							addError(errore, errors);
						}
					} catch (IOException e1) {
						throw new CtrlSysException("Tabella Causali Altri Enti non valida o inesistente, ripetre l'installazione del software.");
					}
				} else if (riga.getCodEnte().equals("0004")) {
					try {
						if (ListaSediCovip.getSede(riga.getCodSede()) == null) {
							errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C1",
									riga.getCodSede());
							errore.addSuggerimenti("indicare un codice valido (v. Tabella Sedi COVIP)");
							addError(errore, errors);
						}
					} catch (IOException e1) {
						throw new CtrlSysException("Tabella SEDI COVIP non valida o inesistente, ripetre l'installazione del software.");
					}
				}
			}
		}

		// A causale left at its default is reported, but the checks go on. The period checks below
		// run only for a causale found in the table.
		if (isDefault(tipoRecord, "M_R1_C2", riga.getCausale())) {
			errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C2", riga.getCausale());
			errore.addSuggerimenti("indicare un causale valida per l'ente '" + riga.getCodEnte() + " - "
					+ e.getDescrizione() + "'");
			addError(errore, errors);
		} else {
			StrCausaleAltriEnti strCau = null;
			try {
				// An unknown causale also returns at once, because the period checks below read
				// the format fields of strCau.
				strCau = ListaCausaliAltriEnti.getCausale(riga.getCodEnte(), riga.getCausale());
				if (strCau == null) {
					errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C2", riga.getCausale());
					errore.addSuggerimenti("indicare un causale valida per l'ente '" + riga.getCodEnte() + "'");
					addError(errore, errors);
					return false;
				}
			} catch (IOException e1) {
				throw new CtrlSysException("Tabella CAUSALI ALTRI ENTI non valida o inesistente, ripetre l'installazione del software.");
			}

			String DAmm = null;
			String DAaaaa = null;
			String Amm = null;
			String Aaaaa = null;
			// Characters 4-8 of ddMMyyyy give the year: "15032024" yields "2024". The string must
			// have at least 8 characters.
			String currYear = ddMMyyyy.substring(4, 8);

			if (riga.getCodEnte().equals("0001")) {
				if (isDefault(tipoRecord, "M_R1_C3", riga.getCodPosAss())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C3", riga.getCodPosAss());
					errore.addSuggerimenti("indicare la Posizione Assicurativa ENPALS");
					addError(errore, errors);
				}

				if (isDefault(tipoRecord, "M_R1_C4", riga.getRifDa())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C4", riga.getRifDa());
					errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
					addError(errore, errors);
				} else {
					// Periods are MMAAAA: characters 0-2 hold the month and 2-6 the year. A value
					// shorter than 6 characters raises StringIndexOutOfBoundsException. The bounds
					// are compared as strings, which works only because both sides have the same
					// number of digits.
					DAmm = riga.getRifDa().substring(0, 2);
					if (DAmm.compareTo("01") < 0 || DAmm.compareTo("12") > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
						// Setting a part to null marks it as invalid, so the closing comparison
						// between the periods is skipped and no second error is added for the same
						// bad value.
						DAmm = null;
					}

					DAaaaa = riga.getRifDa().substring(2, 6);
					if (DAaaaa.compareTo("1985") < 0 || DAaaaa.compareTo(currYear) > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + currYear);
						addError(errore, errors);
						DAaaaa = null;
					}
				}

				// When the causale's end format is "E", ente 0001 requires the A period to be
				// unvalued instead of checking it as MMAAAA.
				if (strCau.getFormatFinPer().equals("E")) {
					if (!verificaNonValorizzato(tipoRecord, "M_R1_C5", riga.getRifA(), errors))
						addSuggerimentiOnLastError("per un uso corretto della causale '" + riga.getCausale() + "'",
								errors);
				} else {
					if (isDefault(tipoRecord, "M_R1_C5", riga.getRifA())) {
						errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C5", riga.getRifA());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
					} else {
						Amm = riga.getRifA().substring(0, 2);
						if (Amm.compareTo("01") < 0 || Amm.compareTo("12") > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
							errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
							addError(errore, errors);
							Amm = null;
						}

						Aaaaa = riga.getRifA().substring(2, 6);
						if (Aaaaa.compareTo("1985") < 0 || Aaaaa.compareTo(currYear) > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
							errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + currYear);
							addError(errore, errors);
							Aaaaa = null;
						}
					}
				}
			} else if (riga.getCodEnte().equals("0002")) {
				if (isDefault(tipoRecord, "M_R1_C3", riga.getCodPosAss())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C3", riga.getCodPosAss());
					errore.addSuggerimenti("indicare la Posizione Assicurativa INPDAI");
					addError(errore, errors);
				} else if (!Stringhe.isInpdaiPA(riga.getCodPosAss())) {
					errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C3", riga.getCodPosAss());
					errore.addSuggerimenti("indicare una valore nel formato previsto per le Posizioni Assicurative INPDAI");
					addError(errore, errors);
				}

				// For ente 0002 the causale's formats decide each period: format "A" requires that
				// period to be unvalued.
				if (strCau.getFormatIniPer().equals("A")) {
					if (!verificaNonValorizzato(tipoRecord, "M_R1_C4", riga.getRifDa(), errors))
						addSuggerimentiOnLastError("per un uso corretto della causale '" + riga.getCausale() + "'",
								errors);
				} else {
					if (isDefault(tipoRecord, "M_R1_C4", riga.getRifDa())) {
						errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
					} else {
						DAmm = riga.getRifDa().substring(0, 2);
						if (DAmm.compareTo("01") < 0 || DAmm.compareTo("12") > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
							errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
							addError(errore, errors);
							DAmm = null;
						}

						DAaaaa = riga.getRifDa().substring(2, 6);
						if (DAaaaa.compareTo("1985") < 0 || DAaaaa.compareTo(currYear) > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
							errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + currYear);
							addError(errore, errors);
							DAaaaa = null;
						}
					}
				}

				if (strCau.getFormatFinPer().equals("A")) {
					if (!verificaNonValorizzato(tipoRecord, "M_R1_C5", riga.getRifA(), errors))
						addSuggerimentiOnLastError("per un uso corretto della causale '" + riga.getCausale() + "'",
								errors);
				} else {
					if (isDefault(tipoRecord, "M_R1_C5", riga.getRifA())) {
						errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C5", riga.getRifA());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
					} else {
						Amm = riga.getRifA().substring(0, 2);
						if (Amm.compareTo("01") < 0 || Amm.compareTo("12") > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
							errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
							addError(errore, errors);
							Amm = null;
						}

						Aaaaa = riga.getRifA().substring(2, 6);
						if (Aaaaa.compareTo("1985") < 0 || Aaaaa.compareTo(currYear) > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
							errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + currYear);
							addError(errore, errors);
							Aaaaa = null;
						}
					}
				}

				// The year and month are joined year first so that string order matches time
				// order: A "032024" gives "202403" and DA "112023" gives "202311", so A is not
				// earlier. The order check runs only when all four parts survived the checks
				// above.
				if (DAaaaa != null && DAmm != null && Aaaaa != null && Amm != null) {
					Key = Aaaaa + Amm;
					if (Key.compareTo(DAaaaa + DAmm) < 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore del Periodo A non precedente al Periodo DA");
						addError(errore, errors);
					}
				}
			} else if (riga.getCodEnte().equals("0005")) {
				// The parse assumes codPosAss holds only digits. Any other content raises
				// NumberFormatException out of this method. The accepted range is 1 to 99999.
				if (Long.parseLong(riga.getCodPosAss()) < 1L || Long.parseLong(riga.getCodPosAss()) > 99999L) {
					errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C3", riga.getCodPosAss());
					errore.addSuggerimenti("indicare un valore compreso tra 1 e 99999.");
					addError(errore, errors);
				}
				if (isDefault(tipoRecord, "M_R1_C4", riga.getRifDa())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C4", riga.getRifDa());
					errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
					addError(errore, errors);
				} else {
					DAmm = riga.getRifDa().substring(0, 2);
					// For ente 0005, DA must be January and A must be December of the same year.
					// The year must fall within the last two years: with currYear 2024, 2022 to
					// 2024 are accepted.
					if (!DAmm.equals("01")) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore nel formato '01AAAA'");
						addError(errore, errors);
						DAmm = null;
					}

					DAaaaa = riga.getRifDa().substring(2, 6);
					if (Integer.parseInt(DAaaaa) < Integer.parseInt(currYear) - 2 || DAaaaa.compareTo(currYear) > 0) {
						errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore compreso tra 01"
								+ (Integer.parseInt(currYear) - 2) + " e 12" + currYear);
						addError(errore, errors);
						DAaaaa = null;
					}
				}

				if (isDefault(tipoRecord, "M_R1_C5", riga.getRifA())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C5", riga.getRifA());
					errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
					addError(errore, errors);
				} else {
					Amm = riga.getRifA().substring(0, 2);
					if (!Amm.equals("12")) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
						errore.addSuggerimenti("indicare un valore nel formato 12AAAA");
						addError(errore, errors);
						Amm = null;
					}

					Aaaaa = riga.getRifA().substring(2, 6);

					// When DA has a valid year and A's year differs, the same-year error is added
					// and A's range check is skipped.
					if (DAaaaa != null && !DAaaaa.equals(Aaaaa)) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore del Periodo A dello stesso anno del Periodo DA");
						addError(errore, errors);
					} else if (Integer.parseInt(Aaaaa) < Integer.parseInt(currYear) - 2
							|| Aaaaa.compareTo(currYear) > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
						errore.addSuggerimenti("indicare un valore compreso tra 01"
								+ (Integer.parseInt(currYear) - 2) + " e 12" + currYear);
						addError(errore, errors);
						Aaaaa = null;
					}
				}

				if (DAaaaa != null && DAmm != null && Aaaaa != null && Amm != null && !DAaaaa.equals(Aaaaa)) {
					errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifDa());
					errore.addSuggerimenti("indicare un valore del Periodo A dello stesso anno del Periodo DA");
					addError(errore, errors);
				}
			} else if (riga.getCodEnte().equals("0003") || riga.getCodEnte().equals("0004")) {
				if (riga.getCodEnte().equals("0004")) {
					if (!verificaNonValorizzato(tipoRecord, "M_R1_C3", riga.getCodPosAss(), errors))
						addSuggerimentiOnLastError("nel caso di pagamenti '" + e.getDescrizione() + "'", errors);
				} else {
					// For ente 0003, codPosAss must be numeric and between 0 and 999999999. For
					// ente 0004 it only has to be unvalued.
					if (Long.parseLong(riga.getCodPosAss()) < 0L || Long.parseLong(riga.getCodPosAss()) > 999999999L)
					{
						errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C3", riga.getCodPosAss());
						errore.addSuggerimenti("indicare un valore compreso tra 0 e 999999999.");
						addError(errore, errors);
					}
				}

				if (isDefault(tipoRecord, "M_R1_C4", riga.getRifDa())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C4", riga.getRifDa());
					if (riga.getCodEnte().equals("0007"))
						errore.addSuggerimenti("indicare un valore nel formato AAAA");
					else
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
					addError(errore, errors);
				} else {
					DAmm = riga.getRifDa().substring(0, 2);
					if (DAmm.compareTo("01") < 0 || DAmm.compareTo("12") > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
						DAmm = null;
					}

					DAaaaa = riga.getRifDa().substring(2, 6);
					if (DAaaaa.compareTo("1985") < 0 || DAaaaa.compareTo(currYear) > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + currYear);
						addError(errore, errors);
						DAaaaa = null;
					}
				}

				if (isDefault(tipoRecord, "M_R1_C5", riga.getRifA())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C5", riga.getRifA());
					errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
					addError(errore, errors);
				} else {
					Amm = riga.getRifA().substring(0, 2);
					if (Amm.compareTo("01") < 0 || Amm.compareTo("12") > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
						Amm = null;
					}

					Aaaaa = riga.getRifA().substring(2, 6);
					if (Aaaaa.compareTo("1985") < 0 || Aaaaa.compareTo(currYear) > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
						errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + currYear);
						addError(errore, errors);
						Aaaaa = null;
					}
				}

				// For entes 0003 and 0004 both periods must fall in the same year, with DA's month
				// not after A's. Two-digit months compare correctly as strings.
				if (DAaaaa != null && DAmm != null && Aaaaa != null && Amm != null) {
					if (!DAaaaa.equals(Aaaaa)) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore del Periodo A dello stesso anno del Periodo DA");
						addError(errore, errors);
					} else if (DAmm.compareTo(Amm) > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore del Periodo DA non superiore al Periodo A '"
								+ riga.getRifA() + "'");
						addError(errore, errors);
					}
				}
			} else if (riga.getCodEnte().equals("0006") || riga.getCodEnte().equals("0007")
					|| riga.getCodEnte().equals("0008") || riga.getCodEnte().equals("0009")
					|| riga.getCodEnte().equals("0010") || riga.getCodEnte().equals("0011")
					|| riga.getCodEnte().equals("0012") || riga.getCodEnte().equals("0013")) {
				if (!verificaNonValorizzato(tipoRecord, "M_R1_C3", riga.getCodPosAss(), errors))
					addSuggerimentiOnLastError("nel caso di pagamenti '" + e.getDescrizione() + "'", errors);

				// For ente 0007, DA must be "00" followed by a year from 1996 to currYear. There
				// is no default check first, and A must be unvalued.
				if (riga.getCodEnte().equals("0007")) {
					DAmm = riga.getRifDa().substring(0, 2);
					if (!DAmm.equals("00")) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore nel formato 00AAAA");
						addError(errore, errors);
						DAmm = null;
					}

					DAaaaa = riga.getRifDa().substring(2, 6);
					if (DAaaaa.compareTo("1996") < 0 || DAaaaa.compareTo(currYear) > 0)
					{
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore compreso tra 1996 e " + currYear);
						addError(errore, errors);
						DAaaaa = null;
					}
				} else {
					if (isDefault(tipoRecord, "M_R1_C4", riga.getRifDa())) {
						errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
					} else {
						DAmm = riga.getRifDa().substring(0, 2);

						if (DAmm.compareTo("01") < 0 || DAmm.compareTo("12") > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
							errore.addSuggerimenti("indicare un valore nel formato 'MMAAAA'");
							addError(errore, errors);
							DAmm = null;
						}

						DAaaaa = riga.getRifDa().substring(2, 6);

						// These entes accept one year ahead: with currYear 2024 the range is
						// 011985 to 122025.
						aaaa = Integer.toString(Integer.parseInt(currYear) + 1); // Considera anno succ.
						if (DAaaaa.compareTo("1985") < 0 || DAaaaa.compareTo(aaaa) > 0) {
							errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C4", riga.getRifDa());
							errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + aaaa);
							addError(errore, errors);
							DAaaaa = null;
						}
					}
				}

				if (riga.getCodEnte().equals("0007")) {
					if (!verificaNonValorizzato(tipoRecord, "M_R1_C5", riga.getRifA(), errors))
						addSuggerimentiOnLastError("nel caso di pagamenti '" + e.getDescrizione() + "'", errors);
				} else {
					if (isDefault(tipoRecord, "M_R1_C5", riga.getRifA())) {
						errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C5", riga.getRifA());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
					} else {
						Amm = riga.getRifA().substring(0, 2);

						if (Amm.compareTo("01") < 0 || Amm.compareTo("12") > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
							errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
							addError(errore, errors);
							Amm = null;
						}

						Aaaaa = riga.getRifA().substring(2, 6);
						aaaa = Integer.toString(Integer.parseInt(currYear) + 1); // Considera anno succ.
						if (Aaaaa.compareTo("1985") < 0 || Aaaaa.compareTo(aaaa) > 0) {
							errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C5", riga.getRifA());
							errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + aaaa);
							addError(errore, errors);
							Aaaaa = null;
						}
					}
				}

				if (DAaaaa != null && DAmm != null && Aaaaa != null && Amm != null) {
					Key = Aaaaa + Amm;
					if (Key.compareTo(DAaaaa + DAmm) < 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore del Periodo A non precedente al Periodo DA");
						addError(errore, errors);
					}
				}
			}
		}

		/*
		 * Controlli sugli importi
		 */
		errore = null;
		// Both amounts are parsed before any check and must be numeric strings, or
		// NumberFormatException is raised.
		long impDebito = Long.parseLong(riga.getDebito());
		long impCredito = Long.parseLong(riga.getCredito());

		// For ente 0002, causale "RV" allows only a credit, so the debit must be unvalued. Every
		// other causale allows only a debit. Entes 0003 to 0006 also allow only a debit.
		if (riga.getCodEnte().equals("0002")) {
			if (riga.getCausale().trim().equals("RV"))
			{
				if (!verificaNonValorizzato(tipoRecord, "M_R1_C6", riga.getDebito(), errors))
					addSuggerimentiOnLastError("per un uso corretto della causale 'RV'", errors);
			} else {
				if (!verificaNonValorizzato(tipoRecord, "M_R1_C7", riga.getCredito(), errors))
					addSuggerimentiOnLastError("per un uso corretto della causale '" + riga.getCausale() + "'", errors);
			}
		} else if (riga.getCodEnte().equals("0003") || riga.getCodEnte().equals("0004")
				|| riga.getCodEnte().equals("0005") || riga.getCodEnte().equals("0006")) {
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C7", riga.getCredito(), errors))
				addSuggerimentiOnLastError("nel caso versamenti '" + e.getDescrizione() + "'", errors);
		}

		// errore is null here on every path, so the amount checks always run.
		if (errore == null) {
			// Debit and credit are mutually exclusive. When both are zero, the missing-amount
			// error names the credit field for 0002 with "RV", and the debit field in every other
			// case.
			if (impCredito > 0L && impDebito > 0L) {
				errore = new StrErroreF24('E', 11, tipoRecord, "M_R1_C6",
						Stringhe.formattaEuro(impDebito));
				errore.addSuggerimenti("indicare l'IMPORTO A CREDITO '" + Stringhe.formattaEuro(impCredito)
						+ "' in alternativa all'IMPORTO A DEBITO");
				addError(errore, errors);
			} else if (impCredito == 0L && impDebito == 0L) {
				if (riga.getCodEnte().equals("0002")) {
					if (riga.getCausale().trim().equals("RV"))
					{
						errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C7", "0,00");
						addError(errore, errors);
					} else {
						errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C6", "0,00");
						addError(errore, errors);
					}
				} else if (riga.getCodEnte().equals("0003") || riga.getCodEnte().equals("0004")
						|| riga.getCodEnte().equals("0005")) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C6", "0,00");
					addError(errore, errors);
				} else {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C6", "0,00");
					errore.addSuggerimenti("indicare l'IMPORTO A CREDITO o l'IMPORTO A DEBITO");
					addError(errore, errors);
				}
			}
		}

		// This is true only when errors is empty, including entries added earlier by the caller.
		return (errors.size() == 0);
	}

}

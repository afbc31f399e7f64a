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
 * Controlli sul modello F24. Qui viene verificata una riga della sezione
 * Erario rispetto alle tabelle dei tributi: rateazione, anno di riferimento,
 * ufficio, codice atto, certificazione, importi e codice identificativo.
 */
public class F24Controllo {

	/**
	 * Checks one Erario row and appends every problem found to errors. The result is true only if
	 * errors is empty after the checks, so errors already in the vector before the call also make
	 * it return false. It returns false early when the tax code is unknown, or when a debit or
	 * credit amount is present where the code does not allow one.
	 */
	public static boolean isRigaErarioVAOK(boolean isPagamentoConCreditiPA,String tipoRecord,RigaErario riga,String ddMMyyyy,String codIdentif,Vector<StrErroreF24> errors) throws CtrlSysException  {
		StrErroreF24 errore = null;
		StrTributoErario strTrib;

		// An empty tax-code row must be empty in every other field. The row is then judged without
		// any table lookup.
		if (isDefault(tipoRecord,"E_R1_C1",riga.getCodTributo())) {
			/*************************************************************************************************************
            ***  "Codice Tributo" NON VALORIZZATO: nessun altro campo della riga deve essere valorizzato
			*/
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C2",riga.getNumCert(),errors))  // Numero Certificazione
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'",errors);
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C3",riga.getRatRegProv(),errors))  // Rateazione/Regione/Prov
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'",errors);
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C4",riga.getAnnoRif(),errors))  // Anno di Riferimento
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'",errors);
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C5",riga.getDebito(),errors))  // Importi a Debito
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'",errors);
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C6",riga.getCredito(),errors))  // Importi a Crediti
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'",errors);

			// This counts every entry in errors, not only those added by this call.
			return (errors.size() == 0);
		}

		/* Verifico CODICE TRIBUTO */
		strTrib = null;
		try {
			// Which table is used depends on the payment type. A code found in one table may be
			// missing from the other and is then reported as invalid.
			if (isPagamentoConCreditiPA)
				strTrib = (StrTributoErario)ListaTributiErario.getTributoCreditiPA(riga.getCodTributo());
			else
				strTrib = (StrTributoErario)ListaTributiErario.getTributo(riga.getCodTributo());
			
			if (strTrib == null) {
				errore = new StrErroreF24('E',5,tipoRecord,"E_R1_C1",riga.getCodTributo());
				errore.addSuggerimenti("indicare un codice valido"+(isPagamentoConCreditiPA ? ", per pagamenti con l'utilizzo di Crediti Commerciali" : "")+". (v. Tabella Tributi Erario)");
				addError(errore,errors);
				return false;
			}
		} catch (IOException e) {
			// A table that cannot be read aborts the whole validation instead of producing a row
			// error.
			throw new CtrlSysException("Tabella TRIBUTI ERARIO non valida o inesistente, ripetre l'installazione del software.");
		}

		// tipoPeriodo holds two 4-character formats, so it must be at least 4 long. For example,
		// "00MMAAAA" gives the installment format "00MM" and the year format "AAAA".
		String formatoRate = strTrib.getTipoPeriodo().substring(0,4);
		// These two codes are forced to "00F2", an optional province. A blank value or "0000"
		// skips the province check further down.
		if (strTrib.getCodTributo().equals("T010") || strTrib.getCodTributo().equals("806T")) // per questi tributi si usa il formato 00F2
			formatoRate = "00F2";
		String formatoAnno = strTrib.getTipoPeriodo().substring(4);

		/* Verifico RATEAZIONE/REGIONE/PROV */
		if (formatoRate.equals("0000")) {
			String rate = riga.getRatRegProv();
			// All zeros count as not filled in, so "0000" passes where no value is allowed.
			if (rate.equals("0000"))
				rate = "    ";
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C3",rate,errors))  // Rateazione/Regione/Prov
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'",errors);
		} else if (formatoRate.equals("00MM")) {
			if (!Stringhe.isNumeric(riga.getRatRegProv())) {
				// non numerico: il formato richiesto è 00MM
				errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico 00MM");
				addError(errore,errors);
			} else {
				// (risultano due string con il formato 00XX) 00MM
				int nR = Integer.parseInt(riga.getRatRegProv().substring(0,2));
				// The value must be 4 digits here. "0007" passes, while "0013" and "0107" are
				// rejected.
				int nRR = Integer.parseInt(riga.getRatRegProv().substring(2,4));
				if (nR != 0 || nRR < 1 || nRR > 12) {
					// prefisso diverso da 00 o mese non valido
					errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico 00MM, dove il numero MM rappresenta in valore numerico del Mese al quale si riferisce il versamento");
					addError(errore,errors);
				}
			}
		} else if (formatoRate.equals("NNMM") || (formatoRate.equals("FFFF") && !riga.getRatRegProv().trim().isEmpty())) {
			/* per NNMM e FFFF dovrebbe risultare tutto numerico */
			if (!Stringhe.isNumeric(riga.getRatRegProv())) {
				// non numerico: il formato richiesto è NNMM
				errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico NNMM");
				addError(errore,errors);
			} else {
				// (risultano due string con il formato NNMM)
				int nR = Integer.parseInt(riga.getRatRegProv().substring(0,2));
				int nRR = Integer.parseInt(riga.getRatRegProv().substring(2,4));
				// For this code only NN is checked (01 to 04). MM is not checked. Because of the
				// condition above, an FFFF code reaches this branch only when the field is not
				// blank.
				if (strTrib.getCodTributo().equals("6740")) {
					if (nR == 0 || nR > 4) {
						// NN fuori dall'intervallo 01-04
						errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico NNMM, dove il numero NN deve essere compreso tra 01 e 04");
						addError(errore,errors);
					}
				} else if (formatoRate.equals("FFFF")) {
					// Installment is optional for FFFF. "0000" and fully filled values pass, while
					// "0300" and "0003" are rejected.
					if ((nR == 0 && nRR > 0) || (nR > 0 && nRR == 0) ) {
						// rateazione indicata solo in parte
						errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione facoltativa della Rateazione, qualora indicato deve essere fornito in modo completo");
						addError(errore,errors);
					}
				} else {
					// Only a zero NN or a zero MM is rejected here.
					if (nR == 0 || nRR == 0) {
						// NN o MM uguale a zero
						errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico NNMM, dove il numero NN deve essere maggiore di ZERO e minore o uguale al valore MM");
						addError(errore,errors);
					}
				}
			}
		} else if (formatoRate.equals("00T0")) {
			// T0 è un CODICE REGIONE
			try {
				if (!riga.getRatRegProv().substring(0,2).equals("00")) {
					// il formato non è 00XX
					errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato 00T0, dove T0 è un CODICE valido (v. Tabella T0 Regioni e Province Autonome)");
					addError(errore,errors);
				} else {
					if (ListaRegioni.getRegione(riga.getRatRegProv().substring(2,4)) == null) {
						// non è un CODICE REGIONE
						errore = new StrErroreF24('E',5,tipoRecord,"E_R1_C3",riga.getRatRegProv());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE REGIONE valido (v. Tabella Regioni)");
						addError(errore,errors);
					}
				}
			} catch (IOException e) {
				throw new CtrlSysException("Tabella REGIONI non valida o inesistente, ripetre l'installazione del software.");
			} 
		} else if (formatoRate.equals("00T1")) {
			// T1 è un CODICE ENTE LOCALE
			try {
				if (!riga.getRatRegProv().substring(0,2).equals("00")) {
					// il formato non è 00XX
					errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato 00T1, dove T1 è un CODICE valido (v. Tabella T1 Enti Locali)");
					addError(errore,errors);
				} else {
					if (ListaEntiLocali.getEnte(riga.getRatRegProv().substring(2,4)) == null) {
						// non è un CODICE ENTE LOCALE
						errore = new StrErroreF24('E',5,tipoRecord,"E_R1_C3",riga.getRatRegProv());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE ENTE LOCALE valido (v. Tabella T1 Enti Locali)");
						addError(errore,errors);
					}
				}
			} catch (IOException e) {
				throw new CtrlSysException("Tabella ENTI LOCALI non valida o inesistente, ripetre l'installazione del software.");
			} 
		} else if (formatoRate.equals("00T2") || (formatoRate.equals("00F2") && !riga.getRatRegProv().trim().isEmpty() && !riga.getRatRegProv().equals("0000"))) {
			// T2 è una "SIGLA PROVINCIA"
			try {
				// For "00F2" this point is reached only when the field is neither blank nor
				// "0000". The province code is the last two characters.
				if (!riga.getRatRegProv().substring(0,2).equals("00")) {
					// il formato non è 00XX
					errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato 00T2, dove T2 è una SIGLA PROVINCIA valida (v. Tabella Province)");
					addError(errore,errors);
				} else {
					if (ListaProvincie.getProvRisco(riga.getRatRegProv().substring(2,4)) == null) {
						// non è una "SIGLA PROVINCIA"
						errore = new StrErroreF24('E',5,tipoRecord,"E_R1_C3",riga.getRatRegProv());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di una SIGLA PROVINCIA valida (v. Tabella Province)");
						addError(errore,errors);
					}
				}
			} catch (IOException e) {
				throw new CtrlSysException("Tabella PROVINCE non valida o inesistente, ripetre l'installazione del software.");
			} 
		} else if (formatoRate.equals("00T3")) {
			// T3 è un CODICE ENTE
			try {
				// T3 and T4 look up the whole field as it is, with no "00" prefix check.
				if (ListaEntiT3.getEnte(riga.getRatRegProv()) == null) {
					// non è un CODICE ENTE
					errore = new StrErroreF24('E',5,tipoRecord,"E_R1_C3",riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE ENTE TERRITORIALE valido (v. Tabella T3)");
					addError(errore,errors);
				}
			} catch (IOException e) {
				throw new CtrlSysException("Tabella ENTI-T3 non valida o inesistente, ripetre l'installazione del software.");
			} 
		} else if (formatoRate.equals("00T4")) {
			// T4 è un CODICE CATASTALE COMUNE
			try {
				if (ListaComuni.getComune(riga.getRatRegProv()) == null) {
					// non è un CODICE CATASTALE
					errore = new StrErroreF24('E',5,tipoRecord,"E_R1_C3",riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE CATASTALE valido (v. Tabella Comuni)");
					addError(errore,errors);
				}
			} catch (IOException e) {
				throw new CtrlSysException("Tabella COMUNI-T4 non valida o inesistente, ripetre l'installazione del software.");
			} 
		}

		/* Verifico ANNO DI RIFERIMENTO */
		if (formatoAnno.equals("0000")) {
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C4",riga.getAnnoRif(),errors))  // Anno di Riferimento
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'",errors);
		} else if (formatoAnno.equals("AAAA")) {
			/* l'anno di riferimento deve essere compreso tra annoDa e annoA */
			String annoDa = "1985";
			// The default range is from 1985 to the year of the payment date, which takes
			// characters 4 to 8 of ddMMyyyy.
			String annoA = ddMMyyyy.substring(4,8); // yyyy
			
			if (strTrib.getCodTributo().equals("6857")) {
				annoDa = "2015";
				// The upper bound is the payment year minus one, capped at 2020. A 2019 payment
				// allows 2015 to 2018, and a 2023 payment allows 2015 to 2020.
				annoA = (Integer.parseInt(annoA) < 2021 ? Integer.toString(Integer.parseInt(annoA)-1) : "2020");
			} else if ("[1530][1531][1532][1533][1534][1535][1536][1537]".indexOf("["+strTrib.getCodTributo()+"]") > -1) {
				// The brackets keep a code from matching part of another code. These codes keep
				// the payment year as the upper bound, with no table offset.
				annoDa = "1901";
			} else {
				// The table's annoRif is added to the upper bound. For example, "1" with a 2020
				// payment allows years up to 2021.
				if (!strTrib.getAnnoRif().equals("0"))
					annoA = Integer.toString(Integer.parseInt(annoA) + Integer.parseInt(strTrib.getAnnoRif()));
			}

			// A missing year is error 4. A year out of range is error 5.
			if (isDefault(tipoRecord,"E_R1_C4",riga.getAnnoRif())) {  // Anno di Riferimento
				errore = new StrErroreF24('E',4,tipoRecord,"E_R1_C4",riga.getAnnoRif());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore compreso tra il "+annoDa+" ed il "+annoA);
				addError(errore,errors);
			} else if ((riga.getAnnoRif().compareTo(annoDa) < 0) || (riga.getAnnoRif().compareTo(annoA) > 0) ) {
				errore = new StrErroreF24('E',5,tipoRecord,"E_R1_C4",riga.getAnnoRif());  // Anno di Riferimento
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore compreso tra il "+annoDa+" ed il "+annoA);
				addError(errore,errors);
			}
			
		}
		
		/* Verifico CODICE UFFICIO FINANZIARIO */
		if ((strTrib.withCodUfficio() == ValoreAmmesso.SI) || (strTrib.withCodUfficio() == ValoreAmmesso.Facoltativo)) {
			try {
				// SI requires a value, and Facoltativo allows a blank one. In both cases a
				// filled-in code must exist in the office table.
				if ((strTrib.withCodUfficio() == ValoreAmmesso.SI) && isDefault(tipoRecord,"COD_UFF",riga.getCodUffFinanziario())) {
					errore = new StrErroreF24('E',4,tipoRecord,"COD_UFF",riga.getCodUffFinanziario());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
					addError(errore,errors);
				}
				if ((riga.getCodUffFinanziario().trim().length() > 0) && (ListaUffici.getUfficio(riga.getCodUffFinanziario()) == null)) {
					errore = new StrErroreF24('E',5,tipoRecord,"COD_UFF",riga.getCodUffFinanziario());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
					addError(errore,errors);
				}
			} catch (IOException e) {
				throw new CtrlSysException("Tabella UFFICI FINANZIARI non valida o inesistente, ripetre l'installazione del software.");
			} 
		} else
			if (!verificaNonValorizzato(tipoRecord,"COD_UFF",riga.getCodUffFinanziario(),errors)) // Codice Ufficio Finanziario
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'",errors);

		/* Verifico COD.ATTO FORNITO DALL'AMM.FIN. */
		if ((strTrib.withCodAtto() == ValoreAmmesso.SI) || (strTrib.withCodAtto() == ValoreAmmesso.Facoltativo)) {
			if ((strTrib.withCodAtto() == ValoreAmmesso.SI) && isDefault(tipoRecord,"COD_ATTO",riga.getCodAtto())) {
				errore = new StrErroreF24('E',4,tipoRecord,"COD_ATTO",riga.getCodAtto());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
				addError(errore,errors);
			}
			// Eleven zeros count as no code, so they skip the format check. Under SI, whether the
			// value counts as default is decided only by isDefault above.
			if (!riga.getCodAtto().equals("00000000000") && !Stringhe.checkCodAtto(riga.getCodAtto())) { //  Codice Atto
				errore = new StrErroreF24('E',2,tipoRecord,"COD_ATTO",riga.getCodAtto());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
				addError(errore,errors);
			}
		} else
			if (!verificaNonValorizzato(tipoRecord,"COD_ATTO",riga.getCodAtto(),errors)) // Codice Atto
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'",errors);

		/* NUMERO CERTIFICAZIONE */
		if (strTrib.getCreditiPA().equals("S") && strTrib.getFlagCompen().equals("2")) { // Crediti Commerciali
			/* Crediti PA = S  -->  in campo 2 dovrà esservi sempre l'id del certificato */
			if (isDefault(tipoRecord,"E_R1_C2",riga.getNumCert())) { // Numero Certificazione (id certificato PA)
				// For commercial credits, field 2 must hold the credit id, exactly 16 digits after
				// trimming.
				errore = new StrErroreF24('E',4,tipoRecord,"E_R1_C2",riga.getNumCert());
				errore.addSuggerimenti("per l'utilizzo del Tributo '"+riga.getCodTributo()+"', occorre fornire l'identificativo del credito che si intende utilizzare");
				addError(errore,errors);
			} else if (!Stringhe.isNumeric(riga.getNumCert().trim()) || (riga.getNumCert().trim().length() != 16)) {
				errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C2",riga.getNumCert());
				errore.addSuggerimenti("indicare un valore composto da 16 caratteri nel formato numerico richiesto dall'utilizzo del Tributo '"+riga.getCodTributo().trim()+"'");
				addError(errore,errors);
			}
		} else {
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C2",riga.getNumCert(),errors))  // Numero Certificazione
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'",errors);
		}

		/* Verifico se e quali valori vanno valorizzati tra Importo a Debito e Importo a Credito */
		if (strTrib.getFlagCompen().equals("2") || (isPagamentoConCreditiPA && strTrib.getCreditiPA().equals("N"))) {  // Importo a Debito non ammesso
			// Debit is not allowed when flagCompen is "2", or when a PA-credit payment uses a code
			// not enabled for PA credits. The method stops here, so the amount and identifier
			// checks are skipped.
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C5",riga.getDebito(),errors)) { // Importi a Debito
				addSuggerimentiOnLastError("relativamente a quanto previsto per il Tributo '"+riga.getCodTributo()+"'",errors);
				if (isPagamentoConCreditiPA) addSuggerimentiOnLastError("congruentemente ai pagamenti per Crediti Commerciali",errors);
				return false;
			}
		}

		if (strTrib.getFlagCompen().equals("0")) { // Flag Compensazione = 0: Importo a Credito non ammesso
			// A credit amount with flagCompen "0" also stops validation at once.
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C6",riga.getCredito(),errors)) { // Importi a Crediti
				addSuggerimentiOnLastError("relativamente a quanto previsto per il Tributo '"+riga.getCodTributo()+"'",errors);
				return false;
			}
		}

		// Both amounts must be digit strings at this point. parseLong throws on anything else,
		// including a blank string.
		long impDebito = Long.parseLong(riga.getDebito());
		long impCredito = Long.parseLong(riga.getCredito());

		// Debit and credit exclude each other. The error is reported on the debit field and shows
		// the credit amount in the hint.
		if ((impCredito > 0) && (impDebito > 0)) {
			// gli importi a debito e a credito sono alternativi
			errore = new StrErroreF24('E',11,tipoRecord,"E_R1_C5",Stringhe.formattaEuro(impDebito));  // Importi a Debito
			errore.addSuggerimenti("indicare l'IMPORTO A CREDITO '"+Stringhe.formattaEuro(impCredito)+"' in alternativa all'IMPORTO A DEBITO");
			addError(errore,errors);
		} else if (impCredito == 0 && impDebito == 0) {
			// When both amounts are zero, the missing field depends on flagCompen: "2" needs a
			// credit, "0" needs a debit, and any other value accepts either.
			if (strTrib.getFlagCompen().equals("2")) {		// Campo 6 importo a credito obbligatorio con compens
				errore = new StrErroreF24('E',4,tipoRecord,"E_R1_C6","0,00");  // Importi a Crediti
				addError(errore,errors);
			} else if (strTrib.getFlagCompen().equals("0")) {  // Campo 5 importo di debito obbligatorio senza compens
				errore = new StrErroreF24('E',4,tipoRecord,"E_R1_C5","0,00");   // Importi a Debito
				addError(errore,errors);
			} else {
				errore = new StrErroreF24('E',4,tipoRecord,"E_R1_C5","0,00");   // Importi a Debito
				errore.addSuggerimenti("indicare l'IMPORTO A CREDITO o l'IMPORTO A DEBITO");
				addError(errore,errors);
			}

		}

		/* Verifico CODICE IDENTIFICATIVO */
		if (strTrib.getElencoCodici().length() > 0) {
			// Identifier errors are reported under record type "MC", not under this row's type.
			if (codIdentif.trim().length() == 0) {
				errore = new StrErroreF24('E',4,"MC","COD_IDENTIFICATIVO","");
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione obbligatoria di un 'Codice Identificativo'");
				addError(errore,errors);
			}
			else {
				// "**" accepts any identifier. Otherwise this is a substring search in the list
				// text, so any text contained in the list passes.
				if (!strTrib.getElencoCodici().equals("**") && (strTrib.getElencoCodici().indexOf(codIdentif) == -1)) {
					errore = new StrErroreF24('E',5,"MC","COD_IDENTIFICATIVO","");
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di uno dei seguenti 'Codici Identificativi': ("+strTrib.getElencoCodici()+")");
					addError(errore,errors);
				}
			}
		}

		// As above, this reflects the whole errors vector, including entries added before the
		// call.
		return (errors.size() == 0);
	}

}

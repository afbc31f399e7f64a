package zallavo.BQJCB102.utility;
import zallavo.BQJCB102.config.ListaCausaliInps;
import zallavo.BQJCB102.config.ListaSediInps;
import zallavo.BQJCB102.strutture.RigaInps;
import zallavo.BQJCB102.strutture.StrCausaleInps;
import zallavo.BQJCB102.strutture.StrErroreF24;

import java.io.IOException;
import java.util.Vector;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

public class F24Controllo {

	/**
	 * Checks one INPS row and appends any errors to the shared vector. The result is errors.size()
	 * == 0, so it is false whenever the vector already held errors from earlier checks, even if
	 * this row is fine. An unreadable table or an unhandled period format throws CtrlSysException
	 * instead of adding a row error.
	 */
	public static boolean isRigaInpsOK(boolean isPagamentoConCreditiPA, String tipoRecord, RigaInps riga, String ddMMyyyy, Vector<StrErroreF24> errors) throws CtrlSysException {		
		String mmDA;
		String aaaaDA;
		String versaAAAA;
		String versaMM;
		
		// The same variable is reused for every error. Each one is handed to addError before being
		// replaced.
		StrErroreF24 errore = null;
		
		// se la "causale INPS" e' default nessun altro campo (debito e credito compresi) deve essere valorizzato
		if (isDefault(tipoRecord, "I_R1_C2", riga.getCausale())) {
			// Each filled field adds its own error, and the same hint is attached to that last
			// error, so one row can yield up to six errors here.
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C1", riga.getCodSede(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Causale'", errors);
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C3", riga.getMatricola(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Causale'", errors);
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C4", riga.getRifDa(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Causale'", errors);
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C5", riga.getRifA(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Causale'", errors);
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C6", riga.getDebito(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Causale'", errors);
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C7", riga.getCredito(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Causale'", errors);
			// With a default causale, no other field check runs. The result depends only on
			// whether any field was filled in, plus errors already in the vector.
			return (errors.size() == 0);
		}

		// "I_R1_C1": sede INPS --> verifica il codice fornito
		try {
			// An unknown sede only adds an error and validation goes on, so later field errors are
			// still collected.
			if (ListaSediInps.getSede(riga.getCodSede()) == null) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C1", riga.getCodSede());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella Sedi INPS)");
				addError(errore, errors);
			}
		} catch (IOException e) {
			// A failed table read aborts the whole validation rather than marking the field wrong.
			throw new CtrlSysException("Tabella SEDI INPS non valida o inesistente, ripetre l'installazione del software.");
		}

		// "I_R1_C2": causale INPS
		StrCausaleInps strCaus = null;
		// The lookup table depends on the payment mode. A causale valid in one mode can be
		// rejected as unknown in the other.
		try {
			// verifica che la "causale INPS" sia nella tabella INPS
			if(isPagamentoConCreditiPA)
				strCaus = ListaCausaliInps.getCausaleCreditiPA(riga.getCausale());
			else
				strCaus = ListaCausaliInps.getCausale(riga.getCausale());
			if (strCaus == null) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C2", riga.getCausale());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella Causali INPS)");
				addError(errore, errors);
				// Stops here because every later check reads formats and flags from strCaus, which
				// is null at this point.
				return false;
			}
		} catch (IOException e) {
			throw new CtrlSysException("Tabella CAUSALI INPS non valida o inesistente, ripetre l'installazione del software.");
		}
		
		// "I_R1_C3": matricola
		if (strCaus.getFormatMatr().equals("6") || strCaus.getFormatMatr().equals(" ")) {
			if (!isDefault(tipoRecord, "I_R1_C3", riga.getMatricola())) {
				errore = new StrErroreF24('E', 3, tipoRecord, "I_R1_C3", riga.getMatricola());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' non prevede l'indicazione di questa informazione");
				addError(errore, errors);
			}			
		}
		else if (!strCaus.getFormatMatr().equals("7") && isDefault(tipoRecord, "I_R1_C3", riga.getMatricola())) {	// se matricola è obbligatoria 
			errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C3", riga.getMatricola());
			errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione obbligatoria della matricola");
			addError(errore, errors);
		}
		else {
			if (!Stringhe.isMatrINPS(riga.getMatricola(), strCaus.getFormatMatr(), riga.getCausale(), riga.getDebito(), riga.getCredito(), riga.getRifDa(), riga.getCodSede())) {
				errore = new StrErroreF24('E', 2, tipoRecord, "I_R1_C3", riga.getMatricola());
				errore.addSuggerimenti("indicare il dato conformemente al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
		}

		// I_R1_C4: DATA DA
		mmDA   = riga.getRifDa().substring(0,2);
		// Both RifDa and ddMMyyyy are cut by fixed positions. RifDa must be at least 6 characters
		// and ddMMyyyy at least 8, or substring throws StringIndexOutOfBoundsException before any
		// period check.
		aaaaDA = riga.getRifDa().substring(2,6);
		versaAAAA = ddMMyyyy.substring(4,8);
		versaMM   = ddMMyyyy.substring(2,4);
		versaMM   = versaMM.substring(versaMM.length()-2);
		// Trimming and left-padding make both parts fixed-width digits. For example, RifDa "
		// 2005" gives mmDA "00", which then fails the 01..12 month check. Without this, the string
		// comparisons below would not follow numeric order.
		mmDA   = "00"+mmDA.trim();
		mmDA   = mmDA.substring(mmDA.length()-2);
		aaaaDA = "0000"+aaaaDA.trim();
		aaaaDA = aaaaDA.substring(aaaaDA.length()-4);
		
		// Format "0" means the start period must be left empty.
		if (strCaus.getFormatIniPer().equals("0")) {
			if (!isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 3, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' non prevede l'indicazione di questa informazione");
				addError(errore, errors); 
			}
		}
		else if (strCaus.getFormatIniPer().equals("A")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if (aaaaDA.compareTo("1998") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al 1998");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo(versaAAAA+versaMM) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON SUCCESSIVO alla DATA DI VERSAMENTO '" + ddMMyyyy + "'");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("C")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if (aaaaDA.compareTo("1985") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al 1985");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo(versaAAAA+versaMM) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON SUCCESSIVO alla DATA DI VERSAMENTO '" + ddMMyyyy + "'");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("D")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("04") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione del NUMERO RATA da 01 a 04");
				addError(errore, errors);
			}
			else if (aaaaDA.compareTo("1998") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al 1998");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("E")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo("199710") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al '101997' (Ottobre 1997)");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo(versaAAAA+versaMM) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON SUCCESSIVO alla DATA DI VERSAMENTO '" + ddMMyyyy + "'");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("F")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if (aaaaDA.compareTo("1989") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al 1989");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo(versaAAAA+versaMM) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON SUCCESSIVO alla DATA DI VERSAMENTO '" + ddMMyyyy + "'");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("G")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if (aaaaDA.compareTo("1996") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al '011996' (Gennaio 1996)");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo(versaAAAA+versaMM) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON SUCCESSIVO alla DATA DI VERSAMENTO '" + ddMMyyyy + "'");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("I") || strCaus.getFormatIniPer().equals("J")) { // facoltativo
			if (!isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				if (aaaaDA.equals("0000") || mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
					errore = new StrErroreF24('E', 2, tipoRecord, "I_R1_C4", riga.getRifDa());
					errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione facoltativa di tale attributo che, se indicato, deve essere nel formato MMAAAA");
					addError(errore, errors);
				} else if (aaaaDA.compareTo(versaAAAA) > 0) {
					errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
					errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione facoltativa di tale attributo che, se indicato, non può essere SUCCESSIVO all'anno della DATA DI VERSAMENTO '" + versaAAAA + "'");
					addError(errore, errors);
				}
			}
		}
		else if (strCaus.getFormatIniPer().equals("L")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo("200102") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al '022001' (Febbraio 2001)");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo(versaAAAA+versaMM) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON SUCCESSIVO alla DATA DI VERSAMENTO '" + ddMMyyyy + "'");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("M")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo("197304") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al '041973' (Aprile 1973)");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("N")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo("200501") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al '012005' (Gennaio 2005)");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("P")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (!(mmDA+aaaaDA).equals(versaMM+versaAAAA)) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione del periodo di versamento, indicare '" + versaMM+versaAAAA + "'");
				addError(errore, errors);
			}
		}
		else 
			throw new CtrlSysException("Formato 'INIZIO PERIODO' (" + strCaus.getFormatIniPer() + ") non gestito. Occorre installare la nuova versione del software.");
		
		// I_R1_C5: DATA A (e coerenza con "I_R1_C4": DATA DA)
		String aaaaA = riga.getRifA().substring(2,6);
		// Unlike the DA parts, aaaaA and mmA are not trimmed or padded. The comparisons below
		// treat RifA as already six zero-filled digits.
		String mmA   = riga.getRifA().substring(0,2);
		if      (strCaus.getFormatFinPer().equals("0")) { // non deve essere valorizzato
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C5", riga.getRifA(), errors))
				addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso della Causale '" + riga.getCausale() + "'", errors);
		}
		else if (strCaus.getFormatFinPer().equals("A")) {
			if (isDefault(tipoRecord, "I_R1_C5", riga.getRifA())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C5", riga.getRifA());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmA.compareTo("01") <  0  || mmA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C5", riga.getRifA());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if (!aaaaA.equals(aaaaDA)) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C5", riga.getRifA());
				errore.addSuggerimenti("indicare lo stesso anno del 'PERIODO DA' (" + riga.getRifDa() + ")");
				addError(errore, errors);
			}
			else if (mmA.compareTo(mmDA) < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C5", riga.getRifA());
				errore.addSuggerimenti("indicare un valore 'NON PRECEDENTE' al 'PERIODO DA' (" + riga.getRifDa() + ")");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatFinPer().equals("B")) {
			if (isDefault(tipoRecord, "I_R1_C5", riga.getRifA())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C5", riga.getRifA());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmA.compareTo("01") <  0  || mmA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C5", riga.getRifA());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if ((aaaaA+mmA).compareTo(aaaaDA+mmDA) < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C5", riga.getRifA());
				errore.addSuggerimenti("indicare un valore NON PRECEDENTE al 'PERIODO DA' (" + riga.getRifDa() + ")");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatFinPer().equals("E")) {
			// Format E makes the end period optional. When filled, it must be a valid month, a
			// year other than 0000, and not before the start.
			if (!isDefault(tipoRecord, "I_R1_C5", riga.getRifA())) {
				if (aaaaA.equals("0000") || mmA.compareTo("01") <  0  || mmA.compareTo("12") > 0) {
					errore = new StrErroreF24('E', 2, tipoRecord, "I_R1_C5", riga.getRifA());
					errore.addSuggerimenti("facoltatico, se indicato deve essere nel formato MMAAAA");
					addError(errore, errors);					
				}
				else if ((aaaaA+mmA).compareTo(aaaaDA+mmDA) < 0) {
					errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C5", riga.getRifA());
					errore.addSuggerimenti("indicare un valore NON PRECEDENTE al 'PERIODO DA' (" + riga.getRifDa() + ")");
					addError(errore, errors);
				}
			}
		}
		else 
			throw new CtrlSysException("Formato 'FINE PERIODO' (" + strCaus.getFormatFinPer() + ") non gestito. Occorre installare la nuova versione del software.");
		
		// I_R1_C6: IMPORTO A DEBITO 
		boolean abilitoImportoDebito = false;
				
		// candidato al DEBITO
		if (!strCaus.getFlagCompen().equals("R")) {
			// A debit is allowed unless the flag is "R". When paying with PA credits, the causale
			// must also be marked "S" for that use.
			abilitoImportoDebito = true;
			if(isPagamentoConCreditiPA) {
				if(!strCaus.getCreditiPA().equals("S")) {
					// caso di causale NON prevista per il pagamento con Crediti PA
					abilitoImportoDebito = false;
				}
			}
		}
		if (!abilitoImportoDebito) {
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C6", riga.getDebito(), errors)) {
			    addSuggerimentiOnLastError("relativamente a quanto previsto per la Causale '" + riga.getCausale() + "'", errors);
			    if(isPagamentoConCreditiPA)			
			    	addSuggerimentiOnLastError("in caso di pagamenti con Crediti Commerciali", errors);
				// Returns at once when a disallowed debit is filled, so the credit check and the
				// debit/credit consistency checks never run for this row.
				return false;
			}
		}
		
		// I_R1_C7: IMPORTO A CREDITO
		boolean abilitoImportoCredito = false;
		if (!strCaus.getFlagCompen().equals("D")) {
			abilitoImportoCredito = true;
		    // For causali PXX and P10, a start year before 1998 forbids any credit amount. This
		    // relies on aaaaDA already being padded.
		    if ((strCaus.getCodice().equals("PXX") || strCaus.getCodice().equals("P10")) && aaaaDA.compareTo("1998") < 0)
				abilitoImportoCredito = false; // ANNO < 1998
		}
		if (!abilitoImportoCredito) {
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C7", riga.getCredito(), errors)) {
			    addSuggerimentiOnLastError("relativamente a quanto previsto per Causale '" + riga.getCausale() + "'", errors);
				return false;
			}
		}
		
		// Amounts must be integer digit strings. A blank or non-numeric value throws
		// NumberFormatException, which is not caught here and is not turned into a row error.
		long impDebito  = Long.parseLong(riga.getDebito());
		long impCredito = Long.parseLong(riga.getCredito());
		// Debit and credit are mutually exclusive, and the error is reported on the debit field.
		if ((impCredito > 0) && (impDebito > 0)) {
			errore = new StrErroreF24('E', 11, tipoRecord, "I_R1_C6", Stringhe.formattaEuro(impDebito));
			errore.addSuggerimenti("indicare l'IMPORTO A CREDITO '" + Stringhe.formattaEuro(impCredito) + "' in alternativa all'IMPORTO A DEBITO");
			addError(errore, errors);
		} 
		else if ((impCredito == 0) && (impDebito == 0)) {			
			// The "R" flag is the same one that forbids a debit above, so here only a credit could
			// have made the row valid.
			if ( strCaus.getFlagCompen().equals("R") ) {	// è prevista SOLO COMPENSAZIONE
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C7", "0,00");
				addError(errore, errors);
			} else if ( strCaus.getFlagCompen().equals("D") ) {	// è previsto SOLO DEBITO
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C6", "0,00");
				addError(errore, errors);
			} else {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C6", "0,00");
				errore.addSuggerimenti("indicare l'IMPORTO A DEBITO o l'IMPORTO A CREDITO");
				addError(errore, errors);
			}
		}		
		return (errors.size() == 0);
	}
	
}

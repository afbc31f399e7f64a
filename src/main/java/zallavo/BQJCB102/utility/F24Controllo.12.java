package zallavo.BQJCB102.utility;
import zallavo.BQJCB102.config.ListaComuni;
import zallavo.BQJCB102.config.ListaSediInail;
import zallavo.BQJCB102.config.ListaTributiIvaUe;
import zallavo.BQJCB102.config.ListaUffici;
import zallavo.BQJCB102.strutture.RigaInail;
import zallavo.BQJCB102.strutture.RigaIva;
import zallavo.BQJCB102.strutture.StrErroreF24;
import zallavo.BQJCB102.strutture.StrTributoIvaUe;

import java.io.IOException;
import java.util.Vector;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

/**
 * Static checks for single F24 rows. Each check appends StrErroreF24 entries to the caller's
 * vector and keeps checking after an error, so one call can report several faults. A missing
 * lookup table surfaces as CtrlSysException.
 */
public class F24Controllo {

	/**
	 * Validates one IVA row against its entry in ListaTributiIvaUe. ddMMyyyy is the reference
	 * date; only its year, characters 4 to 7, is used.
	 */
	public static boolean isRigaIvaOK(RigaIva riga, String ddMMyyyy, Vector<StrErroreF24> errors) throws CtrlSysException {
		StrErroreF24 errore = null;
		
		boolean isAnyValues =
				!isDefault("V8", "COD_UFF", riga.getCodUfficio()) ||
				!isDefault("V8", "COD_ATTO", riga.getCodAtto()) ||
				!isDefault("V8", "V_R1_C1", riga.getTipo()) ||
				!isDefault("V8", "V_R1_C2", riga.getElemIdent()) ||
				!isDefault("V8", "V_R1_C3", riga.getCodTributo()) ||
				!isDefault("V8", "V_R1_C4", riga.getAnnoRif()) ||
				!isDefault("V8", "V_R1_C5", riga.getDebito());
		
		// A row left entirely at its defaults counts as valid and records nothing.
		if (!isAnyValues)
			return true;
		
		if (isDefault("V8","V_R1_C1",riga.getTipo())) {
			errore = new StrErroreF24('E',4,"V8","V_R1_C1",riga.getTipo());
			addError(errore, errors);
		}
		
		if (isDefault("V8","V_R1_C3",riga.getCodTributo())) {
			errore = new StrErroreF24('E',4,"V8","V_R1_C3",riga.getCodTributo());
			addError(errore, errors);
		}

		if (isDefault("V8","V_R1_C5",riga.getDebito())) {
			errore = new StrErroreF24('E',4,"V8","V_R1_C5",riga.getDebito());
			addError(errore, errors);
		}
		
		StrTributoIvaUe strTrib = null;
		try {
			
			strTrib = ListaTributiIvaUe.getTributo(riga.getCodTributo());
			if (strTrib==null) {
				// # 5 = tributo inesistente o non valido
				errore = new StrErroreF24('E',5,"V8","V_R1_C3",riga.getCodTributo());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella dei Codici Tributo pre Versamenti con Elementi Identificativi)");
				addError(errore, errors);
				
				// Stop here because every later step reads strTrib's rules.
				return false;
			}
				
		} catch (IOException e) {
			throw new CtrlSysException("Tabella TRIBUTI IVA AUTO non valida o inesistente, ripetre l'installazione del software.");
		}
		
		// REXT and RINT accept only Tipo 'R'; their amount is checked further down.
		if ((riga.getCodTributo().equals("REXT")) 
		 || (riga.getCodTributo().equals("RINT"))) {
			if (!riga.getTipo().equals("R")) {
				errore = new StrErroreF24('E',5,"V8","V_R1_C1",riga.getTipo());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
								+ "prevede l'indicazione del Tipo = 'R'");
				addError(errore, errors);
			}
		}

		
		// Only identifier types 1, 3, 4, 5 and 6 are checked; any other type leaves V_R1_C2
		// unchecked.
		String tipoIdent = strTrib.getTipoIdentificativo();
		if (tipoIdent.equals("1")) {
			if (isDefault("V8","V_R1_C2",riga.getElemIdent())) {
				errore = new StrErroreF24('E',4,"V8","V_R1_C2",riga.getElemIdent());
				addError(errore, errors);
			}
			
		} //if TIPO "1"
		else
		if (tipoIdent.equals("3")) { // elemento identificativo non ammesso
			if (!verificaNonValorizzato("V8","V_R1_C2",riga.getElemIdent(), errors)) {
				addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo '"+riga.getCodTributo()+"'", errors);
			}
		} //if TIPO "3"
		else
		if (tipoIdent.equals("4")) {
			if (isDefault("V8","V_R1_C2",riga.getElemIdent())) {
				errore = new StrErroreF24('E',4,"V8","V_R1_C2",riga.getElemIdent());
				addError(errore, errors);
			}
			else 
			if (!Stringhe.isElementiIdentificativi4(riga.getElemIdent().trim())) {
				// # 2 = formato o valore del dato NON ammesso oppure errato 
				errore = new StrErroreF24('E',2,"V8","V_R1_C2",riga.getElemIdent());
				errore.addSuggerimenti("indicare il dato conformemente al formalismo previsto per il tributo '"+riga.getCodTributo()+"'");
				addError(errore, errors);
			}
		} //if TIPO "4"
		else
		if (tipoIdent.equals("5")) { // codice catastale del comune
			if (isDefault("V8","V_R1_C2",riga.getElemIdent())) {
				errore = new StrErroreF24('E',4,"V8","V_R1_C2",riga.getElemIdent());
				addError(errore, errors);
			}
			else {
				try {
					if (ListaComuni.getComune(riga.getElemIdent().trim())==null) {
						// # 5 = codice inesistente o non valido
						errore = new StrErroreF24('E',5,"V8","V_R1_C2",riga.getElemIdent());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
									+ "prevede l'indicazione di un CODICE CATASTALE valido (v. Tabella Comuni)");
						addError(errore, errors);
					}
						
				} catch (IOException e) {
					throw new CtrlSysException("Tabella Comuni non valida o inesistente, ripetre l'installazione del software.");
				}	 
			}
		} //if TIPO "5"
		else
		if (tipoIdent.equals("6")) {
			if (isDefault("V8","V_R1_C2",riga.getElemIdent())) {
				errore = new StrErroreF24('E',4,"V8","V_R1_C2",riga.getElemIdent());
				addError(errore, errors);
			}
			else
			if (!Stringhe.isElementiIdentificativi6(riga.getElemIdent().trim())) {
				// # 2 = formato o valore del dato NON ammesso oppure errato 
				errore = new StrErroreF24('E',2,"V8","V_R1_C2",riga.getElemIdent());
				errore.addSuggerimenti("indicare il dato conformemente al formalismo previsto per il tributo '"+riga.getCodTributo()+"'");
				addError(errore, errors);
			}
		} //if TIPO "6"

		
		if ((strTrib.withCodUfficio()==ValoreAmmesso.SI) || (strTrib.withCodUfficio()==ValoreAmmesso.Facoltativo)) {
			try {
				
				if ((strTrib.withCodUfficio()==ValoreAmmesso.SI) && 
						isDefault("V8","COD_UFF",riga.getCodUfficio())) {
					// #4 = inserire il valore corretto 
					errore = new StrErroreF24('E',4,"V8","COD_UFF",riga.getCodUfficio());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
								+ "prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
					addError(errore, errors);
				}
				
				// When the office code is optional, a blank value is accepted and only a filled
				// one is looked up.
				if (riga.getCodUfficio().trim().length()>0) {
					if (ListaUffici.getUfficio(riga.getCodUfficio())==null) {
						errore = new StrErroreF24('E',5,"V8","COD_UFF",riga.getCodUfficio());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
									+ "prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
						addError(errore, errors);
					}
				}
				
			} catch (IOException e) {
				throw new CtrlSysException("Tabella TRIBUTI IVA AUTO non valida o inesistente, ripetre l'installazione del software.");
			}
		}
		else {
			if (!verificaNonValorizzato("V8","COD_UFF",riga.getCodUfficio(), errors)) {
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'", errors);
			}
		}
		
		if ((strTrib.withCodAtto()==ValoreAmmesso.SI) || (strTrib.withCodAtto()==ValoreAmmesso.Facoltativo)) {
			if ((strTrib.withCodAtto()==ValoreAmmesso.SI) && 
					isDefault("V8","COD_ATTO",riga.getCodAtto())) {
				// #4 = inserire il valore corretto 
				errore = new StrErroreF24('E',4,"V8","COD_ATTO",riga.getCodAtto());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
									+ "prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
				addError(errore, errors);
			}
			
			// Eleven zeros count as an empty atto code and skip the format check.
			if (!riga.getCodAtto().equals("00000000000")) {
				if (!Stringhe.checkCodAtto(riga.getCodAtto())) {
					// # 2 = formato o valore del dato NON ammesso oppure errato 
					errore = new StrErroreF24('E',2,"V8","COD_ATTO",riga.getCodAtto());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
							+ "prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
					addError(errore, errors);
				}
			}
		} //ValoreAmmesso.SI o Facoltativo
		else {
			if (!verificaNonValorizzato("V8","COD_ATTO",riga.getCodAtto(), errors)) {
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'", errors);
			}
		}

		// The year must parse as an int even when the tributo's period is "0000"; otherwise a
		// NumberFormatException propagates.
		int aaaa = Integer.parseInt(riga.getAnnoRif());
		
		// Only the part of the period type after its first four characters is compared. Period
		// types ending in neither "AAAA" nor "0000" get no year check.
		if (strTrib.getTipoPeriodo().substring(4).equals("AAAA")) {
			if (isDefault("V8","V_R1_C4",riga.getAnnoRif())) {
				errore = new StrErroreF24('E',4,"V8","V_R1_C4",riga.getAnnoRif());
				addError(errore, errors);
			}
			else {
				// Intervallo di validità dell'anno (MIN-MAX)
				int aaaaMin = 1985;
				if (strTrib.getCodTributo().equals("8082"))
					aaaaMin = 1972;

				// For example, "15032024" gives 2024, and a tributo annoRif of "2" raises the
				// maximum to 2026.
				int aaaaMax = Integer.parseInt(ddMMyyyy.substring(4,8));
				if (!strTrib.getAnnoRif().equals("0"))
					aaaaMax = aaaaMax + Integer.parseInt(strTrib.getAnnoRif());

				if ((aaaa<aaaaMin) || (aaaa>aaaaMax)) {
					errore = new StrErroreF24('E',5,"V8","V_R1_C4",riga.getAnnoRif());  //#5 - fuori range
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
							+ "prevede l'indicazione di un valore compreso tra il "+aaaaMin+" ed il "+aaaaMax
								+"");
					addError(errore, errors);
				}
			}
		} //"AAAA"
		else
		if (strTrib.getTipoPeriodo().substring(4).equals("0000")) {
			verificaNonValorizzato("V8","V_R1_C4",riga.getAnnoRif(), errors);
		} //"0000"

		
		// Amounts are whole cents, so 50000 is Euro 500,00. A non-numeric value throws
		// NumberFormatException.
		long impDebito = Long.parseLong(riga.getDebito());

		if (impDebito==0) {
			errore = new StrErroreF24('E',4,"V8","V_R1_C5","0,00"); // #4 - non valorizzato
			errore.addSuggerimenti("indicare l'IMPORTO A DEBITO");
			addError(errore, errors);
		}
		else {
			if ((riga.getCodTributo().equals("REXT"))
			 || (riga.getCodTributo().equals("RINT"))) {
				long impDovuto = 50000L;
				// Any amount other than exactly 500,00 is recorded with severity 'W', not 'E'.
				if (impDebito!=impDovuto) {
					// #5 - valore errato/non ammesso
					errore = new StrErroreF24('W',5,"V8","V_R1_C5",Stringhe.formattaEuro(impDebito)); 				
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
											+ "prevede un versamento pari ad Euro 500,00");
					addError(errore, errors);
				}
			}
		}
		
		// The result reflects the whole vector, so errors already in it from earlier calls also
		// make this false.
		return (errors.size()==0);
	}

	/**
	 * Validates one INAIL row. A blank Codice Sede means the rest of the row must be blank too.
	 */
	public static boolean isRigaInailOK(boolean isPagamentoConCreditiPA, RigaInail riga, Vector<StrErroreF24> errors) throws CtrlSysException {
		String tipoRecord="VA";
		StrErroreF24 errore = null;
		
		if (isDefault(tipoRecord,"N_R1_C1",riga.getCodSede())) {
			if (!verificaNonValorizzato(tipoRecord,"N_R1_C2",riga.getNroPosAss(), errors)) {
				addSuggerimentiOnLastError("in assenza di 'Codice Sede'", errors);
			}
			if (!verificaNonValorizzato(tipoRecord,"N_R1_C3",riga.getCodControlloPA(), errors)) {
				addSuggerimentiOnLastError("in assenza di 'Codice Sede'", errors);
			}
			if (!verificaNonValorizzato(tipoRecord,"N_R1_C4",riga.getNroRif(), errors)) {
				addSuggerimentiOnLastError("in assenza di 'Codice Sede'", errors);
			}
			if (!verificaNonValorizzato(tipoRecord,"N_R1_C5",riga.getCausale(), errors)) {
				addSuggerimentiOnLastError("in assenza di 'Codice Sede'", errors);
			}
			if (!verificaNonValorizzato(tipoRecord,"N_R1_C6",riga.getDebito(), errors)) {
				addSuggerimentiOnLastError("in assenza di 'Codice Sede'", errors);
			}
			if (!verificaNonValorizzato(tipoRecord,"N_R1_C7",riga.getCredito(), errors)) {
				addSuggerimentiOnLastError("in assenza di 'Codice Sede'", errors);
			}
			
			// With no sede, none of the later checks run.
			return (errors.size()==0);
		}
		
		// This point is reached only when a sede is present, so with Crediti PA the check reports
		// on a filled code.
		if (isPagamentoConCreditiPA) {
			if (!verificaNonValorizzato(tipoRecord,"N_R1_C1",riga.getCodSede(), errors)) {
				addSuggerimentiOnLastError("per pagamenti con l'utilizzo di Crediti Commerciali", errors);
			}
		}

		try {
			if (ListaSediInail.getSede(riga.getCodSede())==null) {
				// # 5 = codice inesistente o non valido
				errore = new StrErroreF24('E',5,tipoRecord,"N_R1_C1",riga.getCodSede());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella Sedi INAIL)");
				addError(errore, errors);
			}
			
		} catch (IOException e) {
			throw new CtrlSysException("Tabella SEDI INAIL non valida o inesistente, ripetre l'installazione del software.");
		}
		
		if (isDefault(tipoRecord,"N_R1_C2",riga.getNroPosAss())) {
			errore = new StrErroreF24('E',4,tipoRecord,"N_R1_C2",riga.getNroPosAss()); // #4 - non valorizzato
			addError(errore, errors);
		}
		else {
			// The control code is validated against the position number, and the error is attached
			// to N_R1_C3.
			if (!Stringhe.isInailPA(riga.getNroPosAss(), riga.getCodControlloPA())) {
				errore = new StrErroreF24('E',5,tipoRecord,"N_R1_C3",riga.getCodControlloPA()); // #5 - valore errato/non ammesso
				errore.addSuggerimenti("indicare un valore coerente con il Numero di Posizione Assicurativa '"+riga.getNroPosAss()+"'");
				addError(errore, errors);
			}
		}
		
		if (isDefault(tipoRecord,"N_R1_C4",riga.getNroRif())) {
			errore = new StrErroreF24('E',4,tipoRecord,"N_R1_C4",riga.getNroRif()); // #4 - non valorizzato
			addError(errore, errors);
		}

		
		long impDebito = Long.parseLong(riga.getDebito());
		long impCredito = Long.parseLong(riga.getCredito());

		// Debit and credit are mutually exclusive: exactly one of them must be positive.
		if ((impCredito>0) && (impDebito>0)) {
			// debito e credito alternativi
			errore = new StrErroreF24('E',11,tipoRecord,"N_R1_C6",Stringhe.formattaEuro(impDebito));
			errore.addSuggerimenti("indicare l'IMPORTO A CREDITO '"+Stringhe.formattaEuro(impCredito)+"' in alternativa all'IMPORTO A DEBITO");
			addError(errore, errors);
		}
		else
		if ((impCredito==0) && (impDebito==0)) {
			errore = new StrErroreF24('E',4,tipoRecord,"N_R1_C6","0,00"); // #4 - non valorizzato
			errore.addSuggerimenti("indicare l'IMPORTO A DEBITO o l'IMPORTO A CREDITO");
			addError(errore, errors);
		}
		

		// As above, errors already in the vector before this call make the result false.
		return (errors.size()==0);
	}
	
}

package zallavo.BQJCB102.utility;

import zallavo.BQJCB102.config.ListaEntiAccise;
import zallavo.BQJCB102.config.ListaProvincie;
import zallavo.BQJCB102.config.ListaRegioni;
import zallavo.BQJCB102.config.ListaTributiAccise;
import zallavo.BQJCB102.config.ListaTributiRegioni;
import zallavo.BQJCB102.config.ListaUffici;
import zallavo.BQJCB102.strutture.RigaAccise;
import zallavo.BQJCB102.strutture.RigaRegioni;
import zallavo.BQJCB102.strutture.StrErroreF24;
import zallavo.BQJCB102.strutture.StrTributoAccise;
import zallavo.BQJCB102.strutture.StrTributoRegioni;

import java.io.IOException;
import java.util.Vector;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

/**
 * Controlli formali delle righe del modello F24 (Regioni e Accise) rispetto
 * alle tabelle di riferimento ed alle regole previste per ciascun tributo.
 */
public class F24Controllo {

	/**
	 * Checks one Regioni row, appending errors to the shared vector. A default tribute code
	 * requires every other field to be empty. Otherwise the region code, the tribute code and the
	 * formats of rateazione and year are checked, then the debit and credit pair.
	 */
	public static boolean isRigaRegioniOK(boolean isPagamentoConCreditiPA, String tipoRecord, RigaRegioni riga, String ddMMyyyy, Vector<StrErroreF24> errors) throws CtrlSysException
	{
		StrErroreF24 errore = null;
		
		if(isDefault(tipoRecord,"R_R1_C2", riga.getCodTributo()))
		{
			if( !verificaNonValorizzato(tipoRecord, "R_R1_C1", riga.getCodRegione(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			if( !verificaNonValorizzato(tipoRecord, "R_R1_C3", riga.getRateazione(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			if( !verificaNonValorizzato(tipoRecord, "R_R1_C4", riga.getAnnoRif(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			if( !verificaNonValorizzato(tipoRecord, "R_R1_C5", riga.getDebito(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			if( !verificaNonValorizzato(tipoRecord, "R_R1_C6", riga.getCredito(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			
			// The result reflects the whole errors vector, so errors already collected before this
			// call also make it false.
			return (errors.size()==0);
		}
		
		// verifica presenza cod.regione
		try
		{
			// An unknown region is recorded but checking goes on, since the tribute lookup does
			// not depend on it.
			if(ListaRegioni.getRegione(riga.getCodRegione())==null)
			{
				errore = new StrErroreF24('E', 5, tipoRecord, "R_R1_C1", riga.getCodRegione());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella delle Regioni)");
				addError(errore, errors);
			}
		}
		catch(IOException e)
		{
			throw new CtrlSysException("Tabella REGIONI non valida o inesistente, ripetre l'installazione del software.");
		}

		// verifica presenza cod.tributo
		StrTributoRegioni strTrib = null;
		try
		{
			// With Crediti Commerciali the tribute is looked up in a separate list, so a code
			// valid for ordinary payments can be rejected here.
			if(isPagamentoConCreditiPA)
				strTrib = ListaTributiRegioni.getTributoCreditiPA(riga.getCodTributo());
			else
				strTrib = ListaTributiRegioni.getTributo(riga.getCodTributo());
			
			if(strTrib==null)
			{
				errore = new StrErroreF24('E', 5, tipoRecord, "R_R1_C2", riga.getCodTributo());
				errore.addSuggerimenti("indicare un codice valido"+(isPagamentoConCreditiPA ? ", per pagamenti con l'utilizzo di Crediti Commerciali" : "")+". (v. Tabella dei Tributi Regione)");
				addError(errore, errors);
				// Return early because every later check reads strTrib.
				return false;
			}
		}
		catch(IOException e)
		{
			throw new CtrlSysException("Tabella TRIBUTI REGIONI non valida o inesistente, ripetre l'installazione del software.");
		}
		
		// verifica Rateazione
		String formatoAnno  = strTrib.getTipoPeriodo();
		// The period format packs two formats into one string: the first four characters govern
		// Rateazione and the rest govern Anno Riferimento, e.g. "00MMAAAA" gives "00MM" and
		// "AAAA". It must hold at least four characters.
		String formatoRate = formatoAnno.substring(0, 4);
		formatoAnno = formatoAnno.substring(4);
		
		errore = null;
		if(formatoRate.equals("0000"))
		{
			String rate = riga.getRateazione();
			// An all-zero rateazione counts as not filled, so "0000" passes where the tribute
			// allows no rateazione.
			if(rate.equals("0000"))
				rate = "    ";
			if(!verificaNonValorizzato(tipoRecord, "R_R1_C3", rate, errors))
				addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo'"+riga.getCodTributo()+"'", errors);
		}
		else if(formatoRate.equals("00MM"))
		{
			if(!Stringhe.isNumeric(riga.getRateazione()))
			{
				errore = new StrErroreF24('E', 2, tipoRecord, "R_R1_C3", riga.getRateazione());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico 00MM");
				addError(errore, errors);
			}
			else
			{
				int nR = Integer.parseInt(riga.getRateazione().substring(0, 2));
				int nRR = Integer.parseInt(riga.getRateazione().substring(2, 4));
				
				// Only "00" followed by a month from 01 to 12 is accepted, e.g. "0003" passes
				// while "0013" and "0103" fail.
				if(nR!=0 || nRR<1 || nRR>12)
				{
					errore = new StrErroreF24('E', 2, tipoRecord, "R_R1_C3", riga.getRateazione());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico 00MM, dove il numero MM rappresenta in valore numerico del Mese al quale si riferisce il versamento");
					addError(errore, errors);
				}
			}
		}
		else if(formatoRate.equals("NNMM") || (formatoRate.equals("FFFF") && (!riga.getRateazione().trim().isEmpty())))
		{
			if(!Stringhe.isNumeric(riga.getRateazione()))
			{
				errore = new StrErroreF24('E', 2, tipoRecord, "R_R1_C3", riga.getRateazione());
				errore.addSuggerimenti("indicare un valore nel formato numerico NNMM");
				addError(errore, errors);
			}
			else
			{
				int nR = Integer.parseInt(riga.getRateazione().substring(0, 2));
				int nRR = Integer.parseInt(riga.getRateazione().substring(2, 4));
				
				if(formatoRate.equals("FFFF"))
				{
					// Both halves must be zero or both non-zero, e.g. "0102" and "0000" pass while
					// "0100" and "0003" fail.
					if((nR==0 && nRR>0) || (nR>0 && nRR==0))
					{
						errore = new StrErroreF24('E', 2, tipoRecord, "R_R1_C3", riga.getRateazione());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione facoltativa della Rateazione, qualora indicato deve essere fornito in modo completo");
						addError(errore, errors);
					}
				}
				else if(formatoRate.equals("NNMM"))
				{
					// A zero in either half is rejected, e.g. "0012" or "0300".
					if(nR==0 || nRR==0)
					{
						errore = new StrErroreF24('E', 2, tipoRecord, "R_R1_C3", riga.getRateazione());
						errore.addSuggerimenti("indicare un valore nel formato numerico NNMM, dove il numero NN deve essere maggiore di ZERO e minore o uguale al valore MM");
						addError(errore, errors);
					}
				}
			}
		}
		// altrimenti valore libero
		
		// verifica Anno Riferimento
		if(formatoAnno.equals("0000"))
		{
			if(!verificaNonValorizzato(tipoRecord, "R_R1_C4", riga.getAnnoRif(), errors))
				addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo'"+riga.getCodTributo()+"'", errors);		}
		else if(formatoAnno.equals("AAAA"))
		{
			// The years are compared as strings, which orders correctly only for four-digit
			// values. ddMMyyyy "15032024" gives the upper bound "2024".
			String annoDa = "1985";
			String annoA = ddMMyyyy.substring(4, 8);
			if(riga.getAnnoRif().compareTo(annoDa)<0 || riga.getAnnoRif().compareTo(annoA)>0)
			{
				errore = new StrErroreF24('E', 5, tipoRecord, "R_R1_C4", riga.getAnnoRif());
				errore.addSuggerimenti("in relazione a quanto previsto per l'uso del Tributo'"+riga.getCodTributo()+"', indicare un valore compreso tra il "+annoDa+" ed il "+annoA);
				addError(errore, errors);
			}
		}

		// per i tributi solo a credito, o non ammessi con Crediti Commerciali, il debito non deve essere valorizzato
		if(((!strTrib.getFlagCompen().equals("2")) && !(isPagamentoConCreditiPA && strTrib.getCreditiPA().equals("N")))
				|| verificaNonValorizzato(tipoRecord, "R_R1_C5", riga.getDebito(), errors))
		{
			// credito 
			if( strTrib.getFlagCompen().equals("0") )
				if( !verificaNonValorizzato(tipoRecord, "R_R1_C6", riga.getCredito(), errors) )
				{
					addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo'"+riga.getCodTributo()+"'", errors);
					// Stop here: the amount checks below would be meaningless once a forbidden
					// credit is filled.
					return false;
				}
			
			long impDebito, impCredito;
			// Both amounts are assumed to be digit strings at this point, since parseLong throws
			// on anything else.
			impDebito = Long.parseLong(riga.getDebito());
			impCredito = Long.parseLong(riga.getCredito());
			
			// Debit and credit are mutually exclusive on one row.
			if(impCredito>0 && impDebito>0)
			{
				errore = new StrErroreF24('E', 11, tipoRecord, "R_R1_C5", Stringhe.formattaEuro(impDebito));
				errore.addSuggerimenti("indicare l'IMPORTO A CREDITO '"+Stringhe.formattaEuro(impCredito)+"' in alternativa all'IMPORTO A DEBITO");
				addError(errore, errors);
			}
			else if(impCredito==0 && impDebito==0)
			{					
				// With both amounts zero, the error points at the column the tribute allows:
				// credit for flag "2", debit for flag "0", and debit with a hint to fill either
				// column otherwise.
				if(strTrib.getFlagCompen().equals("2"))
				{
					errore = new StrErroreF24('E', 4, tipoRecord, "R_R1_C6", "0,00");
					addError(errore, errors);
				}
				else if(strTrib.getFlagCompen().equals("0"))
				{
					errore = new StrErroreF24('E', 4, tipoRecord, "R_R1_C5", "0,00");
					addError(errore, errors);
				}
				else
				{
					errore = new StrErroreF24('E', 4, tipoRecord, "R_R1_C5", "0,00");
					errore.addSuggerimenti("indicare l'IMPORTO A DEBITO o l'IMPORTO A CREDITO");
					addError(errore, errors);
				}
			}
		}
		else 
		{
			// Attach tribute-specific hints to the error just added by verificaNonValorizzato.
			addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo'"+riga.getCodTributo()+"'", errors);
			if(isPagamentoConCreditiPA)
				addSuggerimentiOnLastError("congruentemente ai pagamenti per Crediti Commerciali", errors);
			return false;
		}
		
		return (errors.size()==0);
	}
	
	/**
	 * Checks one Accise row. Its structure matches the Regioni check, plus the province,
	 * identifier, office and act checks. The tribute lookup depends on the entity code as well.
	 */
	public static boolean isRigaAcciseOK(boolean isPagamentoConCreditiPA, String tipoRecord, RigaAccise riga, String ddMMyyyy, Vector<StrErroreF24> errors) throws CtrlSysException
	{
		StrErroreF24 errore = null;
		
		if(isDefault(tipoRecord,"A_R1_C3", riga.getCodTributo()))
		{
			if( !verificaNonValorizzato(tipoRecord, "A_R1_C1", riga.getCodEnte(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			if( !verificaNonValorizzato(tipoRecord, "A_R1_C2", riga.getSiglaProv(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			
			if( !verificaNonValorizzato(tipoRecord, "A_R1_C4", riga.getIdentificativo(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			if( !verificaNonValorizzato(tipoRecord, "A_R1_C5", riga.getRateazione(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			if( !verificaNonValorizzato(tipoRecord, "A_R1_C6", riga.getPeriodoRif(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			// Only V9 records carry office, act and amount at C7 to C9; otherwise the amount is at
			// C7.
			if(tipoRecord.equals("V9"))
			{
				if( !verificaNonValorizzato(tipoRecord, "A_R1_C7", riga.getCodUff(), errors) )
					addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
	
				if( !verificaNonValorizzato(tipoRecord, "A_R1_C8", riga.getCodAtto(), errors) )
					addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
	
				if( !verificaNonValorizzato(tipoRecord, "A_R1_C9", riga.getDebito(), errors) )
					addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			}
			else
			{
				if( !verificaNonValorizzato(tipoRecord, "A_R1_C7", riga.getDebito(), errors) )
					addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			}
			
			// As with the Regioni row, any error already in the vector makes this false.
			return (errors.size()==0);
		}
		
		// verifica presenza cod.ente
		try
		{
			// An unknown entity is recorded without stopping, but the tribute lookup that follows
			// uses the same code.
			if(ListaEntiAccise.getEnte(riga.getCodEnte())==null)
			{
				errore = new StrErroreF24('E', 5, tipoRecord, "A_R1_C1", riga.getCodEnte());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella degli Enti Accise)");
				addError(errore, errors);
			}
		}
		catch(IOException e)
		{
			throw new CtrlSysException("Tabella ENTI ACCISE non valida o inesistente, ripetre l'installazione del software.");
		}

		// verifica presenza cod.tributo
		StrTributoAccise strTrib = null;
		try
		{
			if(isPagamentoConCreditiPA)
				strTrib = ListaTributiAccise.getTributoCreditiPA(riga.getCodEnte(), riga.getCodTributo());
			else
				strTrib = ListaTributiAccise.getTributo(riga.getCodEnte(), riga.getCodTributo());
			
			if(strTrib==null)
			{
				errore = new StrErroreF24('E', 5, tipoRecord, "A_R1_C3", riga.getCodTributo());
				errore.addSuggerimenti("indicare un codice valido per l'ente '"+riga.getCodEnte()+"'"+(isPagamentoConCreditiPA ? ", per pagamenti con l'utilizzo di Crediti Commerciali" : "")+". (v. Tabella dei Tributi Accise)");
				addError(errore, errors);
				// Return early because every later check reads strTrib.
				return false;
			}
		}
		catch(IOException e)
		{
			throw new CtrlSysException("Tabella TRIBUTI ACCISE non valida o inesistente, ripetre l'installazione del software.");
		}
		
		// verifica cod.prov
		if(!strTrib.isWithProvincia())
		{
			if(!verificaNonValorizzato(tipoRecord, "A_R1_C2", riga.getSiglaProv(), errors))
				addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo '"+strTrib.getCodTributo()+"'", errors);
		}
		else
		{			
			try
			{
				// Provinces are looked up through getProvRisco, not through a general list.
				if(ListaProvincie.getProvRisco(riga.getSiglaProv())==null)
				{
					errore = new StrErroreF24('E', 5, tipoRecord, "A_R1_C2", riga.getSiglaProv());
					errore.addSuggerimenti("indicare un codice valido (v. Tabella delle Province)");
					addError(errore, errors);
				}
			}
			catch(IOException e)
			{
				throw new CtrlSysException("Tabella PROVICE non valida o inesistente, ripetre l'installazione del software.");
			}
		}		
		
		// verifica cod.identificativo
		try
		{
			if(strTrib.getFormatoIdent().equals("0"))
			{
				if(!verificaNonValorizzato(tipoRecord, "A_R1_C4", riga.getIdentificativo(), errors))
					addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del tributo '"+strTrib.getCodTributo()+"'", errors);
			}
			else
			{
				// The identifier is validated against the list of provinces returned by
				// getStrProvRisco, using the tribute's identity format.
				String lstProvRisco = ListaProvincie.getStrProvRisco();
				if(!Stringhe.isAcciseIdent(riga.getIdentificativo(), lstProvRisco, strTrib.getFormatoIdent()))
				{
					errore = new StrErroreF24('E', 2, tipoRecord, "A_R1_C4", riga.getIdentificativo());
					errore.addSuggerimenti("indicare un valore formalmente corretto, in base a quanto previsto per il tipo identità '"+strTrib.getFormatoIdent()+"'");
					addError(errore, errors);
				}
			}
		}
		catch(IOException e)
		{
			throw new CtrlSysException("Tabella PROVICE non valida o inesistente, ripetre l'installazione del software.");
		}
		
		// verifica Rateazione
		if(strTrib.isWithRateazione())
		{
			if(!Stringhe.isNumeric(riga.getRateazione()))
			{
				errore = new StrErroreF24('E', 2, tipoRecord, "A_R1_C5", riga.getRateazione());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico NNMM");
				addError(errore, errors);
			}
			else
			{
				int nR = Integer.parseInt(riga.getRateazione().substring(0, 2));
				int nRR = Integer.parseInt(riga.getRateazione().substring(2, 4));
				
				// NN must be between 1 and MM, e.g. "0203" passes and "0302" fails.
				if(nR==0 || nRR==0 || nR>nRR)
				{
					errore = new StrErroreF24('E', 2, tipoRecord, "A_R1_C5", riga.getRateazione());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico NNMM, dove il numero NN deve essere maggiore di ZERO e minore o uguale al valore MM");
					addError(errore, errors);
				}
			}
		}
		else
		{
			if(!verificaNonValorizzato(tipoRecord, "A_R1_C5", riga.getRateazione(), errors))
				addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo '"+strTrib.getCodTributo()+"'", errors);
		}
		
		// verifica cod.periodo riferimento
		if(strTrib.getTipoPeriodo().equals("000000"))
		{
			if(!verificaNonValorizzato(tipoRecord, "A_R1_C6", riga.getPeriodoRif(), errors))
				addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo '"+strTrib.getCodTributo()+"'", errors);
		}
		else 
		{
			// esiste un formato previsto per cod Periodo Riferimento (errori possibili)
			
			// se è la stringa di default
			if(isDefault(tipoRecord,"A_R1_C6", riga.getPeriodoRif()))
			{
				errore = new StrErroreF24('E', 4, tipoRecord, "A_R1_C6", riga.getPeriodoRif());
				addError(errore, errors);				
			}
			else
			{				// dovrebbe essere un valore MMAAAA
				// The period is expected as MMAAAA, six digits, e.g. "032023" gives mm 3 and aaaa
				// 2023.
				int mm = Integer.parseInt(riga.getPeriodoRif().substring(0, 2));
				int aaaa = Integer.parseInt(riga.getPeriodoRif().substring(2, 6));
				
				String frmMM = strTrib.getTipoPeriodo().substring(0, 2);
				String frmAAAA = strTrib.getTipoPeriodo().substring(2, 6);
				// valore massimo consentito per AAAA in base a quanto previsto per il tributo, ed alla data di versamento
				int  aaaaMax = Integer.parseInt(ddMMyyyy.substring(4, 8)); 
				if(!strTrib.getAnnoRif().equals("0"))
					aaaaMax += Integer.parseInt(strTrib.getAnnoRif());  
				
				if(strTrib.getTipoPeriodo().equals("000000") && (!isDefault(tipoRecord,"A_R1_C6", riga.getPeriodoRif())))
				{
					// anche non previsto
					addSuggerimentiOnLastError("in relazione al formalismo previsto per il tributo '"+riga.getCodTributo()+"'", errors);
				}
				else if((frmMM.equals("00") && mm!=0) || (frmAAAA.equals("0000")  && aaaa!=0))
				{
					// previsto un valore pari a 0
					errore = new StrErroreF24('E', 2, tipoRecord, "A_R1_C6", riga.getPeriodoRif());
					errore.addSuggerimenti("indicare nel formato '"+strTrib.getTipoPeriodo()+"'");
					addError(errore, errors);
				}
				else if((frmMM.equals("MM") && (mm<=0 || mm>12)) || (frmAAAA.equals("AAAA") && (aaaa<1985 || aaaa>aaaaMax)))
				{
					// previsto un valore minimo di 1
					// oppure devono essere validi entro precisi limiti
					errore = new StrErroreF24('E', 2, tipoRecord, "A_R1_C6", riga.getPeriodoRif());
					errore.addSuggerimenti("indicare un valore nel formato '"+strTrib.getTipoPeriodo()+"', NON SUCCESSIVO al "+ aaaaMax);
					addError(errore, errors);
				}				
			}
		}
		
		String rigaUff = "A_R1_C7";
		String rigaAtto = "A_R1_C8";
		String rigaImp = "A_R1_C9";
		// VB records lay the fields out differently: the amount sits at A_R1_C7, and office and
		// act use their own identifiers.
		if(tipoRecord.equals("VB"))
		{
			rigaUff = "COD_UFF_ACCISE";
			rigaAtto = "COD_ATTO_ACCISE";
			rigaImp = "A_R1_C7";
		}
		
		// verifica Codice Ufficio
		if( strTrib.withCodUfficio()==ValoreAmmesso.SI || strTrib.withCodUfficio()==ValoreAmmesso.Facoltativo)
		{
			try
			{
				// A required office code must not be left at its default value.
				if(strTrib.withCodUfficio() == ValoreAmmesso.SI && isDefault(tipoRecord, rigaUff, riga.getCodUff()))
				{
					errore = new StrErroreF24('E', 4, tipoRecord, rigaUff, riga.getCodUff());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
					addError(errore, errors);
				}
				
				// A blank office code is only an error when required, which the check above
				// covers, so the table is looked up only for non-blank codes.
				if(riga.getCodUff().trim().length()>0 && ListaUffici.getUfficio(riga.getCodUff())==null)
				{
					errore = new StrErroreF24('E', 5, tipoRecord, rigaUff, riga.getCodUff());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
					addError(errore, errors);
				}
			}
			catch(IOException e)
			{
				throw new CtrlSysException("Tabella UFFICI FINANZIARI non valida o inesistente, ripetre l'installazione del software.");
			}
		}
		else
		{
			if(!verificaNonValorizzato(tipoRecord, rigaUff, riga.getCodUff(), errors))
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'", errors);
		}
		
		// verifica Codice Atto
		if(strTrib.withCodAtto()==ValoreAmmesso.SI || strTrib.withCodAtto()==ValoreAmmesso.Facoltativo)
		{
			if(strTrib.withCodAtto() == ValoreAmmesso.SI && isDefault(tipoRecord, rigaAtto, riga.getCodAtto()))
			{
				errore = new StrErroreF24('E', 4, tipoRecord, rigaAtto, riga.getCodAtto());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
				addError(errore, errors);
			}
			
			// An all-zero act code is treated as absent and skips the format check.
			if(!riga.getCodAtto().equals("00000000000"))
			{
				if(!Stringhe.checkCodAtto(riga.getCodAtto()))
				{
					errore = new StrErroreF24('E', 2, tipoRecord, rigaAtto, riga.getCodAtto());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
					addError(errore, errors);
				}
			}
		}
		else
		{
			if(!verificaNonValorizzato(tipoRecord, rigaAtto, riga.getCodAtto(), errors))
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'", errors);
		}

		long impDebito;
		impDebito = Long.parseLong(riga.getDebito());
		// Accise rows have no credit column, so a zero debit is always an error.
		if(impDebito==0)
		{
			errore = new StrErroreF24('E', 4, tipoRecord, rigaImp, "0,00");
			addError(errore, errors);
		}

		return (errors.size()==0);
	}

}

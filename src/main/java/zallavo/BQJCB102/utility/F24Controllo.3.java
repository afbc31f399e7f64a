package zallavo.BQJCB102.utility;
import zallavo.BQJCB102.config.ListaProvincie;
import zallavo.BQJCB102.strutture.FileF24;
import zallavo.BQJCB102.strutture.StrErroreF24;

import java.io.IOException;
import java.util.Calendar;
import java.util.Vector;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.Origine;
import talvalix.BQJAA000.models.StrField;
import talvalix.BQJAA000.models.StruttureF24;
import talvalix.BQJAA000.utility.Stringhe;

/**
 * Checks the records of one F24 flow held in F24, adding each problem found to the caller's error
 * list.
 */
public class F24Controllo
{
	private FileF24 F24 = null; // il flusso da controllare

	/**
	 * Checks the supplier record, type AI for intermediary flows and AC otherwise. Errors are
	 * appended to errors. A missing CF or supplier type aborts the check with CtrlSysException,
	 * because every later check depends on them.
	 */
	private void isRecA_RelazioneOK(Vector<StrErroreF24> errors) throws CtrlSysException
	{
		String tipoRecord = "AC";
		if (F24.isFlussoIntermediari()) tipoRecord = "AI";

		StrErroreF24 errore = null;
		String valore = null;

		// CF e Tipo del Fornitore
		String CfForn  = getCampoObbligatorio(0, 0, tipoRecord, "FORN_CF", errors);
		String TpForn  = getCampoObbligatorio(0, 0, tipoRecord, "FORN_TIPO", errors);

		// getCampoObbligatorio has already put the missing field in errors, so only the abort is
		// left to do here.
		if ( CfForn.trim().length() == 0 || TpForn.trim().length() == 0 )
		{
			// se CfForn o TpForn sono vuoti sono già stati segnalati, esco subito
			throw new CtrlSysException("C.F. del Forintore e/o tipologia, mancanti.");
		}

		if ( TpForn.equals("04") )
		{
			// Persona fisca
			String cognome = getCampoObbligatorio(0, 0, tipoRecord, "FORN_COGN", errors);
			String nome = getCampoObbligatorio(0, 0, tipoRecord, "FORN_NOME", errors);
			String sesso = getCampoObbligatorio(0, 0, tipoRecord, "FORN_SESSO", errors);
			String dtNasc = getCampoObbligatorio(0, 0, tipoRecord, "FORN_DT_NASC", errors);
			// A date made only of zeros counts as not given: "00000000" becomes "" and is skipped,
			// while "15031975" goes on to be validated.
			if ( dtNasc.replaceAll("[0]", "").trim().length() > 0 )
			{  //controllo se ho una data valida
				if ( ! Stringhe.isDateOk(dtNasc, "GGMMAAAA", false) )
				{
					errore = new StrErroreF24('E', 2, tipoRecord, "FORN_DT_NASC", dtNasc);
					errore.addSuggerimenti("indicare una data valida nel formato GGMMAAAA.");
					addError(errore, errors);
					// Blanking the date makes the condition below false, so the CF is not compared
					// with an invalid birth date.
					dtNasc = ""; //in modo da non andare avanti con i controlli sul codice fiscale
				}
				else
				{
					// GGMMAAAA puts the year at positions 4-8, so "15031975" gives 1975. The
					// accepted range is 1800 to the current year. Here dtNasc stays set, so the CF
					// check below still runs.
					int annoNasc = Integer.parseInt(dtNasc.substring(4,8));
					int annoCorr = Calendar.getInstance().get(Calendar.YEAR); //anno corrente
					if ( (annoNasc < 1800)||(annoNasc > annoCorr) )
					{
						errore = new StrErroreF24('E', 2, tipoRecord, "FORN_DT_NASC", dtNasc);
						errore.addSuggerimenti("indicare una data valida nel formato GGMMAAAA.");
						addError(errore, errors);
					}
				}
			}

			// The CF is compared with the personal data only when surname, name, sex and a
			// non-zero birth date are all present.
			if ( (cognome.trim().length()!= 0) && (nome.trim().length()!= 0) && (sesso.trim().length()!= 0) && (dtNasc.replaceAll("[0]", "").trim().length()!= 0) )
			{
				// Controllo C.F.:
				errore = null;
				// An 11-character code is checked only as a partita IVA and is not matched against
				// the personal data.
				if ( CfForn.trim().length()==11 )
				{
					//codice di 11 caratteri: si controlla solo come partita IVA
					if (!Stringhe.checkPartIVA(CfForn.trim()))
						errore = new StrErroreF24('E', 2, tipoRecord, "FORN_CF", CfForn);
				}
				else
				{
					// From "15031975" the year goes in as the string "1975", the month as 3 and
					// the day as 15.
					String anno = dtNasc.substring(4);
					int mese = Integer.parseInt(dtNasc.substring(2,4));
					int giorno = Integer.parseInt(dtNasc.substring(0,2));
					int rc = Stringhe.checkCodFisc(CfForn, cognome, nome, anno, mese, giorno, sesso);
					// Return codes 5 to 8 map to error codes 6 to 9. Any other non-zero code maps
					// to 2.
					if (rc==5)
						errore = new StrErroreF24('E', 6, tipoRecord, "FORN_CF", CfForn);
					else if (rc==6)
						errore = new StrErroreF24('E', 7, tipoRecord, "FORN_CF", CfForn);
					else if (rc==7)
						errore = new StrErroreF24('E', 8, tipoRecord, "FORN_CF", CfForn);
					else if (rc==8)
						errore = new StrErroreF24('E', 9, tipoRecord, "FORN_CF", CfForn);
					else if (rc!=0) //se e' 0 va tutto bene se no è un errore di potenziali discordanze
						errore = new StrErroreF24('E', 2, tipoRecord, "FORN_CF", CfForn);
					if (errore!=null)
						errore.addSuggerimenti("indicare  i dati anagrafici con caratteri maiuscoli e congruenti con il Codice Fiscale");
				}
				if ( errore != null ) addError(errore, errors);
				errore = null;
			}
			valore = getContenutoCampo(0, 0, tipoRecord, "FORN_COM_NASC");
			valore = getContenutoCampo(0, 0, tipoRecord, "FORN_PROV_NASC");
			try
			{
				// An empty province passes. A null lookup means the code is not in the table. An
				// IOException means the table cannot be read, and it becomes a CtrlSysException
				// that stops the whole check.
				if ( valore.trim().length()>0 && ListaProvincie.getProvNasc(valore) == null )
				{
					errore = new StrErroreF24('E', 5, tipoRecord, "FORN_PROV_NASC", valore);
					errore.addSuggerimenti("indicare la sigla di una Provincia Italiana, anche se soppressa o EE per Stato Estero (v.Tabella estesa delle Province)");
					addError(errore, errors);
				}
			}
			catch (IOException e)
			{
				throw new CtrlSysException("Tabella PROVINCE assente o non valida, ripetere l'installazione del software.");
			}

			// dati di residenza (questo gruppo di campi è facoltativo)
			if ( F24.getFlagOrigine() != Origine.F24DaUnico && F24.getFlagOrigine() != Origine.F24Da730Precompilata)
			{
				String comResid = getContenutoCampo(0, 0, tipoRecord, "FORN_COM_RESID");
				String provResid = getContenutoCampo(0, 0, tipoRecord, "FORN_PROV_RESID");
				String capResid = getContenutoCampo(0, 0, tipoRecord, "FORN_CAP_RESID");
				String indResid = getContenutoCampo(0, 0, tipoRecord, "FORN_INDIR_RESID");
				// A CAP of "00000" counts as not set. Any other value makes the whole group
				// required.
				if ( comResid.trim().length() > 0 || provResid.trim().length() > 0 || !capResid.equals("00000") || indResid.trim().length() > 0 )
				{
					//Ho almeno un campo di residenza impostato quindi controllo tutti i campi
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_COM_RESID", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_PROV_RESID", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
					try
					{
						if ( valore.trim().length()>0 && ListaProvincie.getProvResid(provResid) == null )
						{
							errore = new StrErroreF24('E', 5, tipoRecord, "FORN_PROV_RESID", provResid);
							errore.addSuggerimenti("indicare la sigla di una provincia italiana valida o EE per Stato Estero (v.Tabella Province)");
							addError(errore, errors);
						}
					}
					catch (IOException e)
					{
						throw new CtrlSysException("Tabella PROVINCE assente o non valida, ripetere l'installazione del software.");
					}
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_INDIR_RESID", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
				}
			}

			// dati relativi al PNF che deve contenere solo spazi
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_DENOM", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_COM_SEDE", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_PROV_SEDE", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_INDIR_SEDE", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_CAP_SEDE", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_COM_DOMFISC", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_PROV_DOMFISC", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_INDIR_DOMFISC", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_CAP_DOMFISC", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
		}

		// A supplier type other than 04 or 14 gets no type-specific checks, only the
		// NUM_INVII_TELEM check at the end.
		if ( TpForn.equals("14") )
		{
			// PNF: Persona giuridica e di altri soggetti diversi dalle persone fisiche

			// controlli relativi ai dati al PF che devono essere essere solo spazi
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_COGN", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_NOME", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_SESSO", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			// For a flow originated on the payer's account, the birth date is not required to be
			// blank.
			if ( F24.getFlagOrigine() != Origine.F24IntermSuCcDelVersante )
			{
				//se il flusso è originato su cc del versante NON controllo la data
				if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_DT_NASC", errors) )
					addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			}
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_COM_NASC", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_PROV_NASC", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_COM_RESID", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_PROV_RESID", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_INDIR_RESID", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_CAP_RESID", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);

			// controllo Codice Fiscale PNF
			if (! Stringhe.checkPartIVA(CfForn.trim()) )
			{
				errore = new StrErroreF24('E', 2, tipoRecord, "FORN_CF", CfForn.trim());
				errore.addSuggerimenti("indicare un Codice Fiscale di PNF formalmente corretto");
				addError(errore, errors);
			}

			// Denominazione ditta PNF
			valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_DENOM", errors);

			// Sede legale della Ditta (facoltativo)
			if ( F24.getFlagOrigine() != Origine.F24DaUnico && F24.getFlagOrigine() != Origine.F24Da730Precompilata)
			{
				String comSede = getContenutoCampo(0, 0, tipoRecord, "FORN_COM_SEDE");
				String provSede = getContenutoCampo(0, 0, tipoRecord, "FORN_PROV_SEDE");
				String indSede = getContenutoCampo(0, 0, tipoRecord, "FORN_INDIR_SEDE");
				// Unlike residence and fiscal domicile, the CAP is not part of this trigger.
				if ( comSede.trim().length() > 0  || provSede.trim().length() > 0  || indSede.trim().length() > 0 )
				{
					//Ho almeno un campo della sede impostato quindi controllo tutti i campi:
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_COM_SEDE", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati della Sede Legale sono facoltativi ma se indicati devono essere completi", errors);
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_PROV_SEDE", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati della Sede Legale sono facoltativi ma se indicati devono essere completi", errors);
					try
					{
						if ( valore.trim().length() > 0 && ListaProvincie.getProvResid(valore) == null )
						{
							errore = new StrErroreF24('E', 5, tipoRecord, "FORN_PROV_SEDE", valore);
							errore.addSuggerimenti("indicare la sigla di una provincia italiana valida o EE per Stato Estero <(v.Tabella Province)");
							addError(errore, errors);
						}
					}
					catch (IOException e)
					{
						throw new CtrlSysException("Tabella PROVINCE assente o non valida, ripetere l'installazione del software.");
					}
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_INDIR_SEDE", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati della Sede Legale sono facoltativi ma se indicati devono essere completi", errors);
				}
			}

			// Domicilio fiscale del PNF
			if ( F24.getFlagOrigine() != Origine.F24DaUnico && F24.getFlagOrigine() != Origine.F24Da730Precompilata)
			{
				String comDomFisc = getContenutoCampo(0, 0, tipoRecord, "FORN_COM_DOMFISC");
				String provDomFisc = getContenutoCampo(0, 0, tipoRecord, "FORN_PROV_DOMFISC");
				String indDomFisc = getContenutoCampo(0, 0, tipoRecord, "FORN_INDIR_DOMFISC");
				String capDomFisc = getContenutoCampo(0, 0, tipoRecord, "FORN_CAP_DOMFISC");
				// Here a CAP other than "00000" is enough on its own to make the group required.
				if ( comDomFisc.trim().length() > 0  || provDomFisc.trim().length() > 0  || indDomFisc.trim().length() > 0 || !capDomFisc.equals("00000") )
				{
					//Ho almeno un campo del domicilio fiscale impostato quindi controllo tutti i campi:
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_COM_DOMFISC", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati del domicilio fiscale sono facoltativi ma se indicati devono essere completi", errors);
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_PROV_DOMFISC", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati del domicilio fiscale sono facoltativi ma se indicati devono essere completi", errors);
					try
					{
						if ( valore.trim().length() > 0 && ListaProvincie.getProvResid(valore) == null )
						{
							errore = new StrErroreF24('E', 5, tipoRecord, "FORN_PROV_DOMFISC", provDomFisc);
							errore.addSuggerimenti("indicare la sigla di una provincia italiana valida o EE per Stato Estero (v.Tabella Province)");
							addError(errore, errors);
						}
					}
					catch (IOException e)
					{
						throw new CtrlSysException("Tabella PROVINCE assente o non valida, ripetere l'installazione del software.");
					}
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_INDIR_DOMFISC", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati del domicilio fiscale sono facoltativi ma se indicati devono essere completi", errors);
				}
			}
		}

		// Controllo NUM_INVII_TELEM --> lo faccio per tutti i tipi di fornitori.
		valore = getContenutoCampo(0, 0, tipoRecord, "NUM_INVII_TELEM");
		// A blank count is accepted. Otherwise it must equal the number of payments (M records) in
		// the flow, so with 3 payments "00003" passes.
		if ( valore.trim().length() > 0 && Integer.parseInt(valore) != F24.getNumeroPagamenti() )
		{
			errore = new StrErroreF24('E', 5, tipoRecord, "NUM_INVII_TELEM", valore);
			errore.addSuggerimenti("indicare il numero dei record di Pagamenti (Record M) presenti nel flusso");
			addError(errore, errors);
		}
	}

	/**
	 * Checks every field of payment progPagam's M record against the MI or MC layout. Every
	 * problem is recorded, but the method returns false only when at least one error has type 'E'
	 * or 'S'.
	 */
	private boolean isRecM_FormaliOK(int progPagam, Vector<StrErroreF24> errors) throws CtrlSysException
	{
		// Controlla la correttezza formale dei singoli record M in base alla struttura del flusso.
		boolean isOK = true;
		Vector<StrField> lstFields;
		if ( F24.isFlussoIntermediari() )
			lstFields = StruttureF24.getLstFieldsRecMI();
		else
			lstFields = StruttureF24.getLstFieldsRecMC();

		String TpRecM = F24.isFlussoIntermediari() ? "MI" : "MC";
		int nFields = lstFields.size();
		for ( int i=0; i < nFields; i++ )
		{
			StrField field = lstFields.elementAt(i);
			// Each field's value is read from the payment's M record using that field's definition
			// in the layout.
			String valore = getContenutoCampo( F24.getPagamento(progPagam).getRecM(), field );
			try
			{
				checkFormato(TpRecM, field, valore);
			}
			catch (CtrlFieldException e)
			{
				StrErroreF24 errore = e.getErrore();
				// The payment number is set on the error so it can be traced to its M record,
				// since checkFormato only knows the field.
				errore.setProgPagam(progPagam);
				addError(errore, errors);
				// Errors of other types are recorded but do not make the record fail.
				if ( errore.getTipo() == 'E' || errore.getTipo() == 'S' ) isOK = false;
			}
		}
		return isOK;
	}
}

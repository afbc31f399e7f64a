package zallavo.BQJCB102.utility;
import zallavo.BQJCB102.config.ListaBancheConv;
import zallavo.BQJCB102.config.ListaCoobbligato;
import zallavo.BQJCB102.config.ListaProvincie;
import zallavo.BQJCB102.strutture.FileF24;
import zallavo.BQJCB102.strutture.StrCodice;
import zallavo.BQJCB102.strutture.StrErroreF24;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import talvalix.BQJAA000.models.BreakPagamException;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.Origine;
import talvalix.BQJAA000.utility.CTRL_CIN;
import talvalix.BQJAA000.utility.Stringhe;

/**
 * Checks the M record of one payment in an F24 flow against the A record and against the payments
 * already checked. Problems become StrErroreF24 entries appended to the caller's vector. The
 * fields oldCfContr, oldCfVers and oldIban keep values between calls, so one instance must see the
 * payments of a single flow, in order.
 */
public class F24Controllo {
	private FileF24 F24 = null;
	
	/**
	 * Each of these is empty until the first payment that reaches its check fills it. Every later
	 * payment is then compared with it.
	 */
	private String oldCfContr 	= "";
	private String oldCfVers	= "";
	private String oldIban		= "";
	
	/**
	 * prPag must equal the PROG_MOD field of the M record. A blank CONTR_CF or PROG_MOD, or a
	 * wrong sequence, ends this payment with BreakPagamException. Failures in the provinces or
	 * identifying-code tables become CtrlSysException. Every other problem is only recorded.
	 */
	private void isRecM_RelazioneOK(int prPag, Vector<StrErroreF24> errors) throws CtrlSysException
	{
		// Record type names depend on the flow kind: "AI" and "MI" for intermediary flows, "AC"
		// and "MC" otherwise.
		String TpRecA 		= F24.isFlussoIntermediari() ? "AI" : "AC";
		String TpRecM			= F24.isFlussoIntermediari() ? "MI" : "MC";
		
		StrErroreF24 errore		= null;
		String valore 		= "";
		String tpContr 		= "04";
		String tpForn 		= "";
		String cfContr 		= "";
		String cfForn 		= "";
		String cfVers 		= "";
		String tipoVers 		= "0";
		String flagVers		= "";
		String saldoTotale 	= "";
		String dtNasc		= "";
		String descr			= "";
		String progMod 		= "";
		long   saldo  		= 0;
		
		// Supplier type and CF come from the single A record at 0,0 and are shared by every
		// payment in the flow.
		tpForn = this.getCampoObbligatorio(0, 0, TpRecA, "FORN_TIPO", errors).trim();
		cfForn = this.getCampoObbligatorio(0, 0, TpRecA, "FORN_CF", errors).trim();
		
		// dati obbligatori
		cfContr = this.getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_CF", errors).trim();
		// An 11-character contributor CF selects "14" and any other length selects "04". The two
		// branches below check different field sets by this value.
		tpContr = ( cfContr.trim().length() == 11 ) ? "14" : "04";
		flagVers = this.getContenutoCampo(prPag, 0, TpRecM, "FLAG_VERS");
		progMod 	= getCampoObbligatorio(prPag, 0, TpRecM, "PROG_MOD", errors);
		
		if (cfContr.length() == 0) throw new BreakPagamException(prPag);
		if (progMod.trim().length() == 0) throw new BreakPagamException(prPag);
		// PROG_MOD is not trimmed before parsing, so padding or non-digits raise
		// NumberFormatException out of this method.
		if (Integer.parseInt(progMod) != prPag)
		{
			errore = new StrErroreF24('E', 5, TpRecM, "PROG_MOD", valore);
			errore.setProgPagam(prPag);
			errore.addSuggerimenti("indicare il Progressivo di Pagamento nella sequenza corretta");
			addError(errore, errors);
			throw new BreakPagamException(prPag);
		}
		
		// Outside intermediary flows every payment must belong to the first contributor seen. On a
		// mismatch all remaining checks for this payment are skipped.
		if(!F24.isFlussoIntermediari())
		{
			if (oldCfContr.equals("")) oldCfContr = cfContr;
			if (!cfContr.equals(oldCfContr))
			{
				errore = new StrErroreF24('E', 5, TpRecM, "CONTR_CF", cfContr);
				errore.setProgPagam(prPag);
				errore.addSuggerimenti("nei flussi di pagamenti rateali, tutti i pagamenti devono appartenere allo stesso contribuente, valore atteso '" + oldCfContr + "'");
				addError(errore, errors);
				return;
			}
		}
		
		String codiceIdentificativo = getContenutoCampo(prPag, 0, TpRecM, "COD_IDENTIFICATIVO").trim();
		String cfCoobbligato = "";
		
		// The coobligated CF is mandatory only when an identifying code is present.
		if (codiceIdentificativo.length() > 0)
		{
			cfCoobbligato = getCampoObbligatorio(prPag, 0, TpRecM, "CF_COOBBLIGATO", errors).trim();
			if (cfCoobbligato.length() == 0)
				addSuggerimentiOnLastError("in presenza del Codice Identificativo '" + codiceIdentificativo + "'", errors);
		}

		if (tpContr.equals("04"))
		{
			String cognome = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_COGN", errors);
			String nome  = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_NOME", errors);
			dtNasc  = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_DT_NASC", errors);
			// Zeros are removed first, so an all-zero date such as "00000000" counts as not given
			// and is not validated.
			if (dtNasc.replaceAll("[0]", "").trim().length() > 0)
			{
				if (!Stringhe.isDateOk(dtNasc, "GGMMAAAA", false))
				{
					errore = new StrErroreF24('E', 2, TpRecM, "CONTR_DT_NASC", dtNasc);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("indicare una data valida nel formato GGMMAAAA.");
					addError(errore, errors);
					// Clearing the date makes the CF consistency check below skip, because that
					// check needs a non-blank date.
					dtNasc = "";
				}
				else
				{
					// In GGMMAAAA the year is characters 4 to 8, so "15031975" gives 1975.
					// Accepted years run from 1800 to the current year.
					int annoNasc = Integer.parseInt(dtNasc.substring(4, 8));
					int annoCorr = Calendar.getInstance().get(Calendar.YEAR);
					if (annoNasc < 1800 || annoNasc > annoCorr)
					{
						errore = new StrErroreF24('E', 2, TpRecM, "CONTR_DT_NASC", dtNasc);
						errore.addSuggerimenti("indicare una data valida nel formato GGMMAAAA.");
						addError(errore, errors);
					}
				}
			}
			String sesso = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_SESSO", errors);

			errore = null;
			// The CF is compared with name, birth date and sex only when all of them are present.
			// Otherwise no consistency error is raised.
			if (cfContr.length() > 0 && cognome.trim().length() != 0 && nome.trim().length() != 0 && dtNasc.replaceAll("[0]", "").trim().length() != 0 && sesso.trim().length() != 0)
			{
				if (cfContr.trim().length() == 11)
				{
					if (!Stringhe.checkPartIVA(cfContr.trim())) errore = new StrErroreF24('E', 2, TpRecM, "CONTR_CF", cfContr);
				}
				else
				{
					try
			  		{
						String anno = dtNasc.substring(4);
						int mese = Integer.parseInt(dtNasc.substring(2, 4));
						int giorno = Integer.parseInt(dtNasc.substring(0, 2));
						
						// The date is split by position, so "15031975" gives giorno 15, mese 3 and
						// anno "1975". Results 5 to 8 map to error codes 6 to 9, any other
						// non-zero result maps to 2, and 0 raises no error.
						int rc = Stringhe.checkCodFisc(cfContr, cognome, nome, anno, mese, giorno, sesso);
						if (rc == 5)
							errore = new StrErroreF24('E', 6, TpRecM, "CONTR_CF", cfContr);
						else if (rc == 6)
							errore = new StrErroreF24('E', 7, TpRecM, "CONTR_CF", cfContr);
						else if (rc == 7)
							errore = new StrErroreF24('E', 8, TpRecM, "CONTR_CF", cfContr);
						else if (rc == 8)
							errore = new StrErroreF24('E', 9, TpRecM, "CONTR_CF", cfContr);
						else if (rc != 0)
							errore = new StrErroreF24('E', 2, TpRecM, "CONTR_CF", cfContr);	
			  		}
					catch (NumberFormatException e)
					{
						errore = new StrErroreF24('E', 2, TpRecM, "CONTR_CF", cfContr);
					}
					if (errore != null) 
						errore.addSuggerimenti("indicare i dati anagrafici del contribuente con caratteri maiuscoli e congruenti con il Codice Fiscale");
				}
			}
			if (errore != null)
			{
				errore.setProgPagam(prPag);
				addError(errore, errors);
			}
			
			// dati facoltativi
			valore = this.getContenutoCampo(prPag, 0, TpRecM, "CONTR_COM_NASC");
			valore = this.getContenutoCampo(prPag, 0, TpRecM, "CONTR_PROV_NASC");
			try
			{
				// An IOException while reading the provinces table aborts the whole check as
				// CtrlSysException instead of being recorded against this payment.
				if (valore.trim().length() > 0 && ListaProvincie.getProvNasc(valore) == null)
				{
					errore = new StrErroreF24('E', 5, TpRecM, "CONTR_PROV_NASC", valore);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("indicare la sigla di una Provincia Italiana, anche se soppressa o EE per Stato Estero (v.Tabella estesa delle Province)");
					addError(errore, errors);
				}
			}
			catch (IOException e) { throw new CtrlSysException("Tabella PROVINCE non valida o inesistente, ripetre l'installazione del software."); }
			
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CONTR_DENOM", errors))
				addSuggerimentiOnLastError("nel caso di Contribuente PF", errors);
		}
		// For type "14" the personal fields must be blank, the CF must pass the partita IVA check,
		// and the denomination is mandatory.
		if (tpContr.equals("14"))
		{
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CONTR_COGN", errors))
				addSuggerimentiOnLastError("nel caso di Contribuente PNF", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CONTR_NOME", errors))
				addSuggerimentiOnLastError("nel caso di Contribuente PNF", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CONTR_DT_NASC", errors))
				addSuggerimentiOnLastError("nel caso di Contribuente PNF", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CONTR_SESSO", errors))
				addSuggerimentiOnLastError("nel caso di Contribuente PNF", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CONTR_COM_NASC", errors))
				addSuggerimentiOnLastError("nel caso di Contribuente PNF", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CONTR_PROV_NASC", errors))
				addSuggerimentiOnLastError("nel caso di Contribuente PNF", errors);
			
			if (!Stringhe.checkPartIVA(cfContr))
			{
				errore = new StrErroreF24('E', 2, TpRecM, "CONTR_CF", cfContr);
				errore.setProgPagam(prPag);
				errore.addSuggerimenti("indicare un Codice Fiscale di PNF formalmente corretto");
				addError(errore, errors);
			}
			
			valore = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_DENOM", errors);
		}
		
		// Residence data is not checked at all for the F24DaUnico and F24Da730Precompilata
		// origins.
		if (F24.getFlagOrigine() != Origine.F24DaUnico && F24.getFlagOrigine() != Origine.F24Da730Precompilata)
		{
			String comResid = getContenutoCampo(prPag, 0, TpRecM, "CONTR_COM_RESID");
			String provResid = getContenutoCampo(prPag, 0, TpRecM, "CONTR_PROV_RESID");
			String capResid = getContenutoCampo(prPag, 0, TpRecM, "CONTR_CAP_RESID");
			String indResid = getContenutoCampo(prPag, 0, TpRecM, "CONTR_INDIR_RESID");
			// Residence data is all or nothing. A CAP other than "00000", or any of the other
			// three fields not blank, makes municipality, province and address mandatory. The CAP
			// itself is never required.
			if (comResid.trim().length() > 0 || provResid.trim().length() > 0 || !capResid.equals("00000") || indResid.trim().length() > 0)
			{
				valore = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_COM_RESID", errors);
				if (valore.trim().length() == 0) addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
						
				valore = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_PROV_RESID", errors);
				if (valore.trim().length() == 0) addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
				try
				{
					if (valore.trim().length() > 0 && ListaProvincie.getProvResid(valore) == null)
					{
						errore = new StrErroreF24('E', 5, TpRecM, "CONTR_PROV_RESID", valore);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("indicare la sigla di una provincia italiana valida o 'EE' per Stato Estero (v.Tabella delle Province)");
						addError(errore, errors);
					}
				}
				catch (IOException e) { throw new CtrlSysException("Tabella PROVINCE non valida o inesistente, ripetre l'installazione del software."); }
				
				valore = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_INDIR_RESID", errors);
				if (valore.trim().length() == 0) addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
			}
		}
		
		// With flag "0" there is no separate payer and every VERS_ field must be blank. Any other
		// value, blank included, takes the payer branch.
		if (flagVers.equals("0"))
		{
			// For the Unico and 730 origins a payment on one's own behalf must come from the file
			// supplier, when both CFs are given.
			if ((F24.getFlagOrigine() == Origine.F24DaUnico || F24.getFlagOrigine() == Origine.F24Da730Precompilata) && !cfForn.equals("") && !cfContr.equals("") && !cfContr.equals(cfForn))
			{
				errore = new StrErroreF24('E', 5, TpRecM, "CONTR_CF", cfContr);
				errore.setProgPagam(prPag);
				errore.addSuggerimenti("nei pagamenti per proprio conto, il contribuente dovrà corrispondere al fornitore del file, valore atteso '" + cfForn + "'");
				addError(errore, errors);
			}
			
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_TIPO", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_CF", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_COGN", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_NOME", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_SESSO", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_DT_NASC", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_COM_NASC", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_PROV_NASC", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_COM_RESID", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_PROV_RESID", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_CAP_RESID", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_INDIR_RESID", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
		}
		else
		{
			// tipoVers keeps its initial "0" only in the flag "0" branch. Here it takes the field
			// content, which may be blank. The checks for "0" and "1" further down depend on this
			// value.
			tipoVers = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_TIPO", errors);
			if (tipoVers.trim().length() > 0)
			{
				if (tpContr.equals("04"))
				{
					// The else below belongs to the inner if. For type "04", payer types 2, 3 and
					// 7 pass. Type 1 with an 11-character coobligated CF only warns, and anything
					// else is an error.
					if (!tipoVers.equals("2") && !tipoVers.equals("3") && !tipoVers.equals("7"))
						if (tipoVers.equals("1") && cfCoobbligato.length() == 11)
						{
							errore = new StrErroreF24('W', 3, TpRecM, "VERS_TIPO", tipoVers);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("i dati anagrafici del 'Rappresentante Legale' del Coobbligato non sono più necessari");
							addError(errore, errors);
						}
						else
						{
							errore = new StrErroreF24('E', 5, TpRecM, "VERS_TIPO", tipoVers);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("indicare '2' per versamenti effettuati dal Genitore o Tutore, '3' se il versamento viene effettuato dal Curatore Fallimentare oppure '7' nel caso di versamento effettuato dall'Erede");
							addError(errore, errors);
						}
				}
				else if (tpContr.equals("14"))
				{
					if (!tipoVers.equals("1") && !tipoVers.equals("3"))
					{
						errore = new StrErroreF24('E', 5, TpRecM, "VERS_TIPO", tipoVers);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("indicare '1' per versamenti effettuati da parte del 'Rappresentante Legale o Socio Amministratore' oppure '3' se chi effettua il versamento è il Curatore Fallimentare");
						addError(errore, errors);
					}
				}
			}
			
			cfVers = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_CF", errors).trim();
			
			// For the Unico and 730 origins every payment must have the same payer. A mismatch
			// ends the checks for this payment, and the payer must also be the file supplier.
			if (F24.getFlagOrigine() == Origine.F24DaUnico || F24.getFlagOrigine() == Origine.F24Da730Precompilata)
			{
				if (oldCfVers.equals("")) oldCfVers = cfVers;
				if (!cfVers.equals(oldCfVers))
				{
					errore = new StrErroreF24('E', 5, TpRecM, "VERS_CF", cfVers);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("nei flussi di pagamenti rateali, tutti i pagamenti devono avere lo stesso versante, valore atteso '" + oldCfVers + "'");
					addError(errore, errors);
					return;
				}
				
				if (!cfForn.equals("") && !cfVers.equals("") && !cfVers.equals(cfForn))
				{
					errore = new StrErroreF24('E', 5, TpRecM, "VERS_CF", cfVers);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("nei flussi di pagamenti rateali, il versante dovrà corrispondere al fornitore del flusso, valore atteso '" + cfForn + "'");
					addError(errore, errors);
				}
			}
			
			if (cfVers.length() > 0)
			{
				if (cfContr.equals(cfVers))
				{
					errore = new StrErroreF24('E', 5, TpRecM, "VERS_CF", cfVers);
					errore.setProgPagam(prPag);
					if (tpContr.equals("04"))
						errore.addSuggerimenti("indicare il C.F. del soggetto versante, diverso dal C.F. del contribuente");
					else if (tpContr.equals("14"))
					{
						if (tipoVers.equals("1"))
							errore.addSuggerimenti("indicare il C.F. del Rappresentante Legale o Socio Amministratore, diverso dal C.F. del contribuente");
						else if (tipoVers.equals("3"))
							errore.addSuggerimenti("indicare il C.F. del Curatore Fallimentare, diverso dal C.F. del contribuente");
					}
					addError(errore, errors);
				}
				
				// Outside intermediary flows, unless the identifying code makes the coobligated
				// the payer, the file supplier must be the contributor. This applies for payer
				// type "0", or "1" with type "14". For other payer types the supplier must be the
				// payer.
				if (!F24.isFlussoIntermediari() && !isCoobbligatoVersante(codiceIdentificativo))
				{
					if (tipoVers.equals("0") || (tpContr.equals("14") && tipoVers.equals("1")))
					{
						if (!cfForn.equals(cfContr))
						{
							errore = new StrErroreF24('E', 5, TpRecA, "FORN_CF", cfForn);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("indicare il C.F. del fornintore del file, uguale al C.F. del contribuente '" + cfContr + "'");
							addError(errore, errors);
						}
					}
					else if (!cfForn.equals(cfVers))
					{
						errore = new StrErroreF24('E', 5, TpRecA, "FORN_CF", cfForn);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("indicare il C.F. del fornintore del file, uguale al C.F. del versante '" + cfVers + "'");
						addError(errore, errors);
					}
				}
				
				String cognome = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_COGN", errors).trim();
				String nome  = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_NOME", errors).trim();
				String sesso = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_SESSO", errors).trim();
				dtNasc  = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_DT_NASC", errors).trim();
				if (dtNasc.replaceAll("[0]", "").trim().length() > 0)
				{
					if (!Stringhe.isDateOk(dtNasc, "GGMMAAAA", false))
					{
						errore = new StrErroreF24('E', 2, TpRecM, "VERS_DT_NASC", dtNasc);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("indicare una data valida nel formato GGMMAAAA.");
						addError(errore, errors);
						dtNasc = "";
					}
					else
					{
						int annoNasc = Integer.parseInt(dtNasc.substring(4, 8));
						int annoCorr = Calendar.getInstance().get(Calendar.YEAR);
						if (annoNasc < 1800 || annoNasc > annoCorr)
						{
							errore = new StrErroreF24('E', 2, TpRecM, "VERS_DT_NASC", dtNasc);
							errore.addSuggerimenti("indicare una data valida nel formato GGMMAAAA.");
							addError(errore, errors);
						}
					}
				}
							
				errore = null;
				// An 11-character payer CF gets only the partita IVA check. Otherwise the full
				// consistency check runs when the personal data is complete, and only the formal
				// CF check runs when it is not.
				if (cfVers.trim().length() == 11)
				{
					if (!Stringhe.checkPartIVA(cfVers.trim()))
					{
						errore = new StrErroreF24('E', 2, TpRecM, "VERS_CF", cfVers.trim());
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("indicare un Codice Fiscale di PNF formalmente corretto");
					}
				}
				else if (cognome.trim().length() != 0 && nome.trim().length() != 0 && dtNasc.replaceAll("[0]", "").trim().length() != 0 && sesso.trim().length() != 0)
				{
					String anno = dtNasc.substring(4);
					try
			  		{
						int 	mese = Integer.parseInt(dtNasc.substring(2, 4));
						int 	giorno = Integer.parseInt(dtNasc.substring(0, 2));
						int 	rc = Stringhe.checkCodFisc(cfVers, cognome, nome, anno, mese, giorno, sesso);
						if (rc == 5)
							errore = new StrErroreF24('E', 6, TpRecM, "VERS_CF", cfVers);
						else if (rc == 6)
							errore = new StrErroreF24('E', 7, TpRecM, "VERS_CF", cfVers);
						else if (rc == 7)
							errore = new StrErroreF24('E', 8, TpRecM, "VERS_CF", cfVers);
						else if (rc == 8)
							errore = new StrErroreF24('E', 9, TpRecM, "VERS_CF", cfVers);
						else if (rc != 0)
							errore = new StrErroreF24('E', 2, TpRecM, "VERS_CF", cfVers);
					}
			  		catch (NumberFormatException e)
			  		{
			  			errore = new StrErroreF24('E', 2, TpRecM, "VERS_CF", cfVers);
			  		}
					
					if (errore != null) 
						errore.addSuggerimenti("indicare  i dati anagrafici del versante con caratteri maiuscoli e congruenti con il Codice Fiscale");
				}
				else if (! Stringhe.checkCodFisc(cfVers))
				{
					errore = new StrErroreF24('E', 2, TpRecM, "VERS_CF", cfVers.trim());
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("indicare un Codice Fiscale di PF formalmente corretto");
				}
				
				if (errore != null)
				{
					errore.setProgPagam(prPag);
					addError(errore, errors);
				}
			}

			valore = this.getContenutoCampo(prPag, 0, TpRecM, "VERS_COM_NASC");
			valore = this.getContenutoCampo(prPag, 0, TpRecM, "VERS_PROV_NASC");
			try
			{
				if (valore.trim().length() > 0 && ListaProvincie.getProvNasc(valore) == null)
				{
					errore = new StrErroreF24('E', 5, TpRecM, "VERS_PROV_NASC", valore);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("indicare la sigla di una Provincia Italiana, anche se soppressa, o 'EE' per Stato Estero (v.Tabella estesa delle Province)");
					addError(errore, errors);
				}
			} catch (IOException e) { throw new CtrlSysException("Tabella PROVINCE non valida o inesistente, ripetre l'installazione del software."); }
			
			if (F24.getFlagOrigine() != Origine.F24DaUnico && F24.getFlagOrigine() != Origine.F24Da730Precompilata)
			{
				String comResid 	= getContenutoCampo(prPag, 0, TpRecM, "VERS_COM_RESID");
				String provResid 	= getContenutoCampo(prPag, 0, TpRecM, "VERS_PROV_RESID");
				String capResid 	= getContenutoCampo(prPag, 0, TpRecM, "VERS_CAP_RESID");
				String indResid 	= getContenutoCampo(prPag, 0, TpRecM, "VERS_INDIR_RESID");
				if (comResid.trim().length() > 0 || provResid.trim().length() > 0 || !capResid.equals("00000") || indResid.trim().length() > 0)
				{
					valore = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_COM_RESID", errors);
					if (valore.trim().length() == 0) addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
							
					valore = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_PROV_RESID", errors);
					if (valore.trim().length() == 0) addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
					try
					{
						if (valore.trim().length() > 0 && ListaProvincie.getProvResid(valore) == null)
						{
							errore = new StrErroreF24('E', 5, TpRecM, "VERS_PROV_RESID", valore);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("indicare la sigla di una Provincia Italiana valida o 'EE' per Stato Estero (v.Tabella delle Province)");
							addError(errore, errors);
						}
					} catch (IOException e) { throw new CtrlSysException("Tabella PROVINCE non valida o inesistente, ripetre l'installazione del software."); }
					
					valore = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_INDIR_RESID", errors);
					if (valore.trim().length() == 0) addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
				}
			}
		}
		
		// Identifying code and coobligated CF are examined only for payer types "0" and "1". For
		// every other payer type, blank included, both fields must be empty.
		if (tipoVers .equals("0") || tipoVers.equals("1"))
		{
			if (! codiceIdentificativo.equals(""))
			{
				try
					{
						if (ListaCoobbligato.getCodice(codiceIdentificativo) == null)
						{
							errore = new StrErroreF24('E', 5, TpRecM, "COD_IDENTIFICATIVO", codiceIdentificativo);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("(vedi 'Tabella dei Codici Identificativi')");
							addError(errore, errors);
						}
				}
				catch (IOException e)
				{ throw new CtrlSysException("Tabella CODICI IDENTIFICATIVI non valida o inesistente, ripetre l'installazione del software."); }
					
				// A 16-character coobligated CF is checked as a personal CF and an 11-character
				// one as a partita IVA. Any other non-empty length is an error without further
				// checks.
				if (cfCoobbligato.length() == 16)
				{
					if (!Stringhe.checkCodFisc(cfCoobbligato))
					{
						errore = new StrErroreF24('E', 2, TpRecM, "CF_COOBBLIGATO", cfCoobbligato);
						errore.setProgPagam(prPag);
						addError(errore, errors);
					}
				}
				else if (cfCoobbligato.length() == 11)
				{
					if (!Stringhe.checkPartIVA(cfCoobbligato))
					{
						errore = new StrErroreF24('E', 2, TpRecM, "CF_COOBBLIGATO", cfCoobbligato);
						errore.setProgPagam(prPag);
						addError(errore, errors);
					}
				}
				else if (cfCoobbligato.length() > 0)
				{
					errore = new StrErroreF24('E', 2, TpRecM, "CF_COOBBLIGATO", cfCoobbligato);
					errore.setProgPagam(prPag);
					addError(errore, errors);
				}
				
				if (isCoobbligatoVersante(codiceIdentificativo))
				{
					descr = "Coobbligato";
					// The description falls back to "Coobbligato" on any failure, including a code
					// missing from the table, because every Throwable is caught.
					try { descr = ListaCoobbligato.getCodice(codiceIdentificativo).getDescrizione(); }	catch (Throwable t) {}
					if (cfCoobbligato.equals(cfContr))
					{
						errore = new StrErroreF24('E', 5, TpRecM, "CF_COOBBLIGATO", cfCoobbligato);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("nel caso di pagamenti da parte di un '" + descr + "' (Codice Identificativo " + codiceIdentificativo + "), è necesario indicare un Contribuente diverso dal coobbligato");
						addError(errore, errors);
					}
					
					// Outside intermediary flows a coobligated payer must also be the file
					// supplier.
					if (! F24.isFlussoIntermediari() && !cfCoobbligato.equals(cfForn))
					{
						errore = new StrErroreF24('E', 5, TpRecM, "CF_COOBBLIGATO", cfCoobbligato);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("nel caso di pagamenti effettuati da parte di un '" + descr + "' (Codice Identificativo " + codiceIdentificativo + "), è necesario quest'ultimo risulti anche come fornitore del file, valore atteso '" + cfForn + "'");
						addError(errore, errors);
					}
				}
				else if (codiceIdentificativo.equals("62"))
				{
					descr = "Coobbligato";
					try { descr = ListaCoobbligato.getCodice(codiceIdentificativo).getDescrizione(); }	catch (Throwable t) {}
					// For this code the contributor, not the coobligated, must be the file
					// supplier outside intermediary flows.
					if (cfContr.equals(cfCoobbligato))
					{
						errore = new StrErroreF24('E', 5, TpRecM, "CF_COOBBLIGATO", cfCoobbligato);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("nel caso di pagamenti effettuati da parte di un '" + descr + "' (Codice Identificativo " + codiceIdentificativo + "), è necessario indicare un contribuente diverso dal coobbligato");
						addError(errore, errors);
					}
					
					if (!F24.isFlussoIntermediari() && !cfContr.equals(cfForn))
					{
						errore = new StrErroreF24('E', 5, TpRecM, "CF_COOBBLIGATO", cfCoobbligato);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("nel caso di pagamenti effettuati da parte di un '" + descr + "' (Codice Identificativo " + codiceIdentificativo + "), è necessario che il contribuente risulti anche il fornitore del file, valore atteso '" + cfForn + "'");
						addError(errore, errors);
					}
				}
			}
			else
			{
				String sugg = "in assenza di CODICE IDENTIFICATIVO";
				if (!verificaNonValorizzato(prPag, 0, TpRecM, "CF_COOBBLIGATO", errors)) addSuggerimentiOnLastError(sugg, errors);
			}
		}
		else
		{
			String sugg = "nei pagamenti effettuati da soggetti rappresentanti il contribuente";
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "COD_IDENTIFICATIVO", errors)) addSuggerimentiOnLastError(sugg, errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CF_COOBBLIGATO", errors)) addSuggerimentiOnLastError(sugg, errors);
		}
		
		saldoTotale = getCampoObbligatorio(prPag, 0, TpRecM, "DISPLAY_SALDO_TOT", errors);
		if (saldoTotale.trim().length() == 0) addSuggerimentiOnLastError("indicare il Saldo Complessivo dei Modelli F24 che compongono al presente pagamento, rappresentato con i separatori di migliaia e due cifre decimali", errors);

		valore = getCampoObbligatorio(prPag, 0, TpRecM, "DT_VERSAMENTO", errors).trim();
		if (valore.length() > 0)
		{
			try
			{
				// Both formats are strict. Rewriting a date as yyyyMMdd and parsing it as an
				// integer makes numeric order the same as calendar order.
				SimpleDateFormat frmInp = new SimpleDateFormat("dd-MM-yyyy", Locale.ITALY);
				frmInp.setLenient(false);
				
				SimpleDateFormat frmOut = new SimpleDateFormat("yyyyMMdd", Locale.ITALY);
				frmOut.setLenient(false);

				String dtVers = valore.trim();
				String oggi = frmOut.format(Calendar.getInstance().getTime());

				if (!Stringhe.isDateOk(dtVers, "GG-MM-AAAA", false))
				{
					errore = new StrErroreF24('E', 2, TpRecM, "DT_VERSAMENTO", valore);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("indicare un giorno lavorativo, nel formato GG-MM-AAAA");
					addError(errore, errors);
				}
				else if (!Stringhe.isDateOk(dtVers, "GG-MM-AAAA", true))
				{
					// The second isDateOk call has its flag set. A failure here is reported as a
					// day that is not a working day.
					errore = new StrErroreF24('E', 5, TpRecM, "DT_VERSAMENTO", valore);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("indicare un giorno lavorativo");
					addError(errore, errors);
				}
				else if (Integer.parseInt(frmOut.format(frmInp.parse(dtVers))) < Integer.parseInt(oggi))
				{
					// A date already past only warns, because the message says the debit date will
					// be replaced.
					errore = new StrErroreF24('W', 1, TpRecM, "DT_VERSAMENTO", valore);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("la 'DATA DI ADDEBITO' verrà sostituita con quella di spedizione del file ovvero con il primo giorno lavorativo utile");
					addError(errore, errors);
				}
				
				Date d1 = frmInp.parse(dtVers);
            // The limit is 180 days from the current moment. Beyond it, a year other than the
            // current one is an error, except for the Unico and 730 origins. Otherwise the date is
            // kept with a warning.
            GregorianCalendar maxDate = new GregorianCalendar();
            maxDate.add(Calendar.DAY_OF_YEAR, 180);
            if (d1.after(maxDate.getTime()))
      	   {
      		   // The year is characters 6 to 10 of GG-MM-AAAA.
      		   if ((Integer.parseInt(oggi.substring(0,4)) != Integer.parseInt(dtVers.substring(6,10))) && F24.getFlagOrigine() != Origine.F24DaUnico && F24.getFlagOrigine() != Origine.F24Da730Precompilata)
      		   {
      				errore = new StrErroreF24('E', 5, TpRecM, "DT_VERSAMENTO", valore);
      				errore.setProgPagam(prPag);
      				errore.addSuggerimenti("non è possibile inviare versamenti relativi ad annualità successive a quella in corso, con oltre 180 GIORNI di anticipo");
      				addError(errore, errors);
      			}
	   				else
                  {
                  	errore = new StrErroreF24('W', 10, TpRecM, "DT_VERSAMENTO", valore);
                  	errore.setProgPagam(prPag);
                  	errore.addSuggerimenti("il presente pagamento sarà addebitato il '" + valore + "'.");
                  	addError(errore, errors);
                  }
            }
			}
			catch (ParseException e)
			{
				// Reached only when frmInp rejects a date that isDateOk accepted.
				errore = new StrErroreF24('E', 2, TpRecM, "DT_VERSAMENTO", valore);
				errore.setProgPagam(prPag);
				errore.addSuggerimenti("impostare nel formato GG-MM-AAAA");
				addError(errore, errors);
			}
		}
	
		// Without a total balance no account data is checked.
		if (saldoTotale.trim().length() == 0) return;
		if (F24.isFlussoIntermediari())
		{
			// rimuoviFormato strips the formatting of the displayed total. The leading "0" makes
			// an empty result parse as zero.
			saldo = Long.parseLong("0" + Stringhe.rimuoviFormato(saldoTotale));
			
			String abi = getContenutoCampo(prPag, 0, TpRecM, "INTESTATARIO_ABI");
			String cab = getContenutoCampo(prPag, 0, TpRecM, "INTESTATARIO_CAB");

			// A zero-balance payment must carry no account data. ABI or CAB of "00000" counts as
			// blank.
			if (saldo == 0)
			{
				String sugg = "nel caso di pagamento a Saldo ZERO";
				if (!verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_IBAN", errors)) addSuggerimentiOnLastError(sugg, errors);
				if (!verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_TIPO", errors)) addSuggerimentiOnLastError(sugg, errors);
				if (!verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CF", errors)) addSuggerimentiOnLastError(sugg, errors);
				if (!abi.equals("00000") && !verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_ABI", errors)) addSuggerimentiOnLastError(sugg, errors);
				if (!cab.equals("00000") && !verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CAB", errors)) addSuggerimentiOnLastError(sugg, errors);
				if (!verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CONTO", errors)) addSuggerimentiOnLastError(sugg, errors);
				if (!verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CIN", errors)) addSuggerimentiOnLastError(sugg, errors);
			}
			else
			{
				String iban = getContenutoCampo(prPag, 0, TpRecM, "INTESTATARIO_IBAN");
				if (iban.trim().length() > 0)
				{
					if (!Stringhe.isIBAN_Ok(iban))
					{
						errore = new StrErroreF24('E', 2, TpRecM, "INTESTATARIO_IBAN", iban);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("Indicare delle coordinate bancarie in formato IBAN di un conto corrente italiano");
						addError(errore, errors);
					}
					else
					{
						try
						{
							// In an Italian IBAN the ABI is characters 5 to 10, after the country
							// code, the two check digits and the CIN.
							StrCodice banca = ListaBancheConv.getCodice((iban.substring(5, 10)));
							if (banca == null)
							{
								errore = new StrErroreF24('E', 2, TpRecM, "INTESTATARIO_IBAN", iban);
								errore.setProgPagam(prPag);
								errore.addSuggerimenti("La banca indicata (Codice Abi " + iban.substring(5, 10) + ") non risulta convenzionata per gli addebiti telematici, indicare uno dei codici pubblicati sul sito www.agenziaentrate.gov.it alla voce 'Elenco Banche Convenzionate'");
								addError(errore, errors);
							}
						}
						catch (IOException e)
						{
							errore = new StrErroreF24('E', 2, TpRecM, "INTESTATARIO_IBAN", iban);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("E' stato riscontrato un errore durante il caricamento dell'elenco delle banche convenzionate.");
							addError(errore, errors);
						}
					}
				}
				
				// The first IBAN met becomes the reference for later payments.
				if (oldIban.equals("")) oldIban = iban;
				// For own-account intermediary origins every payment must use the same IBAN. A
				// holder given with an IBAN must match the supplier, and the separate ABI, CAB,
				// account and CIN fields must stay blank.
				if (F24.getFlagOrigine() == Origine.F24IntermSuProprioCc || F24.getFlagOrigine() == Origine.F24IntermSuProprioCc_AltreSH)
				{
					if (!oldIban.equals("") && !iban.equals(oldIban))
					{
						errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_IBAN", iban);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("indicare lo stesso conto corrente per tutti i versamenti che lo richiedano, valore atteso '" + oldIban + "'");
						addError(errore, errors);
					}
					
					if (iban.trim().length() > 0)
					{
						String tpTitolareConto = getContenutoCampo(prPag, 0, TpRecM, "INTESTATARIO_TIPO").trim();
						String cfTitolareConto = getContenutoCampo(prPag, 0, TpRecM, "INTESTATARIO_CF").trim();
						if (tpTitolareConto.length() > 0 && ! tpTitolareConto.equals(tpForn))
						{
							errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_TIPO", tpTitolareConto);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("se indicato deve essere uguale al Tipo Fornitore del Recor A, valore atteso '" + tpForn + "'");
							addError(errore, errors);
						}
						if (cfTitolareConto.length() > 0 && ! cfTitolareConto.equals(cfForn))
						{
							errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_CF", cfTitolareConto);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("se indicato deve essere uguale al C.F. del Fornitore, valore atteso '" + cfForn + "'");
							addError(errore, errors);
						}
					}
					else
					{
						verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_TIPO", errors);
						verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CF", errors);
					}
					if (! abi.equals("00000")) verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_ABI", errors);
					if (! cab.equals("00000")) verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CAB", errors);
					verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CONTO", errors);
					verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CIN", errors);
				}
				else
				{
					// In other origins holder type and CF are mandatory. The expected holder is
					// the coobligated payer, the contributor or the payer, depending on payer type
					// and identifying code.
					String tpTitolareConto = getCampoObbligatorio(prPag, 0, TpRecM, "INTESTATARIO_TIPO", errors).trim();
					String cfTitolareConto = getCampoObbligatorio(prPag, 0, TpRecM, "INTESTATARIO_CF", errors).trim();
					if (!cfTitolareConto.equals(""))
					{
						if (tipoVers.equals("0") || tipoVers.equals("1"))
						{
							if (isCoobbligatoVersante(codiceIdentificativo))
							{
								if (!cfTitolareConto.equals(cfCoobbligato))
								{
									errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_CF", cfTitolareConto);
									errore.setProgPagam(prPag);
									descr = "Coobbligato";
									try { descr = ListaCoobbligato.getCodice(codiceIdentificativo).getDescrizione(); }	catch (Throwable t) {}
									errore.addSuggerimenti("indicare il C.F. del '" + descr.toUpperCase() + "', valore atteso '" + cfCoobbligato + "'");
									addError(errore, errors);
								}
							}
							else if (!cfTitolareConto.equals(cfContr))
							{
								errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_CF", cfTitolareConto);
								errore.setProgPagam(prPag);
								errore.addSuggerimenti("indicare il C.F. del CONTRIBUENTE, valore atteso '" + cfContr + "'");
								addError(errore, errors);
							}
						}
						else if (! cfTitolareConto.equals(cfVers) && cfVers.length() > 0)
						{
							errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_CF", cfTitolareConto);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("indicare il C.F. del VERSANTE, valore atteso '" + cfVers + "'");
							addError(errore, errors);
						}
						
						if (tpTitolareConto.length() > 0)
						{
							// Holder type must match the CF length: 16 characters expects "04" and
							// 11 expects "14". Other lengths are not checked here.
							if (cfTitolareConto.trim().length() == 16)
							{
								if (!tpTitolareConto.equals("04"))
								{
									errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_TIPO", tpTitolareConto);
									errore.addSuggerimenti("indicare un valore compatibile con il C.F. del titolare del C/C, valore atteso '04'");
									errore.setProgPagam(prPag);
									addError(errore, errors);
								}
							}
							else if (cfTitolareConto.trim().length() == 11)
							{
								if (! tpTitolareConto.equals("14"))
								{
									errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_TIPO", tpTitolareConto);
									errore.addSuggerimenti("indicare un valore compatibile con il C.F. del titolare del C/C, valore atteso '14'");
									errore.setProgPagam(prPag);
									addError(errore, errors);
								}
							}
						}
					}
					
					// Without an IBAN the separate bank coordinates are required and are checked
					// together with their CIN.
					if (iban.trim().length() == 0)
					{
						if (abi.trim().length() != 5)
						{
							errore = new StrErroreF24('E', 4, TpRecM, "INTESTATARIO_ABI", abi);
							errore.addSuggerimenti("indicare uno dei codici pubblicati sul sito www.agenziaentrate.gov.it alla voce 'Elenco Banche Convenzionate'");
							addError(errore, errors);
						}
						else
						{
							try
							{
								StrCodice banca = ListaBancheConv.getCodice(abi);
								if (banca == null)
								{
									errore = new StrErroreF24('E', 2, TpRecM, "INTESTATARIO_ABI", abi);
									errore.setProgPagam(prPag);
									errore.addSuggerimenti("indicare uno dei codici pubblicati sul sito www.agenziaentrate.gov.it alla voce 'Elenco Banche Convenzionate'");
									addError(errore, errors);
								}
							}
							catch (IOException e)
							{
								errore = new StrErroreF24('E', 2, TpRecM, "INTESTATARIO_ABI", abi);
								errore.setProgPagam(prPag);
								errore.addSuggerimenti("E' stato riscontrato un errore durante il caricamento dell'elenco delle banche convenzionate.");
								addError(errore, errors);
							}
						}
							
						if (cab.trim().length() == 0)
						{
							errore = new StrErroreF24('E', 4, TpRecM, "INTESTATARIO_CAB", cab);
							errore.addSuggerimenti("indicare un codice valido, composto da n°5 caratteri numerici");
							addError(errore, errors);
						}
						else if (cab.trim().length() != 5 || !Stringhe.isNumeric(cab) || Integer.parseInt(cab) == 0)
						{
							// The short-circuit order lets parseInt run only on five numeric
							// characters. This also rejects "00000".
							errore = new StrErroreF24('E', 2, TpRecM, "INTESTATARIO_CAB", cab);
							errore.addSuggerimenti("indicare un codice valido, composto da n°5 caratteri numerici");
							addError(errore, errors);
						}

						String conto = getCampoObbligatorio(prPag, 0, TpRecM, "INTESTATARIO_CONTO", errors);
						String cin = getCampoObbligatorio(prPag, 0, TpRecM, "INTESTATARIO_CIN", errors);
						
						// The CIN check needs all four parts. ABI and CAB made only of zeros count
						// as absent.
						if (Stringhe.removeHeadingZeroes(abi).trim().length() > 0 && Stringhe.removeHeadingZeroes(cab).trim().length() > 0 && conto.trim().length() > 0 && cin.trim().length() > 0)
						{
							CTRL_CIN ctrl = new CTRL_CIN();
							// A first character of '0' in the result means the check passed. The
							// rest is the message, with carriage returns turned into spaces.
							String sugg = ctrl.isCorrect(abi + cab + conto + cin);
							if (sugg.charAt(0) != '0')
							{
								sugg = Stringhe.replace(sugg.substring(1), "\r", " ");
								errore = new StrErroreF24('E', 2, TpRecM, "INTESTATARIO_CONTO", conto);
								errore.setProgPagam(prPag);
								errore.addSuggerimenti(sugg);
								addError(errore, errors);
							}
						}
					}
					else
					{
						String sugg = "nel caso di utilizzo delle coordinate IBAN";
						
						if (!abi.equals("00000") && !verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_ABI", errors)) addSuggerimentiOnLastError(sugg, errors);
						if (!cab.equals("00000") && !verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CAB", errors)) addSuggerimentiOnLastError(sugg, errors);
						if (!verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CONTO", errors)) addSuggerimentiOnLastError(sugg, errors);
						if (!verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CIN", errors)) addSuggerimentiOnLastError(sugg, errors);
					}
				}
			}
		}
		else
		{
			// Outside intermediary flows only the optional IBAN field is checked. Its ABI must
			// appear in the list of banks that accept these debits.
			String iban = getContenutoCampo(prPag, 0, TpRecM, "IBAN");
			if (iban.trim().length() > 0)
			{
				if (!Stringhe.isIBAN_Ok(iban))
				{
					errore = new StrErroreF24('E', 2, TpRecM, "IBAN", iban);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("Indicare delle coordinate bancarie in formato IBAN di un conto corrente italiano");
					addError(errore, errors);
				}
				else
				{
					try
					{
						StrCodice banca = ListaBancheConv.getCodice((iban.substring(5, 10)));
						if (banca == null)
						{
							errore = new StrErroreF24('E', 2, TpRecM, "IBAN", iban);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("La banca indicata (Codice Abi " + iban.substring(5, 10) + ") non risulta convenzionata per gli addebiti telematici, indicare uno dei codici pubblicati sul sito www.agenziaentrate.gov.it alla voce 'Elenco Banche Convenzionate'");
							addError(errore, errors);
						}
					}
					catch (IOException e)
					{
						errore = new StrErroreF24('E', 2, TpRecM, "IBAN", iban);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("E' stato riscontrato un errore durante il caricamento dell'elenco delle banche convenzionate.");
						addError(errore, errors);
					}
				}
			}
		}
	}
}

package zallavo.BQJCB102.utility;
import zallavo.BQJCB102.config.ListaTributiEntiLocali;
import zallavo.BQJCB102.config.ListaTributiErario;
import zallavo.BQJCB102.config.ListaTributiPredeterminato;
import zallavo.BQJCB102.main.CtrlFile;
import zallavo.BQJCB102.strutture.FileF24;
import zallavo.BQJCB102.strutture.RigaEnti;
import zallavo.BQJCB102.strutture.RigaErario;
import zallavo.BQJCB102.strutture.RigaPredeterminato;
import zallavo.BQJCB102.strutture.RigaRegioni;
import zallavo.BQJCB102.strutture.RigaSemplificato;
import zallavo.BQJCB102.strutture.StrErroreF24;
import zallavo.BQJCB102.strutture.StrTributoEntiLoc;
import zallavo.BQJCB102.strutture.StrTributoErario;

import java.io.IOException;
import java.util.Vector;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.Origine;
import talvalix.BQJAA000.utility.Stringhe;

/**
 * Validates F24 record lines and builds the outcome report, collecting results as StrErroreF24
 * entries.
 */
public class F24Controllo {
	/**
	 * Progress already reported before this phase; refreshPercentuale adds its share on top.
	 */
	private int _oldPerc = 0;

	/** riferimento ad oggetto FileF24. */
	private FileF24 F24 = null;
	/**
	 * Highest return code committed so far: 0, 4, 8 or 16.
	 */
	private int maxRc = 0;
	/**
	 * Verifica della correttezza di un record VE
	 */
	public static boolean isRigaSemplificatoOK(RigaSemplificato riga, String ddMMyyyy, Vector<StrErroreF24> errors) throws CtrlSysException {
		String tpRec = "VE";
		StrErroreF24 errore = null;

		// controllo sezione
		if (isDefault(tpRec, "S_R1_C1", riga.getSezione())) {
			if (!verificaNonValorizzato(tpRec, "S_R1_C2", riga.getCodTributo(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C3", riga.getCodEnte(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C4", riga.getChkRavvedimento(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C5", riga.getChkImmobVariati(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C6", riga.getChkAcconto(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C7", riga.getChkSaldo(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C8", riga.getNumImmobili(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C9", riga.getRateazione(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C10", riga.getAnnoRif(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C11", riga.getCreditoICI(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C12", riga.getDebito(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C13", riga.getCredito(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			// The result depends on the whole vector, so an entry already present when the method
			// is called makes it false.
			return (errors.size() == 0);
		} else {
			// controllo codice tributo:
			if (isDefault(tpRec, "S_R1_C2", riga.getCodTributo())) {
				errore = new StrErroreF24('E', 4, tpRec, "S_R1_C2", riga.getCodTributo());
				errore.addSuggerimenti("indicare un codice valido ed inerente alla sezione indicata sulla riga in oggetto");
				addError(errore, errors);
			}
			else {
				if (riga.getSezione().equals("ER")) {
					if (!verificaNonValorizzato(tpRec, "S_R1_C4", riga.getChkRavvedimento(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'ER'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C5", riga.getChkImmobVariati(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'ER'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C6", riga.getChkAcconto(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'ER'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C7", riga.getChkSaldo(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'ER'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C8", riga.getNumImmobili(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'ER'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C11", riga.getCreditoICI(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'ER'", errors);

					RigaErario er = new RigaErario();

					er.setCodTributo(riga.getCodTributo());
					try {
						StrTributoErario t = ListaTributiErario.getTributo(riga.getCodTributo());
						if (t != null) {
							// Office and atto are copied only when the tributo table allows them.
							// If the table cannot be read or the code is not listed, they are left
							// unset.
							if (t.withCodUfficio() != ValoreAmmesso.NO)
								er.setCodUffFinanziario(riga.getCodUfficio());
							if (t.withCodAtto() != ValoreAmmesso.NO)
								er.setCodAtto(riga.getCodAtto());
						}
					}
					catch (IOException e) {
					}
					// The VE rateazione column feeds the regione/provincia field here, which is
					// why E_R1_C3 is mapped back to S_R1_C9 below.
					er.setRegioneProvincia(riga.getRateazione());
					er.setAnnoRif(riga.getAnnoRif());
					er.setDebito(riga.getDebito());
					er.setCredito(riga.getCredito());
					if (!isRigaErarioVAOK(false, "VA", er, ddMMyyyy, "", errors)) {
						// Cambio il record-type
						for (StrErroreF24 strErroreF24 : errors) {
							strErroreF24.setRecordType(tpRec);
							if (strErroreF24.getFieldName().equals("E_R1_C1")) {
								strErroreF24.setFieldName("S_R1_C2");
							} else if (strErroreF24.getFieldName().equals("E_R1_C3")) {
								strErroreF24.setFieldName("S_R1_C9");
							} else if (strErroreF24.getFieldName().equals("E_R1_C4")) {
								strErroreF24.setFieldName("S_R1_C10");
							} else if (strErroreF24.getFieldName().equals("E_R1_C5")) {
								strErroreF24.setFieldName("S_R1_C12");
							} else if (strErroreF24.getFieldName().equals("E_R1_C6")) {
								strErroreF24.setFieldName("S_R1_C13");
							}
						}
						return (false);
					} else {
						return (true);
					}
				} else if (riga.getSezione().equals("RG")) {
					if (!verificaNonValorizzato(tpRec, "S_R1_C4", riga.getChkRavvedimento(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'RG'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C5", riga.getChkImmobVariati(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'RG'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C6", riga.getChkAcconto(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'RG'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C7", riga.getChkSaldo(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'RG'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C8", riga.getNumImmobili(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'RG'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C11", riga.getCreditoICI(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'RG'", errors);

					if (!riga.getCodUfficio().trim().isEmpty()) {
						errore = new StrErroreF24('E', 3, tpRec, "COD_UFF", riga.getCodUfficio());
						errore.addSuggerimenti("i tributi della sezione 'RG' non prevedono l'indicazione del Codice Ufficio");
						addError(errore, errors);
					}
					// A code made only of zeros counts as absent: "000000000" becomes "" and
					// raises no error.
					if (!riga.getCodAtto().replaceAll("[0]", "").isEmpty()) {
						errore = new StrErroreF24('E', 3, tpRec, "COD_UFF", riga.getCodAtto());
						errore.addSuggerimenti("i tributi della sezione 'RG' non prevedono l'indicazione del Codice Atto");
						addError(errore, errors);
					}
					RigaRegioni re = new RigaRegioni();
					re.setCodTributo(riga.getCodTributo());
					re.setCodRegione(riga.getCodEnte());
					re.setRateazione(riga.getRateazione());
					re.setAnnoRif(riga.getAnnoRif());
					re.setDebito(riga.getDebito());
					re.setCredito(riga.getCredito());
					if (!isRigaRegioniOK(false, "VA", re, ddMMyyyy, errors)) {
						// Cambio il record-type
						for (StrErroreF24 strErroreF24 : errors) {
							strErroreF24.setRecordType(tpRec);
							if (strErroreF24.getFieldName().equals("R_R1_C1")) {
								strErroreF24.setFieldName("S_R1_C3");
							} else if (strErroreF24.getFieldName().equals("R_R1_C2")) {
								strErroreF24.setFieldName("S_R1_C2");
							} else if (strErroreF24.getFieldName().equals("R_R1_C3")) {
								strErroreF24.setFieldName("S_R1_C9");
							} else if (strErroreF24.getFieldName().equals("R_R1_C4")) {
								strErroreF24.setFieldName("S_R1_C10");
							} else if (strErroreF24.getFieldName().equals("R_R1_C5")) {
								strErroreF24.setFieldName("S_R1_C12");
							} else if (strErroreF24.getFieldName().equals("R_R1_C6")) {
								strErroreF24.setFieldName("S_R1_C13");
							}
						}
						return (false);
					} else {
						return (true);
					}
				} else if (riga.getSezione().equals("EL")) {
					RigaEnti el = new RigaEnti();
					try {
						StrTributoEntiLoc t = ListaTributiEntiLocali.getTributo(riga.getCodTributo());
						// The operation id is copied only when the tributo allows it; otherwise
						// the enti row has none.
						if (t != null && t.withIdOperazione() != ValoreAmmesso.NO) {
							el.setIdOperazione(riga.getIdOperazione());
						}
					} catch (IOException e) {
					}

					el.setCodEnte(riga.getCodEnte());
					// Only the exact value "1" sets a flag; blank or any other value gives false.
					el.setChkRavvedimento(riga.getChkRavvedimento().equals("1"));
					el.setChkImmobVariati(riga.getChkImmobVariati().equals("1"));
					el.setChkAcconto(riga.getChkAcconto().equals("1"));
					el.setChkSaldo(riga.getChkSaldo().equals("1"));
					el.setNumImmobili(riga.getNumImmobili());
					el.setCreditoICI(riga.getCreditoICI());
					el.setCodTributo(riga.getCodTributo());
					el.setRateazione(riga.getRateazione());
					el.setAnnoRif(riga.getAnnoRif());
					el.setDebito(riga.getDebito());
					el.setCredito(riga.getCredito());
					if (!isRigaEntiOK(false, "VA", el, ddMMyyyy, errors)) {
						// Cambio il record-type
						for (StrErroreF24 strErroreF24 : errors) {
							strErroreF24.setRecordType(tpRec);
							if (strErroreF24.getFieldName().equals("IDENT_OPERAZ")) {
								strErroreF24.setFieldName("ID_OPERAZIONE");
							} else if (strErroreF24.getFieldName().equals("L_R1_C1")) {
								strErroreF24.setFieldName("S_R1_C3");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C2")) {
								strErroreF24.setFieldName("S_R1_C4");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C3")) {
								strErroreF24.setFieldName("S_R1_C5");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C4")) {
								strErroreF24.setFieldName("S_R1_C6");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C5")) {
								strErroreF24.setFieldName("S_R1_C7");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C6")) {
								strErroreF24.setFieldName("S_R1_C8");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C7")) {
								strErroreF24.setFieldName("S_R1_C11");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C8")) {
								strErroreF24.setFieldName("S_R1_C2");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C9")) {
								strErroreF24.setFieldName("S_R1_C9");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C10")) {
								strErroreF24.setFieldName("S_R1_C10");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C11")) {
								strErroreF24.setFieldName("S_R1_C12");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C12")) {
								strErroreF24.setFieldName("S_R1_C13");
							}
						}
						return (false);
					}
					return (true);
				}
			}
		}
		// Reached when the section is none of ER, RG or EL, and also after the missing-tributo
		// error above, since that branch does not return.
		errore = new StrErroreF24('E', 5, tpRec, "S_R1_C1", riga.getSezione());
		addError(errore, errors);
		return (false);
	}

	/**
	 * Verifica della correttezza di un record VF
	 */
	public static boolean isRigaPredeterminataOK(RigaPredeterminato riga, String ddMMyyyy, Vector<StrErroreF24> errors) throws CtrlSysException {
		String tipoRecord = "VF";
		StrErroreF24 errore = null;
		StrTributoErario strTrib = null;

		try {
			strTrib = ListaTributiPredeterminato.getTributo(riga.getCodTributo());
			if (strTrib == null) {
				errore = new StrErroreF24('E', 5, tipoRecord, "COD_TRIB", riga.getCodTributo());
				errore.addSuggerimenti("indicare un codice valido. (v. Tabella Tributi F24 Predeterminato)");
				addError(errore, errors);
				return (false);
			}
		} catch (IOException e) {
			// An unreadable tributi table stops the whole check instead of producing a per-record
			// error.
			throw new CtrlSysException("Tabella Tributi F24 Predeterminato non valida o inesistente, ripetre l'installazione del software.");
		}
		// Controllo l'attributo 'atto'
		if (isDefault(tipoRecord, "COD_ATTO", riga.getCodice_atto())) {
			errore = new StrErroreF24('E', 4, tipoRecord, "COD_ATTO", riga.getCodice_atto());
			addError(errore, errors);
		} else {
			if (!Stringhe.checkCodAtto(riga.getCodice_atto())) {
				errore = new StrErroreF24('E', 2, tipoRecord, "COD_ATTO", riga.getCodice_atto());
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
				addError(errore, errors);
			}
		}
		// ---------------------------------------------------
		// controllo l'anno in base alla tabella dei tributi
		// ------
		String formatoAnno = strTrib.getTipoPeriodo();

		// Only the characters from index 4 onwards are read: "0000" means no year may be given,
		// and "AAAA" means a year is required.
		formatoAnno = formatoAnno.substring(4);
		if (formatoAnno.equals("0000")) {
			if (!verificaNonValorizzato(tipoRecord, "ANNO_RIF", riga.getAnnoRif(), errors))
				addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
		} else if (formatoAnno.equals("AAAA")) {
			// Controllo l'anno compreso tra il 1985 e l'anno della delega
			String annoDa = "1985";
			// ddMMyyyy must be at least 8 characters, or substring throws.
			String annoA = ddMMyyyy.substring(4, 8); // Anno del documento di
														// delega !!!
			if (riga.getAnnoRif().compareTo(annoDa) < 0 || riga.getAnnoRif().compareTo(annoA) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "ANNO_RIF", riga.getAnnoRif());
				errore.addSuggerimenti("indicare un valore compreso tra il " + annoDa + " ed il " + annoA);
				addError(errore, errors);
			}
		}
		if (isDefault(tipoRecord, "IMP_DEBITO", riga.getDebito())) {
			// The error shows "0,00" rather than the raw field value.
			errore = new StrErroreF24('E', 4, tipoRecord, "IMP_DEBITO", "0,00");
			addError(errore, errors);
		}
		return (errors.size() == 0);
	}

	/**
	 * Maps W to 4, E to 8 and S to 16, and returns the highest. Other types, and an empty vector,
	 * give 0.
	 */
	public static int getMaxRc(Vector<StrErroreF24> errors) {
		int rc = 0;
		for (int i = 0; i < errors.size(); i++) {
			StrErroreF24 errore = errors.elementAt(i);
			if (errore.getTipo() == 'W') {
				if (rc < 4)
					rc = 4;
			} else {
				if (errore.getTipo() == 'E') {
					if (rc < 8)
						rc = 8;
				} else if (errore.getTipo() == 'S') {
					if (rc < 16)
						rc = 16;
				}
			}
		}
		return (rc);
	}

	private void refreshPercentuale(long totale, long parziale) {
		// The scan progress is scaled to 80% and then offset by _oldPerc. For example, 50 of 200
		// gives 25 × 0.8 = 20. totale must not be 0.
		long newPerc = Math.round(parziale * 100.0 / totale * 0.8);

		// refresh sulla percentuale
		CtrlFile.refreshPercentuale(100L, _oldPerc + newPerc);
	}

	private void printRiepilogo(int prPag, Vector<StrErroreF24> errors) throws CtrlSysException {
		String TpRecM = "MC";
		if (F24.isFlussoIntermediari())
			TpRecM = "MI";
		String spaces = "                                                                                ";
		String saldo = getContenutoCampo(prPag, 0, TpRecM, "DISPLAY_SALDO_TOT").trim();
		String dtVer = getContenutoCampo(prPag, 0, TpRecM, "DT_VERSAMENTO");
		String msg = "";

		addError(new StrErroreF24('I', 7), errors);
		msg = "+===> Pagamento n°" + prPag + " di € " + saldo + " del " + dtVer + " <================================================================================";
		// Banner lines are cut to 79 characters plus a closing border, so each one is 80 wide. The
		// trailing '=' run and the 80 spaces make the text long enough to cut.
		addError(new StrErroreF24(msg.substring(0, 79) + "+"), errors);

		// The debit account is printed only for intermediary flows with a non-zero total whose
		// origin is not a payment on the intermediary's own account.
		if (F24.isFlussoIntermediari() && !saldo.trim().equals("0,00")) {
			if (F24.getFlagOrigine() != Origine.F24IntermSuProprioCc && F24.getFlagOrigine() != Origine.F24IntermSuProprioCc_AltreSH) {
				String iban = "";
				String abi = "", cab = "", ccn = "", cin = "";

				iban = getContenutoCampo(prPag, 0, "MI", "INTESTATARIO_IBAN");
				abi = getContenutoCampo(prPag, 0, "MI", "INTESTATARIO_ABI");
				cab = getContenutoCampo(prPag, 0, "MI", "INTESTATARIO_CAB");
				ccn = getContenutoCampo(prPag, 0, "MI", "INTESTATARIO_CONTO");
				cin = getContenutoCampo(prPag, 0, "MI", "INTESTATARIO_CIN");

				// The IBAN takes precedence. The ABI/CAB/account/CIN form is used only when the
				// IBAN is blank.
				if (iban.trim().length() > 0)
					msg = "|   con addebito su :'" + iban + "'";
				else
					msg = "|   con addebito su ABI:'" + abi + "' CAB:'" + cab + "' c/c n°'" + ccn + "' CIN:'" + cin + "'";
				msg += spaces;
				addError(new StrErroreF24(msg.substring(0, 79) + "|"), errors);
			}
		}
		String cf = "", denom = "";
		// A non-blank denomination is printed alone. Otherwise the surname and name are printed,
		// preceded by the versante line when FLAG_VERS is "1".
		if ((denom = getContenutoCampo(prPag, 0, TpRecM, "CONTR_DENOM").trim()).length() > 0) {
			cf = getContenutoCampo(prPag, 0, TpRecM, "CONTR_CF").trim();
			msg = "|   Contribuente : " + cf + " - " + denom + spaces;
			addError(new StrErroreF24(msg.substring(0, 79) + "|"), errors);
		} else {
			// FLAG_VERS is always read from the MC record, even when TpRecM is MI.
			if (getContenutoCampo(prPag, 0, "MC", "FLAG_VERS").equals("1")) {
				cf = getContenutoCampo(prPag, 0, TpRecM, "VERS_CF").trim();
				denom = getContenutoCampo(prPag, 0, TpRecM, "VERS_COGN").trim() + " " + getContenutoCampo(prPag, 0, TpRecM, "VERS_NOME").trim();
				msg = "|   Versante : " + cf + " - " + denom + spaces;
				addError(new StrErroreF24(msg.substring(0, 79) + "|"), errors);
			}
			cf = getContenutoCampo(prPag, 0, TpRecM, "CONTR_CF").trim();
			denom = getContenutoCampo(prPag, 0, TpRecM, "CONTR_COGN").trim() + " " + getContenutoCampo(prPag, 0, TpRecM, "CONTR_NOME").trim();
			msg = "|   Contribuente : " + cf + " - " + denom + spaces;
			addError(new StrErroreF24(msg.substring(0, 79) + "|"), errors);
		}

	}

	private void printEsito(boolean isEsitoOk, String tipo, Vector<StrErroreF24> errors) {
		// Payment outcomes use info codes 5 and 6; any other tipo uses 15 and 16.
		if (tipo.equals("PAGAMENTO")) {
			if (isEsitoOk)
				addError(new StrErroreF24('I', 5), errors);
			else
				addError(new StrErroreF24('I', 6), errors);
		} else {
			if (isEsitoOk) {
				addError(new StrErroreF24('I', 15), errors);
			} else {
				addError(new StrErroreF24('I', 16), errors);
			}
		}
	}

	private void setErrorsCommit(Vector<StrErroreF24> listaErrori, Vector<StrErroreF24> errors) {
		for (int i = 0; i < errors.size(); i++) {
			StrErroreF24 errore = errors.elementAt(i);
			listaErrori.addElement(errore);
			int rc = 0;
			if (errore.getTipo() == 'W')
				rc = 4;
			else if (errore.getTipo() == 'E')
				rc = 8;
			else if (errore.getTipo() == 'S')
				rc = 16;
			// maxRc only ever rises within this method and is kept across calls, so it holds the
			// worst code of every committed batch.
			if (maxRc < rc)
				maxRc = rc;
		}
		// oltre 100 errori con esito non solo di avvertimento, rc massimo
		if (maxRc > 4 && listaErrori.size() > 100)
			maxRc = 16;
	}

}

package zallavo.BQJCB102.utility;
import zallavo.BQJCB102.config.ListaComuni;
import zallavo.BQJCB102.config.ListaEntiLocali;
import zallavo.BQJCB102.config.ListaEntiT3;
import zallavo.BQJCB102.config.ListaProvincie;
import zallavo.BQJCB102.config.ListaRegioni;
import zallavo.BQJCB102.config.ListaTributiEntiLocali;
import zallavo.BQJCB102.strutture.RigaEnti;
import zallavo.BQJCB102.strutture.StrComune;
import zallavo.BQJCB102.strutture.StrErroreF24;
import zallavo.BQJCB102.strutture.StrProvincia;
import zallavo.BQJCB102.strutture.StrTributoEntiLoc;

import java.io.IOException;
import java.util.Vector;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

public class F24Controllo {

    /**
     * Validates one local-authority payment row, appending each problem to errors. Returns true
     * only when the vector is empty afterwards, so errors added before this call also give false.
     * A table that cannot be read is rethrown as CtrlSysException.
     */
    public static boolean isRigaEntiOK(boolean isPagamentoConCreditiPA, final String tipoRecord, final RigaEnti riga, final String ddMMyyyy, Vector<StrErroreF24> errors) throws CtrlSysException {
        StrErroreF24 errore = null;
        // Without a tribute code the row must be completely empty. Every other field is checked
        // and the method returns before any table lookup.
        if (isDefault(tipoRecord, "L_R1_C8", riga.getCodTributo())) {
            // The suggestion is attached to the error just added to the vector.
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C1", riga.getCodEnte(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C2", riga.getChkRavvedimento(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C3", riga.getChkImmobVariati(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C4", riga.getChkAcconto(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C5", riga.getChkSaldo(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C6", riga.getNumImmobili(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C7", riga.getCreditoICI(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C9", riga.getRateazione(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C10", riga.getAnnoRif(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C11", riga.getDebito(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C12", riga.getCredito(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

            // The result reflects the whole shared vector, so errors left by earlier rows also
            // make this return false.
            return errors.size() == 0;
        } 
        // -----------------------------------------------------------------------------
        // -- CHECK TABELLA:  TRIBUTI ENTI LOCALI
        StrTributoEntiLoc strTrib = null; 
        try {
            // Payments using PA credits are looked up in a separate tribute list.
            if ( isPagamentoConCreditiPA )
                strTrib = ListaTributiEntiLocali.getTributoCreditiPA(riga.getCodTributo());
            else strTrib = ListaTributiEntiLocali.getTributo(riga.getCodTributo());

            // An unknown code stops the check here, because every later check reads strTrib.
            if (strTrib == null) {
                errore = new StrErroreF24('E', 5, tipoRecord, "L_R1_C8", riga.getCodTributo());
                errore.addSuggerimenti("indicare un codice valido" + (isPagamentoConCreditiPA ? ", per pagamenti con l'utilizzo di Crediti Commerciali" : "") + ". (v. Tabella Tributi Enti Locali)");
                addError(errore, errors);
                return false;
            }  
        } catch (IOException e) {
            // A missing or unreadable table is treated as an installation problem, not as a row
            // error.
            throw new CtrlSysException("Tabella TRIBUTI ENTI LOCALI non valida o inesistente, ripetre l'installazione del software.");
        }

        // -----------------------------------------------------------------------------
        // -- CHECK TABELLA:  ENTI dei PAGAMENTI IMPOSTE COMUNALI
        if (isDefault(tipoRecord, "L_R1_C1", riga.getCodEnte())) {
            errore = new StrErroreF24('E', 4, tipoRecord, "L_R1_C1", riga.getCodEnte());
            errore.addSuggerimenti("indicare un Codice Ente coerente con il tributo " + strTrib.getCodTributo() + " (v. Tabella Pagamenti di Imposte Comunali)");
            addError(errore, errors);
        } else {
        	String tabella = "";
            try {
                boolean found = false;
                // Tables are tried in the order T0 to T6, and the first one that contains the code
                // stops the search. tabella keeps the name of the last table tried, so the
                // exception message names the table whose read failed.
                if (!found && ( strTrib.getTabellaEnti1().equals("T0") || strTrib.getTabellaEnti2().equals("T0") || strTrib.getTabellaEnti3().equals("T0") )) {
                    tabella = "Enti T0 (Regioni)";
                    if (ListaRegioni.getRegione(riga.getCodEnte().trim()) != null) found = true;
                }
                if (!found && ( strTrib.getTabellaEnti1().equals("T1") || strTrib.getTabellaEnti2().equals("T1") || strTrib.getTabellaEnti3().equals("T1") )) {
                    tabella = "Enti T1 (Enti Locali)";
                    if (ListaEntiLocali.getEnte(riga.getCodEnte().trim()) != null) found = true;
                }
                if (!found && ( strTrib.getTabellaEnti1().equals("T2") || strTrib.getTabellaEnti2().equals("T2") || strTrib.getTabellaEnti3().equals("T2") )) {
                    tabella = "Enti T2 (Provincie)";
                    if (ListaProvincie.getProvRisco(riga.getCodEnte().trim()) != null) found = true;
                }
                if (!found && ( strTrib.getTabellaEnti1().equals("T3") || strTrib.getTabellaEnti2().equals("T3") || strTrib.getTabellaEnti3().equals("T3") )) {
                    tabella = "Enti T3 (Enti)";
                    if (ListaEntiT3.getEnte(riga.getCodEnte().trim()) != null) found = true;
                }
                if (!found && ( strTrib.getTabellaEnti1().equals("T4") || strTrib.getTabellaEnti2().equals("T4") || strTrib.getTabellaEnti3().equals("T4") )) {
                    tabella = "Enti T4 (Comuni)";
                    // A municipality is accepted only if its province code also resolves in the
                    // province table.
                    StrComune strComune = ListaComuni.getComune(riga.getCodEnte()); 
                    if (strComune != null) {
                        StrProvincia strProvincia = ListaProvincie.getProvRisco(strComune.getSiglaProv().trim());
                        if (strProvincia != null) found = true;
                    } 
                }
                if (!found && ( strTrib.getTabellaEnti1().equals("T5") || strTrib.getTabellaEnti2().equals("T5") || strTrib.getTabellaEnti3().equals("T5") )) {
                    tabella = "Enti T5 (Enti Convenzionati)";
                    // For T5 the municipality must belong to the tribute's own group, not just
                    // exist.
                    if (ListaComuni.getComuneXGruppo(strTrib.getGruppo(), riga.getCodEnte()) != null) found = true;  
                }
                if (!found && ( strTrib.getTabellaEnti1().equals("T6") || strTrib.getTabellaEnti2().equals("T6") || strTrib.getTabellaEnti3().equals("T6") )) {
                    tabella = "Enti T6 (Province delle Camere di Commercio)";
                    if (ListaProvincie.getProvEntiLoc(riga.getCodEnte().trim()) != null) found = true;
                }

                if (!found) {
                    errore = new StrErroreF24('E', 5, tipoRecord, "L_R1_C1", riga.getCodEnte().trim());
                    errore.addSuggerimenti("indicare un Codice Ente coerente con il tributo " + strTrib.getCodTributo() + " (v. Tabella Pagamenti di Imposte Comunali)");
                    addError(errore, errors);
                }
            } catch (IOException e) {
                throw new CtrlSysException("Tabella '" + tabella + "' non valida o inesistente, ripetre l'installazione del software.");
            }
        }
        
        // -----------------------------------------------------------------------------
        // -- CHECK per TRIBUTI ENTI LOCALI
        if ((strTrib.getCodMacroTributo().equals("ICI")) || (strTrib.getCodMacroTributo().equals("IMU")) || (strTrib.getCodMacroTributo().equals("IMIS")) 
        	|| (strTrib.getCodMacroTributo().equals("TASI")) || (strTrib.getCodMacroTributo().equals("TARES"))) {
            // The brackets make the lookup match whole codes only. For example, "390" matches none
            // of the entries, while "3906" is exempt from the property count.
            if (! "[3906],[3907],[3923],[3924]".contains("[" + strTrib.getCodTributo() + "]")) {
                if (isDefault(tipoRecord, "L_R1_C6", riga.getNumImmobili())) {
                    errore = new StrErroreF24('E', 4, tipoRecord, "L_R1_C6", riga.getNumImmobili());
                    errore.addSuggerimenti("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "', occorre indicare il numero degli immobili ai quali si riferisce il versamento");
                    addError(errore, errors);
                }
            }
            // TARES does not require the choice between down payment and balance.
            if (! strTrib.getCodMacroTributo().equals("TARES")) {
                // At least one of down payment or balance must be marked.
                if (isDefault(tipoRecord, "L_R1_C4", riga.getChkAcconto()) && isDefault(tipoRecord, "L_R1_C5", riga.getChkSaldo())) {
                    errore = new StrErroreF24('E', 4, tipoRecord, "L_R1_C4", riga.getChkAcconto());
                    errore.addSuggerimenti("per il Tributo '" + riga.getCodTributo() + "' occorre indicare la periodicità del versamento (es.: ACCONTO e/o SALDO)");
                    addError(errore, errors);
                }
            }
            // The ICI credit field must stay empty unless the tribute type is "B" or "0".
            if (!strTrib.getTipoTributo().equals("B") && !strTrib.getTipoTributo().equals("0")) {
                if (!verificaNonValorizzato(tipoRecord, "L_R1_C7", riga.getCreditoICI(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
            }
        } else if (strTrib.getCodMacroTributo().equalsIgnoreCase("IDS")) {
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C3", riga.getChkImmobVariati(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C6", riga.getNumImmobili(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
        } else {
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C2", riga.getChkRavvedimento(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C3", riga.getChkImmobVariati(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C4", riga.getChkAcconto(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C5", riga.getChkSaldo(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C6", riga.getNumImmobili(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
        }

        // -----------------------------------------------------------------------------
        // -- CHECK RATEAZIONE
        String formatoAnno = strTrib.getTipoPeriodo();
        // The first four characters of tipoPeriodo give the instalment format and the rest give
        // the year format. For example, "00MMAAAA" gives formatoRate "00MM" and formatoAnno
        // "AAAA". A value shorter than four characters throws here.
        String formatoRate = formatoAnno.substring(0, 4);
        formatoAnno = formatoAnno.substring(4);

        if (formatoRate.equals("0000")) {
            String rate = riga.getRateazione();
            // For tributes without instalments, "0000" counts the same as blank.
            if (rate.equals("0000")) rate = "    ";
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C9", rate, errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
        } else if (formatoRate.equals("00MM")) {
            if (!Stringhe.isNumeric(riga.getRateazione())) {
                errore = new StrErroreF24('E', 2, tipoRecord, "L_R1_C9", riga.getRateazione());
                errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato numerico 00MM");
                addError(errore, errors);
            } else {
                // This assumes a four-digit value. For example, "0003" gives nR 0 and nRR 3 and
                // passes, while "0013" or "0103" is rejected.
                int nR = Integer.parseInt(riga.getRateazione().substring(0, 2));
                int nRR = Integer.parseInt(riga.getRateazione().substring(2, 4));
                if (nR != 0 || nRR < 1 || nRR > 12) {
                    errore = new StrErroreF24('E', 2, tipoRecord, "L_R1_C9", riga.getRateazione());
                    errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato numerico 00MM, dove il numero MM rappresenta in valore numerico del Mese al quale si riferisce il versamento");
                    addError(errore, errors);
                }
            }
        } else if (formatoRate.equals("NNMM") || (formatoRate.equals("FFFF") && ! riga.getRateazione().trim().isEmpty())  ) {
            if (!Stringhe.isNumeric(riga.getRateazione())) {
                errore = new StrErroreF24('E', 2, tipoRecord, "L_R1_C9", riga.getRateazione());
                errore.addSuggerimenti("indicare un valore nel formato numerico NNMM");
                addError(errore, errors);
            } else {
                int nR = Integer.parseInt(riga.getRateazione().substring(0, 2));
                int nRR = Integer.parseInt(riga.getRateazione().substring(2, 4));
                if (formatoRate.equals("FFFF")) {
                    if ((nR==0 && nRR>0) || (nR>0 && nRR==0)) {
                        errore = new StrErroreF24('E', 2, tipoRecord, "L_R1_C9", riga.getRateazione());
                        errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione facoltativa della Rateazione, qualora indicato deve essere fornito in modo completo");
                        addError(errore, errors);
                    }
                } else if (formatoRate.equals("NNMM")) {
                    // For NNMM, neither part may be zero.
                    if (nR == 0 || nRR == 0) {
                        errore = new StrErroreF24('E', 2, tipoRecord, "L_R1_C9", riga.getRateazione());
                        errore.addSuggerimenti("indicare un valore nel formato numerico NNMM, dove il numero NN deve essere maggiore di ZERO e minore o uguale al valore MM");
                        addError(errore, errors);
                    }
                }
            }
        }

        // -----------------------------------------------------------------------------
        // -- CHECK ANNO RIFERIMENTO
        if (formatoAnno.equals("0000")) {
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C10", riga.getAnnoRif(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
        } else if (formatoAnno.equals("AAAA")) {
            String annoDa = "1985";
            // Characters 4 to 8 of ddMMyyyy are the year; for example, "15032024" gives "2024".
            // The years are compared as strings, which orders correctly only for four-digit
            // values.
            String annoA = ddMMyyyy.substring(4, 8);
            if ((riga.getAnnoRif().compareTo(annoDa) < 0) || (riga.getAnnoRif().compareTo(annoA) > 0)) {
                errore = new StrErroreF24('E', 5, tipoRecord, "L_R1_C10", riga.getAnnoRif());
                errore.addSuggerimenti("indicare un valore compreso tra il " + annoDa + " ed il " + annoA);
                addError(errore, errors);
            }
        }

        // -----------------------------------------------------------------------------
        if (strTrib.getFlagCompen().equals("2") || (isPagamentoConCreditiPA && strTrib.getCreditiPA().equals("N"))) {
            // solo credito ammesso
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C11", riga.getDebito(), errors)) {
                addSuggerimentiOnLastError("relativamente a quanto previsto per il Tributo '" + riga.getCodTributo() + "'", errors);
                if (isPagamentoConCreditiPA) addSuggerimentiOnLastError("congruentemente ai pagamenti per Crediti Commerciali", errors);
                return false;
            }
        } 
        
        // If only a debit is allowed, a credit ends the check with false in the same way.
        if (strTrib.getFlagCompen().equals("0")) {
            // solo debito ammesso
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C12", riga.getCredito(), errors)) {
                addSuggerimentiOnLastError("relativamente a quanto previsto per il Tributo '" + riga.getCodTributo() + "'", errors);
            return false;
            }
        } 
        // importi credito-debito entrambi ammessi
        long impDebito = Long.parseLong(riga.getDebito());
        long impCredito = Long.parseLong(riga.getCredito());
        // A row may carry a credit or a debit, never both.
        if (impCredito > 0 && impDebito > 0) {
            errore = new StrErroreF24('E', 11, tipoRecord, "L_R1_C11", Stringhe.formattaEuro(impDebito));
            errore.addSuggerimenti("indicare l'IMPORTO A CREDITO '" + Stringhe.formattaEuro(impCredito) + "' in alternativa all'IMPORTO A DEBITO");
            addError(errore, errors);
        } else if (impCredito == 0 && impDebito == 0) {
            if (strTrib.getFlagCompen().equals("2")) {
                errore = new StrErroreF24('E', 4, tipoRecord, "L_R1_C12", "0,00");
                addError(errore, errors);
            }  else if (strTrib.getFlagCompen().equals("0")) {
                errore = new StrErroreF24('E', 4, tipoRecord, "L_R1_C11", "0,00");
                addError(errore, errors);
            }  else {
                errore = new StrErroreF24('E', 4, tipoRecord, "L_R1_C11", "0,00");
                errore.addSuggerimenti("indicare l'IMPORTO A CREDITO o l'IMPORTO A DEBITO");
                addError(errore, errors);
            }
        }

        // -----------------------------------------------------------------------------
        // -- CHECK IDENT.OPERAZIONE
        if ((tipoRecord.equals("VA") || tipoRecord.equals("VB")) && strTrib.withIdOperazione() == ValoreAmmesso.SI) {
            if (riga.getIdOperazione().trim().isEmpty()) {
                errore = new StrErroreF24('E', 4, tipoRecord, "IDENT_OPERAZ", riga.getIdOperazione());
                errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "' nel richiede l'indicazione obbligatoria");
                addError(errore, errors);
            }
        }
        return errors.size() == 0;
    }

}

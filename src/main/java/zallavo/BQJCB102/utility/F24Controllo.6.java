package zallavo.BQJCB102.utility;
import zallavo.BQJCB102.config.ListaTributiAccise;
import zallavo.BQJCB102.config.ListaTributiEntiLocali;
import zallavo.BQJCB102.config.ListaTributiErario;
import zallavo.BQJCB102.config.ListaTributiIvaUe;
import zallavo.BQJCB102.config.ListaTributiRegioni;
import zallavo.BQJCB102.strutture.FileF24;
import zallavo.BQJCB102.strutture.RecordV;
import zallavo.BQJCB102.strutture.RigaAccise;
import zallavo.BQJCB102.strutture.RigaAltri;
import zallavo.BQJCB102.strutture.RigaEnti;
import zallavo.BQJCB102.strutture.RigaErario;
import zallavo.BQJCB102.strutture.RigaF24;
import zallavo.BQJCB102.strutture.RigaInail;
import zallavo.BQJCB102.strutture.RigaInps;
import zallavo.BQJCB102.strutture.RigaIva;
import zallavo.BQJCB102.strutture.RigaPredeterminato;
import zallavo.BQJCB102.strutture.RigaRegioni;
import zallavo.BQJCB102.strutture.RigaSemplificato;
import zallavo.BQJCB102.strutture.SezF24;
import zallavo.BQJCB102.strutture.SezioneAccise;
import zallavo.BQJCB102.strutture.SezioneAltri;
import zallavo.BQJCB102.strutture.SezioneEnti;
import zallavo.BQJCB102.strutture.SezioneErario;
import zallavo.BQJCB102.strutture.SezioneIVA;
import zallavo.BQJCB102.strutture.SezioneInail;
import zallavo.BQJCB102.strutture.SezioneInps;
import zallavo.BQJCB102.strutture.SezionePredeterminata;
import zallavo.BQJCB102.strutture.SezioneRegioni;
import zallavo.BQJCB102.strutture.SezioneSemplificata;
import zallavo.BQJCB102.strutture.StrErroreF24;
import zallavo.BQJCB102.strutture.StrTributoAccise;
import zallavo.BQJCB102.strutture.StrTributoEntiLoc;
import zallavo.BQJCB102.strutture.StrTributoErario;
import zallavo.BQJCB102.strutture.StrTributoIvaUe;
import zallavo.BQJCB102.strutture.StrTributoRegioni;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.BreakPagamException;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

public class F24Controllo {
  /**
   * Must be assigned before any check runs; the methods dereference it without a null test.
   */
  private FileF24 F24 = null;

/*
RECORD V
  */
  private void isRecV_RelazioneOK(boolean isPagamentoConCreditiPA, int prRec, int prPag, int prRecV, Hashtable<String, Long> elencoCrediti, Vector<StrErroreF24> errors) throws CtrlSysException, BreakPagamException {
    int i;
    // The compensated total is carried across calls in elencoCrediti under "CREDITI_TOTALI". It
    // starts at zero when absent, and line 472 writes it back increased by this model's rows, so
    // it accumulates over every record V handled with the same map.
    Long appoTotCompensaz = elencoCrediti.get("CREDITI_TOTALI");
    if (appoTotCompensaz == null) appoTotCompensaz = new Long(0);
    long importoTotaleCompensato = appoTotCompensaz.longValue();
    String CfContrOfPagam;
    long impDebito, impCredito;
    StrErroreF24 errore;
    char tipoRecV = F24.getPagamento(prPag).getTipoRecordV(prRecV);
    String TpRecV = "V" + tipoRecV;
    Vector<StrErroreF24> err;
    boolean rc;
    boolean isEraCodUffIndicabile, isEraCodAttoIndicabile, isAccCodUffIndicabile, isAccCodAttoIndicabile, isIdOperazioneIndicabile;
    long importoCompensato = 0;
    // The record M type depends on the flow: "MI" for intermediaries, "MC" otherwise. All record M
    // fields are read from that type.
    String TpRecM = (F24.isFlussoIntermediari() ? "MI" : "MC");
    CfContrOfPagam = getContenutoCampo(prPag, 0, TpRecM, "CONTR_CF");
	  errore = null;
    RecordV rec = new RecordV(F24.getPagamento(prPag).getRecV(prRecV));
		if (!rec.getCFContr().equals(CfContrOfPagam)) {
			errore = new StrErroreF24('E', 5, TpRecV, "CONTR_CF", rec.getCFContr());
			errore.setProgPagam(prPag);
			errore.setProgModello(prRecV);
			errore.addSuggerimenti("indicare su ciascun Modello F24 (record V), il Codice Fiscale del contribuente indicato nel Pagamento (record M)");
			addError(errore, errors);
		}
		// The short-circuit skips parseInt on non-numeric text. The value must match the payment
		// progressive prPag, not the model index prRecV.
		if (!Stringhe.isNumeric(rec.getProgMod()) || (Integer.parseInt(rec.getProgMod()) != prPag)) {
      errore = new StrErroreF24('E', 5, TpRecV, "PROG_MOD", rec.getProgMod());
			errore.setProgPagam(prPag);
			errore.setProgModello(prRecV);
			errore.addSuggerimenti("indicare su ciascun Modello F24 (record V), lo stesso progressivo del pagamento (record M)");
			addError(errore, errors);
		}
    String dtVersM = getContenutoCampo(prPag, 0, TpRecM, "DT_VERSAMENTO");
    // Expects dtVersM as dd-MM-yyyy with at least 10 characters; removing the separators gives the
    // ddMMyyyy form stored in record V. This comparison runs before the strict parse below, so a
    // mismatch is reported even when the date itself is invalid.
    if (!rec.getDataVers().equals(dtVersM.substring(0, 2) + dtVersM.substring(3, 5) + dtVersM.substring(6, 10))) {
			errore = new StrErroreF24('E', 5, TpRecV, "DT_VERSAMENTO", rec.getDataVers());
			errore.setProgPagam(prPag);
			errore.setProgModello(prRecV);
			errore.addSuggerimenti("indicare su ciascun Modello F24 (record V) la stessa data di versamento indicata nel pagamento (record M), valore atteso '" + dtVersM.substring(0, 2) + dtVersM.substring(3, 5) + dtVersM.substring(6, 10) + "'");
			addError(errore, errors);
    }
    SimpleDateFormat frmIn = new SimpleDateFormat("dd-MM-yyyy");
    frmIn.setLenient(false);
    SimpleDateFormat frmOut = new SimpleDateFormat("ddMMyyyy");
    String dtVers = "";
    try {
      // Strict parsing (setLenient false) rejects impossible days or months. A failure records a
      // code-2 error against record M and aborts the whole payment through BreakPagamException.
      // dtVers, the ddMMyyyy form, is what all row checks receive.
      dtVers = frmOut.format(frmIn.parse(dtVersM));
    }
    catch (ParseException e) {
			errore = new StrErroreF24('E', 2, TpRecM, "DT_VERSAMENTO", dtVersM);
			errore.setProgPagam(prPag);
			errore.setProgModello(prRecV);
      errore.addSuggerimenti("indicare la data di versamento nel formato GG-MM-AAAA");
	    addError(errore, errors);
      throw new BreakPagamException(prPag);
    }
    // Crea Strutture Sezioni
    Vector<SezF24> sezioni = new Vector<SezF24>();
    SezF24 sez = null;
    // Sections are parsed in a fixed order: each constructor reads its part of the record, and
    // getResto hands the rest to the next one, so the order must follow the record layout. Types
    // '8', 'E' and 'F' hold a single section. Every other type holds Erario, Inps, Regioni and
    // Enti, then either Accise (for '9' and 'B') or Inail and Altri. A section that fails isOK
    // throws CtrlSysException instead of adding a user error.
    if (tipoRecV == '8') { // Sezione IVA (Unione Europea)
      sez = new SezioneIVA(rec.getSezioniTutte());
      if (!sez.isOK()) throw new CtrlSysException("SEZIONE ERARIO (Elementi Indentificativi) formalmente errata sul record n°"+prRec+".");
      sezioni.addElement(sez);
    }
    else if (tipoRecV == 'E') { // Sezione Semplificata
      sez = new SezioneSemplificata(rec.getSezioniTutte());
      if (!sez.isOK()) throw new CtrlSysException("SEZIONE SEMPLIFICATA formalmente errata sul record n°"+prRec+".");
      sezioni.addElement(sez);
    }
    else if (tipoRecV == 'F') { // Sezione Predeterminata
      sez = new SezionePredeterminata(rec.getSezioniTutte());
      if (!sez.isOK()) throw new CtrlSysException("SEZIONE PREDETERMINATA formalmente errata sul record n°"+prRec+".");
      sezioni.addElement(sez);
    }
    else {
      sez = new SezioneErario(tipoRecV, rec.getSezioniTutte());
      if (!sez.isOK()) throw new CtrlSysException("SEZIONE ERARIO formalmente errata sul record n°"+prRec+".");
      sezioni.addElement(sez);
      sez = new SezioneInps(sez.getResto());
      if (!sez.isOK()) throw new CtrlSysException("SEZIONE INPS formalmente errata sul record n°"+prRec+".");
      sezioni.addElement(sez);
      sez = new SezioneRegioni(sez.getResto());
      if (!sez.isOK()) throw new CtrlSysException("SEZIONE REGIONI formalmente errata sul record n°"+prRec+".");
      sezioni.addElement(sez);
      sez = new SezioneEnti(sez.getResto(), tipoRecV);
      if (!sez.isOK()) throw new CtrlSysException("SEZIONE ENTI LOCALI formalmente errata sul record n°"+prRec+".");
      sezioni.addElement(sez);
      if ((tipoRecV == '9') || (tipoRecV == 'B')) { // Sezione Accise
        sez = new SezioneAccise(tipoRecV, sez.getResto());
        if (!sez.isOK()) throw new CtrlSysException("SEZIONE ACCISE formalmente errata sul record n°"+prRec+".");
        sezioni.addElement(sez);
      }
      else {
        sez = new SezioneInail(sez.getResto());
        if (!sez.isOK()) throw new CtrlSysException("SEZIONE INAIL formalmente errata sul record n°"+prRec+".");
        sezioni.addElement(sez);
        sez = new SezioneAltri(sez.getResto());
        if (!sez.isOK()) throw new CtrlSysException("SEZIONE ALTRI ENTI formalmente errata sul record n°"+prRec+".");
        sezioni.addElement(sez);
      }
    }
    String codiceIdentificativo = getContenutoCampo(prPag, 0, TpRecM, "COD_IDENTIFICATIVO");
    long totDebitoModello = 0;
    long totCreditoModello = 0;
    int maxModRc = 0;

    isEraCodUffIndicabile = false;
    isEraCodAttoIndicabile = false;
    isAccCodUffIndicabile = false;
    isAccCodAttoIndicabile = false;
    isIdOperazioneIndicabile = false;
    // "" and "00000000000" mean "not yet set". The first valid row fixes the reference, even if
    // its own value is blank. A later row with a non-blank, different value is an error. The act
    // code is only compared when the office code matched, so a row gets at most one of the two
    // errors.
    String oldEraCodUff = "";
    String oldEraCodAtto = "00000000000";
    String oldAccCodUff = "";
    String oldAccCodAtto = "00000000000";
    for (int nS = 0; nS < sezioni.size(); nS++) {
      // The "indicabile" flags are reset for each section, so the blank-field checks after the row
      // loop depend only on the tributi of that section. The old office and act codes are
      // deliberately kept for the whole model.
      isEraCodUffIndicabile = false;
      isEraCodAttoIndicabile = false;
      isAccCodUffIndicabile = false;
      isAccCodAttoIndicabile = false;
      isIdOperazioneIndicabile = false;
      long totDebitoSezione = 0;
      long totCreditoSezione = 0;
      sez = sezioni.elementAt(nS);
      int maxSezRc = 0;
      for (int nR = 0; nR < sez.getNRows(); nR++) {
        err = new Vector<StrErroreF24>();
        RigaF24 riga = (RigaF24) sez.getRighe().elementAt(nR);
        StrTributoErario te;
        StrTributoEntiLoc tl;
        StrTributoIvaUe ti;
        rc = false;
        importoCompensato = 0;
        if (riga instanceof RigaErario) {
          RigaErario re = (RigaErario)riga;
          StrTributoErario strTrib = null;
          // Types '3' and '9' validate with the V3 rules and the office/act consistency check. All
          // other types use the VA rules and only record whether the tributo allows those fields.
          if ((tipoRecV == '3') || (tipoRecV == '9')) {
            rc = isRigaErarioV3OK(TpRecV, re, dtVers, codiceIdentificativo, err);
            if (rc) {
              try {
                strTrib = ListaTributiErario.getTributo(re.getCodTributo());
              }
              catch (IOException e) {
              }
	          String newCodiceUfficio = re.getCodUffFinanziario().trim();
              if (oldEraCodUff.equals("")) oldEraCodUff = newCodiceUfficio;
	          String newCodiceAtto = re.getCodAtto().trim();
              if (oldEraCodAtto.equals("00000000000")) oldEraCodAtto = newCodiceAtto;
              if (!newCodiceUfficio.equals("") && (!newCodiceUfficio.equals(oldEraCodUff))) {
                errore = new StrErroreF24('E', 5, TpRecV, "E_R"+Integer.toString(nR+1)+"_C4", newCodiceUfficio);
                errore.setProgPagam(prPag);
                errore.setProgModello(prRecV);
                errore.addSuggerimenti("l'area riservata all'indicazione Codice Ufficio è gia stata valorizzata da una precedente riga con il valore '"+oldEraCodUff+"' diverso da quello della presente riga. Pertanto il presente tributo deve essere spostato su un'altro modello di versamento");
                addError(errore, err);
              }
              else if ((!newCodiceAtto.equals("00000000000")) && (!newCodiceAtto.equals(oldEraCodAtto))) {
                errore = new StrErroreF24('E', 5, TpRecV, "E_R"+Integer.toString(nR+1)+"_C5", newCodiceAtto);
                errore.setProgPagam(prPag);
                errore.setProgModello(prRecV);
                errore.addSuggerimenti("l'area riservata all'indicazione Codice Atto è gia stata valorizzata da una precedente riga con il valore '"+oldEraCodAtto+"' diverso da quello della presente riga. Pertanto il presente tributo deve essere spostato su un'altro modello di versamento");
                addError(errore, err);
              }
            }
          }
          else {
            rc = isRigaErarioVAOK(isPagamentoConCreditiPA, TpRecV, re, dtVers, codiceIdentificativo, err);
            if (rc) {
              try {
                strTrib = ListaTributiErario.getTributo(re.getCodTributo());
                if (strTrib == null) strTrib = ListaTributiErario.getTributoCreditiPA(re.getCodTributo());
                if (strTrib != null) {
                  if (!isEraCodUffIndicabile) isEraCodUffIndicabile = ((strTrib.withCodUfficio() == ValoreAmmesso.SI) || (strTrib.withCodUfficio() == ValoreAmmesso.Facoltativo));
                  if (!isEraCodAttoIndicabile) isEraCodAttoIndicabile = ((strTrib.withCodAtto() == ValoreAmmesso.SI) || (strTrib.withCodAtto() == ValoreAmmesso.Facoltativo));
                  // Credits of 6881 and 6882 are summed per code under "T6881" and "T6882". This
                  // only happens for rows that passed isRigaErarioVAOK.
                  if (strTrib.getCodTributo().equals("6881") || strTrib.getCodTributo().equals("6882")) {
                    String key = "T"+strTrib.getCodTributo();
                    Long t = elencoCrediti.get(key);
                    if (t == null) t = new Long(0);
                    t = new Long(t.longValue() + Long.parseLong(re.getCredito()));
                    elencoCrediti.put(key, t);
                  }
                  // crediti del tributo 6857 accumulati per anno di riferimento
                  else if (strTrib.getCodTributo().equals("6857")) {
                    // Key is "T6857." followed by the trimmed reference year, so each year has its
                    // own total.
                    String key = "T"+strTrib.getCodTributo() + "." + re.getAnnoRif().trim();
                    Long t = elencoCrediti.get(key);
                    if (t == null) t = new Long(0);
                    t = new Long(t.longValue() + Long.parseLong(re.getCredito()));
                    elencoCrediti.put(key, t);
                  }
                }
              }
              catch (IOException e) {
              }
            }
          }
          // strTrib is set only when the row passed its check and the lookup succeeded. Invalid or
          // unknown codes therefore add nothing to the compensated total.
          if (strTrib != null) importoCompensato = calcolaImportoCompensato(elencoCrediti, strTrib.getGruppoCompensaz(), strTrib.getAgevolazione(), riga);
        }
        else if (riga instanceof RigaInps) {
          rc = isRigaInpsOK(isPagamentoConCreditiPA, TpRecV, (RigaInps)riga, dtVers, err);
        }
        else if (riga instanceof RigaRegioni) {
          RigaRegioni rr = (RigaRegioni)riga;
          StrTributoRegioni strTrib = null;
          rc = isRigaRegioniOK(isPagamentoConCreditiPA, TpRecV, rr, dtVers, err);
          try {
            strTrib = ListaTributiRegioni.getTributo(rr.getCodTributo());
            // Unlike Erario rows, the Regioni compensation is computed whether or not rc is true.
            if (strTrib != null) importoCompensato = calcolaImportoCompensato(elencoCrediti, strTrib.getGruppoCompensaz(), strTrib.getAgevolazione(), riga);
          }
          catch (IOException e) {
          }
        }
        else if (riga instanceof RigaEnti) {
          RigaEnti rl = (RigaEnti)riga;
          StrTributoEntiLoc strTrib = null;
          rc = isRigaEntiOK(isPagamentoConCreditiPA, TpRecV, (RigaEnti)riga, dtVers, err);
          try {
            strTrib = ListaTributiEntiLocali.getTributo(rl.getCodTributo());
            if (strTrib != null) {
              if (!isIdOperazioneIndicabile) isIdOperazioneIndicabile = ((strTrib.withIdOperazione() == ValoreAmmesso.SI) || (strTrib.withIdOperazione() == ValoreAmmesso.Facoltativo));
              // per i tributi immobiliari si accumula il saldo per codice ente
              if (strTrib.getCodMacroTributo().equals("ICI") || strTrib.getCodMacroTributo().equals("IMU") || strTrib.getCodMacroTributo().equals("IMIS") || strTrib.getCodMacroTributo().equals("TARES") || strTrib.getCodMacroTributo().equals("TASI")) {
                Long t = elencoCrediti.get(rl.getCodEnte());
                if (t == null) t = new Long(0);
                t = new Long(t.longValue() + Long.parseLong(rl.getDebito()) - Long.parseLong(rl.getCredito()));
                elencoCrediti.put(rl.getCodEnte(), t);
              }
              else importoCompensato = calcolaImportoCompensato(elencoCrediti, strTrib.getGruppoCompensaz(), strTrib.getAgevolazione(), riga);
            }
          }
          catch (IOException e) {
          }
        }
        else if (riga instanceof RigaInail) {
          rc = isRigaInailOK(isPagamentoConCreditiPA, (RigaInail)riga, err);
        }
        else if (riga instanceof RigaAltri) {
          rc = isRigaAltriOK(isPagamentoConCreditiPA, (RigaAltri)riga, dtVers, err);
        }
        else if (riga instanceof RigaAccise) {
          RigaAccise ra = (RigaAccise)riga;
          StrTributoAccise strTrib = null;
          rc = isRigaAcciseOK(isPagamentoConCreditiPA, TpRecV, ra, dtVers, err);
          // Office and act consistency for Accise applies only to type '9'. Type 'B' only records
          // whether the tributo allows them.
          if ((rc) && (tipoRecV == '9')) {
	          String newCodiceUfficio = ra.getCodUff().trim();
            if (oldAccCodUff.equals("")) oldAccCodUff = newCodiceUfficio;
	          String newCodiceAtto = ra.getCodAtto().trim();
            if (oldAccCodAtto.equals("00000000000")) oldAccCodAtto = newCodiceAtto;
            // On type '9' an Accise row that carries an office or act code is rejected (code 13)
            // when the Erario section already fixed one. This relies on the Erario section being
            // processed before Accise in the same model, because oldEraCodUff and oldEraCodAtto
            // are never reset between sections.
            if ((!((newCodiceUfficio.equals("")) && (newCodiceAtto.equals("00000000000")))) && !((oldEraCodUff.equals("")) && (oldEraCodAtto.equals("00000000000")))) {
              errore = new StrErroreF24('E', 13, TpRecV, "A_R"+Integer.toString(nR+1)+"_C3", ra.getCodTributo());
              errore.setProgPagam(prPag);
              errore.setProgModello(prRecV);
              errore.addSuggerimenti("Pertanto il presente tributo deve essere spostato su un'altro modello di versamento");
              addError(errore, err);
            }
            else if (!newCodiceUfficio.equals("") && (!newCodiceUfficio.equals(oldAccCodUff))) {
              errore = new StrErroreF24('E', 5, TpRecV, "A_R"+Integer.toString(nR+1)+"_C7", newCodiceUfficio);
              errore.setProgPagam(prPag);
              errore.setProgModello(prRecV);
              errore.addSuggerimenti("l'area riservata all'indicazione Codice Ufficio è gia stata valorizzata da una precedente riga con il valore '"+oldAccCodUff+"' diverso da quello della presente riga. Pertanto il presente tributo deve essere spostato su un'altro modello di versamento");
              addError(errore, err);
            }
            else if ((!newCodiceAtto.equals("00000000000")) && (!newCodiceAtto.equals(oldAccCodAtto))) {
              errore = new StrErroreF24('E', 5, TpRecV, "A_R"+Integer.toString(nR+1)+"_C8", newCodiceAtto);
              errore.setProgPagam(prPag);
              errore.setProgModello(prRecV);
              errore.addSuggerimenti("l'area riservata all'indicazione Codice Atto è gia stata valorizzata da una precedente riga con il valore '"+oldAccCodAtto+"' diverso da quello della presente riga. Pertanto il presente tributo deve essere spostato su un'altro modello di versamento");
              addError(errore, err);
            }
          }
          else if (rc && (tipoRecV == 'B')) {
            try {
              strTrib = ListaTributiAccise.getTributo(ra.getCodEnte(), ra.getCodTributo());
              if (strTrib != null) {
                if (!isAccCodUffIndicabile) isAccCodUffIndicabile = ((strTrib.withCodUfficio() == ValoreAmmesso.SI) || (strTrib.withCodUfficio() == ValoreAmmesso.Facoltativo));
                if (!isAccCodAttoIndicabile) isAccCodAttoIndicabile = ((strTrib.withCodAtto() == ValoreAmmesso.SI) || (strTrib.withCodAtto() == ValoreAmmesso.Facoltativo));
              }
            }
            catch (IOException e) {
            }
          }
        }
        else if (riga instanceof RigaIva) {
          RigaIva ri = (RigaIva)riga;
          ti = null;
          try {
            ti = ListaTributiIvaUe.getTributo(ri.getCodTributo());
            if (ti != null) {
              if (!isEraCodUffIndicabile) isEraCodUffIndicabile = ((ti.withCodUfficio() == ValoreAmmesso.SI) || (ti.withCodUfficio() == ValoreAmmesso.Facoltativo));
              if (!isEraCodAttoIndicabile) isEraCodAttoIndicabile = ((ti.withCodAtto() == ValoreAmmesso.SI) || (ti.withCodAtto() == ValoreAmmesso.Facoltativo));
            }
          }
          catch (IOException e) {
          }
          // The IVA lookup runs before the row check, so the flags are set even for rows that fail
          // it.
          rc = isRigaIvaOK(ri, dtVers, err);
        }
        else if (riga instanceof RigaSemplificato) {
          RigaSemplificato rs = (RigaSemplificato)riga;
          rc = isRigaSemplificatoOK(rs, dtVers, err);
          if (rc) {
            try {
              te = ListaTributiErario.getTributo(rs.getCodTributo());
              if (te != null) {
                if (!isEraCodUffIndicabile) isEraCodUffIndicabile = ((te.withCodUfficio() == ValoreAmmesso.SI) || (te.withCodUfficio() == ValoreAmmesso.Facoltativo));
                if (!isEraCodAttoIndicabile) isEraCodAttoIndicabile = ((te.withCodAtto() == ValoreAmmesso.SI) || (te.withCodAtto() == ValoreAmmesso.Facoltativo));
              }
              else {
                tl = ListaTributiEntiLocali.getTributo(rs.getCodTributo());
                if ((tl != null) && (!isIdOperazioneIndicabile)) isIdOperazioneIndicabile = ((tl.withIdOperazione() == ValoreAmmesso.SI) || (tl.withIdOperazione() == ValoreAmmesso.Facoltativo));
              }
              // In the simplified section only codes found in the Erario list contribute a
              // compensated amount. Enti Locali codes only set the operation-id flag.
              if (te != null) importoCompensato = calcolaImportoCompensato(elencoCrediti, te.getGruppoCompensaz(), te.getAgevolazione(), riga);
            }
            catch (IOException e) {
            }
          }
        }
        else if (riga instanceof RigaPredeterminato) {
          RigaPredeterminato rp = (RigaPredeterminato)riga;
          rc = isRigaPredeterminataOK(rp, dtVers, err);
        }
        else throw new CtrlSysException("Errore durante l'elaborazione del record n°"+prRec+", tipologia riga sconosciuta.");
        for (i = 0; i < err.size(); i++) {
          StrErroreF24 er = err.elementAt(i);
          er.setProgRiga(nR+1);
          // Row validators name fields as if for row 1. Here the name is rewritten to the real
          // row, so for nR = 2 "E_R1_C4" becomes "E_R3_C4".
          er.setFieldName(er.getFieldName().replaceAll("_R1_", "_R"+Integer.toString(nR+1)+"_"));
          errors.add(er);
        }
        // maxSezRc and maxModRc keep the highest value from getMaxRc over the rows. The section
        // and model total checks run only when no row reached 8.
        int rowRc = getMaxRc(err);
        if (maxSezRc < rowRc) maxSezRc = rowRc;
        if (maxModRc < rowRc) maxModRc = rowRc;
        // Row amounts are parsed as long and summed into both the section and the model totals,
        // whatever the row's check result.
        impDebito = Long.parseLong(riga.getDebito());
        impCredito = Long.parseLong(riga.getCredito());
        totDebitoSezione += impDebito;
        totCreditoSezione += impCredito;
        totDebitoModello += impDebito;
        totCreditoModello += impCredito;
        importoTotaleCompensato += importoCompensato;
      }
      // errore is reset here and only the total checks below assign it. The saldo and sign checks
      // therefore run only when both section totals are correct.
      if (maxSezRc < 8) {
        errore = null;
        // For types 'A', 'B' and '8' the office, act and operation-id fields must stay blank when
        // no tributo in the matching section allows them. Type 'C' checks all three after every
        // section, using that section's flags.
        if ((tipoRecV == 'A') || (tipoRecV == 'B') || (tipoRecV == '8')) {
          if (sez.getTipoSezione() == 'E') {
            // verificaNonValorizzato returns false after appending an error, which is the error
            // addSuggerimentiOnLastError then extends.
            if (!isEraCodUffIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_UFF", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo che ne richiedano l'indicazione", errors);
            if (!isEraCodAttoIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_ATTO", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo che ne richiedano l'indicazione", errors);
          }
          if (sez.getTipoSezione()=='A') {
            if (!isAccCodUffIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_UFF_ACCISE", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo Accise che ne richiedano l'indicazione", errors);
            if (!isAccCodAttoIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_ATTO_ACCISE", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo Accise che ne richiedano l'indicazione", errors);
          }
          if (sez.getTipoSezione()=='L') {
            if (!isIdOperazioneIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "IDENT_OPERAZ", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo Enti che ne richiedano l'indicazione", errors);
          }
          if (sez.getTipoSezione() == 'V') {
            if (!isEraCodUffIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_UFF", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo che ne richiedano l'indicazione", errors);
            if (!isEraCodAttoIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_ATTO", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo che ne richiedano l'indicazione", errors);
          }
        }
        else if (tipoRecV == 'C') {
          if (!isEraCodUffIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_UFF", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo che ne richiedano l'indicazione", errors);
          if (!isEraCodAttoIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_ATTO", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo che ne richiedano l'indicazione", errors);
          if (!isIdOperazioneIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "ID_OPERAZIONE", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo Enti che ne richiedano l'indicazione", errors);
        }
        if (!sez.isTotDebOK()) {
          errore = new StrErroreF24('E', 5, TpRecV, sez.getTipoSezione()+"_TO_DE", Stringhe.formattaEuro(sez.getTotaleDebito()));
          errore.setProgPagam(prPag);
          errore.setProgModello(prRecV);
          errore.addSuggerimenti("riportare la SOMMA degli IMPORTI A DEBITO indicati nella sezione, valore atteso "+Stringhe.formattaEuro(totDebitoSezione));
          addError(errore, errors);
        }
        if (!sez.isTotCredOK()) {
          errore = new StrErroreF24('E', 5, TpRecV, sez.getTipoSezione()+"_TO_CR", Stringhe.formattaEuro(sez.getTotaleCredito()));
          errore.setProgPagam(prPag);
          errore.setProgModello(prRecV);
          errore.addSuggerimenti("riportare la SOMMA degli IMPORTI A CREDITO indicati nella sezione, valore atteso "+Stringhe.formattaEuro(totCreditoSezione));
          addError(errore, errors);
        }
        if (errore == null) {
          if (!sez.isSaldoOK()) {
            errore = new StrErroreF24('E', 5, TpRecV, sez.getTipoSezione()+"_TO_SA", Stringhe.formattaEuro(sez.getSaldo()));
            errore.setProgPagam(prPag);
            errore.setProgModello(prRecV);
            // The saldo is stored without sign. For example, debit 100 and credit 150 expect saldo
            // 50 with sign 'N'.
            errore.addSuggerimenti("riportare il TOTALE DEI DEBITI - TOTALE DEI CREDITI, senza l'esposizione dell'eventuale SEGNO '-' (meno), valore atteso " + Stringhe.formattaEuro(Math.abs(totDebitoSezione-totCreditoSezione)));
            addError(errore, errors);
          }
          if (!sez.isSegnoOK()) {
            errore = new StrErroreF24('E', 5, TpRecV, sez.getTipoSezione()+"_SG_SA", sez.getSegnoSaldo());
            errore.setProgPagam(prPag);
            errore.setProgModello(prRecV);
            errore.addSuggerimenti("indicare 'P' nel caso di DEBITI maggiori o uguali ai CREDITI, 'N' se i CREDITI sono maggiori dei DEBITI oppure ' ' (SPAZIO) se la sezione non è utilizzata");
            addError(errore, errors);
          }
        }
      }
    }
    if (maxModRc < 8) {
      // Model checks: all amounts zero means the model must be removed; credits above debits are
      // refused. Otherwise the final saldo must equal debit minus credit, for example 1000 - 300 =
      // 700.
      if (totCreditoModello + totDebitoModello == 0) {
        errore = new StrErroreF24('E', 5, TpRecV, "SALDO", "0,00");
        errore.setProgPagam(prPag);
        errore.setProgModello(prRecV);
        errore.addSuggerimenti("nel presente Modello F24 (record V) non risulta indicato alcun importo pertanto deve essere eliminato");
        addError(errore, errors);
      }
      else if (totCreditoModello > totDebitoModello) {
        // The difference is negative here, so the reported value carries the minus sign.
        errore = new StrErroreF24('E', 5, TpRecV, "SALDO", Stringhe.formattaEuro(totDebitoModello-totCreditoModello));
        errore.setProgPagam(prPag);
        errore.setProgModello(prRecV);
        errore.addSuggerimenti("non è possibile indicare IMPORTI A CREDITO per un totale superiore agli IMPORTI A DEBITO");
        addError(errore, errors);
      }
      else {
        long saldoFinale = Long.parseLong(rec.getSaldoFinale());
        if (totDebitoModello-totCreditoModello != saldoFinale) {
          errore = new StrErroreF24('E', 5, TpRecV, "SALDO", Stringhe.formattaEuro(saldoFinale));
          errore.setProgPagam(prPag);
          errore.setProgModello(prRecV);
          errore.addSuggerimenti("riportare il TOTALE IMPORTI A DEBITO - TOTALE IMPORTI A CREDITO, valore atteso '" + Stringhe.formattaEuro(totDebitoModello-totCreditoModello) + "'");
          addError(errore, errors);
        }
      }
    }
    elencoCrediti.put("CREDITI_TOTALI", new Long(importoTotaleCompensato));
  }

}

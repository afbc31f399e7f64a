/*
 * Holds one local-tax row (ente code, four 0/1 flags, counts, amounts, tax code, instalment, year)
 * as fixed-width text. The parsing constructor slices a record of at least 68 characters. It asks
 * ListaTributiEntiLocali whether the tax code takes an operation id, and keeps the caller's id
 * only if it does. Numeric setters zero-pad and keep the rightmost digits; text setters blank-pad
 * and keep the leftmost. getString writes the 68 record columns back in the same order, leaving
 * out the operation id.
 */
package zallavo.BQJCB102.strutture;

import zallavo.BQJCB102.config.ListaTributiEntiLocali;
import zallavo.BQJCB102.utility.ValoreAmmesso;

import java.io.IOException;
import java.io.Serializable;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

public class RigaEnti extends RigaF24 implements Serializable {

  private static final long serialVersionUID = 1781647153709113745L;
  
  public static final String TributiXProvincia = "[3850][3851][3852][3853]";

  private String fieldIdOperazione = new String("");
  private String fieldCodEnte = new String("");
  private String fieldChkRavvedimento = new String("");
  private String fieldChkImmobVariati = new String("");
  private String fieldChkAcconto = new String("");
  private String fieldChkSaldo = new String("");
  private String fieldNumImmobili = new String("");
  private String fieldCreditoICI = new String("");
  private String fieldCodTributo = new String("");
  private String fieldRateazione = new String("");
  private String fieldAnnoRif = new String("");

  /**
   * Costruttore di default.
   */
  public RigaEnti() {
    super();
    // Fills every field with its fixed width, and amounts with fifteen zeros. CtrlSysException
    // from the amount setters is ignored and the row is marked valid.
    fieldIdOperazione = "                  ";
    fieldCodEnte = "    ";
    fieldChkRavvedimento = "0";
    fieldChkImmobVariati = "0";
    fieldChkAcconto = "0";
    fieldChkSaldo = "0";
    fieldNumImmobili = "000";
    fieldCreditoICI = "000000000000000";
    fieldCodTributo = "    ";
    fieldRateazione = "    ";
    fieldAnnoRif = "0000";
    try{
      super.setDebito("000000000000000");
      super.setCredito("000000000000000");
    } catch(talvalix.BQJAA000.models.CtrlSysException e) {}
    super.setEsito(true);
  }

  /**
   * Costruttore con inizializzazione del record.
   */
  public RigaEnti(String record)
  {
    this(record, null);
  }
  
  /**
   * Does not chain to the no-argument constructor. A null or shorter record leaves all fields as
   * empty strings and sets esito to false.
   */
  public RigaEnti(String record, String idOper)
  {
    if(record != null && record.length() >= 68) {
      fieldCodEnte = record.substring(0, 4);
      fieldChkRavvedimento = record.substring(4, 5);
      fieldChkImmobVariati = record.substring(5, 6);
      fieldChkAcconto = record.substring(6, 7);
      fieldChkSaldo = record.substring(7, 8);
      fieldNumImmobili = record.substring(8, 11);
      fieldCreditoICI = record.substring(11, 26);
      fieldCodTributo = record.substring(26, 30);
      fieldRateazione = record.substring(30, 34);
      fieldAnnoRif = record.substring(34, 38);
      StrTributoEntiLoc trib = null;
      try {
        // The operation id is stored unless the tax code is unknown or its entry says NO. In that
        // case, or when idOper is null, it becomes eighteen blanks. On IOException it is only
        // printed, and the field stays an empty string.
        trib = ListaTributiEntiLocali.getTributo(fieldCodTributo);
        this.setIdOperazione(
          (trib != null && trib.withIdOperazione() != ValoreAmmesso.NO) ? 
            idOper : "");
      } catch (IOException ioe) {
        ioe.printStackTrace();
      }
      // The debit is at 38-53 and the credit at 53-68; anything after 68 goes to setResto.
      super.setForcedDebito(record.substring(38, 53));
      super.setForcedCredito(record.substring(53, 68));
      super.setResto(record.substring(68));
      super.setEsito(true);
    } else {
      super.setEsito(false);
    }
  }
  
  public String getAnnoRif() { return fieldAnnoRif; }
  /**
   * Keeps the last four digits, so 23 gives "0023" and 12025 gives "2025".
   */
  public void setAnnoRif(int newAnnoRif) { 
    fieldAnnoRif = "0000" + Integer.toString(newAnnoRif);
    fieldAnnoRif = fieldAnnoRif.substring(fieldAnnoRif.length()-4);
  }
  public void setAnnoRif(String newAnno) throws CtrlSysException { 
    String anno = "0" + ((newAnno == null) ? "" : newAnno.trim());
    if (!Stringhe.isNumeric(anno)) {
      throw new CtrlSysException("Anno: Valore non numerico");
    }
    setAnnoRif(Integer.parseInt(anno));
  }

  public String getChkAcconto(){ 
    return fieldChkAcconto;
  }
  public boolean isChkAcconto(){ 
    // Only the exact string "1" counts as set. Blank or empty values from a short record read as
    // false.
    return fieldChkAcconto.equals("1");
  }
  public void setChkAcconto(boolean newChkAcconto){ 
    fieldChkAcconto = (newChkAcconto) ? "1" : "0";
  }

  public String getChkImmobVariati(){ return fieldChkImmobVariati; }
  public boolean isChkImmobVariati(){ return fieldChkImmobVariati.equals("1"); }
  public void setChkImmobVariati(boolean newChkImmobVariati){ 
    fieldChkImmobVariati = (newChkImmobVariati) ? "1" : "0";
  }

  public String getChkRavvedimento(){ return fieldChkRavvedimento; }
  public boolean isChkRavvedimento(){ return fieldChkRavvedimento.equals("1"); }
  public void setChkRavvedimento(boolean newChkRavvedimento){ 
    fieldChkRavvedimento = (newChkRavvedimento) ? "1" : "0";
  }

  public String getChkSaldo(){ 
    return fieldChkSaldo;
  }
  public boolean isChkSaldo(){ 
    return fieldChkSaldo.equals("1");
  }
  public void setChkSaldo(boolean newChkSaldo){ 
    fieldChkSaldo = (newChkSaldo) ? "1" : "0";
  }

  public String getCodEnte(){ return fieldCodEnte; }
  public void setCodEnte(String codEnte){ 
    fieldCodEnte = (codEnte == null ? "" : codEnte.trim())+"    ";
    fieldCodEnte = fieldCodEnte.substring(0, 4);
  }

  public String getCodTributo(){ return fieldCodTributo; }
  public void setCodTributo(String newCodTributo) throws CtrlSysException {  
    String codTributo = (newCodTributo == null) ? "" : newCodTributo.trim();
    if ((codTributo.length() > 0) && (codTributo.length() != 4)) {
      throw new CtrlSysException("Codice Tributo: Attesi 4 caratteri");
    }
    // The code must be empty or exactly four characters after trimming. Empty is stored as four
    // blanks.
    fieldCodTributo = codTributo + "    ";
    fieldCodTributo = fieldCodTributo.substring(0, 4);
  }

  public String getCreditoICI(){ return fieldCreditoICI; }
  public void setCreditoICI(long newCreditoICI){ 
    // Keeps the last fifteen digits, so 1250 gives "000000000001250". The String overload maps
    // null or blank to zero and rejects non-numeric text.
    fieldCreditoICI = "000000000000000" + Long.toString(newCreditoICI);
    fieldCreditoICI = fieldCreditoICI.substring(fieldCreditoICI.length()-15);
  }
  public void setCreditoICI(String newCreditoICI) throws CtrlSysException { 
    String creditoICI = "0" + ((newCreditoICI == null) ? "" : newCreditoICI.trim());
    if (!Stringhe.isNumeric(creditoICI)) {
      throw new CtrlSysException("Detrazione: Atteso valore numerico");
    }
    setCreditoICI(Long.parseLong(creditoICI));
  }

  public String getNumImmobili(){ return fieldNumImmobili; }
  public void setNumImmobili(int newNumImmobili){ 
    // Keeps the last three digits, so 7 gives "007" and 1234 gives "234".
    fieldNumImmobili = "000" + Integer.toString(newNumImmobili);
    fieldNumImmobili = fieldNumImmobili.substring(fieldNumImmobili.length()-3);
  }
  public void setNumImmobili(String newNumImmobili) throws CtrlSysException { 
    String numImmobili = "0" + ((newNumImmobili == null) ? "" : newNumImmobili.trim());
    if (!Stringhe.isNumeric(numImmobili)) {
      throw new CtrlSysException("Numero Immobili Variati: Atteso valore numerico");
    }
    setNumImmobili(Integer.parseInt(numImmobili));
  }

  public String getRateazione(){ return fieldRateazione; }
  public void setRateazione(int rata,int rate){
    // Two digits from each number: rata 1 and rate 4 give "0104".
    String sRata = "00" + rata;
    String sRate = "00" + rate;
    fieldRateazione = sRata.substring(sRata.length()-2);
    fieldRateazione += sRate.substring(sRate.length()-2);
  }
  public void setRateazione(String newRateazione) {
    // Unlike the blank padding used elsewhere, this overload left-pads with zeros and keeps the
    // last four characters: "12" gives "0012", and null or blank gives "0000".
    String rateazione = "0000" + ((newRateazione == null) ? "" : newRateazione.trim());
    fieldRateazione = rateazione.substring(rateazione.length()-4);
  }
  /**
   * Restores the four blanks set by the default constructor. This differs from setRateazione(""),
   * which stores "0000".
   */
  public void clearRateazione() { fieldRateazione = "    "; }
  
  public String getIdOperazione() { return fieldIdOperazione; }
  public void setIdOperazione(String fieldIdOperazione) { 
    // Trims, pads with blanks and keeps the first eighteen characters. Null gives eighteen blanks.
    this.fieldIdOperazione = 
      ((fieldIdOperazione == null) ? "" : fieldIdOperazione.trim()) + "                  ";
    this.fieldIdOperazione = this.fieldIdOperazione.substring(0, 18);
  }

  public String getString()
  {
    // Writes 4+1+1+1+1+3+15+4+4+4 = 38 characters, then the 15-digit debit and credit, for 68 in
    // all. This matches the columns the parsing constructor reads.
    return fieldCodEnte + fieldChkRavvedimento + fieldChkImmobVariati + 
           fieldChkAcconto + fieldChkSaldo + fieldNumImmobili + fieldCreditoICI + 
           fieldCodTributo + fieldRateazione + fieldAnnoRif + 
           getDebito() + getCredito();
  }
}

/*
 * Holds one excise tax row as fixed-width text fields and converts between a raw record and those
 * fields. The parsing constructor picks one of three column layouts by a type character, then
 * passes the amount and the rest of the record to the superclass. For type 'B' the office and deed
 * codes come from the caller and are kept only if the tax-code lookup allows them. Setters trim,
 * then pad or cut each value to its width. getString rebuilds a row from the fields.
 */
package zallavo.BQJCB102.strutture;

import zallavo.BQJCB102.config.ListaTributiAccise;
import zallavo.BQJCB102.utility.ValoreAmmesso;

import java.io.Serializable;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

public class RigaAccise extends RigaF24 implements Serializable {

  private static final long serialVersionUID = 773683162351889238L;

  private String fieldCodEnte = new String();
  private String fieldSiglaProv = new String();
  private String fieldCodTributo = new String();
  private String fieldIdentificativo = new String();
  private String fieldRateazione = new String();
  private String fieldPeriodoRif = new String();
  private String fieldCodUff = new String();
  private String fieldCodAtto = new String();

  /**
   * Gives every field its full width in blanks or zeros, so getString yields a complete row before
   * any setter runs. A CtrlSysException from setDebito/setCredito is ignored and esito starts
   * true.
   */
  public RigaAccise()
  {
    super();
    fieldCodEnte = "  ";
    fieldSiglaProv = "  ";
    fieldCodTributo = "    ";
    fieldIdentificativo = "              ";
    fieldRateazione = "    ";
    fieldPeriodoRif = "000000";
    fieldCodUff = "   ";
    fieldCodAtto = "00000000000";
    try{
      super.setDebito("000000000000000");
      super.setCredito("000000000000000");
    } catch(talvalix.BQJAA000.models.CtrlSysException e) {}
    super.setEsito(true);
  }
  
  public RigaAccise(char tipoRecV,String record)
  {
    this(tipoRecV, record, "", "");
  }
  
  /**
   * Starts from the defaults of the no-argument constructor, then overwrites the fields the chosen
   * layout provides; credit is always forced to fifteen zeros, because none of the three layouts
   * carries a credit column.
   */
  public RigaAccise(char tipoRecV,String record,String codUff,String codAtto)
  {
    this();
    // Reset to false so only a fully matched layout marks the row valid again. A record of 22 or
    // more characters whose type is unknown, or which is too short for its type, still replaces
    // the first four fields but leaves esito false.
    super.setEsito(false);
    if(record != null && record.length() >= 22){
      fieldCodEnte = record.substring(0,2);
      fieldSiglaProv = record.substring(2,4);
      fieldCodTributo = record.substring(4,8);
      fieldIdentificativo = record.substring(8,22);
      StrTributoAccise trib = null;
      
      // Type '4' has no rateazione, office or deed columns: the period sits at 22-28 and the
      // 15-digit amount at 28-43. Everything from 43 on goes to setResto.
      if(tipoRecV == '4' && record.length() >= 43){
        fieldPeriodoRif = record.substring(22,28);
        super.setForcedDebito(record.substring(28,43));
        super.setForcedCredito("000000000000000");
        super.setResto(record.substring(43));
        super.setEsito(true);
      } else if(tipoRecV == '9' && record.length() >= 61){
        // colonna n.3 Rateazione
        fieldRateazione = record.substring(22,26);
        // colonna n.4 Periodo di riferimento             
        fieldPeriodoRif = record.substring(26,32);    
        // colonna n.5 tabella ufficio
        fieldCodUff = record.substring(32,35);
        // colonna n.6 tabella atto
        fieldCodAtto = record.substring(35,46);
        // Type '9' reads rateazione, period, office (32-35) and deed (35-46) straight from the
        // record, so the amount moves to 46-61 and the rest starts at 61.
        super.setForcedDebito(record.substring(46,61));
        super.setForcedCredito("000000000000000");
        super.setResto(record.substring(61));
        super.setEsito(true);
      } else if(tipoRecV == 'B' && record.length() >= 47){
        // colonna n.3 Rateazione
        fieldRateazione = record.substring(22,26);
        // colonna n.4 Periodo di riferimento             
        fieldPeriodoRif = record.substring(26,32);    
        // colonne n.5 e n.6
        try {
          // The tax code is looked up by both ente and tributo. The caller's codUff and codAtto
          // are used only when the entry marks them SI or Facoltativo; an unknown code or any
          // other value stores "", which the setters turn into three blanks and eleven zeros.
          trib = ListaTributiAccise.getTributo(fieldCodEnte, fieldCodTributo);
          this.setCodUff(
            (trib != null && (trib.withCodUfficio() == ValoreAmmesso.SI 
              || trib.withCodUfficio() == ValoreAmmesso.Facoltativo))? codUff : "");
          this.setCodAtto(
            (trib != null && (trib.withCodAtto() == ValoreAmmesso.SI 
              || trib.withCodAtto() == ValoreAmmesso.Facoltativo)) ? codAtto : "");
        } catch (Exception e) {
          // Any exception here is only printed and parsing goes on. If setCodUff fails, setCodAtto
          // is skipped and both keep their defaults; a non-numeric codAtto leaves the default deed
          // code.
          e.printStackTrace();
        }
        // Type 'B' carries no office or deed columns, so the amount follows the period directly at
        // 32-47. This matches the order getString writes.
        super.setForcedDebito(record.substring(32,47));
        super.setForcedCredito("000000000000000");
        super.setResto(record.substring(47));
        super.setEsito(true);
      }
    }
  }

  public String getCodEnte(){ return fieldCodEnte; }
  public void setCodEnte(String newCodEnte){ 
    // Trims, pads with two blanks and keeps the first two characters, so "A" becomes "A " and
    // "ABC" becomes "AB". The argument must not be null.
    fieldCodEnte = newCodEnte.trim() + "  ";
    fieldCodEnte = fieldCodEnte.substring(0,2);
  }

  public String getSiglaProv(){ return fieldSiglaProv; }
  public void setSiglaProv(String newSiglaProv){ 
    fieldSiglaProv = newSiglaProv.trim() + "  ";
    fieldSiglaProv = fieldSiglaProv.substring(0,2);
  }

  public String getCodTributo(){ return fieldCodTributo; }
  // Controllo caratteri in input
  public void setCodTributo(String newCodTributo) throws CtrlSysException {
    String codTributo = (newCodTributo == null) ? "" : newCodTributo.trim();
    // After trimming, only an empty value or exactly four characters is accepted. Empty is stored
    // as four blanks.
    if ((codTributo.length() > 0) && (codTributo.length() != 4)) {
      throw new CtrlSysException("Codice Tributo: Attesi 4 caratteri");
    }
    fieldCodTributo = codTributo+"    ";
    fieldCodTributo = fieldCodTributo.substring(0,4);
  }

  public String getIdentificativo(){ return fieldIdentificativo; }
  public void setIdentificativo(String newIdentificativo){ 
    fieldIdentificativo = newIdentificativo.trim() + "              ";
    fieldIdentificativo = fieldIdentificativo.substring(0,14);
  }

  public String getRateazione(){ return fieldRateazione; }
  public void setRateazione(int rata,int rate){
    // Each number keeps its last two digits, so rata 3 and rate 12 give "0312", and rata 123
    // contributes "23".
    String sRata = "00" + rata;
    String sRate = "00" + rate;
    fieldRateazione = sRata.substring(sRata.length()-2);
    fieldRateazione += sRate.substring(sRate.length()-2);
  }
  public void setRateazione(String newRateazione){ 
    fieldRateazione = newRateazione.trim() + "    ";
    fieldRateazione = fieldRateazione.substring(0,4);
  }

  public String getPeriodoRif(){ return fieldPeriodoRif; }
  public void setPeriodoRif(long newPeriodoRif){ 
    // Left-pads with zeros and keeps the last six digits: 5 gives "000005" and 2023011 gives
    // "023011".
    fieldPeriodoRif = "000000" + Long.toString(newPeriodoRif);
    fieldPeriodoRif = fieldPeriodoRif.substring(fieldPeriodoRif.length()-6);
  }
  // Controllo numerico in input
  public void setPeriodoRif(String newPeriodoRif) throws CtrlSysException {
    // The leading "0" turns null or blank input into "0", which is stored as "000000". Digits
    // beyond the range of a long make Long.parseLong throw NumberFormatException.
    String newPeriodo = "0" + ((newPeriodoRif == null) ? "" : newPeriodoRif.trim());
    if (!Stringhe.isNumeric(newPeriodo)) {
      throw new CtrlSysException("Periodo di Riferimento: Valore non numerico.");
    }
    setPeriodoRif(Long.parseLong(newPeriodo));
  }

  public String getCodUff(){ return fieldCodUff; }
  public void setCodUff(String newCodUff){ 
    fieldCodUff = newCodUff.trim() + "   ";
    fieldCodUff = fieldCodUff.substring(0,3);
  }

  public String getCodAtto(){ return fieldCodAtto; }
  public void setCodAtto(long newCodAtto){ 
    fieldCodAtto = "00000000000" + Long.toString(newCodAtto);
    fieldCodAtto = fieldCodAtto.substring(fieldCodAtto.length()-11);
  }
  // Controllo numerico in input
  public void setCodAtto(String newCodAtto) throws CtrlSysException { 
    // Same scheme as setPeriodoRif(String): null or empty gives eleven zeros, and non-numeric text
    // throws CtrlSysException.
    String codAtto = "0" + ((newCodAtto == null) ? "" : newCodAtto.trim());
    if (!Stringhe.isNumeric(codAtto)) {
      throw new CtrlSysException("Codice Atto: Valore non numerico.");
    }
    setCodAtto(Long.parseLong(codAtto));
  }

  public String getString()
  {
    // Writes 2+2+4+14+4+6 = 32 characters followed by the debit. This is the type 'B' order,
    // without office, deed or credit.
    return fieldCodEnte + fieldSiglaProv + fieldCodTributo + fieldIdentificativo + 
           fieldRateazione + fieldPeriodoRif + getDebito();
  }
}

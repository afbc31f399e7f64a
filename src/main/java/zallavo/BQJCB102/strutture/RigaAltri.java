/*
 * Holds one row of the "altri enti" section as fixed-width text, filled either from defaults or by
 * slicing a record of at least 60 characters. The debit, credit and trailing text go to the
 * superclass. Numeric setters prepend "0" so that null or blank input means zero, reject
 * non-numeric text with CtrlSysException, then left-pad with zeros to the field width. Text
 * setters trim and pad with blanks. getString rebuilds the record from every field except the ente
 * code.
 */
package zallavo.BQJCB102.strutture;

import java.io.Serializable;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

public class RigaAltri extends RigaF24 implements Serializable {

  private static final long serialVersionUID = 8415164298548449102L;

  private String fieldCodEnte = new String();
  private String fieldCodSede = new String();
  private String fieldCausale = new String();
  private String fieldCodPosAss = new String();
  private String fieldRifDa = new String();
  private String fieldRifA = new String();
  
  /**
   * Fills each field with its full width of zeros or blanks and marks the row valid. A
   * CtrlSysException from the amount setters is ignored.
   */
  public RigaAltri()
  {
    super();
    fieldCodEnte = "0000";
    fieldCodSede = "     ";
    fieldCausale = "    ";
    fieldCodPosAss = "000000000";
    fieldRifDa = "000000";
    fieldRifA = "000000";
    try{
      super.setDebito("000000000000000");
      super.setCredito("000000000000000");
    } catch(CtrlSysException e) {}
    super.setEsito(true);
  }
  
  /**
   * Does not chain to the no-argument constructor. With a null or shorter record, every field
   * keeps its initial empty string and esito is false.
   */
  public RigaAltri(String codEnte,String record)
  {
    if(record != null && record.length() >= 60){
      // The ente code is stored exactly as passed, without padding or numeric checks, and it is
      // not one of the record's columns.
      fieldCodEnte = codEnte;
      fieldCodSede = record.substring(0,5);
      fieldCausale = record.substring(5,9);
      fieldCodPosAss = record.substring(9,18);
      fieldRifDa = record.substring(18,24);
      fieldRifA = record.substring(24,30);
      super.setForcedDebito(record.substring(30,45));
      super.setForcedCredito(record.substring(45,60));
      super.setResto(record.substring(60));
      super.setEsito(true);
    } else {
      super.setEsito(false);
    }
  }
  
  public String getCausale(){ return fieldCausale; }
  public void setCausale(String newCauale){ 
    fieldCausale = (newCauale == null ? "" : newCauale.trim()) + "    ";
    fieldCausale = fieldCausale.substring(0,4);
  }

  public String getCodEnte(){ return fieldCodEnte; }
  public void setCodEnte(int newCodEnte) throws CtrlSysException { 
    // Left-pads to four digits and keeps the last four, so 7 gives "0007" and 12345 gives "2345".
    fieldCodEnte = "0000" + Integer.toString(newCodEnte);
    fieldCodEnte = fieldCodEnte.substring(fieldCodEnte.length()-4);
  }
  public void setCodEnte(String newCodEnte) throws CtrlSysException { 
    // Null or blank input becomes "0", stored as "0000". Digit strings beyond int range make
    // Integer.parseInt throw NumberFormatException.
    String codEnte = "0" + ((newCodEnte == null) ? "" : newCodEnte.trim());
    if (!Stringhe.isNumeric(codEnte)) {
      throw new CtrlSysException("Codice Ente: Valore non numerico.");
    }
    setCodEnte(Integer.parseInt(codEnte));
  }

  public String getCodPosAss(){ return fieldCodPosAss; }
  // Controllo numerico in input
  public void setCodPosAss(String newCodPosAss) throws CtrlSysException { 
    String codPosAss = "0" + ((newCodPosAss == null) ? "" : newCodPosAss.trim());
    if (!Stringhe.isNumeric(codPosAss)) {
      throw new CtrlSysException("Codice Posizione Assicurativa: Valore non numerico.");
    }
    // The text is not parsed, so any leading zeros survive. "123" becomes "0123", then padded it
    // gives "000000123"; only the last nine characters are kept.
    fieldCodPosAss = "000000000" + codPosAss;
    fieldCodPosAss = fieldCodPosAss.substring(fieldCodPosAss.length()-9);
  }

  public String getCodSede(){ return fieldCodSede; }
  public void setCodSede(String newCodSede){ 
    fieldCodSede = (newCodSede == null ? "" : newCodSede.trim()) + "     ";
    fieldCodSede = fieldCodSede.substring(0,5);
  }

  public String getRifA(){ return fieldRifA; }
  public void setRifA(long newRifA){ 
    // Same six-digit scheme as setRifDa: 2023 gives "002023".
    fieldRifA = "000000" + Long.toString(newRifA);
    fieldRifA = fieldRifA.substring(fieldRifA.length()-6);
  }
  // Controllo numerico in input
  public void setRifA(String newRifA) throws CtrlSysException { 
    String rifA = "0" + ((newRifA == null) ? "" : newRifA.trim());
    if (!Stringhe.isNumeric(rifA)) {
      throw new CtrlSysException("Periodo A: Valore non numerico.");
    }
    setRifA(Long.parseLong(rifA));
  }

  public String getRifDa(){ return fieldRifDa; }
  public void setRifDa(long newRifDa){ 
    fieldRifDa = "000000" + Long.toString(newRifDa);
    fieldRifDa = fieldRifDa.substring(fieldRifDa.length()-6);
  }
  // Controllo numerico in input
  public void setRifDa(String newRifDa) throws CtrlSysException { 
    String rifDa = "0" + ((newRifDa == null) ? "" : newRifDa.trim());
    if (!Stringhe.isNumeric(rifDa)) {
      throw new CtrlSysException("Periodo Da: Valore non numerico.");
    }
    setRifDa(Long.parseLong(rifDa));
  }
  
  public String getString()
  {
    // Writes 5+4+9+6+6 = 30 characters, then debit and credit. This mirrors the column order the
    // parsing constructor reads.
    return fieldCodSede + fieldCausale + fieldCodPosAss +
           fieldRifDa + fieldRifA + getDebito() + getCredito();
  }
  
}

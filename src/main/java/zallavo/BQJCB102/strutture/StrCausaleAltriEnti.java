/*
 * Holds one six-field causale record for other entities, read from a semicolon-separated line. The
 * constructor reads, in this order, the entity code, the causale code, three format strings and a
 * description, each through the inherited getNextField. Every field is mandatory, so isCorretto()
 * is false when any of them is empty. toString writes the fields back in the same order, each
 * followed by ';'.
 */
package zallavo.BQJCB102.strutture;

public class StrCausaleAltriEnti extends StrCfgRecord {

  private String fieldCodEnte = null;
  private String fieldCodCausale = null;
  private String fieldFormatMatr = null;
  private String fieldFormatIniPer = null;
  private String fieldFormatFinPer = null;
  private String fieldDescrizione = null;

  /**
   * Leaves every field null and isCorretto() false; values arrive only through the setters.
   */
  public StrCausaleAltriEnti() {
  }

  public StrCausaleAltriEnti(String record) {
    // A null record gives the same empty state as the no-argument constructor instead of reaching
    // getNextField.
    if (record == null) {
      return;
    }

    fieldCodEnte = this.getNextField(record, true);
    fieldCodCausale = this.getNextField(record, true);
    fieldFormatMatr = this.getNextField(record, true);
    fieldFormatIniPer = this.getNextField(record, true);
    fieldFormatFinPer = this.getNextField(record, true);
    fieldDescrizione = this.getNextField(record, true);
  }

  public String getCodCausale() {
    return fieldCodCausale;
  }

  public String getCodEnte() {
    return fieldCodEnte;
  }

  public String getDescrizione() {
    return fieldDescrizione;
  }

  public String getFormatFinPer() {
    return fieldFormatFinPer;
  }

  public String getFormatIniPer() {
    return fieldFormatIniPer;
  }

  public String getFormatMatr() {
    return fieldFormatMatr;
  }

  public void setCodCausale(String newCodCausale) {
    fieldCodCausale = newCodCausale;
  }

  public void setCodEnte(String newCodEnte) {
    fieldCodEnte = newCodEnte;
  }

  public void setDescrizione(String newDescrizione) {
    fieldDescrizione = newDescrizione;
  }

  public void setFormatFinPer(String newFormatFinPer) {
    fieldFormatFinPer = newFormatFinPer;
  }

  public void setFormatIniPer(String newFormatIniPer) {
    fieldFormatIniPer = newFormatIniPer;
  }

  public void setFormatMatr(String newFormatMatr) {
    fieldFormatMatr = newFormatMatr;
  }

  @Override
  public String toString() {
    // Null fields print as the text "null", so an object built without a record does not give an
    // empty line.
    return ("" + fieldCodEnte + ";" + fieldCodCausale + ";" + fieldFormatMatr + ";" +
        fieldFormatIniPer + ";" + fieldFormatFinPer + ";" + fieldDescrizione + ";");
  }
}

/*
 * Holds an entity code and its description, read from a "code;description" line where both must be
 * non-empty for isCorretto(); toString writes them back the same way.
 */
package zallavo.BQJCB102.strutture;

public class StrEnte extends StrCfgRecord {

  private String fieldCodice = null;
  private String fieldDescrizione = null;

  public StrEnte() {
  }

  /**
   * A null record is outside this constructor's range; use the no-argument one instead.
   */
  public StrEnte(String record) {
    fieldCodice = this.getNextField(record, true);
    fieldDescrizione = this.getNextField(record, true);
  }
  
  public String getCodice() {
    return fieldCodice;
  }

  public String getDescrizione() {
    return fieldDescrizione;
  }

  public void setCodice(String newCodice) {
    fieldCodice = newCodice;
  }

  public void setDescrizione(String newDescrizione) {
    fieldDescrizione = newDescrizione;
  }

  @Override
  public String toString() {
    return (fieldCodice + ";" + fieldDescrizione + ";");
  }
}

/*
 * Pairs a code with its description, read from a "code;description" line in which both are
 * mandatory; toString rebuilds that line.
 */
package zallavo.BQJCB102.strutture;

public class StrCodice extends StrCfgRecord {

  private String fieldCodice = null;
  private String fieldDescrizione = null;

  public StrCodice() {
  }

  /**
   * The record must not be null, since getNextField reads its length.
   */
  public StrCodice(String record) {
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

/*
 * Holds an INPS office code and description, read from a "code;description" line where both must
 * be non-empty; toString rebuilds the line.
 */
package zallavo.BQJCB102.strutture;

public class StrSedeInps extends StrCfgRecord {

  private String fieldCodice = null;
  private String fieldDescrizione = null;

  public StrSedeInps() {
  }

  /**
   * The record must be non-null, because getNextField reads its length.
   */
  public StrSedeInps(String record) {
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

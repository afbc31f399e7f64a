/*
 * Holds one cadastral code record: the line gives the description first and the code second, both
 * mandatory, and toString writes them back in that same order.
 */
package zallavo.BQJCB102.strutture;

public class StrCodCatastali extends StrCfgRecord {

  private String fieldCatastale = null;
  private String fieldDescrizione = null;

  public StrCodCatastali() {
  }

  public StrCodCatastali(String record) {
    // The record must not be null, because getNextField reads its length.
    fieldDescrizione = this.getNextField(record, true);
    fieldCatastale = this.getNextField(record, true);
  }
  
  public String getCatastale() {
    return fieldCatastale;
  }

  public String getDescrizione() {
    return fieldDescrizione;
  }

  public void setCatastale(String newCatastale) {
    fieldCatastale = newCatastale;
  }

  public void setDescrizione(String newDescrizione) {
    fieldDescrizione = newDescrizione;
  }

  @Override
  public String toString() {
    return (fieldDescrizione + ";" + fieldCatastale + ";");
  }
}

/*
 * Holds one municipality record: cadastral code, name and province abbreviation, all mandatory,
 * then a conventions field that is "" when the line ends early. toString writes the four fields in
 * parse order, each ending with ';'.
 */
package zallavo.BQJCB102.strutture;

public class StrComune extends StrCfgRecord {

  private String catastale = null;
  private String descrizione = null;
  private String siglaProv = null;
  private String convenzioni = null;

  public StrComune() {
  }

  public StrComune(String record) {
    this.catastale = this.getNextField(record, true);
    this.descrizione = this.getNextField(record, true);
    this.siglaProv = this.getNextField(record, true);
    // Optional, so a line with only three fields still leaves isCorretto() true.
    this.convenzioni = this.getNextField(record, false);
  }

  public String getCatastale() {
    return catastale;
  }

  public void setCatastale(String catastale) {
    this.catastale = catastale;
  }

  public String getDescrizione() {
    return descrizione;
  }

  public void setDescrizione(String descrizione) {
    this.descrizione = descrizione;
  }

  public String getSiglaProv() {
    return siglaProv;
  }

  public void setSiglaProv(String siglaProv) {
    this.siglaProv = siglaProv;
  }

  public String getConvenzioni() {
    return convenzioni;
  }

  public void setConvenzioni(String convenzioni) {
    this.convenzioni = convenzioni;
  }

  @Override
  public String toString() {
    return (this.catastale + ";" + this.descrizione + ";" + this.siglaProv + ";" + this.convenzioni + ";");
  }
}

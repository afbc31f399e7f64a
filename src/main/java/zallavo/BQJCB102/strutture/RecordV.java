/*
 * Holds one fixed-width record string and reads its fields by character position, computing each
 * field on the first getter call and caching it in its own field. When the record is null, every
 * getter returns null.
 */
package zallavo.BQJCB102.strutture;

public class RecordV
/**
 * Rappresenta un Record V del file F24 e ne estrae i campi, calcolandoli alla prima richiesta.
 */
{
    private String recV;

    public RecordV(String record) {
        this.recV = record;
    }

    private String CFContr = null;

    public String getCFContr() {
        if(this.recV != null && this.CFContr == null) {
            // Indices 1 to 16, a 16-character value; a record shorter than 17 characters makes
            // substring throw StringIndexOutOfBoundsException.
            this.CFContr = recV.substring(1,17);
        }
        return CFContr;
    }

    private String DataVers = null;

    public String getDataVers() {
        if(this.recV != null && this.DataVers == null) {
            this.DataVers = recV.substring(1807,1815);
        }
        return DataVers;
    }

    private String ProgMod = null;

    public String getProgMod() {
        if(this.recV != null && this.ProgMod == null) {
            this.ProgMod = recV.substring(17,25);
        }
        return ProgMod;
    }

    private String SaldoFinale = null;

    public String getSaldoFinale() {
        if(this.recV != null && this.SaldoFinale == null) {
            this.SaldoFinale = recV.substring(1792,1807);
        }
        return SaldoFinale;
    }

    private String TutteLeSezioni = null;

    public String getSezioniTutte() {
        if(this.recV != null && this.TutteLeSezioni == null) {
            // Everything from index 90 to the end, right after the one-character type read by
            // getTipoMod at index 89.
            this.TutteLeSezioni = recV.substring(90);
        }
        return TutteLeSezioni;
    }

    private String TipoMod = null;

    public String getTipoMod() {
        if(this.recV != null && this.TipoMod == null) {
            this.TipoMod = recV.substring(89,90);
        }
        return TipoMod;
    }
}

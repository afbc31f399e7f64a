/*
 * Turns one configuration record into typed fields by calling getNextField repeatedly on the same
 * record, so the order of the calls fixes which value lands in which field. While reading, the
 * constructor normalises several raw values. The flags become booleans, codUff and codAtto become
 * "SI" or "NO" when they hold "1" or "0", and a blank annoRif becomes "0". The accessors expose
 * the results, with codUff and codAtto also mapped through ValoreAmmesso. toString writes the
 * fields back in read order as semicolon-terminated text.
 */
package zallavo.BQJCB102.strutture;

import zallavo.BQJCB102.utility.ValoreAmmesso;

public class StrTributoAccise extends StrCfgRecord {
	public static final String 	UTILIZZO_CREDITI_PA 	= "S";
	public static final String 	NON_UTILIZZO_CREDITI_PA = "N";
	
	private String  		codiceEnte 	  = null;
	private String          codTributo    = null;
	private String          descrizTributo= null;
	private String          tipoTributo  = null;
	private boolean         withProvincia  = false;
	private String          formatoIdent  = null;
	private String          tipoPeriodo   = null;
	private String        dtIniVal       = null;
	private String        dtFinVal       = null;
	private String  		codUff  = null;
	private String  		codAtto  = null;
	private boolean         withRateazione  = false;
	private String  		creditiPA  = null;
	private String          annoRif	= null;
	
	// --------------------------------------------------------------------------
	public StrTributoAccise(String record) {
		super();
		codiceEnte 	   = super.getNextField(record,true);
		codTributo     = super.getNextField(record,true);
		descrizTributo = super.getNextField(record,true);
		tipoTributo   = super.getNextField(record,true);
		// Only an exact "1" sets the flag; "0", "S" or an empty field all give false. The returned
		// value is dereferenced, so this read must not yield null.
		withProvincia  = (super.getNextField(record,true)).equals("1");
		formatoIdent   = super.getNextField(record,true);
		tipoPeriodo    = super.getNextField(record,true);
		dtIniVal       = super.getNextField(record,true);
		dtFinVal       = super.getNextField(record,true);
		codUff       = super.getNextField(record,true);
		// "1" becomes "SI" and "0" becomes "NO". Any other value, including an empty one or an
		// existing "SI", is kept as read.
		if (codUff.equals("1")) {
			codUff = "SI";
		}
		if (codUff.equals("0")) {
			codUff = "NO";
		}
		codAtto       = super.getNextField(record,true);
		// Same mapping as codUff: "1" becomes "SI", "0" becomes "NO", and anything else is left
		// unchanged.
		if (codAtto.equals("1")) {
			codAtto = "SI";
		}
		if (codAtto.equals("0")) {
			codAtto = "NO";
		}
		withRateazione = (super.getNextField(record,true)).equals("1");
		creditiPA = super.getNextField(record,false);
		annoRif   = super.getNextField(record,false);
		// A blank year is stored as "0", so getAnnoRif and toString never return an empty year for
		// a record that left it blank.
		if (annoRif.equals("")) {
			annoRif = "0";
		}
	} // StrTributoAccise
	// ==========================================================================
	public String  getCodiceEnte() { return codiceEnte; }
	public String  getCodTributo() { return codTributo; }
	public String  getDescrizTributo() { return descrizTributo; }
	public String  getTipoTributo() { return tipoTributo; }
	/**
	 * Returns the same field as isWithProvincia; both names read withProvincia.
	 */
	public boolean getProvinciaRichiesta() {return withProvincia;}
	public boolean isWithProvincia() {return withProvincia;}
	public String  getFormatoIdent() {return formatoIdent;}
	public String  getTipoPeriodo() {return tipoPeriodo;}
	public String  getDtFinVal() {return dtFinVal;}
	public String  getDtIniVal() {
		return dtIniVal;
	}
	public String  getCodAtto() { return codAtto;	}
	/**
	 * Passes the normalised codAtto, so a record value of "1" reaches getFromValue as "SI".
	 */
	public ValoreAmmesso withCodAtto() {
		return ValoreAmmesso.getFromValue(codAtto);
	}
    public String  getCodUff() { return codUff; }
    public ValoreAmmesso withCodUfficio() {
    	return ValoreAmmesso.getFromValue(codUff);
    }
	public boolean getRateazioneRichiesta() {return withRateazione;}
	public boolean isWithRateazione() {return withRateazione;}
	public String  getCreditiPA() { return creditiPA; }
	public String  getAnnoRif() { return annoRif; }
	// ==========================================================================
	public String toString() {
		// The booleans are written back as "1" or "0", but codUff and codAtto keep their "SI"/"NO"
		// form. A record with codUff "1" is therefore printed with "SI" in that position, so the
		// output is not always identical to the input.
		return  codiceEnte + ";" + 
			    codTributo + ";" + 
			    descrizTributo + ";" + 
			    tipoTributo + ";" + 
			   (withProvincia ? "1" : "0") + ";" +
			    formatoIdent + ";" +
			    tipoPeriodo + ";" +
			    dtIniVal + ";" +
			    dtFinVal + ";" +
			    codUff + ";" +
			    codAtto + ";" +
			   (withRateazione ? "1" : "0") + ";" +
			   creditiPA + ";" +
			   annoRif + ";";
	} // toString
	
} // StrTributoAccise

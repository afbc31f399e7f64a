/*
 * Holds one configuration record as sixteen string fields. The fields are either parsed from a
 * record string through successive getNextField calls or assembled through the no-argument
 * constructor and setters. Parsing keeps the raw values apart from gruppoCompensaz, which is
 * consumed and cleared; no defaults are filled in for empty fields. withCodAtto and withCodUfficio
 * translate codAtto and codUff into ValoreAmmesso values, and withCodAtto overrides codAtto for
 * the codes listed in tributiL289. toString writes every field back in the order the record
 * constructor reads them, each terminated by a semicolon.
 */
package zallavo.BQJCB102.strutture;

import zallavo.BQJCB102.utility.ValoreAmmesso;

public class StrTributoErario extends StrCfgRecord {
	/**
	 * Each code is wrapped in square brackets so that withCodAtto can test membership with a plain
	 * substring search for "[" + code + "]". The brackets stop partial matches: "806" is not found
	 * even though "8060" contains it. New codes must be added in the same bracketed form.
	 */
	public static final String tributiL289 ="[8060][8065][8066][8067][8068][8069][8071][8072][8073][8074][8081][8090][8091][8092][8093][8094][8101][8102][8103][8104][8105][8106]";
	
	public static final String NON_COMPENSABILE   = "0";
	public static final String COMPENSABILE  = "1";
	public static final String SOLO_COMPENSABILE  = "2";
	public static final String UTILIZZO_CREDITI_PA = "S";
	public static final String NON_UTILIZZO_CREDITI_PA = "N";
	private String codTributo 	  = null;
	private String codMacroTributo 	  = null;
	private String descrizTributo = null;
	private String tipoTributo 	  = null;
	private String tipoPeriodo 	  = null;
	private String dtIniVal 		  = null;
	private String dtFinVal 		  = null;
	private String flagCompen 	  = null;
	private String tipoPersona 	  = null;
	private String agevolazione = null;
	private String elencoCodici   = null;
	private String creditiPA      = null;
	private String codUff = null;
	private String codAtto = null;
	private String annoRif = null;
	private String gruppoCompensaz  = null;
	// --------------------------------------------------------------------------
	public StrTributoErario() {
		super();
	}
	// --------------------------------------------------------------------------
	public StrTributoErario(String record) {
		super();
		codTributo 	   = super.getNextField(record,true);
		codMacroTributo 	   = super.getNextField(record,false);
		descrizTributo = super.getNextField(record,true);
		tipoTributo    = super.getNextField(record,true);
		tipoPeriodo    = super.getNextField(record,true);
		dtIniVal       = super.getNextField(record,true);
		dtFinVal       = super.getNextField(record,true);
		flagCompen 	   = super.getNextField(record,true);
		tipoPersona 	   = super.getNextField(record,false);
		agevolazione = super.getNextField(record,true);
		elencoCodici 	   = super.getNextField(record,false);
		creditiPA = super.getNextField(record,false);
		// Unlike StrTributoAccise and StrTributoIvaUe, codUff, codAtto and annoRif are stored
		// exactly as read. An empty value stays empty and is passed unchanged to getFromValue by
		// withCodUfficio and withCodAtto.
		codUff  = super.getNextField(record,false);
		codAtto = super.getNextField(record,false);
		annoRif = super.getNextField(record,false);
		// The value is read only to be discarded. After construction, setGruppoCompensaz is the
		// only way to give it content.
		gruppoCompensaz  = super.getNextField(record,false);
		gruppoCompensaz = "";	// il gruppo di compensazione letto dal record viene sempre azzerato
	} // StrTributoErario
	// ==========================================================================
	public String  getAgevolazione() { return agevolazione; }
	public void    setAgevolazione(String agevolazione) {
		this.agevolazione = agevolazione;
	}
	public String  getCodMacroTributo() { return codMacroTributo; }
	//-------------------------------------------------------------
	public void    setCodMacroTributo(String codMacroTributo) {
		this.codMacroTributo = codMacroTributo;
	}
	//--------------------------------------------------------------------------
	public String  getCodTributo() { return codTributo; }
	//-------------------------------------------------------------
	public void    setCodTributo(String codTributo) {
		this.codTributo = codTributo;
	}
	//--------------------------------------------------------------------------
	public String  getCreditiPA() {	return creditiPA; }
	//-------------------------------------------------------------
	public void    setCreditiPA(String creditiPA) {
		this.creditiPA = creditiPA;
	}
	//--------------------------------------------------------------------------
	public String  getDescrizTributo() { return descrizTributo; }
	//-------------------------------------------------------------
	public void    setDescrizTributo(String descrizTributo) {
		this.descrizTributo = descrizTributo;
	}
	//--------------------------------------------------------------------------
	public String  getDtFinVal() { return dtFinVal; }
	//-------------------------------------------------------------
	public void    setDtFinVal(String dtFinVal) {
		this.dtFinVal = dtFinVal;
	}
	//--------------------------------------------------------------------------
	public String  getDtIniVal() { return dtIniVal; }
	//-------------------------------------------------------------
	public void    setDtIniVal(String dtIniVal) {
		this.dtIniVal = dtIniVal;
	}
	//--------------------------------------------------------------------------
	public String  getElencoCodici() { return elencoCodici; }
	//-------------------------------------------------------------
	public void    setElencoCodici(String elencoCodici) {
		this.elencoCodici = elencoCodici;
	}
	//--------------------------------------------------------------------------
	public String  getFlagCompen() { return flagCompen; }
	//-------------------------------------------------------------
	public void    setFlagCompen(String flagCompen) {
		this.flagCompen = flagCompen;
	}
	//--------------------------------------------------------------------------
	public String  getTipoPeriodo() { return tipoPeriodo; }
	//-------------------------------------------------------------
	public void    setTipoPeriodo(String tipoPeriodo) {
		this.tipoPeriodo = tipoPeriodo;
	}
	//--------------------------------------------------------------------------
	public String  getTipoPersona() { return tipoPersona; }
	//-------------------------------------------------------------
	public void    setTipoPersona(String tipoPersona) {
		this.tipoPersona = tipoPersona;
	}
	//--------------------------------------------------------------------------
	public String  getTipoTributo() { return tipoTributo; }
	//-------------------------------------------------------------
	public void    setTipoTributo(String tipoTributo) {
		this.tipoTributo = tipoTributo;
	}
	//--------------------------------------------------------------------------
	public String getCodAtto() {
		return codAtto;
	}
	//--------------------------------------------------------------------------
	public void setCodAtto(String codAtto) {
		this.codAtto = codAtto;
	}
	//--------------------------------------------------------------------------
	public ValoreAmmesso withCodAtto() {
		// For example, codTributo "8065" is in the list, so the result is getFromValue("N")
		// whatever codAtto holds. codTributo "1001" is not, so codAtto decides. A null codTributo
		// builds "[null]", which never matches.
		if (tributiL289.indexOf("[" + codTributo + "]") >= 0) {	// per i tributi dell'elenco il codice atto non è previsto
			return ValoreAmmesso.getFromValue("N");
		} else {
			return ValoreAmmesso.getFromValue(this.codAtto);
		}
	}
    //--------------------------------------------------------------------------
	public String getCodUff() {
	    return codUff;
	}
    //--------------------------------------------------------------------------
	public void setCodUff(String codUff) {
        this.codUff = codUff;
	}
	//--------------------------------------------------------------------------
    public ValoreAmmesso withCodUfficio() {
	    // No list override applies here: codUff is passed as stored, including an empty value read
	    // from the record.
	    return ValoreAmmesso.getFromValue(codUff);
	}
    //--------------------------------------------------------------------------
	public String getAnnoRif() {	
		return annoRif;
	}
	//--------------------------------------------------------------------------
	public void setAnnoRif(String annoRif) {
		this.annoRif = annoRif;
	}
	//--------------------------------------------------------------------------
	public void setGruppoCompensaz(String gruppoCompensaz) {
		this.gruppoCompensaz = gruppoCompensaz;
	}
	// ==========================================================================
	public String  getGruppoCompensaz() { return gruppoCompensaz; }
	// ==========================================================================
	public String toString() {
		// codPers is a plain alias of tipoPersona. Null fields are printed as "null", for example
		// after the no-argument constructor.
		String codPers = this.tipoPersona;
		
		return  codTributo + ";" +
		        codMacroTributo + ";" +
			    descrizTributo + ";" + 
			    tipoTributo + ";" + 
			    tipoPeriodo + ";" + 
			    dtIniVal + ";" +
			    dtFinVal + ";" +
			    flagCompen + ";" +
		    codPers + ";" +
			    agevolazione + ";" +
			    elencoCodici + ";" + 
			    creditiPA + ";" + 
		    codUff + ";" +
		    codAtto + ";" +
		    annoRif + ";" +
			    gruppoCompensaz + ";";

	} // toString
	// ==========================================================================
} // StrTributoErario

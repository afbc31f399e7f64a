/*
 * Parses one configuration record into eleven string fields, reading them in a fixed order through
 * successive getNextField calls on the same record. During parsing, an empty creditiPA is replaced
 * by "N", the same value as NON_UTILIZZO_CREDITI_PA, and gruppoCompensaz is read and then cleared.
 * Only codMacroTributo can be changed afterwards. toString writes all fields back in read order,
 * each followed by a semicolon.
 */
package zallavo.BQJCB102.strutture;

public class StrTributoRegioni extends StrCfgRecord {
	public static final String NON_COMPENSABILE   = "0";
	public static final String COMPENSABILE		= "1";
	public static final String SOLO_COMPENSABILE  = "2";
	public static final String UTILIZZO_CREDITI_PA = "S";
	public static final String NON_UTILIZZO_CREDITI_PA = "N";
	private String codTributo 	   = null;
	private String codMacroTributo = null;
	private String descrizTributo  = null;
	private String tipoTributo 	   = null;
	private String tipoPeriodo 	   = null;
	private String dtIniVal 	   = null;
	private String dtFinVal 	   = null;
	private String flagCompen 	   = null;
	private String agevolazione    = null;
	private String creditiPA       = null;
	private String gruppoCompensaz = null;
	// --------------------------------------------------------------------------
	public StrTributoRegioni(String record) {
		super();
		codTributo 	   = super.getNextField(record,true);
		codMacroTributo = super.getNextField(record,false);
		descrizTributo = super.getNextField(record,true);
		tipoTributo    = super.getNextField(record,true);
		tipoPeriodo    = super.getNextField(record,true);
		dtIniVal       = super.getNextField(record,true);
		dtFinVal       = super.getNextField(record,true);
		flagCompen 	   = super.getNextField(record,true);
		agevolazione = super.getNextField(record,true);
		// Only the exact empty string triggers the default below. Any non-empty value, even one
		// other than "S" or "N", is kept as read. A null read would make the equals call throw.
		creditiPA = super.getNextField(record,false);
		if (creditiPA.equals("")) {	// in assenza del dato, crediti PA non utilizzati
			creditiPA = "N";
		}
		// No setter exists for gruppoCompensaz, so getGruppoCompensaz always returns "" and
		// toString always ends with ";;" after creditiPA.
		gruppoCompensaz  = super.getNextField(record,false);
		gruppoCompensaz = "";	// il gruppo di compensazione letto dal record viene sempre azzerato
	} // StrTributoRegioni
	// ==========================================================================
	public String  getCodTributo() 		{ return codTributo; }
	public String  getCodMacroTributo() { return codMacroTributo; }
	//-------------------------------------------------------------
	public void    setCodMacroTributo(String codMacroTributo) {
		this.codMacroTributo = codMacroTributo;
	}
	//--------------------------------------------------------------------------
	public String  getDescrizTributo() 	{ return descrizTributo; }
	public String  getTipoTributo() 	{ return tipoTributo; }
	public String  getTipoPeriodo() 	{ return tipoPeriodo; }
	public String  getDtIniVal() 		{ return dtIniVal; }
	public String  getDtFinVal() 		{ return dtFinVal; }
	public String  getFlagCompen() 		{ return flagCompen; }
	public String  getAgevolazione()    { return agevolazione; }
	public String  getCreditiPA() 		{ return creditiPA; }
	public String  getGruppoCompensaz() { return gruppoCompensaz; }
	// ==========================================================================
	public String toString() {
		// With the default applied, a record whose creditiPA was empty prints "N" in that
		// position, so the output can differ from the input record.
		return  codTributo + ";" +
				codMacroTributo + ";" +
				descrizTributo + ";" + 
				tipoTributo + ";" + 
				tipoPeriodo + ";" + 
				dtIniVal + ";" +
				dtFinVal + ";" +
				flagCompen + ";" +
				agevolazione + ";" +
				creditiPA + ";" +
				gruppoCompensaz + ";";
	} // toString
	// ==========================================================================
} // StrTributoRegioni

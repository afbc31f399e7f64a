/*
 * Parses one configuration record into sixteen string fields by calling getNextField repeatedly on
 * the same record, so the order of the calls defines the record layout. Two fields are adjusted
 * during parsing: an empty flagIdOperazione becomes "NO", and gruppoCompensaz is consumed and then
 * cleared. Apart from setCodMacroTributo, the object cannot be changed after construction.
 * withIdOperazione turns the stored flag into a ValoreAmmesso, and toString writes all fields back
 * in read order, each followed by a semicolon.
 */
package zallavo.BQJCB102.strutture;

import zallavo.BQJCB102.utility.ValoreAmmesso;

public class StrTributoEntiLoc extends StrCfgRecord {
	public static final String NON_COMPENSABILE	  = "0";
	public static final String COMPENSABILE	      = "1";
	public static final String SOLO_COMPENSABILE  = "2";
	public static final String UTILIZZO_CREDITI_PA = "S";
	public static final String NON_UTILIZZO_CREDITI_PA = "N";
	
	private String codTributo 	  = null;
	private String codMacroTributo= null;
	private String descrizTributo = null;
	private String tipoTributo = null;
	private String tipoPeriodo 	  = null;
	private String dtIniVal 		  = null;
	private String dtFinVal 		  = null;
	private String flagCompen 	  = null;
	private String gruppo 		  = null;
	private String agevolazione = null;
	private String creditiPA = null;
	private String flagIdOperazione  = null;
	private String tabellaEnti1 	  = null;
	private String tabellaEnti2 	  = null;
	private String tabellaEnti3 	  = null;
	private String gruppoCompensaz  = null;

	// --------------------------------------------------------------------------
	public StrTributoEntiLoc(String record) {
		super();
		codTributo 	   = super.getNextField(record,true);
		codMacroTributo= super.getNextField(record,false);
		descrizTributo = super.getNextField(record,true);
		tipoTributo    = super.getNextField(record,true);
		tipoPeriodo    = super.getNextField(record,true);
		dtIniVal       = super.getNextField(record,true);
		dtFinVal       = super.getNextField(record,true);
		flagCompen 	   = super.getNextField(record,true);
		gruppo 		   = super.getNextField(record,false);
		agevolazione = super.getNextField(record,true);
		creditiPA = super.getNextField(record,true);
		flagIdOperazione = super.getNextField(record, false);
		// Defaulting to "NO" keeps withIdOperazione and toString consistent: an empty field is
		// reported as NO and printed as "NO". If this read returned null, the equals call would
		// throw and construction would fail.
		if (flagIdOperazione.equals("")) {
			flagIdOperazione = "NO";
		}
		tabellaEnti1 = super.getNextField(record, false);
		tabellaEnti2 = super.getNextField(record, false);
		tabellaEnti3 = super.getNextField(record, false);
		// No setter exists for gruppoCompensaz, so getGruppoCompensaz always returns "" and
		// toString always ends with ";;" after tabellaEnti3.
		gruppoCompensaz  = super.getNextField(record,false);
		gruppoCompensaz = "";	// il gruppo di compensazione letto dal record viene sempre azzerato
	} // StrTributoEntiLoc
	// ==========================================================================
	public String  getCodTributo() { return codTributo; }
	public String  getCodMacroTributo() { return codMacroTributo; }
	public void    setCodMacroTributo(String codMacroTributo) {
		this.codMacroTributo = codMacroTributo;
	}
	public String  getDescrizTributo() { return descrizTributo; }
	public String  getTipoTributo() { 
		return tipoTributo; 
	}
	public String  getTipoPeriodo() { return tipoPeriodo; }
	public String  getDtIniVal() { return dtIniVal; }
	public String  getDtFinVal() { return dtFinVal; }
	public String  getFlagCompen() {return flagCompen; }
	public String  getGruppo() { return gruppo;	}
	public String  getAgevolazione() {return agevolazione;	}
	public String getCreditiPA() { return creditiPA; }
	/**
	 * Only exact, case-sensitive matches count: "SI" gives SI and "FA" gives Facoltativo.
	 * Everything else, including "NO", "si" or "X", gives NO. flagIdOperazione is non-null here
	 * once the record constructor has completed.
	 */
	public ValoreAmmesso withIdOperazione() {
		if (flagIdOperazione.equals("SI")) {
			return ValoreAmmesso.SI;
		}
		if (flagIdOperazione.equals("FA")) {
			return ValoreAmmesso.Facoltativo;
		}
		return ValoreAmmesso.NO;
	}
	public String  getTabellaEnti1() { return tabellaEnti1; }
	public String  getTabellaEnti2() { return tabellaEnti2; }
	public String  getTabellaEnti3() { return tabellaEnti3; }
	public String  getGruppoCompensaz() { return gruppoCompensaz; }
	// ==========================================================================
	public String toString() {
		// Fields are written in the order they were read, so an unchanged object reproduces the
		// record layout. Two positions can differ: flagIdOperazione prints "NO" where the record
		// was empty, and gruppoCompensaz always prints empty.
		return  codTributo + ";" + 
		        codMacroTributo + ";" + 
			    descrizTributo + ";" + 
			    tipoTributo + ";" + 
			    tipoPeriodo + ";" + 
			    dtIniVal + ";" +
			    dtFinVal + ";" +
			    flagCompen + ";" +
			    gruppo + ";" + 
			    agevolazione + ";" +
			    creditiPA + ";" +
			    flagIdOperazione + ";" +
			    tabellaEnti1 + ";" +
			    tabellaEnti2 + ";" +
			    tabellaEnti3 + ";" +
			    gruppoCompensaz + ";";
	} // toString
	//============================================================================
} // StrTributoEntiLoc

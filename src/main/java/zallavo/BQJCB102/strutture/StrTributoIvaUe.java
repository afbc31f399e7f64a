/*
 * Parses one configuration record into eleven string fields through successive getNextField calls
 * and fills in blank optional fields while reading. An empty codUff or codAtto is derived from
 * tipoTributo, and an empty annoRif becomes "0", so the accessors and toString report a non-empty
 * value for each of them. withCodUfficio and withCodAtto pass the resulting strings to
 * ValoreAmmesso.getFromValue.
 */
package zallavo.BQJCB102.strutture;

import zallavo.BQJCB102.utility.ValoreAmmesso;

public class StrTributoIvaUe extends StrCfgRecord {
	public static final String UTILIZZO_CREDITI_PA = "S";
	public static final String NON_UTILIZZO_CREDITI_PA = "N";
	private String codTributo = null;
	private String descrizTributo = null;
	private String tipoTributo = null;
	private String tipoPeriodo = null;
	private String dtIniVal = null;
	private String dtFinVal = null;
	private String tipoIdentificativo = null;
	private String creditiPA = null;
	private String codUff = null;
	private String codAtto = null;
	private String annoRif = null;

	// --------------------------------------------------------------------------
	public StrTributoIvaUe(String record) {
		super();
		codTributo = super.getNextField(record, true);
		descrizTributo = super.getNextField(record, true);
		// tipoTributo must be read before codUff and codAtto because their defaults depend on it.
		// It must not be null, since it is dereferenced whenever either of them is empty.
		tipoTributo = super.getNextField(record, true);
		tipoPeriodo = super.getNextField(record, true);
		dtIniVal = super.getNextField(record, true);
		dtFinVal = super.getNextField(record, true);
		tipoIdentificativo = super.getNextField(record, true);
		creditiPA = super.getNextField(record, false);
		codUff = super.getNextField(record,false);
		// Only an empty field is derived; an explicit record value wins. Because || is evaluated
		// before ?:, tipoTributo "U" or "W" gives "SI", and any other type, such as "T", gives
		// "NO".
		if (codUff.equals("")) {
			codUff = (tipoTributo.equals("U")) || (tipoTributo.equals("W")) ? "SI" : "NO";
		}
		codAtto = super.getNextField(record, false);
		// Same rule with a different set: "T" or "W" gives "SI". For tipoTributo "W" both defaults
		// are "SI"; for "U", codUff is "SI" but codAtto is "NO".
		if (codAtto.equals("")) {
			codAtto = (tipoTributo.equals("T")) || (tipoTributo.equals("W")) ? "SI" : "NO";
		}
		annoRif = super.getNextField(record, false);
		if (annoRif.equals("")) {
			annoRif = "0";
		}
	} // StrTributoIvaUe
	// ==========================================================================

	public String getCodTributo() {
		return codTributo;
	}
	public String getDescrizTributo() {
		return descrizTributo;
	}
	public String getTipoTributo() {
		return tipoTributo;
	}
	public String getTipoPeriodo() {
		return tipoPeriodo;
	}
	public String getDtIniVal() {
		return dtIniVal;
	}
	public String getDtFinVal() {
		return dtFinVal;
	}
	public String getTipoIdentificativo() {
		return tipoIdentificativo;
	}
	public String getCreditiPA() {
		return creditiPA;
	}
	public String getCodUff() {
		return codUff;
	}
	public ValoreAmmesso withCodUfficio() {
		return ValoreAmmesso.getFromValue(codUff);
	}
	public String getCodAtto() {
		return codAtto;
	}
	public ValoreAmmesso withCodAtto() {
		return ValoreAmmesso.getFromValue(codAtto);
	}
	public String getAnnoRif() {
		return annoRif;
	}
	// ==========================================================================
	public String toString() {
		// Prints the filled-in defaults. A record with empty codUff, codAtto and annoRif comes
		// back with "SI" or "NO" values and "0" in those positions.
		return codTributo + ";" + descrizTributo + ";" + tipoTributo
				+ ";" + tipoPeriodo + ";" + dtIniVal + ";" + dtFinVal
				+ ";" + tipoIdentificativo + ";" + creditiPA + ";" + codUff + ";" + codAtto + ";" + annoRif + ";";
	} // toString
	// ==========================================================================
} // StrTributoIvaUe

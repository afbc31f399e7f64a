/*
 * Parses and rebuilds a 41-character VAT line of an F24 record that carries a debit but no credit.
 * Parsing forces the credit to zeros, and getString writes fifteen zeros in its place. The office
 * and act codes are not part of the line: when reading, they are taken from the caller only if
 * ListaTributiIvaUe allows them for the tax code, and they are exposed through getters.
 */
package zallavo.BQJCB102.strutture;

import zallavo.BQJCB102.config.ListaTributiIvaUe;
import zallavo.BQJCB102.utility.ValoreAmmesso;

import java.io.Serializable;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

public class RigaIva extends RigaF24 implements Serializable{
	
	private static final long serialVersionUID = -817868234870618906L;
	/**
	 * Initialised at declaration, so these two fields keep their defaults even though the parsing
	 * constructor skips the no-argument one.
	 */
	private String fieldCodUfficio = "   ";
	private String fieldCodAtto = "00000000000";
	private String fieldTipo=null;
	private String fieldElemIdent=null;
	private String fieldCodTributo=null;
	private String fieldAnnoRif=null;
	
	/**
	 * Gives the remaining fields and both amounts their blank or zero defaults of exact width.
	 */
	public RigaIva() {
		fieldTipo = " ";
		fieldElemIdent = "                 ";
		fieldCodTributo = "    ";
		fieldAnnoRif = "0000";
		try {
			super.setDebito("000000000000000");
			super.setCredito("000000000000000");
		} catch (CtrlSysException e) {}
		super.setEsito(true);
	}

	public RigaIva(String record) {
		this(record, null, null);
	}

	/**
	 * Does not chain to the no-argument constructor, so a null or short record only clears the
	 * outcome flag, and the type, identifier, tax code and year stay null. The offsets are type
	 * 0-1, identifier 1-18, tax code 18-22, year 22-26 and debit 26-41.
	 */
	public RigaIva(String record, String codUff, String codAtto) {
		// Reading needs 41 characters: the debit ends at 41 and the remainder starts at 41.
		if (record==null || record.length()<41) {
			super.setEsito(false);
		} else {
			fieldTipo = record.substring(0,1);
			fieldElemIdent = record.substring(1,18);
			fieldCodTributo = record.substring(18,22);
			fieldAnnoRif = record.substring(22,26);
			
			try {
				StrTributoIvaUe trib = ListaTributiIvaUe.getTributo(fieldCodTributo);
				// The caller's values are kept only for SI or Facoltativo; otherwise a blank
				// office and a zero act are stored. A lookup or setter exception is printed, and
				// parsing continues with the defaults.
				setCodUfficio(trib!=null && (trib.withCodUfficio()==ValoreAmmesso.SI || trib.withCodUfficio()==ValoreAmmesso.Facoltativo) ? codUff:"" );
				setCodAtto(trib!=null && (trib.withCodAtto()==ValoreAmmesso.SI || trib.withCodAtto()==ValoreAmmesso.Facoltativo) ? codAtto:"");
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			super.setForcedDebito(record.substring(26,41));
			// Whatever follows the debit in the input goes to the remainder rather than being read
			// as a credit.
			super.setForcedCredito("000000000000000");
			super.setResto(record.substring(41));
			super.setEsito(true);
		}
	}

	/**
	 * Ritorna il codice ufficio
	 * 
	 * @return String
	 */
	public String getCodUfficio() {
		return fieldCodUfficio;
	}
	public void setCodUfficio(String codUfficio) {
		// Unlike the tax code there is no length check: the value is trimmed, padded and cut to
		// three characters.
		fieldCodUfficio = (codUfficio==null?"":codUfficio.trim())+"   ";
		fieldCodUfficio = fieldCodUfficio.substring(0,3);
	}
	
	/**
	 * Ritorna il codice atto
	 * 
	 * @return String
	 */
	public String getCodAtto() {
		return fieldCodAtto;
	}
	public void setCodAtto(String newCodAtto) throws CtrlSysException {
		// The "0" prefix maps null or blank input to zero; the digits are kept as text and cut to
		// the last 11, so "987" gives "00000000987".
		String codAtto = "0"+(newCodAtto==null?"":newCodAtto.trim());
		if (!Stringhe.isNumeric(codAtto))
			throw new CtrlSysException("Codice Atto: Valore non numerico");
		fieldCodAtto = "00000000000"+codAtto;
		fieldCodAtto = fieldCodAtto.substring(fieldCodAtto.length()-11);
	}
		
	/**
	 * Ritorna il codice tipo
	 * 
	 * @return String
	 */
	public String getTipo() {
		return fieldTipo;
	}
	public void setTipo(String tipo) throws CtrlSysException {
		// Trimmed, then only the first character is kept; null or empty input gives a space.
		fieldTipo = (tipo==null? "" : tipo.trim()) + " ";
		fieldTipo = fieldTipo.substring(0,1);
	}
	
	/**
	 * Ritorna il codice elemento identificativo
	 * 
	 * @return String
	 */
	public String getElemIdent() {
		return fieldElemIdent;
	}
	public void setElemIdent(String elemIdent) throws CtrlSysException {
		fieldElemIdent = (elemIdent==null? "" : elemIdent.trim()) + "                 ";
		fieldElemIdent = fieldElemIdent.substring(0,17);
	}

	/**
	 * Ritorna il codice tributo iva
	 * 
	 * @return String
	 */
	public String getCodTributo() {
		return fieldCodTributo;
	}
	public void setCodTributo(String newCodTributo) throws CtrlSysException {
		String codTributo = (newCodTributo==null? "" : newCodTributo.trim());
		if (codTributo.length()>0 && codTributo.length()!=4)
			throw new CtrlSysException("Codice Tributo: Attesi 4 caratteri");
		fieldCodTributo = codTributo+"    ";
		fieldCodTributo = fieldCodTributo.substring(0,4);
	}
	
	/**
	 * Ritorna l'anno di riferimento
	 * 
	 * @return String
	 */
	public String getAnnoRif() {
		return fieldAnnoRif;
	}
	public void setAnnoRif(int newAnno) {
		// 2024 gives "2024" and 9 gives "0009".
		fieldAnnoRif = "0000"+Integer.toString(newAnno);
		fieldAnnoRif = fieldAnnoRif.substring(fieldAnnoRif.length()-4);
	}
	public void setAnnoRif(String newAnno) throws CtrlSysException {
		String anno = "0"+(newAnno==null?"":newAnno.trim());
		if (!Stringhe.isNumeric(anno))
			throw new CtrlSysException("Anno: Valore non numerico");
		setAnnoRif(Integer.parseInt(anno));
	}
	
	/**
	 * Omits the remainder and the office and act codes, and writes zeros for the credit regardless
	 * of what getCredito returns.
	 */
	public String getString() {
		return fieldTipo + fieldElemIdent + fieldCodTributo + fieldAnnoRif +
			getDebito() + "000000000000000";
	}
}

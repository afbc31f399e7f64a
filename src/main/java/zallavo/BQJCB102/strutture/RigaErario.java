/*
 * Parses and rebuilds a fixed-width tax line of an F24 payment record, keeping each field as a
 * padded string of exact width so that getString only has to concatenate them. The amounts, the
 * unparsed tail of the input and the outcome flag live in RigaF24. The record-type character
 * chosen at construction decides both which offsets are read and which layout getString emits. For
 * the certificate-style types 'A' and 'B', the office and act codes come from the caller and are
 * filtered through the tax-code tables in ListaTributiErario.
 */
package zallavo.BQJCB102.strutture;

import zallavo.BQJCB102.config.ListaTributiErario;
import zallavo.BQJCB102.utility.ValoreAmmesso;

import java.io.Serializable;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

/**
 * Fixed-width F24 tax line; record types '3' and '9' serialise with office and act code, any other type
 * with the 16-char certificate number instead.
 */
public class RigaErario extends RigaF24 implements Serializable{

	
	private static final long serialVersionUID = 3390693199859832044L;
	/**
	 * Defaults to 'A', so a line built with the no-argument constructor serialises in the
	 * certificate layout.
	 */
	private char tipoRecord = 'A';
	private String fieldCodTributo=null;
	private String fieldNumCert=null;
	private String fieldRatRegProv=null;
	private String fieldAnnoRif=null;
	private String fieldCodUffFinanziario=null;
	private String fieldCodAtto=null;

	/**
	 * Fills every field with its blank or zero form of exact width, so getString yields a
	 * full-length line even before any setter runs.
	 */
	public RigaErario() {
		fieldCodTributo="    ";
		fieldNumCert="                ";
		fieldRatRegProv="    ";
		fieldAnnoRif="0000";
		fieldCodUffFinanziario="   ";
		fieldCodAtto="00000000000";
		try {
			super.setDebito("000000000000000");
			super.setCredito("000000000000000");
		} catch (CtrlSysException e) {}
		super.setEsito(true);
	}

	public RigaErario(String record) {
		this('3', record, null, null);
	}
	/**
	 * Chains to the no-argument constructor for defaults, then clears the outcome flag; the flag
	 * is set back to true only when the type and length match a branch. Types '3' and '9' need 56
	 * characters (4+4+4+3+11+15+15), while 'A' and 'B' need 58 (4+16+4+4+15+15). Any other type,
	 * or a shorter record, keeps the defaults, except that the tax code is still read when at
	 * least 4 characters are given.
	 */
	public RigaErario(char tipoRecV, String record, String codUff, String codAtto) {
		this();
		super.setEsito(false);
		tipoRecord = tipoRecV;
		if (record!=null && record.length()>=4) {
			fieldCodTributo = record.substring(0,4);
			if ((tipoRecV == '3' || tipoRecV == '9') && record.length() >= 56) {
				// record tipo 3/9: codice ufficio e codice atto sono nel record
				fieldRatRegProv = record.substring(4,8);
				fieldAnnoRif = record.substring(8,12);
				fieldCodUffFinanziario = record.substring(12,15);
				fieldCodAtto = record.substring(15,26);
				super.setForcedDebito(record.substring(26,41));
				super.setForcedCredito(record.substring(41,56));
				super.setResto(record.substring(56));
				super.setEsito(true);
			} else if ((tipoRecV == 'A' || tipoRecV == 'B') && record.length()>=58) {
				// record tipo A/B: codice ufficio e codice atto presi dai parametri se ammessi dal tributo
				fieldNumCert=record.substring(4,20);
				fieldRatRegProv=record.substring(20,24);
				fieldAnnoRif=record.substring(24,28);
				try {
					StrTributoErario trib = ListaTributiErario.getTributo(fieldCodTributo);
					if (trib==null)	trib = ListaTributiErario.getTributoCreditiPA(fieldCodTributo);
					// The lookup falls back to the public-administration credits table. The
					// caller's office and act codes are kept only when the tax code allows them
					// (SI or Facoltativo); otherwise blanks and zeros are stored. Any exception,
					// including a malformed code from the caller, is printed, and parsing goes on
					// with the defaults.
					setCodUffFinanziario(trib!=null && (trib.withCodUfficio()==ValoreAmmesso.SI || trib.withCodUfficio()==ValoreAmmesso.Facoltativo) ? codUff:"" );
					setCodAtto(trib!=null && (trib.withCodAtto()==ValoreAmmesso.SI || trib.withCodAtto()==ValoreAmmesso.Facoltativo) ? codAtto:"");
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The amounts are copied verbatim through the forced setters, skipping the numeric
				// check that setDebito and setCredito apply.
				super.setForcedDebito(record.substring(28,43));
				super.setForcedCredito(record.substring(43,58));
				super.setResto(record.substring(58));
				super.setEsito(true);
			}
		}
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
		// Pads, then keeps the last four characters: 5 gives "0005", 2023 gives "2023" and 12345
		// gives "2345".
		fieldAnnoRif = "0000"+newAnno;
		fieldAnnoRif = fieldAnnoRif.substring(fieldAnnoRif.length()-4);
	}
	public void setAnnoRif(String anno) throws CtrlSysException {
		// The leading "0" turns null or blank input into "0", which is stored as "0000".
		String newAnno = "0" + (anno==null?"":anno.trim());
		if (newAnno!=null && Stringhe.isNumeric(newAnno)) {
			setAnnoRif(Integer.parseInt(newAnno));
		} else {
			throw new CtrlSysException("Anno ("+anno+"): Valore non numerico");
		}
	}
	
	/**
	 * Ritorna il codice atto del tributo.
	 * 
	 * @return String
	 */
	public String getCodAtto() {
		return fieldCodAtto;
	}
	public void setCodAtto(String codAtto) throws CtrlSysException {
		String newCodAtto = "0"+(codAtto==null?"":codAtto.trim());
		if (!Stringhe.isNumeric(newCodAtto)) throw new CtrlSysException("Codice Atto ("+codAtto+"): Valore non numerico");
		// Kept as text rather than parsed, so the digits are not limited by a numeric type; the
		// result is the last 11 characters, e.g. "123" becomes "00000000123".
		fieldCodAtto = "00000000000"+newCodAtto;
		fieldCodAtto = fieldCodAtto.substring(fieldCodAtto.length()-11);
	}
	
	/**
	 * Ritorna il codice tributo erario
	 * 
	 * @return String
	 */
	public String getCodTributo() {
		return fieldCodTributo;
	}
	public void setCodTributo(String codTributo) throws CtrlSysException {
		String newCodTributo = (codTributo == null? "" : codTributo.trim());
		// Accepts only an empty value or exactly four characters; an empty value is stored as four
		// spaces.
		if (newCodTributo.length()>0 && newCodTributo.length()!=4)
			throw new CtrlSysException("Codice Tributo ("+codTributo+"): Attesi 4 caratteri");
		fieldCodTributo = newCodTributo + "    ";
		fieldCodTributo = fieldCodTributo.substring(0,4);
	}
	
	/**
	 * Ritorna il numero certificazione (per il record tipo A o B).
	 * 
	 * @return String
	 */
	public String getNumCert() {
		return fieldNumCert;
	}
	public void setNumCert(String numCert) {
		// Trimmed, right-padded with spaces and cut to 16 characters, with no error on longer
		// input.
		fieldNumCert= (numCert==null? "" : numCert.trim()) + "                ";
		fieldNumCert = fieldNumCert.substring(0,16);
	}
	
	/**
	 * Ritorna il codice ufficio.
	 * 
	 * @return String
	 */
	public String getCodUffFinanziario() {
		return fieldCodUffFinanziario;
	}
	public void setCodUffFinanziario(String codUff) throws CtrlSysException {
		String newCodUff = (codUff==null? "" : codUff.trim());
		// Same rule as the tax code but for three characters; an empty value becomes three spaces.
		if (newCodUff.length()>0 && newCodUff.length()!=3)
			throw new CtrlSysException("Codice Ufficio ("+codUff+"): Attesi 3 caratteri");
		fieldCodUffFinanziario = newCodUff+"   ";
		fieldCodUffFinanziario = fieldCodUffFinanziario.substring(0,3);
	}
	
	/**
	 * Ritorna il riferimento di rateazione/regione/provincia
	 * 
	 * @return String
	 */
	public String getRatRegProv() {
		return fieldRatRegProv;
	}
	/**
	 * Each number keeps its last two digits, so rata 1 and rate 12 give "0112" and 123 gives "23".
	 * This shares the four-character field with setRegioneProvincia, so whichever runs last wins.
	 */
	public void setRateazione(int rata, int rate) {
		String sRata = "00"+rata;
		String sRate = "00"+rate;
		fieldRatRegProv=sRata.substring(sRata.length()-2)+sRate.substring(sRate.length()-2);
	}
	public void setRegioneProvincia(String codice) {
		String newCodice = "0000"+(codice==null? "" : codice.trim());
		// Left-padded with zeros and cut to the last four characters, e.g. "7" gives "0007".
		fieldRatRegProv=newCodice.substring(newCodice.length()-4);
	}
	
	/**
	 * The amounts come from the getters, so each must be 15 characters long for the line to keep
	 * its width. The remainder left over from parsing is not appended.
	 */
	public String getString() {
		if (tipoRecord=='3' || tipoRecord=='9') {
			return fieldCodTributo + fieldRatRegProv + fieldAnnoRif +
				fieldCodUffFinanziario + fieldCodAtto + getDebito() + getCredito();
		} else {
			return fieldCodTributo+fieldNumCert+fieldRatRegProv+fieldAnnoRif+getDebito()+getCredito();
		}
	}
}

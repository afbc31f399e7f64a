/*
 * Represents one regional-section row as fixed-width strings: region code, tribute code,
 * instalment, reference year, plus the debit and credit held by RigaF24. The record constructor
 * slices these from the first 44 characters and passes the rest on as remainder. Setters pad or
 * cut values to the same widths, and getString joins them back in that order.
 */
package zallavo.BQJCB102.strutture;

import java.io.Serializable;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

public class RigaRegioni extends RigaF24 implements Serializable {
	private static final long serialVersionUID = 7670007845192433854L;
	private String fieldCodRegione = new String();
	private String fieldCodTributo = new String();
	private String fieldRateazione = new String();
	private String fieldAnnoRif    = new String();

	public RigaRegioni() {
		fieldCodRegione = "00";
		fieldCodTributo = "    ";
		fieldRateazione = "    ";
		fieldAnnoRif    = "0000";
		//Inizializza i Campi della Classe Astratta
		try {
			super.setDebito("000000000000000");
			super.setCredito("000000000000000");
		} catch (CtrlSysException e) {
		}
		super.setEsito(true);
	}
	
	public RigaRegioni (String record) {
		// The offsets are 0-2 region, 2-6 tribute, 6-10 instalment, 10-14 year, 14-29 debit and
		// 29-44 credit. A null record or one shorter than 44 characters only sets the outcome to
		// false.
		if (record != null && record.length() >= 44) {
			fieldCodRegione = record.substring(0,2);
			fieldCodTributo = record.substring(2,6);
			fieldRateazione = record.substring(6,10);
			fieldAnnoRif    = record.substring(10,14);
			//Effettua il forzamento senza controlli
			super.setForcedDebito(record.substring(14,29));
			super.setForcedCredito(record.substring(29,44));
			//Inizializza i Campi della Classe Astratta
			super.setResto(record.substring(44));
			super.setEsito(true);
		}
		else {
			super.setEsito(false);
		}
	}
	
	public String getAnnoRif() { return fieldAnnoRif; }
	public void setAnnoRif(int newAnno) {
		fieldAnnoRif = "0000" + newAnno;
		fieldAnnoRif = fieldAnnoRif.substring(fieldAnnoRif.length()-4);
	}
	public void setAnnoRif(String newAnno) throws CtrlSysException {
		String anno = "0" + (newAnno == null ? "" : newAnno.trim());
		if (!Stringhe.isNumeric(anno)) {
			throw new CtrlSysException("Anno: Valore non numerico");
		}
		setAnnoRif(Integer.parseInt(anno));
	}
	
	public String getCodRegione() { return fieldCodRegione; }
	public void setCodRegione(int newRegione) {
		// The value is padded with zeros and only the last two characters are kept: 5 gives "005",
		// then "05".
		fieldCodRegione = "00" + newRegione;
		fieldCodRegione = fieldCodRegione.substring(fieldCodRegione.length()-2);
	}
	public void setCodRegione(String newRegione) throws CtrlSysException {
		String regione = "0" + (newRegione == null ? "" : newRegione.trim());
		if (!Stringhe.isNumeric(regione)) {
			throw new CtrlSysException("Regione: Valore non numerico");
		}
		setCodRegione(Integer.parseInt(regione));
	}
	
	public String getCodTributo() { return fieldCodTributo; }
	public void setCodTributo(String newCodTributo) throws CtrlSysException {
		String codTributo = (newCodTributo == null ? "" : newCodTributo.trim());
		if ((codTributo.length() > 0) && (codTributo.length() != 4)) {
			throw new CtrlSysException("Codice Tributo: Attesi 4 caratteri");
		}
		fieldCodTributo = codTributo + "    ";
		fieldCodTributo = fieldCodTributo.substring(0, 4);
	}
	
	public String getRateazione() { return fieldRateazione; }
	/**
	 * Instalment number and count take two digits each: rata 3 and rate 12 give "0312".
	 */
	public void setRateazione(int rata, int rate) {
		String sRata = "00" + rata;
		String sRate = "00" + rate;
		fieldRateazione = sRata.substring(sRata.length()-2) + 
			sRate.substring(sRate.length()-2);
	}
	public void setRateazione(String newRateazione) {
		// Unlike the int overload, this has no numeric check. The text is left-padded with zeros
		// to four characters, so null or blank gives "0000" rather than the four blanks set by the
		// default constructor.
		String rateazione = "0000" + (newRateazione == null ? "" : newRateazione.trim());
		fieldRateazione = rateazione.substring(rateazione.length()-4);
	}
	
	public String getString() {
		return fieldCodRegione + fieldCodTributo + fieldRateazione + fieldAnnoRif +
	           getDebito() + getCredito();
	}
}

/*
 * Models one row of the simplified section, which holds both treasury ("ER") and local-authority
 * ("EL") tributes, as fixed-width string fields. The record constructor slices the first 70
 * characters, then looks the tribute up in that section's list to decide whether the office code,
 * act code or operation id passed by the caller applies. Setters bring input to each field's
 * width, flags are "1"/"0" strings, and debit, credit, remainder and outcome live in RigaF24.
 * getString writes only the record fields, not the office, act or operation codes.
 */
package zallavo.BQJCB102.strutture;

import zallavo.BQJCB102.config.ListaTributiEntiLocali;
import zallavo.BQJCB102.config.ListaTributiErario;
import zallavo.BQJCB102.utility.ValoreAmmesso;

import java.io.IOException;
import java.io.Serializable;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

public class RigaSemplificato extends RigaF24 implements Serializable {
	private static final long serialVersionUID = 1053084982998374809L;
	private String sezione = new String("");
	private String codTributo = new String("");
	private String codEnte = new String("");
	private String chkRavvedimento = new String("");
	private String chkImmobVariati = new String("");
	private String chkAcconto = new String("");
	private String chkSaldo = new String("");
	private String numImmobili = new String("");
	private String rateazione = new String("");
	private String annoRif = new String("");
	private String creditoICI = new String("");
	private String idOperazione = new String("");
	private String codUfficio = new String("");
	private String codAtto = new String("");

	public RigaSemplificato() {
		// The defaults fill every field to its full width, so getString gives a fixed-length row
		// before any setter is called.
		sezione = "  ";
		codTributo = "    ";
		codEnte = "    ";
		chkRavvedimento = "0";
		chkImmobVariati = "0";
		chkAcconto = "0";
		chkSaldo = "0";
		numImmobili = "000";
		rateazione = "    ";
		annoRif = "0000";
		creditoICI = "000000000000000";
		//Inizializza i Campi della Classe Astratta
		try {
			super.setDebito("000000000000000");
			super.setCredito("000000000000000");
		} catch (CtrlSysException e) {
		}
		idOperazione = "                  ";
		codUfficio = "   ";
		codAtto = "00000000000";
		super.setEsito(true);
	}
	
	public RigaSemplificato (String record) {
		// No office, act or operation codes are passed, so a tribute that allows them gets blanks
		// or zeros.
		this(record, null, null, null);
	}
	
	public RigaSemplificato (String record, String codUff, String codAtto, String idOperazione) {
		// The offsets are 0-2 section, 2-6 tribute, 6-10 entity, 10-14 the four one-character
		// flags, 14-17 property count, 17-21 instalment, 21-25 year, 25-40 ICI credit, 40-55 debit
		// and 55-70 credit. The remainder from 70 onward goes to the next row.
		if (record != null && record.length() >= 70) {
			sezione = record.substring(0,2);
			codTributo = record.substring(2,6);
			codEnte = record.substring(6,10);
			chkRavvedimento = record.substring(10,11);
			chkImmobVariati = record.substring(11,12);
			chkAcconto = record.substring(12,13);
			chkSaldo = record.substring(13,14);
			numImmobili = record.substring(14,17);
			rateazione = record.substring(17,21);
			annoRif = record.substring(21,25);
			creditoICI = record.substring(25,40);
			try {
				// The section and tribute code are compared as read, so both must be sliced above
				// this lookup.
				if(sezione.equals("ER")) {
					StrTributoErario trib = ListaTributiErario.getTributo(codTributo);
					if(trib != null) {
						// An office or act code is kept only when the tribute does not mark it as
						// NO. Otherwise an empty string is stored, which setCodAtto turns into 11
						// zeros and setCodUfficio into three blanks. If the tribute is not in the
						// list, neither field is set and both keep their empty initial value.
						this.setCodUfficio(trib.withCodUfficio() != ValoreAmmesso.NO ? codUff : "");
						this.setCodAtto(trib.withCodAtto() != ValoreAmmesso.NO ? codAtto : "");
					}
				} else if(sezione.equals("EL")) {
					StrTributoEntiLoc trib = ListaTributiEntiLocali.getTributo(codTributo);
					// A missing tribute, or one that marks the operation id as NO, gives 18
					// blanks.
					this.setIdOperazione(trib != null && trib.withIdOperazione() != ValoreAmmesso.NO ? idOperazione : "");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			//Effettua il forzamento senza controlli
			super.setForcedDebito(record.substring(40,55));
			super.setForcedCredito(record.substring(55,70));
			//Inizializza i Campi della Classe Astratta
			super.setResto(record.substring(70));
			super.setEsito(true);
		}
		else {
			super.setEsito(false);
		}
	}
	
	public String getSezione() { return sezione; }
	public void setSezione(String sezione ) { 
		// The value is trimmed, padded with blanks and cut to its first two characters, so "E"
		// becomes "E ".
		this.sezione = (sezione == null ? "" : sezione.trim()) + "  ";
		this.sezione = this.sezione.substring(0, 2);
	}

	public String getCodTributo() { return codTributo; }
	public void setCodTributo(String codTributo) throws CtrlSysException {
		this.codTributo = (codTributo == null ? "" : codTributo.trim());
		if ((this.codTributo.length() > 0) && (this.codTributo.length() != 4)) {
			throw new CtrlSysException("Codice Tributo: Attesi 4 caratteri");
		}
		this.codTributo += "    ";
		this.codTributo = this.codTributo.substring(0, 4);
	}
	
	public String getCodEnte() { return codEnte; } 
	public void setCodEnte(String codEnte) {
		this.codEnte = (codEnte == null ? "" : codEnte.trim()) + "    ";
		this.codEnte = this.codEnte.substring(0, 4);
	}
	
	public String getChkRavvedimento() { return chkRavvedimento; }
	/**
	 * Only the exact character "1" counts as set; any other content reads as false.
	 */
	public boolean isChkRavvedimento() { return chkRavvedimento.equals("1"); }
	public void setChkRavvedimento(boolean chkRavvedimento) { this.chkRavvedimento = chkRavvedimento ? "1" : "0"; }
	
	public String getChkImmobVariati() { return chkImmobVariati; }
	public boolean isChkImmobVariati() { return chkImmobVariati.equals("1"); }
	public void setChkImmobVariati(boolean chkImmobVariati) { this.chkImmobVariati = chkImmobVariati ? "1" : "0"; }
	
	public String getChkAcconto() { return chkAcconto; }
	public boolean isChkAcconto() { return chkAcconto.equals("1"); }
	public void setChkAcconto(boolean chkAcconto) { this.chkAcconto = chkAcconto ? "1" : "0"; }
	
	public String getChkSaldo() { return chkSaldo; }
	public boolean isChkSaldo() { return chkSaldo.equals("1"); }
	public void setChkSaldo(boolean chkSaldo) { this.chkSaldo = chkSaldo ? "1" : "0"; }
	
	public String getNumImmobili() { return numImmobili; }
	public void setNumImmobili(int numImmobili) {
		this.numImmobili = "000" + Integer.toString(numImmobili);
		// Only the last three digits are kept: 7 gives "0007", then "007".
		this.numImmobili = this.numImmobili.substring(this.numImmobili.length() - 3);
	}
	public void setNumImmobili(String newNumImmobili) throws CtrlSysException {
		String numImmobili = "0" + (newNumImmobili == null ? "" : newNumImmobili.trim());
		if (!Stringhe.isNumeric(numImmobili)) {
			throw new CtrlSysException("Numero Immobili Variati: Atteso valore numerico");
		}
		setNumImmobili(Integer.parseInt(numImmobili));
	}
	
	public String getRateazione() { return rateazione; }
	public void setRateazione(int rata, int rate) {
		// Instalment number and count take two digits each: rata 1 and rate 4 give "0104".
		String sRata = "00" + rata;
		String sRate = "00" + rate;
		rateazione = sRata.substring(sRata.length()-2) + 
			sRate.substring(sRate.length()-2);
	}
	public void setRateazione(String rateazione) { 
		this.rateazione = "0000" + (rateazione == null ? "" : rateazione.trim());
		this.rateazione = this.rateazione.substring(this.rateazione.length()-4);
	}
	/**
	 * Four blanks mean no instalment, as in the default constructor, whereas setRateazione always
	 * stores digits.
	 */
	public void clearRateazione() { rateazione = "    "; }
	
	public String getAnnoRif() { return annoRif; }
	public void setAnnoRif (int annoRif) {
		this.annoRif = "0000" + Integer.toString(annoRif);
		this.annoRif = this.annoRif.substring(this.annoRif.length() - 4);
	}
	public void setAnnoRif(String annoRif) throws CtrlSysException {
		String anno = "0" + (annoRif == null ? "" : annoRif.trim());
		if (!Stringhe.isNumeric(anno)) {
			throw new CtrlSysException("Anno: Valore non numerico");
		}
		setAnnoRif(Integer.parseInt(anno));
	}
	
	public String getCreditoICI() { return creditoICI; }
	public void setCreditoICI(long creditoICI) {
		this.creditoICI = "000000000000000" + Long.toString(creditoICI);
		this.creditoICI = this.creditoICI.substring(this.creditoICI.length() - 15);
	}
	public void setCreditoICI(String newCreditoICI ) throws CtrlSysException {
		// The "0" prefix makes null or blank read as zero. For example, "2500" becomes "02500",
		// then 2500, and is stored as "000000000002500".
		String creditoICI = "0" + (newCreditoICI == null ? "" : newCreditoICI.trim());
		if (!Stringhe.isNumeric(creditoICI)) {
			throw new CtrlSysException("Detrazione: Atteso valore numerico");
		}
		setCreditoICI(Long.parseLong(creditoICI));
	}

	public String getIdOperazione() {
		return idOperazione;
	}
	public void setIdOperazione(String idOperazione) {
		this.idOperazione = ((idOperazione == null ? "" : idOperazione.trim()) + "                  ");
		this.idOperazione = this.idOperazione.substring(0, 18);		
	}

	public String getCodUfficio() {
		return codUfficio;
	}
	public void setCodUfficio(String codUfficio) {
		this.codUfficio = ((codUfficio == null ? "" : codUfficio.trim()) + "   ");
		this.codUfficio = this.codUfficio.substring(0, 3);		
	}

	public String getCodAtto() {
		return codAtto;
	}
	public void setCodAtto(String codAtto) {
		// There is no numeric check here. The trimmed text is left-padded with zeros and cut to
		// its last 11 characters, so "123" becomes "00000000123".
		this.codAtto = ("00000000000" + (codAtto == null ? "" : codAtto.trim()));
		this.codAtto = this.codAtto.substring(this.codAtto.length() - 11);		
	}

	/**
	 * The order and widths match the offsets the record constructor reads.
	 */
	public String getString() {
		return sezione + codTributo + codEnte +
		       chkRavvedimento + chkImmobVariati + chkAcconto + chkSaldo +
		       numImmobili + rateazione + annoRif + creditoICI +
		       getDebito() + getCredito();
	}
}

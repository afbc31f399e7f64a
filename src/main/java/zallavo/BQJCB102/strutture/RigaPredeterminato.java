/*
 * Models one row of the predetermined-tribute section as fixed-width text fields, which hold
 * either blank/zero defaults or slices of a record string. Setters bring input to each field's
 * width, left-padding numbers with zeros and right-padding codes with blanks, and throw
 * CtrlSysException on non-numeric text. Debit, credit, remainder and the outcome flag live in the
 * RigaF24 superclass. getString writes the fields back in the order the record constructor reads
 * them, so a parsed row can be written out again.
 */
package zallavo.BQJCB102.strutture;

import java.io.Serializable;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

/**
 * Classe che gestisce la riga di Sezione con i Tributi di Tipo Predeterminato
 */

public class RigaPredeterminato extends RigaF24 implements Serializable {
	private static final long serialVersionUID = -4713124259274614735L;
	private String idOperazione= new String("");
	private String impDaVersare= new String("");
	private String codTributo= new String("");
	private String annoRif= new String("");
	private String codice_atto= new String("");

	public RigaPredeterminato() {
		// The defaults give every field its full width: 18 blanks for the operation id, 15 zeros
		// for the amount, 4 blanks for the tribute code, and 4 and 11 zeros for the year and act
		// code.
		idOperazione			= "                  ";
		
 		impDaVersare			= "000000000000000";
		codTributo				= "    ";
		annoRif					= "0000";
		codice_atto				= "00000000000";
		
		//Inizializza i Campi della Classe Astratta
		try {
			super.setDebito("000000000000000");
			super.setCredito("000000000000000");
		} catch (CtrlSysException e) {			
		}
		super.setEsito(true);
	}
	
	public RigaPredeterminato(String record) {
		// A null record or one shorter than 67 characters only marks the row as failed. The first
		// 33 characters match the 18-character id and the 15-character amount in getString's
		// layout; they are skipped and replaced with blanks and zeros.
		if (record != null && record.length() >= 67) {
			idOperazione			= "                  ";
	 		impDaVersare			= "000000000000000";
			codTributo				= record.substring(33, 37);
			annoRif					= record.substring(37, 41);
			//Effettua il forzamento senza controlli
			super.setForcedDebito(record.substring(41, 56));
			codice_atto				= record.substring(56, 67);
			//Inizializza i Campi della Classe Astratta
			super.setCredito(0L);
			// Everything after position 67 is passed on as remainder, so the caller can parse the
			// next row from it.
			super.setResto(record.substring(67));
			super.setEsito(true);
		}
		else {
			super.setEsito(false);
		}
	}
	
	public String getImpDaVersare() {
		return "000000000000000";
	}
	public void setImpDaVersare(String impDaVersare) throws CtrlSysException {
		String importo = "0";
		// The leading "0" makes null or blank input parse as zero. For example, "123" becomes
		// "0123", is parsed to 123, and the long overload pads it to "000000000000123".
		importo += (impDaVersare == null ? "" : impDaVersare.trim());
		if (!Stringhe.isNumeric(importo)) {
			throw new CtrlSysException("Importo da Versare: Valore non numerico");
		}
		setImpDaVersare(Long.parseLong(importo));
	}
	public void setImpDaVersare(long impDaVersare) {
		this.impDaVersare = "000000000000000" + Long.toString(impDaVersare);
		// Only the rightmost 15 characters are kept, so a longer number loses its leading digits.
		this.impDaVersare = this.impDaVersare.substring(this.impDaVersare.length() - 15);
	}

	public String getIdOperazione() {
		return "                  ";
	}
	public void setIdOperazione(String idOperazione) {
		this.idOperazione = ((idOperazione == null ? "" : idOperazione.trim()) + "                  ");
		this.idOperazione = this.idOperazione.substring(0, 18);		
	}
	
	public String getCodTributo() {
		return codTributo;
	}
	public void setCodTributo(String codTributo) throws CtrlSysException {
		this.codTributo = (codTributo == null ? "" : codTributo.trim());
		// An empty code is accepted and stored as four blanks; any length other than 4 throws.
		if ((this.codTributo.length() > 0) && (this.codTributo.length() != 4)) {
			throw new CtrlSysException("Codice Tributo: Attesi 4 caratteri");
		}
		this.codTributo += "    ";
		this.codTributo = this.codTributo.substring(0, 4);
	}
	
	public String getAnnoRif() {
		return annoRif;
	}
	public void setAnnoRif (int annoRif) {
		this.annoRif = "0000" + Integer.toString(annoRif);
		this.annoRif = this.annoRif.substring(this.annoRif.length() - 4);
	}
	public void setAnnoRif (String annoRif) throws CtrlSysException {
		// This uses the same "0" prefix as the amount: "24" becomes "024", then 24, then "0024".
		String anno = "0" + (annoRif == null ? "" : annoRif.trim());
		if (!Stringhe.isNumeric(anno)) {
			throw new CtrlSysException("Anno: Valore non numerico");
		}
		setAnnoRif(Integer.parseInt(anno));
	}
	
	public String getCodice_atto() {
		return codice_atto;
	}
	public void setCodice_atto(long codice_atto) {
		this.codice_atto = "00000000000" + Long.toString(codice_atto);
		this.codice_atto = this.codice_atto.substring(this.codice_atto.length() - 11);
	}
	public void setCodice_atto(String codice_atto) throws CtrlSysException {
		String codiceAtto = "0" + (codice_atto == null ? "" : codice_atto.trim());
		if (!Stringhe.isNumeric(codiceAtto)) {
			throw new CtrlSysException("Codice Atto: Atteso valore numerico");
		}
		setCodice_atto(Long.parseLong(codiceAtto));
	}

	/**
	 * The field order and widths here match the offsets read by the record constructor.
	 */
	public String getString() {
		return  idOperazione +   
				impDaVersare +   
				codTributo +     
				annoRif +        
				getDebito() +    
				codice_atto;
	}
}

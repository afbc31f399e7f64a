/*
 * Parses and rebuilds a fixed-width section of six RigaErario rows, followed by the debit total,
 * the credit total, the balance sign and the balance. For record types A and B, a 14-character
 * header (3-character office code, 11-digit act code) comes first, and both codes are passed to
 * each row along with the record type. loadSezione throws CtrlSysException when that header is
 * short or any row fails, so loading non-null data without an exception yields all six rows.
 */
package zallavo.BQJCB102.strutture;

import java.util.Vector;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

public class SezioneErario extends SezF24 {

	/*  I/D      Campo
		D(3)    
		D(11)  
		6 RIGHE ERARIO
		D(15)
		D(15)
		A(1)
		D(15)
	 */

	private String codiceUfficio = "   ";
	private String codiceAtto = "00000000000";

	//Constructor
	public SezioneErario(){
		super();
		setTipoSezione('E');
		setNRows(6);
		setRighe(new Vector(getNRows()));
		RigaErario riga = null;
		for (int i=0; i<getNRows(); i++){
			riga = new RigaErario();
			getRighe().addElement(riga);
		}
		setTotaleDebito("000000000000000");
		setTotaleCredito("000000000000000");
		setSegnoSaldo(" ");
		setSaldo("000000000000000");
	}

	public SezioneErario(char tipoRecV, String record) throws CtrlSysException {
		super();
		setTipoSezione('E');
		loadSezione(tipoRecV, record);
	}

	/**
	 * 
	 * @param dati String - Section record
	 * @param tipoRecV char - Record Type
	 */
	private void loadSezione(char tipoRecV, String dati) throws CtrlSysException {
		if(dati == null)return;
		String record = dati;

		setNRows(6);
		setRighe(new Vector(getNRows()));

		RigaErario riga = null;

		//Record types A and B start with office code and act code
		if(tipoRecV == 'A' || tipoRecV == 'B'){
			// 14 is the 3 office characters plus the 11 act-code characters.
			if(record.length() < 14)throw new CtrlSysException("Dati insufficienti per la creazione della Sezione");
			setCodiceUfficio(record.substring(0,3));
			setCodiceAtto(record.substring(3,14));
			record = record.substring(14);
		}
		for (int i=0; i<getNRows(); i++){
			riga = new RigaErario(tipoRecV, record, getCodiceUfficio(), getCodiceAtto());
			// Failing any of the six rows aborts construction instead of keeping a partial vector.
			if(!riga.isOK())throw new CtrlSysException("Dati insufficienti per la creazione di tutte le righe dalla Sezione");
			getRighe().addElement(riga);
			record = riga.getResto();
		}

		//Reads the remaining fields of the section
		if(record.length() >= 15){
			setTotaleDebito(record.substring(0,15));
			record = record.substring(15);
			if(record.length() >= 15){
				setTotaleCredito(record.substring(0,15));
				record = record.substring(15);
				if(record.length() >= 1){
					setSegnoSaldo(record.substring(0,1));
					record = record.substring(1);
					if(record.length() >= 15){
						setSaldo(record.substring(0,15));
						record = record.substring(15);
						setResto(record);
					}
				}
			}
		}
	}


	public String getCodiceAtto() {
		return codiceAtto;
	}

	public void setCodiceAtto(String newCodiceAtto) throws CtrlSysException {
		// The leading "0" turns null or blank input into "0". For example, " 123 " becomes "0123",
		// passes the numeric check, is left-padded with zeros and keeps its last 11 characters,
		// "00000000123"; longer values keep only their last 11 digits.
		String codAtto = "0" + (newCodiceAtto == null ? "" : newCodiceAtto.trim());
		if(!Stringhe.isNumeric(codAtto))throw new CtrlSysException("Codice Atto: Valore non numerico");
		codAtto = "00000000000" + codAtto;
		codiceAtto = codAtto.substring(codAtto.length()-11);
	}

	public String getCodiceUfficio() {
		return codiceUfficio;
	}

	public void setCodiceUfficio(String codiceUfficio) {
		// Pads with spaces, then cuts to three: "A" becomes "A  " and "ROMA" becomes "ROM".
		String codUff = (codiceUfficio == null ? "" : codiceUfficio.trim()) + "   ";
		this.codiceUfficio = codUff.substring(0,3);
	}

	public String getString() {
	   String area = getCodiceUfficio() + getCodiceAtto();

	   // Casts elementAt directly, relying on the vector holding six rows as built by either
	   // constructor.
	   for (int r=0; r<getNRows();r++)
		  area += ((RigaErario) getRighe().elementAt(r)).getString();

	   area = area + getTotaleDebito();
	   area = area + getTotaleCredito();
	   area = area + getSegnoSaldo();
	   area = area + getSaldo();

	   return area;
	}

}

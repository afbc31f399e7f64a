/*
 * Parses and rebuilds a fixed-width section of up to four RigaEnti rows, followed by the debit
 * total, the credit total, a one-character balance sign and the balance. For record types A and B,
 * an 18-character operation id comes before the rows and is passed to every row. loadSezione
 * consumes the record from left to right, each row handing back its unread tail through getResto,
 * and getString writes the same layout back.
 */
package zallavo.BQJCB102.strutture;

import java.util.Vector;

public class SezioneEnti extends SezF24 {

	/*  I/D      Campo
		D(18)    
		4 RIGHE ENTI
		D(15)
		D(15)
		A(1)
		D(15)
	 */

	private String idOperazione = "                  ";

	//Constructor
	public SezioneEnti(){
		super();
		setTipoSezione('L');

		setNRows(4);
		setRighe(new Vector(getNRows()));
		RigaEnti riga = null;
		for (int i=0; i<getNRows(); i++){
			riga = new RigaEnti();
			getRighe().addElement(riga);
		}
		setTotaleDebito("000000000000000");
		setTotaleCredito("000000000000000");
		setSegnoSaldo(" ");
		setSaldo("000000000000000");
	}

	/**
	 * tipoRec decides whether the record starts with the operation id; any other type leaves
	 * idOperazione as 18 spaces.
	 */
	public SezioneEnti(String record,char tipoRec){
		super();
		setTipoSezione('L');
		loadSezione(record,tipoRec);
	}

	/**
	 * 
	 * @param dati String - Section record
	 * @param tipoRecV char - Record Type
	 */
	private void loadSezione(String dati, char tipoRecV){

		if(dati == null)return;
		String record = dati;

		setNRows(4);
		setRighe(new Vector(getNRows()));
		RigaEnti riga = null;

		//Record types A and B start with the operation id
		if(tipoRecV == 'A' || tipoRecV == 'B'){
			// A record shorter than 18 characters stops loading with an empty row vector, so
			// getString then writes four default rows.
			if(record.length() < 18)return;
			setIdOperazione(record.substring(0,18));
			record = record.substring(18);
		}

		for (int i=0; i<getNRows(); i++){
			riga = new RigaEnti(record,idOperazione);
			// Parsing stops at the first failing row, and the trailer is read from where that row
			// began.
			if(!riga.isOK())break;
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

	public String getString() {
		String area = getIdOperazione();

		for (int r=0; r<getNRows();r++)
			area += (r < getRighe().size() ? (RigaEnti) getRighe().elementAt(r) : new RigaEnti()).getString();

		area = area + getTotaleDebito();
		area = area + getTotaleCredito();
		area = area + getSegnoSaldo();
		area = area + getSaldo();

		return area;
	}

	public String getIdOperazione() {
		return idOperazione;
	}

	public void setIdOperazione(String idOperazione) {
		// Trims, appends 18 spaces and cuts to 18: "AB" becomes AB plus 16 spaces, and null
		// becomes 18 spaces.
		String oper = (idOperazione == null ? "" : idOperazione.trim()) + "                  ";
		this.idOperazione = oper.substring(0,18);
	}
}

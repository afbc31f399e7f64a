/*
 * Parses and rebuilds a section of up to 28 RigaIva rows, followed by the debit total, the credit
 * total, the balance sign and the balance. The record constructor reads a 3-character office code
 * and an 11-digit act code from the first 14 characters, hands both to every row and parses the
 * rest. getString writes only the rows and the trailer, without those two codes.
 */
package zallavo.BQJCB102.strutture;

import java.util.Vector;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

public class SezioneIVA extends SezF24 {
	private String codiceUfficio = "   ";
	private String codiceAtto = "00000000000";

	//Constructor
	public SezioneIVA(){
		super();
		setTipoSezione('V');
		setNRows(28);
		setRighe(new Vector(getNRows()));
		RigaIva riga = null;
		for (int i=0; i<getNRows(); i++){
			riga = new RigaIva();
			getRighe().addElement(riga);
		}
		setTotaleDebito("000000000000000");
		setTotaleCredito("000000000000000");
		setSegnoSaldo(" ");
		setSaldo("000000000000000");
	}

	public SezioneIVA(String record){
		super();
		setTipoSezione('V');
		setCodiceUfficio(record.substring(0,3));
		try {
			// A non-numeric act code is printed and swallowed, so codiceAtto keeps its default of
			// eleven zeros and loading continues.
			setCodiceAtto(record.substring(3,14));
		} catch (CtrlSysException e) {
			e.printStackTrace();
		}
		loadSezione(record.substring(14));
	}

	private void loadSezione(String dati){
		if(dati == null)return;
		String record = dati;

		setNRows(28);
		setRighe(new Vector(getNRows()));
		RigaIva riga = null;

		for (int i=0; i<getNRows(); i++){
			riga = new RigaIva(record, getCodiceUfficio(), getCodiceAtto());
			// The first failing row ends the loop, and the trailer is then read from that row's
			// starting point.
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
		String area = "";

		for (int r=0; r<getNRows();r++)
			area += (r < getRighe().size() ? (RigaIva) getRighe().elementAt(r) : new RigaIva()).getString();

		area = area + getTotaleDebito();
		area = area + getTotaleCredito();
		area = area + getSegnoSaldo();
		area = area + getSaldo();

		return area;
	}

	//Getter
	public String getCodiceAtto() {
		return codiceAtto;
	}

	//Setter
	public void setCodiceAtto(String newCodiceAtto) throws CtrlSysException {
		// For example, "45" becomes "045", is zero-padded and keeps its last 11 characters,
		// "00000000045"; null gives eleven zeros.
		String codAtto = "0" + (newCodiceAtto == null ? "" : newCodiceAtto.trim());
		if(!Stringhe.isNumeric(codAtto))throw new CtrlSysException("Codice Atto: Valore non numerico");
		codAtto = "00000000000" + codAtto;
		codiceAtto = codAtto.substring(codAtto.length()-11);
	}

	public String getCodiceUfficio() {
		return codiceUfficio;
	}

	public void setCodiceUfficio(String codiceUfficio) {
		String codUff = (codiceUfficio == null ? "" : codiceUfficio.trim()) + "   ";
		this.codiceUfficio = codUff.substring(0,3);
	}

}

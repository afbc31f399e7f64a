/*
 * Parses and rebuilds a section made of a 32-character header (3-character office code,
 * 11-character act code, 18-character operation id), up to ten RigaSemplificato rows, and a
 * trailer of debit total, credit total, balance sign and balance. The three header values are
 * normalised by their setters, passed to every row, and written back first by getString.
 */
package zallavo.BQJCB102.strutture;

import java.util.Vector;

public class SezioneSemplificata extends SezF24 {
	/*
		D(3)    
		D(11)
		D(18)

		10 RIGHE SEMPLIFICATE

		D(15)
		D(15)
		A(1)
		D(15)
		
	 */
	//Constructor
	public SezioneSemplificata(){
		super();
		setTipoSezione('S');
		setNRows(10);
		setRighe(new Vector(getNRows()));
		RigaSemplificato riga = null;
		for (int i=0; i<getNRows(); i++){
			riga = new RigaSemplificato();
			getRighe().addElement(riga);
		}
		setTotaleDebito("000000000000000");
		setTotaleCredito("000000000000000");
		setSegnoSaldo(" ");
		setSaldo("000000000000000");
	}

	public SezioneSemplificata(String record){
		super();
		setTipoSezione('S');
		loadSezione(record);
	}

	private void loadSezione(String dati){
		if(dati == null)return;
		String record = dati;

		setNRows(10);
		setRighe(new Vector(getNRows()));

		// The header uses offsets 0-3, 3-14 and 14-32, so the record needs at least 32 characters
		// for these substrings.
		setCodUff(record.substring(0,3));
		setCodAtto(record.substring(3,14));
		setIdOperazione(record.substring(14,32));
		record = record.substring(32);

		RigaSemplificato riga = null;
		for (int i=0; i<getNRows(); i++){
			riga = new RigaSemplificato(record,codUff,codAtto,idOperazione);
			// Parsing stops at the first failing row, and the trailer is then read from that row's
			// start.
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
		String area = getCodUff();
		      area+= getCodAtto();
			  area+= getIdOperazione();

		for (int r=0; r<getNRows();r++)
			area += (r < getRighe().size() ? (RigaSemplificato) getRighe().elementAt(r) : new RigaSemplificato()).getString();

		area = area + getTotaleDebito();
		area = area + getTotaleCredito();
		area = area + getSegnoSaldo();
		area = area + getSaldo();

		return area;
	}


	//Campi propri della struttura
	private String codUff = "   ";
	private String codAtto = "00000000000";
	private String idOperazione = "                  ";
	
	//Getter
	public String getCodUff() {return codUff;}
	public String getCodAtto() {return codAtto;}
	public String getIdOperazione() {return idOperazione;}
	
	//Setter
	public void setCodUff(String codUff) {
		// Trims, pads and cuts to three characters: " AB" becomes "AB ".
		this.codUff = (codUff == null ? "" : codUff.trim()) + "   ";
		this.codUff = this.codUff.substring(0,3);
	}
	public void setCodAtto(String codAtto) {
		// No trim or numeric check here: "123" becomes "00000000123", null gives eleven zeros, and
		// input longer than 11 characters keeps its last 11.
		this.codAtto = "00000000000" + (codAtto == null ? "" : codAtto);
		this.codAtto = this.codAtto.substring(this.codAtto.length()-11);
	}
	public void setIdOperazione(String idOperazione) {
		// Trims, then pads or cuts to exactly 18 characters.
		this.idOperazione = (idOperazione == null ? "" : idOperazione.trim()) + "                  ";
		this.idOperazione = this.idOperazione.substring(0,18);
	}
}

package zallavo.BQJCB102.strutture;

import java.util.Vector;

/**
 * Section with three rows and the shared totals block, with no header fields.
 */
public class SezioneInail extends SezF24 {
	/*   
		3 RIGHE INAIL
		D(15)
		D(15)
		1
		D(15)
		
	 */

	//Constructor
	public SezioneInail(){
		super();
		setTipoSezione('N');
		setNRows(3);
		setRighe(new Vector(getNRows()));
		RigaInail riga = null;
		for (int i=0; i<getNRows(); i++){
			riga = new RigaInail();
			getRighe().addElement(riga);
		}
		setTotaleDebito("000000000000000");
		setTotaleCredito("000000000000000");
		setSegnoSaldo(" ");
		setSaldo("000000000000000");
	}

	public SezioneInail(String record){
		super();
		setTipoSezione('N');
		loadSezione(record);
	}


	private void loadSezione(String dati){
		if(dati == null)return;
		String record = dati;

		setNRows(3);
		setRighe(new Vector(getNRows()));
		RigaInail riga = null;
		for (int i=0; i<getNRows(); i++){
			riga = new RigaInail(record);
			// Parsing stops at the first failing row, leaving fewer than three rows.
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
						setResto(record.substring(15));
					}
				}
			}
		}
		/*
		 totale debiti            setTotaleDebito
		 totale crediti           setTotaleCredito
		 segno saldo              setSegnoSaldo
		 saldo                    setSaldo
		
		*/
	}

	public String getString() {
		String area = "";

		// Iterates getNRows; rows missing from a partially loaded section are written as empty
		// rows.
		for (int r=0; r<getNRows();r++)
			area += (r < getRighe().size() ? (RigaInail) getRighe().elementAt(r) : new RigaInail()).getString();

		area = area + getTotaleDebito();
		area = area + getTotaleCredito();
		area = area + getSegnoSaldo();
		area = area + getSaldo();

		return area;
	}

}

package zallavo.BQJCB102.strutture;

import java.util.Vector;

/**
 * Section with four rows and the shared totals block, with no header fields.
 */
public class SezioneRegioni extends SezF24 {
	/*   
		4 RIGHE REGIONI
		D(15)
		D(15)
		1
		D(15)
		
	 */

	//Constructor
	public SezioneRegioni(){
		super();
		setTipoSezione('R');
		setNRows(4);
		setRighe(new Vector(getNRows()));
		RigaRegioni riga = null;
		for (int i=0; i<getNRows(); i++){
			riga = new RigaRegioni();
			getRighe().addElement(riga);
		}
		setTotaleDebito("000000000000000");
		setTotaleCredito("000000000000000");
		setSegnoSaldo(" ");
		setSaldo("000000000000000");
	}

	public SezioneRegioni(String record){
		super();
		setTipoSezione('R');
		loadSezione(record);
	}


	private void loadSezione(String dati){
		if(dati == null)return;
		String record = dati;

		setNRows(4);
		setRighe(new Vector(getNRows()));
		RigaRegioni riga = null;
		for (int i=0; i<getNRows(); i++){
			riga = new RigaRegioni(record);
			// Parsing stops at the first failing row, so fewer than four rows may be stored.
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
		/*
		 totale debiti            setTotaleDebito
		 totale crediti           setTotaleCredito
		 segno saldo              setSegnoSaldo
		 saldo                    setSaldo
		
		*/
	}

	public String getString() {
		String area = "";

		// Uses the fixed count of four; rows missing after a partial load are written as empty rows.
		for (int r=0; r<getNRows();r++)
			area += (r < getRighe().size() ? (RigaRegioni) getRighe().elementAt(r) : new RigaRegioni()).getString();

		area = area + getTotaleDebito();
		area = area + getTotaleCredito();
		area = area + getSegnoSaldo();
		area = area + getSaldo();

		return area;
	}

}

package zallavo.BQJCB102.strutture;

import java.util.Vector;

/**
 * Section with a 4-character entity code, two rows, then debit total, credit total, balance sign
 * and balance, each total 15 characters wide.
 */
public class SezioneAltri extends SezF24 {
	/*   
		D(4)          Codice ente/concess.
		2 RIGHE ALTRI
		D(15)         Totale debiti altri
		D(15)         Totale crediti altri
		1             Segno saldo
		D(15)         saldo

	 */
	private String fieldCodEnte = "";

	public SezioneAltri(){
		super();
		setTipoSezione('M');
		fieldCodEnte = "0000";
		setNRows(2);
		setRighe(new Vector(getNRows()));
		RigaAltri riga = null;
		for (int i=0; i<getNRows(); i++){
			riga = new RigaAltri();
			getRighe().addElement(riga);
		}
		setTotaleDebito("000000000000000");
		setTotaleCredito("000000000000000");
		setSegnoSaldo(" ");
		setSaldo("000000000000000");
	}

	public SezioneAltri(String record){
		super();
		setTipoSezione('M');
		loadSezione(record);
	}

	public String getCodEnte(){
		return fieldCodEnte;
	}


	private void loadSezione(String dati){
		if(dati == null)return;
		String record = dati;
		// A record shorter than 5 characters leaves the section without rows or totals; the row
		// vector is never created in that case.
		if(record.length() < 5)return;

		fieldCodEnte = record.substring(0,4);
		record = record.substring(4);

		//Sets the row number for this type of section
		setNRows(2);
		//Instantiates the Vector for the rows of the child-class
		setRighe(new Vector(getNRows()));

		RigaAltri riga = null;
		for (int i=0; i<getNRows(); i++){
			// Each row receives the entity code read from the head of the record, not a value of
			// its own.
			riga = new RigaAltri(fieldCodEnte,record);
			// Parsing stops at the first row that fails, so fewer than two rows may be stored.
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
	}

	//setters
	public void setCodEnte(String newFieldCodEnte) {
		fieldCodEnte = newFieldCodEnte;
	}

	public String getString() {
	   String area = getCodEnte();

	   // getNRows is always 2 here even when fewer rows were loaded; rows missing from a partially
	   // loaded section are written as empty rows.
	   for (int r=0; r<getNRows();r++)
		  area += (r < getRighe().size() ? (RigaAltri) getRighe().elementAt(r) : new RigaAltri()).getString();

	   area = area + getTotaleDebito();
	   area = area + getTotaleCredito();
	   area = area + getSegnoSaldo();
	   area = area + getSaldo();

	   return area;
	}

}

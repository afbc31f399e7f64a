/*
 * Wraps a single RigaPredeterminato row as a section and derives the section totals from that
 * row's debit. getString emits only the row, not the totals.
 */
package zallavo.BQJCB102.strutture;

import java.util.Vector;

import talvalix.BQJAA000.models.CtrlSysException;

public class SezionePredeterminata extends SezF24 {

	//Constructor
	public SezionePredeterminata(){
		super();
		setTipoSezione('P');
		setNRows(1);
		setRighe(new Vector(getNRows()));
		RigaPredeterminato riga = null;
		for (int i=0; i<getNRows(); i++){
			riga = new RigaPredeterminato();
			getRighe().addElement(riga);
		}
	}

	public SezionePredeterminata(String record) throws CtrlSysException{
		super();
		setTipoSezione('P');
		loadSezione(record);
	}


	private void loadSezione(String dati) throws CtrlSysException {
		if(dati == null)return;
		String record = dati;

		setNRows(1);
		setRighe(new Vector(getNRows()));
		RigaPredeterminato riga = new RigaPredeterminato(record);
		// Only a valid row fills the section: the debit total and the balance both take the row's
		// debit, the credit total is fifteen zeros and the sign is "P". An invalid row leaves the
		// vector empty.
		if(riga.isOK()){
			getRighe().addElement(riga);

			setTotaleDebito(riga.getDebito());
			setTotaleCredito("000000000000000");
			setSegnoSaldo("P");
			setSaldo(riga.getDebito());
			setResto(riga.getResto());
		}
	}

	public String getString() {
		String area = "";

		for (int r=0; r<getNRows();r++)
			area += (r < getRighe().size() ? (RigaPredeterminato) getRighe().elementAt(r) : new RigaPredeterminato()).getString();

		return area;
	}

}

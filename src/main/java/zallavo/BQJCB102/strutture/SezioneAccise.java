/*
 * Builds the excise section of seven RigaAccise rows, either empty or parsed from a record whose
 * layout depends on the record type letter. Parsing consumes the string from the front: first the
 * optional office and act codes, then each row takes its slice and hands back the rest, then the
 * totals, sign and balance. getString writes the codes, rows, debit total, sign and balance,
 * followed by a run of blanks.
 */
package zallavo.BQJCB102.strutture;

import java.util.Vector;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.utility.Stringhe;

public class SezioneAccise extends SezF24 {
	private String codiceUfficio = "   ";
	private String codiceAtto = "00000000000";
	
	public SezioneAccise() {
		setTipoSezione(SEZIONE_ACCISE);
		setNRows(7);
		setRighe(new Vector<RigaF24>(getNRows()));
		RigaAccise riga = null;
		for (int i = 0 ; i < getNRows() ; i++) {
			riga = new RigaAccise();
			getRighe().addElement(riga);
		}
		// The rows start empty with zero totals and a blank sign, a combination that isSegnoOK
		// accepts.
		setTotaleDebito("000000000000000");
		setTotaleCredito("000000000000000");
		setSegnoSaldo(" ");
		setSaldo("000000000000000");
	}
	
	public SezioneAccise(char tipoRecV, String record) throws CtrlSysException {
		setTipoSezione(SEZIONE_ACCISE);
		loadSezione(tipoRecV, record);
	}

	private void loadSezione(char tipoRecV, String dati) throws CtrlSysException {
		// Null input leaves the rows unset, so isOK returns false.
		if (dati == null) return;
		String record = dati;
		setNRows(7);
		setRighe(new Vector<RigaF24>(getNRows()));
		RigaAccise riga = null;
		// Il record di tipo 'B' contiene in testa codice ufficio e codice atto
		if (tipoRecV == 'B') {
			if (record.length() < 14)
				throw new CtrlSysException("Dati insufficienti per la creazione della Sezione");
			// The values go through the setters, so a non-numeric act code throws here.
			setCodiceUfficio(record.substring(0,3));
			setCodiceAtto(record.substring(3,14));
			record = record.substring(14);
		}
		for (int i = 0 ; i < getNRows() ; i++) {
			riga = new RigaAccise(tipoRecV, record, this.getCodiceUfficio(), this.getCodiceAtto());
			if (!riga.isOK())
				throw new CtrlSysException("Dati insufficienti per la creazione di tutte le righe dalla Sezione");
			getRighe().addElement(riga);
			// Each row returns what is left after its own fields, so the rows must be read in
			// order.
			record = riga.getResto();
		}
		// Input that runs short stops parsing without an error. The later fields, including the
		// remainder, stay null, so isOK reports the section as incomplete.
		if (record.length() < 15)
			return;
		setTotaleDebito(record.substring(0, 15));
		record = record.substring(15);
		// Solo il record di tipo '4' riporta il totale crediti
		if (tipoRecV == '4') {
			if (record.length() < 15)
				return;
	        setTotaleCredito(record.substring(0, 15));
	        record = record.substring(15);
		} else {
			// Other record types carry no credit total, so zero is stored to give isTotCredOK and
			// isSaldoOK a number to parse.
			setTotaleCredito("000000000000000");
		}
		if (record.length() < 1)
			return;
		setSegnoSaldo(record.substring(0, 1));
		record = record.substring(1);
		if (record.length() < 15)
			return;
		setSaldo(record.substring(0, 15));
		record = record.substring(15);
		setResto(record);
	}
	
	public String getCodiceAtto() {
		return codiceAtto;
	}
	public void setCodiceAtto(String newCodiceAtto) throws CtrlSysException {
		// For example, "4567" becomes "04567", passes the numeric check, then is padded and cut to
		// "00000004567".
		String codAtto = "0" + (newCodiceAtto == null ? "" : newCodiceAtto.trim());
		if (!Stringhe.isNumeric(codAtto)) {
			throw new CtrlSysException("Codice Atto: Valore non numerico");
		}
		codAtto = "00000000000" + codAtto;
		codiceAtto = codAtto.substring(codAtto.length() - 11);
	}

	public String getCodiceUfficio() {
		return codiceUfficio;
	}
	public void setCodiceUfficio(String codiceUfficio) {
		String codUff = (codiceUfficio == null ? "" : codiceUfficio.trim()) + "   ";
		this.codiceUfficio = codUff.substring(0, 3);
	}

	public String getString() {
		String area = getCodiceUfficio() + getCodiceAtto();
		for (int r = 0 ; r < getNRows() ; r++) {
			// The cast relies on every row being a RigaAccise, which both constructors ensure.
			area += ((RigaAccise)getRighe().elementAt(r)).getString();
		}
		area += getTotaleDebito();
		area += getSegnoSaldo();
		area += getSaldo();
		area += "                                                ";
		return area;
	}
}

/*
 * Converts between an in-memory F24 payment model (DatiF24 with its payments and typed rows) and
 * the fixed-width record file FileF24 (one A record, an M record plus V records per payment, one Z
 * record), in both directions. Building runs storeF24 → storeRecA → storeRecM → splitRecV →
 * storeRecV → impostaRiga, where splitRecV packs rows into as many V records as the section
 * capacities and balance rules require. Loading runs loadFile →
 * getFornitore/getContribuente/getVersante → getRiga, turning record fields back into rows. Every
 * field access goes through getContenutoCampo/setContenutoCampo, which locate fields with
 * StruttureF24 layouts, so StruttureF24.reset must run before any field is touched. Check and
 * signing share state: getF24Corretto marks the file controlled, firma stores a hash, and any
 * later edit to a non-bank field clears the controlled flag, the bank data and the hash.
 */
package zallavo.BQJCB102.utility;

import zallavo.BQJCB102.config.ListaAltriEnti;
import zallavo.BQJCB102.config.ListaCausaliInps;
import zallavo.BQJCB102.config.ListaEntiAccise;
import zallavo.BQJCB102.config.ListaTributiAccise;
import zallavo.BQJCB102.config.ListaTributiEntiLocali;
import zallavo.BQJCB102.config.ListaTributiErario;
import zallavo.BQJCB102.config.ListaTributiIvaUe;
import zallavo.BQJCB102.strutture.AnagPF;
import zallavo.BQJCB102.strutture.AnagPNF;
import zallavo.BQJCB102.strutture.Anagrafica;
import zallavo.BQJCB102.strutture.DatiF24;
import zallavo.BQJCB102.strutture.DatiPagamento;
import zallavo.BQJCB102.strutture.FileF24;
import zallavo.BQJCB102.strutture.PagamentoF24;
import zallavo.BQJCB102.strutture.RecordV;
import zallavo.BQJCB102.strutture.RigaAccise;
import zallavo.BQJCB102.strutture.RigaAltri;
import zallavo.BQJCB102.strutture.RigaEnti;
import zallavo.BQJCB102.strutture.RigaErario;
import zallavo.BQJCB102.strutture.RigaF24;
import zallavo.BQJCB102.strutture.RigaInail;
import zallavo.BQJCB102.strutture.RigaInps;
import zallavo.BQJCB102.strutture.RigaIva;
import zallavo.BQJCB102.strutture.RigaPredeterminato;
import zallavo.BQJCB102.strutture.RigaRegioni;
import zallavo.BQJCB102.strutture.RigaSemplificato;
import zallavo.BQJCB102.strutture.SezioneErario;
import zallavo.BQJCB102.strutture.StrCausaleInps;
import zallavo.BQJCB102.strutture.StrErroreF24;
import zallavo.BQJCB102.strutture.StrTributoAccise;
import zallavo.BQJCB102.strutture.StrTributoEntiLoc;
import zallavo.BQJCB102.strutture.StrTributoErario;
import zallavo.BQJCB102.strutture.StrTributoIvaUe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Vector;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.Origine;
import talvalix.BQJAA000.models.StrField;
import talvalix.BQJAA000.models.StruttureF24;
import talvalix.BQJAA000.utility.Stringhe;
import talvalix.V9TJU000.utility.HashCodeManagerAltri2;

public class FactoryF24 {

	/**
	 * Zero string that formatta puts in front of NU values before keeping the rightmost digits;
	 * its length limits the widest numeric field that can be padded, and init fills it.
	 */
	private String NumericDefault = "";
	/**
	 * Space string that formatta appends to AN and NF values before cutting them to field length;
	 * it must be longer than any field, which is why init grows it to at least 1898 characters.
	 */
	private String RecordBase = "";
	/**
	 * Cached check results: null means not yet computed, so getErrori runs the check again;
	 * setContenutoCampo sets it back to null when an edit invalidates a checked file.
	 */
	private Vector<StrErroreF24> _errori = null;
	/**
	 * True only after getF24Corretto passes or loadFile finds a matching signature; while true,
	 * setContenutoCampo clears the bank fields and the hash on any edit outside its exempt list.
	 */
	private boolean _isControllato = false;
	/**
	 * The record file being built or loaded; all field reads and writes splice into its record
	 * strings.
	 */
	private FileF24 _f24 = null;
	/**
	 * Structured model: the input in the DatiF24 constructor, or rebuilt from the records by
	 * loadFile.
	 */
	private DatiF24 _dati = null;
	
	/**
	 * Checks that the path exists and is readable before FileF24 parses it, so a missing file
	 * raises CtrlSysException with the file name rather than whatever FileF24 would raise.
	 */
	public FactoryF24(String fileName) throws CtrlSysException {
		init();
		File f = new File(fileName);
		if (!f.exists())
			throw new CtrlSysException("File '" + fileName + "' non trovato.");
		if (!f.canRead())
			throw new CtrlSysException("Il file '" + fileName + "' non può essere letto.");
		loadFile(new FileF24(fileName));
	}

	/**
	 * Wraps an already parsed FileF24; init runs first so the padding strings exist before
	 * loadFile reads any field.
	 */
	public FactoryF24(FileF24 f24) throws CtrlSysException {
		init();
		loadFile(f24);
	}

	/**
	 * _dati is assigned before storeF24 because every store step reads it; init must precede
	 * storeF24 because formatta pads with the strings init builds.
	 */
	public FactoryF24(DatiF24 dati) throws CtrlSysException {
		_dati = dati;
		init();
		storeF24();
	}

	/**
	 * Grows both padding strings together, one block of spaces and ten zeros per pass, until the
	 * space string reaches 1898 characters; a second call would not grow them further.
	 */
	private void init() {
		while (RecordBase.length() < 1898) {
			RecordBase += "                                                  ";
			NumericDefault += "0000000000";
		}
	}

	/**
	 * Reflects _isControllato; note that any non-exempt setContenutoCampo call turns it back to
	 * false.
	 */
	public boolean isControllato() {
		return _isControllato;
	}

	/**
	 * Builds a fresh FileF24 from _dati: A record, then for each payment its M record and V
	 * records, then the Z record, and finally validate, which only acts on definitive files.
	 */
	private void storeF24() throws CtrlSysException {

		//Inizializza le strutture
		StruttureF24.reset(_dati.getFlagOrigine());
		// A new empty error list is set here, so getErrori returns it without running a check
		// until something sets _errori back to null.
		_errori = new Vector<StrErroreF24>();

		//Inizializza il file F24
		_f24 = new FileF24();
		//Set dei dati generali
		_f24.setRecA(StruttureF24.getDefaultRecAC());
		// The default A record must be installed before storeRecA, because setContenutoCampo
		// splices values into the existing record string.
		storeRecA();

		//Ciclo di pagamenti
		for (DatiPagamento datiPagamento : _dati.getPagamenti()) {

			// The payment is added to _f24 before storeRecM, since setContenutoCampo finds the M
			// and V records through _f24.getPagamento(nRecM).
			PagamentoF24 pagamentoF24 = new PagamentoF24();
			_f24.addPagamento(pagamentoF24);
			// nRecM is the 1-based count after adding, and the same number indexes
			// _dati.getPagamento in storeRecM and storeRecV.
			int nRecM = _f24.getNumeroPagamenti();
			pagamentoF24.setRecM(StruttureF24.getDefaultRecMC());

			//Set dei dati generali
			storeRecM(nRecM);

			//Set dei dati di dettaglio
			String tipoRecV = datiPagamento.getTipoModello();
			//Converte il tipo modello nel tipo di record V
			if (tipoRecV.equals("1"))
				tipoRecV = "3";
			// The checks run in sequence without else, so a value can be rewritten more than once:
			// "1" becomes "3" and then "A", "2" and "4" become "9" and then "B", "5" becomes "8",
			// "3" becomes "A", "9" becomes "B", and "E" and "F" pass through unchanged.
			if (tipoRecV.equals("2"))
				tipoRecV = "9";
			if (tipoRecV.equals("3"))
				tipoRecV = "A";
			if (tipoRecV.equals("4"))
				tipoRecV = "9";
			if (tipoRecV.equals("5"))
				tipoRecV = "8";
			if (tipoRecV.equals("9"))
				tipoRecV = "B";
			// Only A, B, 8, E and F add a first default V record here; any other value leaves the
			// payment with no V record before splitRecV runs.
			if (tipoRecV.equals("A"))
				pagamentoF24.addRecV(StruttureF24.getDefaultRecVA());
			else if (tipoRecV.equals("B"))
				pagamentoF24.addRecV(StruttureF24.getDefaultRecVB());
			else if (tipoRecV.equals("8"))
				pagamentoF24.addRecV(StruttureF24.getDefaultRecV8());
			else if (tipoRecV.equals("E"))
				pagamentoF24.addRecV(StruttureF24.getDefaultRecVE());
			else if (tipoRecV.equals("F"))
				pagamentoF24.addRecV(StruttureF24.getDefaultRecVF());
			// splitRecV gets the 1-based payment number so storeRecV can write into this payment's
			// V records.
			splitRecV(nRecM, datiPagamento, pagamentoF24, _dati.isTemporaneo());
		}//fine ciclo pagamenti

		//Aggiorna i campi del Record Z
		_f24.setRecZ(StruttureF24.getDefaultRecZ0());

		//per i file definitivi esegue la validate
		validate();
	}

	/**
	 * The supplier must be an AnagPF or AnagPNF; a null supplier or any other Anagrafica subtype
	 * stops the build with CtrlSysException before any supplier field is written.
	 */
	private void storeRecA() throws CtrlSysException {

		if (_dati.getFornitore() == null)
			throw new CtrlSysException("storeRecA(): Anagrafica del fornitore non impostata.");

		//FLAG_ORIGINE
		setContenutoCampo(0, 0, "AC", "FLAG_ORIGINE", "" + _dati.getFlagOrigine().getValue());

		//Anagrafica del fornitore
		if (_dati.getFornitore() instanceof AnagPF) {
			// A natural-person supplier fills the name, birth and residence fields.
			AnagPF pf = (AnagPF)_dati.getFornitore();
			setContenutoCampo(0, 0, "AC", "FORN_TIPO", pf.getTipoSoggetto());
			setContenutoCampo(0, 0, "AC", "FORN_CF", pf.getCodiceFiscale());
			setContenutoCampo(0, 0, "AC", "FORN_COGN", pf.getCognome());
			setContenutoCampo(0, 0, "AC", "FORN_NOME", pf.getNome());
			setContenutoCampo(0, 0, "AC", "FORN_SESSO", pf.getSesso());
			setContenutoCampo(0, 0, "AC", "FORN_DT_NASC", pf.getData_nascita());
			setContenutoCampo(0, 0, "AC", "FORN_COM_NASC", pf.getComune_nascita());
			setContenutoCampo(0, 0, "AC", "FORN_PROV_NASC", pf.getProvincia_nascita());
			setContenutoCampo(0, 0, "AC", "FORN_COM_RESID", pf.getComune_residenza());
			setContenutoCampo(0, 0, "AC", "FORN_PROV_RESID", pf.getProvincia_residenza());
			setContenutoCampo(0, 0, "AC", "FORN_INDIR_RESID", pf.getIndirizzo_residenza());
			setContenutoCampo(0, 0, "AC", "FORN_CAP_RESID", pf.getCap_residenza());
		} else if (_dati.getFornitore() instanceof AnagPNF) {
			// A legal-entity supplier fills the name, registered office and tax-domicile fields
			// instead.
			AnagPNF pnf = (AnagPNF)_dati.getFornitore();
			setContenutoCampo(0, 0, "AC", "FORN_TIPO", pnf.getTipoSoggetto());
			setContenutoCampo(0, 0, "AC", "FORN_CF", pnf.getCodiceFiscale());
			setContenutoCampo(0, 0, "AC", "FORN_DENOM", pnf.getDenominazione());
			setContenutoCampo(0, 0, "AC", "FORN_COM_SEDE", pnf.getComune_sede_legale());
			setContenutoCampo(0, 0, "AC", "FORN_PROV_SEDE", pnf.getProvincia_sede_legale());
			setContenutoCampo(0, 0, "AC", "FORN_INDIR_SEDE", pnf.getIndirizzo_sede_legale());
			setContenutoCampo(0, 0, "AC", "FORN_CAP_SEDE", pnf.getCap_sede_legale());
			setContenutoCampo(0, 0, "AC", "FORN_COM_DOMFISC", pnf.getComune_fiscale());
			setContenutoCampo(0, 0, "AC", "FORN_PROV_DOMFISC", pnf.getProvincia_fiscale());
			setContenutoCampo(0, 0, "AC", "FORN_INDIR_DOMFISC", pnf.getIndirizzo_fiscale());
			setContenutoCampo(0, 0, "AC", "FORN_CAP_DOMFISC", pnf.getCap_fiscale());
		} else
			throw new CtrlSysException("storeRecA(): Anagrafica fornitore non gestita.");
	}

	/**
	 * Fills the M record of payment nRecM from the contributor, the optional versante, the
	 * identifying codes, the IBAN, the displayed balance (definitive files only) and the payment
	 * date.
	 */
	private void storeRecM(int nRecM) throws CtrlSysException {

		//Il pagamento non può risultare nullo
		DatiPagamento pagamento = _dati.getPagamento(nRecM);
		// _dati.getPagamento is expected to use the same 1-based numbering as _f24, so a mismatch
		// shows up here as a missing payment.
		if (pagamento == null)
			throw new CtrlSysException("storeRecM(): Pagamento n." + nRecM + " non presente nel flusso.");
		
		if (pagamento.getContribuente() == null)
			throw new CtrlSysException("storeRecM(): Anagrafica del contribuente non impostata.");

		//Anagrafica del contribuente (PF o PNF)
		if (pagamento.getContribuente() instanceof AnagPF) {
			// A natural-person contributor writes its e-mail into VERSANTE_EMAIL; if a versante is
			// present further down, its e-mail overwrites that field.
			AnagPF pf = (AnagPF)pagamento.getContribuente();
			setContenutoCampo(nRecM, 0, "MC", "CONTR_CF", pf.getCodiceFiscale());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_COM_RESID", pf.getComune_residenza());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_PROV_RESID", pf.getProvincia_residenza());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_CAP_RESID", pf.getCap_residenza());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_INDIR_RESID", pf.getIndirizzo_residenza());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_TEL", pf.getTelefono());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_COGN", pf.getCognome());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_NOME", pf.getNome());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_DT_NASC", pf.getData_nascita());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_SESSO", pf.getSesso());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_COM_NASC", pf.getComune_nascita());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_PROV_NASC", pf.getProvincia_nascita());
			setContenutoCampo(nRecM, 0, "MC", "VERSANTE_EMAIL", pf.getE_mail());
		} else if (pagamento.getContribuente() instanceof AnagPNF) {
			AnagPNF pnf = (AnagPNF)pagamento.getContribuente();
			setContenutoCampo(nRecM, 0, "MC", "CONTR_CF", pnf.getCodiceFiscale());
			// ESERC_CAV is written only for legal entities, as "1" or "0"; loadFile reads it back
			// to rebuild the same flag.
			setContenutoCampo(nRecM, 0, "MC", "ESERC_CAV", pagamento.isEsercizioACavallo() ? "1" : "0");
			// For a legal entity the fiscal-domicile data go into the CONTR_*_RESID fields;
			// getContribuente maps them back to the fiscal fields.
			setContenutoCampo(nRecM, 0, "MC", "CONTR_COM_RESID", pnf.getComune_fiscale());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_PROV_RESID", pnf.getProvincia_fiscale());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_CAP_RESID", pnf.getCap_fiscale());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_INDIR_RESID", pnf.getIndirizzo_fiscale());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_TEL", pnf.getTelefono());
			setContenutoCampo(nRecM, 0, "MC", "CONTR_DENOM", pnf.getDenominazione());
		} else
			throw new CtrlSysException("updateRecM(): Anagrafica del contribuente non gestita.");

		//Dati Anagrafici del versante
		if (!pagamento.getTipoVersante().equals("0")) {
			// Any versante type other than "0" requires versante data, and FLAG_VERS is then set
			// to "1".
			if (pagamento.getVersante() == null)
				throw new CtrlSysException("updateRecM(): Anagrafica del versante non impostata.");
			AnagPF pf = pagamento.getVersante();
			setContenutoCampo(nRecM, 0, "MC", "FLAG_VERS", "1");
			setContenutoCampo(nRecM, 0, "MC", "VERS_CF", pf.getCodiceFiscale());
			setContenutoCampo(nRecM, 0, "MC", "VERS_TIPO", pagamento.getTipoVersante()); //Tipo Versante
			setContenutoCampo(nRecM, 0, "MC", "VERS_COGN", pf.getCognome());
			setContenutoCampo(nRecM, 0, "MC", "VERS_NOME", pf.getNome());
			setContenutoCampo(nRecM, 0, "MC", "VERS_SESSO", pf.getSesso());
			setContenutoCampo(nRecM, 0, "MC", "VERS_DT_NASC", pf.getData_nascita());
			setContenutoCampo(nRecM, 0, "MC", "VERS_COM_NASC", pf.getComune_nascita());
			setContenutoCampo(nRecM, 0, "MC", "VERS_PROV_NASC", pf.getProvincia_nascita());
			setContenutoCampo(nRecM, 0, "MC", "VERS_COM_RESID", pf.getComune_residenza());
			setContenutoCampo(nRecM, 0, "MC", "VERS_PROV_RESID", pf.getProvincia_residenza());
			setContenutoCampo(nRecM, 0, "MC", "VERS_CAP_RESID", pf.getCap_residenza());
			setContenutoCampo(nRecM, 0, "MC", "VERS_INDIR_RESID", pf.getIndirizzo_residenza());
			setContenutoCampo(nRecM, 0, "MC", "VERSANTE_EMAIL", pf.getE_mail());
		}

		//Dati Motivazione versamento
		setContenutoCampo(nRecM, 0, "MC", "COD_IDENTIFICATIVO", pagamento.getCodiceIdentificativo());

		//Imposta il CF del coobbligato
		setContenutoCampo(nRecM, 0, "MC", "CF_COOBBLIGATO", pagamento.getCfCoobbligato());

		//Imposta l'IBAN
		setContenutoCampo(nRecM, 0, "MC", "IBAN", pagamento.getIban());

		//Dati generali
		SimpleDateFormat frm = new SimpleDateFormat("dd-MM-yyyy");
		// Temporary files skip DISPLAY_SALDO_TOT, so the field keeps its default; validate, which
		// reads it, only runs for definitive files.
		if (!_dati.isTemporaneo()) {
			String saldo = Stringhe.formattaEuro(pagamento.getSaldoFinale());
			// When the formatted amount exceeds 15 characters its dots are removed so that it
			// fits.
			if (saldo.length() > 15)
				saldo = Stringhe.replace(saldo, ".", "");
			setContenutoCampo(nRecM, 0, "MC", "DISPLAY_SALDO_TOT", saldo);
		}

		// The M record holds the date as dd-MM-yyyy while storeRecV writes ddMMyyyy into the V
		// record; loadFile strips the dashes so both read back the same way.
		setContenutoCampo(nRecM, 0, "MC", "DT_VERSAMENTO", frm.format(pagamento.getDataVersamento()));
	}

	/**
	 * Packs one payment's rows into consecutive V records. It chooses rows greedily by size
	 * (credits first), keeps each section within its row limit and each record to one office,
	 * atto, other-entity code and operation id, and splits rows across records so that no record
	 * has a negative balance and the debit balance left over lands in the expected record. The
	 * first V record must already exist in pagamentoF24; storeRecV fills each record in turn.
	 */
	@SuppressWarnings("unused")
	private void splitRecV(int nRecM, DatiPagamento datiPagamento, PagamentoF24 pagamentoF24, boolean isTemporaneo) throws CtrlSysException {

		// In a definitive file a negative declared balance is rejected before any row is looked
		// at.
		if (!isTemporaneo)
			if (datiPagamento.getSaldoFinale() < 0)
				throw new CtrlSysException("splitRecordV(): Saldo Finale negativo.");

		Vector<RigaF24> vRighe = datiPagamento.getRigheF24();

		// With no rows, a temporary file still gets one empty V record so it can be displayed; a
		// definitive file fails.
		if (vRighe.size() == 0)
			if (isTemporaneo) {
				//Salva un vettore vuoto per permetterne la visualizzazione
				storeRecV(nRecM, 1, new Vector<RigaF24>());
				return;
			} else
				throw new CtrlSysException("splitRecordV(): Nessun tributo rilevato.");

		//Crea i vettori di appoggio
		Vector<RigaF24> crediti = new Vector<RigaF24>();
		Vector<RigaF24> debiti = new Vector<RigaF24>();
		long totCredito = 0;
		long totDebito = 0;
		int nCrediti = 0;
		int nDebiti = 0;

		//Separa i crediti dai debiti
		for (RigaF24 rF24 : vRighe) {
			// A row with any credit counts as a credit even if it also carries a debit; rows with
			// both amounts at zero fall into neither list and are dropped.
			if (Long.parseLong(rF24.getCredito()) > 0) {
				crediti.addElement(rF24);
				totCredito += Long.parseLong(rF24.getCredito());
			} else
				if (Long.parseLong(rF24.getDebito()) > 0) {
					debiti.addElement(rF24);
					totDebito += Long.parseLong(rF24.getDebito());
				}
		}

		long saldoFinale = 0;

		// Temporary files skip both checks, so saldoFinale stays 0 for them.
		if (!isTemporaneo) {
			//Verifica che sia presente almeno un importo
			if (totDebito + totCredito == 0)
				throw new CtrlSysException("splitRecordV(): Nessun importo rilevato.");

			//Effettua una verifica sul saldo finale
			saldoFinale = totDebito - totCredito;
			// Worked example: debits 1000 and 500 with one credit of 300 give 1500 − 300 = 1200,
			// which must equal the declared final balance to the cent, or the build stops.
			if (saldoFinale != datiPagamento.getSaldoFinale())
				throw new CtrlSysException("storeRecV(): Squadratura su Saldo Finale.");
		}
		//=======================================================================================
		// SPLIT DEI RECORD V
		//=======================================================================================

		String tipoRecV = datiPagamento.getTipoModello();

		//Crea il primo record
		int nRecV = 1;
		// Rows collected for the V record being filled, plus one counter per section that is
		// compared with that section's row limit.
		Vector<RigaF24> importiRecV = new Vector<RigaF24>();
		int rErario = 0;
		int rInps = 0;
		int rRegioni = 0;
		int rEntiLoc = 0;
		int rInail = 0;
		int rAltri = 0;
		int rAccise = 0;
		int rIva = 0;
		int rSempl = 0;
		int rPred  = 0;
		String noTipoRiga = "";
		// Comma-separated quoted letters of the sections getMaxImporto must skip: E erario, I
		// INPS, R regioni, L enti locali, N INAIL, M altri enti, A accise, V IVA, S semplificato,
		// P predeterminato. Each layout starts by excluding the sections it cannot hold; any other
		// type leaves the list empty.
		if (tipoRecV.equals("A"))
			noTipoRiga = "'A','V','S','P'";
		else if (tipoRecV.equals("B"))
			noTipoRiga = "'N','M','V','S','P'";
		else if (tipoRecV.equals("8"))
			noTipoRiga = "'E','I','R','L','N','M','A','S','P'";
		else if (tipoRecV.equals("E"))
			noTipoRiga = "'E','I','R','L','N','M','A','V','P'";
		else if (tipoRecV.equals("F"))
			noTipoRiga = "'E','I','R','L','N','M','A','V','S'";
		// Office and atto shared by the erario, IVA and semplificato rows of the current record;
		// the accise pair below is kept apart. An atto of eleven zeros counts as not yet set.
		String eraCodUff = "";
		String eraCodAtto = "00000000000";
		String accCodUff = "";
		String accCodAtto = "00000000000";
		// Other-entity code and operation id already used in this record; getMaxImporto refuses
		// rows that disagree with them.
		String codEnteAltri = "";
		String idOperazione = "";
		// Set once an enti-locali row with an ICI/IMU credit enters the record; from then on
		// getMaxImporto refuses further enti rows with such a credit.
		boolean noPrimaCasa = false;

		//importo di cui è stato calcolato il saldo parziale
		long saldoCorrente = 0;

		// Last credit and debit rows placed in the current record; these are the rows that get
		// moved or split when the record is closed.
		RigaF24 lastCredito = null;
		RigaF24 lastDebito = null;
		RigaF24 selectedRow = null;

		//Almeno uno dei due vettori deve avere degli elementi
		nCrediti = crediti.size();
		nDebiti = debiti.size();
		// Each pass places one row. When getMaxImporto finds nothing that fits, the current record
		// is closed: an excess credit or debit is pushed back as the whole last row or as a split
		// clone, saldoFinale is reduced by what this record settled, storeRecV writes the record,
		// and all per-record state is reset.
		while (nCrediti + nDebiti > 0) {
			//reset riga selezionata
			selectedRow = null;

			//Nel caso dei temporanei, il controllo sulla capienza (verifica se
			//il credito supera i debiti) non deve essere eseguito
			if (isTemporaneo)
				saldoCorrente = 0;

			//Consuma prima i crediti
			if (saldoCorrente >= 0 && nCrediti > 0) {

				//Ricerca la riga con l'importo maggiore
				selectedRow = getMaxImporto(crediti, noTipoRiga, noPrimaCasa,
						eraCodUff, eraCodAtto, accCodUff, accCodAtto, codEnteAltri, idOperazione);
				// The chosen row is removed by reference, so a split clone added back later is a
				// separate object and can be chosen again.
				if (selectedRow != null) {
					lastCredito = selectedRow;
					//Toglie la riga dai crediti
					crediti.remove(selectedRow);
				}

				// When no credit fits but the record has not yet reached saldoFinale, a debit is
				// tried in the same pass so the record can still grow.
				if (selectedRow == null && saldoCorrente < saldoFinale) { //Se non ha trovato altri crediti e il saldo è minore del finale
					//Ricerca la riga con l'importo maggiore
					selectedRow = getMaxImporto(debiti, noTipoRiga, noPrimaCasa,
							eraCodUff, eraCodAtto, accCodUff, accCodAtto, codEnteAltri, idOperazione);
					if (selectedRow != null) {
						lastDebito = selectedRow;
						//Toglie la riga dai debiti
						debiti.remove(selectedRow);
					}
				} //Fine se non esistono più crediti da consumare
			} else { //Consuma i debiti
				//Ricerca la riga con l'importo maggiore
				selectedRow = getMaxImporto(debiti, noTipoRiga, noPrimaCasa,
						eraCodUff, eraCodAtto, accCodUff, accCodAtto, codEnteAltri, idOperazione);
				// Reached once no credits remain or the running balance has gone negative, so
				// credits are always consumed before debits within a record.
				if (selectedRow != null) {
					lastDebito = selectedRow;
					//Toglie la riga dai debiti
					debiti.remove(selectedRow);
				}
			}

			//Somma il valore attuale a quello corrente per vedere se ho raggiunto
			//il saldo a debito finale di delega...
			if (selectedRow != null) {
				//Aggiorna il saldo parziale
				saldoCorrente -= Long.parseLong(selectedRow.getCredito());
				// The row's credit is subtracted and its debit added; a credit of 300 followed by
				// a debit of 1000 leaves saldoCorrente at 700.
				saldoCorrente += Long.parseLong(selectedRow.getDebito());

				if (selectedRow instanceof RigaErario) {
					// At a section's limit its letter is appended without a separating comma; that
					// still works because getMaxImporto only looks for the single letter anywhere
					// in the string.
					if (++rErario == 6) //La sezione è satura
						noTipoRiga += "'E'";
					// The first erario row with an office or atto fixes them for the record; later
					// rows keep the value already set.
					if (eraCodUff.trim().length() == 0)
						eraCodUff = ((RigaErario)selectedRow).getCodUffFinanziario();
					if (eraCodAtto.equals("00000000000"))
						eraCodAtto = ((RigaErario)selectedRow).getCodAtto();
				}	else if (selectedRow instanceof RigaInps) {
					if (++rInps == 4) //La sezione è satura
						noTipoRiga += "'I'";
				}	else if (selectedRow instanceof RigaRegioni) {
					if (++rRegioni == 4) //La sezione è satura
						noTipoRiga += "'R'";
				}	else if (selectedRow instanceof RigaEnti) {
					if (++rEntiLoc == 4) //La sezione è satura
						noTipoRiga += "'L'";
					// A single enti row with an ICI credit is enough to block further ICI-credit
					// rows in this record.
					if (Long.parseLong(((RigaEnti)selectedRow).getCreditoICI()) > 0)
						noPrimaCasa = true;
					if (idOperazione.trim().length() == 0)
						idOperazione = ((RigaEnti)selectedRow).getIdOperazione();
				}	else if (selectedRow instanceof RigaInail) {
					if (++rInail == 3) //La sezione è satura
						noTipoRiga += "'N'";
				}	else if (selectedRow instanceof RigaAltri) {
					if (++rAltri == 2) //La sezione è satura
						noTipoRiga += "'M'";
					// Unlike office and atto, the other-entity code is overwritten by every altri
					// row; getMaxImporto has already made sure they match.
					codEnteAltri = ((RigaAltri)selectedRow).getCodEnte();
				}	else if (selectedRow instanceof RigaAccise) {
					if (++rAccise == 7) //La sezione è satura
						noTipoRiga += "'A'";
					if (accCodUff.trim().length() == 0)
						accCodUff = ((RigaAccise)selectedRow).getCodUff();
					if (accCodAtto.equals("00000000000"))
						accCodAtto = ((RigaAccise)selectedRow).getCodAtto();
				}	else if (selectedRow instanceof RigaIva) {
					// IVA, semplificato and predeterminato sections hold 28, 10 and 1 rows, the
					// same counts that loadFile reads back per record.
					if (++rIva == 28) //La sezione è satura
						noTipoRiga += "'V'";
					if (eraCodUff.trim().length() == 0)
						eraCodUff = ((RigaIva)selectedRow).getCodUfficio();
					if (eraCodAtto.equals("00000000000"))
						eraCodAtto = ((RigaIva)selectedRow).getCodAtto();
				} else if (selectedRow instanceof RigaSemplificato) {
					if (++rSempl == 10) //La sezione è satura
						noTipoRiga += "'S'";
					if (eraCodUff.trim().length() == 0)
						eraCodUff = ((RigaSemplificato)selectedRow).getCodUfficio();
					if (eraCodAtto.equals("00000000000"))
						eraCodAtto = ((RigaSemplificato)selectedRow).getCodAtto();
					if (idOperazione.isEmpty())
						idOperazione = ((RigaSemplificato)selectedRow).getIdOperazione();					
				} else if (selectedRow instanceof RigaPredeterminato) {
					// The predeterminato section is full after its single row.
					if (++rPred == 1) //La sezione è satura
						noTipoRiga += "'P'";
				}
				// The row joins the current record; its amounts may still change if it becomes
				// lastCredito or lastDebito and is split when the record closes.
				importiRecV.addElement(selectedRow);
			} else {
				
				//Spezza la riga se il credito ha ecceduto i debiti
				if (saldoCorrente < 0 && lastCredito != null) {
					
					//Controlla se l'eccedenza coincide con l'importo dell'ultima riga
					if (Long.parseLong(lastCredito.getCredito()) == Math.abs(saldoCorrente)) {

						//Rimette la riga tra i crediti
						crediti.addElement(lastCredito);
						//Toglie la riga dalla lista attuale (sarà salvata nel prossimo RECORD V)
						importiRecV.removeElement(lastCredito);
						
						//Controlla che ci sia almeno una riga nel vettore
						if (importiRecV.size() == 0) {
							
							// Reached when the whole excess equals the last credit and taking it
							// out leaves the record empty: a record cannot hold a single credit
							// row, so the payment cannot be built.
							String tipoRiga = "Erario";
							if (lastCredito instanceof RigaInps)
								tipoRiga = "INPS";
							else if (lastCredito instanceof RigaRegioni)
								tipoRiga = "Regioni";
							else if (lastCredito instanceof RigaEnti)
								tipoRiga = "Enti Locali";
							else if (lastCredito instanceof RigaInail)
								tipoRiga = "INAIL";
							else if (lastCredito instanceof RigaAltri) {
								String codEnte = ((RigaAltri)lastCredito).getCodEnte();
								try {
									// Looks up the entity description for the message; an
									// IOException falls back to a message with the raw code.
									tipoRiga = ListaAltriEnti.getEnte(codEnte).getDescrizione();
								} catch (IOException e) {
									tipoRiga = "Altri Enti: Codice '" + codEnte + "'";
								}
							} else if (lastCredito instanceof RigaAccise) {
								String codEnte = ((RigaAccise)lastCredito).getCodEnte();
								try {
									tipoRiga = ListaEntiAccise.getEnte(codEnte).getDescrizione();
								} catch (IOException e) {
									tipoRiga = "ACCISE: Ente '" + codEnte + "'";
								}
							} else if (lastCredito instanceof RigaSemplificato) {
								tipoRiga = "Semplificata";								
							}

							throw new CtrlSysException("Squadatura Contabile: Non è possibile creare un pagamento contenente la sola riga " +
																	tipoRiga + " con importo a credito di " + Stringhe.formattaEuro(lastCredito.getCredito()) + ".");
							
						}
						
					} else {
						
						//Clona la riga con l'importo eccedente, che passa al prossimo record
						RigaF24 appo = clonazioneRiga(lastCredito, 0, Math.abs(saldoCorrente));

						// The clone carries only the excess credit and goes back into the credit
						// list for a later record.
						crediti.addElement(appo);
						// Worked example: lastCredito 800 and saldoCorrente −300 give a clone of
						// 300 and leave 800 + (−300) = 500 in this record, zero-padded to 15
						// digits.
						String sImporto = "000000000000000" + Long.toString(Long.parseLong(lastCredito.getCredito()) + saldoCorrente);
						lastCredito.setCredito(sImporto.substring(sImporto.length() - 15));
						// INPS rows whose causale has matricola format "3" get their matricola
						// recomputed for both parts, since calcMatrINPS3 takes the amount as an
						// input.
						if (lastCredito instanceof RigaInps) {
							RigaInps rigaInps = (RigaInps)lastCredito;
							String causale = rigaInps.getCausale().trim();
							StrCausaleInps strCaus = null;
							try {
								strCaus = ListaCausaliInps.getCausale(causale);
							} catch (IOException e) {
								e.printStackTrace();
							}
							if (strCaus != null && strCaus.getFormatMatr().equals("3")) {
								String matricola = rigaInps.getMatricola();
								// The amount is turned from cents into whole euros by flooring:
								// 123456 cents gives 1234.
								long impEuro = (long)Math.floor(Long.parseLong(rigaInps.getCredito()) / 100.00);
								// Characters 2 to 5 of the rifDa field are taken as the year.
								String anno = rigaInps.getRifDa().substring(2, 6);
								String sede = rigaInps.getCodSede();
								matricola = Stringhe.calcMatrINPS3(matricola, causale, impEuro, anno, sede);
								rigaInps.setMatricola(matricola);
								// The same calculation is repeated on the clone with its own,
								// smaller amount.
								rigaInps = (RigaInps)appo;
								matricola = rigaInps.getMatricola();
								impEuro = (long)Math.floor(Long.parseLong(rigaInps.getCredito()) / 100.00);
								anno = rigaInps.getRifDa().substring(2, 6);
								sede = rigaInps.getCodSede();
								matricola = Stringhe.calcMatrINPS3(matricola, causale, impEuro, anno, sede);
								rigaInps.setMatricola(matricola);
							}
						}
					}

					//Azzera il saldo parziale
					saldoCorrente = 0;
				} else if (saldoCorrente > saldoFinale && lastDebito != null) {

					//Controlla se l'eccedenza coincide con l'importo dell'ultima riga
					if (Long.parseLong(lastDebito.getDebito()) == saldoCorrente - saldoFinale) {

						//Rimette la riga tra i debiti
						debiti.addElement(lastDebito);
						//Toglie la riga dalla lista attuale (sarà salvata nel prossimo RECORD V)
						importiRecV.removeElement(lastDebito);
					} else {

						//Clona la riga con l'importo eccedente, che passa al prossimo record
						RigaF24 appo = clonazioneRiga(lastDebito, saldoCorrente - saldoFinale, 0);

						// The excess debit clone returns to the debit list for the next record.
						debiti.addElement(appo);
						// Worked example: saldoFinale 1000, saldoCorrente 1400 and lastDebito 600
						// give a clone of 400 and leave 200; saldoCorrente is then set to 1000, so
						// saldoFinale drops to 0 for the records that follow.
						String sImporto = "000000000000000" + Long.toString(Long.parseLong(lastDebito.getDebito()) - Long.parseLong(appo.getDebito()));
						lastDebito.setDebito(sImporto.substring(sImporto.length() - 15));
						if (lastDebito instanceof RigaInps) {
							RigaInps rigaInps = (RigaInps)lastDebito;
							String causale = rigaInps.getCausale().trim();
							StrCausaleInps strCaus = null;
							try {
								strCaus = ListaCausaliInps.getCausale(causale);
							} catch (IOException e) {
								e.printStackTrace();
							}
							if (strCaus != null && strCaus.getFormatMatr().equals("3")) {
								String matricola = rigaInps.getMatricola();
								long impEuro = (long)Math.floor(Long.parseLong(rigaInps.getDebito()) / 100.00);
								String anno = rigaInps.getRifDa().substring(2, 6);
								String sede = rigaInps.getCodSede();
								matricola = Stringhe.calcMatrINPS3(matricola, causale, impEuro, anno, sede);
								rigaInps.setMatricola(matricola);
								rigaInps = (RigaInps)appo;
								matricola = rigaInps.getMatricola();
								impEuro = (long)Math.floor(Long.parseLong(rigaInps.getDebito()) / 100.00);
								anno = rigaInps.getRifDa().substring(2, 6);
								sede = rigaInps.getCodSede();
								matricola = Stringhe.calcMatrINPS3(matricola, causale, impEuro, anno, sede);
								rigaInps.setMatricola(matricola);
							}
						}
					}

					//Imposta il saldo attuale al saldo minimo
					saldoCorrente = saldoFinale;
				}

				//Tiene il conto del saldo finale
				saldoFinale -= saldoCorrente;

				//Salva le righe dentro un Record V
				storeRecV(nRecM, nRecV, importiRecV);

				//Test sul numero di Record V (max = 2500)
				if (++nRecV > 2500)
					throw new CtrlSysException("storeRecV(): Superato il numero massimo di 2500 Record di tipo V gestibili.");

				//Crea il prossimo Record vuoto
				importiRecV = new Vector<RigaF24>();
				//Azzera i contatori di riga
				rErario = 0;
				// Every per-record counter and constraint returns to its starting value so the
				// next record is filled from scratch.
				rInps = 0;
				rRegioni = 0;
				rEntiLoc = 0;
				rInail = 0;
				rAltri = 0;
				rAccise = 0;
				rIva = 0;
				rSempl = 0;
				rPred = 0;

				//Azzera anche il saldo parziale
				saldoCorrente = 0;

				//tiene traccia dei tributi da non inserire nel prossimo record V
				noTipoRiga = "";
				// The exclusion list is rebuilt from the layout's fixed set, so sections that
				// filled up in the previous record become available again.
				if (tipoRecV.equals("A"))
					noTipoRiga = "'A','V','S','P'";
				else if (tipoRecV.equals("B"))
					noTipoRiga = "'N','M','V','S','P'";
				else if (tipoRecV.equals("8"))
					noTipoRiga = "'E','I','R','L','N','M','A','S','P'";
				else if (tipoRecV.equals("E"))
					noTipoRiga = "'E','I','R','L','N','M','A','V','P'";
				else if (tipoRecV.equals("F"))
					noTipoRiga = "'E','I','R','L','N','M','A','V','S'";
				
				//Azzera l'ufficio e il codice atto modulo
				eraCodUff = "";
				// Office and atto go back to the empty and eleven-zero defaults, lifting the match
				// constraint.
				eraCodAtto = "00000000000";
				accCodUff = "";
				accCodAtto = "00000000000";

				//Azzera il flag sulla prima casa (ICI / IMU)
				noPrimaCasa = false;
				// The other-entity code and the operation id are cleared too, so the next record
				// may use different ones.
				codEnteAltri = "";
				idOperazione = "";

				//Azzera le righe di appoggio
				lastCredito = null;
				lastDebito = null;

				//Aggiunge il successivo solo se esistono altri debiti
				if (debiti.size() > 0) {
					// A further default V record is added only while debits remain; the next
					// storeRecV call writes into record nRecV through setContenutoCampo.
					if (tipoRecV.equals("A"))
						pagamentoF24.addRecV(StruttureF24.getDefaultRecVA());
					else if (tipoRecV.equals("B"))
						pagamentoF24.addRecV(StruttureF24.getDefaultRecVB());
					else if (tipoRecV.equals("8"))
						pagamentoF24.addRecV(StruttureF24.getDefaultRecV8());
					else if (tipoRecV.equals("E"))
						pagamentoF24.addRecV(StruttureF24.getDefaultRecVE());
					else if (tipoRecV.equals("F"))
						pagamentoF24.addRecV(StruttureF24.getDefaultRecVF());
				}

			}//Fine aggiornamento saldo finale

			//Aggiorna il numero di righe nei vettori
			nCrediti = crediti.size();
			// The loop ends when both lists are empty; the rows still collected are written after
			// the loop.
			nDebiti = debiti.size();
		} //Fine ciclo WHILE (consuma le righe nei vettori)

		//Salva le righe dentro il record V
		if (importiRecV.size() > 0)
			storeRecV(nRecM, nRecV, importiRecV);

	}

	/**
	 * Writes the collected rows into V record nRecV of payment nRecM: header fields, each row via
	 * impostaRiga at its position within its section, then, for definitive files only, per-section
	 * totals, the record balance and the date.
	 */
	private void storeRecV(int nRecM, int nRecV, Vector<RigaF24> importiRecV) throws CtrlSysException {

		//Tenta di recuperare il pagamento
		DatiPagamento pagamento = _dati.getPagamento(nRecM);
		if (pagamento == null)
			throw new CtrlSysException("storeRecV(): Pagamento n." + nRecM + " non presente nel flusso.");

		//Informazioni di testata
		String cf = pagamento.getContribuente().getCodiceFiscale();
		// The V record date has no separators, unlike the dd-MM-yyyy form in the M record.
		SimpleDateFormat frm = new SimpleDateFormat("ddMMyyyy");
		String dtVers = frm.format(pagamento.getDataVersamento());
		int rErario = 0;
		int rInps = 0;
		int rRegioni = 0;
		int rEntiLoc = 0;
		int rInail = 0;
		int rAltri = 0;
		int rAccise = 0;
		int rIva = 0;
		int rSempl = 0;
		int rPred  = 0;
		long tErarioC = 0;
		long tErarioD = 0;
		long tInpsC = 0;
		long tInpsD = 0;
		long tRegioniC = 0;
		long tRegioniD = 0;
		long tEntiLocC = 0;
		long tEntiLocD = 0;
		long tInailC = 0;
		long tInailD = 0;
		long tAltriC = 0;
		long tAltriD = 0;
		long tAcciseD = 0;
		long tIvaD = 0;
		long tSemplD = 0;
		long tSemplC = 0;
		long tPredD = 0;

		// The layout key is "V" plus the model type, so a type "A" payment uses the "VA" field
		// layout.
		String tipoRecV = "V" + pagamento.getTipoModello();
		RigaF24 selectedRow = null;

		//Imposta le informazioni generali di testata
		setContenutoCampo(nRecM, nRecV, tipoRecV, "CONTR_CF", cf);
		setContenutoCampo(nRecM, nRecV, tipoRecV, "PROG_MOD", Integer.toString(nRecM));
		setContenutoCampo(nRecM, nRecV, tipoRecV, "TIPO_MOD", pagamento.getTipoModello());

		//Ciclo sulle righe
		int nRows = importiRecV.size();
		// Each row's number within its own section (rErario, rInps, …) chooses the E_R1…, I_R1…
		// fields, so rows of different sections never overwrite each other.
		for (int nRiga = 1; nRiga <= nRows; nRiga++) {
			selectedRow = importiRecV.elementAt(nRiga - 1);
			if (selectedRow instanceof RigaErario) {
				rErario++;
				tErarioC += Long.parseLong(selectedRow.getCredito());
				tErarioD += Long.parseLong(selectedRow.getDebito());
				impostaRiga(nRecM, nRecV, tipoRecV, rErario, selectedRow);
			}	else if (selectedRow instanceof RigaInps) {
				rInps++;
				tInpsC += Long.parseLong(selectedRow.getCredito());
				tInpsD += Long.parseLong(selectedRow.getDebito());
				impostaRiga(nRecM, nRecV, tipoRecV, rInps, selectedRow);
			}	else if (selectedRow instanceof RigaRegioni) {
				rRegioni++;
				tRegioniC += Long.parseLong(selectedRow.getCredito());
				tRegioniD += Long.parseLong(selectedRow.getDebito());
				impostaRiga(nRecM, nRecV, tipoRecV, rRegioni, selectedRow);
			}	else if (selectedRow instanceof RigaEnti) {
				rEntiLoc++;
				tEntiLocC += Long.parseLong(selectedRow.getCredito());
				tEntiLocD += Long.parseLong(selectedRow.getDebito());
				impostaRiga(nRecM, nRecV, tipoRecV, rEntiLoc, selectedRow);
			}	else if (selectedRow instanceof RigaInail) {
				rInail++;
				tInailC += Long.parseLong(selectedRow.getCredito());
				tInailD += Long.parseLong(selectedRow.getDebito());
				impostaRiga(nRecM, nRecV, tipoRecV, rInail, selectedRow);
			}	else if (selectedRow instanceof RigaAltri) {
				rAltri++;
				tAltriC += Long.parseLong(selectedRow.getCredito());
				tAltriD += Long.parseLong(selectedRow.getDebito());
				impostaRiga(nRecM, nRecV, tipoRecV, rAltri, selectedRow);
			}	else if (selectedRow instanceof RigaAccise) {
				rAccise++;
				// Accise and IVA rows add only their debit; predeterminato rows affect only the
				// record balance.
				tAcciseD += Long.parseLong(selectedRow.getDebito());
				impostaRiga(nRecM, nRecV, tipoRecV, rAccise, selectedRow);
			}	else if (selectedRow instanceof RigaIva) {
				rIva++;
				tIvaD += Long.parseLong(selectedRow.getDebito());
				impostaRiga(nRecM, nRecV, tipoRecV, rIva, selectedRow);
			} else if (selectedRow instanceof RigaSemplificato) {
				rSempl++;
				tSemplD += Long.parseLong(selectedRow.getDebito());
				tSemplC += Long.parseLong(selectedRow.getCredito());
				impostaRiga(nRecM, nRecV, tipoRecV, rSempl, selectedRow);
			} else if (selectedRow instanceof RigaPredeterminato) {
				rPred++;
				tPredD += Long.parseLong(selectedRow.getDebito());
				impostaRiga(nRecM, nRecV, tipoRecV, rPred, selectedRow);
			}
		}

		//Dopo le righe, imposta i totali relativi alle righe
		if (!_dati.isTemporaneo()) {

			// Worked example: erario debit 500 and credit 700 give E_TO_DE 500, E_TO_CR 700, sign
			// "N" because credit exceeds debit, and E_TO_SA 200.
			if (tErarioD + tErarioC != 0) {
				if (tErarioD != 0)
					setContenutoCampo(nRecM, nRecV, tipoRecV, "E_TO_DE", Long.toString(tErarioD));
				if (tErarioC != 0)
					setContenutoCampo(nRecM, nRecV, tipoRecV, "E_TO_CR", Long.toString(tErarioC));
				setContenutoCampo(nRecM, nRecV, tipoRecV, "E_SG_SA", tErarioC > tErarioD ? "N" : "P");
				setContenutoCampo(nRecM, nRecV, tipoRecV, "E_TO_SA", Long.toString(Math.abs(tErarioD - tErarioC)));
			}

			if (tInpsD + tInpsC != 0) {
				if (tInpsD != 0)
					setContenutoCampo(nRecM, nRecV, tipoRecV, "I_TO_DE", Long.toString(tInpsD));
				if (tInpsC != 0)
					setContenutoCampo(nRecM, nRecV, tipoRecV, "I_TO_CR", Long.toString(tInpsC));
				setContenutoCampo(nRecM, nRecV, tipoRecV, "I_SG_SA", tInpsC > tInpsD ? "N" : "P");
				setContenutoCampo(nRecM, nRecV, tipoRecV, "I_TO_SA", Long.toString(Math.abs(tInpsD - tInpsC)));
			}

			if (tRegioniD + tRegioniC != 0) {
				if (tRegioniD != 0)
					setContenutoCampo(nRecM, nRecV, tipoRecV, "R_TO_DE", Long.toString(tRegioniD));
				if (tRegioniC != 0)
					setContenutoCampo(nRecM, nRecV, tipoRecV, "R_TO_CR", Long.toString(tRegioniC));
				setContenutoCampo(nRecM, nRecV, tipoRecV, "R_SG_SA", tRegioniC > tRegioniD ? "N" : "P");
				setContenutoCampo(nRecM, nRecV, tipoRecV, "R_TO_SA", Long.toString(Math.abs(tRegioniD - tRegioniC)));
			}

			if (tEntiLocD + tEntiLocC != 0) {
				if (tEntiLocD != 0)
					setContenutoCampo(nRecM, nRecV, tipoRecV, "L_TO_DE", Long.toString(tEntiLocD));
				if (tEntiLocC != 0)
					setContenutoCampo(nRecM, nRecV, tipoRecV, "L_TO_CR", Long.toString(tEntiLocC));
				setContenutoCampo(nRecM, nRecV, tipoRecV, "L_SG_SA", tEntiLocC > tEntiLocD ? "N" : "P");
				setContenutoCampo(nRecM, nRecV, tipoRecV, "L_TO_SA", Long.toString(Math.abs(tEntiLocD - tEntiLocC)));
			}

			if (tInailD + tInailC != 0) {
				if (tInailD != 0)
					setContenutoCampo(nRecM, nRecV, tipoRecV, "N_TO_DE", Long.toString(tInailD));
				if (tInailC != 0)
					setContenutoCampo(nRecM, nRecV, tipoRecV, "N_TO_CR", Long.toString(tInailC));
				setContenutoCampo(nRecM, nRecV, tipoRecV, "N_SG_SA", tInailC > tInailD ? "N" : "P");
				setContenutoCampo(nRecM, nRecV, tipoRecV, "N_TO_SA", Long.toString(Math.abs(tInailD - tInailC)));
			}

			if (tAltriD + tAltriC != 0) {
				if (tAltriD != 0)
					setContenutoCampo(nRecM, nRecV, tipoRecV, "M_TO_DE", Long.toString(tAltriD));
				if (tAltriC != 0)
					setContenutoCampo(nRecM, nRecV, tipoRecV, "M_TO_CR", Long.toString(tAltriC));
				setContenutoCampo(nRecM, nRecV, tipoRecV, "M_SG_SA", tAltriC > tAltriD ? "N" : "P");
				setContenutoCampo(nRecM, nRecV, tipoRecV, "M_TO_SA", Long.toString(Math.abs(tAltriD - tAltriC)));
			}

			// Accise and IVA carry debits only, so their sign is always "P" and their balance
			// equals their debit total.
			if (tAcciseD != 0) {
				setContenutoCampo(nRecM, nRecV, tipoRecV, "A_TO_DE", Long.toString(tAcciseD));
				setContenutoCampo(nRecM, nRecV, tipoRecV, "A_SG_SA", "P");
				setContenutoCampo(nRecM, nRecV, tipoRecV, "A_TO_SA", Long.toString(tAcciseD));
			}

			if (tIvaD != 0) {
				setContenutoCampo(nRecM, nRecV, tipoRecV, "V_TO_DE", Long.toString(tIvaD));
				setContenutoCampo(nRecM, nRecV, tipoRecV, "V_SG_SA", "P");
				setContenutoCampo(nRecM, nRecV, tipoRecV, "V_TO_SA", Long.toString(tIvaD));
			}

			// The semplificato totals write both amounts even when one is zero, and the sign is
			// always "P".
			if (tSemplD + tSemplC != 0) {
				setContenutoCampo(nRecM, nRecV, tipoRecV, "S_TO_DE", Long.toString(tSemplD));
				setContenutoCampo(nRecM, nRecV, tipoRecV, "S_TO_CR", Long.toString(tSemplC));
				setContenutoCampo(nRecM, nRecV, tipoRecV, "S_SG_SA", "P");
				setContenutoCampo(nRecM, nRecV, tipoRecV, "S_TO_SA", Long.toString(Math.abs(tSemplD - tSemplC)));
			}
			
			//Imposta il saldo delle righe
			long saldoDelega = tErarioD - tErarioC + tInpsD - tInpsC + tRegioniD - tRegioniC + tEntiLocD - tEntiLocC +
					tInailD - tInailC + tAltriD - tAltriC + tAcciseD + tIvaD + tSemplD - tSemplC + tPredD;
			// Worked example: erario 500 − 700 plus INPS 400 gives 200; a negative result means
			// credits outweigh debits in this record, so the build stops.
			if (saldoDelega < 0)
				throw new CtrlSysException("storeRecV(): Squadratura su Saldo di Delega.");
			setContenutoCampo(nRecM, nRecV, tipoRecV, "SALDO", Long.toString(saldoDelega));
			
			setContenutoCampo(nRecM, nRecV, tipoRecV, "DT_VERSAMENTO", dtVers);
		}

	}

	/**
	 * Maps a row's fields to the numbered field names of its section in the given V record;
	 * record-level fields such as office, atto and operation id are written from every row that
	 * has them, so the last such row decides the value.
	 */
	private void impostaRiga(int nInvio, int progRecV, String tipoRecV, int progRiga, RigaF24 rF24) throws CtrlSysException {

		String prRiga = Integer.toString(progRiga);

		if (rF24 instanceof RigaErario) {
			RigaErario rErario = (RigaErario)rF24;
			// Office and atto are record-level fields: empty offices and a zero atto are skipped
			// so they do not blank a value set by an earlier row.
			if (rErario.getCodUffFinanziario().trim().length() > 0)
				setContenutoCampo(nInvio, progRecV, tipoRecV, "COD_UFF", rErario.getCodUffFinanziario());
			if (Long.parseLong(rErario.getCodAtto()) > 0)
				setContenutoCampo(nInvio, progRecV, tipoRecV, "COD_ATTO", rErario.getCodAtto());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "E_R" + prRiga + "_C1", rErario.getCodTributo());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "E_R" + prRiga + "_C2", rErario.getNumCert());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "E_R" + prRiga + "_C3", rErario.getRatRegProv());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "E_R" + prRiga + "_C4", rErario.getAnnoRif());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "E_R" + prRiga + "_C5", rErario.getDebito());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "E_R" + prRiga + "_C6", rErario.getCredito());
		} else if (rF24 instanceof RigaInps) {
			RigaInps rInps = (RigaInps)rF24;
			setContenutoCampo(nInvio, progRecV, tipoRecV, "I_R" + prRiga + "_C1", rInps.getCodSede());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "I_R" + prRiga + "_C2", rInps.getCausale());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "I_R" + prRiga + "_C3", rInps.getMatricola());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "I_R" + prRiga + "_C4", rInps.getRifDa());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "I_R" + prRiga + "_C5", rInps.getRifA());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "I_R" + prRiga + "_C6", rInps.getDebito());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "I_R" + prRiga + "_C7", rInps.getCredito());			
		} else if (rF24 instanceof RigaRegioni) {
			RigaRegioni rRegioni = (RigaRegioni)rF24;
			setContenutoCampo(nInvio, progRecV, tipoRecV, "R_R" + prRiga + "_C1", rRegioni.getCodRegione());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "R_R" + prRiga + "_C2", rRegioni.getCodTributo());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "R_R" + prRiga + "_C3", rRegioni.getRateazione());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "R_R" + prRiga + "_C4", rRegioni.getAnnoRif());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "R_R" + prRiga + "_C5", rRegioni.getDebito());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "R_R" + prRiga + "_C6", rRegioni.getCredito());
		} else if (rF24 instanceof RigaEnti) {
			RigaEnti rEnti = (RigaEnti)rF24;
			if (rEnti.getIdOperazione().trim().length() > 0)
				setContenutoCampo(nInvio, progRecV, tipoRecV, "IDENT_OPERAZ", rEnti.getIdOperazione());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "L_R" + prRiga + "_C1", rEnti.getCodEnte());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "L_R" + prRiga + "_C2", rEnti.getChkRavvedimento());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "L_R" + prRiga + "_C3", rEnti.getChkImmobVariati());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "L_R" + prRiga + "_C4", rEnti.getChkAcconto());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "L_R" + prRiga + "_C5", rEnti.getChkSaldo());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "L_R" + prRiga + "_C6", rEnti.getNumImmobili());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "L_R" + prRiga + "_C7", rEnti.getCreditoICI());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "L_R" + prRiga + "_C8", rEnti.getCodTributo());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "L_R" + prRiga + "_C9", rEnti.getRateazione());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "L_R" + prRiga + "_C10", rEnti.getAnnoRif());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "L_R" + prRiga + "_C11", rEnti.getDebito());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "L_R" + prRiga + "_C12", rEnti.getCredito());
		} else if (rF24 instanceof RigaInail) {
			RigaInail rInail = (RigaInail)rF24;
			setContenutoCampo(nInvio, progRecV, tipoRecV, "N_R" + prRiga + "_C1", rInail.getCodSede());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "N_R" + prRiga + "_C2", rInail.getNroPosAss());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "N_R" + prRiga + "_C3", rInail.getCodControlloPA());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "N_R" + prRiga + "_C4", rInail.getNroRif());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "N_R" + prRiga + "_C5", rInail.getCausale());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "N_R" + prRiga + "_C6", rInail.getDebito());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "N_R" + prRiga + "_C7", rInail.getCredito());
		} else if (rF24 instanceof RigaAltri) {
			RigaAltri rAltri = (RigaAltri)rF24;
			// Only row 1 writes the other-entity code; later rows must carry the same code or the
			// write fails, which backs up the check in getMaxImporto.
			if (prRiga.equals("1"))
				//Imposta il codice ente solo la prima volta
				setContenutoCampo(nInvio, progRecV, tipoRecV, "M_CODICE", rAltri.getCodEnte());
			else {
				//Non può impostare codici diversi nello stesso rec.v
				String oldCod = getContenutoCampo(nInvio, progRecV, tipoRecV, "M_CODICE");
				if (!oldCod.equals(rAltri.getCodEnte()))
					throw new CtrlSysException("Impostazione riga 'Altri Enti', Codice Ente non compatibile con quello delle righe già inserite.");
			}
			setContenutoCampo(nInvio, progRecV, tipoRecV, "M_R" + prRiga + "_C1", rAltri.getCodSede());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "M_R" + prRiga + "_C2", rAltri.getCausale());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "M_R" + prRiga + "_C3", rAltri.getCodPosAss());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "M_R" + prRiga + "_C4", rAltri.getRifDa());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "M_R" + prRiga + "_C5", rAltri.getRifA());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "M_R" + prRiga + "_C6", rAltri.getDebito());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "M_R" + prRiga + "_C7", rAltri.getCredito());
		} else if (rF24 instanceof RigaAccise) {
			RigaAccise rAccise = (RigaAccise)rF24;
			if (rAccise.getCodUff().trim().length() > 0)
				setContenutoCampo(nInvio, progRecV, tipoRecV, "COD_UFF_ACCISE", rAccise.getCodUff());
			if (Long.parseLong(rAccise.getCodAtto()) > 0)
				setContenutoCampo(nInvio, progRecV, tipoRecV, "COD_ATTO_ACCISE", rAccise.getCodAtto());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "A_R" + prRiga + "_C1", rAccise.getCodEnte());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "A_R" + prRiga + "_C2", rAccise.getSiglaProv());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "A_R" + prRiga + "_C3", rAccise.getCodTributo());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "A_R" + prRiga + "_C4", rAccise.getIdentificativo());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "A_R" + prRiga + "_C5", rAccise.getRateazione());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "A_R" + prRiga + "_C6", rAccise.getPeriodoRif());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "A_R" + prRiga + "_C7", rAccise.getDebito());
		} else if (rF24 instanceof RigaIva) {
			RigaIva rIva = (RigaIva)rF24;
			if (rIva.getCodUfficio().trim().length() > 0)
				setContenutoCampo(nInvio, progRecV, tipoRecV, "COD_UFF", rIva.getCodUfficio());
			if (Long.parseLong(rIva.getCodAtto()) > 0)
				setContenutoCampo(nInvio, progRecV, tipoRecV, "COD_ATTO", rIva.getCodAtto());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "V_R" + prRiga + "_C1", rIva.getTipo());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "V_R" + prRiga + "_C2", rIva.getElemIdent());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "V_R" + prRiga + "_C3", rIva.getCodTributo());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "V_R" + prRiga + "_C4", rIva.getAnnoRif());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "V_R" + prRiga + "_C5", rIva.getDebito());
		} else if (rF24 instanceof RigaSemplificato) {
			RigaSemplificato rSempl = (RigaSemplificato)rF24;
			if (rSempl.getCodUfficio().trim().length() > 0)
				setContenutoCampo(nInvio, progRecV, tipoRecV, "COD_UFF", rSempl.getCodUfficio());
			if (Long.parseLong(rSempl.getCodAtto()) > 0)
				setContenutoCampo(nInvio, progRecV, tipoRecV, "COD_ATTO", rSempl.getCodAtto());
			if (rSempl.getIdOperazione().trim().length() > 0)
				setContenutoCampo(nInvio, progRecV, tipoRecV, "ID_OPERAZIONE", rSempl.getIdOperazione());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "S_R" + prRiga + "_C1", rSempl.getSezione());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "S_R" + prRiga + "_C2", rSempl.getCodTributo());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "S_R" + prRiga + "_C3", rSempl.getCodEnte());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "S_R" + prRiga + "_C4", rSempl.getChkRavvedimento());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "S_R" + prRiga + "_C5", rSempl.getChkImmobVariati());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "S_R" + prRiga + "_C6", rSempl.getChkAcconto());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "S_R" + prRiga + "_C7", rSempl.getChkSaldo());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "S_R" + prRiga + "_C8", rSempl.getNumImmobili());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "S_R" + prRiga + "_C9", rSempl.getRateazione());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "S_R" + prRiga + "_C10", rSempl.getAnnoRif());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "S_R" + prRiga + "_C11", rSempl.getCreditoICI());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "S_R" + prRiga + "_C12", rSempl.getDebito());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "S_R" + prRiga + "_C13", rSempl.getCredito());
		} else if (rF24 instanceof RigaPredeterminato) {
			RigaPredeterminato rPred = (RigaPredeterminato)rF24;
			// The predeterminato section uses fixed field names with no row number, since the
			// section holds one row.
			setContenutoCampo(nInvio, progRecV, tipoRecV, "DATI_UFF_ID", rPred.getIdOperazione());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "DATI_UFF_IMP", rPred.getImpDaVersare());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "COD_TRIB", rPred.getCodTributo());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "ANNO_RIF", rPred.getAnnoRif());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "IMP_DEBITO", rPred.getDebito());
			setContenutoCampo(nInvio, progRecV, tipoRecV, "COD_ATTO", rPred.getCodice_atto());
		}

	}

	/**
	 * Returns the eligible row with the largest amount from v, or null when none qualifies. A row
	 * qualifies if its section letter is not in noTipoRiga and it agrees with the record's office,
	 * atto, other-entity code, operation id and ICI state. Only strictly larger amounts replace
	 * the pick, so ties keep the earlier row.
	 */
	private static RigaF24 getMaxImporto(Vector<RigaF24> v, String noTipoRiga,
			boolean noPrimaCasa, String eraCodUff, String eraCodAtto,
			String accCodUff, String accCodAtto, String CodEnteAltri, String IDOperazione) {

		RigaF24 selected = null;
		long oldCredito = 0;
		long oldDebito = 0;
		long current = 0;

		for (int i = 0; i < v.size(); i++) {

			RigaF24 rF24 = v.elementAt(i);
			// Each row type is tested against its own section letter; a row type that is not
			// listed always passes this test.
			if ((!(rF24 instanceof RigaErario) || noTipoRiga.indexOf("E") <= -1) &&
					(!(rF24 instanceof RigaInps) || noTipoRiga.indexOf("I") <= -1) &&
					(!(rF24 instanceof RigaRegioni) || noTipoRiga.indexOf("R") <= -1) &&
					(!(rF24 instanceof RigaEnti) || noTipoRiga.indexOf("L") <= -1) &&
					(!(rF24 instanceof RigaInail) || noTipoRiga.indexOf("N") <= -1) &&
					(!(rF24 instanceof RigaAltri) || noTipoRiga.indexOf("M") <= -1) &&
					(!(rF24 instanceof RigaAccise) || noTipoRiga.indexOf("A") <= -1) &&
					(!(rF24 instanceof RigaIva) || noTipoRiga.indexOf("V") <= -1) &&
					(!(rF24 instanceof RigaSemplificato) || noTipoRiga.indexOf("S") <= -1) &&
					(!(rF24 instanceof RigaPredeterminato) || noTipoRiga.indexOf("P") <= -1)) {
			
				//Se l'ufficio di altre righe e' valorizzato, deve essere uguale a quello passato
				if (rF24 instanceof RigaErario) {
					RigaErario riga = (RigaErario)rF24;
					// An erario row is refused if it has an office or atto while the accise pair
					// already holds one, or if its office or atto differs from the erario values
					// already fixed.
					if ((riga.getCodUffFinanziario().trim().length() > 0 && accCodUff.trim().length() > 0) ||
							(!riga.getCodAtto().equals("00000000000") && !accCodAtto.equals("00000000000")) ||
							((eraCodUff.trim().length() > 0 || !eraCodAtto.equals("00000000000")) &&
									((riga.getCodUffFinanziario().trim().length() > 0 &&
											eraCodUff.trim().length() > 0 &&
											!riga.getCodUffFinanziario().equals(eraCodUff)) ||
											(!riga.getCodAtto().equals("00000000000") &&
													!eraCodAtto.equals("00000000000") &&
													!riga.getCodAtto().equals(eraCodAtto)))))
						continue;
				}

				// Enti rows are refused when another ICI credit is already in the record or when
				// their operation id differs from the record's.
				if (rF24 instanceof RigaEnti) {
					RigaEnti riga = (RigaEnti)rF24;
					//Ici / IMU
					if ((noPrimaCasa && Long.parseLong(riga.getCreditoICI()) > 0) ||
							(riga.getIdOperazione().trim().length() > 0 &&
									IDOperazione.trim().length() > 0 &&
									!riga.getIdOperazione().equals(IDOperazione)))
						continue;
				}
				
				//Controlla anche il codice ente per gli altri enti
				if (rF24 instanceof RigaAltri) {
					// An empty code means no altri row has been placed yet, so any code is
					// accepted.
					if (CodEnteAltri.trim().length() > 0) {
						if (rF24 instanceof RigaAltri) {
							RigaAltri riga = (RigaAltri)rF24;
							if (!riga.getCodEnte().equals(CodEnteAltri))
								continue;
						}
					}
				}

				//Se l'ufficio erariale e' valorizzato, deve essere uguale a quello passato
				if (rF24 instanceof RigaIva) {
					// IVA rows are checked against the erario office and atto only once one of
					// them has been set.
					if (eraCodUff.trim().length() > 0 || !eraCodAtto.equals("00000000000")) {
						RigaIva riga = (RigaIva)rF24;
						if ((riga.getCodUfficio().trim().length() > 0 && eraCodUff.trim().length() > 0 && !riga.getCodUfficio().equals(eraCodUff)) ||
								(!riga.getCodAtto().trim().equals("00000000000") && !eraCodAtto.trim().equals("00000000000") && !riga.getCodAtto().equals(eraCodAtto)))
							continue;
					}
				}

				//Se l'ufficio delle accise e' valorizzato, deve essere uguale a quello passato
				if (rF24 instanceof RigaAccise) {
					RigaAccise riga = (RigaAccise)rF24;
					// An accise row with its own office or atto is refused when the erario side
					// already holds one, and otherwise when its office or atto differs from the
					// accise values already set.
					if ((riga.getCodUff().trim().length() > 0 && eraCodUff.trim().length() > 0) ||
							(!riga.getCodAtto().equals("00000000000") && !eraCodAtto.equals("00000000000")) ||
							((accCodUff.trim().length() > 0 || !accCodAtto.equals("00000000000")) &&
									(riga.getCodUff().trim().length() > 0 && accCodUff.trim().length() > 0 && !riga.getCodUff().equals(accCodUff)) ||
									(!riga.getCodAtto().equals("00000000000") && !accCodAtto.equals("00000000000") && !riga.getCodAtto().equals(accCodAtto))))
						continue;
				}

				//Se l'ufficio della semplificata e' valorizzato, deve essere uguale a quello passato
				if (rF24 instanceof RigaSemplificato) {
					RigaSemplificato riga = (RigaSemplificato)rF24;
					// Semplificato rows must agree with the erario office and atto and with the
					// operation id.
					if ((riga.getCodUfficio().trim().length() > 0 && eraCodUff.trim().length() > 0 && !riga.getCodUfficio().equals(eraCodUff)) ||
							(!riga.getCodAtto().equals("00000000000") && !eraCodAtto.equals("00000000000") && !riga.getCodAtto().equals(eraCodAtto)) ||
							(riga.getIdOperazione().trim().length() > 0 &&
									IDOperazione.trim().length() > 0 &&
									!riga.getIdOperazione().equals(IDOperazione)))
						continue;
				}
				
				//Controlla la sezione Predeterminata
				if (rF24 instanceof RigaPredeterminato) {
					// A predeterminato row is refused once any operation id is present in the
					// record.
					if (IDOperazione.trim().length() > 0)
						continue;
				}				

				//Seleziona la riga a debito con l'importo maggiore
				current = Long.parseLong(rF24.getDebito());
				// Debit and credit maxima are tracked separately; within the credit or debit list
				// only one kind of amount is usually non-zero, so this amounts to picking the
				// largest.
				if (current > 0)
					if (current > oldDebito) {
						//Aggiorna l'importo a debito attuale
						oldDebito = current;
						selected = rF24;
					}

				//Seleziona la riga a credito con l'importo maggiore
				current = Long.parseLong(rF24.getCredito());
				// When a row beats the credit maximum it replaces any debit pick made earlier, so
				// a row that sets a new credit high wins.
				if (current > 0)
					if (current > oldCredito) {
						//Aggiorna l'importo a credito attuale
						oldCredito = current;
						selected = rF24;
					}
			}
		} //Fine ciclo su tutte le righe dentro il vettore

		return selected;
	}
	
	/**
	 * Rebuilds a new row of the same subclass from the source's string form and extra fields, then
	 * sets its debit and credit to the given values. Rows of any other class, RigaPredeterminato
	 * included, raise CtrlSysException.
	 */
	private static RigaF24 clonazioneRiga(RigaF24 rF24, long nuovoDebito, long nuovoCredito) throws CtrlSysException {
		RigaF24 newRigaF24 = null;
		if (rF24 instanceof RigaErario) {
			newRigaF24 = new RigaErario('A', ((RigaErario)rF24).getString(),
					((RigaErario)rF24).getCodUffFinanziario(), ((RigaErario)rF24).getCodAtto());
		}
		if (rF24 instanceof RigaInps) {
			newRigaF24 = new RigaInps(((RigaInps)rF24).getString());
		}
		if (rF24 instanceof RigaRegioni) {
			newRigaF24 = new RigaRegioni(((RigaRegioni)rF24).getString());
		}	
		if (rF24 instanceof RigaEnti) {
			newRigaF24 = new RigaEnti(((RigaEnti)rF24).getString(), ((RigaEnti)rF24).getIdOperazione());
		}
		if (rF24 instanceof RigaInail) {
			newRigaF24 = new RigaInail(((RigaInail)rF24).getString());
		}
		if (rF24 instanceof RigaAltri) {
			newRigaF24 = new RigaAltri(((RigaAltri)rF24).getCodEnte(), ((RigaAltri)rF24).getString());
		}
		if (rF24 instanceof RigaAccise) {
			newRigaF24 = new RigaAccise('B', ((RigaAccise)rF24).getString(),
					((RigaAccise)rF24).getCodUff(), ((RigaAccise)rF24).getCodAtto());
		}
		if (rF24 instanceof RigaIva) {
			RigaIva rigaIva = new RigaIva(((RigaIva)rF24).getString(), ((RigaIva)rF24).getCodUfficio(), ((RigaIva)rF24).getCodAtto());
			rigaIva.setCodUfficio(((RigaIva)rF24).getCodUfficio());
			rigaIva.setCodAtto(((RigaIva)rF24).getCodAtto());
			newRigaF24 = rigaIva;
		}
		if (rF24 instanceof RigaSemplificato) {
			newRigaF24 = new RigaSemplificato(((RigaSemplificato)rF24).getString(),
					((RigaSemplificato)rF24).getCodUfficio(), ((RigaSemplificato)rF24).getCodAtto(),
					((RigaSemplificato)rF24).getIdOperazione());
		}
		// Reached only when none of the instanceof tests matched.
		if (newRigaF24 == null)
			throw new CtrlSysException("Impossibile clonare l'oggetto '" + rF24.getClass().getName() + "'!");
		
		//Imposta i debiti
		String debito = "000000000000000" + nuovoDebito;
		// Amounts are stored as 15-digit zero-padded text: a credit of 300 becomes
		// "000000000000300".
		debito = debito.substring(debito.length() - 15);
		newRigaF24.setDebito(debito);
		
		//Imposta i crediti
		String credito = "000000000000000" + nuovoCredito;
		credito = credito.substring(credito.length() - 15);
		newRigaF24.setCredito(credito);
		
		return newRigaF24;
	}
	
	/**
	 * Returns a field's raw text, padding included, from the record selected by the first letter
	 * of TpRec (A, M, V or Z); the position and length come from StruttureF24.
	 */
	public String getContenutoCampo(int progInvio, int progRecV, String TpRec, String NomeCampo) throws CtrlSysException {

		String Area = "";
		int inizio = 0;
		int fine = 0;

		//recupera i dati del campo richiesto
		StrField strField = StruttureF24.getStrField(TpRec, NomeCampo);
		// progInvio and progRecV matter only for M and V records; for A and Z they are ignored.
		if (TpRec.charAt(0) == 'A')
			Area = _f24.getRecA();
		else if (TpRec.charAt(0) == 'M')
			Area = _f24.getPagamento(progInvio).getRecM();
		else if (TpRec.charAt(0) == 'V')
			Area = _f24.getPagamento(progInvio).getRecV(progRecV);
		else if (TpRec.charAt(0) == 'Z')
			Area = _f24.getRecZ();
		else
			//Record non riconosciuto
			throw new CtrlSysException("FactoryF24.getContenutoCampo(): Tipo Record '" + TpRec + "' non previsto.");

		//recupera il contenuto del campo
		inizio = strField.getInizio();
		fine = ((inizio + strField.getLunghezza()));
		// The result keeps its padding; callers trim when they want the bare value.
		return Area.substring(inizio, fine);
	}

	/**
	 * Reads a field straight from a V record string; the character at index 89 supplies the type
	 * letter that selects the layout.
	 */
	public static String getContenutoCampo(String RecV, String NomeCampo) throws CtrlSysException {

		int inizio = 0;
		int fine = 0;

		//Estrae il tipo Record
		String tipoRec = "V" + RecV.substring(89, 90);
		
		//recupera i dati del campo richiesto
		StrField strField = StruttureF24.getStrField(tipoRec, NomeCampo);
		
		//recupera il contenuto del campo
		inizio = strField.getInizio();
		fine = ((inizio + strField.getLunghezza()));
		return RecV.substring(inizio, fine);
	}
	
	/**
	 * Formats valore for the field and splices it into the matching record, replacing exactly the
	 * field's span so the record length stays the same.
	 */
	public void setContenutoCampo(int progInvio, int progRecV, String tpRec, String nomeCampo, String valore) throws CtrlSysException {

		if (isControllato()) {
			// Editing any field outside this bracketed list invalidates a checked file. The
			// recursive calls use only fields in the list, so they do not recurse again; they also
			// run while _isControllato is still true.
			if ("[IBAN][ABI][CAB][CONTO][CIN][FLAG_COORD_BANCA][FLAG_CONTROLLATO][HASH_CODE_CONTR]".indexOf("[" + nomeCampo + "]") == -1) {
				setContenutoCampo(progInvio, 0, "MC", "IBAN", "");
				setContenutoCampo(0, 0, "AC", "ABI", "");
				setContenutoCampo(0, 0, "AC", "CAB", "");
				setContenutoCampo(0, 0, "AC", "CONTO", "");
				setContenutoCampo(0, 0, "AC", "CIN", "");
				setContenutoCampo(0, 0, "AC", "FLAG_COORD_BANCA", "");
				setContenutoCampo(0, 0, "AC", "FLAG_CONTROLLATO", "0");
				setContenutoCampo(0, 0, "AC", "HASH_CODE_CONTR", "");
				// Clearing the cached errors makes the next getErrori call run the check again on
				// the edited content.
				_errori = null;
				_isControllato = false;
			}
		}

		StrField strField = StruttureF24.getStrField(tpRec, nomeCampo);
		int inizio = strField.getInizio();
		int fine = ((inizio + strField.getLunghezza()));

		String Area = "";
		if (tpRec.charAt(0) == 'A')
			Area = _f24.getRecA();
		else if (tpRec.charAt(0) == 'M')
			Area = _f24.getPagamento(progInvio).getRecM();
		else if (tpRec.charAt(0) == 'V')
			Area = _f24.getPagamento(progInvio).getRecV(progRecV);
		else if (tpRec.charAt(0) == 'Z')
			Area = _f24.getRecZ();
		else
			//Record non riconosciuto
			throw new CtrlSysException("FactoryF24.getContenutoCampo(): Tipo Record '" + tpRec + "' non previsto.");

		// The formatted value has exactly the field length, so the text after the field keeps its
		// position.
		Area = Area.substring(0, inizio) + formatta(strField, valore) + Area.substring(fine);

		if (tpRec.charAt(0) == 'A')
			_f24.setRecA(Area);
		else if (tpRec.charAt(0) == 'M')
			_f24.getPagamento(progInvio).setRecM(Area);
		else if (tpRec.charAt(0) == 'V')
			_f24.getPagamento(progInvio).setRecV(progRecV, Area);
		else if (tpRec.charAt(0) == 'Z')
			_f24.setRecZ(Area);

	}

	/**
	 * Pads or cuts a value to the field length by type: AN left-aligned with spaces, NU
	 * right-aligned with zeros, NF as a formatted euro amount; any other type raises
	 * CtrlSysException.
	 */
	private String formatta(StrField fld, String valore) throws CtrlSysException {

		String outValore = "";
		if (fld.getTipologia().equalsIgnoreCase("AN")) {
			// CONTO keeps its leading and trailing spaces; other AN values are trimmed first.
			// Example: "AB " in a 5-wide AN field becomes "AB" plus 3 spaces.
			if (!fld.getCodice().equalsIgnoreCase("CONTO"))
				outValore = valore.trim() + RecordBase;
			else
				outValore = valore + RecordBase;
			outValore = outValore.substring(0, fld.getLunghezza());
			return outValore;
		} else if (fld.getTipologia().equalsIgnoreCase("NU")) {
			// Keeping the rightmost characters pads short values ("123" in a 6-wide field becomes
			// "000123") and drops leading digits from values that are too long.
			outValore = NumericDefault + valore.trim();
			outValore = outValore.substring(outValore.length() - fld.getLunghezza());
			return outValore;
		} else if (fld.getTipologia().equalsIgnoreCase("NF")) {
			// The value is normalized first, then reformatted as euros; if still too long, its
			// dots are dropped before padding and cutting.
			outValore = Stringhe.rimuoviFormato(valore.trim());
			outValore = Stringhe.formattaEuro(outValore);
			if (outValore.length() > fld.getLunghezza())
				outValore = outValore.replaceAll("[.]", "");
			outValore += RecordBase;
			outValore = outValore.substring(0, fld.getLunghezza());
			return outValore;
		} else
			throw new CtrlSysException("Formato '" + fld.getTipologia() + "' non previsto.");
	}

	/**
	 * Finishes a definitive file: renumbers PROG_MOD in each M and V record, counts all V records,
	 * sets FLAG_SALDO_ZERO, and writes the payment and V-record counts into the A and Z records.
	 */
	private void validate() throws CtrlSysException {

		if (_dati.isTemporaneo())
			return;

		boolean isSaldoZero = true;
		int nRecsM = _f24.getNumeroPagamenti();
		int totRecV = 0;

		//Imposta i progressivi dei record nei track corretti
		for (int nRecM = 1; nRecM <= nRecsM; nRecM++) {

			//Imposta il progressivo del modulo dentro il record M
			setContenutoCampo(nRecM, 0, "MC", "PROG_MOD", Integer.toString(nRecM));

			//Imposta il progressivo del modulo dentro i record V
			String tipoRecV = "V" + _dati.getPagamento(nRecM).getTipoModello();
			int nRecsV = _f24.getPagamento(nRecM).getNumRecV();
			for (int nRecV = 1; nRecV <= nRecsV; nRecV++) {
				//Aggiorna il contatore globale di RECORD V
				totRecV++;
				//Imposta il riferimento al progressivo del modulo
				setContenutoCampo(nRecM, nRecV, tipoRecV, "PROG_MOD", Integer.toString(nRecM));
			}

			// DISPLAY_SALDO_TOT and IBAN are read back from the records, so the flag reflects what
			// was actually written.
			String saldo = getContenutoCampo(nRecM, 0, "MC", "DISPLAY_SALDO_TOT").trim();
			String iban = getContenutoCampo(nRecM, 0, "MC", "IBAN").trim();
			// FLAG_SALDO_ZERO stays "1" only if each payment shows "0,00" or has an IBAN; one
			// payment with a non-zero balance and no IBAN sets it to "0".
			if (!saldo.equals("0,00"))
				if (iban.length() == 0)
					isSaldoZero = false;

		}

		//Fix del flag FLAG_SALDO_ZERO
		if (nRecsM > 0) {

			// With no payments nothing is written here, so the counters keep their defaults.
			if (isSaldoZero)
				setContenutoCampo(0, 0, "AC", "FLAG_SALDO_ZERO", "1");
			else  setContenutoCampo(0, 0, "AC", "FLAG_SALDO_ZERO", "0");

			//Set del numero di Record M nei dati generali
			setContenutoCampo(0, 0, "AC", "NUM_INVII_TELEM", Integer.toString(nRecsM));
			//Set del numero di Record M e V nel Record Z
			setContenutoCampo(0, 0, "Z0", "N_REC_M", Integer.toString(nRecsM));
			setContenutoCampo(0, 0, "Z0", "N_REC_V", Integer.toString(totRecV));

		}

	}

	/* Ritorna il file F24 solo se il controllo non ha rilevato errori gravi */
	public FileF24 getF24Corretto() throws CtrlSysException {

		// Runs the check on the current records with a new error list and marks the file
		// controlled only when nothing worse than a warning is found; on failure _isControllato
		// stays false.
		_isControllato = false;
		F24Controllo ctrl = new F24Controllo(_f24);

		//Imposta l'array per raccogliere tutti gli errori generati dal controllo
		_errori = new Vector<StrErroreF24>();
		ctrl.controlla(_errori);

		// The errors stay in _errori even when the method throws, so getErrori can still list
		// them.
		if (F24Controllo.getMaxRc(_errori) > F24Controllo.rcWarning)
			throw new CtrlSysException("getF24Corretto(): Il file contiene errori di tipo grave!");

		// FLAG_CONTROLLATO is in setContenutoCampo's exempt list and _isControllato is still false
		// here, so this write clears nothing.
		setContenutoCampo(0, 0, "AC", "FLAG_CONTROLLATO", "1");
		_isControllato = true;

		return _f24;
	}

	public FileF24 getF24() {
		return _f24;
	}

	/**
	 * Runs the check only when no result is cached; the list built by storeF24 or getF24Corretto
	 * is returned as it is.
	 */
	public Vector<StrErroreF24> getErrori() throws CtrlSysException {

		if (_errori == null) {
			F24Controllo ctrl = new F24Controllo(_f24);
			//Imposta l'array per raccogliere tutti gli errori generati dal controllo
			_errori = new Vector<StrErroreF24>();
			ctrl.controlla(_errori);
		}
		return _errori;
	}

	/**
	 * Builds the summary from getErrori, which may run the check first.
	 */
	public String getRiepilogo() throws CtrlSysException {

		F24Controllo ctrl = new F24Controllo(_f24);
		return ctrl.getRiepilogo(getErrori());
	}

	/**
	 * Joins the A record, each payment's M record and V records, and the Z record, each followed
	 * by CRLF; firma and isFirmato hash this exact text.
	 */
	public String getStringa() throws CtrlSysException {

		String stringa_file = "";

		//Concatena tutti i record del file, uno per riga
		stringa_file = _f24.getRecA() + "\r\n";
		for (PagamentoF24 pf24 : _f24.getPagamenti()) {
			stringa_file += pf24.getRecM() + "\r\n";
			for (String recV : pf24.getRecsV())
				stringa_file += recV + "\r\n";
		}
		stringa_file += _f24.getRecZ() + "\r\n";
		
		return stringa_file;
	}

	/**
	 * Signing requires a checked file; the hash covers the full text but the HASH field itself,
	 * so isFirmato recomputes it on the same content.
	 */
	public void firma() throws CtrlSysException {

		// The hash is computed from getStringa before the new value is written; writing
		// HASH_CODE_CONTR does not clear the controlled state because the field is in
		// setContenutoCampo's exempt list.
		if (!isControllato())
			throw new CtrlSysException("Non è possibile firmare un file non controllato");

		//Calcola l'HashCode sulla base del contenuto del file
		String hashcode = computeHash(getStringa().getBytes());

		//Imposta il codice di controllo
		setContenutoCampo(0, 0, "AC", "HASH_CODE_CONTR", hashcode);
	}

	/**
	 * A file counts as signed only when FLAG_CONTROLLATO is "1" and a hash recomputed from the
	 * current text matches the stored one; any later field edit makes them differ.
	 */
	public boolean isFirmato() throws CtrlSysException {

		//Controllo sul flag
		String flag = getContenutoCampo(0, 0, "AC", "FLAG_CONTROLLATO");
		// The flag is read as raw field text and compared with "1".
		if (!flag.equals("1"))
			return false;

		String newHashcode = computeHash(getStringa().getBytes());
		String oldHashcode = getContenutoCampo(0, 0, "AC", "HASH_CODE_CONTR");
		return newHashcode.equals(oldHashcode);
	}

	/**
	 * Writes the bytes to a temporary file, has HashCodeManagerAltri2 read the hash from that
	 * file, and deletes the file in every case.
	 */
	@SuppressWarnings("unused")
	private String computeHash(byte[] fileContent) throws CtrlSysException {

		int size = fileContent.length;
		if (size == 0)
			throw new CtrlSysException("Attenzione! Il file '" + fileContent + "' e' vuoto.");

		// 7600 equals four records at 1900 bytes each, the minimum the message and the inline note
		// point to.
		if  (size < 7600)	//Almeno 4 record obbligatori
			throw new CtrlSysException("Attenzione! La lunghezza del file '" + fileContent + "' non \u00ef\u00bf\u00bd un multiplo di 1900.");

		File f = null;
		try {

			//Recupera l'ubicazione della directory Temporanea...
			String tmpDir = System.getProperty("java.io.tmpdir");
			if (tmpDir == null || tmpDir.trim().length() == 0)
				tmpDir = System.getProperty("user.dir");

			// The temporary name is built from the current time in milliseconds; an existing file
			// with that name is deleted first.
			f = new File(tmpDir + File.separator + "Tmp" + Long.toString(System.currentTimeMillis()) + ".F24");
			if (f.exists())
				f.delete();

			//Scrive sopra un file temporaneo
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(f);
				fos.write(fileContent, 0, fileContent.length);
			} finally {
				if (fos != null)
					fos.close();
			}

			//Calcola l'hashcode del file
			HashCodeManagerAltri2 hcm = new HashCodeManagerAltri2(f.getAbsolutePath(), 0, 0, false);
			// Any error during writing or hashing, not just IOException, is reported as one
			// CtrlSysException after its stack trace is printed.
			return hcm.readHash();

		} catch (Throwable t) {
			t.printStackTrace();
			throw new CtrlSysException("Riscontrato un errore durante il calcolo del codice di blocco");
		} finally {

			//Prova a cancellare il file...
			try {
			// Deletion errors are swallowed so they cannot hide the result or the original
			// exception.
			if (f != null && f.exists())
				//Cancella il file non appena ha finito...
				f.delete();
			} catch (Throwable t) { }
		}
	}

	/**
	 * Rebuilds _dati from an existing record file, which is always treated as definitive: supplier
	 * from the A record, and per payment the contributor, versante, codes, date and every row with
	 * an amount, read from its V records.
	 */
	private void loadFile(FileF24 f24) throws CtrlSysException {
		
		if (f24 == null)
			throw new CtrlSysException("L'oggetto FileF24 è nullo.");

		_isControllato = false;
		_f24 = f24;

		//Inizializza le strutture
		StruttureF24.reset(_f24.getFlagOrigine() == Origine.F24OnLine_AltreSH ? Origine.F24OnLine : _f24.getFlagOrigine());

		// The layouts must be reset before isFirmato, because it reads fields; a valid signature
		// marks the loaded file as controlled.
		if (isFirmato())
			_isControllato = true;

		if (_f24.getNumeroPagamenti() == 0)
			throw new CtrlSysException("Tipologia di file non valida.");

		//file definitivo per definizione...
		_dati = new DatiF24();
		// Loaded files are definitive, so later operations apply the definitive-file rules.
		_dati.setTemporaneo(false);
		_dati.setFlagOrigine(_f24.getFlagOrigine());

		//Imposta i dati del fornitore
		_dati.setFornitore(getFornitore());

		//imposta la lista dei pagamenti
		for (PagamentoF24 pagam : _f24.getPagamenti()) {

			// A payment with no V records cannot supply a model type, so loading stops.
			if (pagam.getNumRecV() == 0)
				throw new CtrlSysException("Pagamento privo di Record V.");

			DatiPagamento dPagam = new DatiPagamento();
			_dati.getPagamenti().add(dPagam);

			//Numero di pagamento e tipo record
			int nRecM = _dati.getPagamenti().size();
			// The model type comes from the first V record; all of this payment's records are
			// assumed to share its layout.
			String tipoRecV = String.valueOf(pagam.getTipoRecordV(1));
			dPagam.setTipoModello(tipoRecV); //Recupera il tipo recV dal Record stesso

			//Imposta i dati del contribuente
			boolean isEsercizio = getContenutoCampo(nRecM, 0, "MC", "ESERC_CAV").equals("1");
			dPagam.setContribuente(getContribuente(nRecM), isEsercizio);

			//Dati anagrafici del Versante
			String tpVers = getContenutoCampo(nRecM, 0, "MC", "VERS_TIPO");
			dPagam.setVersante(getVersante(nRecM), tpVers);

			//Dati Motivazione versamento
			dPagam.setCodiceIdentificativo(getContenutoCampo(nRecM, 0, "MC", "COD_IDENTIFICATIVO").trim());

			//Dati generali
			dPagam.setCfCoobbligato(getContenutoCampo(nRecM, 0, "MC", "CF_COOBBLIGATO").trim());
			dPagam.setIban(getContenutoCampo(nRecM, 0, "MC", "IBAN").trim());
			// Dashes are removed from the M record date; if it is blank, the first V record's date
			// is used instead.
			String dtVers = getContenutoCampo(nRecM, 0, "MC", "DT_VERSAMENTO").replaceAll("[-]", "");
			if (dtVers.trim().length() == 0)
				dtVers = getContenutoCampo(nRecM, 1, "V" + tipoRecV, "DT_VERSAMENTO");
			dPagam.setDataVersamento(dtVers);
			
			//Scorre i Record V e li trasforma in righe contabili
			for (int nRecV = 1; nRecV <= pagam.getRecsV().size(); nRecV++) {
				
				// The row counts per section read here match the section limits used by splitRecV;
				// getRiga returns null for empty positions, and that null is passed to addRiga.
				if (tipoRecV.equals("5") || tipoRecV.equals("8")) {
					for (int r = 1; r <= 28; r++)
						dPagam.addRiga(getRiga(nRecM, nRecV, "V", r));
				} else if (tipoRecV.equals("E")) {
					for (int r = 1; r <= 10; r++)
						dPagam.addRiga(getRiga(nRecM, nRecV, "S", r));
				} else if (tipoRecV.equals("F")) {
					dPagam.addRiga(getRiga(nRecM, nRecV, "P", 1));
				} else {
					for (int r = 1; r <= 6; r++)
						dPagam.addRiga(getRiga(nRecM, nRecV, "E", r));
					for (int r = 1; r <= 4; r++)
						dPagam.addRiga(getRiga(nRecM, nRecV, "I", r));
					for (int r = 1; r <= 4; r++)
						dPagam.addRiga(getRiga(nRecM, nRecV, "R", r));
					for (int r = 1; r <= 4; r++)
						dPagam.addRiga(getRiga(nRecM, nRecV, "L", r));
					// Types 4, 9 and B have an accise section where the other layouts have INAIL
					// and altri-enti sections.
					if (tipoRecV.equals("4") || tipoRecV.equals("9") || tipoRecV.equals("B")) {
						for (int r = 1; r <= 7; r++)
							dPagam.addRiga(getRiga(nRecM, nRecV, "A", r));
					} else {
						for (int r = 1; r <= 3; r++)
							dPagam.addRiga(getRiga(nRecM, nRecV, "N", r));
						for (int r = 1; r <= 2; r++)
							dPagam.addRiga(getRiga(nRecM, nRecV, "M", r));
					}
				}
			}
		} //Fine ciclo sui pagamenti
	}

	public DatiF24 getDatiF24() {
		return _dati;
	}

	/**
	 * An 11-character fiscal code makes the supplier a legal entity; its fields are kept with
	 * their padding, while the natural-person fields are trimmed.
	 */
	private Anagrafica getFornitore() throws CtrlSysException {

		//Con un codice fiscale di 11 caratteri il fornitore è una persona non fisica (AnagPNF)
		String cfForn = getContenutoCampo(0, 0, "AC", "FORN_CF").trim();
		if (cfForn.length() == 11) {
			AnagPNF anagPnf = new AnagPNF();
			anagPnf.setCodiceFiscale(getContenutoCampo(0, 0, "AC", "FORN_CF"));
			anagPnf.setDenominazione(getContenutoCampo(0, 0, "AC", "FORN_DENOM"));
			anagPnf.setComune_sede_legale(getContenutoCampo(0, 0, "AC", "FORN_COM_SEDE"));
			anagPnf.setProvincia_sede_legale(getContenutoCampo(0, 0, "AC", "FORN_PROV_SEDE"));
			anagPnf.setIndirizzo_sede_legale(getContenutoCampo(0, 0, "AC", "FORN_INDIR_SEDE"));
			anagPnf.setCap_sede_legale(getContenutoCampo(0, 0, "AC", "FORN_CAP_SEDE"));
			anagPnf.setComune_fiscale(getContenutoCampo(0, 0, "AC", "FORN_COM_DOMFISC"));
			anagPnf.setProvincia_fiscale(getContenutoCampo(0, 0, "AC", "FORN_PROV_DOMFISC"));
			anagPnf.setIndirizzo_fiscale(getContenutoCampo(0, 0, "AC", "FORN_INDIR_DOMFISC"));
			anagPnf.setCap_fiscale(getContenutoCampo(0, 0, "AC", "FORN_CAP_DOMFISC"));
			return anagPnf;
		}

		//Per le persone fisiche
		AnagPF anagPf = new AnagPF();
		anagPf.setCodiceFiscale(getContenutoCampo(0, 0, "AC", "FORN_CF").trim());
		anagPf.setCognome(getContenutoCampo(0, 0, "AC", "FORN_COGN").trim());
		anagPf.setNome(getContenutoCampo(0, 0, "AC", "FORN_NOME").trim());
		anagPf.setSesso(getContenutoCampo(0, 0, "AC", "FORN_SESSO").trim());
		anagPf.setData_nascita(getContenutoCampo(0, 0, "AC", "FORN_DT_NASC").trim());
		anagPf.setComune_nascita(getContenutoCampo(0, 0, "AC", "FORN_COM_NASC").trim());
		anagPf.setProvincia_nascita(getContenutoCampo(0, 0, "AC", "FORN_PROV_NASC").trim());
		anagPf.setComune_residenza(getContenutoCampo(0, 0, "AC", "FORN_COM_RESID").trim());
		anagPf.setProvincia_residenza(getContenutoCampo(0, 0, "AC", "FORN_PROV_RESID").trim());
		anagPf.setIndirizzo_residenza(getContenutoCampo(0, 0, "AC", "FORN_INDIR_RESID").trim());
		anagPf.setCap_residenza(getContenutoCampo(0, 0, "AC", "FORN_CAP_RESID").trim());
		return anagPf;
	}

	/**
	 * Same 11-character rule as for the supplier; the M record holds one address, which becomes
	 * the fiscal domicile for entities and the residence for natural persons.
	 */
	private Anagrafica getContribuente(int nRecM) throws CtrlSysException {
		//Con un codice fiscale di 11 caratteri il contribuente è una persona non fisica (AnagPNF)
		String cfContrib = getContenutoCampo(nRecM, 0, "MC", "CONTR_CF").trim();
		if (cfContrib.length() == 11) {
			AnagPNF anagPnf = new AnagPNF();
			anagPnf.setCodiceFiscale(getContenutoCampo(nRecM, 0, "MC", "CONTR_CF"));
			anagPnf.setDenominazione(getContenutoCampo(nRecM, 0, "MC", "CONTR_DENOM"));
			// The M record has no registered-office fields, so they are set to empty strings.
			anagPnf.setComune_sede_legale("");
			anagPnf.setProvincia_sede_legale("");
			anagPnf.setIndirizzo_sede_legale("");
			anagPnf.setCap_sede_legale("");
			anagPnf.setComune_fiscale(getContenutoCampo(nRecM, 0, "MC", "CONTR_COM_RESID"));
			anagPnf.setProvincia_fiscale(getContenutoCampo(nRecM, 0, "MC", "CONTR_PROV_RESID"));
			anagPnf.setIndirizzo_fiscale(getContenutoCampo(nRecM, 0, "MC", "CONTR_INDIR_RESID"));
			anagPnf.setCap_fiscale(getContenutoCampo(nRecM, 0, "MC", "CONTR_CAP_RESID"));
			anagPnf.setTelefono(getContenutoCampo(nRecM, 0, "MC", "CONTR_TEL"));
			return anagPnf;
		}

		//Per le persone fisiche
		AnagPF anagPf = new AnagPF();
		anagPf.setCodiceFiscale(getContenutoCampo(nRecM, 0, "MC", "CONTR_CF").trim());
		anagPf.setCognome(getContenutoCampo(nRecM, 0, "MC", "CONTR_COGN").trim());
		anagPf.setNome(getContenutoCampo(nRecM, 0, "MC", "CONTR_NOME").trim());
		anagPf.setSesso(getContenutoCampo(nRecM, 0, "MC", "CONTR_SESSO").trim());
		anagPf.setData_nascita(getContenutoCampo(nRecM, 0, "MC", "CONTR_DT_NASC").trim());
		anagPf.setComune_nascita(getContenutoCampo(nRecM, 0, "MC", "CONTR_COM_NASC").trim());
		anagPf.setProvincia_nascita(getContenutoCampo(nRecM, 0, "MC", "CONTR_PROV_NASC").trim());
		anagPf.setComune_residenza(getContenutoCampo(nRecM, 0, "MC", "CONTR_COM_RESID").trim());
		anagPf.setProvincia_residenza(getContenutoCampo(nRecM, 0, "MC", "CONTR_PROV_RESID").trim());
		anagPf.setIndirizzo_residenza(getContenutoCampo(nRecM, 0, "MC", "CONTR_INDIR_RESID").trim());
		anagPf.setCap_residenza(getContenutoCampo(nRecM, 0, "MC", "CONTR_CAP_RESID").trim());
		anagPf.setTelefono(getContenutoCampo(nRecM, 0, "MC", "CONTR_TEL").trim());
		anagPf.setE_mail(getContenutoCampo(nRecM, 0, "MC", "VERSANTE_EMAIL").trim());
		return anagPf;
	}

	/**
	 * Builds the versante from the M record; VERSANTE_EMAIL is shared with a natural-person
	 * contributor, so both get the same e-mail.
	 */
	private AnagPF getVersante(int nRecM) throws CtrlSysException {

		//Per le persone fisiche
		AnagPF anagPf = new AnagPF();
		anagPf.setCodiceFiscale(getContenutoCampo(nRecM, 0, "MC", "VERS_CF").trim());
		anagPf.setCognome(getContenutoCampo(nRecM, 0, "MC", "VERS_COGN").trim());
		anagPf.setNome(getContenutoCampo(nRecM, 0, "MC", "VERS_NOME").trim());
		anagPf.setSesso(getContenutoCampo(nRecM, 0, "MC", "VERS_SESSO").trim());
		anagPf.setData_nascita(getContenutoCampo(nRecM, 0, "MC", "VERS_DT_NASC").trim());
		anagPf.setComune_nascita(getContenutoCampo(nRecM, 0, "MC", "VERS_COM_NASC").trim());
		anagPf.setProvincia_nascita(getContenutoCampo(nRecM, 0, "MC", "VERS_PROV_NASC").trim());
		anagPf.setComune_residenza(getContenutoCampo(nRecM, 0, "MC", "VERS_COM_RESID").trim());
		anagPf.setProvincia_residenza(getContenutoCampo(nRecM, 0, "MC", "VERS_PROV_RESID").trim());
		anagPf.setIndirizzo_residenza(getContenutoCampo(nRecM, 0, "MC", "VERS_INDIR_RESID").trim());
		anagPf.setCap_residenza(getContenutoCampo(nRecM, 0, "MC", "VERS_CAP_RESID").trim());
		anagPf.setTelefono(""); //Non presente nel Record M per il Versante
		anagPf.setE_mail(getContenutoCampo(nRecM, 0, "MC", "VERSANTE_EMAIL").trim());

		// All three key fields blank means no versante was written, so null is returned.
		if ((anagPf.getCodiceFiscale() + anagPf.getCognome() + anagPf.getNome()).equals(""))
			return null;

		return anagPf;
	}

	/**
	 * Builds one row of the given section from position nRow of a V record, reading fields by the
	 * layout of that record's type; office, atto, certificate number and operation id are read
	 * only when the tax code's table entry allows them. A row whose credit plus debit is zero
	 * yields null.
	 */
	private RigaF24 getRiga(int nRecM, int nRecV, String sezione, int nRow) throws CtrlSysException {
		
		//Recupera il tipo del record V
		char tpRecV = _f24.getPagamento(nRecM).getTipoRecordV(nRecV);
		RigaF24 riga = null;

		if (sezione.equals("E")) {
			
			//Crea l'oggetto per l'inserimento delle righe
			RigaErario rErario = new RigaErario();
			String codTributo;

			codTributo = getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "E_R" + nRow + "_C1");
			rErario.setCodTributo(codTributo);

			// Types 3, 4 and 9 keep office and atto inside each erario row; types A and B keep
			// them once per record.
			if (tpRecV == '3' || tpRecV == '4' || tpRecV == '9') {
				rErario.setRegioneProvincia(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "E_R" + nRow + "_C2"));
				rErario.setAnnoRif(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "E_R" + nRow + "_C3"));
				rErario.setCodUffFinanziario(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "E_R" + nRow + "_C4").trim());
				rErario.setCodAtto(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "E_R" + nRow + "_C5").trim());
				rErario.setDebito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "E_R" + nRow + "_C6"));
				rErario.setCredito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "E_R" + nRow + "_C7"));
			}	else if (tpRecV == 'A' || tpRecV == 'B') {

				// An IOException from the tax-code tables is swallowed, so the row is built
				// without office, atto and certificate number.
				try {
					if (codTributo.trim().length() > 0) {
						StrTributoErario strTrib = ListaTributiErario.getTributo(codTributo);
						if (strTrib == null)
							strTrib = ListaTributiErario.getTributoCreditiPA(codTributo);
						if (strTrib != null) {
							if (strTrib.withCodUfficio() == ValoreAmmesso.SI ||
									strTrib.withCodUfficio() == ValoreAmmesso.Facoltativo)
								rErario.setCodUffFinanziario(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "COD_UFF").trim());
							if (strTrib.withCodAtto() == ValoreAmmesso.SI || strTrib.withCodAtto() == ValoreAmmesso.Facoltativo)
								rErario.setCodAtto(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "COD_ATTO").trim());
							// The certificate number is read only for tax codes marked for PA
							// credits with compensation flag "2".
							if (strTrib.getCreditiPA().equals("S") && strTrib.getFlagCompen().equals("2"))
								rErario.setNumCert(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "E_R" + nRow + "_C2"));
						}
					}
				} catch (IOException e) { }
				rErario.setRegioneProvincia(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "E_R" + nRow + "_C3"));
				rErario.setAnnoRif(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "E_R" + nRow + "_C4"));
				rErario.setDebito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "E_R" + nRow + "_C5"));
				rErario.setCredito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "E_R" + nRow + "_C6"));
			}
			riga = rErario;
		} else if (sezione.equals("I")) {
			RigaInps rInps = new RigaInps();
			rInps.setCodSede(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "I_R" + nRow + "_C1"));
			rInps.setCausale(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "I_R" + nRow + "_C2").trim());
			rInps.setMatricola(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "I_R" + nRow + "_C3").trim());
			rInps.setRifDa(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "I_R" + nRow + "_C4"));
			rInps.setRifA(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "I_R" + nRow + "_C5"));
			rInps.setDebito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "I_R" + nRow + "_C6"));
			rInps.setCredito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "I_R" + nRow + "_C7"));
			riga = rInps;
		} else if (sezione.equals("R")) {
			RigaRegioni rRegioni = new RigaRegioni();
			rRegioni.setCodRegione(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "R_R" + nRow + "_C1"));
			rRegioni.setCodTributo(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "R_R" + nRow + "_C2"));
			rRegioni.setRateazione(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "R_R" + nRow + "_C3"));
			rRegioni.setAnnoRif(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "R_R" + nRow + "_C4"));
			rRegioni.setDebito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "R_R" + nRow + "_C5"));
			rRegioni.setCredito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "R_R" + nRow + "_C6"));
			riga = rRegioni;
		} else if (sezione.equals("L")) {
			
			String codTrib = getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "L_R" + nRow + "_C8");
			RigaEnti rEnti = new RigaEnti();
			rEnti.setCodEnte(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "L_R" + nRow + "_C1").trim());
			rEnti.setChkRavvedimento(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "L_R" + nRow + "_C2").equals("1") ? true : false);
			rEnti.setChkImmobVariati(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "L_R" + nRow + "_C3").equals("1") ? true : false);
			rEnti.setChkAcconto(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "L_R" + nRow + "_C4").equals("1") ? true : false);
			rEnti.setChkSaldo(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "L_R" + nRow + "_C5").equals("1") ? true : false);
			rEnti.setNumImmobili(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "L_R" + nRow + "_C6"));
			rEnti.setCreditoICI(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "L_R" + nRow + "_C7"));
			rEnti.setCodTributo(codTrib);
			rEnti.setRateazione(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "L_R" + nRow + "_C9"));
			rEnti.setAnnoRif(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "L_R" + nRow + "_C10"));
			rEnti.setDebito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "L_R" + nRow + "_C11"));
			rEnti.setCredito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "L_R" + nRow + "_C12"));
			
			//Recupera l'id operazione solo per i tributi enti locali che lo prevedono
			if ((tpRecV == 'A' || tpRecV == 'B') && codTrib.trim().length() > 0) {
				// The operation id is read only for layouts A and B and only when the tax code's
				// entry allows it.
				try {
					StrTributoEntiLoc strTribEnti = ListaTributiEntiLocali.getTributo(codTrib);
					if (strTribEnti != null && strTribEnti.withIdOperazione() != ValoreAmmesso.NO)
						rEnti.setIdOperazione(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "IDENT_OPERAZ").trim());
				} catch (IOException e) { }
			}
			riga = rEnti;
		} else if (sezione.equals("N")) {
			RigaInail rInail = new RigaInail();
			rInail.setCodSede(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "N_R" + nRow + "_C1").trim());
			rInail.setNroPosAss(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "N_R" + nRow + "_C2").trim());
			rInail.setCodControlloPA(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "N_R" + nRow + "_C3").trim());
			rInail.setNroRif(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "N_R" + nRow + "_C4").trim());
			rInail.setCausale(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "N_R" + nRow + "_C5").trim());
			rInail.setDebito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "N_R" + nRow + "_C6"));
			rInail.setCredito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "N_R" + nRow + "_C7"));
			riga = rInail;
		} else if (sezione.equals("M")) {
			RigaAltri rAltri = new RigaAltri();
			rAltri.setCodEnte(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "M_CODICE"));
			rAltri.setCodSede(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "M_R" + nRow + "_C1").trim());
			rAltri.setCausale(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "M_R" + nRow + "_C2").trim());
			rAltri.setCodPosAss(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "M_R" + nRow + "_C3").trim());
			rAltri.setRifDa(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "M_R" + nRow + "_C4"));
			rAltri.setRifA(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "M_R" + nRow + "_C5"));
			rAltri.setDebito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "M_R" + nRow + "_C6"));
			rAltri.setCredito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "M_R" + nRow + "_C7"));
			riga = rAltri;
		} else if (sezione.equals("A")) {
			RigaAccise rAccise = new RigaAccise();
			String codenteAcc = getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "A_R" + nRow + "_C1").trim();
			rAccise.setCodEnte(codenteAcc);
			rAccise.setSiglaProv(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "A_R" + nRow + "_C2").trim());
			String codTribAcc = getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "A_R" + nRow + "_C3").trim();
			rAccise.setCodTributo(codTribAcc);
			rAccise.setIdentificativo(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "A_R" + nRow + "_C4").trim());
			// Accise column numbering differs by type; type 4 has no office or atto, type 9 keeps
			// them per row, type B reads them from the record.
			if (tpRecV == '4') {
				rAccise.setPeriodoRif(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "A_R" + nRow + "_C5").trim());
				rAccise.setDebito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "A_R" + nRow + "_C6"));
			} else if (tpRecV == '9') {
				rAccise.setRateazione(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "A_R" + nRow + "_C5").trim());
				rAccise.setPeriodoRif(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "A_R" + nRow + "_C6").trim());
				rAccise.setCodUff(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "A_R" + nRow + "_C7").trim());
				rAccise.setCodAtto(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "A_R" + nRow + "_C8").trim());
				rAccise.setDebito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "A_R" + nRow + "_C9"));
			} else if (tpRecV == 'B') {
				try {
					if (codTribAcc.trim().length() > 0) {
						StrTributoAccise strTribAcc = ListaTributiAccise.getTributo(codenteAcc, codTribAcc);
						if (strTribAcc != null) {
							if (strTribAcc.withCodUfficio() == ValoreAmmesso.SI ||
									strTribAcc.withCodUfficio() == ValoreAmmesso.Facoltativo)
								rAccise.setCodUff(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "COD_UFF_ACCISE").trim());
							if (strTribAcc.withCodAtto() == ValoreAmmesso.SI || strTribAcc.withCodAtto() == ValoreAmmesso.Facoltativo)
								rAccise.setCodAtto(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "COD_ATTO_ACCISE").trim());
						}
					}
				} catch (IOException e) { }
				rAccise.setRateazione(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "A_R" + nRow + "_C5").trim());
				rAccise.setPeriodoRif(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "A_R" + nRow + "_C6").trim());
				rAccise.setDebito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "A_R" + nRow + "_C7"));
			}
			riga = rAccise;
		} else if (sezione.equals("V")) {
			String codTributo = getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "V_R" + nRow + "_C3").trim();
			//Crea l'oggetto per l'inserimento delle righe
			RigaIva rIva = new RigaIva();
			rIva.setCodTributo(codTributo);
			try {
				// For IVA only layout 8 reads the office and atto from the record.
				if (tpRecV == '8' && codTributo.trim().length() > 0) {
					StrTributoIvaUe strTrib = ListaTributiIvaUe.getTributo(codTributo);
					if (strTrib != null) {
						if (strTrib.withCodUfficio() == ValoreAmmesso.SI ||
								strTrib.withCodUfficio() == ValoreAmmesso.Facoltativo)
							rIva.setCodUfficio(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "COD_UFF"));
						if (strTrib.withCodAtto() == ValoreAmmesso.SI || strTrib.withCodAtto() == ValoreAmmesso.Facoltativo)
							rIva.setCodAtto(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "COD_ATTO").trim());
					}
				}
			} catch (IOException e) { }
			rIva.setTipo(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "V_R" + nRow + "_C1").trim());
			rIva.setElemIdent(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "V_R" + nRow + "_C2").trim());
			rIva.setAnnoRif(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "V_R" + nRow + "_C4").trim());
			rIva.setDebito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "V_R" + nRow + "_C5"));
			riga = rIva;
		} else if (sezione.equals("S")) {
			
			//Crea l'oggetto per l'inserimento delle righe
			RigaSemplificato rSempl = new RigaSemplificato();
			// Semplificato fields are read under the C_R prefix; the sub-section value ("ER" or
			// "EL") decides whether office/atto or operation id is read.
			rSempl.setSezione(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "C_R" + nRow + "_C1").trim());
			rSempl.setCodTributo(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "C_R" + nRow + "_C2").trim());
			// Office and atto depend on the erario tax code's entry; for "EL", only the operation
			// id is read.
			if (rSempl.getSezione().equals("ER")) {
				try {
					if (rSempl.getCodTributo().trim().length() > 0) {
						StrTributoErario strTrib = ListaTributiErario.getTributo(rSempl.getCodTributo());
						if (strTrib != null) {
							if (strTrib.withCodUfficio() == ValoreAmmesso.SI ||
									strTrib.withCodUfficio() == ValoreAmmesso.Facoltativo)
								rSempl.setCodUfficio(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "COD_UFF").trim());
							if (strTrib.withCodAtto() == ValoreAmmesso.SI || strTrib.withCodAtto() == ValoreAmmesso.Facoltativo)
								rSempl.setCodAtto(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "COD_ATTO").trim());
						}
					}
				} catch (IOException e) { }
			} else if (rSempl.getSezione().equals("EL")) {
				try {
					if (rSempl.getCodTributo().trim().length() > 0) {
						StrTributoEntiLoc strTribEnti = ListaTributiEntiLocali.getTributo(rSempl.getCodTributo());
						if (strTribEnti != null && strTribEnti.withIdOperazione() != ValoreAmmesso.NO)
							rSempl.setIdOperazione(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "ID_OPERAZIONE").trim());
					}
				} catch (IOException e) { }
			}

			rSempl.setCodEnte(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "C_R" + nRow + "_C3").trim());
			rSempl.setChkRavvedimento(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "C_R" + nRow + "_C4").equals("1") ? true : false);
			rSempl.setChkImmobVariati(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "C_R" + nRow + "_C5").equals("1") ? true : false);
			rSempl.setChkAcconto(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "C_R" + nRow + "_C6").equals("1") ? true : false);
			rSempl.setChkSaldo(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "C_R" + nRow + "_C7").equals("1") ? true : false);
			rSempl.setNumImmobili(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "C_R" + nRow + "_C8").trim());
			rSempl.setRateazione(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "C_R" + nRow + "_C9").trim());
			rSempl.setAnnoRif(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "C_R" + nRow + "_C10").trim());
			rSempl.setCreditoICI(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "C_R" + nRow + "_C11").trim());
			rSempl.setDebito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "C_R" + nRow + "_C12").trim());
			rSempl.setCredito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "C_R" + nRow + "_C13").trim());
			riga = rSempl;
		} else if (sezione.equals("P")) {
			//Crea l'oggetto per l'inserimento delle righe
			RigaPredeterminato rPred = new RigaPredeterminato();
			// Only the tax code, year, amount and atto are read back for predeterminato; the
			// amount becomes the debit.
			rPred.setCodTributo(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "COD_TRIB").trim());
			rPred.setAnnoRif(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "ANNO_RIF").trim());
			rPred.setDebito(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "IMP_VERSATO").trim());
			rPred.setCodice_atto(getContenutoCampo(nRecM, nRecV, "V" + tpRecV, "CODICE_ATTO").trim());
			riga = rPred;
		} else
			throw new CtrlSysException("Tipo sezione '" + sezione + "' non valida.");

		//Restituisce la riga solo se ha un importo
		if (riga != null)
			if (Long.parseLong(riga.getCredito()) + Long.parseLong(riga.getDebito()) != 0)
				return riga;

		//riga senza importi
		return null;
	}

	/**
	 * Scans V records in order and returns true at the first erario row of an A or B record whose
	 * tax code is marked for PA credits with compensation flag "2". Any V record of another type
	 * ends the scan with false, and exceptions inside a record are ignored.
	 */
	public static boolean isPagamentoConCreditiPA(PagamentoF24 pagamento) {
		int numRecV = pagamento.getNumRecV();
		for (int prRecV = 1; prRecV <= numRecV; prRecV++) {
			RecordV rec = new RecordV(pagamento.getRecV(prRecV));
			char tpRecV = rec.getTipoMod().charAt(0);
			// Only layouts A and B are inspected; reaching any other type returns false at once,
			// even if later records are A or B.
			if (tpRecV == 'A' || tpRecV == 'B') {
				try {
					SezioneErario sez = new SezioneErario(tpRecV, rec.getSezioniTutte());
					for (int nR = 0; nR < sez.getNRows(); nR++) {
						RigaErario re = (RigaErario)sez.getRighe().elementAt(nR);
						StrTributoErario strTrib = ListaTributiErario.getTributoCreditiPA(re.getCodTributo());
						if (strTrib != null)
							if (strTrib.getCreditiPA().equals("S") && strTrib.getFlagCompen().equals("2"))
								return true;
					}
				} catch (Exception e) { }
			} else
				return false;
		}
		return false;
	}
	
	/**
	 * Detects a servlet container by whether the javax.servlet.Servlet class can be loaded; when
	 * it cannot, Class.forName throws and the catch returns false.
	 */
	public boolean isAmbienteServer() {
		try {
			Class<?> clz = Class.forName("javax.servlet.Servlet");
			if (clz == null)
				return false;
			else {
				System.out.println("Rilevato ambiente server...");
				return true;
			}
		} catch(Exception e) {
			System.out.println("Rilevato ambiente Stand alone...");
			return false;
		}
	}
	
}

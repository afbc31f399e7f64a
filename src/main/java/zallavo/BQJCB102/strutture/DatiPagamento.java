package zallavo.BQJCB102.strutture;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import talvalix.BQJAA000.models.CtrlSysException;

/**
 * Classe di supporto alla programmazione.
 * Contiene le informazioni di un pagamento F24.
 */
public class DatiPagamento {

	// =====================================================================
	// VARIABILI PRIVATE DELLA CLASSE
	// =====================================================================
	// Anagrafica relativa al Soggetto Contribuente; può anche essere null.
    private Anagrafica _contribuente = null;
    // Flag di esercizio a cavallo nel caso in cui il Contribuente sia una Persona non fisica
    private boolean _esercizioACavallo  = false;
	// Tipo Versante:
	//    1=Rappr. Legale/Socio Amm.  2=Genitore/Tutore  3=Cur. Fallim.   7=Erede
	private String _tipoVersante = "0";
    // Versante
    private AnagPF _versante = null;
    // Codice Identificativo
    private String _codiceIdentificativo = "";
    // CF Coobbligato leggibile dall'F24
    private String _cfCoobbligato = "";
    // Codice IBAN
    private String _iban = "";
    // Data del versamento
    private Date _dataVersamento = null;
	// Saldo Finale (può rappresentare un Credito oppure un Debito)
    private long _saldoFinale = 0;
    // Modello F24 : A oppure B
    private String _tipoModello = "A";
	// Righe F24
	private Vector<RigaF24> _righeF24 = null;

	// =====================================================================
	// Metodi per l'accesso ai dati
	// =====================================================================
	/**   
	 * Ritorna la data del versamento
	 */
	public Date getDataVersamento() {
		return _dataVersamento;
	}
	/**
	 * Imposta la data del versamento, passata in formato GGMMAAAA.
	 * @throws CtrlSysException Nel caso in cui non sia stata indicata una data ben formata.
	 */
	public void setDataVersamento(String newDataVersamento) throws CtrlSysException {
		SimpleDateFormat frm = new SimpleDateFormat( "ddMMyyyy", Locale.ITALY );
		// With lenient parsing "32012024" would roll over to the next month; strict mode rejects
		// it with ParseException.
		frm.setLenient( false ); // Evito slittamenti in avanti
		Date appo = null;
		try {
			// SimpleDateFormat.parse can stop before the end of the string, so trailing characters
			// after eight valid digits are not rejected here.
			appo = frm.parse( newDataVersamento );
		} 
		catch ( ParseException e ) {
		 	throw new CtrlSysException("DatiF24.setDataVersamento(): Indicare una data nel formato GGMMAAAA.");
		}
		// The field changes only after a successful parse; a bad string leaves the previous date
		// in place.
		_dataVersamento = appo;
		frm = null;
	}
	/** Flag che indica se si sta trattando un F24 che rappresenta un Esercizio a Cavallo */
	public boolean isEsercizioACavallo() {
		return _esercizioACavallo;
	}
	/** Ritorna il Contribuente */
	public Anagrafica getContribuente() {
		return _contribuente;
	}
	
	/**
	 * Imposta il Contribuente.
	 * Il flag di esercizio a cavallo viene impostato solo se il Contribuente è una PNF.
	 */
	public void setContribuente( Anagrafica anag, boolean esercizioACavallo ) {
		_contribuente = anag;
		// The flag is forced to false for any contribuente that is not an AnagPNF, including null,
		// whatever the caller passes.
		_esercizioACavallo = anag instanceof AnagPNF && esercizioACavallo;
	}
	/**
	 * Ritorna il tipo versante.
	 */
    public String getTipoVersante() {
		return _tipoVersante;
	}
	/** Ritorna il Versante PF */
	public AnagPF getVersante() {
		return _versante;
	}
	/**
	 * Imposta il versante PF e il tipo versante.
	 */
	public void setVersante(AnagPF anag, String tipoVersante) throws CtrlSysException {
		_versante = anag;
		_tipoVersante = tipoVersante;
	}
	/** Ritorna il CF Coobbligato leggibile dall'F24 */
	public String getCfCoobbligato() {
		return _cfCoobbligato;
	}
	/** Imposta il CF Coobbligato leggibile dall'F24 */
	public void setCfCoobbligato(String cfCoobbligato) {
		_cfCoobbligato = cfCoobbligato;
	}
	/** Ritorna il Codice Identificativo leggibile dall'F24 */
	public String getCodiceIdentificativo() {
		return _codiceIdentificativo;
	}
	/** Imposta il Codice Identificativo leggibile dall'F24 */
	public void setCodiceIdentificativo(String codiceIdentificativo) {
		_codiceIdentificativo = codiceIdentificativo;
	}
	/** modello F24 <br>A = modello F24A <br>B = modello F24B */
	public String getTipoModello() {
		return _tipoModello;
	}
	/** modello F24 <br>A = modello F24A <br>B = modello F24B */
	public void setTipoModello(String newMod) throws CtrlSysException {
		_tipoModello = newMod;
	}
	/** Ritorna il codice IBAN */
	public String getIban() {
		return _iban;
	}
	/** Imposta il codice IBAN */
	public void setIban(String newIban) {
		_iban = newIban;
	}
	
	/** Ritorna il saldo finale per convenzione: positivo = debito, negativo = credito */
	public long getSaldoFinale() {
		return _saldoFinale;
	}
	/** Imposta il saldo finale per convenzione: positivo = debito, negativo = credito */
	public void setSaldoFinale(long saldoFinale) {
		_saldoFinale = saldoFinale;
	}
	/** Ritorna il Vector di RigaF24 */
	public Vector<RigaF24> getRigheF24() {
		// The Vector is created lazily so callers always get a non-null, live list; adding to it
		// directly bypasses the saldo update done by addRiga.
		if(_righeF24 == null)
			_righeF24 = new Vector<RigaF24>();

		return _righeF24;
	}
	/** 
	 * Aggiunge una Riga F24 di Debito o di Credito e ne aggiorna il <em>saldo</em>.
	 * <br>Un Debito aumenta il saldo.
	 * <br>Un Credito diminuisce il saldo.
	 * <br>Le righe senza Credito né Debito non vengono aggiunte.
	 * @param riga la riga da aggiungere.
	 * @throws CtrlSysException se sono valorizzati sia Credito che Debito.
	 */
	public void addRiga( RigaF24 riga ) throws CtrlSysException {
		// A null row is ignored silently and leaves the saldo unchanged.
		if (riga == null) return;

		// Verifico che ci sia un solo tipo di valorizzazione : Credito oppure Debito
		long credito = Long.parseLong( riga.getCredito() );
		// Both amounts must be numeric strings: an empty or non-numeric value throws
		// NumberFormatException, not CtrlSysException.
		long debito = Long.parseLong( riga.getDebito() );
		// Vector lazy
		if (_righeF24 == null)
			_righeF24 = new Vector<RigaF24>();
		
		// Amounts are compared only against zero, so rows with a zero or negative credit and debit
		// are dropped without error.
		if( credito > 0){
			// verifico che arrivi solo o il credito o il debito
			if(debito > 0)
				throw new CtrlSysException("DatiF24.addRiga(): Non è possibile valorizzare contemporaneamente Credito e Debito.");
			
			// Example: starting at 0, a debit of 1500 then a credit of 400 leaves a saldo of 1100,
			// which is positive and therefore a debt.
			_saldoFinale -= credito;
			_righeF24.addElement(riga);
		}
		else if(debito > 0){
			_saldoFinale += debito;
			_righeF24.addElement(riga);
		}
	}
}

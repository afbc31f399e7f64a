package zallavo.BQJCB102.strutture;

import java.util.Vector;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.Origine;

/**
 * Classe di supporto alla programmazione.
 * Raggruppa un insieme di pagamenti che condividono una serie di informazioni
 * (Anagrafica del fornitore, Flag di S/N Temporaneo, Flag Origine dei dati F24)
 * e che possono essere gestiti in modo omogeneo.
 */
public class DatiF24 {
    // =====================================================================
    // VARIABILI PRIVATE DELLA CLASSE
    // =====================================================================
    // Flag che indica se i dati sono temporanei o definitivi
    private boolean _temporaneo = false;
    // Flag che individua l'Origine dei dati che rappresentano gli F24, in input.
    // Valori ammessi: F24OnLine, F24Web, F24DaUnico, F24Da730Precompilata,
    //                 F24IntermSuCcDelVersante, F24IntermSuProprioCc
    // N.B. F24OnLine_AltreSH viene ricondotto a F24OnLine.
    private Origine _flagOrigine     = Origine.F24Web; // Default: F24Web
    // Anagrafica del Fornitore
    private Anagrafica _fornitore    = null;
    // Vettore di Pagamenti che hanno in comune Fornitore, Origine flusso, Flag Temporaneo
    private Vector<DatiPagamento> pagamenti = null;
    
    // =====================================================================
    // INIZIALIZZAZIONE DEI DATI
    // =====================================================================
    public DatiF24() {
    	// Crea un Vector vuoto di Pagamenti per questi DatiF24
    	this.pagamenti = new Vector<DatiPagamento>();
    }
    
    // =====================================================================
    // Accessor methods
    // =====================================================================
    /** Flag che indica se i dati di questo F24 sono temporanei o definitivi */
    public boolean isTemporaneo() {
		return _temporaneo;
	}
    /** Imposta il flag temporaneo oppure no */
	public void setTemporaneo(boolean newTemporaneo) {
		_temporaneo = newTemporaneo;
	}
	/** Ritorna il flag di origine dell'F24 */
	public Origine getFlagOrigine() {
		return _flagOrigine;
	}
	/**
	 * Imposta, controllando la validit&agrave;, il flag di origine dell'F24.
	 * <em>F24OnLine_AltreSH</em> viene ricondotto a <em>F24OnLine</em>.
	 * @throws CtrlSysException se l'origine non &egrave; tra quelle ammesse.
	 */
	public void setFlagOrigine(Origine newOrigine) throws CtrlSysException {
		Origine appo = newOrigine;
		
		// The alias is folded into F24OnLine before the check, so getFlagOrigine never returns
		// F24OnLine_AltreSH.
		if (newOrigine == Origine.F24OnLine_AltreSH )
			appo = Origine.F24OnLine;
			
		if ( appo == Origine.F24OnLine 
		||   appo == Origine.F24Web 
		||   appo == Origine.F24DaUnico
		||   appo == Origine.F24Da730Precompilata
		||   appo == Origine.F24IntermSuCcDelVersante
		||   appo == Origine.F24IntermSuProprioCc ){
			// The field is only assigned when the value is accepted; on an invalid origin the
			// previous value, F24Web by default, is kept.
			_flagOrigine = appo;
		} else {
			throw new CtrlSysException("DatiF24.setFlagOrigine(): FLAG ORIGINE non valida.");
		}
	}
	/** Ritorna il fornitore */
    public Anagrafica getFornitore() {
		return _fornitore;
	}
    /** Imposta il fornitore */
	public void setFornitore(Anagrafica anag) {
		_fornitore = anag;
	}
	
	/**
	 * Ritorna l'N-esimo Pagamento di questi Dati F24 oppure <em>null</em> se non esiste tale pagamento.
	 */
	public DatiPagamento getPagamento(int nRecM) {
		// Positions are 1-based: 1 returns the first payment. With 3 payments, 4 returns null, but
		// 0 or a negative value reaches elementAt with a negative index and throws instead of
		// returning null.
		return (this.pagamenti.size() < nRecM) ? null : this.pagamenti.elementAt(nRecM-1);
	}
	/**
	 * Restituisce il Vector dei Pagamenti di questi Dati F24.
	 */
	public Vector<DatiPagamento> getPagamenti() {
		// The live Vector is returned, not a copy: callers that add or remove elements change
		// these DatiF24 directly.
		return this.pagamenti;
	}
	/**
	 * Imposta nuovi pagamenti per questi Dati F24.
	 */
	public void setPagamenti(Vector<DatiPagamento> pagamenti) {
		// The given Vector replaces the internal one as is; passing null makes getPagamento and
		// getPagamenti callers fail on null.
		this.pagamenti = pagamenti;
	}
	
}

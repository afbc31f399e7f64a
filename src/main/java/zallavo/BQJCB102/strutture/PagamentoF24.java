package zallavo.BQJCB102.strutture;

import java.util.Vector;

import talvalix.BQJAA000.models.CtrlSysException;

public class PagamentoF24
/**
 * Rappresenta un Pagamento di un Contribuente PF oppure PNF.
 * Il pagamento è composto da un Record M seguito da N Record V.
 */
{

	private String fieldRecM = null;
	private Vector<String> fieldAllRecV = new Vector<String>();
	private String saldoFinale = "";
    /** codice IBAN del pagamento */
    private String iban = "";

    public int getNumRecV() {
        return fieldAllRecV.size();
    }
    
    // =====================================================================
    //  FUNZIONI DI RITORNO VALORI
    // =====================================================================
    /** Ritorna il RecordM del Pagamento */
    public String getRecM() {
		return fieldRecM;
	}
	/** Ritorna i RecordV del Pagamento */
	public Vector<String> getRecsV() {
		return fieldAllRecV;
    }
    /**
     * Ritorna l'<em>N-esimo</em> RecordV del Pagamento.
     * @param progRecV posizione da 1..N.
     */
    public String getRecV(int progRecV) {
        if (progRecV < 1 || progRecV > fieldAllRecV.size()) {
            return null;
        } else {
            return fieldAllRecV.elementAt(progRecV-1);
        }
    }
    
    // =====================================================================
    // ADD setter del Bean (funzioni di SET senza controlli)
    // =====================================================================
    /** Imposta il RecordM del Pagamento */
    public void setRecM(String newRecM) {
        fieldRecM = newRecM;
    }
    /**
     * Imposta l'<em>N-esimo</em> RecordV del Pagamento; se la posizione non esiste lo aggiunge in coda.
     * @param progRecV posizione da 1..N.
     * @param newRecV di input.
     */
    public void setRecV(int progRecV,String newRecV) {
        if (progRecV < 1 || progRecV > fieldAllRecV.size() ) {
        	addRecV(newRecV);
        } else {
        	fieldAllRecV.setElementAt(newRecV,progRecV-1);
        }
    }
    /** Aggiunge il RecordV */
    public void addRecV(String RecV) {
        fieldAllRecV.addElement(RecV);
    }
    // =====================================================================
    // FUNZIONI VARIE
    // =====================================================================
    /**
     * Ritorna il tipo dell'<em>N-esimo</em> Record V (carattere in posizione 90),
     * oppure '\0' se il record è troppo corto.
     * @param progRecV posizione da 1..N.
     */
    public char getTipoRecordV(int progRecV) {
        // getRecV returns null for a position out of range, so this call throws
        // NullPointerException rather than returning '\0'.
        String record =getRecV(progRecV);
        // non dovrebbe succedere
        if(record.length() < 90) {
            return '\0';
        }
        // Index 89 is the 90th character, the same character RecordV.getTipoMod reads.
        return record.charAt(89);
    }

    public String getSaldoDisplay() throws CtrlSysException {
        // The value is read from record M on first request and cached; a later setRecM does not
        // refresh it.
        if(saldoFinale.length() == 0){
          if (fieldRecM == null) {
            throw new CtrlSysException("Pagamento().getSaldoDisplay(): Record M non inizializzato.");
          }
          if (fieldRecM.length() < 1888) {
            throw new CtrlSysException("Pagamento().getSaldoDisplay(): Record M formalmente errato.");
          }
          // Characters 1872 to 1886: the character at 1887 holds the sign and is left out, so a
          // credit is shown without its minus.
          saldoFinale = fieldRecM.substring(1872, 1887).trim(); // escludo il segno
        }
		
        return saldoFinale;
  }
  public String getIban() throws CtrlSysException {
     // Like the saldo, the IBAN is cached on first request; an empty value after trimming is
     // re-read on every call.
     if(iban.length() == 0){
        if(fieldRecM == null) {
            throw new CtrlSysException("Pagamento().getIban(): Record M non inizializzato.");
          }
        if(fieldRecM.length() < 1768) {
          throw new CtrlSysException("Pagamento().getIban(): Record M formalmente errato.");
          }
        // Characters 1740 to 1766, a 27-character field, trimmed.
        iban = fieldRecM.substring(1740,1767).trim();
        }
		
        return iban;
  }

}

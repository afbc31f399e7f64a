package zallavo.BQJCB102.utility;
import zallavo.BQJCB102.strutture.FileF24;
import zallavo.BQJCB102.strutture.RigaF24;
import zallavo.BQJCB102.strutture.StrErroreF24;
import java.util.Hashtable;
import java.util.Vector;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.StrField;
import talvalix.BQJAA000.models.StruttureF24;

public class F24Controllo {
    private FileF24 F24 = null;

    /**
     * Calcola l'importo compensato in base al valore della imposta e alla presenza dell'agevolazione
     * Se il codice di imposta associato non e' vuoto, il saldo (debito - credito) e' accumulato nella Hashtable
     */
    private long calcolaImportoCompensato(Hashtable <String, Long> elencoCrediti, String codiceImposta, String flagAgevolazione, RigaF24 riga) {
        // Con un codice imposta il saldo e' accumulato per codice e l'importo compensato restituito e' 0

        if (!codiceImposta.isEmpty()) {
            // Balances are keyed by the trimmed tax code, so rows sharing a code accumulate. For
            // example, debito 100 and credito 30 give 70, and a later row with credito 50 brings
            // it to 20. Non-numeric amounts throw NumberFormatException.
            Long v = elencoCrediti.get("SALDO.IMPOSTA."+codiceImposta.trim());
            if (v == null)
            	v = new Long(Long.parseLong(riga.getDebito()) - Long.parseLong(riga.getCredito()));
            else
            	v = new Long(v.longValue() + Long.parseLong(riga.getDebito()) - Long.parseLong(riga.getCredito()));

            elencoCrediti.put("SALDO.IMPOSTA."+codiceImposta.trim(), v);
            return 0;
        }
        else {
            // Without a tax code, the flag value "1" counts nothing as compensated, and any other
            // value counts the whole credit.
            if (flagAgevolazione.equals("1"))
                return 0;
            else
                return Long.parseLong(riga.getCredito());
        }
    }
    
    private boolean isRecZ_FormaliOK(int prRec, Vector <StrErroreF24> errors) throws CtrlSysException {
        boolean isOK = true;
        Vector <StrField> lstFields = null;
        String tipoRecord = "";

        // Recupera i Campi formali del record Z0
        // e controlla il loro contenuto (presenza, posizione, formato)

        lstFields = StruttureF24.getLstFieldsRecZ0();
        tipoRecord = "Z0";

        int nFields = lstFields.size();
        for (int i=0; i<nFields; i++) {
            StrField field = lstFields.elementAt(i);
            // Estrae il valore del campo
            String valore = getContenutoCampo(F24.getRecZ(), field);

            try {
                // Controlla il contenuto di un singolo campo
                checkFormato(tipoRecord, field, valore);

            } catch (CtrlFieldException e) {
                StrErroreF24 errore = e.getErrore();
                // The error raised by the field check carries no record number, so it is set here
                // before storing.
                errore.setProgRecord(prRec);
                addError(errore, errors);
                // Every field error is recorded, but only types 'E' and 'S' make the record fail.
                if (errore.getTipo() == 'E' || errore.getTipo() == 'S')
                    isOK = false;
            }
        }
        
        return isOK;
    }
    
    /**
     * Controlla la presenza della relazione tra le strutture F24
     * Controlla il numero di pagamenti
     * Controlla il numero di record tipo V
     */
    private void isRecZ_RelazioneOK(int prRec, Vector <StrErroreF24> errors) throws CtrlSysException {
        StrErroreF24 errore = null;

        // Controlla il numero di record V realmente presenti rispetto al numero riportato nel record Z0
        int nPagam = F24.getNumeroPagamenti();
        int nRecV = 0;
        // Payments are numbered from 1 to nPagam inclusive.
        for (int np=1; np<=nPagam; np++)
            nRecV += F24.getPagamento(np).getNumRecV();

        int numero = 0;
        String strNRecV = "";

        try {
        	strNRecV = getContenutoCampo(0, 0, "Z0", "N_REC_V");
            numero = Integer.parseInt(strNRecV);
        } catch (NumberFormatException e) {
            // An unreadable count becomes -1 so it is compared as a mismatch, and the error keeps
            // the raw text.
            numero = -1;
        }

        if (numero != nRecV) {
            errore = new StrErroreF24('E', 5, "Z0", "N_REC_V", strNRecV);
            errore.setProgRecord(prRec);
            errore.addSuggerimenti("indicare il numero di Modelli F24 (Record V) presenti nel file (valore atteso " + nRecV + ")");
            addError(errore, errors);
        }
        
        // Controlla il numero di Pagamenti (record M) presenti

        String strNRecM = "";
        try {
        	strNRecM = getContenutoCampo(0, 0, "Z0", "N_REC_M");
            numero = Integer.parseInt(strNRecM);
        } catch (NumberFormatException e) {
            // The same -1 fallback applies to the payment count.
            numero = -1;
        }

        if (numero != nPagam) {
            errore = new StrErroreF24('E', 5, "Z0", "N_REC_M", strNRecM);
            errore.setProgRecord(prRec);
            errore.addSuggerimenti("indicare il numero di Pagamenti (Record M) presenti nel file (valore atteso " + nPagam + ")");
            addError(errore, errors);
        }
    }

}

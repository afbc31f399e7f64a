package zallavo.BQJCB102.utility;
import zallavo.BQJCB102.main.CtrlFile;
import zallavo.BQJCB102.strutture.FileF24;
import zallavo.BQJCB102.strutture.StrErroreF24;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import talvalix.BQJAA000.models.BreakPagamException;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.StrField;
import talvalix.BQJAA000.models.StruttureF24;
import talvalix.BQJAA000.utility.Stringhe;

/**
*
* Controllo F24
*
*/
public class F24Controllo
{


   // Flag variabile che serve per segnalare che l'utente ha
   // chiesto di annullare l'operazione di controllo
   public static Boolean _annulla = new Boolean(false);


   private int _oldPerc = 0;

   public static final String ELENCO_TRIBUTI_SUCCESSIONI = "[1530][1531][1532][1533][1534][1535][1536][1537]";

   // Periodi di Compensazione del Contable
   public static final String PERIODO_1_COMPENSAZ_INIZIO = "0625";
   public static final String PERIODO_1_COMPENSAZ_FINE = "0718";
   public static final String PERIODO_2_COMPENSAZ_INIZIO = "1116";
   public static final String PERIODO_2_COMPENSAZ_FINE = "1229";
   public static final long maxCompensazioni = 51645690;
   public static final long maxCompensazioni01012014 = 70000000;
   public static final int MAX_RECORD_V_x_M = 2800;
   
   // File sorgente del controllo
   private FileF24 F24 = null;
   private String fieldRiepilogo = null;

   // Codici di ritorno del controllo
   public static final int rcOK = 0;
   public static final int rcWarning = 4;
   public static final int rcError = 8;
   public static final int rcSystemError = 16;
   private int maxRc = 0;

   private String _NumericDefault = null;
   private String _StringDefault = null;
   private String oldCfContr = "";
   private String oldCfVers = "";
   private String oldIban = "";

   // ***** PUBLIC METHODS ***************************************************************
   public F24Controllo( FileF24 _in ) throws CtrlSysException
    {
      super();

      _annulla = new Boolean(false);
      _oldPerc = CtrlFile.getPercentuale();
      F24 = _in;
      if ( F24 == null ) throw new CtrlSysException("Errore di attivazione F24Controllo(), il file è inesistente.");
   }


   // Metodo private che aggiunge un errore al Vettore Errori passato
   // e ne ritorna il valore associato, in modo da settare il codice
   // di ritorno nel metodo che richima l'add
   private static int addError( StrErroreF24 errore, Vector<StrErroreF24> v )
   {
      v.addElement(errore);
      int rc = 0;
      if (errore.getTipo() == 'W'){
         rc = rcWarning;
      }else if (errore.getTipo() == 'E'){
         rc = rcError;
      }else if (errore.getTipo() == 'S'){
         rc = rcSystemError;
      }
      return rc;
   }


   private static void addSuggerimentiOnLastError( String suggerimenti, Vector<StrErroreF24> errori )
   {
      StrErroreF24 errore = errori.elementAt( errori.size() - 1 );
      errore.addSuggerimenti( suggerimenti );
   }


   // Metodo private che stabilisce se l'ultimo campo passato
   // e' in linea sia con la tipologia che con il range
   // atteso. Solleva e propaga le CtrlFieldException
   private void checkFormato( String tipoRecord, StrField sField, String valore )
      throws CtrlFieldException
   {
      int idxChar;

      // Procedo tra se ho i parametri giusti
      if ((sField == null) || (valore == null))
         return;

      // Se il campo e' ignorabile
      if (sField.getTipoErroreFormale() != 'W' && sField.getTipoErroreFormale() != 'E' && sField.getTipoErroreFormale() != 'S')
         return;

      // Esamino il valore alla ricerca di caratteri speciali
      idxChar = valore.indexOf("\u0000");
      if (idxChar == -1)
         idxChar = valore.indexOf("\r");
      if (idxChar == -1)
         idxChar = valore.indexOf("\n");
      if (idxChar > -1){
         String appo = valore.replaceAll("\u0000", "¿"); // NUL
         appo = appo.replaceAll("\r", "¿"); // Carriage Return
         appo = appo.replaceAll("\n", "¿"); // Line Feed
         throw new CtrlFieldException('E', 10, tipoRecord, sField.getCodice(), appo, "il carattere indicato a posizione "+(idxChar+1)+", non è ammesso");
      }

      // Se ho un range di valori
      if (sField.getRange().length() > 0){
         if (sField.getRange().equalsIgnoreCase("spaces")){
            if (valore.trim().length() != 0){
               throw new CtrlFieldException(sField.getTipoErroreFormale(), 3, tipoRecord, sField.getCodice(), valore, "impostare a SPAZI");
            }
         }else if(sField.getRange().equalsIgnoreCase("zeroes")){
            if (Stringhe.removeHeadingZeroes(valore).length() != 0){
               throw new CtrlFieldException(sField.getTipoErroreFormale(), 3, tipoRecord, sField.getCodice(), valore, "impostare a ZERO");
            }
         }else if(sField.getRange().equalsIgnoreCase("obblig")){
            if (sField.getTipologia().equals("AN") && valore.trim().length() == 0){
               throw new CtrlFieldException(sField.getTipoErroreFormale(), 4, tipoRecord, sField.getCodice(), valore, "");
            }else if (sField.getTipologia().equals("NU") && Stringhe.removeHeadingZeroes(valore).length() == 0){
               throw new CtrlFieldException(sField.getTipoErroreFormale(), 4, tipoRecord, sField.getCodice(), valore, "indicare un valore maggiore di ZERO");
            }
         }else if (sField.getRange().indexOf("'"+valore+"'") == -1){
            String msg = "";
            if(sField.getRange().length() > sField.getLunghezza()+2){
               msg = "atteso uno dei seguenti valori "+sField.getRange();
            }else{
               msg = "indicare obbligatoriamente il valore indicato tra gli apici "+sField.getRange();
            }
            throw new CtrlFieldException(sField.getTipoErroreFormale(), 5, tipoRecord, sField.getCodice(), valore, msg);
         }
      }

      // Se e' il valore lo richiede, verifico i caratteri
      if ( sField.getTipologia().equals("NU") ){
         if ( Stringhe.isNumeric(valore) == false )
            throw new CtrlFieldException(sField.getTipoErroreFormale(),2, tipoRecord, sField.getCodice(), valore, "richiesto formato numerico");
      }else if ( sField.getTipologia().equals("AN") ){
         if ( valore.trim().length() > 0 && valore.charAt(0) == ' ' && !sField.getCodice().equalsIgnoreCase("CONTO") )
            throw new CtrlFieldException(sField.getTipoErroreFormale(),2, tipoRecord, sField.getCodice(), valore, "indicare il valore allineato a sinistra");
      }else if ( sField.getTipologia().equals("NF") ){
         for (int i = 0; i < valore.length(); i++){
            if ( "01234567890., ".indexOf(valore.charAt(i)) == -1 )
               throw new CtrlFieldException(sField.getTipoErroreFormale(),2, tipoRecord, sField.getCodice(), valore, "carattere '"+valore.charAt(i)+"' non ammesso");
         }
      }

   } // End of checkFormato()


   private boolean verificaNonValorizzato(int prPag, int prRecV, String tipoRecord, String NomeCampo, Vector<StrErroreF24> errori)
      throws CtrlSysException
   {
      String valore = getContenutoCampo(prPag, prRecV, tipoRecord, NomeCampo);
      return verificaNonValorizzato(tipoRecord, NomeCampo, valore, errori);
   }

   public static boolean verificaNonValorizzato(String tipoRecord, String NomeCampo, String valore, Vector<StrErroreF24> errori)
      throws CtrlSysException
   {
      StrErroreF24 errore = null;

      // Verifica che il campo non debba essere valorizzato:
      // nel caso la condizione sia rispettata viene restituito TRUE
      // altrimenti no.
      StrField sField = StruttureF24.getStrField( tipoRecord, NomeCampo);

      if (sField.getTipoErroreFormale() == ' ')
         return true;

      if (sField.getTipologia().equals("NU") && Stringhe.removeHeadingZeroes(valore).length() != 0){
         errore = new StrErroreF24('E', 3, tipoRecord, NomeCampo, valore);
         errore.addSuggerimenti("impostare a zero");
         addError(errore,errori);
         return false;
      }else if (sField.getTipologia().equals("AN") && valore.replaceAll(" ", "").length() != 0){
         errore = new StrErroreF24('E', 3, tipoRecord, NomeCampo, valore);
         errore.addSuggerimenti("impostare a spazi");
         addError(errore,errori);
         return false;
      }else if (sField.getTipologia().equals("NF") && (!valore.startsWith("0,00") || !valore.trim().equals("0,00"))){
         errore = new StrErroreF24('E', 3, tipoRecord, NomeCampo, valore);
         errore.addSuggerimenti("impostare a 0,00 allineato a sinistra");
         addError(errore,errori);
         return false;
         }
      return true;
   }

   private String getCampoObbligatorio( int prPag, int prRecV, String tipoRecord, String NomeCampo, Vector<StrErroreF24> errori)
      throws CtrlSysException
   {
      String valore = getContenutoCampo(prPag, prRecV, tipoRecord,NomeCampo);
      return getCampoObbligatorio(tipoRecord, NomeCampo, valore, errori);
   }

   private String getCampoObbligatorio( String tipoRecord, String NomeCampo, String valore, Vector<StrErroreF24> errori)
      throws CtrlSysException
   {
      StrErroreF24 errore = null;

      // Verifica che il campo debba essere obbligatoriamente
      // valorizzato, nel caso la condizione
      // sia rispettata viene restituito il valore estratto dal campo
      // altrimenti rileva un errore di tipo 4 e
      // restituisce una stringa vuota
      StrField sField = StruttureF24.getStrField( tipoRecord, NomeCampo );

      if (sField.getTipologia().equals("NU") && Stringhe.removeHeadingZeroes(valore).length() == 0){
            errore = new StrErroreF24('E', 4, tipoRecord, NomeCampo, valore);
            errore.addSuggerimenti("indicare un valore maggiore di ZERO");
            addError(errore,errori);
            return "";
      }else if(sField.getTipologia().equals("AN") && valore.trim().length() == 0){
            errore = new StrErroreF24('E', 4, tipoRecord, NomeCampo, valore);
            errore.addSuggerimenti("indicare un valore congruente ed allineato a sinistra");
            addError(errore,errori);
            return "";
      }else if(sField.getTipologia().equals("NF") && valore.trim().length() == 0){
            errore = new StrErroreF24('E', 4, tipoRecord, NomeCampo, valore);
            errore.addSuggerimenti("indicare l'importo formattato del pagamento, allineato a sinistra");
            addError(errore,errori);
            return "";
      }

      return valore;
   }


   // Metodo principale che esegue il controllo completo del file F24:
   // prima i record A e Z, poi ciascun pagamento con i suoi record M e V.
   public void controlla( Vector<StrErroreF24> errors ) throws CtrlSysException
   {
      _annulla = new Boolean(false);
      if ( F24 == null ) throw new CtrlSysException("Oggetto F24 non inizializzato.");

      StruttureF24.reset(F24.getFlagOrigine());
      StrErroreF24 errore = null;

      // Conteggio dei modelli presenti nel file
      int nPagam = F24.getNumeroPagamenti();
      int nModelli = 0;
      for (int np = 1; np <= nPagam; np++){
         if (_annulla) throw new CtrlSysException("Operazione annullata dall'utente.");
         nModelli += F24.getPagamento(np).getNumRecV();
      }

      // Passi totali per l'avanzamento percentuale
      int totSteps = 0;
      totSteps += 2;
      totSteps += nPagam * 2;
      totSteps += nModelli * 2;
      totSteps += 2;
      int progStep = 0;
      int prRec = 0;

      Vector<StrErroreF24> vErrori = new Vector<StrErroreF24>();

      // Record di testa A
      prRec = 1;
      if (isRecA_FormaliOK(vErrori)){
         if (_annulla) throw new CtrlSysException("Operazione annullata dall'utente.");
         refreshPercentuale(totSteps, progStep++);
         isRecA_RelazioneOK(vErrori);
         if (_annulla) throw new CtrlSysException("Operazione annullata dall'utente.");
         refreshPercentuale(totSteps, progStep++);
      }else{
         progStep += 2;
         refreshPercentuale(totSteps, progStep);
      }

      // Record di coda Z
      prRec = 1 + nPagam + nModelli + 1;
      if (isRecZ_FormaliOK(prRec, vErrori)){
         if (_annulla) throw new CtrlSysException("Operazione annullata dall'utente.");
         refreshPercentuale(totSteps, progStep++);
         isRecZ_RelazioneOK(prRec, vErrori);
         if (_annulla) throw new CtrlSysException("Operazione annullata dall'utente.");
         refreshPercentuale(totSteps, progStep++);
      }else{
         progStep += 2;
         refreshPercentuale(totSteps, progStep);
      }

      if (vErrori.size() > 0){
         vErrori.add(0, new StrErroreF24('I', 7));
      }
      setErrorsCommit(errors, vErrori);
      if (getMaxRc(errors) > rcWarning){
         addError(new StrErroreF24('I', 999), errors);
         return;
      }

      // Controllo dei singoli pagamenti
      int rc = 0;
      vErrori = new Vector<StrErroreF24>();
      prRec = 1;
      String TpRecM = F24.isFlussoIntermediari() ? "MI" : "MC";
      int numPagam = F24.getNumeroPagamenti();
      for (int prPag = 1; prPag <= numPagam; prPag++){
         Hashtable<String, Long> elencoCrediti = new Hashtable<String, Long>();
         if (_annulla) throw new CtrlSysException("Operazione annullata dall'utente.");
         printRiepilogo(prPag, vErrori);
         prRec++;
         try{
            // Record M
            if (isRecM_FormaliOK(prPag, vErrori)){
               if (_annulla) throw new CtrlSysException("Operazione annullata dall'utente.");
               refreshPercentuale(totSteps, progStep++);
               isRecM_RelazioneOK(prPag, vErrori);
               if (_annulla) throw new CtrlSysException("Operazione annullata dall'utente.");
               refreshPercentuale(totSteps, progStep++);
            }else{
               progStep += 2;
               refreshPercentuale(totSteps, progStep);
            }

            // Record V
            boolean isCreditiPA = FactoryF24.isPagamentoConCreditiPA(F24.getPagamento(prPag));
            long saldoInvio = 0L;
            boolean chkSaldoFinale = true;
            String oldRecV = "V" + F24.getPagamento(prPag).getTipoRecordV(1);
            int numRecV = F24.getPagamento(prPag).getNumRecV();
            int prRecV = 1;
            while (prRecV <= numRecV){
               if (_annulla) throw new CtrlSysException("Operazione annullata dall'utente.");
               prRec++;
               String newRecV = "V" + F24.getPagamento(prPag).getTipoRecordV(prRecV);
               if (!newRecV.equals(oldRecV)){
                  // I modelli di un pagamento devono essere tutti dello stesso tipo
                  errore = new StrErroreF24('E', 20, newRecV, "TIPO_MOD", getContenutoCampo(prPag, prRecV, newRecV, "TIPO_MOD"));
                  errore.addSuggerimenti("i modelli F24 appartenenti al medesimo pagamento devono essere dello stesso tipo");
                  addError(errore, vErrori);
                  prRec += numRecV - prRecV;
                  break;
               }
               if (isRecV_FormaliOK(prPag, prRecV, vErrori)){
                  if (_annulla) throw new CtrlSysException("Operazione annullata dall'utente.");
                  refreshPercentuale(totSteps, progStep++);
                  isRecV_RelazioneOK(isCreditiPA, prRec, prPag, prRecV, elencoCrediti, vErrori);
                  saldoInvio += Long.parseLong(getContenutoCampo(prPag, prRecV, newRecV, "SALDO"));
                  refreshPercentuale(totSteps, progStep++);
               }else{
                  chkSaldoFinale = false;
                  progStep += 2;
                  refreshPercentuale(totSteps, progStep);
               }
               prRecV++;
            }

            // Quadratura del saldo totale
            if (chkSaldoFinale){
               String saldo = getContenutoCampo(prPag, 0, TpRecM, "DISPLAY_SALDO_TOT");
               String displaySaldo = Stringhe.formattaEuro(saldoInvio);
               if (displaySaldo == null){
                  displaySaldo = "?.???,??";
               }
               if (displaySaldo.length() > 15){
                  displaySaldo = Stringhe.replace(displaySaldo, ".", "");
               }
               if (!displaySaldo.equals(saldo.trim())){
                  errore = new StrErroreF24('E', 5, TpRecM, "DISPLAY_SALDO_TOT", saldo);
                  errore.setProgPagam(prPag);
                  errore.addSuggerimenti("indicare la somma dei campi SALDO di ciascun modello F24 contenuto nell'invio, correttamente formattato con i separatori di migliaia e n\u00b02 cifre decimali (valore atteso "
                        + Stringhe.formattaEuro(saldoInvio) + ")");
                  addError(errore, vErrori);
               }
            }

            // Verifica dei limiti sui crediti
            Long credTot = elencoCrediti.get("CREDITI_TOTALI");
            Enumeration<String> e = elencoCrediti.keys();
            while (e.hasMoreElements()){
               String k = e.nextElement();
               Long v = elencoCrediti.get(k);
               if (k.length() == 4){
                  // Codice ente
                  if (v < 0L){
                     errore = new StrErroreF24('E', 12, TpRecM, "Quadratura Contable per Tributi Locali", Stringhe.formattaEuro(v.longValue()));
                     errore.setProgPagam(prPag);
                     errore.addSuggerimenti("indicare degli 'IMPORTI A CREDITO' per l'ente '" + k
                           + "' NON SUPERIORI agli 'IMPORTI A DEBITO' indicati per lo stesso comune");
                     addError(errore, vErrori);
                  }
               }else if (k.equals("T6881")){
                  if (v > 10000L){
                     errore = new StrErroreF24('E', 12, TpRecM, "Limite di compensabilita' sul Tributo 6881", Stringhe.formattaEuro(v.longValue()));
                     errore.setProgPagam(prPag);
                     errore.addSuggerimenti("il totale calcolato dei cretiti utilizzati, supera il limite massimo consentito");
                     addError(errore, vErrori);
                  }
               }else if (k.equals("T6882")){
                  if (v > 5000L){
                     errore = new StrErroreF24('E', 12, TpRecM, "Limite di compensabilita' sul Tributo 6882", Stringhe.formattaEuro(v.longValue()));
                     errore.setProgPagam(prPag);
                     errore.addSuggerimenti("il totale calcolato dei cretiti utilizzati, supera il limite massimo consentito");
                     addError(errore, vErrori);
                  }
               }else if (k.startsWith("T6857.")){
                  // Limite che dipende dall'anno di riferimento
                  int anno = Integer.parseInt(k.substring(6));
                  if (anno >= 2015 && anno <= 2016){
                     if (v > 500000000L){
                        errore = new StrErroreF24('E', 12, TpRecM, "Limite di compensabilita' sul Tributo 6857", Stringhe.formattaEuro(v.longValue()));
                        errore.setProgPagam(prPag);
                        errore.addSuggerimenti("il totale calcolato dei cretiti riferiti all'anno "
                              + k.substring(6) + "' supera il limite massimo consentito");
                        addError(errore, vErrori);
                     }
                  }else if (anno >= 2019 && anno <= 2020){
                     if (v > 1000000000L){
                        errore = new StrErroreF24('E', 12, TpRecM, "Limite di compensabilita' sul Tributo 6857", Stringhe.formattaEuro(v.longValue()));
                        errore.setProgPagam(prPag);
                        errore.addSuggerimenti("il totale calcolato dei cretiti riferiti all'anno "
                              + k.substring(6) + "' supera il limite massimo consentito");
                        addError(errore, vErrori);
                     }
                  }else if (v > 2000000000L){
                     errore = new StrErroreF24('E', 12, TpRecM, "Limite di compensabilita' sul Tributo 6857", Stringhe.formattaEuro(v.longValue()));
                     errore.setProgPagam(prPag);
                     errore.addSuggerimenti("il totale calcolato dei cretiti riferiti all'anno " + k.substring(6)
                           + "' supera il limite massimo consentito");
                     addError(errore, vErrori);
                  }
               }else if (k.startsWith("SALDO.IMPOSTA") && v < 0L){
                  credTot = credTot + Math.abs(v.longValue());
               }
            }

            // Verifica del totale delle compensazioni
            String dtVersM = getCampoObbligatorio(prPag, 0, TpRecM, "DT_VERSAMENTO", vErrori);
            long maxComp = dtVersM.substring(6, 10).compareTo("2014") >= 0 ? maxCompensazioni01012014 : maxCompensazioni;
            if (credTot != null && credTot > maxComp){
               SimpleDateFormat frmIn = new SimpleDateFormat("dd-MM-yyyy");
               frmIn.setLenient(false);
               SimpleDateFormat frmOut = new SimpleDateFormat("MMdd");
               boolean isBloccante = true;
               String mmgg = "";
               try{
                  mmgg = frmOut.format(frmIn.parse(dtVersM));
                  // Nei periodi di compensazione l'errore diventa un avvertimento
                  if (mmgg.compareTo(PERIODO_1_COMPENSAZ_INIZIO) >= 0 && mmgg.compareTo(PERIODO_1_COMPENSAZ_FINE) <= 0
                        || mmgg.compareTo(PERIODO_2_COMPENSAZ_INIZIO) >= 0 && mmgg.compareTo(PERIODO_2_COMPENSAZ_FINE) <= 0){
                     isBloccante = false;
                  }
               }catch (ParseException e1){
                  errore = new StrErroreF24('E', 2, TpRecM, "DT_VERSAMENTO", dtVersM);
                  errore.setProgPagam(prPag);
                  errore.addSuggerimenti("indicare la data di versamento nel formato GG-MM-AAAA");
                  addError(errore, vErrori);
                  throw new BreakPagamException(prPag);
               }
               if (isBloccante){
                  errore = new StrErroreF24('E', 12, TpRecM, "TOTALE COMPENSAZIONI", Stringhe.formattaEuro(credTot.longValue()));
               }else{
                  errore = new StrErroreF24('W', 12, TpRecM, "TOTALE COMPENSAZIONI", Stringhe.formattaEuro(credTot.longValue()));
               }
               errore.setProgPagam(prPag);
               errore.addSuggerimenti("verificare la conformit\u00e0 alle norme vigenti degli importi a credito indicati");
               addError(errore, vErrori);
            }

            if (getMaxRc(vErrori) > rcOK){
               printEsito(getMaxRc(vErrori) < rcError, "PAGAMENTO", vErrori);
            }
         }catch (BreakPagamException e){
            printEsito(false, "PAGAMENTO", vErrori);
         }

         if (getMaxRc(vErrori) > rcOK){
            setErrorsCommit(errors, vErrori);
         }
         rc = getMaxRc(errors);
         if (rc > rcError && rc > rcWarning && errors.size() > 4000){
            addError(new StrErroreF24('I', 999), errors);
            break;
         }
         vErrori = new Vector<StrErroreF24>();
      }

      if (_annulla) throw new CtrlSysException("Operazione annullata dall'utente.");

      // Riepilogo in testa agli errori
      if (getMaxRc(errors) < rcError){
         int pr = 0;
         String riepilogo = getRiepilogo(errors);
         StringTokenizer st = new StringTokenizer(riepilogo, "\r\n");
         while (st.hasMoreTokens()){
            errors.add(pr, new StrErroreF24(st.nextToken()));
            pr++;
         }
         errors.add(pr, new StrErroreF24('I', 0));
      }
   }

}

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
import talvalix.BQJAA000.models.Origine;
import zallavo.BQJCB102.config.ListaProvincie;
import java.io.IOException;
import java.util.Calendar;
import zallavo.BQJCB102.config.ListaBancheConv;
import zallavo.BQJCB102.config.ListaCoobbligato;
import zallavo.BQJCB102.strutture.StrCodice;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import talvalix.BQJAA000.utility.CTRL_CIN;
import zallavo.BQJCB102.config.ListaTributiAccise;
import zallavo.BQJCB102.config.ListaTributiEntiLocali;
import zallavo.BQJCB102.config.ListaTributiErario;
import zallavo.BQJCB102.config.ListaTributiIvaUe;
import zallavo.BQJCB102.config.ListaTributiRegioni;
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
import zallavo.BQJCB102.strutture.SezF24;
import zallavo.BQJCB102.strutture.SezioneAccise;
import zallavo.BQJCB102.strutture.SezioneAltri;
import zallavo.BQJCB102.strutture.SezioneEnti;
import zallavo.BQJCB102.strutture.SezioneErario;
import zallavo.BQJCB102.strutture.SezioneIVA;
import zallavo.BQJCB102.strutture.SezioneInail;
import zallavo.BQJCB102.strutture.SezioneInps;
import zallavo.BQJCB102.strutture.SezionePredeterminata;
import zallavo.BQJCB102.strutture.SezioneRegioni;
import zallavo.BQJCB102.strutture.SezioneSemplificata;
import zallavo.BQJCB102.strutture.StrTributoAccise;
import zallavo.BQJCB102.strutture.StrTributoEntiLoc;
import zallavo.BQJCB102.strutture.StrTributoErario;
import zallavo.BQJCB102.strutture.StrTributoIvaUe;
import zallavo.BQJCB102.strutture.StrTributoRegioni;
import zallavo.BQJCB102.config.ListaAltriEnti;
import zallavo.BQJCB102.config.ListaCausaliAltriEnti;
import zallavo.BQJCB102.config.ListaSediCovip;
import zallavo.BQJCB102.config.ListaSediEnpals;
import zallavo.BQJCB102.strutture.StrCausaleAltriEnti;
import zallavo.BQJCB102.strutture.StrEnte;
import zallavo.BQJCB102.config.ListaComuni;
import zallavo.BQJCB102.config.ListaEntiLocali;
import zallavo.BQJCB102.config.ListaEntiT3;
import zallavo.BQJCB102.config.ListaRegioni;
import zallavo.BQJCB102.strutture.StrComune;
import zallavo.BQJCB102.strutture.StrProvincia;
import zallavo.BQJCB102.config.ListaUffici;
import zallavo.BQJCB102.config.ListaSediInail;
import zallavo.BQJCB102.config.ListaCausaliInps;
import zallavo.BQJCB102.config.ListaSediInps;
import zallavo.BQJCB102.strutture.StrCausaleInps;
import zallavo.BQJCB102.config.ListaEntiAccise;
import zallavo.BQJCB102.config.ListaTributiPredeterminato;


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

	/**
	 * Restituisce il contenuto di un determinato campo del record passato.
	 * 
	 * @param record
	 * @param field
	 * @return contenuto del campo ricercato.
	 * @throws CtrlSysException
	 */
	private String getContenutoCampo(String record, StrField field) throws CtrlSysException {
		if (field == null) {
			throw new CtrlSysException("Errore di sistema, funzione getContenutoCampo() attivata con parametri null.");
		}
		// Both a null record and one shorter than start plus length end here. For example, start
		// 10 and length 8 need at least 18 characters and return substring(10, 18).
		if ((record == null) || (record.length() < (field.getInizio() + field.getLunghezza()))) {
			throw new CtrlSysException("Lunghezza record insufficiente per l'estrazione del campo '" + field.getCodice() + "'.");
		}
		// se il record ha lunghezza insufficiente (ma deve esistere) e' un
		// errore di sistema.
		// Bisogna proteggersi da situazioni in cui field.getInizio() +
		// field.getLunghezza() > record.length()
		int offsetStart = field.getInizio();
		int offsetEnd = offsetStart + field.getLunghezza();
		return record.substring(offsetStart, offsetEnd);
	}

	/**
	 * Restituisce il contenuto di un determinato campo.
	 * 
	 * @param progPagam
	 * @param progRecV
	 * @param tipoRecord
	 * @param nomeCampo
	 * @return il contenuto del campo ricercato.
	 * @throws CtrlSysException
	 */
	private String getContenutoCampo(int progPagam, int progRecV, String tipoRecord, String nomeCampo) throws CtrlSysException {

		// A progressive of zero or less skips this check, as M records are read with progRecV 0. A
		// positive value must be in 1..getNumeroPagamenti().
		if ((progPagam > 0) && (progPagam > F24.getNumeroPagamenti()))
			throw new CtrlSysException("getContenutoCampo(): progressivo pagamento non presente nel flusso.");
		if ((progRecV > 0) && (progRecV > F24.getPagamento(progPagam).getNumRecV())) {
			throw new CtrlSysException("getContenutoCampo(): progressivo Modello F24 non presente nel Pagamento prog." + progPagam
					+ ".");
		}
		String record = "";

		// Only the first character picks the source record. The full code, such as "MI" or "MC",
		// still picks the field layout below.
		if (tipoRecord.charAt(0) == 'A')
			record = F24.getRecA();
		else if (tipoRecord.charAt(0) == 'M')
			record = F24.getPagamento(progPagam).getRecM();
		else if (tipoRecord.charAt(0) == 'V')
			record = F24.getPagamento(progPagam).getRecV(progRecV);
		else if (tipoRecord.charAt(0) == 'Z')
			record = F24.getRecZ();
		else
			throw new CtrlSysException("getContenutoCampo(): TIPO RECORD '" + tipoRecord + "' sconosciuto.");

		return getContenutoCampo(record, StruttureF24.getStrField(tipoRecord, nomeCampo));
	}

	/* TEXT BOXES OUTPUT */

	/**
	 * Restituisce le informazioni riguardanti tutti i pagamenti.
	 * 
	 * @param errors
	 * @return stringa contenente il riepilogo delle informazioni
	 * @throws CtrlSysException
	 */
	public String getRiepilogo(Vector<StrErroreF24> errors) throws CtrlSysException {

		// Se errors == null stringa vuota
		// Se errors vuoto riepilogo ok

		fieldRiepilogo = "";
		// A null list returns an empty text without the trailing line. An empty list falls through
		// to the success summary.
		if (errors == null)
			return fieldRiepilogo;

		int numPagam = F24.getNumeroPagamenti();
		int nWARNING = 0, nERROR = 0, nSYSTEM = 0;
		int nErrors = errors.size();
		StrErroreF24 errore = null;
		for (int prErr = 0; prErr < nErrors; prErr++) {
			errore = errors.elementAt(prErr);
			// Types other than W, E and S are not counted.
			if (errore.getTipo() == 'W')
				nWARNING++;
			else if (errore.getTipo() == 'E')
				nERROR++;
			else if (errore.getTipo() == 'S')
				nSYSTEM++;
		}

		if (nWARNING > 0)
			fieldRiepilogo = fieldRiepilogo + "- " + "Segnalazioni di Tipo ATTENZIONE.........: " + nWARNING + "\r\n";
		if (nERROR > 0)
			fieldRiepilogo = fieldRiepilogo + "- " + "Segnalazioni di Tipo ERRORE GRAVE.......: " + nERROR + "\r\n";
		if (nSYSTEM > 0)
			fieldRiepilogo = fieldRiepilogo + "- " + "Segnalazioni di Tipo ERRORE DI SISTEMA..: " + nSYSTEM + "\r\n";

		// Any E or S error replaces the payment summary. Warnings alone still print the summary
		// plus a notice at the end.
		if ((nERROR + nSYSTEM) > 0) {
			// The single-payment wording is used only for a non-intermediary flow with at most one
			// payment. Otherwise it is treated as a flow.
			if (!F24.isFlussoIntermediari() && numPagam <= 1)
				fieldRiepilogo = fieldRiepilogo + "Il pagamento con 'F24 Telematico' selezionato contiene delle anomalie che"
						+ "\r\n";
			else
				fieldRiepilogo = fieldRiepilogo + "Il flusso di 'F24 Telematici' selezionato contiene delle anomalie che" + "\r\n";
			fieldRiepilogo = fieldRiepilogo + "non ne consentono la validazione.\r\n"
					+ "Per ulteriori informazioni visualizzare i dettagli.\r\n";
		} else {

			String dtvers = "", divisa = "", importo = "", intestatario = "";
			// The M record layout depends on the flow kind and is shared by every payment read
			// below.
			String TpRecM = F24.isFlussoIntermediari() ? "MI" : "MC";

			if (F24.isFlussoIntermediari() || numPagam > 1) {
				fieldRiepilogo = fieldRiepilogo
						+ "Il flusso di 'F24 telematici' selezionato contenente i seguenti pagamenti:\r\n";
				for (int prPag = 1; prPag <= numPagam; prPag++) {
					dtvers = getContenutoCampo(prPag, 0, TpRecM, "DT_VERSAMENTO").trim();
					divisa = getContenutoCampo(prPag, 0, TpRecM, "DESC_VALUTA").trim();
					importo = getContenutoCampo(prPag, 0, TpRecM, "DISPLAY_SALDO_TOT").trim();
					intestatario = getContenutoCampo(prPag, 0, TpRecM, "CONTR_DENOM").trim();
					// When the denomination is blank, the holder is built as surname, a space and
					// first name.
					if (intestatario.length() == 0) {
						intestatario += getContenutoCampo(prPag, 0, TpRecM, "CONTR_COGN").trim();
						intestatario += " ";
						intestatario += getContenutoCampo(prPag, 0, TpRecM, "CONTR_NOME").trim();
					}
					fieldRiepilogo = fieldRiepilogo + "- pagamento del " + dtvers + " di " + divisa + " " + importo + "\r\n";
					fieldRiepilogo = fieldRiepilogo + "  a nome di '" + intestatario + "';" + "\r\n";
				}
				fieldRiepilogo = fieldRiepilogo + "risulta formalmente corretto.\r\n";
			} else {
				// F24.isFlussoIntermediari() == false && numPagam <= 1
				dtvers = getContenutoCampo(1, 0, TpRecM, "DT_VERSAMENTO").trim();
				divisa = getContenutoCampo(1, 0, TpRecM, "DESC_VALUTA").trim();
				// set Importo
				importo = getContenutoCampo(1, 0, TpRecM, "DISPLAY_SALDO_TOT").trim();
				intestatario = getContenutoCampo(1, 0, TpRecM, "CONTR_DENOM").trim();
				if (intestatario.length() == 0) {
					intestatario += getContenutoCampo(1, 0, TpRecM, "CONTR_COGN").trim();
					intestatario += " ";
					intestatario += getContenutoCampo(1, 0, TpRecM, "CONTR_NOME").trim();
				}
				fieldRiepilogo = fieldRiepilogo + "Il pagamento con 'F24 Telematico' del " + dtvers + " di " + divisa + " " + importo
						+ "\r\n";
				fieldRiepilogo = fieldRiepilogo + "a nome di '" + intestatario + "' risulta formalmente corretto.\r\n";
			}
			if (nWARNING > 0) {
				fieldRiepilogo = fieldRiepilogo + "\r\nATTENZIONE! Sono state riscontrate alcune situazioni potenzialmente errate."
						+ "\r\n            Per ulteriori informazioni visualizzare i dettagli." + "\r\n";
			}
		}

		// This trailing line is added to every non-null result.
		fieldRiepilogo = fieldRiepilogo + " \r\n";
		return fieldRiepilogo;
	}

	/**
	 * Controlla se il campo è vuoto (anche con solo zeri o spazi) e in caso
	 * afferma ciò.
	 * 
	 * @param tipoRecord
	 * @param NomeCampo
	 * @param valore
	 * @return
	 * @throws CtrlSysException
	 */
	public static boolean isDefault(String tipoRecord, String NomeCampo, String valore) throws CtrlSysException {
		StrField field = StruttureF24.getStrField(tipoRecord, NomeCampo);
		// A value whose length differs from the field length is never default, even if blank.
		if (valore.length() != field.getLunghezza())
			return false;
		// NU is default when nothing remains after removing heading zeroes, as with "0000". AN and
		// NF are default when only spaces remain. Any other type throws.
		if (field.getTipologia().equals("NU")) {
			if (Stringhe.removeHeadingZeroes(valore).length() == 0)
				return true;
		} else if (field.getTipologia().equals("AN") || field.getTipologia().equals("NF")) {
			if (valore.trim().length() == 0)
				return true;
		} else
			throw new CtrlSysException("F24Controllo.isDefault(): Tipologia campo '" + field.getTipologia() + "' sconosciuta.");
		return false;
	}

	private boolean isRecA_FormaliOK(Vector<StrErroreF24> errors) throws CtrlSysException {
		/**
		 * Funzione interna per il test preliminare di tutti i campi del
		 * RecA compresi quelli opzionali.
		 */
		// Restituisce false se sono presenti errori di tipo E o S
		boolean isOK = true;
		Vector<StrField> lstFields = null;
		String tipoRecord = "";

		// The field list and record code must match, AI for intermediary flows and AC otherwise.
		if (F24.isFlussoIntermediari()) {
			lstFields = StruttureF24.getLstFieldsRecAI();
			tipoRecord = "AI";
		} else {
			lstFields = StruttureF24.getLstFieldsRecAC();
			tipoRecord = "AC";
		}
		int nFields = lstFields.size();
		for (int i = 0; i < nFields; i++) {
			StrField field = lstFields.elementAt(i);
			String valore = getContenutoCampo(F24.getRecA(), field);
			// The exception is caught per field, so every field of the A record is checked and all
			// errors are collected.
			try {
				checkFormato(tipoRecord, field, valore);
			} catch (CtrlFieldException e) {
				// Gli errori su FORN_DT_NASC sono ignorati se l'origine e'
				// F24IntermSuProprioCc
				if (!(field.getCodice().equals("FORN_DT_NASC") && F24.getFlagOrigine() == Origine.F24IntermSuProprioCc)) {
					StrErroreF24 errore = e.getErrore();
					addError(errore, errors);
					// Warnings are recorded but leave isOK true. Only E and S types make the A
					// record fail.
					if (errore.getTipo() == 'E' || errore.getTipo() == 'S')
						isOK = false;
				}
			}
		}
		return isOK;
	} // il flusso da controllare

	/**
	 * Checks the supplier record, type AI for intermediary flows and AC otherwise. Errors are
	 * appended to errors. A missing CF or supplier type aborts the check with CtrlSysException,
	 * because every later check depends on them.
	 */
	private void isRecA_RelazioneOK(Vector<StrErroreF24> errors) throws CtrlSysException
	{
		String tipoRecord = "AC";
		if (F24.isFlussoIntermediari()) tipoRecord = "AI";

		StrErroreF24 errore = null;
		String valore = null;

		// CF e Tipo del Fornitore
		String CfForn  = getCampoObbligatorio(0, 0, tipoRecord, "FORN_CF", errors);
		String TpForn  = getCampoObbligatorio(0, 0, tipoRecord, "FORN_TIPO", errors);

		// getCampoObbligatorio has already put the missing field in errors, so only the abort is
		// left to do here.
		if ( CfForn.trim().length() == 0 || TpForn.trim().length() == 0 )
		{
			// se CfForn o TpForn sono vuoti sono già stati segnalati, esco subito
			throw new CtrlSysException("C.F. del Forintore e/o tipologia, mancanti.");
		}

		if ( TpForn.equals("04") )
		{
			// Persona fisca
			String cognome = getCampoObbligatorio(0, 0, tipoRecord, "FORN_COGN", errors);
			String nome = getCampoObbligatorio(0, 0, tipoRecord, "FORN_NOME", errors);
			String sesso = getCampoObbligatorio(0, 0, tipoRecord, "FORN_SESSO", errors);
			String dtNasc = getCampoObbligatorio(0, 0, tipoRecord, "FORN_DT_NASC", errors);
			// A date made only of zeros counts as not given: "00000000" becomes "" and is skipped,
			// while "15031975" goes on to be validated.
			if ( dtNasc.replaceAll("[0]", "").trim().length() > 0 )
			{  //controllo se ho una data valida
				if ( ! Stringhe.isDateOk(dtNasc, "GGMMAAAA", false) )
				{
					errore = new StrErroreF24('E', 2, tipoRecord, "FORN_DT_NASC", dtNasc);
					errore.addSuggerimenti("indicare una data valida nel formato GGMMAAAA.");
					addError(errore, errors);
					// Blanking the date makes the condition below false, so the CF is not compared
					// with an invalid birth date.
					dtNasc = ""; //in modo da non andare avanti con i controlli sul codice fiscale
				}
				else
				{
					// GGMMAAAA puts the year at positions 4-8, so "15031975" gives 1975. The
					// accepted range is 1800 to the current year. Here dtNasc stays set, so the CF
					// check below still runs.
					int annoNasc = Integer.parseInt(dtNasc.substring(4,8));
					int annoCorr = Calendar.getInstance().get(Calendar.YEAR); //anno corrente
					if ( (annoNasc < 1800)||(annoNasc > annoCorr) )
					{
						errore = new StrErroreF24('E', 2, tipoRecord, "FORN_DT_NASC", dtNasc);
						errore.addSuggerimenti("indicare una data valida nel formato GGMMAAAA.");
						addError(errore, errors);
					}
				}
			}

			// The CF is compared with the personal data only when surname, name, sex and a
			// non-zero birth date are all present.
			if ( (cognome.trim().length()!= 0) && (nome.trim().length()!= 0) && (sesso.trim().length()!= 0) && (dtNasc.replaceAll("[0]", "").trim().length()!= 0) )
			{
				// Controllo C.F.:
				errore = null;
				// An 11-character code is checked only as a partita IVA and is not matched against
				// the personal data.
				if ( CfForn.trim().length()==11 )
				{
					//codice di 11 caratteri: si controlla solo come partita IVA
					if (!Stringhe.checkPartIVA(CfForn.trim()))
						errore = new StrErroreF24('E', 2, tipoRecord, "FORN_CF", CfForn);
				}
				else
				{
					// From "15031975" the year goes in as the string "1975", the month as 3 and
					// the day as 15.
					String anno = dtNasc.substring(4);
					int mese = Integer.parseInt(dtNasc.substring(2,4));
					int giorno = Integer.parseInt(dtNasc.substring(0,2));
					int rc = Stringhe.checkCodFisc(CfForn, cognome, nome, anno, mese, giorno, sesso);
					// Return codes 5 to 8 map to error codes 6 to 9. Any other non-zero code maps
					// to 2.
					if (rc==5)
						errore = new StrErroreF24('E', 6, tipoRecord, "FORN_CF", CfForn);
					else if (rc==6)
						errore = new StrErroreF24('E', 7, tipoRecord, "FORN_CF", CfForn);
					else if (rc==7)
						errore = new StrErroreF24('E', 8, tipoRecord, "FORN_CF", CfForn);
					else if (rc==8)
						errore = new StrErroreF24('E', 9, tipoRecord, "FORN_CF", CfForn);
					else if (rc!=0) //se e' 0 va tutto bene se no è un errore di potenziali discordanze
						errore = new StrErroreF24('E', 2, tipoRecord, "FORN_CF", CfForn);
					if (errore!=null)
						errore.addSuggerimenti("indicare  i dati anagrafici con caratteri maiuscoli e congruenti con il Codice Fiscale");
				}
				if ( errore != null ) addError(errore, errors);
				errore = null;
			}
			valore = getContenutoCampo(0, 0, tipoRecord, "FORN_COM_NASC");
			valore = getContenutoCampo(0, 0, tipoRecord, "FORN_PROV_NASC");
			try
			{
				// An empty province passes. A null lookup means the code is not in the table. An
				// IOException means the table cannot be read, and it becomes a CtrlSysException
				// that stops the whole check.
				if ( valore.trim().length()>0 && ListaProvincie.getProvNasc(valore) == null )
				{
					errore = new StrErroreF24('E', 5, tipoRecord, "FORN_PROV_NASC", valore);
					errore.addSuggerimenti("indicare la sigla di una Provincia Italiana, anche se soppressa o EE per Stato Estero (v.Tabella estesa delle Province)");
					addError(errore, errors);
				}
			}
			catch (IOException e)
			{
				throw new CtrlSysException("Tabella PROVINCE assente o non valida, ripetere l'installazione del software.");
			}

			// dati di residenza (questo gruppo di campi è facoltativo)
			if ( F24.getFlagOrigine() != Origine.F24DaUnico && F24.getFlagOrigine() != Origine.F24Da730Precompilata)
			{
				String comResid = getContenutoCampo(0, 0, tipoRecord, "FORN_COM_RESID");
				String provResid = getContenutoCampo(0, 0, tipoRecord, "FORN_PROV_RESID");
				String capResid = getContenutoCampo(0, 0, tipoRecord, "FORN_CAP_RESID");
				String indResid = getContenutoCampo(0, 0, tipoRecord, "FORN_INDIR_RESID");
				// A CAP of "00000" counts as not set. Any other value makes the whole group
				// required.
				if ( comResid.trim().length() > 0 || provResid.trim().length() > 0 || !capResid.equals("00000") || indResid.trim().length() > 0 )
				{
					//Ho almeno un campo di residenza impostato quindi controllo tutti i campi
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_COM_RESID", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_PROV_RESID", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
					try
					{
						if ( valore.trim().length()>0 && ListaProvincie.getProvResid(provResid) == null )
						{
							errore = new StrErroreF24('E', 5, tipoRecord, "FORN_PROV_RESID", provResid);
							errore.addSuggerimenti("indicare la sigla di una provincia italiana valida o EE per Stato Estero (v.Tabella Province)");
							addError(errore, errors);
						}
					}
					catch (IOException e)
					{
						throw new CtrlSysException("Tabella PROVINCE assente o non valida, ripetere l'installazione del software.");
					}
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_INDIR_RESID", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
				}
			}

			// dati relativi al PNF che deve contenere solo spazi
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_DENOM", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_COM_SEDE", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_PROV_SEDE", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_INDIR_SEDE", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_CAP_SEDE", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_COM_DOMFISC", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_PROV_DOMFISC", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_INDIR_DOMFISC", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_CAP_DOMFISC", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PF", errors);
		}

		// A supplier type other than 04 or 14 gets no type-specific checks, only the
		// NUM_INVII_TELEM check at the end.
		if ( TpForn.equals("14") )
		{
			// PNF: Persona giuridica e di altri soggetti diversi dalle persone fisiche

			// controlli relativi ai dati al PF che devono essere essere solo spazi
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_COGN", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_NOME", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_SESSO", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			// For a flow originated on the payer's account, the birth date is not required to be
			// blank.
			if ( F24.getFlagOrigine() != Origine.F24IntermSuCcDelVersante )
			{
				//se il flusso è originato su cc del versante NON controllo la data
				if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_DT_NASC", errors) )
					addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			}
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_COM_NASC", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_PROV_NASC", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_COM_RESID", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_PROV_RESID", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_INDIR_RESID", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);
			if ( ! verificaNonValorizzato(0, 0, tipoRecord, "FORN_CAP_RESID", errors) )
				addSuggerimentiOnLastError("nel caso di soggetto PNF", errors);

			// controllo Codice Fiscale PNF
			if (! Stringhe.checkPartIVA(CfForn.trim()) )
			{
				errore = new StrErroreF24('E', 2, tipoRecord, "FORN_CF", CfForn.trim());
				errore.addSuggerimenti("indicare un Codice Fiscale di PNF formalmente corretto");
				addError(errore, errors);
			}

			// Denominazione ditta PNF
			valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_DENOM", errors);

			// Sede legale della Ditta (facoltativo)
			if ( F24.getFlagOrigine() != Origine.F24DaUnico && F24.getFlagOrigine() != Origine.F24Da730Precompilata)
			{
				String comSede = getContenutoCampo(0, 0, tipoRecord, "FORN_COM_SEDE");
				String provSede = getContenutoCampo(0, 0, tipoRecord, "FORN_PROV_SEDE");
				String indSede = getContenutoCampo(0, 0, tipoRecord, "FORN_INDIR_SEDE");
				// Unlike residence and fiscal domicile, the CAP is not part of this trigger.
				if ( comSede.trim().length() > 0  || provSede.trim().length() > 0  || indSede.trim().length() > 0 )
				{
					//Ho almeno un campo della sede impostato quindi controllo tutti i campi:
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_COM_SEDE", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati della Sede Legale sono facoltativi ma se indicati devono essere completi", errors);
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_PROV_SEDE", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati della Sede Legale sono facoltativi ma se indicati devono essere completi", errors);
					try
					{
						if ( valore.trim().length() > 0 && ListaProvincie.getProvResid(valore) == null )
						{
							errore = new StrErroreF24('E', 5, tipoRecord, "FORN_PROV_SEDE", valore);
							errore.addSuggerimenti("indicare la sigla di una provincia italiana valida o EE per Stato Estero <(v.Tabella Province)");
							addError(errore, errors);
						}
					}
					catch (IOException e)
					{
						throw new CtrlSysException("Tabella PROVINCE assente o non valida, ripetere l'installazione del software.");
					}
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_INDIR_SEDE", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati della Sede Legale sono facoltativi ma se indicati devono essere completi", errors);
				}
			}

			// Domicilio fiscale del PNF
			if ( F24.getFlagOrigine() != Origine.F24DaUnico && F24.getFlagOrigine() != Origine.F24Da730Precompilata)
			{
				String comDomFisc = getContenutoCampo(0, 0, tipoRecord, "FORN_COM_DOMFISC");
				String provDomFisc = getContenutoCampo(0, 0, tipoRecord, "FORN_PROV_DOMFISC");
				String indDomFisc = getContenutoCampo(0, 0, tipoRecord, "FORN_INDIR_DOMFISC");
				String capDomFisc = getContenutoCampo(0, 0, tipoRecord, "FORN_CAP_DOMFISC");
				// Here a CAP other than "00000" is enough on its own to make the group required.
				if ( comDomFisc.trim().length() > 0  || provDomFisc.trim().length() > 0  || indDomFisc.trim().length() > 0 || !capDomFisc.equals("00000") )
				{
					//Ho almeno un campo del domicilio fiscale impostato quindi controllo tutti i campi:
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_COM_DOMFISC", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati del domicilio fiscale sono facoltativi ma se indicati devono essere completi", errors);
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_PROV_DOMFISC", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati del domicilio fiscale sono facoltativi ma se indicati devono essere completi", errors);
					try
					{
						if ( valore.trim().length() > 0 && ListaProvincie.getProvResid(valore) == null )
						{
							errore = new StrErroreF24('E', 5, tipoRecord, "FORN_PROV_DOMFISC", provDomFisc);
							errore.addSuggerimenti("indicare la sigla di una provincia italiana valida o EE per Stato Estero (v.Tabella Province)");
							addError(errore, errors);
						}
					}
					catch (IOException e)
					{
						throw new CtrlSysException("Tabella PROVINCE assente o non valida, ripetere l'installazione del software.");
					}
					valore = getCampoObbligatorio(0, 0, tipoRecord, "FORN_INDIR_DOMFISC", errors);
					if (valore.trim().length() == 0)
						addSuggerimentiOnLastError("i dati del domicilio fiscale sono facoltativi ma se indicati devono essere completi", errors);
				}
			}
		}

		// Controllo NUM_INVII_TELEM --> lo faccio per tutti i tipi di fornitori.
		valore = getContenutoCampo(0, 0, tipoRecord, "NUM_INVII_TELEM");
		// A blank count is accepted. Otherwise it must equal the number of payments (M records) in
		// the flow, so with 3 payments "00003" passes.
		if ( valore.trim().length() > 0 && Integer.parseInt(valore) != F24.getNumeroPagamenti() )
		{
			errore = new StrErroreF24('E', 5, tipoRecord, "NUM_INVII_TELEM", valore);
			errore.addSuggerimenti("indicare il numero dei record di Pagamenti (Record M) presenti nel flusso");
			addError(errore, errors);
		}
	}

	/**
	 * Checks every field of payment progPagam's M record against the MI or MC layout. Every
	 * problem is recorded, but the method returns false only when at least one error has type 'E'
	 * or 'S'.
	 */
	private boolean isRecM_FormaliOK(int progPagam, Vector<StrErroreF24> errors) throws CtrlSysException
	{
		// Controlla la correttezza formale dei singoli record M in base alla struttura del flusso.
		boolean isOK = true;
		Vector<StrField> lstFields;
		if ( F24.isFlussoIntermediari() )
			lstFields = StruttureF24.getLstFieldsRecMI();
		else
			lstFields = StruttureF24.getLstFieldsRecMC();

		String TpRecM = F24.isFlussoIntermediari() ? "MI" : "MC";
		int nFields = lstFields.size();
		for ( int i=0; i < nFields; i++ )
		{
			StrField field = lstFields.elementAt(i);
			// Each field's value is read from the payment's M record using that field's definition
			// in the layout.
			String valore = getContenutoCampo( F24.getPagamento(progPagam).getRecM(), field );
			try
			{
				checkFormato(TpRecM, field, valore);
			}
			catch (CtrlFieldException e)
			{
				StrErroreF24 errore = e.getErrore();
				// The payment number is set on the error so it can be traced to its M record,
				// since checkFormato only knows the field.
				errore.setProgPagam(progPagam);
				addError(errore, errors);
				// Errors of other types are recorded but do not make the record fail.
				if ( errore.getTipo() == 'E' || errore.getTipo() == 'S' ) isOK = false;
			}
		}
		return isOK;
	}
	
	/**
	 * prPag must equal the PROG_MOD field of the M record. A blank CONTR_CF or PROG_MOD, or a
	 * wrong sequence, ends this payment with BreakPagamException. Failures in the provinces or
	 * identifying-code tables become CtrlSysException. Every other problem is only recorded.
	 */
	private void isRecM_RelazioneOK(int prPag, Vector<StrErroreF24> errors) throws CtrlSysException
	{
		// Record type names depend on the flow kind: "AI" and "MI" for intermediary flows, "AC"
		// and "MC" otherwise.
		String TpRecA 		= F24.isFlussoIntermediari() ? "AI" : "AC";
		String TpRecM			= F24.isFlussoIntermediari() ? "MI" : "MC";
		
		StrErroreF24 errore		= null;
		String valore 		= "";
		String tpContr 		= "04";
		String tpForn 		= "";
		String cfContr 		= "";
		String cfForn 		= "";
		String cfVers 		= "";
		String tipoVers 		= "0";
		String flagVers		= "";
		String saldoTotale 	= "";
		String dtNasc		= "";
		String descr			= "";
		String progMod 		= "";
		long   saldo  		= 0;
		
		// Supplier type and CF come from the single A record at 0,0 and are shared by every
		// payment in the flow.
		tpForn = this.getCampoObbligatorio(0, 0, TpRecA, "FORN_TIPO", errors).trim();
		cfForn = this.getCampoObbligatorio(0, 0, TpRecA, "FORN_CF", errors).trim();
		
		// dati obbligatori
		cfContr = this.getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_CF", errors).trim();
		// An 11-character contributor CF selects "14" and any other length selects "04". The two
		// branches below check different field sets by this value.
		tpContr = ( cfContr.trim().length() == 11 ) ? "14" : "04";
		flagVers = this.getContenutoCampo(prPag, 0, TpRecM, "FLAG_VERS");
		progMod 	= getCampoObbligatorio(prPag, 0, TpRecM, "PROG_MOD", errors);
		
		if (cfContr.length() == 0) throw new BreakPagamException(prPag);
		if (progMod.trim().length() == 0) throw new BreakPagamException(prPag);
		// PROG_MOD is not trimmed before parsing, so padding or non-digits raise
		// NumberFormatException out of this method.
		if (Integer.parseInt(progMod) != prPag)
		{
			errore = new StrErroreF24('E', 5, TpRecM, "PROG_MOD", valore);
			errore.setProgPagam(prPag);
			errore.addSuggerimenti("indicare il Progressivo di Pagamento nella sequenza corretta");
			addError(errore, errors);
			throw new BreakPagamException(prPag);
		}
		
		// Outside intermediary flows every payment must belong to the first contributor seen. On a
		// mismatch all remaining checks for this payment are skipped.
		if(!F24.isFlussoIntermediari())
		{
			if (oldCfContr.equals("")) oldCfContr = cfContr;
			if (!cfContr.equals(oldCfContr))
			{
				errore = new StrErroreF24('E', 5, TpRecM, "CONTR_CF", cfContr);
				errore.setProgPagam(prPag);
				errore.addSuggerimenti("nei flussi di pagamenti rateali, tutti i pagamenti devono appartenere allo stesso contribuente, valore atteso '" + oldCfContr + "'");
				addError(errore, errors);
				return;
			}
		}
		
		String codiceIdentificativo = getContenutoCampo(prPag, 0, TpRecM, "COD_IDENTIFICATIVO").trim();
		String cfCoobbligato = "";
		
		// The coobligated CF is mandatory only when an identifying code is present.
		if (codiceIdentificativo.length() > 0)
		{
			cfCoobbligato = getCampoObbligatorio(prPag, 0, TpRecM, "CF_COOBBLIGATO", errors).trim();
			if (cfCoobbligato.length() == 0)
				addSuggerimentiOnLastError("in presenza del Codice Identificativo '" + codiceIdentificativo + "'", errors);
		}

		if (tpContr.equals("04"))
		{
			String cognome = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_COGN", errors);
			String nome  = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_NOME", errors);
			dtNasc  = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_DT_NASC", errors);
			// Zeros are removed first, so an all-zero date such as "00000000" counts as not given
			// and is not validated.
			if (dtNasc.replaceAll("[0]", "").trim().length() > 0)
			{
				if (!Stringhe.isDateOk(dtNasc, "GGMMAAAA", false))
				{
					errore = new StrErroreF24('E', 2, TpRecM, "CONTR_DT_NASC", dtNasc);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("indicare una data valida nel formato GGMMAAAA.");
					addError(errore, errors);
					// Clearing the date makes the CF consistency check below skip, because that
					// check needs a non-blank date.
					dtNasc = "";
				}
				else
				{
					// In GGMMAAAA the year is characters 4 to 8, so "15031975" gives 1975.
					// Accepted years run from 1800 to the current year.
					int annoNasc = Integer.parseInt(dtNasc.substring(4, 8));
					int annoCorr = Calendar.getInstance().get(Calendar.YEAR);
					if (annoNasc < 1800 || annoNasc > annoCorr)
					{
						errore = new StrErroreF24('E', 2, TpRecM, "CONTR_DT_NASC", dtNasc);
						errore.addSuggerimenti("indicare una data valida nel formato GGMMAAAA.");
						addError(errore, errors);
					}
				}
			}
			String sesso = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_SESSO", errors);

			errore = null;
			// The CF is compared with name, birth date and sex only when all of them are present.
			// Otherwise no consistency error is raised.
			if (cfContr.length() > 0 && cognome.trim().length() != 0 && nome.trim().length() != 0 && dtNasc.replaceAll("[0]", "").trim().length() != 0 && sesso.trim().length() != 0)
			{
				if (cfContr.trim().length() == 11)
				{
					if (!Stringhe.checkPartIVA(cfContr.trim())) errore = new StrErroreF24('E', 2, TpRecM, "CONTR_CF", cfContr);
				}
				else
				{
					try
			  		{
						String anno = dtNasc.substring(4);
						int mese = Integer.parseInt(dtNasc.substring(2, 4));
						int giorno = Integer.parseInt(dtNasc.substring(0, 2));
						
						// The date is split by position, so "15031975" gives giorno 15, mese 3 and
						// anno "1975". Results 5 to 8 map to error codes 6 to 9, any other
						// non-zero result maps to 2, and 0 raises no error.
						int rc = Stringhe.checkCodFisc(cfContr, cognome, nome, anno, mese, giorno, sesso);
						if (rc == 5)
							errore = new StrErroreF24('E', 6, TpRecM, "CONTR_CF", cfContr);
						else if (rc == 6)
							errore = new StrErroreF24('E', 7, TpRecM, "CONTR_CF", cfContr);
						else if (rc == 7)
							errore = new StrErroreF24('E', 8, TpRecM, "CONTR_CF", cfContr);
						else if (rc == 8)
							errore = new StrErroreF24('E', 9, TpRecM, "CONTR_CF", cfContr);
						else if (rc != 0)
							errore = new StrErroreF24('E', 2, TpRecM, "CONTR_CF", cfContr);	
			  		}
					catch (NumberFormatException e)
					{
						errore = new StrErroreF24('E', 2, TpRecM, "CONTR_CF", cfContr);
					}
					if (errore != null) 
						errore.addSuggerimenti("indicare i dati anagrafici del contribuente con caratteri maiuscoli e congruenti con il Codice Fiscale");
				}
			}
			if (errore != null)
			{
				errore.setProgPagam(prPag);
				addError(errore, errors);
			}
			
			// dati facoltativi
			valore = this.getContenutoCampo(prPag, 0, TpRecM, "CONTR_COM_NASC");
			valore = this.getContenutoCampo(prPag, 0, TpRecM, "CONTR_PROV_NASC");
			try
			{
				// An IOException while reading the provinces table aborts the whole check as
				// CtrlSysException instead of being recorded against this payment.
				if (valore.trim().length() > 0 && ListaProvincie.getProvNasc(valore) == null)
				{
					errore = new StrErroreF24('E', 5, TpRecM, "CONTR_PROV_NASC", valore);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("indicare la sigla di una Provincia Italiana, anche se soppressa o EE per Stato Estero (v.Tabella estesa delle Province)");
					addError(errore, errors);
				}
			}
			catch (IOException e) { throw new CtrlSysException("Tabella PROVINCE non valida o inesistente, ripetre l'installazione del software."); }
			
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CONTR_DENOM", errors))
				addSuggerimentiOnLastError("nel caso di Contribuente PF", errors);
		}
		// For type "14" the personal fields must be blank, the CF must pass the partita IVA check,
		// and the denomination is mandatory.
		if (tpContr.equals("14"))
		{
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CONTR_COGN", errors))
				addSuggerimentiOnLastError("nel caso di Contribuente PNF", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CONTR_NOME", errors))
				addSuggerimentiOnLastError("nel caso di Contribuente PNF", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CONTR_DT_NASC", errors))
				addSuggerimentiOnLastError("nel caso di Contribuente PNF", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CONTR_SESSO", errors))
				addSuggerimentiOnLastError("nel caso di Contribuente PNF", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CONTR_COM_NASC", errors))
				addSuggerimentiOnLastError("nel caso di Contribuente PNF", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CONTR_PROV_NASC", errors))
				addSuggerimentiOnLastError("nel caso di Contribuente PNF", errors);
			
			if (!Stringhe.checkPartIVA(cfContr))
			{
				errore = new StrErroreF24('E', 2, TpRecM, "CONTR_CF", cfContr);
				errore.setProgPagam(prPag);
				errore.addSuggerimenti("indicare un Codice Fiscale di PNF formalmente corretto");
				addError(errore, errors);
			}
			
			valore = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_DENOM", errors);
		}
		
		// Residence data is not checked at all for the F24DaUnico and F24Da730Precompilata
		// origins.
		if (F24.getFlagOrigine() != Origine.F24DaUnico && F24.getFlagOrigine() != Origine.F24Da730Precompilata)
		{
			String comResid = getContenutoCampo(prPag, 0, TpRecM, "CONTR_COM_RESID");
			String provResid = getContenutoCampo(prPag, 0, TpRecM, "CONTR_PROV_RESID");
			String capResid = getContenutoCampo(prPag, 0, TpRecM, "CONTR_CAP_RESID");
			String indResid = getContenutoCampo(prPag, 0, TpRecM, "CONTR_INDIR_RESID");
			// Residence data is all or nothing. A CAP other than "00000", or any of the other
			// three fields not blank, makes municipality, province and address mandatory. The CAP
			// itself is never required.
			if (comResid.trim().length() > 0 || provResid.trim().length() > 0 || !capResid.equals("00000") || indResid.trim().length() > 0)
			{
				valore = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_COM_RESID", errors);
				if (valore.trim().length() == 0) addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
						
				valore = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_PROV_RESID", errors);
				if (valore.trim().length() == 0) addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
				try
				{
					if (valore.trim().length() > 0 && ListaProvincie.getProvResid(valore) == null)
					{
						errore = new StrErroreF24('E', 5, TpRecM, "CONTR_PROV_RESID", valore);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("indicare la sigla di una provincia italiana valida o 'EE' per Stato Estero (v.Tabella delle Province)");
						addError(errore, errors);
					}
				}
				catch (IOException e) { throw new CtrlSysException("Tabella PROVINCE non valida o inesistente, ripetre l'installazione del software."); }
				
				valore = getCampoObbligatorio(prPag, 0, TpRecM, "CONTR_INDIR_RESID", errors);
				if (valore.trim().length() == 0) addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
			}
		}
		
		// With flag "0" there is no separate payer and every VERS_ field must be blank. Any other
		// value, blank included, takes the payer branch.
		if (flagVers.equals("0"))
		{
			// For the Unico and 730 origins a payment on one's own behalf must come from the file
			// supplier, when both CFs are given.
			if ((F24.getFlagOrigine() == Origine.F24DaUnico || F24.getFlagOrigine() == Origine.F24Da730Precompilata) && !cfForn.equals("") && !cfContr.equals("") && !cfContr.equals(cfForn))
			{
				errore = new StrErroreF24('E', 5, TpRecM, "CONTR_CF", cfContr);
				errore.setProgPagam(prPag);
				errore.addSuggerimenti("nei pagamenti per proprio conto, il contribuente dovrà corrispondere al fornitore del file, valore atteso '" + cfForn + "'");
				addError(errore, errors);
			}
			
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_TIPO", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_CF", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_COGN", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_NOME", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_SESSO", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_DT_NASC", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_COM_NASC", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_PROV_NASC", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_COM_RESID", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_PROV_RESID", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_CAP_RESID", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "VERS_INDIR_RESID", errors)) addSuggerimentiOnLastError("oppure impostare ad '1' il flag Versante/Firmatario", errors);
		}
		else
		{
			// tipoVers keeps its initial "0" only in the flag "0" branch. Here it takes the field
			// content, which may be blank. The checks for "0" and "1" further down depend on this
			// value.
			tipoVers = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_TIPO", errors);
			if (tipoVers.trim().length() > 0)
			{
				if (tpContr.equals("04"))
				{
					// The else below belongs to the inner if. For type "04", payer types 2, 3 and
					// 7 pass. Type 1 with an 11-character coobligated CF only warns, and anything
					// else is an error.
					if (!tipoVers.equals("2") && !tipoVers.equals("3") && !tipoVers.equals("7"))
						if (tipoVers.equals("1") && cfCoobbligato.length() == 11)
						{
							errore = new StrErroreF24('W', 3, TpRecM, "VERS_TIPO", tipoVers);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("i dati anagrafici del 'Rappresentante Legale' del Coobbligato non sono più necessari");
							addError(errore, errors);
						}
						else
						{
							errore = new StrErroreF24('E', 5, TpRecM, "VERS_TIPO", tipoVers);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("indicare '2' per versamenti effettuati dal Genitore o Tutore, '3' se il versamento viene effettuato dal Curatore Fallimentare oppure '7' nel caso di versamento effettuato dall'Erede");
							addError(errore, errors);
						}
				}
				else if (tpContr.equals("14"))
				{
					if (!tipoVers.equals("1") && !tipoVers.equals("3"))
					{
						errore = new StrErroreF24('E', 5, TpRecM, "VERS_TIPO", tipoVers);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("indicare '1' per versamenti effettuati da parte del 'Rappresentante Legale o Socio Amministratore' oppure '3' se chi effettua il versamento è il Curatore Fallimentare");
						addError(errore, errors);
					}
				}
			}
			
			cfVers = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_CF", errors).trim();
			
			// For the Unico and 730 origins every payment must have the same payer. A mismatch
			// ends the checks for this payment, and the payer must also be the file supplier.
			if (F24.getFlagOrigine() == Origine.F24DaUnico || F24.getFlagOrigine() == Origine.F24Da730Precompilata)
			{
				if (oldCfVers.equals("")) oldCfVers = cfVers;
				if (!cfVers.equals(oldCfVers))
				{
					errore = new StrErroreF24('E', 5, TpRecM, "VERS_CF", cfVers);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("nei flussi di pagamenti rateali, tutti i pagamenti devono avere lo stesso versante, valore atteso '" + oldCfVers + "'");
					addError(errore, errors);
					return;
				}
				
				if (!cfForn.equals("") && !cfVers.equals("") && !cfVers.equals(cfForn))
				{
					errore = new StrErroreF24('E', 5, TpRecM, "VERS_CF", cfVers);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("nei flussi di pagamenti rateali, il versante dovrà corrispondere al fornitore del flusso, valore atteso '" + cfForn + "'");
					addError(errore, errors);
				}
			}
			
			if (cfVers.length() > 0)
			{
				if (cfContr.equals(cfVers))
				{
					errore = new StrErroreF24('E', 5, TpRecM, "VERS_CF", cfVers);
					errore.setProgPagam(prPag);
					if (tpContr.equals("04"))
						errore.addSuggerimenti("indicare il C.F. del soggetto versante, diverso dal C.F. del contribuente");
					else if (tpContr.equals("14"))
					{
						if (tipoVers.equals("1"))
							errore.addSuggerimenti("indicare il C.F. del Rappresentante Legale o Socio Amministratore, diverso dal C.F. del contribuente");
						else if (tipoVers.equals("3"))
							errore.addSuggerimenti("indicare il C.F. del Curatore Fallimentare, diverso dal C.F. del contribuente");
					}
					addError(errore, errors);
				}
				
				// Outside intermediary flows, unless the identifying code makes the coobligated
				// the payer, the file supplier must be the contributor. This applies for payer
				// type "0", or "1" with type "14". For other payer types the supplier must be the
				// payer.
				if (!F24.isFlussoIntermediari() && !isCoobbligatoVersante(codiceIdentificativo))
				{
					if (tipoVers.equals("0") || (tpContr.equals("14") && tipoVers.equals("1")))
					{
						if (!cfForn.equals(cfContr))
						{
							errore = new StrErroreF24('E', 5, TpRecA, "FORN_CF", cfForn);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("indicare il C.F. del fornintore del file, uguale al C.F. del contribuente '" + cfContr + "'");
							addError(errore, errors);
						}
					}
					else if (!cfForn.equals(cfVers))
					{
						errore = new StrErroreF24('E', 5, TpRecA, "FORN_CF", cfForn);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("indicare il C.F. del fornintore del file, uguale al C.F. del versante '" + cfVers + "'");
						addError(errore, errors);
					}
				}
				
				String cognome = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_COGN", errors).trim();
				String nome  = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_NOME", errors).trim();
				String sesso = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_SESSO", errors).trim();
				dtNasc  = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_DT_NASC", errors).trim();
				if (dtNasc.replaceAll("[0]", "").trim().length() > 0)
				{
					if (!Stringhe.isDateOk(dtNasc, "GGMMAAAA", false))
					{
						errore = new StrErroreF24('E', 2, TpRecM, "VERS_DT_NASC", dtNasc);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("indicare una data valida nel formato GGMMAAAA.");
						addError(errore, errors);
						dtNasc = "";
					}
					else
					{
						int annoNasc = Integer.parseInt(dtNasc.substring(4, 8));
						int annoCorr = Calendar.getInstance().get(Calendar.YEAR);
						if (annoNasc < 1800 || annoNasc > annoCorr)
						{
							errore = new StrErroreF24('E', 2, TpRecM, "VERS_DT_NASC", dtNasc);
							errore.addSuggerimenti("indicare una data valida nel formato GGMMAAAA.");
							addError(errore, errors);
						}
					}
				}
							
				errore = null;
				// An 11-character payer CF gets only the partita IVA check. Otherwise the full
				// consistency check runs when the personal data is complete, and only the formal
				// CF check runs when it is not.
				if (cfVers.trim().length() == 11)
				{
					if (!Stringhe.checkPartIVA(cfVers.trim()))
					{
						errore = new StrErroreF24('E', 2, TpRecM, "VERS_CF", cfVers.trim());
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("indicare un Codice Fiscale di PNF formalmente corretto");
					}
				}
				else if (cognome.trim().length() != 0 && nome.trim().length() != 0 && dtNasc.replaceAll("[0]", "").trim().length() != 0 && sesso.trim().length() != 0)
				{
					String anno = dtNasc.substring(4);
					try
			  		{
						int 	mese = Integer.parseInt(dtNasc.substring(2, 4));
						int 	giorno = Integer.parseInt(dtNasc.substring(0, 2));
						int 	rc = Stringhe.checkCodFisc(cfVers, cognome, nome, anno, mese, giorno, sesso);
						if (rc == 5)
							errore = new StrErroreF24('E', 6, TpRecM, "VERS_CF", cfVers);
						else if (rc == 6)
							errore = new StrErroreF24('E', 7, TpRecM, "VERS_CF", cfVers);
						else if (rc == 7)
							errore = new StrErroreF24('E', 8, TpRecM, "VERS_CF", cfVers);
						else if (rc == 8)
							errore = new StrErroreF24('E', 9, TpRecM, "VERS_CF", cfVers);
						else if (rc != 0)
							errore = new StrErroreF24('E', 2, TpRecM, "VERS_CF", cfVers);
					}
			  		catch (NumberFormatException e)
			  		{
			  			errore = new StrErroreF24('E', 2, TpRecM, "VERS_CF", cfVers);
			  		}
					
					if (errore != null) 
						errore.addSuggerimenti("indicare  i dati anagrafici del versante con caratteri maiuscoli e congruenti con il Codice Fiscale");
				}
				else if (! Stringhe.checkCodFisc(cfVers))
				{
					errore = new StrErroreF24('E', 2, TpRecM, "VERS_CF", cfVers.trim());
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("indicare un Codice Fiscale di PF formalmente corretto");
				}
				
				if (errore != null)
				{
					errore.setProgPagam(prPag);
					addError(errore, errors);
				}
			}

			valore = this.getContenutoCampo(prPag, 0, TpRecM, "VERS_COM_NASC");
			valore = this.getContenutoCampo(prPag, 0, TpRecM, "VERS_PROV_NASC");
			try
			{
				if (valore.trim().length() > 0 && ListaProvincie.getProvNasc(valore) == null)
				{
					errore = new StrErroreF24('E', 5, TpRecM, "VERS_PROV_NASC", valore);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("indicare la sigla di una Provincia Italiana, anche se soppressa, o 'EE' per Stato Estero (v.Tabella estesa delle Province)");
					addError(errore, errors);
				}
			} catch (IOException e) { throw new CtrlSysException("Tabella PROVINCE non valida o inesistente, ripetre l'installazione del software."); }
			
			if (F24.getFlagOrigine() != Origine.F24DaUnico && F24.getFlagOrigine() != Origine.F24Da730Precompilata)
			{
				String comResid 	= getContenutoCampo(prPag, 0, TpRecM, "VERS_COM_RESID");
				String provResid 	= getContenutoCampo(prPag, 0, TpRecM, "VERS_PROV_RESID");
				String capResid 	= getContenutoCampo(prPag, 0, TpRecM, "VERS_CAP_RESID");
				String indResid 	= getContenutoCampo(prPag, 0, TpRecM, "VERS_INDIR_RESID");
				if (comResid.trim().length() > 0 || provResid.trim().length() > 0 || !capResid.equals("00000") || indResid.trim().length() > 0)
				{
					valore = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_COM_RESID", errors);
					if (valore.trim().length() == 0) addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
							
					valore = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_PROV_RESID", errors);
					if (valore.trim().length() == 0) addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
					try
					{
						if (valore.trim().length() > 0 && ListaProvincie.getProvResid(valore) == null)
						{
							errore = new StrErroreF24('E', 5, TpRecM, "VERS_PROV_RESID", valore);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("indicare la sigla di una Provincia Italiana valida o 'EE' per Stato Estero (v.Tabella delle Province)");
							addError(errore, errors);
						}
					} catch (IOException e) { throw new CtrlSysException("Tabella PROVINCE non valida o inesistente, ripetre l'installazione del software."); }
					
					valore = getCampoObbligatorio(prPag, 0, TpRecM, "VERS_INDIR_RESID", errors);
					if (valore.trim().length() == 0) addSuggerimentiOnLastError("i dati di residenza sono facoltativi ma se indicati devono essere completi", errors);
				}
			}
		}
		
		// Identifying code and coobligated CF are examined only for payer types "0" and "1". For
		// every other payer type, blank included, both fields must be empty.
		if (tipoVers .equals("0") || tipoVers.equals("1"))
		{
			if (! codiceIdentificativo.equals(""))
			{
				try
					{
						if (ListaCoobbligato.getCodice(codiceIdentificativo) == null)
						{
							errore = new StrErroreF24('E', 5, TpRecM, "COD_IDENTIFICATIVO", codiceIdentificativo);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("(vedi 'Tabella dei Codici Identificativi')");
							addError(errore, errors);
						}
				}
				catch (IOException e)
				{ throw new CtrlSysException("Tabella CODICI IDENTIFICATIVI non valida o inesistente, ripetre l'installazione del software."); }
					
				// A 16-character coobligated CF is checked as a personal CF and an 11-character
				// one as a partita IVA. Any other non-empty length is an error without further
				// checks.
				if (cfCoobbligato.length() == 16)
				{
					if (!Stringhe.checkCodFisc(cfCoobbligato))
					{
						errore = new StrErroreF24('E', 2, TpRecM, "CF_COOBBLIGATO", cfCoobbligato);
						errore.setProgPagam(prPag);
						addError(errore, errors);
					}
				}
				else if (cfCoobbligato.length() == 11)
				{
					if (!Stringhe.checkPartIVA(cfCoobbligato))
					{
						errore = new StrErroreF24('E', 2, TpRecM, "CF_COOBBLIGATO", cfCoobbligato);
						errore.setProgPagam(prPag);
						addError(errore, errors);
					}
				}
				else if (cfCoobbligato.length() > 0)
				{
					errore = new StrErroreF24('E', 2, TpRecM, "CF_COOBBLIGATO", cfCoobbligato);
					errore.setProgPagam(prPag);
					addError(errore, errors);
				}
				
				if (isCoobbligatoVersante(codiceIdentificativo))
				{
					descr = "Coobbligato";
					// The description falls back to "Coobbligato" on any failure, including a code
					// missing from the table, because every Throwable is caught.
					try { descr = ListaCoobbligato.getCodice(codiceIdentificativo).getDescrizione(); }	catch (Throwable t) {}
					if (cfCoobbligato.equals(cfContr))
					{
						errore = new StrErroreF24('E', 5, TpRecM, "CF_COOBBLIGATO", cfCoobbligato);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("nel caso di pagamenti da parte di un '" + descr + "' (Codice Identificativo " + codiceIdentificativo + "), è necesario indicare un Contribuente diverso dal coobbligato");
						addError(errore, errors);
					}
					
					// Outside intermediary flows a coobligated payer must also be the file
					// supplier.
					if (! F24.isFlussoIntermediari() && !cfCoobbligato.equals(cfForn))
					{
						errore = new StrErroreF24('E', 5, TpRecM, "CF_COOBBLIGATO", cfCoobbligato);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("nel caso di pagamenti effettuati da parte di un '" + descr + "' (Codice Identificativo " + codiceIdentificativo + "), è necesario quest'ultimo risulti anche come fornitore del file, valore atteso '" + cfForn + "'");
						addError(errore, errors);
					}
				}
				else if (codiceIdentificativo.equals("62"))
				{
					descr = "Coobbligato";
					try { descr = ListaCoobbligato.getCodice(codiceIdentificativo).getDescrizione(); }	catch (Throwable t) {}
					// For this code the contributor, not the coobligated, must be the file
					// supplier outside intermediary flows.
					if (cfContr.equals(cfCoobbligato))
					{
						errore = new StrErroreF24('E', 5, TpRecM, "CF_COOBBLIGATO", cfCoobbligato);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("nel caso di pagamenti effettuati da parte di un '" + descr + "' (Codice Identificativo " + codiceIdentificativo + "), è necessario indicare un contribuente diverso dal coobbligato");
						addError(errore, errors);
					}
					
					if (!F24.isFlussoIntermediari() && !cfContr.equals(cfForn))
					{
						errore = new StrErroreF24('E', 5, TpRecM, "CF_COOBBLIGATO", cfCoobbligato);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("nel caso di pagamenti effettuati da parte di un '" + descr + "' (Codice Identificativo " + codiceIdentificativo + "), è necessario che il contribuente risulti anche il fornitore del file, valore atteso '" + cfForn + "'");
						addError(errore, errors);
					}
				}
			}
			else
			{
				String sugg = "in assenza di CODICE IDENTIFICATIVO";
				if (!verificaNonValorizzato(prPag, 0, TpRecM, "CF_COOBBLIGATO", errors)) addSuggerimentiOnLastError(sugg, errors);
			}
		}
		else
		{
			String sugg = "nei pagamenti effettuati da soggetti rappresentanti il contribuente";
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "COD_IDENTIFICATIVO", errors)) addSuggerimentiOnLastError(sugg, errors);
			if (!verificaNonValorizzato(prPag, 0, TpRecM, "CF_COOBBLIGATO", errors)) addSuggerimentiOnLastError(sugg, errors);
		}
		
		saldoTotale = getCampoObbligatorio(prPag, 0, TpRecM, "DISPLAY_SALDO_TOT", errors);
		if (saldoTotale.trim().length() == 0) addSuggerimentiOnLastError("indicare il Saldo Complessivo dei Modelli F24 che compongono al presente pagamento, rappresentato con i separatori di migliaia e due cifre decimali", errors);

		valore = getCampoObbligatorio(prPag, 0, TpRecM, "DT_VERSAMENTO", errors).trim();
		if (valore.length() > 0)
		{
			try
			{
				// Both formats are strict. Rewriting a date as yyyyMMdd and parsing it as an
				// integer makes numeric order the same as calendar order.
				SimpleDateFormat frmInp = new SimpleDateFormat("dd-MM-yyyy", Locale.ITALY);
				frmInp.setLenient(false);
				
				SimpleDateFormat frmOut = new SimpleDateFormat("yyyyMMdd", Locale.ITALY);
				frmOut.setLenient(false);

				String dtVers = valore.trim();
				String oggi = frmOut.format(Calendar.getInstance().getTime());

				if (!Stringhe.isDateOk(dtVers, "GG-MM-AAAA", false))
				{
					errore = new StrErroreF24('E', 2, TpRecM, "DT_VERSAMENTO", valore);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("indicare un giorno lavorativo, nel formato GG-MM-AAAA");
					addError(errore, errors);
				}
				else if (!Stringhe.isDateOk(dtVers, "GG-MM-AAAA", true))
				{
					// The second isDateOk call has its flag set. A failure here is reported as a
					// day that is not a working day.
					errore = new StrErroreF24('E', 5, TpRecM, "DT_VERSAMENTO", valore);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("indicare un giorno lavorativo");
					addError(errore, errors);
				}
				else if (Integer.parseInt(frmOut.format(frmInp.parse(dtVers))) < Integer.parseInt(oggi))
				{
					// A date already past only warns, because the message says the debit date will
					// be replaced.
					errore = new StrErroreF24('W', 1, TpRecM, "DT_VERSAMENTO", valore);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("la 'DATA DI ADDEBITO' verrà sostituita con quella di spedizione del file ovvero con il primo giorno lavorativo utile");
					addError(errore, errors);
				}
				
				Date d1 = frmInp.parse(dtVers);
            // The limit is 180 days from the current moment. Beyond it, a year other than the
            // current one is an error, except for the Unico and 730 origins. Otherwise the date is
            // kept with a warning.
            GregorianCalendar maxDate = new GregorianCalendar();
            maxDate.add(Calendar.DAY_OF_YEAR, 180);
            if (d1.after(maxDate.getTime()))
      	   {
      		   // The year is characters 6 to 10 of GG-MM-AAAA.
      		   if ((Integer.parseInt(oggi.substring(0,4)) != Integer.parseInt(dtVers.substring(6,10))) && F24.getFlagOrigine() != Origine.F24DaUnico && F24.getFlagOrigine() != Origine.F24Da730Precompilata)
      		   {
      				errore = new StrErroreF24('E', 5, TpRecM, "DT_VERSAMENTO", valore);
      				errore.setProgPagam(prPag);
      				errore.addSuggerimenti("non è possibile inviare versamenti relativi ad annualità successive a quella in corso, con oltre 180 GIORNI di anticipo");
      				addError(errore, errors);
      			}
	   				else
                  {
                  	errore = new StrErroreF24('W', 10, TpRecM, "DT_VERSAMENTO", valore);
                  	errore.setProgPagam(prPag);
                  	errore.addSuggerimenti("il presente pagamento sarà addebitato il '" + valore + "'.");
                  	addError(errore, errors);
                  }
            }
			}
			catch (ParseException e)
			{
				// Reached only when frmInp rejects a date that isDateOk accepted.
				errore = new StrErroreF24('E', 2, TpRecM, "DT_VERSAMENTO", valore);
				errore.setProgPagam(prPag);
				errore.addSuggerimenti("impostare nel formato GG-MM-AAAA");
				addError(errore, errors);
			}
		}
	
		// Without a total balance no account data is checked.
		if (saldoTotale.trim().length() == 0) return;
		if (F24.isFlussoIntermediari())
		{
			// rimuoviFormato strips the formatting of the displayed total. The leading "0" makes
			// an empty result parse as zero.
			saldo = Long.parseLong("0" + Stringhe.rimuoviFormato(saldoTotale));
			
			String abi = getContenutoCampo(prPag, 0, TpRecM, "INTESTATARIO_ABI");
			String cab = getContenutoCampo(prPag, 0, TpRecM, "INTESTATARIO_CAB");

			// A zero-balance payment must carry no account data. ABI or CAB of "00000" counts as
			// blank.
			if (saldo == 0)
			{
				String sugg = "nel caso di pagamento a Saldo ZERO";
				if (!verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_IBAN", errors)) addSuggerimentiOnLastError(sugg, errors);
				if (!verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_TIPO", errors)) addSuggerimentiOnLastError(sugg, errors);
				if (!verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CF", errors)) addSuggerimentiOnLastError(sugg, errors);
				if (!abi.equals("00000") && !verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_ABI", errors)) addSuggerimentiOnLastError(sugg, errors);
				if (!cab.equals("00000") && !verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CAB", errors)) addSuggerimentiOnLastError(sugg, errors);
				if (!verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CONTO", errors)) addSuggerimentiOnLastError(sugg, errors);
				if (!verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CIN", errors)) addSuggerimentiOnLastError(sugg, errors);
			}
			else
			{
				String iban = getContenutoCampo(prPag, 0, TpRecM, "INTESTATARIO_IBAN");
				if (iban.trim().length() > 0)
				{
					if (!Stringhe.isIBAN_Ok(iban))
					{
						errore = new StrErroreF24('E', 2, TpRecM, "INTESTATARIO_IBAN", iban);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("Indicare delle coordinate bancarie in formato IBAN di un conto corrente italiano");
						addError(errore, errors);
					}
					else
					{
						try
						{
							// In an Italian IBAN the ABI is characters 5 to 10, after the country
							// code, the two check digits and the CIN.
							StrCodice banca = ListaBancheConv.getCodice((iban.substring(5, 10)));
							if (banca == null)
							{
								errore = new StrErroreF24('E', 2, TpRecM, "INTESTATARIO_IBAN", iban);
								errore.setProgPagam(prPag);
								errore.addSuggerimenti("La banca indicata (Codice Abi " + iban.substring(5, 10) + ") non risulta convenzionata per gli addebiti telematici, indicare uno dei codici pubblicati sul sito www.agenziaentrate.gov.it alla voce 'Elenco Banche Convenzionate'");
								addError(errore, errors);
							}
						}
						catch (IOException e)
						{
							errore = new StrErroreF24('E', 2, TpRecM, "INTESTATARIO_IBAN", iban);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("E' stato riscontrato un errore durante il caricamento dell'elenco delle banche convenzionate.");
							addError(errore, errors);
						}
					}
				}
				
				// The first IBAN met becomes the reference for later payments.
				if (oldIban.equals("")) oldIban = iban;
				// For own-account intermediary origins every payment must use the same IBAN. A
				// holder given with an IBAN must match the supplier, and the separate ABI, CAB,
				// account and CIN fields must stay blank.
				if (F24.getFlagOrigine() == Origine.F24IntermSuProprioCc || F24.getFlagOrigine() == Origine.F24IntermSuProprioCc_AltreSH)
				{
					if (!oldIban.equals("") && !iban.equals(oldIban))
					{
						errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_IBAN", iban);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("indicare lo stesso conto corrente per tutti i versamenti che lo richiedano, valore atteso '" + oldIban + "'");
						addError(errore, errors);
					}
					
					if (iban.trim().length() > 0)
					{
						String tpTitolareConto = getContenutoCampo(prPag, 0, TpRecM, "INTESTATARIO_TIPO").trim();
						String cfTitolareConto = getContenutoCampo(prPag, 0, TpRecM, "INTESTATARIO_CF").trim();
						if (tpTitolareConto.length() > 0 && ! tpTitolareConto.equals(tpForn))
						{
							errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_TIPO", tpTitolareConto);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("se indicato deve essere uguale al Tipo Fornitore del Recor A, valore atteso '" + tpForn + "'");
							addError(errore, errors);
						}
						if (cfTitolareConto.length() > 0 && ! cfTitolareConto.equals(cfForn))
						{
							errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_CF", cfTitolareConto);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("se indicato deve essere uguale al C.F. del Fornitore, valore atteso '" + cfForn + "'");
							addError(errore, errors);
						}
					}
					else
					{
						verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_TIPO", errors);
						verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CF", errors);
					}
					if (! abi.equals("00000")) verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_ABI", errors);
					if (! cab.equals("00000")) verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CAB", errors);
					verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CONTO", errors);
					verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CIN", errors);
				}
				else
				{
					// In other origins holder type and CF are mandatory. The expected holder is
					// the coobligated payer, the contributor or the payer, depending on payer type
					// and identifying code.
					String tpTitolareConto = getCampoObbligatorio(prPag, 0, TpRecM, "INTESTATARIO_TIPO", errors).trim();
					String cfTitolareConto = getCampoObbligatorio(prPag, 0, TpRecM, "INTESTATARIO_CF", errors).trim();
					if (!cfTitolareConto.equals(""))
					{
						if (tipoVers.equals("0") || tipoVers.equals("1"))
						{
							if (isCoobbligatoVersante(codiceIdentificativo))
							{
								if (!cfTitolareConto.equals(cfCoobbligato))
								{
									errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_CF", cfTitolareConto);
									errore.setProgPagam(prPag);
									descr = "Coobbligato";
									try { descr = ListaCoobbligato.getCodice(codiceIdentificativo).getDescrizione(); }	catch (Throwable t) {}
									errore.addSuggerimenti("indicare il C.F. del '" + descr.toUpperCase() + "', valore atteso '" + cfCoobbligato + "'");
									addError(errore, errors);
								}
							}
							else if (!cfTitolareConto.equals(cfContr))
							{
								errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_CF", cfTitolareConto);
								errore.setProgPagam(prPag);
								errore.addSuggerimenti("indicare il C.F. del CONTRIBUENTE, valore atteso '" + cfContr + "'");
								addError(errore, errors);
							}
						}
						else if (! cfTitolareConto.equals(cfVers) && cfVers.length() > 0)
						{
							errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_CF", cfTitolareConto);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("indicare il C.F. del VERSANTE, valore atteso '" + cfVers + "'");
							addError(errore, errors);
						}
						
						if (tpTitolareConto.length() > 0)
						{
							// Holder type must match the CF length: 16 characters expects "04" and
							// 11 expects "14". Other lengths are not checked here.
							if (cfTitolareConto.trim().length() == 16)
							{
								if (!tpTitolareConto.equals("04"))
								{
									errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_TIPO", tpTitolareConto);
									errore.addSuggerimenti("indicare un valore compatibile con il C.F. del titolare del C/C, valore atteso '04'");
									errore.setProgPagam(prPag);
									addError(errore, errors);
								}
							}
							else if (cfTitolareConto.trim().length() == 11)
							{
								if (! tpTitolareConto.equals("14"))
								{
									errore = new StrErroreF24('E', 5, TpRecM, "INTESTATARIO_TIPO", tpTitolareConto);
									errore.addSuggerimenti("indicare un valore compatibile con il C.F. del titolare del C/C, valore atteso '14'");
									errore.setProgPagam(prPag);
									addError(errore, errors);
								}
							}
						}
					}
					
					// Without an IBAN the separate bank coordinates are required and are checked
					// together with their CIN.
					if (iban.trim().length() == 0)
					{
						if (abi.trim().length() != 5)
						{
							errore = new StrErroreF24('E', 4, TpRecM, "INTESTATARIO_ABI", abi);
							errore.addSuggerimenti("indicare uno dei codici pubblicati sul sito www.agenziaentrate.gov.it alla voce 'Elenco Banche Convenzionate'");
							addError(errore, errors);
						}
						else
						{
							try
							{
								StrCodice banca = ListaBancheConv.getCodice(abi);
								if (banca == null)
								{
									errore = new StrErroreF24('E', 2, TpRecM, "INTESTATARIO_ABI", abi);
									errore.setProgPagam(prPag);
									errore.addSuggerimenti("indicare uno dei codici pubblicati sul sito www.agenziaentrate.gov.it alla voce 'Elenco Banche Convenzionate'");
									addError(errore, errors);
								}
							}
							catch (IOException e)
							{
								errore = new StrErroreF24('E', 2, TpRecM, "INTESTATARIO_ABI", abi);
								errore.setProgPagam(prPag);
								errore.addSuggerimenti("E' stato riscontrato un errore durante il caricamento dell'elenco delle banche convenzionate.");
								addError(errore, errors);
							}
						}
							
						if (cab.trim().length() == 0)
						{
							errore = new StrErroreF24('E', 4, TpRecM, "INTESTATARIO_CAB", cab);
							errore.addSuggerimenti("indicare un codice valido, composto da n°5 caratteri numerici");
							addError(errore, errors);
						}
						else if (cab.trim().length() != 5 || !Stringhe.isNumeric(cab) || Integer.parseInt(cab) == 0)
						{
							// The short-circuit order lets parseInt run only on five numeric
							// characters. This also rejects "00000".
							errore = new StrErroreF24('E', 2, TpRecM, "INTESTATARIO_CAB", cab);
							errore.addSuggerimenti("indicare un codice valido, composto da n°5 caratteri numerici");
							addError(errore, errors);
						}

						String conto = getCampoObbligatorio(prPag, 0, TpRecM, "INTESTATARIO_CONTO", errors);
						String cin = getCampoObbligatorio(prPag, 0, TpRecM, "INTESTATARIO_CIN", errors);
						
						// The CIN check needs all four parts. ABI and CAB made only of zeros count
						// as absent.
						if (Stringhe.removeHeadingZeroes(abi).trim().length() > 0 && Stringhe.removeHeadingZeroes(cab).trim().length() > 0 && conto.trim().length() > 0 && cin.trim().length() > 0)
						{
							CTRL_CIN ctrl = new CTRL_CIN();
							// A first character of '0' in the result means the check passed. The
							// rest is the message, with carriage returns turned into spaces.
							String sugg = ctrl.isCorrect(abi + cab + conto + cin);
							if (sugg.charAt(0) != '0')
							{
								sugg = Stringhe.replace(sugg.substring(1), "\r", " ");
								errore = new StrErroreF24('E', 2, TpRecM, "INTESTATARIO_CONTO", conto);
								errore.setProgPagam(prPag);
								errore.addSuggerimenti(sugg);
								addError(errore, errors);
							}
						}
					}
					else
					{
						String sugg = "nel caso di utilizzo delle coordinate IBAN";
						
						if (!abi.equals("00000") && !verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_ABI", errors)) addSuggerimentiOnLastError(sugg, errors);
						if (!cab.equals("00000") && !verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CAB", errors)) addSuggerimentiOnLastError(sugg, errors);
						if (!verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CONTO", errors)) addSuggerimentiOnLastError(sugg, errors);
						if (!verificaNonValorizzato(prPag, 0, TpRecM, "INTESTATARIO_CIN", errors)) addSuggerimentiOnLastError(sugg, errors);
					}
				}
			}
		}
		else
		{
			// Outside intermediary flows only the optional IBAN field is checked. Its ABI must
			// appear in the list of banks that accept these debits.
			String iban = getContenutoCampo(prPag, 0, TpRecM, "IBAN");
			if (iban.trim().length() > 0)
			{
				if (!Stringhe.isIBAN_Ok(iban))
				{
					errore = new StrErroreF24('E', 2, TpRecM, "IBAN", iban);
					errore.setProgPagam(prPag);
					errore.addSuggerimenti("Indicare delle coordinate bancarie in formato IBAN di un conto corrente italiano");
					addError(errore, errors);
				}
				else
				{
					try
					{
						StrCodice banca = ListaBancheConv.getCodice((iban.substring(5, 10)));
						if (banca == null)
						{
							errore = new StrErroreF24('E', 2, TpRecM, "IBAN", iban);
							errore.setProgPagam(prPag);
							errore.addSuggerimenti("La banca indicata (Codice Abi " + iban.substring(5, 10) + ") non risulta convenzionata per gli addebiti telematici, indicare uno dei codici pubblicati sul sito www.agenziaentrate.gov.it alla voce 'Elenco Banche Convenzionate'");
							addError(errore, errors);
						}
					}
					catch (IOException e)
					{
						errore = new StrErroreF24('E', 2, TpRecM, "IBAN", iban);
						errore.setProgPagam(prPag);
						errore.addSuggerimenti("E' stato riscontrato un errore durante il caricamento dell'elenco delle banche convenzionate.");
						addError(errore, errors);
					}
				}
			}
		}
	}

	private boolean isRecV_FormaliOK (final int progPagam, final int progRecV, final Vector<StrErroreF24> errors) throws CtrlSysException {
		// Over 2800 V records under one M record aborts the whole check with an exception instead
		// of adding an entry to errors.
		if (progRecV > 2800) throw new CtrlSysException("Elaborazione pagamento n." + progPagam + ". Il numero massimo dei record di tipo V annessi ad un record di tipo M è di " + 2800 + ".");

		boolean isOK = true;
		Vector<StrField> lstFields = null;
		String tipoRecord = "";
		final char tipo = F24.getPagamento(progPagam).getTipoRecordV(progRecV);

		// Each V subtype has its own field layout; any other type, char 0 included, also aborts
		// with an exception.
		if (tipo == '3')
			lstFields = StruttureF24.getLstFieldsRecV3();
		else if (tipo == '8')
			lstFields = StruttureF24.getLstFieldsRecV8();
		else if (tipo == '9')
			lstFields = StruttureF24.getLstFieldsRecV9();
		else if (tipo == 'A')
			lstFields = StruttureF24.getLstFieldsRecVA();
		else if (tipo == 'B')
			lstFields = StruttureF24.getLstFieldsRecVB();
		else if (tipo == 'E')
			lstFields = StruttureF24.getLstFieldsRecVE();
		else if (tipo == 'F')
			lstFields = StruttureF24.getLstFieldsRecVF();
		else
			throw new CtrlSysException("Tipologia di Modello F24 non supportato (Record V tipo '" + (tipo == (char)0 ? "{vuoto}" : String.valueOf(tipo)) + "').");
		tipoRecord = "V" + tipo;

		final int nFields = lstFields.size();
		for (int i = 0; i < nFields; i++) {
			final StrField field = lstFields.elementAt(i);
			final String valore = getContenutoCampo(F24.getPagamento(progPagam).getRecV(progRecV), field);
			// A format failure is recorded and the loop goes on, so every field of the record is
			// checked.
			try {
				checkFormato(tipoRecord, field, valore);
			} catch (final CtrlFieldException e) {
				final StrErroreF24 errore = e.getErrore();
				errore.setProgPagam(progPagam);
				errore.setProgRiga(getRowNumber(field.getCodice()));
				addError(errore, errors);
				// Errors of other types are still reported but leave the record valid.
				if (errore.getTipo() == 'E' || errore.getTipo() == 'S') isOK = false;
			}
		}

		// Tutto bene
		return isOK;
	}

	/**
	 * Ricava il numero di riga dal codice campo (testo compreso tra "_R" e "_C")
	 * @param codiceCampo Codice del campo
	 * @return 	numero di riga, 0 se assente, 1 se non numerico
	 */
	private int getRowNumber(final String codiceCampo) {
		int idxS = codiceCampo.indexOf("_R");
		if (idxS == -1) return 0;
		final int idxE = codiceCampo.indexOf("_C");
		if (idxE == -1) return 0;
		// For "X_R12_C3" the text "12" gives row 12; if "_C" comes first or right after "_R", the
		// row is 0.
		idxS += 2;
		if (idxE <= idxS) return 0;
		int v = 0;
		try {
			v = Integer.parseInt(codiceCampo.substring(idxS, idxE));
		} catch (final Throwable t) {
			v = 1;
		}
		return v;
	}

/*
RECORD V
  */
  private void isRecV_RelazioneOK(boolean isPagamentoConCreditiPA, int prRec, int prPag, int prRecV, Hashtable<String, Long> elencoCrediti, Vector<StrErroreF24> errors) throws CtrlSysException, BreakPagamException {
    int i;
    // The compensated total is carried across calls in elencoCrediti under "CREDITI_TOTALI". It
    // starts at zero when absent, and line 472 writes it back increased by this model's rows, so
    // it accumulates over every record V handled with the same map.
    Long appoTotCompensaz = elencoCrediti.get("CREDITI_TOTALI");
    if (appoTotCompensaz == null) appoTotCompensaz = new Long(0);
    long importoTotaleCompensato = appoTotCompensaz.longValue();
    String CfContrOfPagam;
    long impDebito, impCredito;
    StrErroreF24 errore;
    char tipoRecV = F24.getPagamento(prPag).getTipoRecordV(prRecV);
    String TpRecV = "V" + tipoRecV;
    Vector<StrErroreF24> err;
    boolean rc;
    boolean isEraCodUffIndicabile, isEraCodAttoIndicabile, isAccCodUffIndicabile, isAccCodAttoIndicabile, isIdOperazioneIndicabile;
    long importoCompensato = 0;
    // The record M type depends on the flow: "MI" for intermediaries, "MC" otherwise. All record M
    // fields are read from that type.
    String TpRecM = (F24.isFlussoIntermediari() ? "MI" : "MC");
    CfContrOfPagam = getContenutoCampo(prPag, 0, TpRecM, "CONTR_CF");
	  errore = null;
    RecordV rec = new RecordV(F24.getPagamento(prPag).getRecV(prRecV));
		if (!rec.getCFContr().equals(CfContrOfPagam)) {
			errore = new StrErroreF24('E', 5, TpRecV, "CONTR_CF", rec.getCFContr());
			errore.setProgPagam(prPag);
			errore.setProgModello(prRecV);
			errore.addSuggerimenti("indicare su ciascun Modello F24 (record V), il Codice Fiscale del contribuente indicato nel Pagamento (record M)");
			addError(errore, errors);
		}
		// The short-circuit skips parseInt on non-numeric text. The value must match the payment
		// progressive prPag, not the model index prRecV.
		if (!Stringhe.isNumeric(rec.getProgMod()) || (Integer.parseInt(rec.getProgMod()) != prPag)) {
      errore = new StrErroreF24('E', 5, TpRecV, "PROG_MOD", rec.getProgMod());
			errore.setProgPagam(prPag);
			errore.setProgModello(prRecV);
			errore.addSuggerimenti("indicare su ciascun Modello F24 (record V), lo stesso progressivo del pagamento (record M)");
			addError(errore, errors);
		}
    String dtVersM = getContenutoCampo(prPag, 0, TpRecM, "DT_VERSAMENTO");
    // Expects dtVersM as dd-MM-yyyy with at least 10 characters; removing the separators gives the
    // ddMMyyyy form stored in record V. This comparison runs before the strict parse below, so a
    // mismatch is reported even when the date itself is invalid.
    if (!rec.getDataVers().equals(dtVersM.substring(0, 2) + dtVersM.substring(3, 5) + dtVersM.substring(6, 10))) {
			errore = new StrErroreF24('E', 5, TpRecV, "DT_VERSAMENTO", rec.getDataVers());
			errore.setProgPagam(prPag);
			errore.setProgModello(prRecV);
			errore.addSuggerimenti("indicare su ciascun Modello F24 (record V) la stessa data di versamento indicata nel pagamento (record M), valore atteso '" + dtVersM.substring(0, 2) + dtVersM.substring(3, 5) + dtVersM.substring(6, 10) + "'");
			addError(errore, errors);
    }
    SimpleDateFormat frmIn = new SimpleDateFormat("dd-MM-yyyy");
    frmIn.setLenient(false);
    SimpleDateFormat frmOut = new SimpleDateFormat("ddMMyyyy");
    String dtVers = "";
    try {
      // Strict parsing (setLenient false) rejects impossible days or months. A failure records a
      // code-2 error against record M and aborts the whole payment through BreakPagamException.
      // dtVers, the ddMMyyyy form, is what all row checks receive.
      dtVers = frmOut.format(frmIn.parse(dtVersM));
    }
    catch (ParseException e) {
			errore = new StrErroreF24('E', 2, TpRecM, "DT_VERSAMENTO", dtVersM);
			errore.setProgPagam(prPag);
			errore.setProgModello(prRecV);
      errore.addSuggerimenti("indicare la data di versamento nel formato GG-MM-AAAA");
	    addError(errore, errors);
      throw new BreakPagamException(prPag);
    }
    // Crea Strutture Sezioni
    Vector<SezF24> sezioni = new Vector<SezF24>();
    SezF24 sez = null;
    // Sections are parsed in a fixed order: each constructor reads its part of the record, and
    // getResto hands the rest to the next one, so the order must follow the record layout. Types
    // '8', 'E' and 'F' hold a single section. Every other type holds Erario, Inps, Regioni and
    // Enti, then either Accise (for '9' and 'B') or Inail and Altri. A section that fails isOK
    // throws CtrlSysException instead of adding a user error.
    if (tipoRecV == '8') { // Sezione IVA (Unione Europea)
      sez = new SezioneIVA(rec.getSezioniTutte());
      if (!sez.isOK()) throw new CtrlSysException("SEZIONE ERARIO (Elementi Indentificativi) formalmente errata sul record n°"+prRec+".");
      sezioni.addElement(sez);
    }
    else if (tipoRecV == 'E') { // Sezione Semplificata
      sez = new SezioneSemplificata(rec.getSezioniTutte());
      if (!sez.isOK()) throw new CtrlSysException("SEZIONE SEMPLIFICATA formalmente errata sul record n°"+prRec+".");
      sezioni.addElement(sez);
    }
    else if (tipoRecV == 'F') { // Sezione Predeterminata
      sez = new SezionePredeterminata(rec.getSezioniTutte());
      if (!sez.isOK()) throw new CtrlSysException("SEZIONE PREDETERMINATA formalmente errata sul record n°"+prRec+".");
      sezioni.addElement(sez);
    }
    else {
      sez = new SezioneErario(tipoRecV, rec.getSezioniTutte());
      if (!sez.isOK()) throw new CtrlSysException("SEZIONE ERARIO formalmente errata sul record n°"+prRec+".");
      sezioni.addElement(sez);
      sez = new SezioneInps(sez.getResto());
      if (!sez.isOK()) throw new CtrlSysException("SEZIONE INPS formalmente errata sul record n°"+prRec+".");
      sezioni.addElement(sez);
      sez = new SezioneRegioni(sez.getResto());
      if (!sez.isOK()) throw new CtrlSysException("SEZIONE REGIONI formalmente errata sul record n°"+prRec+".");
      sezioni.addElement(sez);
      sez = new SezioneEnti(sez.getResto(), tipoRecV);
      if (!sez.isOK()) throw new CtrlSysException("SEZIONE ENTI LOCALI formalmente errata sul record n°"+prRec+".");
      sezioni.addElement(sez);
      if ((tipoRecV == '9') || (tipoRecV == 'B')) { // Sezione Accise
        sez = new SezioneAccise(tipoRecV, sez.getResto());
        if (!sez.isOK()) throw new CtrlSysException("SEZIONE ACCISE formalmente errata sul record n°"+prRec+".");
        sezioni.addElement(sez);
      }
      else {
        sez = new SezioneInail(sez.getResto());
        if (!sez.isOK()) throw new CtrlSysException("SEZIONE INAIL formalmente errata sul record n°"+prRec+".");
        sezioni.addElement(sez);
        sez = new SezioneAltri(sez.getResto());
        if (!sez.isOK()) throw new CtrlSysException("SEZIONE ALTRI ENTI formalmente errata sul record n°"+prRec+".");
        sezioni.addElement(sez);
      }
    }
    String codiceIdentificativo = getContenutoCampo(prPag, 0, TpRecM, "COD_IDENTIFICATIVO");
    long totDebitoModello = 0;
    long totCreditoModello = 0;
    int maxModRc = 0;

    isEraCodUffIndicabile = false;
    isEraCodAttoIndicabile = false;
    isAccCodUffIndicabile = false;
    isAccCodAttoIndicabile = false;
    isIdOperazioneIndicabile = false;
    // "" and "00000000000" mean "not yet set". The first valid row fixes the reference, even if
    // its own value is blank. A later row with a non-blank, different value is an error. The act
    // code is only compared when the office code matched, so a row gets at most one of the two
    // errors.
    String oldEraCodUff = "";
    String oldEraCodAtto = "00000000000";
    String oldAccCodUff = "";
    String oldAccCodAtto = "00000000000";
    for (int nS = 0; nS < sezioni.size(); nS++) {
      // The "indicabile" flags are reset for each section, so the blank-field checks after the row
      // loop depend only on the tributi of that section. The old office and act codes are
      // deliberately kept for the whole model.
      isEraCodUffIndicabile = false;
      isEraCodAttoIndicabile = false;
      isAccCodUffIndicabile = false;
      isAccCodAttoIndicabile = false;
      isIdOperazioneIndicabile = false;
      long totDebitoSezione = 0;
      long totCreditoSezione = 0;
      sez = sezioni.elementAt(nS);
      int maxSezRc = 0;
      for (int nR = 0; nR < sez.getNRows(); nR++) {
        err = new Vector<StrErroreF24>();
        RigaF24 riga = sez.getRighe().elementAt(nR);
        StrTributoErario te;
        StrTributoEntiLoc tl;
        StrTributoIvaUe ti;
        rc = false;
        importoCompensato = 0;
        if (riga instanceof RigaErario) {
          RigaErario re = (RigaErario)riga;
          StrTributoErario strTrib = null;
          // Types '3' and '9' validate with the V3 rules and the office/act consistency check. All
          // other types use the VA rules and only record whether the tributo allows those fields.
          if ((tipoRecV == '3') || (tipoRecV == '9')) {
            rc = isRigaErarioV3OK(TpRecV, re, dtVers, codiceIdentificativo, err);
            if (rc) {
              try {
                strTrib = ListaTributiErario.getTributo(re.getCodTributo());
              }
              catch (IOException e) {
              }
	          String newCodiceUfficio = re.getCodUffFinanziario().trim();
              if (oldEraCodUff.equals("")) oldEraCodUff = newCodiceUfficio;
	          String newCodiceAtto = re.getCodAtto().trim();
              if (oldEraCodAtto.equals("00000000000")) oldEraCodAtto = newCodiceAtto;
              if (!newCodiceUfficio.equals("") && (!newCodiceUfficio.equals(oldEraCodUff))) {
                errore = new StrErroreF24('E', 5, TpRecV, "E_R"+Integer.toString(nR+1)+"_C4", newCodiceUfficio);
                errore.setProgPagam(prPag);
                errore.setProgModello(prRecV);
                errore.addSuggerimenti("l'area riservata all'indicazione Codice Ufficio è gia stata valorizzata da una precedente riga con il valore '"+oldEraCodUff+"' diverso da quello della presente riga. Pertanto il presente tributo deve essere spostato su un'altro modello di versamento");
                addError(errore, err);
              }
              else if ((!newCodiceAtto.equals("00000000000")) && (!newCodiceAtto.equals(oldEraCodAtto))) {
                errore = new StrErroreF24('E', 5, TpRecV, "E_R"+Integer.toString(nR+1)+"_C5", newCodiceAtto);
                errore.setProgPagam(prPag);
                errore.setProgModello(prRecV);
                errore.addSuggerimenti("l'area riservata all'indicazione Codice Atto è gia stata valorizzata da una precedente riga con il valore '"+oldEraCodAtto+"' diverso da quello della presente riga. Pertanto il presente tributo deve essere spostato su un'altro modello di versamento");
                addError(errore, err);
              }
            }
          }
          else {
            rc = isRigaErarioVAOK(isPagamentoConCreditiPA, TpRecV, re, dtVers, codiceIdentificativo, err);
            if (rc) {
              try {
                strTrib = ListaTributiErario.getTributo(re.getCodTributo());
                if (strTrib == null) strTrib = ListaTributiErario.getTributoCreditiPA(re.getCodTributo());
                if (strTrib != null) {
                  if (!isEraCodUffIndicabile) isEraCodUffIndicabile = ((strTrib.withCodUfficio() == ValoreAmmesso.SI) || (strTrib.withCodUfficio() == ValoreAmmesso.Facoltativo));
                  if (!isEraCodAttoIndicabile) isEraCodAttoIndicabile = ((strTrib.withCodAtto() == ValoreAmmesso.SI) || (strTrib.withCodAtto() == ValoreAmmesso.Facoltativo));
                  // Credits of 6881 and 6882 are summed per code under "T6881" and "T6882". This
                  // only happens for rows that passed isRigaErarioVAOK.
                  if (strTrib.getCodTributo().equals("6881") || strTrib.getCodTributo().equals("6882")) {
                    String key = "T"+strTrib.getCodTributo();
                    Long t = elencoCrediti.get(key);
                    if (t == null) t = new Long(0);
                    t = new Long(t.longValue() + Long.parseLong(re.getCredito()));
                    elencoCrediti.put(key, t);
                  }
                  // crediti del tributo 6857 accumulati per anno di riferimento
                  else if (strTrib.getCodTributo().equals("6857")) {
                    // Key is "T6857." followed by the trimmed reference year, so each year has its
                    // own total.
                    String key = "T"+strTrib.getCodTributo() + "." + re.getAnnoRif().trim();
                    Long t = elencoCrediti.get(key);
                    if (t == null) t = new Long(0);
                    t = new Long(t.longValue() + Long.parseLong(re.getCredito()));
                    elencoCrediti.put(key, t);
                  }
                }
              }
              catch (IOException e) {
              }
            }
          }
          // strTrib is set only when the row passed its check and the lookup succeeded. Invalid or
          // unknown codes therefore add nothing to the compensated total.
          if (strTrib != null) importoCompensato = calcolaImportoCompensato(elencoCrediti, strTrib.getGruppoCompensaz(), strTrib.getAgevolazione(), riga);
        }
        else if (riga instanceof RigaInps) {
          rc = isRigaInpsOK(isPagamentoConCreditiPA, TpRecV, (RigaInps)riga, dtVers, err);
        }
        else if (riga instanceof RigaRegioni) {
          RigaRegioni rr = (RigaRegioni)riga;
          StrTributoRegioni strTrib = null;
          rc = isRigaRegioniOK(isPagamentoConCreditiPA, TpRecV, rr, dtVers, err);
          try {
            strTrib = ListaTributiRegioni.getTributo(rr.getCodTributo());
            // Unlike Erario rows, the Regioni compensation is computed whether or not rc is true.
            if (strTrib != null) importoCompensato = calcolaImportoCompensato(elencoCrediti, strTrib.getGruppoCompensaz(), strTrib.getAgevolazione(), riga);
          }
          catch (IOException e) {
          }
        }
        else if (riga instanceof RigaEnti) {
          RigaEnti rl = (RigaEnti)riga;
          StrTributoEntiLoc strTrib = null;
          rc = isRigaEntiOK(isPagamentoConCreditiPA, TpRecV, (RigaEnti)riga, dtVers, err);
          try {
            strTrib = ListaTributiEntiLocali.getTributo(rl.getCodTributo());
            if (strTrib != null) {
              if (!isIdOperazioneIndicabile) isIdOperazioneIndicabile = ((strTrib.withIdOperazione() == ValoreAmmesso.SI) || (strTrib.withIdOperazione() == ValoreAmmesso.Facoltativo));
              // per i tributi immobiliari si accumula il saldo per codice ente
              if (strTrib.getCodMacroTributo().equals("ICI") || strTrib.getCodMacroTributo().equals("IMU") || strTrib.getCodMacroTributo().equals("IMIS") || strTrib.getCodMacroTributo().equals("TARES") || strTrib.getCodMacroTributo().equals("TASI")) {
                Long t = elencoCrediti.get(rl.getCodEnte());
                if (t == null) t = new Long(0);
                t = new Long(t.longValue() + Long.parseLong(rl.getDebito()) - Long.parseLong(rl.getCredito()));
                elencoCrediti.put(rl.getCodEnte(), t);
              }
              else importoCompensato = calcolaImportoCompensato(elencoCrediti, strTrib.getGruppoCompensaz(), strTrib.getAgevolazione(), riga);
            }
          }
          catch (IOException e) {
          }
        }
        else if (riga instanceof RigaInail) {
          rc = isRigaInailOK(isPagamentoConCreditiPA, (RigaInail)riga, err);
        }
        else if (riga instanceof RigaAltri) {
          rc = isRigaAltriOK(isPagamentoConCreditiPA, (RigaAltri)riga, dtVers, err);
        }
        else if (riga instanceof RigaAccise) {
          RigaAccise ra = (RigaAccise)riga;
          StrTributoAccise strTrib = null;
          rc = isRigaAcciseOK(isPagamentoConCreditiPA, TpRecV, ra, dtVers, err);
          // Office and act consistency for Accise applies only to type '9'. Type 'B' only records
          // whether the tributo allows them.
          if ((rc) && (tipoRecV == '9')) {
	          String newCodiceUfficio = ra.getCodUff().trim();
            if (oldAccCodUff.equals("")) oldAccCodUff = newCodiceUfficio;
	          String newCodiceAtto = ra.getCodAtto().trim();
            if (oldAccCodAtto.equals("00000000000")) oldAccCodAtto = newCodiceAtto;
            // On type '9' an Accise row that carries an office or act code is rejected (code 13)
            // when the Erario section already fixed one. This relies on the Erario section being
            // processed before Accise in the same model, because oldEraCodUff and oldEraCodAtto
            // are never reset between sections.
            if ((!((newCodiceUfficio.equals("")) && (newCodiceAtto.equals("00000000000")))) && !((oldEraCodUff.equals("")) && (oldEraCodAtto.equals("00000000000")))) {
              errore = new StrErroreF24('E', 13, TpRecV, "A_R"+Integer.toString(nR+1)+"_C3", ra.getCodTributo());
              errore.setProgPagam(prPag);
              errore.setProgModello(prRecV);
              errore.addSuggerimenti("Pertanto il presente tributo deve essere spostato su un'altro modello di versamento");
              addError(errore, err);
            }
            else if (!newCodiceUfficio.equals("") && (!newCodiceUfficio.equals(oldAccCodUff))) {
              errore = new StrErroreF24('E', 5, TpRecV, "A_R"+Integer.toString(nR+1)+"_C7", newCodiceUfficio);
              errore.setProgPagam(prPag);
              errore.setProgModello(prRecV);
              errore.addSuggerimenti("l'area riservata all'indicazione Codice Ufficio è gia stata valorizzata da una precedente riga con il valore '"+oldAccCodUff+"' diverso da quello della presente riga. Pertanto il presente tributo deve essere spostato su un'altro modello di versamento");
              addError(errore, err);
            }
            else if ((!newCodiceAtto.equals("00000000000")) && (!newCodiceAtto.equals(oldAccCodAtto))) {
              errore = new StrErroreF24('E', 5, TpRecV, "A_R"+Integer.toString(nR+1)+"_C8", newCodiceAtto);
              errore.setProgPagam(prPag);
              errore.setProgModello(prRecV);
              errore.addSuggerimenti("l'area riservata all'indicazione Codice Atto è gia stata valorizzata da una precedente riga con il valore '"+oldAccCodAtto+"' diverso da quello della presente riga. Pertanto il presente tributo deve essere spostato su un'altro modello di versamento");
              addError(errore, err);
            }
          }
          else if (rc && (tipoRecV == 'B')) {
            try {
              strTrib = ListaTributiAccise.getTributo(ra.getCodEnte(), ra.getCodTributo());
              if (strTrib != null) {
                if (!isAccCodUffIndicabile) isAccCodUffIndicabile = ((strTrib.withCodUfficio() == ValoreAmmesso.SI) || (strTrib.withCodUfficio() == ValoreAmmesso.Facoltativo));
                if (!isAccCodAttoIndicabile) isAccCodAttoIndicabile = ((strTrib.withCodAtto() == ValoreAmmesso.SI) || (strTrib.withCodAtto() == ValoreAmmesso.Facoltativo));
              }
            }
            catch (IOException e) {
            }
          }
        }
        else if (riga instanceof RigaIva) {
          RigaIva ri = (RigaIva)riga;
          ti = null;
          try {
            ti = ListaTributiIvaUe.getTributo(ri.getCodTributo());
            if (ti != null) {
              if (!isEraCodUffIndicabile) isEraCodUffIndicabile = ((ti.withCodUfficio() == ValoreAmmesso.SI) || (ti.withCodUfficio() == ValoreAmmesso.Facoltativo));
              if (!isEraCodAttoIndicabile) isEraCodAttoIndicabile = ((ti.withCodAtto() == ValoreAmmesso.SI) || (ti.withCodAtto() == ValoreAmmesso.Facoltativo));
            }
          }
          catch (IOException e) {
          }
          // The IVA lookup runs before the row check, so the flags are set even for rows that fail
          // it.
          rc = isRigaIvaOK(ri, dtVers, err);
        }
        else if (riga instanceof RigaSemplificato) {
          RigaSemplificato rs = (RigaSemplificato)riga;
          rc = isRigaSemplificatoOK(rs, dtVers, err);
          if (rc) {
            try {
              te = ListaTributiErario.getTributo(rs.getCodTributo());
              if (te != null) {
                if (!isEraCodUffIndicabile) isEraCodUffIndicabile = ((te.withCodUfficio() == ValoreAmmesso.SI) || (te.withCodUfficio() == ValoreAmmesso.Facoltativo));
                if (!isEraCodAttoIndicabile) isEraCodAttoIndicabile = ((te.withCodAtto() == ValoreAmmesso.SI) || (te.withCodAtto() == ValoreAmmesso.Facoltativo));
              }
              else {
                tl = ListaTributiEntiLocali.getTributo(rs.getCodTributo());
                if ((tl != null) && (!isIdOperazioneIndicabile)) isIdOperazioneIndicabile = ((tl.withIdOperazione() == ValoreAmmesso.SI) || (tl.withIdOperazione() == ValoreAmmesso.Facoltativo));
              }
              // In the simplified section only codes found in the Erario list contribute a
              // compensated amount. Enti Locali codes only set the operation-id flag.
              if (te != null) importoCompensato = calcolaImportoCompensato(elencoCrediti, te.getGruppoCompensaz(), te.getAgevolazione(), riga);
            }
            catch (IOException e) {
            }
          }
        }
        else if (riga instanceof RigaPredeterminato) {
          RigaPredeterminato rp = (RigaPredeterminato)riga;
          rc = isRigaPredeterminataOK(rp, dtVers, err);
        }
        else throw new CtrlSysException("Errore durante l'elaborazione del record n°"+prRec+", tipologia riga sconosciuta.");
        for (i = 0; i < err.size(); i++) {
          StrErroreF24 er = err.elementAt(i);
          er.setProgRiga(nR+1);
          // Row validators name fields as if for row 1. Here the name is rewritten to the real
          // row, so for nR = 2 "E_R1_C4" becomes "E_R3_C4".
          er.setFieldName(er.getFieldName().replaceAll("_R1_", "_R"+Integer.toString(nR+1)+"_"));
          errors.add(er);
        }
        // maxSezRc and maxModRc keep the highest value from getMaxRc over the rows. The section
        // and model total checks run only when no row reached 8.
        int rowRc = getMaxRc(err);
        if (maxSezRc < rowRc) maxSezRc = rowRc;
        if (maxModRc < rowRc) maxModRc = rowRc;
        // Row amounts are parsed as long and summed into both the section and the model totals,
        // whatever the row's check result.
        impDebito = Long.parseLong(riga.getDebito());
        impCredito = Long.parseLong(riga.getCredito());
        totDebitoSezione += impDebito;
        totCreditoSezione += impCredito;
        totDebitoModello += impDebito;
        totCreditoModello += impCredito;
        importoTotaleCompensato += importoCompensato;
      }
      // errore is reset here and only the total checks below assign it. The saldo and sign checks
      // therefore run only when both section totals are correct.
      if (maxSezRc < 8) {
        errore = null;
        // For types 'A', 'B' and '8' the office, act and operation-id fields must stay blank when
        // no tributo in the matching section allows them. Type 'C' checks all three after every
        // section, using that section's flags.
        if ((tipoRecV == 'A') || (tipoRecV == 'B') || (tipoRecV == '8')) {
          if (sez.getTipoSezione() == 'E') {
            // verificaNonValorizzato returns false after appending an error, which is the error
            // addSuggerimentiOnLastError then extends.
            if (!isEraCodUffIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_UFF", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo che ne richiedano l'indicazione", errors);
            if (!isEraCodAttoIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_ATTO", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo che ne richiedano l'indicazione", errors);
          }
          if (sez.getTipoSezione()=='A') {
            if (!isAccCodUffIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_UFF_ACCISE", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo Accise che ne richiedano l'indicazione", errors);
            if (!isAccCodAttoIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_ATTO_ACCISE", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo Accise che ne richiedano l'indicazione", errors);
          }
          if (sez.getTipoSezione()=='L') {
            if (!isIdOperazioneIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "IDENT_OPERAZ", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo Enti che ne richiedano l'indicazione", errors);
          }
          if (sez.getTipoSezione() == 'V') {
            if (!isEraCodUffIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_UFF", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo che ne richiedano l'indicazione", errors);
            if (!isEraCodAttoIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_ATTO", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo che ne richiedano l'indicazione", errors);
          }
        }
        else if (tipoRecV == 'C') {
          if (!isEraCodUffIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_UFF", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo che ne richiedano l'indicazione", errors);
          if (!isEraCodAttoIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "COD_ATTO", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo che ne richiedano l'indicazione", errors);
          if (!isIdOperazioneIndicabile && !verificaNonValorizzato(prPag, prRecV, TpRecV, "ID_OPERAZIONE", errors)) addSuggerimentiOnLastError("in assenza di codici Tributo Enti che ne richiedano l'indicazione", errors);
        }
        if (!sez.isTotDebOK()) {
          errore = new StrErroreF24('E', 5, TpRecV, sez.getTipoSezione()+"_TO_DE", Stringhe.formattaEuro(sez.getTotaleDebito()));
          errore.setProgPagam(prPag);
          errore.setProgModello(prRecV);
          errore.addSuggerimenti("riportare la SOMMA degli IMPORTI A DEBITO indicati nella sezione, valore atteso "+Stringhe.formattaEuro(totDebitoSezione));
          addError(errore, errors);
        }
        if (!sez.isTotCredOK()) {
          errore = new StrErroreF24('E', 5, TpRecV, sez.getTipoSezione()+"_TO_CR", Stringhe.formattaEuro(sez.getTotaleCredito()));
          errore.setProgPagam(prPag);
          errore.setProgModello(prRecV);
          errore.addSuggerimenti("riportare la SOMMA degli IMPORTI A CREDITO indicati nella sezione, valore atteso "+Stringhe.formattaEuro(totCreditoSezione));
          addError(errore, errors);
        }
        if (errore == null) {
          if (!sez.isSaldoOK()) {
            errore = new StrErroreF24('E', 5, TpRecV, sez.getTipoSezione()+"_TO_SA", Stringhe.formattaEuro(sez.getSaldo()));
            errore.setProgPagam(prPag);
            errore.setProgModello(prRecV);
            // The saldo is stored without sign. For example, debit 100 and credit 150 expect saldo
            // 50 with sign 'N'.
            errore.addSuggerimenti("riportare il TOTALE DEI DEBITI - TOTALE DEI CREDITI, senza l'esposizione dell'eventuale SEGNO '-' (meno), valore atteso " + Stringhe.formattaEuro(Math.abs(totDebitoSezione-totCreditoSezione)));
            addError(errore, errors);
          }
          if (!sez.isSegnoOK()) {
            errore = new StrErroreF24('E', 5, TpRecV, sez.getTipoSezione()+"_SG_SA", sez.getSegnoSaldo());
            errore.setProgPagam(prPag);
            errore.setProgModello(prRecV);
            errore.addSuggerimenti("indicare 'P' nel caso di DEBITI maggiori o uguali ai CREDITI, 'N' se i CREDITI sono maggiori dei DEBITI oppure ' ' (SPAZIO) se la sezione non è utilizzata");
            addError(errore, errors);
          }
        }
      }
    }
    if (maxModRc < 8) {
      // Model checks: all amounts zero means the model must be removed; credits above debits are
      // refused. Otherwise the final saldo must equal debit minus credit, for example 1000 - 300 =
      // 700.
      if (totCreditoModello + totDebitoModello == 0) {
        errore = new StrErroreF24('E', 5, TpRecV, "SALDO", "0,00");
        errore.setProgPagam(prPag);
        errore.setProgModello(prRecV);
        errore.addSuggerimenti("nel presente Modello F24 (record V) non risulta indicato alcun importo pertanto deve essere eliminato");
        addError(errore, errors);
      }
      else if (totCreditoModello > totDebitoModello) {
        // The difference is negative here, so the reported value carries the minus sign.
        errore = new StrErroreF24('E', 5, TpRecV, "SALDO", Stringhe.formattaEuro(totDebitoModello-totCreditoModello));
        errore.setProgPagam(prPag);
        errore.setProgModello(prRecV);
        errore.addSuggerimenti("non è possibile indicare IMPORTI A CREDITO per un totale superiore agli IMPORTI A DEBITO");
        addError(errore, errors);
      }
      else {
        long saldoFinale = Long.parseLong(rec.getSaldoFinale());
        if (totDebitoModello-totCreditoModello != saldoFinale) {
          errore = new StrErroreF24('E', 5, TpRecV, "SALDO", Stringhe.formattaEuro(saldoFinale));
          errore.setProgPagam(prPag);
          errore.setProgModello(prRecV);
          errore.addSuggerimenti("riportare il TOTALE IMPORTI A DEBITO - TOTALE IMPORTI A CREDITO, valore atteso '" + Stringhe.formattaEuro(totDebitoModello-totCreditoModello) + "'");
          addError(errore, errors);
        }
      }
    }
    elencoCrediti.put("CREDITI_TOTALI", new Long(importoTotaleCompensato));
  }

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

	/*
	 * metodo: isRigaAltriOK
	 *
	 * ritorna: esegure tutti i controlli sui dati di una riga di una sezione ALTRI
	 * ENTI
	 *
	 * parametri: boolean isPagamentoConCreditiPA: true se e' un pagamento cone
	 * crediti PA, false altrimenti RigaAltri riga: la riga da controllare String
	 * ddMMyyyy: la data attuale in formato ddMMyyyy Vector<StrErroreF24> errors: il
	 * vettore delle degli errori da popolare
	 *
	 * eccezioni: CtrlSysException
	 */
	public static boolean isRigaAltriOK(boolean isPagamentoConCreditiPA, RigaAltri riga, String ddMMyyyy,
			Vector<StrErroreF24> errors) throws CtrlSysException {

		String Key, aaaa;

		// Every error added by this method carries the record type "VA".
		String tipoRecord = "VA";
		StrErroreF24 errore = null;
		String chiave = "";
		StrEnte e = null;

		// A row with code "0000" or a blank causale counts as empty: every other field must then
		// be unvalued, and no table lookups are made.
		if (riga.getCodEnte().equals("0000")) // Non valorizzato
			chiave = "Codice Ente";
		else if (riga.getCausale().trim().length() == 0)
			chiave = "Causale Contributo";
		if (chiave.length() > 0) {
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C1", riga.getCodSede(), errors))
				addSuggerimentiOnLastError("in assenza di '" + chiave + "'", errors);
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C2", riga.getCausale(), errors))
				addSuggerimentiOnLastError("in assenza di '" + chiave + "'", errors);
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C3", riga.getCodPosAss(), errors))
				addSuggerimentiOnLastError("in assenza di '" + chiave + "'", errors);
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C4", riga.getRifDa(), errors))
				addSuggerimentiOnLastError("in assenza di '" + chiave + "'", errors);
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C5", riga.getRifA(), errors))
				addSuggerimentiOnLastError("in assenza di '" + chiave + "'", errors);
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C6", riga.getDebito(), errors))
				addSuggerimentiOnLastError("in assenza di '" + chiave + "'", errors);
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C7", riga.getCredito(), errors))
				addSuggerimentiOnLastError("in assenza di '" + chiave + "'", errors);

			// The result reflects every entry in errors, including any the caller added before
			// this call, not only the ones found for this row.
			return (errors.size() == 0);
		}

		// When payment uses PA credits the ente code must be unvalued. The error is recorded and
		// the remaining checks still run.
		if (isPagamentoConCreditiPA) {
			if (!verificaNonValorizzato(tipoRecord, "M_CODICE", riga.getCodEnte(), errors))
				addSuggerimentiOnLastError("per pagamenti con l'utilizzo di Crediti Commerciali", errors);
		}

		try {
			// An unknown ente stops the checks at once, because later messages call
			// e.getDescrizione().
			e = ListaAltriEnti.getEnte(riga.getCodEnte());
			if (e == null) {
				errore = new StrErroreF24('E', 5, tipoRecord, "M_CODICE", riga.getCodEnte());
				errore.addSuggerimenti(
						"indicare un Codice Ente valido (v. Tabella Codici altri enti previdenziali ed assicurativi)");
				addError(errore, errors);
				return false;
			}
		} catch (IOException e1) {
			// A table that cannot be read is a system fault, not a row error, so it is raised
			// instead of being added to errors.
			throw new CtrlSysException("Tabella 'Alti Enti' non valida o inesistente, ripetre l'installazione del software.");			
		}

		// Rules for the sede field: entes other than 0001, 0003, 0004 and 0005 must leave it
		// unvalued. Entes 0003 and 0005 take a province code, 0001 takes an ENPALS sede and 0004 a
		// COVIP sede.
		if (!riga.getCodEnte().equals("0001") && !riga.getCodEnte().equals("0004")
				&& !riga.getCodEnte().equals("0003") && !riga.getCodEnte().equals("0005")) {
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C1", riga.getCodSede(), errors))
				addSuggerimentiOnLastError("nel caso di pagamenti '" + e.getDescrizione() + "'", errors);
		} else if (riga.getCodEnte().equals("0003") || riga.getCodEnte().equals("0005")) {
			if (isDefault(tipoRecord, "M_R1_C1", riga.getCodSede())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C1", riga.getCodSede());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella Provincie T2)");
				addError(errore, errors);
			} else
				try {
					if (ListaProvincie.getProvRisco(riga.getCodSede()) == null) {
						errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C1", riga.getCodSede());
						errore.addSuggerimenti("indicare una Sigla Provincia valida (v. Tabella Provincie T2)");
						addError(errore, errors);
					}
				} catch (IOException e1) {
					throw new CtrlSysException("Tabella PROVINCE non valida o inesistente, ripetre l'installazione del software.");
				}
		} else if (riga.getCodEnte().equals("0001") || riga.getCodEnte().equals("0004")) {
			if (isDefault(tipoRecord, "M_R1_C1", riga.getCodSede())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C1", riga.getCodSede());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella Sedi " + e.getDescrizione() + ")");
				addError(errore, errors);
			} else {
				if (riga.getCodEnte().equals("0001")) {
					try {
						if (ListaSediEnpals.getSede(riga.getCodSede()) == null) {
							errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C1",
									riga.getCodSede());
							errore.addSuggerimenti("indicare un codice valido (v. Tabella Sedi ENPALS)");
							addError(errore, errors);
						}
					} catch (IOException e1) {
						throw new CtrlSysException("Tabella Causali Altri Enti non valida o inesistente, ripetre l'installazione del software.");
					}
				} else if (riga.getCodEnte().equals("0004")) {
					try {
						if (ListaSediCovip.getSede(riga.getCodSede()) == null) {
							errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C1",
									riga.getCodSede());
							errore.addSuggerimenti("indicare un codice valido (v. Tabella Sedi COVIP)");
							addError(errore, errors);
						}
					} catch (IOException e1) {
						throw new CtrlSysException("Tabella SEDI COVIP non valida o inesistente, ripetre l'installazione del software.");
					}
				}
			}
		}

		// A causale left at its default is reported, but the checks go on. The period checks below
		// run only for a causale found in the table.
		if (isDefault(tipoRecord, "M_R1_C2", riga.getCausale())) {
			errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C2", riga.getCausale());
			errore.addSuggerimenti("indicare un causale valida per l'ente '" + riga.getCodEnte() + " - "
					+ e.getDescrizione() + "'");
			addError(errore, errors);
		} else {
			StrCausaleAltriEnti strCau = null;
			try {
				// An unknown causale also returns at once, because the period checks below read
				// the format fields of strCau.
				strCau = ListaCausaliAltriEnti.getCausale(riga.getCodEnte(), riga.getCausale());
				if (strCau == null) {
					errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C2", riga.getCausale());
					errore.addSuggerimenti("indicare un causale valida per l'ente '" + riga.getCodEnte() + "'");
					addError(errore, errors);
					return false;
				}
			} catch (IOException e1) {
				throw new CtrlSysException("Tabella CAUSALI ALTRI ENTI non valida o inesistente, ripetre l'installazione del software.");
			}

			String DAmm = null;
			String DAaaaa = null;
			String Amm = null;
			String Aaaaa = null;
			// Characters 4-8 of ddMMyyyy give the year: "15032024" yields "2024". The string must
			// have at least 8 characters.
			String currYear = ddMMyyyy.substring(4, 8);

			if (riga.getCodEnte().equals("0001")) {
				if (isDefault(tipoRecord, "M_R1_C3", riga.getCodPosAss())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C3", riga.getCodPosAss());
					errore.addSuggerimenti("indicare la Posizione Assicurativa ENPALS");
					addError(errore, errors);
				}

				if (isDefault(tipoRecord, "M_R1_C4", riga.getRifDa())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C4", riga.getRifDa());
					errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
					addError(errore, errors);
				} else {
					// Periods are MMAAAA: characters 0-2 hold the month and 2-6 the year. A value
					// shorter than 6 characters raises StringIndexOutOfBoundsException. The bounds
					// are compared as strings, which works only because both sides have the same
					// number of digits.
					DAmm = riga.getRifDa().substring(0, 2);
					if (DAmm.compareTo("01") < 0 || DAmm.compareTo("12") > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
						// Setting a part to null marks it as invalid, so the closing comparison
						// between the periods is skipped and no second error is added for the same
						// bad value.
						DAmm = null;
					}

					DAaaaa = riga.getRifDa().substring(2, 6);
					if (DAaaaa.compareTo("1985") < 0 || DAaaaa.compareTo(currYear) > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + currYear);
						addError(errore, errors);
						DAaaaa = null;
					}
				}

				// When the causale's end format is "E", ente 0001 requires the A period to be
				// unvalued instead of checking it as MMAAAA.
				if (strCau.getFormatFinPer().equals("E")) {
					if (!verificaNonValorizzato(tipoRecord, "M_R1_C5", riga.getRifA(), errors))
						addSuggerimentiOnLastError("per un uso corretto della causale '" + riga.getCausale() + "'",
								errors);
				} else {
					if (isDefault(tipoRecord, "M_R1_C5", riga.getRifA())) {
						errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C5", riga.getRifA());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
					} else {
						Amm = riga.getRifA().substring(0, 2);
						if (Amm.compareTo("01") < 0 || Amm.compareTo("12") > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
							errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
							addError(errore, errors);
							Amm = null;
						}

						Aaaaa = riga.getRifA().substring(2, 6);
						if (Aaaaa.compareTo("1985") < 0 || Aaaaa.compareTo(currYear) > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
							errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + currYear);
							addError(errore, errors);
							Aaaaa = null;
						}
					}
				}
			} else if (riga.getCodEnte().equals("0002")) {
				if (isDefault(tipoRecord, "M_R1_C3", riga.getCodPosAss())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C3", riga.getCodPosAss());
					errore.addSuggerimenti("indicare la Posizione Assicurativa INPDAI");
					addError(errore, errors);
				} else if (!Stringhe.isInpdaiPA(riga.getCodPosAss())) {
					errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C3", riga.getCodPosAss());
					errore.addSuggerimenti("indicare una valore nel formato previsto per le Posizioni Assicurative INPDAI");
					addError(errore, errors);
				}

				// For ente 0002 the causale's formats decide each period: format "A" requires that
				// period to be unvalued.
				if (strCau.getFormatIniPer().equals("A")) {
					if (!verificaNonValorizzato(tipoRecord, "M_R1_C4", riga.getRifDa(), errors))
						addSuggerimentiOnLastError("per un uso corretto della causale '" + riga.getCausale() + "'",
								errors);
				} else {
					if (isDefault(tipoRecord, "M_R1_C4", riga.getRifDa())) {
						errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
					} else {
						DAmm = riga.getRifDa().substring(0, 2);
						if (DAmm.compareTo("01") < 0 || DAmm.compareTo("12") > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
							errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
							addError(errore, errors);
							DAmm = null;
						}

						DAaaaa = riga.getRifDa().substring(2, 6);
						if (DAaaaa.compareTo("1985") < 0 || DAaaaa.compareTo(currYear) > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
							errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + currYear);
							addError(errore, errors);
							DAaaaa = null;
						}
					}
				}

				if (strCau.getFormatFinPer().equals("A")) {
					if (!verificaNonValorizzato(tipoRecord, "M_R1_C5", riga.getRifA(), errors))
						addSuggerimentiOnLastError("per un uso corretto della causale '" + riga.getCausale() + "'",
								errors);
				} else {
					if (isDefault(tipoRecord, "M_R1_C5", riga.getRifA())) {
						errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C5", riga.getRifA());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
					} else {
						Amm = riga.getRifA().substring(0, 2);
						if (Amm.compareTo("01") < 0 || Amm.compareTo("12") > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
							errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
							addError(errore, errors);
							Amm = null;
						}

						Aaaaa = riga.getRifA().substring(2, 6);
						if (Aaaaa.compareTo("1985") < 0 || Aaaaa.compareTo(currYear) > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
							errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + currYear);
							addError(errore, errors);
							Aaaaa = null;
						}
					}
				}

				// The year and month are joined year first so that string order matches time
				// order: A "032024" gives "202403" and DA "112023" gives "202311", so A is not
				// earlier. The order check runs only when all four parts survived the checks
				// above.
				if (DAaaaa != null && DAmm != null && Aaaaa != null && Amm != null) {
					Key = Aaaaa + Amm;
					if (Key.compareTo(DAaaaa + DAmm) < 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore del Periodo A non precedente al Periodo DA");
						addError(errore, errors);
					}
				}
			} else if (riga.getCodEnte().equals("0005")) {
				// The parse assumes codPosAss holds only digits. Any other content raises
				// NumberFormatException out of this method. The accepted range is 1 to 99999.
				if (Long.parseLong(riga.getCodPosAss()) < 1L || Long.parseLong(riga.getCodPosAss()) > 99999L) {
					errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C3", riga.getCodPosAss());
					errore.addSuggerimenti("indicare un valore compreso tra 1 e 99999.");
					addError(errore, errors);
				}
				if (isDefault(tipoRecord, "M_R1_C4", riga.getRifDa())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C4", riga.getRifDa());
					errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
					addError(errore, errors);
				} else {
					DAmm = riga.getRifDa().substring(0, 2);
					// For ente 0005, DA must be January and A must be December of the same year.
					// The year must fall within the last two years: with currYear 2024, 2022 to
					// 2024 are accepted.
					if (!DAmm.equals("01")) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore nel formato '01AAAA'");
						addError(errore, errors);
						DAmm = null;
					}

					DAaaaa = riga.getRifDa().substring(2, 6);
					if (Integer.parseInt(DAaaaa) < Integer.parseInt(currYear) - 2 || DAaaaa.compareTo(currYear) > 0) {
						errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore compreso tra 01"
								+ (Integer.parseInt(currYear) - 2) + " e 12" + currYear);
						addError(errore, errors);
						DAaaaa = null;
					}
				}

				if (isDefault(tipoRecord, "M_R1_C5", riga.getRifA())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C5", riga.getRifA());
					errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
					addError(errore, errors);
				} else {
					Amm = riga.getRifA().substring(0, 2);
					if (!Amm.equals("12")) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
						errore.addSuggerimenti("indicare un valore nel formato 12AAAA");
						addError(errore, errors);
						Amm = null;
					}

					Aaaaa = riga.getRifA().substring(2, 6);

					// When DA has a valid year and A's year differs, the same-year error is added
					// and A's range check is skipped.
					if (DAaaaa != null && !DAaaaa.equals(Aaaaa)) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore del Periodo A dello stesso anno del Periodo DA");
						addError(errore, errors);
					} else if (Integer.parseInt(Aaaaa) < Integer.parseInt(currYear) - 2
							|| Aaaaa.compareTo(currYear) > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
						errore.addSuggerimenti("indicare un valore compreso tra 01"
								+ (Integer.parseInt(currYear) - 2) + " e 12" + currYear);
						addError(errore, errors);
						Aaaaa = null;
					}
				}

				if (DAaaaa != null && DAmm != null && Aaaaa != null && Amm != null && !DAaaaa.equals(Aaaaa)) {
					errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifDa());
					errore.addSuggerimenti("indicare un valore del Periodo A dello stesso anno del Periodo DA");
					addError(errore, errors);
				}
			} else if (riga.getCodEnte().equals("0003") || riga.getCodEnte().equals("0004")) {
				if (riga.getCodEnte().equals("0004")) {
					if (!verificaNonValorizzato(tipoRecord, "M_R1_C3", riga.getCodPosAss(), errors))
						addSuggerimentiOnLastError("nel caso di pagamenti '" + e.getDescrizione() + "'", errors);
				} else {
					// For ente 0003, codPosAss must be numeric and between 0 and 999999999. For
					// ente 0004 it only has to be unvalued.
					if (Long.parseLong(riga.getCodPosAss()) < 0L || Long.parseLong(riga.getCodPosAss()) > 999999999L)
					{
						errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C3", riga.getCodPosAss());
						errore.addSuggerimenti("indicare un valore compreso tra 0 e 999999999.");
						addError(errore, errors);
					}
				}

				if (isDefault(tipoRecord, "M_R1_C4", riga.getRifDa())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C4", riga.getRifDa());
					if (riga.getCodEnte().equals("0007"))
						errore.addSuggerimenti("indicare un valore nel formato AAAA");
					else
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
					addError(errore, errors);
				} else {
					DAmm = riga.getRifDa().substring(0, 2);
					if (DAmm.compareTo("01") < 0 || DAmm.compareTo("12") > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
						DAmm = null;
					}

					DAaaaa = riga.getRifDa().substring(2, 6);
					if (DAaaaa.compareTo("1985") < 0 || DAaaaa.compareTo(currYear) > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + currYear);
						addError(errore, errors);
						DAaaaa = null;
					}
				}

				if (isDefault(tipoRecord, "M_R1_C5", riga.getRifA())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C5", riga.getRifA());
					errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
					addError(errore, errors);
				} else {
					Amm = riga.getRifA().substring(0, 2);
					if (Amm.compareTo("01") < 0 || Amm.compareTo("12") > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
						Amm = null;
					}

					Aaaaa = riga.getRifA().substring(2, 6);
					if (Aaaaa.compareTo("1985") < 0 || Aaaaa.compareTo(currYear) > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
						errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + currYear);
						addError(errore, errors);
						Aaaaa = null;
					}
				}

				// For entes 0003 and 0004 both periods must fall in the same year, with DA's month
				// not after A's. Two-digit months compare correctly as strings.
				if (DAaaaa != null && DAmm != null && Aaaaa != null && Amm != null) {
					if (!DAaaaa.equals(Aaaaa)) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore del Periodo A dello stesso anno del Periodo DA");
						addError(errore, errors);
					} else if (DAmm.compareTo(Amm) > 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore del Periodo DA non superiore al Periodo A '"
								+ riga.getRifA() + "'");
						addError(errore, errors);
					}
				}
			} else if (riga.getCodEnte().equals("0006") || riga.getCodEnte().equals("0007")
					|| riga.getCodEnte().equals("0008") || riga.getCodEnte().equals("0009")
					|| riga.getCodEnte().equals("0010") || riga.getCodEnte().equals("0011")
					|| riga.getCodEnte().equals("0012") || riga.getCodEnte().equals("0013")) {
				if (!verificaNonValorizzato(tipoRecord, "M_R1_C3", riga.getCodPosAss(), errors))
					addSuggerimentiOnLastError("nel caso di pagamenti '" + e.getDescrizione() + "'", errors);

				// For ente 0007, DA must be "00" followed by a year from 1996 to currYear. There
				// is no default check first, and A must be unvalued.
				if (riga.getCodEnte().equals("0007")) {
					DAmm = riga.getRifDa().substring(0, 2);
					if (!DAmm.equals("00")) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore nel formato 00AAAA");
						addError(errore, errors);
						DAmm = null;
					}

					DAaaaa = riga.getRifDa().substring(2, 6);
					if (DAaaaa.compareTo("1996") < 0 || DAaaaa.compareTo(currYear) > 0)
					{
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore compreso tra 1996 e " + currYear);
						addError(errore, errors);
						DAaaaa = null;
					}
				} else {
					if (isDefault(tipoRecord, "M_R1_C4", riga.getRifDa())) {
						errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C4", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
					} else {
						DAmm = riga.getRifDa().substring(0, 2);

						if (DAmm.compareTo("01") < 0 || DAmm.compareTo("12") > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C4", riga.getRifDa());
							errore.addSuggerimenti("indicare un valore nel formato 'MMAAAA'");
							addError(errore, errors);
							DAmm = null;
						}

						DAaaaa = riga.getRifDa().substring(2, 6);

						// These entes accept one year ahead: with currYear 2024 the range is
						// 011985 to 122025.
						aaaa = Integer.toString(Integer.parseInt(currYear) + 1); // Considera anno succ.
						if (DAaaaa.compareTo("1985") < 0 || DAaaaa.compareTo(aaaa) > 0) {
							errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C4", riga.getRifDa());
							errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + aaaa);
							addError(errore, errors);
							DAaaaa = null;
						}
					}
				}

				if (riga.getCodEnte().equals("0007")) {
					if (!verificaNonValorizzato(tipoRecord, "M_R1_C5", riga.getRifA(), errors))
						addSuggerimentiOnLastError("nel caso di pagamenti '" + e.getDescrizione() + "'", errors);
				} else {
					if (isDefault(tipoRecord, "M_R1_C5", riga.getRifA())) {
						errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C5", riga.getRifA());
						errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
						addError(errore, errors);
					} else {
						Amm = riga.getRifA().substring(0, 2);

						if (Amm.compareTo("01") < 0 || Amm.compareTo("12") > 0) {
							errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifA());
							errore.addSuggerimenti("indicare un valore nel formato MMAAAA");
							addError(errore, errors);
							Amm = null;
						}

						Aaaaa = riga.getRifA().substring(2, 6);
						aaaa = Integer.toString(Integer.parseInt(currYear) + 1); // Considera anno succ.
						if (Aaaaa.compareTo("1985") < 0 || Aaaaa.compareTo(aaaa) > 0) {
							errore = new StrErroreF24('E', 5, tipoRecord, "M_R1_C5", riga.getRifA());
							errore.addSuggerimenti("indicare un valore compreso tra 011985 e 12" + aaaa);
							addError(errore, errors);
							Aaaaa = null;
						}
					}
				}

				if (DAaaaa != null && DAmm != null && Aaaaa != null && Amm != null) {
					Key = Aaaaa + Amm;
					if (Key.compareTo(DAaaaa + DAmm) < 0) {
						errore = new StrErroreF24('E', 2, tipoRecord, "M_R1_C5", riga.getRifDa());
						errore.addSuggerimenti("indicare un valore del Periodo A non precedente al Periodo DA");
						addError(errore, errors);
					}
				}
			}
		}

		/*
		 * Controlli sugli importi
		 */
		errore = null;
		// Both amounts are parsed before any check and must be numeric strings, or
		// NumberFormatException is raised.
		long impDebito = Long.parseLong(riga.getDebito());
		long impCredito = Long.parseLong(riga.getCredito());

		// For ente 0002, causale "RV" allows only a credit, so the debit must be unvalued. Every
		// other causale allows only a debit. Entes 0003 to 0006 also allow only a debit.
		if (riga.getCodEnte().equals("0002")) {
			if (riga.getCausale().trim().equals("RV"))
			{
				if (!verificaNonValorizzato(tipoRecord, "M_R1_C6", riga.getDebito(), errors))
					addSuggerimentiOnLastError("per un uso corretto della causale 'RV'", errors);
			} else {
				if (!verificaNonValorizzato(tipoRecord, "M_R1_C7", riga.getCredito(), errors))
					addSuggerimentiOnLastError("per un uso corretto della causale '" + riga.getCausale() + "'", errors);
			}
		} else if (riga.getCodEnte().equals("0003") || riga.getCodEnte().equals("0004")
				|| riga.getCodEnte().equals("0005") || riga.getCodEnte().equals("0006")) {
			if (!verificaNonValorizzato(tipoRecord, "M_R1_C7", riga.getCredito(), errors))
				addSuggerimentiOnLastError("nel caso versamenti '" + e.getDescrizione() + "'", errors);
		}

		// errore is null here on every path, so the amount checks always run.
		if (errore == null) {
			// Debit and credit are mutually exclusive. When both are zero, the missing-amount
			// error names the credit field for 0002 with "RV", and the debit field in every other
			// case.
			if (impCredito > 0L && impDebito > 0L) {
				errore = new StrErroreF24('E', 11, tipoRecord, "M_R1_C6",
						Stringhe.formattaEuro(impDebito));
				errore.addSuggerimenti("indicare l'IMPORTO A CREDITO '" + Stringhe.formattaEuro(impCredito)
						+ "' in alternativa all'IMPORTO A DEBITO");
				addError(errore, errors);
			} else if (impCredito == 0L && impDebito == 0L) {
				if (riga.getCodEnte().equals("0002")) {
					if (riga.getCausale().trim().equals("RV"))
					{
						errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C7", "0,00");
						addError(errore, errors);
					} else {
						errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C6", "0,00");
						addError(errore, errors);
					}
				} else if (riga.getCodEnte().equals("0003") || riga.getCodEnte().equals("0004")
						|| riga.getCodEnte().equals("0005")) {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C6", "0,00");
					addError(errore, errors);
				} else {
					errore = new StrErroreF24('E', 4, tipoRecord, "M_R1_C6", "0,00");
					errore.addSuggerimenti("indicare l'IMPORTO A CREDITO o l'IMPORTO A DEBITO");
					addError(errore, errors);
				}
			}
		}

		// This is true only when errors is empty, including entries added earlier by the caller.
		return (errors.size() == 0);
	}

    /**
     * Validates one local-authority payment row, appending each problem to errors. Returns true
     * only when the vector is empty afterwards, so errors added before this call also give false.
     * A table that cannot be read is rethrown as CtrlSysException.
     */
    public static boolean isRigaEntiOK(boolean isPagamentoConCreditiPA, final String tipoRecord, final RigaEnti riga, final String ddMMyyyy, Vector<StrErroreF24> errors) throws CtrlSysException {
        StrErroreF24 errore = null;
        // Without a tribute code the row must be completely empty. Every other field is checked
        // and the method returns before any table lookup.
        if (isDefault(tipoRecord, "L_R1_C8", riga.getCodTributo())) {
            // The suggestion is attached to the error just added to the vector.
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C1", riga.getCodEnte(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C2", riga.getChkRavvedimento(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C3", riga.getChkImmobVariati(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C4", riga.getChkAcconto(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C5", riga.getChkSaldo(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C6", riga.getNumImmobili(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C7", riga.getCreditoICI(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C9", riga.getRateazione(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C10", riga.getAnnoRif(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C11", riga.getDebito(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C12", riga.getCredito(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

            // The result reflects the whole shared vector, so errors left by earlier rows also
            // make this return false.
            return errors.size() == 0;
        } 
        // -----------------------------------------------------------------------------
        // -- CHECK TABELLA:  TRIBUTI ENTI LOCALI
        StrTributoEntiLoc strTrib = null; 
        try {
            // Payments using PA credits are looked up in a separate tribute list.
            if ( isPagamentoConCreditiPA )
                strTrib = ListaTributiEntiLocali.getTributoCreditiPA(riga.getCodTributo());
            else strTrib = ListaTributiEntiLocali.getTributo(riga.getCodTributo());

            // An unknown code stops the check here, because every later check reads strTrib.
            if (strTrib == null) {
                errore = new StrErroreF24('E', 5, tipoRecord, "L_R1_C8", riga.getCodTributo());
                errore.addSuggerimenti("indicare un codice valido" + (isPagamentoConCreditiPA ? ", per pagamenti con l'utilizzo di Crediti Commerciali" : "") + ". (v. Tabella Tributi Enti Locali)");
                addError(errore, errors);
                return false;
            }  
        } catch (IOException e) {
            // A missing or unreadable table is treated as an installation problem, not as a row
            // error.
            throw new CtrlSysException("Tabella TRIBUTI ENTI LOCALI non valida o inesistente, ripetre l'installazione del software.");
        }

        // -----------------------------------------------------------------------------
        // -- CHECK TABELLA:  ENTI dei PAGAMENTI IMPOSTE COMUNALI
        if (isDefault(tipoRecord, "L_R1_C1", riga.getCodEnte())) {
            errore = new StrErroreF24('E', 4, tipoRecord, "L_R1_C1", riga.getCodEnte());
            errore.addSuggerimenti("indicare un Codice Ente coerente con il tributo " + strTrib.getCodTributo() + " (v. Tabella Pagamenti di Imposte Comunali)");
            addError(errore, errors);
        } else {
        	String tabella = "";
            try {
                boolean found = false;
                // Tables are tried in the order T0 to T6, and the first one that contains the code
                // stops the search. tabella keeps the name of the last table tried, so the
                // exception message names the table whose read failed.
                if (!found && ( strTrib.getTabellaEnti1().equals("T0") || strTrib.getTabellaEnti2().equals("T0") || strTrib.getTabellaEnti3().equals("T0") )) {
                    tabella = "Enti T0 (Regioni)";
                    if (ListaRegioni.getRegione(riga.getCodEnte().trim()) != null) found = true;
                }
                if (!found && ( strTrib.getTabellaEnti1().equals("T1") || strTrib.getTabellaEnti2().equals("T1") || strTrib.getTabellaEnti3().equals("T1") )) {
                    tabella = "Enti T1 (Enti Locali)";
                    if (ListaEntiLocali.getEnte(riga.getCodEnte().trim()) != null) found = true;
                }
                if (!found && ( strTrib.getTabellaEnti1().equals("T2") || strTrib.getTabellaEnti2().equals("T2") || strTrib.getTabellaEnti3().equals("T2") )) {
                    tabella = "Enti T2 (Provincie)";
                    if (ListaProvincie.getProvRisco(riga.getCodEnte().trim()) != null) found = true;
                }
                if (!found && ( strTrib.getTabellaEnti1().equals("T3") || strTrib.getTabellaEnti2().equals("T3") || strTrib.getTabellaEnti3().equals("T3") )) {
                    tabella = "Enti T3 (Enti)";
                    if (ListaEntiT3.getEnte(riga.getCodEnte().trim()) != null) found = true;
                }
                if (!found && ( strTrib.getTabellaEnti1().equals("T4") || strTrib.getTabellaEnti2().equals("T4") || strTrib.getTabellaEnti3().equals("T4") )) {
                    tabella = "Enti T4 (Comuni)";
                    // A municipality is accepted only if its province code also resolves in the
                    // province table.
                    StrComune strComune = ListaComuni.getComune(riga.getCodEnte()); 
                    if (strComune != null) {
                        StrProvincia strProvincia = ListaProvincie.getProvRisco(strComune.getSiglaProv().trim());
                        if (strProvincia != null) found = true;
                    } 
                }
                if (!found && ( strTrib.getTabellaEnti1().equals("T5") || strTrib.getTabellaEnti2().equals("T5") || strTrib.getTabellaEnti3().equals("T5") )) {
                    tabella = "Enti T5 (Enti Convenzionati)";
                    // For T5 the municipality must belong to the tribute's own group, not just
                    // exist.
                    if (ListaComuni.getComuneXGruppo(strTrib.getGruppo(), riga.getCodEnte()) != null) found = true;  
                }
                if (!found && ( strTrib.getTabellaEnti1().equals("T6") || strTrib.getTabellaEnti2().equals("T6") || strTrib.getTabellaEnti3().equals("T6") )) {
                    tabella = "Enti T6 (Province delle Camere di Commercio)";
                    if (ListaProvincie.getProvEntiLoc(riga.getCodEnte().trim()) != null) found = true;
                }

                if (!found) {
                    errore = new StrErroreF24('E', 5, tipoRecord, "L_R1_C1", riga.getCodEnte().trim());
                    errore.addSuggerimenti("indicare un Codice Ente coerente con il tributo " + strTrib.getCodTributo() + " (v. Tabella Pagamenti di Imposte Comunali)");
                    addError(errore, errors);
                }
            } catch (IOException e) {
                throw new CtrlSysException("Tabella '" + tabella + "' non valida o inesistente, ripetre l'installazione del software.");
            }
        }
        
        // -----------------------------------------------------------------------------
        // -- CHECK per TRIBUTI ENTI LOCALI
        if ((strTrib.getCodMacroTributo().equals("ICI")) || (strTrib.getCodMacroTributo().equals("IMU")) || (strTrib.getCodMacroTributo().equals("IMIS")) 
        	|| (strTrib.getCodMacroTributo().equals("TASI")) || (strTrib.getCodMacroTributo().equals("TARES"))) {
            // The brackets make the lookup match whole codes only. For example, "390" matches none
            // of the entries, while "3906" is exempt from the property count.
            if (! "[3906],[3907],[3923],[3924]".contains("[" + strTrib.getCodTributo() + "]")) {
                if (isDefault(tipoRecord, "L_R1_C6", riga.getNumImmobili())) {
                    errore = new StrErroreF24('E', 4, tipoRecord, "L_R1_C6", riga.getNumImmobili());
                    errore.addSuggerimenti("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "', occorre indicare il numero degli immobili ai quali si riferisce il versamento");
                    addError(errore, errors);
                }
            }
            // TARES does not require the choice between down payment and balance.
            if (! strTrib.getCodMacroTributo().equals("TARES")) {
                // At least one of down payment or balance must be marked.
                if (isDefault(tipoRecord, "L_R1_C4", riga.getChkAcconto()) && isDefault(tipoRecord, "L_R1_C5", riga.getChkSaldo())) {
                    errore = new StrErroreF24('E', 4, tipoRecord, "L_R1_C4", riga.getChkAcconto());
                    errore.addSuggerimenti("per il Tributo '" + riga.getCodTributo() + "' occorre indicare la periodicità del versamento (es.: ACCONTO e/o SALDO)");
                    addError(errore, errors);
                }
            }
            // The ICI credit field must stay empty unless the tribute type is "B" or "0".
            if (!strTrib.getTipoTributo().equals("B") && !strTrib.getTipoTributo().equals("0")) {
                if (!verificaNonValorizzato(tipoRecord, "L_R1_C7", riga.getCreditoICI(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
            }
        } else if (strTrib.getCodMacroTributo().equalsIgnoreCase("IDS")) {
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C3", riga.getChkImmobVariati(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C6", riga.getNumImmobili(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
        } else {
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C2", riga.getChkRavvedimento(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C3", riga.getChkImmobVariati(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C4", riga.getChkAcconto(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C5", riga.getChkSaldo(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C6", riga.getNumImmobili(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
        }

        // -----------------------------------------------------------------------------
        // -- CHECK RATEAZIONE
        String formatoAnno = strTrib.getTipoPeriodo();
        // The first four characters of tipoPeriodo give the instalment format and the rest give
        // the year format. For example, "00MMAAAA" gives formatoRate "00MM" and formatoAnno
        // "AAAA". A value shorter than four characters throws here.
        String formatoRate = formatoAnno.substring(0, 4);
        formatoAnno = formatoAnno.substring(4);

        if (formatoRate.equals("0000")) {
            String rate = riga.getRateazione();
            // For tributes without instalments, "0000" counts the same as blank.
            if (rate.equals("0000")) rate = "    ";
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C9", rate, errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
        } else if (formatoRate.equals("00MM")) {
            if (!Stringhe.isNumeric(riga.getRateazione())) {
                errore = new StrErroreF24('E', 2, tipoRecord, "L_R1_C9", riga.getRateazione());
                errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato numerico 00MM");
                addError(errore, errors);
            } else {
                // This assumes a four-digit value. For example, "0003" gives nR 0 and nRR 3 and
                // passes, while "0013" or "0103" is rejected.
                int nR = Integer.parseInt(riga.getRateazione().substring(0, 2));
                int nRR = Integer.parseInt(riga.getRateazione().substring(2, 4));
                if (nR != 0 || nRR < 1 || nRR > 12) {
                    errore = new StrErroreF24('E', 2, tipoRecord, "L_R1_C9", riga.getRateazione());
                    errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato numerico 00MM, dove il numero MM rappresenta in valore numerico del Mese al quale si riferisce il versamento");
                    addError(errore, errors);
                }
            }
        } else if (formatoRate.equals("NNMM") || (formatoRate.equals("FFFF") && ! riga.getRateazione().trim().isEmpty())  ) {
            if (!Stringhe.isNumeric(riga.getRateazione())) {
                errore = new StrErroreF24('E', 2, tipoRecord, "L_R1_C9", riga.getRateazione());
                errore.addSuggerimenti("indicare un valore nel formato numerico NNMM");
                addError(errore, errors);
            } else {
                int nR = Integer.parseInt(riga.getRateazione().substring(0, 2));
                int nRR = Integer.parseInt(riga.getRateazione().substring(2, 4));
                if (formatoRate.equals("FFFF")) {
                    if ((nR==0 && nRR>0) || (nR>0 && nRR==0)) {
                        errore = new StrErroreF24('E', 2, tipoRecord, "L_R1_C9", riga.getRateazione());
                        errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione facoltativa della Rateazione, qualora indicato deve essere fornito in modo completo");
                        addError(errore, errors);
                    }
                } else if (formatoRate.equals("NNMM")) {
                    // For NNMM, neither part may be zero.
                    if (nR == 0 || nRR == 0) {
                        errore = new StrErroreF24('E', 2, tipoRecord, "L_R1_C9", riga.getRateazione());
                        errore.addSuggerimenti("indicare un valore nel formato numerico NNMM, dove il numero NN deve essere maggiore di ZERO e minore o uguale al valore MM");
                        addError(errore, errors);
                    }
                }
            }
        }

        // -----------------------------------------------------------------------------
        // -- CHECK ANNO RIFERIMENTO
        if (formatoAnno.equals("0000")) {
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C10", riga.getAnnoRif(), errors)) addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
        } else if (formatoAnno.equals("AAAA")) {
            String annoDa = "1985";
            // Characters 4 to 8 of ddMMyyyy are the year; for example, "15032024" gives "2024".
            // The years are compared as strings, which orders correctly only for four-digit
            // values.
            String annoA = ddMMyyyy.substring(4, 8);
            if ((riga.getAnnoRif().compareTo(annoDa) < 0) || (riga.getAnnoRif().compareTo(annoA) > 0)) {
                errore = new StrErroreF24('E', 5, tipoRecord, "L_R1_C10", riga.getAnnoRif());
                errore.addSuggerimenti("indicare un valore compreso tra il " + annoDa + " ed il " + annoA);
                addError(errore, errors);
            }
        }

        // -----------------------------------------------------------------------------
        if (strTrib.getFlagCompen().equals("2") || (isPagamentoConCreditiPA && strTrib.getCreditiPA().equals("N"))) {
            // solo credito ammesso
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C11", riga.getDebito(), errors)) {
                addSuggerimentiOnLastError("relativamente a quanto previsto per il Tributo '" + riga.getCodTributo() + "'", errors);
                if (isPagamentoConCreditiPA) addSuggerimentiOnLastError("congruentemente ai pagamenti per Crediti Commerciali", errors);
                return false;
            }
        } 
        
        // If only a debit is allowed, a credit ends the check with false in the same way.
        if (strTrib.getFlagCompen().equals("0")) {
            // solo debito ammesso
            if (!verificaNonValorizzato(tipoRecord, "L_R1_C12", riga.getCredito(), errors)) {
                addSuggerimentiOnLastError("relativamente a quanto previsto per il Tributo '" + riga.getCodTributo() + "'", errors);
            return false;
            }
        } 
        // importi credito-debito entrambi ammessi
        long impDebito = Long.parseLong(riga.getDebito());
        long impCredito = Long.parseLong(riga.getCredito());
        // A row may carry a credit or a debit, never both.
        if (impCredito > 0 && impDebito > 0) {
            errore = new StrErroreF24('E', 11, tipoRecord, "L_R1_C11", Stringhe.formattaEuro(impDebito));
            errore.addSuggerimenti("indicare l'IMPORTO A CREDITO '" + Stringhe.formattaEuro(impCredito) + "' in alternativa all'IMPORTO A DEBITO");
            addError(errore, errors);
        } else if (impCredito == 0 && impDebito == 0) {
            if (strTrib.getFlagCompen().equals("2")) {
                errore = new StrErroreF24('E', 4, tipoRecord, "L_R1_C12", "0,00");
                addError(errore, errors);
            }  else if (strTrib.getFlagCompen().equals("0")) {
                errore = new StrErroreF24('E', 4, tipoRecord, "L_R1_C11", "0,00");
                addError(errore, errors);
            }  else {
                errore = new StrErroreF24('E', 4, tipoRecord, "L_R1_C11", "0,00");
                errore.addSuggerimenti("indicare l'IMPORTO A CREDITO o l'IMPORTO A DEBITO");
                addError(errore, errors);
            }
        }

        // -----------------------------------------------------------------------------
        // -- CHECK IDENT.OPERAZIONE
        if ((tipoRecord.equals("VA") || tipoRecord.equals("VB")) && strTrib.withIdOperazione() == ValoreAmmesso.SI) {
            if (riga.getIdOperazione().trim().isEmpty()) {
                errore = new StrErroreF24('E', 4, tipoRecord, "IDENT_OPERAZ", riga.getIdOperazione());
                errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "' nel richiede l'indicazione obbligatoria");
                addError(errore, errors);
            }
        }
        return errors.size() == 0;
    }

	/**
	 * Checks one tributo line and appends every problem found to errors. The result is true only
	 * if errors is empty afterwards, so errors already in the vector on entry also make it false.
	 * Across the checks, code 2 marks a bad format, 4 a missing value, 5 a value outside a table
	 * or range, and 11 a debit together with a credit.
	 */
	public static boolean isRigaErarioV3OK(String tipoRecord, RigaErario riga, String ddMMyyyy, String codIdentif, Vector<StrErroreF24> errors) throws CtrlSysException {

		StrErroreF24 errore = null;

		// senza codice tributo nessun altro campo della riga deve essere valorizzato
		if (isDefault(tipoRecord, "E_R1_C1", riga.getCodTributo())) {
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C2", riga.getRatRegProv(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C3", riga.getAnnoRif(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C4", riga.getCodUffFinanziario(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C5", riga.getCodAtto(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C6", riga.getDebito(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C7", riga.getCredito(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			// A blank line is accepted only when all six other fields are also empty; each filled
			// field adds its own error.
			return errors.size() == 0;
		}

		StrTributoErario strTrib = null;

		try {
			strTrib = ListaTributiErario.getTributo(riga.getCodTributo());

			if (strTrib == null) {
				errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C1", riga.getCodTributo());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella Tributi Erario)");
				addError(errore, errors);
				return false;
			}

		} catch(IOException e) {
			// A missing or unreadable table aborts the whole check instead of being reported as a
			// line error; the table lookups below follow the same rule.
			throw new CtrlSysException("Tabella TRIBUTI ERARIO non valida o inesistente, ripetre l'installazione del software.");
		}

		// The first four characters give the rate format and the rest give the year format, e.g.
		// "00MMAAAA" splits into "00MM" and "AAAA".
		String formatoAnno = strTrib.getTipoPeriodo(); // v. tab.TRIBUTI
		String formatoRate = formatoAnno.substring(0, 4);
		formatoAnno = formatoAnno.substring(4);

		// controllo formato Rate/Regioni Prov
		if (formatoRate.equals("0000")) { // deve essere 0000
			String rate = riga.getRatRegProv();
			if(rate.equals("0000"))rate = "    "; // qui il valore 0000 e' accettato come non valorizzato
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C2", rate, errors))
				addSuggerimentiOnLastError("per un uso corretto del Tributo '" + riga.getCodTributo() + "'", errors);
		}
		else if (formatoRate.equals("00MM")) { // deve essere 00MM
			if (!Stringhe.isNumeric(riga.getRatRegProv())) { // non numerico
				errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C2", riga.getRatRegProv());
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato numerico 00MM");
				addError(errore, errors);
			}
			else { // numerico
				// Reached only for numeric values, so both halves parse. For example "0003"
				// passes, while "0013" and "0103" are rejected.
				int nR = Integer.parseInt(riga.getRatRegProv().substring(0, 2));
				int nRR = Integer.parseInt(riga.getRatRegProv().substring(2, 4));

				if (nR != 0 || nRR < 1 || nRR > 12) {
					errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato numerico 00MM, dove il numero MM rappresenta in valore numerico del Mese al quale si riferisce il versamento");
					addError(errore, errors);
				}
			}
		}
		else if (formatoRate.equals("NNMM") || (formatoRate.equals("FFFF") && !riga.getRatRegProv().trim().isEmpty())) {

			// FFFF makes the field optional: blank skips this branch, and any value is checked as
			// NNMM.
			if (!Stringhe.isNumeric(riga.getRatRegProv())) { // non numerico
				errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C2", riga.getRatRegProv());
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato numerico NNMM");
				addError(errore, errors);
			}
			else { // numerico
				int nR = Integer.parseInt(riga.getRatRegProv().substring(0, 2));
				int nRR = Integer.parseInt(riga.getRatRegProv().substring(2, 4));

				// For example "0203" passes, while "0003" and "0200" are rejected.
				if (nR == 0 || nRR == 0) {
					errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato numerico NNMM, dove il numero NN deve essere maggiore di ZERO e minore o uguale al valore MM");
					addError(errore, errors);
				}
			}
		}
		else if (formatoRate.equals("00T0")) { // deve essere 00t0
			try {
				// The table is looked up only when the "00" prefix is present, so each value gets
				// at most one error.
				if (!riga.getRatRegProv().substring(0, 2).equals("00")) {
					errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato 00T0, dove T0 è un CODICE valido (v. Tabella T0 Regioni e Province Autonome)");
					addError(errore, errors);
				}
				else if (ListaRegioni.getRegione(riga.getRatRegProv().substring(2, 4)) == null) {
					errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un CODICE REGIONE valido (v. Tabella Regioni)");
					addError(errore, errors);
				}
			} catch(IOException e) {
				throw new CtrlSysException("Tabella REGIONI non valida o inesistente, ripetre l'installazione del software.");
			}
		}
		else if (formatoRate.equals("00T1")) { // deve essere 00t1
			try {
				if (!riga.getRatRegProv().substring(0, 2).equals("00")) {
					errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato 00T1, dove T1 è un CODICE valido (v. Tabella T1 Enti Locali)");
					addError(errore, errors);
				}
				else if (ListaEntiLocali.getEnte(riga.getRatRegProv().substring(2, 4)) == null) {
					errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un CODICE ENTE LOCALE valido (v. Tabella T1 Enti Locali)");
					addError(errore, errors);
				}
			} catch(IOException e) {
				throw new CtrlSysException("Tabella ENTI LOCALI non valida o inesistente, ripetre l'installazione del software.");
			}
		}
		else if (formatoRate.equals("00T2")) { // deve essere 00t2
			try {
				if (!riga.getRatRegProv().substring(0, 2).equals("00")) {
					errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore nel formato 00T2, dove T2 è una SIGLA PROVINCIA valida (v. Tabella Province)");
					addError(errore, errors);
				}
				else if (ListaProvincie.getProvRisco(riga.getRatRegProv().substring(2, 4)) == null) {
					errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di una SIGLA PROVINCIA valida (v. Tabella Province)");
					addError(errore, errors);
				}
			} catch(IOException e) {
				throw new CtrlSysException("Tabella PROVINCE non valida o inesistente, ripetre l'installazione del software.");
			}
		}
		else if (formatoRate.equals("00T3")) { // deve essere 00t3
			try {
				// For 00T3 and 00T4 the whole four-character value is the table key, with no "00"
				// prefix check.
				if (ListaEntiT3.getEnte(riga.getRatRegProv()) == null) {
					errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un CODICE ENTE TERRITORIALE valido (v. Tabella T3)");
					addError(errore, errors);
				}
			} catch(IOException e) {
				throw new CtrlSysException("Tabella ENTI-T3 non valida o inesistente, ripetre l'installazione del software.");
			}
		}
		else if (formatoRate.equals("00T4")) { // deve essere 00t4
			try {
				if (ListaComuni.getComune(riga.getRatRegProv()) == null) {
					errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C2", riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un CODICE CATASTALE valido (v. Tabella Comuni)");
					addError(errore, errors);
				}
			} catch(IOException e) {
				throw new CtrlSysException("Tabella COMUNI-T4 non valida o inesistente, ripetre l'installazione del software.");
			}
		}

		// controllo formato Anno
		if (formatoAnno.equals("0000")) { // deve essere 0000
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C3", riga.getAnnoRif(), errors))
				addSuggerimentiOnLastError("per un uso corretto del Tributo '" + riga.getCodTributo() + "'", errors);
		}
		else if (formatoAnno.equals("AAAA")) { // deve essere 1985<->a+di
			String annoDa = "1985";
			// The upper year comes from the yyyy part of the date, e.g. "15032024" gives "2024".
			String annoA = ddMMyyyy.substring(4, 8);

			// For 6857 the range starts at 2015 and ends at the year before the date's year,
			// capped at 2020. A 2019 date gives 2018, and any date from 2021 on gives 2020.
			if (strTrib.getCodTributo().equals("6857")) {
				annoDa = "2015";
				annoA = (Integer.parseInt(annoA) < 2021) ? Integer.toString(Integer.parseInt(annoA) - 1) : "2020";
			}
			else if ("[1530][1531][1532][1533][1534][1535][1536][1537]".indexOf("[" + strTrib.getCodTributo() + "]") > -1) {
				annoDa = "1901";
			}
			else if (!strTrib.getAnnoRif().equals("0")) {
				// The table's annoRif is added to the date's year, e.g. "1" with 2024 gives 2025.
				annoA = Integer.toString(Integer.parseInt(annoA) + Integer.parseInt(strTrib.getAnnoRif()));
			}

			if (isDefault(tipoRecord, "E_R1_C3", riga.getAnnoRif())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "E_R1_C3", riga.getAnnoRif());
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore compreso tra il " + annoDa + " ed il " + annoA);
				addError(errore, errors);
			}
			else if (riga.getAnnoRif().compareTo(annoDa) < 0 || riga.getAnnoRif().compareTo(annoA) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C3", riga.getAnnoRif());
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un valore compreso tra il " + annoDa + " ed il " + annoA);
				addError(errore, errors);
			}
		}

		// controllo CodUfficio
		if (strTrib.withCodUfficio() == ValoreAmmesso.SI || strTrib.withCodUfficio() == ValoreAmmesso.Facoltativo) {
			try {
				if (strTrib.withCodUfficio() == ValoreAmmesso.SI && isDefault(tipoRecord, "E_R1_C4", riga.getCodUffFinanziario())) {
					errore = new StrErroreF24('E', 4, tipoRecord, "E_R1_C4", riga.getCodUffFinanziario());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
					addError(errore, errors);
				}
				// Any non-blank office, optional or required, must exist in the table.
				if (riga.getCodUffFinanziario().trim().length() > 0 && ListaUffici.getUfficio(riga.getCodUffFinanziario()) == null) {
					errore = new StrErroreF24('E', 5, tipoRecord, "E_R1_C4", riga.getCodUffFinanziario());
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
					addError(errore, errors);
				}
			} catch(IOException e) {
				throw new CtrlSysException("Tabella UFFICI FINANZIARI non valida o inesistente, ripetre l'installazione del software.");
			}
		}
		else {
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C4", riga.getCodUffFinanziario(), errors))
				addSuggerimentiOnLastError("per un uso corretto del Tributo '" + riga.getCodTributo() + "'", errors);
		}

		// controllo codAtto
		if (strTrib.withCodAtto() == ValoreAmmesso.SI || strTrib.withCodAtto() == ValoreAmmesso.Facoltativo) {
			if (strTrib.withCodAtto() == ValoreAmmesso.SI && isDefault(tipoRecord, "E_R1_C5", riga.getCodAtto())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "E_R1_C5", riga.getCodAtto());
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
				addError(errore, errors);
			}

			// Eleven zeros skip the format check on the act code.
			if (!riga.getCodAtto().equals("00000000000") && !Stringhe.checkCodAtto(riga.getCodAtto())) {
				errore = new StrErroreF24('E', 2, tipoRecord, "E_R1_C5", riga.getCodAtto());
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
				addError(errore, errors);
			}
		}
		else {
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C5", riga.getCodAtto(), errors))
				addSuggerimentiOnLastError("per un uso corretto del Tributo '" + riga.getCodTributo() + "'", errors);
		}

		// Debit and credit must be digit strings, or parseLong throws NumberFormatException out of
		// this method.
		long impDebito = Long.parseLong(riga.getDebito());
		long impCredito = Long.parseLong(riga.getCredito());

		// With flag "2" the debit field must be empty. With flag "0" the credit field must be
		// empty. On failure the method returns false at once, skipping the amount and
		// identifying-code checks.
		if (strTrib.getFlagCompen().equals("2")) { // solo debito
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C6", riga.getDebito(), errors)) {
				addSuggerimentiOnLastError("relativamente a quanto previsto per il Tributo '" + riga.getCodTributo() + "'", errors);
				return false;
			}
		}
		if (strTrib.getFlagCompen().equals("0")) { // solo credito
			if (!verificaNonValorizzato(tipoRecord, "E_R1_C7", riga.getCredito(), errors)) {
				addSuggerimentiOnLastError("relativamente a quanto previsto per il Tributo '" + riga.getCodTributo() + "'", errors);
				return false;
			}
		}

		if (impCredito > 0 && impDebito > 0) {
			errore = new StrErroreF24('E', 11, tipoRecord, "E_R1_C6", Stringhe.formattaEuro(impDebito));
			errore.addSuggerimenti("indicare l'IMPORTO A CREDITO '" + Stringhe.formattaEuro(impCredito) + "' in alternativa all'IMPORTO A DEBITO");
			addError(errore, errors);
		}
		else if (impCredito == 0 && impDebito == 0) {
			// With both amounts zero the error lands on the field the flag allows. Flag "2"
			// reports the credit field, and every other flag reports the debit field.
			if (strTrib.getFlagCompen().equals("2")) { // solo debito
				errore = new StrErroreF24('E', 4, tipoRecord, "E_R1_C7", "0,00");
				addError(errore, errors);
			}
			else if (strTrib.getFlagCompen().equals("0")) { // solo credito
				errore = new StrErroreF24('E', 4, tipoRecord, "E_R1_C6", "0,00");
				addError(errore, errors);
			}
			else { // indifferente
				errore = new StrErroreF24('E', 4, tipoRecord, "E_R1_C6", "0,00");
				errore.addSuggerimenti("indicare l'IMPORTO A CREDITO o l'IMPORTO A DEBITO");
				addError(errore, errors);
			}
		}

		// controllo ELENCO_CODICI
		if (strTrib.getElencoCodici().length() > 0) {
			// A non-empty code list makes the identifying code mandatory. These errors are filed
			// under "MC" instead of tipoRecord.
			if (codIdentif.trim().length() == 0) {
				errore = new StrErroreF24('E', 4, "MC", "COD_IDENTIFICATIVO", "");
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione obbligatoria di un 'Codice Identificativo'");
				addError(errore, errors);
			}
			else if(!strTrib.getElencoCodici().equals("**")) {
				// Membership is an indexOf test on the raw list text, not a split into separate
				// codes.
				if(strTrib.getElencoCodici().indexOf(codIdentif) == -1) {
					errore= new StrErroreF24('E', 5, "MC", "COD_IDENTIFICATIVO", "");
					errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione di uno dei seguenti 'Codici Identificativi': (" + strTrib.getElencoCodici() + ")");
					addError(errore, errors);
				}
			}
		}

		return errors.size() == 0;
	}

	/**
	 * Checks one Erario row and appends every problem found to errors. The result is true only if
	 * errors is empty after the checks, so errors already in the vector before the call also make
	 * it return false. It returns false early when the tax code is unknown, or when a debit or
	 * credit amount is present where the code does not allow one.
	 */
	public static boolean isRigaErarioVAOK(boolean isPagamentoConCreditiPA,String tipoRecord,RigaErario riga,String ddMMyyyy,String codIdentif,Vector<StrErroreF24> errors) throws CtrlSysException  {
		StrErroreF24 errore = null;
		StrTributoErario strTrib;

		// An empty tax-code row must be empty in every other field. The row is then judged without
		// any table lookup.
		if (isDefault(tipoRecord,"E_R1_C1",riga.getCodTributo())) {
			/*************************************************************************************************************
            ***  "Codice Tributo" NON VALORIZZATO: nessun altro campo della riga deve essere valorizzato
			*/
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C2",riga.getNumCert(),errors))  // Numero Certificazione
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'",errors);
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C3",riga.getRatRegProv(),errors))  // Rateazione/Regione/Prov
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'",errors);
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C4",riga.getAnnoRif(),errors))  // Anno di Riferimento
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'",errors);
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C5",riga.getDebito(),errors))  // Importi a Debito
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'",errors);
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C6",riga.getCredito(),errors))  // Importi a Crediti
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'",errors);

			// This counts every entry in errors, not only those added by this call.
			return (errors.size() == 0);
		}

		/* Verifico CODICE TRIBUTO */
		strTrib = null;
		try {
			// Which table is used depends on the payment type. A code found in one table may be
			// missing from the other and is then reported as invalid.
			if (isPagamentoConCreditiPA)
				strTrib = ListaTributiErario.getTributoCreditiPA(riga.getCodTributo());
			else
				strTrib = ListaTributiErario.getTributo(riga.getCodTributo());
			
			if (strTrib == null) {
				errore = new StrErroreF24('E',5,tipoRecord,"E_R1_C1",riga.getCodTributo());
				errore.addSuggerimenti("indicare un codice valido"+(isPagamentoConCreditiPA ? ", per pagamenti con l'utilizzo di Crediti Commerciali" : "")+". (v. Tabella Tributi Erario)");
				addError(errore,errors);
				return false;
			}
		} catch (IOException e) {
			// A table that cannot be read aborts the whole validation instead of producing a row
			// error.
			throw new CtrlSysException("Tabella TRIBUTI ERARIO non valida o inesistente, ripetre l'installazione del software.");
		}

		// tipoPeriodo holds two 4-character formats, so it must be at least 4 long. For example,
		// "00MMAAAA" gives the installment format "00MM" and the year format "AAAA".
		String formatoRate = strTrib.getTipoPeriodo().substring(0,4);
		// These two codes are forced to "00F2", an optional province. A blank value or "0000"
		// skips the province check further down.
		if (strTrib.getCodTributo().equals("T010") || strTrib.getCodTributo().equals("806T")) // per questi tributi si usa il formato 00F2
			formatoRate = "00F2";
		String formatoAnno = strTrib.getTipoPeriodo().substring(4);

		/* Verifico RATEAZIONE/REGIONE/PROV */
		if (formatoRate.equals("0000")) {
			String rate = riga.getRatRegProv();
			// All zeros count as not filled in, so "0000" passes where no value is allowed.
			if (rate.equals("0000"))
				rate = "    ";
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C3",rate,errors))  // Rateazione/Regione/Prov
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'",errors);
		} else if (formatoRate.equals("00MM")) {
			if (!Stringhe.isNumeric(riga.getRatRegProv())) {
				// non numerico: il formato richiesto è 00MM
				errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico 00MM");
				addError(errore,errors);
			} else {
				// (risultano due string con il formato 00XX) 00MM
				int nR = Integer.parseInt(riga.getRatRegProv().substring(0,2));
				// The value must be 4 digits here. "0007" passes, while "0013" and "0107" are
				// rejected.
				int nRR = Integer.parseInt(riga.getRatRegProv().substring(2,4));
				if (nR != 0 || nRR < 1 || nRR > 12) {
					// prefisso diverso da 00 o mese non valido
					errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico 00MM, dove il numero MM rappresenta in valore numerico del Mese al quale si riferisce il versamento");
					addError(errore,errors);
				}
			}
		} else if (formatoRate.equals("NNMM") || (formatoRate.equals("FFFF") && !riga.getRatRegProv().trim().isEmpty())) {
			/* per NNMM e FFFF dovrebbe risultare tutto numerico */
			if (!Stringhe.isNumeric(riga.getRatRegProv())) {
				// non numerico: il formato richiesto è NNMM
				errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico NNMM");
				addError(errore,errors);
			} else {
				// (risultano due string con il formato NNMM)
				int nR = Integer.parseInt(riga.getRatRegProv().substring(0,2));
				int nRR = Integer.parseInt(riga.getRatRegProv().substring(2,4));
				// For this code only NN is checked (01 to 04). MM is not checked. Because of the
				// condition above, an FFFF code reaches this branch only when the field is not
				// blank.
				if (strTrib.getCodTributo().equals("6740")) {
					if (nR == 0 || nR > 4) {
						// NN fuori dall'intervallo 01-04
						errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico NNMM, dove il numero NN deve essere compreso tra 01 e 04");
						addError(errore,errors);
					}
				} else if (formatoRate.equals("FFFF")) {
					// Installment is optional for FFFF. "0000" and fully filled values pass, while
					// "0300" and "0003" are rejected.
					if ((nR == 0 && nRR > 0) || (nR > 0 && nRR == 0) ) {
						// rateazione indicata solo in parte
						errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione facoltativa della Rateazione, qualora indicato deve essere fornito in modo completo");
						addError(errore,errors);
					}
				} else {
					// Only a zero NN or a zero MM is rejected here.
					if (nR == 0 || nRR == 0) {
						// NN o MM uguale a zero
						errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico NNMM, dove il numero NN deve essere maggiore di ZERO e minore o uguale al valore MM");
						addError(errore,errors);
					}
				}
			}
		} else if (formatoRate.equals("00T0")) {
			// T0 è un CODICE REGIONE
			try {
				if (!riga.getRatRegProv().substring(0,2).equals("00")) {
					// il formato non è 00XX
					errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato 00T0, dove T0 è un CODICE valido (v. Tabella T0 Regioni e Province Autonome)");
					addError(errore,errors);
				} else {
					if (ListaRegioni.getRegione(riga.getRatRegProv().substring(2,4)) == null) {
						// non è un CODICE REGIONE
						errore = new StrErroreF24('E',5,tipoRecord,"E_R1_C3",riga.getRatRegProv());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE REGIONE valido (v. Tabella Regioni)");
						addError(errore,errors);
					}
				}
			} catch (IOException e) {
				throw new CtrlSysException("Tabella REGIONI non valida o inesistente, ripetre l'installazione del software.");
			} 
		} else if (formatoRate.equals("00T1")) {
			// T1 è un CODICE ENTE LOCALE
			try {
				if (!riga.getRatRegProv().substring(0,2).equals("00")) {
					// il formato non è 00XX
					errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato 00T1, dove T1 è un CODICE valido (v. Tabella T1 Enti Locali)");
					addError(errore,errors);
				} else {
					if (ListaEntiLocali.getEnte(riga.getRatRegProv().substring(2,4)) == null) {
						// non è un CODICE ENTE LOCALE
						errore = new StrErroreF24('E',5,tipoRecord,"E_R1_C3",riga.getRatRegProv());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE ENTE LOCALE valido (v. Tabella T1 Enti Locali)");
						addError(errore,errors);
					}
				}
			} catch (IOException e) {
				throw new CtrlSysException("Tabella ENTI LOCALI non valida o inesistente, ripetre l'installazione del software.");
			} 
		} else if (formatoRate.equals("00T2") || (formatoRate.equals("00F2") && !riga.getRatRegProv().trim().isEmpty() && !riga.getRatRegProv().equals("0000"))) {
			// T2 è una "SIGLA PROVINCIA"
			try {
				// For "00F2" this point is reached only when the field is neither blank nor
				// "0000". The province code is the last two characters.
				if (!riga.getRatRegProv().substring(0,2).equals("00")) {
					// il formato non è 00XX
					errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C3",riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato 00T2, dove T2 è una SIGLA PROVINCIA valida (v. Tabella Province)");
					addError(errore,errors);
				} else {
					if (ListaProvincie.getProvRisco(riga.getRatRegProv().substring(2,4)) == null) {
						// non è una "SIGLA PROVINCIA"
						errore = new StrErroreF24('E',5,tipoRecord,"E_R1_C3",riga.getRatRegProv());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di una SIGLA PROVINCIA valida (v. Tabella Province)");
						addError(errore,errors);
					}
				}
			} catch (IOException e) {
				throw new CtrlSysException("Tabella PROVINCE non valida o inesistente, ripetre l'installazione del software.");
			} 
		} else if (formatoRate.equals("00T3")) {
			// T3 è un CODICE ENTE
			try {
				// T3 and T4 look up the whole field as it is, with no "00" prefix check.
				if (ListaEntiT3.getEnte(riga.getRatRegProv()) == null) {
					// non è un CODICE ENTE
					errore = new StrErroreF24('E',5,tipoRecord,"E_R1_C3",riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE ENTE TERRITORIALE valido (v. Tabella T3)");
					addError(errore,errors);
				}
			} catch (IOException e) {
				throw new CtrlSysException("Tabella ENTI-T3 non valida o inesistente, ripetre l'installazione del software.");
			} 
		} else if (formatoRate.equals("00T4")) {
			// T4 è un CODICE CATASTALE COMUNE
			try {
				if (ListaComuni.getComune(riga.getRatRegProv()) == null) {
					// non è un CODICE CATASTALE
					errore = new StrErroreF24('E',5,tipoRecord,"E_R1_C3",riga.getRatRegProv());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE CATASTALE valido (v. Tabella Comuni)");
					addError(errore,errors);
				}
			} catch (IOException e) {
				throw new CtrlSysException("Tabella COMUNI-T4 non valida o inesistente, ripetre l'installazione del software.");
			} 
		}

		/* Verifico ANNO DI RIFERIMENTO */
		if (formatoAnno.equals("0000")) {
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C4",riga.getAnnoRif(),errors))  // Anno di Riferimento
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'",errors);
		} else if (formatoAnno.equals("AAAA")) {
			/* l'anno di riferimento deve essere compreso tra annoDa e annoA */
			String annoDa = "1985";
			// The default range is from 1985 to the year of the payment date, which takes
			// characters 4 to 8 of ddMMyyyy.
			String annoA = ddMMyyyy.substring(4,8); // yyyy
			
			if (strTrib.getCodTributo().equals("6857")) {
				annoDa = "2015";
				// The upper bound is the payment year minus one, capped at 2020. A 2019 payment
				// allows 2015 to 2018, and a 2023 payment allows 2015 to 2020.
				annoA = (Integer.parseInt(annoA) < 2021 ? Integer.toString(Integer.parseInt(annoA)-1) : "2020");
			} else if ("[1530][1531][1532][1533][1534][1535][1536][1537]".indexOf("["+strTrib.getCodTributo()+"]") > -1) {
				// The brackets keep a code from matching part of another code. These codes keep
				// the payment year as the upper bound, with no table offset.
				annoDa = "1901";
			} else {
				// The table's annoRif is added to the upper bound. For example, "1" with a 2020
				// payment allows years up to 2021.
				if (!strTrib.getAnnoRif().equals("0"))
					annoA = Integer.toString(Integer.parseInt(annoA) + Integer.parseInt(strTrib.getAnnoRif()));
			}

			// A missing year is error 4. A year out of range is error 5.
			if (isDefault(tipoRecord,"E_R1_C4",riga.getAnnoRif())) {  // Anno di Riferimento
				errore = new StrErroreF24('E',4,tipoRecord,"E_R1_C4",riga.getAnnoRif());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore compreso tra il "+annoDa+" ed il "+annoA);
				addError(errore,errors);
			} else if ((riga.getAnnoRif().compareTo(annoDa) < 0) || (riga.getAnnoRif().compareTo(annoA) > 0) ) {
				errore = new StrErroreF24('E',5,tipoRecord,"E_R1_C4",riga.getAnnoRif());  // Anno di Riferimento
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore compreso tra il "+annoDa+" ed il "+annoA);
				addError(errore,errors);
			}
			
		}
		
		/* Verifico CODICE UFFICIO FINANZIARIO */
		if ((strTrib.withCodUfficio() == ValoreAmmesso.SI) || (strTrib.withCodUfficio() == ValoreAmmesso.Facoltativo)) {
			try {
				// SI requires a value, and Facoltativo allows a blank one. In both cases a
				// filled-in code must exist in the office table.
				if ((strTrib.withCodUfficio() == ValoreAmmesso.SI) && isDefault(tipoRecord,"COD_UFF",riga.getCodUffFinanziario())) {
					errore = new StrErroreF24('E',4,tipoRecord,"COD_UFF",riga.getCodUffFinanziario());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
					addError(errore,errors);
				}
				if ((riga.getCodUffFinanziario().trim().length() > 0) && (ListaUffici.getUfficio(riga.getCodUffFinanziario()) == null)) {
					errore = new StrErroreF24('E',5,tipoRecord,"COD_UFF",riga.getCodUffFinanziario());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
					addError(errore,errors);
				}
			} catch (IOException e) {
				throw new CtrlSysException("Tabella UFFICI FINANZIARI non valida o inesistente, ripetre l'installazione del software.");
			} 
		} else
			if (!verificaNonValorizzato(tipoRecord,"COD_UFF",riga.getCodUffFinanziario(),errors)) // Codice Ufficio Finanziario
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'",errors);

		/* Verifico COD.ATTO FORNITO DALL'AMM.FIN. */
		if ((strTrib.withCodAtto() == ValoreAmmesso.SI) || (strTrib.withCodAtto() == ValoreAmmesso.Facoltativo)) {
			if ((strTrib.withCodAtto() == ValoreAmmesso.SI) && isDefault(tipoRecord,"COD_ATTO",riga.getCodAtto())) {
				errore = new StrErroreF24('E',4,tipoRecord,"COD_ATTO",riga.getCodAtto());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
				addError(errore,errors);
			}
			// Eleven zeros count as no code, so they skip the format check. Under SI, whether the
			// value counts as default is decided only by isDefault above.
			if (!riga.getCodAtto().equals("00000000000") && !Stringhe.checkCodAtto(riga.getCodAtto())) { //  Codice Atto
				errore = new StrErroreF24('E',2,tipoRecord,"COD_ATTO",riga.getCodAtto());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
				addError(errore,errors);
			}
		} else
			if (!verificaNonValorizzato(tipoRecord,"COD_ATTO",riga.getCodAtto(),errors)) // Codice Atto
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'",errors);

		/* NUMERO CERTIFICAZIONE */
		if (strTrib.getCreditiPA().equals("S") && strTrib.getFlagCompen().equals("2")) { // Crediti Commerciali
			/* Crediti PA = S  -->  in campo 2 dovrà esservi sempre l'id del certificato */
			if (isDefault(tipoRecord,"E_R1_C2",riga.getNumCert())) { // Numero Certificazione (id certificato PA)
				// For commercial credits, field 2 must hold the credit id, exactly 16 digits after
				// trimming.
				errore = new StrErroreF24('E',4,tipoRecord,"E_R1_C2",riga.getNumCert());
				errore.addSuggerimenti("per l'utilizzo del Tributo '"+riga.getCodTributo()+"', occorre fornire l'identificativo del credito che si intende utilizzare");
				addError(errore,errors);
			} else if (!Stringhe.isNumeric(riga.getNumCert().trim()) || (riga.getNumCert().trim().length() != 16)) {
				errore = new StrErroreF24('E',2,tipoRecord,"E_R1_C2",riga.getNumCert());
				errore.addSuggerimenti("indicare un valore composto da 16 caratteri nel formato numerico richiesto dall'utilizzo del Tributo '"+riga.getCodTributo().trim()+"'");
				addError(errore,errors);
			}
		} else {
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C2",riga.getNumCert(),errors))  // Numero Certificazione
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'",errors);
		}

		/* Verifico se e quali valori vanno valorizzati tra Importo a Debito e Importo a Credito */
		if (strTrib.getFlagCompen().equals("2") || (isPagamentoConCreditiPA && strTrib.getCreditiPA().equals("N"))) {  // Importo a Debito non ammesso
			// Debit is not allowed when flagCompen is "2", or when a PA-credit payment uses a code
			// not enabled for PA credits. The method stops here, so the amount and identifier
			// checks are skipped.
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C5",riga.getDebito(),errors)) { // Importi a Debito
				addSuggerimentiOnLastError("relativamente a quanto previsto per il Tributo '"+riga.getCodTributo()+"'",errors);
				if (isPagamentoConCreditiPA) addSuggerimentiOnLastError("congruentemente ai pagamenti per Crediti Commerciali",errors);
				return false;
			}
		}

		if (strTrib.getFlagCompen().equals("0")) { // Flag Compensazione = 0: Importo a Credito non ammesso
			// A credit amount with flagCompen "0" also stops validation at once.
			if (!verificaNonValorizzato(tipoRecord,"E_R1_C6",riga.getCredito(),errors)) { // Importi a Crediti
				addSuggerimentiOnLastError("relativamente a quanto previsto per il Tributo '"+riga.getCodTributo()+"'",errors);
				return false;
			}
		}

		// Both amounts must be digit strings at this point. parseLong throws on anything else,
		// including a blank string.
		long impDebito = Long.parseLong(riga.getDebito());
		long impCredito = Long.parseLong(riga.getCredito());

		// Debit and credit exclude each other. The error is reported on the debit field and shows
		// the credit amount in the hint.
		if ((impCredito > 0) && (impDebito > 0)) {
			// gli importi a debito e a credito sono alternativi
			errore = new StrErroreF24('E',11,tipoRecord,"E_R1_C5",Stringhe.formattaEuro(impDebito));  // Importi a Debito
			errore.addSuggerimenti("indicare l'IMPORTO A CREDITO '"+Stringhe.formattaEuro(impCredito)+"' in alternativa all'IMPORTO A DEBITO");
			addError(errore,errors);
		} else if (impCredito == 0 && impDebito == 0) {
			// When both amounts are zero, the missing field depends on flagCompen: "2" needs a
			// credit, "0" needs a debit, and any other value accepts either.
			if (strTrib.getFlagCompen().equals("2")) {		// Campo 6 importo a credito obbligatorio con compens
				errore = new StrErroreF24('E',4,tipoRecord,"E_R1_C6","0,00");  // Importi a Crediti
				addError(errore,errors);
			} else if (strTrib.getFlagCompen().equals("0")) {  // Campo 5 importo di debito obbligatorio senza compens
				errore = new StrErroreF24('E',4,tipoRecord,"E_R1_C5","0,00");   // Importi a Debito
				addError(errore,errors);
			} else {
				errore = new StrErroreF24('E',4,tipoRecord,"E_R1_C5","0,00");   // Importi a Debito
				errore.addSuggerimenti("indicare l'IMPORTO A CREDITO o l'IMPORTO A DEBITO");
				addError(errore,errors);
			}

		}

		/* Verifico CODICE IDENTIFICATIVO */
		if (strTrib.getElencoCodici().length() > 0) {
			// Identifier errors are reported under record type "MC", not under this row's type.
			if (codIdentif.trim().length() == 0) {
				errore = new StrErroreF24('E',4,"MC","COD_IDENTIFICATIVO","");
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione obbligatoria di un 'Codice Identificativo'");
				addError(errore,errors);
			}
			else {
				// "**" accepts any identifier. Otherwise this is a substring search in the list
				// text, so any text contained in the list passes.
				if (!strTrib.getElencoCodici().equals("**") && (strTrib.getElencoCodici().indexOf(codIdentif) == -1)) {
					errore = new StrErroreF24('E',5,"MC","COD_IDENTIFICATIVO","");
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di uno dei seguenti 'Codici Identificativi': ("+strTrib.getElencoCodici()+")");
					addError(errore,errors);
				}
			}
		}

		// As above, this reflects the whole errors vector, including entries added before the
		// call.
		return (errors.size() == 0);
	}

	/**
	 * Validates one IVA row against its entry in ListaTributiIvaUe. ddMMyyyy is the reference
	 * date; only its year, characters 4 to 7, is used.
	 */
	public static boolean isRigaIvaOK(RigaIva riga, String ddMMyyyy, Vector<StrErroreF24> errors) throws CtrlSysException {
		StrErroreF24 errore = null;
		
		boolean isAnyValues =
				!isDefault("V8", "COD_UFF", riga.getCodUfficio()) ||
				!isDefault("V8", "COD_ATTO", riga.getCodAtto()) ||
				!isDefault("V8", "V_R1_C1", riga.getTipo()) ||
				!isDefault("V8", "V_R1_C2", riga.getElemIdent()) ||
				!isDefault("V8", "V_R1_C3", riga.getCodTributo()) ||
				!isDefault("V8", "V_R1_C4", riga.getAnnoRif()) ||
				!isDefault("V8", "V_R1_C5", riga.getDebito());
		
		// A row left entirely at its defaults counts as valid and records nothing.
		if (!isAnyValues)
			return true;
		
		if (isDefault("V8","V_R1_C1",riga.getTipo())) {
			errore = new StrErroreF24('E',4,"V8","V_R1_C1",riga.getTipo());
			addError(errore, errors);
		}
		
		if (isDefault("V8","V_R1_C3",riga.getCodTributo())) {
			errore = new StrErroreF24('E',4,"V8","V_R1_C3",riga.getCodTributo());
			addError(errore, errors);
		}

		if (isDefault("V8","V_R1_C5",riga.getDebito())) {
			errore = new StrErroreF24('E',4,"V8","V_R1_C5",riga.getDebito());
			addError(errore, errors);
		}
		
		StrTributoIvaUe strTrib = null;
		try {
			
			strTrib = ListaTributiIvaUe.getTributo(riga.getCodTributo());
			if (strTrib==null) {
				// # 5 = tributo inesistente o non valido
				errore = new StrErroreF24('E',5,"V8","V_R1_C3",riga.getCodTributo());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella dei Codici Tributo pre Versamenti con Elementi Identificativi)");
				addError(errore, errors);
				
				// Stop here because every later step reads strTrib's rules.
				return false;
			}
				
		} catch (IOException e) {
			throw new CtrlSysException("Tabella TRIBUTI IVA AUTO non valida o inesistente, ripetre l'installazione del software.");
		}
		
		// REXT and RINT accept only Tipo 'R'; their amount is checked further down.
		if ((riga.getCodTributo().equals("REXT")) 
		 || (riga.getCodTributo().equals("RINT"))) {
			if (!riga.getTipo().equals("R")) {
				errore = new StrErroreF24('E',5,"V8","V_R1_C1",riga.getTipo());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
								+ "prevede l'indicazione del Tipo = 'R'");
				addError(errore, errors);
			}
		}

		
		// Only identifier types 1, 3, 4, 5 and 6 are checked; any other type leaves V_R1_C2
		// unchecked.
		String tipoIdent = strTrib.getTipoIdentificativo();
		if (tipoIdent.equals("1")) {
			if (isDefault("V8","V_R1_C2",riga.getElemIdent())) {
				errore = new StrErroreF24('E',4,"V8","V_R1_C2",riga.getElemIdent());
				addError(errore, errors);
			}
			
		} //if TIPO "1"
		else
		if (tipoIdent.equals("3")) { // elemento identificativo non ammesso
			if (!verificaNonValorizzato("V8","V_R1_C2",riga.getElemIdent(), errors)) {
				addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo '"+riga.getCodTributo()+"'", errors);
			}
		} //if TIPO "3"
		else
		if (tipoIdent.equals("4")) {
			if (isDefault("V8","V_R1_C2",riga.getElemIdent())) {
				errore = new StrErroreF24('E',4,"V8","V_R1_C2",riga.getElemIdent());
				addError(errore, errors);
			}
			else 
			if (!Stringhe.isElementiIdentificativi4(riga.getElemIdent().trim())) {
				// # 2 = formato o valore del dato NON ammesso oppure errato 
				errore = new StrErroreF24('E',2,"V8","V_R1_C2",riga.getElemIdent());
				errore.addSuggerimenti("indicare il dato conformemente al formalismo previsto per il tributo '"+riga.getCodTributo()+"'");
				addError(errore, errors);
			}
		} //if TIPO "4"
		else
		if (tipoIdent.equals("5")) { // codice catastale del comune
			if (isDefault("V8","V_R1_C2",riga.getElemIdent())) {
				errore = new StrErroreF24('E',4,"V8","V_R1_C2",riga.getElemIdent());
				addError(errore, errors);
			}
			else {
				try {
					if (ListaComuni.getComune(riga.getElemIdent().trim())==null) {
						// # 5 = codice inesistente o non valido
						errore = new StrErroreF24('E',5,"V8","V_R1_C2",riga.getElemIdent());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
									+ "prevede l'indicazione di un CODICE CATASTALE valido (v. Tabella Comuni)");
						addError(errore, errors);
					}
						
				} catch (IOException e) {
					throw new CtrlSysException("Tabella Comuni non valida o inesistente, ripetre l'installazione del software.");
				}	 
			}
		} //if TIPO "5"
		else
		if (tipoIdent.equals("6")) {
			if (isDefault("V8","V_R1_C2",riga.getElemIdent())) {
				errore = new StrErroreF24('E',4,"V8","V_R1_C2",riga.getElemIdent());
				addError(errore, errors);
			}
			else
			if (!Stringhe.isElementiIdentificativi6(riga.getElemIdent().trim())) {
				// # 2 = formato o valore del dato NON ammesso oppure errato 
				errore = new StrErroreF24('E',2,"V8","V_R1_C2",riga.getElemIdent());
				errore.addSuggerimenti("indicare il dato conformemente al formalismo previsto per il tributo '"+riga.getCodTributo()+"'");
				addError(errore, errors);
			}
		} //if TIPO "6"

		
		if ((strTrib.withCodUfficio()==ValoreAmmesso.SI) || (strTrib.withCodUfficio()==ValoreAmmesso.Facoltativo)) {
			try {
				
				if ((strTrib.withCodUfficio()==ValoreAmmesso.SI) && 
						isDefault("V8","COD_UFF",riga.getCodUfficio())) {
					// #4 = inserire il valore corretto 
					errore = new StrErroreF24('E',4,"V8","COD_UFF",riga.getCodUfficio());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
								+ "prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
					addError(errore, errors);
				}
				
				// When the office code is optional, a blank value is accepted and only a filled
				// one is looked up.
				if (riga.getCodUfficio().trim().length()>0) {
					if (ListaUffici.getUfficio(riga.getCodUfficio())==null) {
						errore = new StrErroreF24('E',5,"V8","COD_UFF",riga.getCodUfficio());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
									+ "prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
						addError(errore, errors);
					}
				}
				
			} catch (IOException e) {
				throw new CtrlSysException("Tabella TRIBUTI IVA AUTO non valida o inesistente, ripetre l'installazione del software.");
			}
		}
		else {
			if (!verificaNonValorizzato("V8","COD_UFF",riga.getCodUfficio(), errors)) {
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'", errors);
			}
		}
		
		if ((strTrib.withCodAtto()==ValoreAmmesso.SI) || (strTrib.withCodAtto()==ValoreAmmesso.Facoltativo)) {
			if ((strTrib.withCodAtto()==ValoreAmmesso.SI) && 
					isDefault("V8","COD_ATTO",riga.getCodAtto())) {
				// #4 = inserire il valore corretto 
				errore = new StrErroreF24('E',4,"V8","COD_ATTO",riga.getCodAtto());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
									+ "prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
				addError(errore, errors);
			}
			
			// Eleven zeros count as an empty atto code and skip the format check.
			if (!riga.getCodAtto().equals("00000000000")) {
				if (!Stringhe.checkCodAtto(riga.getCodAtto())) {
					// # 2 = formato o valore del dato NON ammesso oppure errato 
					errore = new StrErroreF24('E',2,"V8","COD_ATTO",riga.getCodAtto());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
							+ "prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
					addError(errore, errors);
				}
			}
		} //ValoreAmmesso.SI o Facoltativo
		else {
			if (!verificaNonValorizzato("V8","COD_ATTO",riga.getCodAtto(), errors)) {
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'", errors);
			}
		}

		// The year must parse as an int even when the tributo's period is "0000"; otherwise a
		// NumberFormatException propagates.
		int aaaa = Integer.parseInt(riga.getAnnoRif());
		
		// Only the part of the period type after its first four characters is compared. Period
		// types ending in neither "AAAA" nor "0000" get no year check.
		if (strTrib.getTipoPeriodo().substring(4).equals("AAAA")) {
			if (isDefault("V8","V_R1_C4",riga.getAnnoRif())) {
				errore = new StrErroreF24('E',4,"V8","V_R1_C4",riga.getAnnoRif());
				addError(errore, errors);
			}
			else {
				// Intervallo di validità dell'anno (MIN-MAX)
				int aaaaMin = 1985;
				if (strTrib.getCodTributo().equals("8082"))
					aaaaMin = 1972;

				// For example, "15032024" gives 2024, and a tributo annoRif of "2" raises the
				// maximum to 2026.
				int aaaaMax = Integer.parseInt(ddMMyyyy.substring(4,8));
				if (!strTrib.getAnnoRif().equals("0"))
					aaaaMax = aaaaMax + Integer.parseInt(strTrib.getAnnoRif());

				if ((aaaa<aaaaMin) || (aaaa>aaaaMax)) {
					errore = new StrErroreF24('E',5,"V8","V_R1_C4",riga.getAnnoRif());  //#5 - fuori range
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
							+ "prevede l'indicazione di un valore compreso tra il "+aaaaMin+" ed il "+aaaaMax
								+"");
					addError(errore, errors);
				}
			}
		} //"AAAA"
		else
		if (strTrib.getTipoPeriodo().substring(4).equals("0000")) {
			verificaNonValorizzato("V8","V_R1_C4",riga.getAnnoRif(), errors);
		} //"0000"

		
		// Amounts are whole cents, so 50000 is Euro 500,00. A non-numeric value throws
		// NumberFormatException.
		long impDebito = Long.parseLong(riga.getDebito());

		if (impDebito==0) {
			errore = new StrErroreF24('E',4,"V8","V_R1_C5","0,00"); // #4 - non valorizzato
			errore.addSuggerimenti("indicare l'IMPORTO A DEBITO");
			addError(errore, errors);
		}
		else {
			if ((riga.getCodTributo().equals("REXT"))
			 || (riga.getCodTributo().equals("RINT"))) {
				long impDovuto = 50000L;
				// Any amount other than exactly 500,00 is recorded with severity 'W', not 'E'.
				if (impDebito!=impDovuto) {
					// #5 - valore errato/non ammesso
					errore = new StrErroreF24('W',5,"V8","V_R1_C5",Stringhe.formattaEuro(impDebito)); 				
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', "
											+ "prevede un versamento pari ad Euro 500,00");
					addError(errore, errors);
				}
			}
		}
		
		// The result reflects the whole vector, so errors already in it from earlier calls also
		// make this false.
		return (errors.size()==0);
	}

	/**
	 * Validates one INAIL row. A blank Codice Sede means the rest of the row must be blank too.
	 */
	public static boolean isRigaInailOK(boolean isPagamentoConCreditiPA, RigaInail riga, Vector<StrErroreF24> errors) throws CtrlSysException {
		String tipoRecord="VA";
		StrErroreF24 errore = null;
		
		if (isDefault(tipoRecord,"N_R1_C1",riga.getCodSede())) {
			if (!verificaNonValorizzato(tipoRecord,"N_R1_C2",riga.getNroPosAss(), errors)) {
				addSuggerimentiOnLastError("in assenza di 'Codice Sede'", errors);
			}
			if (!verificaNonValorizzato(tipoRecord,"N_R1_C3",riga.getCodControlloPA(), errors)) {
				addSuggerimentiOnLastError("in assenza di 'Codice Sede'", errors);
			}
			if (!verificaNonValorizzato(tipoRecord,"N_R1_C4",riga.getNroRif(), errors)) {
				addSuggerimentiOnLastError("in assenza di 'Codice Sede'", errors);
			}
			if (!verificaNonValorizzato(tipoRecord,"N_R1_C5",riga.getCausale(), errors)) {
				addSuggerimentiOnLastError("in assenza di 'Codice Sede'", errors);
			}
			if (!verificaNonValorizzato(tipoRecord,"N_R1_C6",riga.getDebito(), errors)) {
				addSuggerimentiOnLastError("in assenza di 'Codice Sede'", errors);
			}
			if (!verificaNonValorizzato(tipoRecord,"N_R1_C7",riga.getCredito(), errors)) {
				addSuggerimentiOnLastError("in assenza di 'Codice Sede'", errors);
			}
			
			// With no sede, none of the later checks run.
			return (errors.size()==0);
		}
		
		// This point is reached only when a sede is present, so with Crediti PA the check reports
		// on a filled code.
		if (isPagamentoConCreditiPA) {
			if (!verificaNonValorizzato(tipoRecord,"N_R1_C1",riga.getCodSede(), errors)) {
				addSuggerimentiOnLastError("per pagamenti con l'utilizzo di Crediti Commerciali", errors);
			}
		}

		try {
			if (ListaSediInail.getSede(riga.getCodSede())==null) {
				// # 5 = codice inesistente o non valido
				errore = new StrErroreF24('E',5,tipoRecord,"N_R1_C1",riga.getCodSede());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella Sedi INAIL)");
				addError(errore, errors);
			}
			
		} catch (IOException e) {
			throw new CtrlSysException("Tabella SEDI INAIL non valida o inesistente, ripetre l'installazione del software.");
		}
		
		if (isDefault(tipoRecord,"N_R1_C2",riga.getNroPosAss())) {
			errore = new StrErroreF24('E',4,tipoRecord,"N_R1_C2",riga.getNroPosAss()); // #4 - non valorizzato
			addError(errore, errors);
		}
		else {
			// The control code is validated against the position number, and the error is attached
			// to N_R1_C3.
			if (!Stringhe.isInailPA(riga.getNroPosAss(), riga.getCodControlloPA())) {
				errore = new StrErroreF24('E',5,tipoRecord,"N_R1_C3",riga.getCodControlloPA()); // #5 - valore errato/non ammesso
				errore.addSuggerimenti("indicare un valore coerente con il Numero di Posizione Assicurativa '"+riga.getNroPosAss()+"'");
				addError(errore, errors);
			}
		}
		
		if (isDefault(tipoRecord,"N_R1_C4",riga.getNroRif())) {
			errore = new StrErroreF24('E',4,tipoRecord,"N_R1_C4",riga.getNroRif()); // #4 - non valorizzato
			addError(errore, errors);
		}

		
		long impDebito = Long.parseLong(riga.getDebito());
		long impCredito = Long.parseLong(riga.getCredito());

		// Debit and credit are mutually exclusive: exactly one of them must be positive.
		if ((impCredito>0) && (impDebito>0)) {
			// debito e credito alternativi
			errore = new StrErroreF24('E',11,tipoRecord,"N_R1_C6",Stringhe.formattaEuro(impDebito));
			errore.addSuggerimenti("indicare l'IMPORTO A CREDITO '"+Stringhe.formattaEuro(impCredito)+"' in alternativa all'IMPORTO A DEBITO");
			addError(errore, errors);
		}
		else
		if ((impCredito==0) && (impDebito==0)) {
			errore = new StrErroreF24('E',4,tipoRecord,"N_R1_C6","0,00"); // #4 - non valorizzato
			errore.addSuggerimenti("indicare l'IMPORTO A DEBITO o l'IMPORTO A CREDITO");
			addError(errore, errors);
		}
		

		// As above, errors already in the vector before this call make the result false.
		return (errors.size()==0);
	}

	/**
	 * Checks one INPS row and appends any errors to the shared vector. The result is errors.size()
	 * == 0, so it is false whenever the vector already held errors from earlier checks, even if
	 * this row is fine. An unreadable table or an unhandled period format throws CtrlSysException
	 * instead of adding a row error.
	 */
	public static boolean isRigaInpsOK(boolean isPagamentoConCreditiPA, String tipoRecord, RigaInps riga, String ddMMyyyy, Vector<StrErroreF24> errors) throws CtrlSysException {		
		String mmDA;
		String aaaaDA;
		String versaAAAA;
		String versaMM;
		
		// The same variable is reused for every error. Each one is handed to addError before being
		// replaced.
		StrErroreF24 errore = null;
		
		// se la "causale INPS" e' default nessun altro campo (debito e credito compresi) deve essere valorizzato
		if (isDefault(tipoRecord, "I_R1_C2", riga.getCausale())) {
			// Each filled field adds its own error, and the same hint is attached to that last
			// error, so one row can yield up to six errors here.
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C1", riga.getCodSede(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Causale'", errors);
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C3", riga.getMatricola(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Causale'", errors);
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C4", riga.getRifDa(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Causale'", errors);
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C5", riga.getRifA(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Causale'", errors);
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C6", riga.getDebito(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Causale'", errors);
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C7", riga.getCredito(), errors)) addSuggerimentiOnLastError("in assenza di 'Codice Causale'", errors);
			// With a default causale, no other field check runs. The result depends only on
			// whether any field was filled in, plus errors already in the vector.
			return (errors.size() == 0);
		}

		// "I_R1_C1": sede INPS --> verifica il codice fornito
		try {
			// An unknown sede only adds an error and validation goes on, so later field errors are
			// still collected.
			if (ListaSediInps.getSede(riga.getCodSede()) == null) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C1", riga.getCodSede());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella Sedi INPS)");
				addError(errore, errors);
			}
		} catch (IOException e) {
			// A failed table read aborts the whole validation rather than marking the field wrong.
			throw new CtrlSysException("Tabella SEDI INPS non valida o inesistente, ripetre l'installazione del software.");
		}

		// "I_R1_C2": causale INPS
		StrCausaleInps strCaus = null;
		// The lookup table depends on the payment mode. A causale valid in one mode can be
		// rejected as unknown in the other.
		try {
			// verifica che la "causale INPS" sia nella tabella INPS
			if(isPagamentoConCreditiPA)
				strCaus = ListaCausaliInps.getCausaleCreditiPA(riga.getCausale());
			else
				strCaus = ListaCausaliInps.getCausale(riga.getCausale());
			if (strCaus == null) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C2", riga.getCausale());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella Causali INPS)");
				addError(errore, errors);
				// Stops here because every later check reads formats and flags from strCaus, which
				// is null at this point.
				return false;
			}
		} catch (IOException e) {
			throw new CtrlSysException("Tabella CAUSALI INPS non valida o inesistente, ripetre l'installazione del software.");
		}
		
		// "I_R1_C3": matricola
		if (strCaus.getFormatMatr().equals("6") || strCaus.getFormatMatr().equals(" ")) {
			if (!isDefault(tipoRecord, "I_R1_C3", riga.getMatricola())) {
				errore = new StrErroreF24('E', 3, tipoRecord, "I_R1_C3", riga.getMatricola());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' non prevede l'indicazione di questa informazione");
				addError(errore, errors);
			}			
		}
		else if (!strCaus.getFormatMatr().equals("7") && isDefault(tipoRecord, "I_R1_C3", riga.getMatricola())) {	// se matricola è obbligatoria 
			errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C3", riga.getMatricola());
			errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione obbligatoria della matricola");
			addError(errore, errors);
		}
		else {
			if (!Stringhe.isMatrINPS(riga.getMatricola(), strCaus.getFormatMatr(), riga.getCausale(), riga.getDebito(), riga.getCredito(), riga.getRifDa(), riga.getCodSede())) {
				errore = new StrErroreF24('E', 2, tipoRecord, "I_R1_C3", riga.getMatricola());
				errore.addSuggerimenti("indicare il dato conformemente al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
		}

		// I_R1_C4: DATA DA
		mmDA   = riga.getRifDa().substring(0,2);
		// Both RifDa and ddMMyyyy are cut by fixed positions. RifDa must be at least 6 characters
		// and ddMMyyyy at least 8, or substring throws StringIndexOutOfBoundsException before any
		// period check.
		aaaaDA = riga.getRifDa().substring(2,6);
		versaAAAA = ddMMyyyy.substring(4,8);
		versaMM   = ddMMyyyy.substring(2,4);
		versaMM   = versaMM.substring(versaMM.length()-2);
		// Trimming and left-padding make both parts fixed-width digits. For example, RifDa "
		// 2005" gives mmDA "00", which then fails the 01..12 month check. Without this, the string
		// comparisons below would not follow numeric order.
		mmDA   = "00"+mmDA.trim();
		mmDA   = mmDA.substring(mmDA.length()-2);
		aaaaDA = "0000"+aaaaDA.trim();
		aaaaDA = aaaaDA.substring(aaaaDA.length()-4);
		
		// Format "0" means the start period must be left empty.
		if (strCaus.getFormatIniPer().equals("0")) {
			if (!isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 3, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' non prevede l'indicazione di questa informazione");
				addError(errore, errors); 
			}
		}
		else if (strCaus.getFormatIniPer().equals("A")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if (aaaaDA.compareTo("1998") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al 1998");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo(versaAAAA+versaMM) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON SUCCESSIVO alla DATA DI VERSAMENTO '" + ddMMyyyy + "'");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("C")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if (aaaaDA.compareTo("1985") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al 1985");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo(versaAAAA+versaMM) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON SUCCESSIVO alla DATA DI VERSAMENTO '" + ddMMyyyy + "'");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("D")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("04") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione del NUMERO RATA da 01 a 04");
				addError(errore, errors);
			}
			else if (aaaaDA.compareTo("1998") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al 1998");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("E")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo("199710") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al '101997' (Ottobre 1997)");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo(versaAAAA+versaMM) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON SUCCESSIVO alla DATA DI VERSAMENTO '" + ddMMyyyy + "'");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("F")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if (aaaaDA.compareTo("1989") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al 1989");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo(versaAAAA+versaMM) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON SUCCESSIVO alla DATA DI VERSAMENTO '" + ddMMyyyy + "'");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("G")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if (aaaaDA.compareTo("1996") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al '011996' (Gennaio 1996)");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo(versaAAAA+versaMM) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON SUCCESSIVO alla DATA DI VERSAMENTO '" + ddMMyyyy + "'");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("I") || strCaus.getFormatIniPer().equals("J")) { // facoltativo
			if (!isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				if (aaaaDA.equals("0000") || mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
					errore = new StrErroreF24('E', 2, tipoRecord, "I_R1_C4", riga.getRifDa());
					errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione facoltativa di tale attributo che, se indicato, deve essere nel formato MMAAAA");
					addError(errore, errors);
				} else if (aaaaDA.compareTo(versaAAAA) > 0) {
					errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
					errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione facoltativa di tale attributo che, se indicato, non può essere SUCCESSIVO all'anno della DATA DI VERSAMENTO '" + versaAAAA + "'");
					addError(errore, errors);
				}
			}
		}
		else if (strCaus.getFormatIniPer().equals("L")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo("200102") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al '022001' (Febbraio 2001)");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo(versaAAAA+versaMM) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON SUCCESSIVO alla DATA DI VERSAMENTO '" + ddMMyyyy + "'");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("M")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo("197304") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al '041973' (Aprile 1973)");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("N")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmDA.compareTo("01") <  0 || mmDA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if ((aaaaDA+mmDA).compareTo("200501") < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione di un valore NON PRECEDENTE al '012005' (Gennaio 2005)");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatIniPer().equals("P")) {
			if (isDefault(tipoRecord, "I_R1_C4", riga.getRifDa())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (!(mmDA+aaaaDA).equals(versaMM+versaAAAA)) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C4", riga.getRifDa());
				errore.addSuggerimenti("l'utilizzo della causale '" + riga.getCausale() + "' prevede l'indicazione del periodo di versamento, indicare '" + versaMM+versaAAAA + "'");
				addError(errore, errors);
			}
		}
		else 
			throw new CtrlSysException("Formato 'INIZIO PERIODO' (" + strCaus.getFormatIniPer() + ") non gestito. Occorre installare la nuova versione del software.");
		
		// I_R1_C5: DATA A (e coerenza con "I_R1_C4": DATA DA)
		String aaaaA = riga.getRifA().substring(2,6);
		// Unlike the DA parts, aaaaA and mmA are not trimmed or padded. The comparisons below
		// treat RifA as already six zero-filled digits.
		String mmA   = riga.getRifA().substring(0,2);
		if      (strCaus.getFormatFinPer().equals("0")) { // non deve essere valorizzato
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C5", riga.getRifA(), errors))
				addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso della Causale '" + riga.getCausale() + "'", errors);
		}
		else if (strCaus.getFormatFinPer().equals("A")) {
			if (isDefault(tipoRecord, "I_R1_C5", riga.getRifA())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C5", riga.getRifA());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmA.compareTo("01") <  0  || mmA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C5", riga.getRifA());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if (!aaaaA.equals(aaaaDA)) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C5", riga.getRifA());
				errore.addSuggerimenti("indicare lo stesso anno del 'PERIODO DA' (" + riga.getRifDa() + ")");
				addError(errore, errors);
			}
			else if (mmA.compareTo(mmDA) < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C5", riga.getRifA());
				errore.addSuggerimenti("indicare un valore 'NON PRECEDENTE' al 'PERIODO DA' (" + riga.getRifDa() + ")");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatFinPer().equals("B")) {
			if (isDefault(tipoRecord, "I_R1_C5", riga.getRifA())) {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C5", riga.getRifA());
				errore.addSuggerimenti("in relazione al formalismo previsto per la causale '" + riga.getCausale() + "'");
				addError(errore, errors);
			}
			else if (mmA.compareTo("01") <  0  || mmA.compareTo("12") > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C5", riga.getRifA());
				errore.addSuggerimenti("indicare un mese valido");
				addError(errore, errors);
			}
			else if ((aaaaA+mmA).compareTo(aaaaDA+mmDA) < 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C5", riga.getRifA());
				errore.addSuggerimenti("indicare un valore NON PRECEDENTE al 'PERIODO DA' (" + riga.getRifDa() + ")");
				addError(errore, errors);
			}
		}
		else if (strCaus.getFormatFinPer().equals("E")) {
			// Format E makes the end period optional. When filled, it must be a valid month, a
			// year other than 0000, and not before the start.
			if (!isDefault(tipoRecord, "I_R1_C5", riga.getRifA())) {
				if (aaaaA.equals("0000") || mmA.compareTo("01") <  0  || mmA.compareTo("12") > 0) {
					errore = new StrErroreF24('E', 2, tipoRecord, "I_R1_C5", riga.getRifA());
					errore.addSuggerimenti("facoltatico, se indicato deve essere nel formato MMAAAA");
					addError(errore, errors);					
				}
				else if ((aaaaA+mmA).compareTo(aaaaDA+mmDA) < 0) {
					errore = new StrErroreF24('E', 5, tipoRecord, "I_R1_C5", riga.getRifA());
					errore.addSuggerimenti("indicare un valore NON PRECEDENTE al 'PERIODO DA' (" + riga.getRifDa() + ")");
					addError(errore, errors);
				}
			}
		}
		else 
			throw new CtrlSysException("Formato 'FINE PERIODO' (" + strCaus.getFormatFinPer() + ") non gestito. Occorre installare la nuova versione del software.");
		
		// I_R1_C6: IMPORTO A DEBITO 
		boolean abilitoImportoDebito = false;
				
		// candidato al DEBITO
		if (!strCaus.getFlagCompen().equals("R")) {
			// A debit is allowed unless the flag is "R". When paying with PA credits, the causale
			// must also be marked "S" for that use.
			abilitoImportoDebito = true;
			if(isPagamentoConCreditiPA) {
				if(!strCaus.getCreditiPA().equals("S")) {
					// caso di causale NON prevista per il pagamento con Crediti PA
					abilitoImportoDebito = false;
				}
			}
		}
		if (!abilitoImportoDebito) {
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C6", riga.getDebito(), errors)) {
			    addSuggerimentiOnLastError("relativamente a quanto previsto per la Causale '" + riga.getCausale() + "'", errors);
			    if(isPagamentoConCreditiPA)			
			    	addSuggerimentiOnLastError("in caso di pagamenti con Crediti Commerciali", errors);
				// Returns at once when a disallowed debit is filled, so the credit check and the
				// debit/credit consistency checks never run for this row.
				return false;
			}
		}
		
		// I_R1_C7: IMPORTO A CREDITO
		boolean abilitoImportoCredito = false;
		if (!strCaus.getFlagCompen().equals("D")) {
			abilitoImportoCredito = true;
		    // For causali PXX and P10, a start year before 1998 forbids any credit amount. This
		    // relies on aaaaDA already being padded.
		    if ((strCaus.getCodice().equals("PXX") || strCaus.getCodice().equals("P10")) && aaaaDA.compareTo("1998") < 0)
				abilitoImportoCredito = false; // ANNO < 1998
		}
		if (!abilitoImportoCredito) {
			if (!verificaNonValorizzato(tipoRecord, "I_R1_C7", riga.getCredito(), errors)) {
			    addSuggerimentiOnLastError("relativamente a quanto previsto per Causale '" + riga.getCausale() + "'", errors);
				return false;
			}
		}
		
		// Amounts must be integer digit strings. A blank or non-numeric value throws
		// NumberFormatException, which is not caught here and is not turned into a row error.
		long impDebito  = Long.parseLong(riga.getDebito());
		long impCredito = Long.parseLong(riga.getCredito());
		// Debit and credit are mutually exclusive, and the error is reported on the debit field.
		if ((impCredito > 0) && (impDebito > 0)) {
			errore = new StrErroreF24('E', 11, tipoRecord, "I_R1_C6", Stringhe.formattaEuro(impDebito));
			errore.addSuggerimenti("indicare l'IMPORTO A CREDITO '" + Stringhe.formattaEuro(impCredito) + "' in alternativa all'IMPORTO A DEBITO");
			addError(errore, errors);
		} 
		else if ((impCredito == 0) && (impDebito == 0)) {			
			// The "R" flag is the same one that forbids a debit above, so here only a credit could
			// have made the row valid.
			if ( strCaus.getFlagCompen().equals("R") ) {	// è prevista SOLO COMPENSAZIONE
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C7", "0,00");
				addError(errore, errors);
			} else if ( strCaus.getFlagCompen().equals("D") ) {	// è previsto SOLO DEBITO
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C6", "0,00");
				addError(errore, errors);
			} else {
				errore = new StrErroreF24('E', 4, tipoRecord, "I_R1_C6", "0,00");
				errore.addSuggerimenti("indicare l'IMPORTO A DEBITO o l'IMPORTO A CREDITO");
				addError(errore, errors);
			}
		}		
		return (errors.size() == 0);
	}

	/**
	 * Checks one Regioni row, appending errors to the shared vector. A default tribute code
	 * requires every other field to be empty. Otherwise the region code, the tribute code and the
	 * formats of rateazione and year are checked, then the debit and credit pair.
	 */
	public static boolean isRigaRegioniOK(boolean isPagamentoConCreditiPA, String tipoRecord, RigaRegioni riga, String ddMMyyyy, Vector<StrErroreF24> errors) throws CtrlSysException
	{
		StrErroreF24 errore = null;
		
		if(isDefault(tipoRecord,"R_R1_C2", riga.getCodTributo()))
		{
			if( !verificaNonValorizzato(tipoRecord, "R_R1_C1", riga.getCodRegione(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			if( !verificaNonValorizzato(tipoRecord, "R_R1_C3", riga.getRateazione(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			if( !verificaNonValorizzato(tipoRecord, "R_R1_C4", riga.getAnnoRif(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			if( !verificaNonValorizzato(tipoRecord, "R_R1_C5", riga.getDebito(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			if( !verificaNonValorizzato(tipoRecord, "R_R1_C6", riga.getCredito(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			
			// The result reflects the whole errors vector, so errors already collected before this
			// call also make it false.
			return (errors.size()==0);
		}
		
		// verifica presenza cod.regione
		try
		{
			// An unknown region is recorded but checking goes on, since the tribute lookup does
			// not depend on it.
			if(ListaRegioni.getRegione(riga.getCodRegione())==null)
			{
				errore = new StrErroreF24('E', 5, tipoRecord, "R_R1_C1", riga.getCodRegione());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella delle Regioni)");
				addError(errore, errors);
			}
		}
		catch(IOException e)
		{
			throw new CtrlSysException("Tabella REGIONI non valida o inesistente, ripetre l'installazione del software.");
		}

		// verifica presenza cod.tributo
		StrTributoRegioni strTrib = null;
		try
		{
			// With Crediti Commerciali the tribute is looked up in a separate list, so a code
			// valid for ordinary payments can be rejected here.
			if(isPagamentoConCreditiPA)
				strTrib = ListaTributiRegioni.getTributoCreditiPA(riga.getCodTributo());
			else
				strTrib = ListaTributiRegioni.getTributo(riga.getCodTributo());
			
			if(strTrib==null)
			{
				errore = new StrErroreF24('E', 5, tipoRecord, "R_R1_C2", riga.getCodTributo());
				errore.addSuggerimenti("indicare un codice valido"+(isPagamentoConCreditiPA ? ", per pagamenti con l'utilizzo di Crediti Commerciali" : "")+". (v. Tabella dei Tributi Regione)");
				addError(errore, errors);
				// Return early because every later check reads strTrib.
				return false;
			}
		}
		catch(IOException e)
		{
			throw new CtrlSysException("Tabella TRIBUTI REGIONI non valida o inesistente, ripetre l'installazione del software.");
		}
		
		// verifica Rateazione
		String formatoAnno  = strTrib.getTipoPeriodo();
		// The period format packs two formats into one string: the first four characters govern
		// Rateazione and the rest govern Anno Riferimento, e.g. "00MMAAAA" gives "00MM" and
		// "AAAA". It must hold at least four characters.
		String formatoRate = formatoAnno.substring(0, 4);
		formatoAnno = formatoAnno.substring(4);
		
		errore = null;
		if(formatoRate.equals("0000"))
		{
			String rate = riga.getRateazione();
			// An all-zero rateazione counts as not filled, so "0000" passes where the tribute
			// allows no rateazione.
			if(rate.equals("0000"))
				rate = "    ";
			if(!verificaNonValorizzato(tipoRecord, "R_R1_C3", rate, errors))
				addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo'"+riga.getCodTributo()+"'", errors);
		}
		else if(formatoRate.equals("00MM"))
		{
			if(!Stringhe.isNumeric(riga.getRateazione()))
			{
				errore = new StrErroreF24('E', 2, tipoRecord, "R_R1_C3", riga.getRateazione());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico 00MM");
				addError(errore, errors);
			}
			else
			{
				int nR = Integer.parseInt(riga.getRateazione().substring(0, 2));
				int nRR = Integer.parseInt(riga.getRateazione().substring(2, 4));
				
				// Only "00" followed by a month from 01 to 12 is accepted, e.g. "0003" passes
				// while "0013" and "0103" fail.
				if(nR!=0 || nRR<1 || nRR>12)
				{
					errore = new StrErroreF24('E', 2, tipoRecord, "R_R1_C3", riga.getRateazione());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico 00MM, dove il numero MM rappresenta in valore numerico del Mese al quale si riferisce il versamento");
					addError(errore, errors);
				}
			}
		}
		else if(formatoRate.equals("NNMM") || (formatoRate.equals("FFFF") && (!riga.getRateazione().trim().isEmpty())))
		{
			if(!Stringhe.isNumeric(riga.getRateazione()))
			{
				errore = new StrErroreF24('E', 2, tipoRecord, "R_R1_C3", riga.getRateazione());
				errore.addSuggerimenti("indicare un valore nel formato numerico NNMM");
				addError(errore, errors);
			}
			else
			{
				int nR = Integer.parseInt(riga.getRateazione().substring(0, 2));
				int nRR = Integer.parseInt(riga.getRateazione().substring(2, 4));
				
				if(formatoRate.equals("FFFF"))
				{
					// Both halves must be zero or both non-zero, e.g. "0102" and "0000" pass while
					// "0100" and "0003" fail.
					if((nR==0 && nRR>0) || (nR>0 && nRR==0))
					{
						errore = new StrErroreF24('E', 2, tipoRecord, "R_R1_C3", riga.getRateazione());
						errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione facoltativa della Rateazione, qualora indicato deve essere fornito in modo completo");
						addError(errore, errors);
					}
				}
				else if(formatoRate.equals("NNMM"))
				{
					// A zero in either half is rejected, e.g. "0012" or "0300".
					if(nR==0 || nRR==0)
					{
						errore = new StrErroreF24('E', 2, tipoRecord, "R_R1_C3", riga.getRateazione());
						errore.addSuggerimenti("indicare un valore nel formato numerico NNMM, dove il numero NN deve essere maggiore di ZERO e minore o uguale al valore MM");
						addError(errore, errors);
					}
				}
			}
		}
		// altrimenti valore libero
		
		// verifica Anno Riferimento
		if(formatoAnno.equals("0000"))
		{
			if(!verificaNonValorizzato(tipoRecord, "R_R1_C4", riga.getAnnoRif(), errors))
				addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo'"+riga.getCodTributo()+"'", errors);		}
		else if(formatoAnno.equals("AAAA"))
		{
			// The years are compared as strings, which orders correctly only for four-digit
			// values. ddMMyyyy "15032024" gives the upper bound "2024".
			String annoDa = "1985";
			String annoA = ddMMyyyy.substring(4, 8);
			if(riga.getAnnoRif().compareTo(annoDa)<0 || riga.getAnnoRif().compareTo(annoA)>0)
			{
				errore = new StrErroreF24('E', 5, tipoRecord, "R_R1_C4", riga.getAnnoRif());
				errore.addSuggerimenti("in relazione a quanto previsto per l'uso del Tributo'"+riga.getCodTributo()+"', indicare un valore compreso tra il "+annoDa+" ed il "+annoA);
				addError(errore, errors);
			}
		}

		// per i tributi solo a credito, o non ammessi con Crediti Commerciali, il debito non deve essere valorizzato
		if(((!strTrib.getFlagCompen().equals("2")) && !(isPagamentoConCreditiPA && strTrib.getCreditiPA().equals("N")))
				|| verificaNonValorizzato(tipoRecord, "R_R1_C5", riga.getDebito(), errors))
		{
			// credito 
			if( strTrib.getFlagCompen().equals("0") )
				if( !verificaNonValorizzato(tipoRecord, "R_R1_C6", riga.getCredito(), errors) )
				{
					addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo'"+riga.getCodTributo()+"'", errors);
					// Stop here: the amount checks below would be meaningless once a forbidden
					// credit is filled.
					return false;
				}
			
			long impDebito, impCredito;
			// Both amounts are assumed to be digit strings at this point, since parseLong throws
			// on anything else.
			impDebito = Long.parseLong(riga.getDebito());
			impCredito = Long.parseLong(riga.getCredito());
			
			// Debit and credit are mutually exclusive on one row.
			if(impCredito>0 && impDebito>0)
			{
				errore = new StrErroreF24('E', 11, tipoRecord, "R_R1_C5", Stringhe.formattaEuro(impDebito));
				errore.addSuggerimenti("indicare l'IMPORTO A CREDITO '"+Stringhe.formattaEuro(impCredito)+"' in alternativa all'IMPORTO A DEBITO");
				addError(errore, errors);
			}
			else if(impCredito==0 && impDebito==0)
			{					
				// With both amounts zero, the error points at the column the tribute allows:
				// credit for flag "2", debit for flag "0", and debit with a hint to fill either
				// column otherwise.
				if(strTrib.getFlagCompen().equals("2"))
				{
					errore = new StrErroreF24('E', 4, tipoRecord, "R_R1_C6", "0,00");
					addError(errore, errors);
				}
				else if(strTrib.getFlagCompen().equals("0"))
				{
					errore = new StrErroreF24('E', 4, tipoRecord, "R_R1_C5", "0,00");
					addError(errore, errors);
				}
				else
				{
					errore = new StrErroreF24('E', 4, tipoRecord, "R_R1_C5", "0,00");
					errore.addSuggerimenti("indicare l'IMPORTO A DEBITO o l'IMPORTO A CREDITO");
					addError(errore, errors);
				}
			}
		}
		else 
		{
			// Attach tribute-specific hints to the error just added by verificaNonValorizzato.
			addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo'"+riga.getCodTributo()+"'", errors);
			if(isPagamentoConCreditiPA)
				addSuggerimentiOnLastError("congruentemente ai pagamenti per Crediti Commerciali", errors);
			return false;
		}
		
		return (errors.size()==0);
	}
	
	/**
	 * Checks one Accise row. Its structure matches the Regioni check, plus the province,
	 * identifier, office and act checks. The tribute lookup depends on the entity code as well.
	 */
	public static boolean isRigaAcciseOK(boolean isPagamentoConCreditiPA, String tipoRecord, RigaAccise riga, String ddMMyyyy, Vector<StrErroreF24> errors) throws CtrlSysException
	{
		StrErroreF24 errore = null;
		
		if(isDefault(tipoRecord,"A_R1_C3", riga.getCodTributo()))
		{
			if( !verificaNonValorizzato(tipoRecord, "A_R1_C1", riga.getCodEnte(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			if( !verificaNonValorizzato(tipoRecord, "A_R1_C2", riga.getSiglaProv(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			
			if( !verificaNonValorizzato(tipoRecord, "A_R1_C4", riga.getIdentificativo(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			if( !verificaNonValorizzato(tipoRecord, "A_R1_C5", riga.getRateazione(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			if( !verificaNonValorizzato(tipoRecord, "A_R1_C6", riga.getPeriodoRif(), errors) )
				addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);

			// Only V9 records carry office, act and amount at C7 to C9; otherwise the amount is at
			// C7.
			if(tipoRecord.equals("V9"))
			{
				if( !verificaNonValorizzato(tipoRecord, "A_R1_C7", riga.getCodUff(), errors) )
					addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
	
				if( !verificaNonValorizzato(tipoRecord, "A_R1_C8", riga.getCodAtto(), errors) )
					addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
	
				if( !verificaNonValorizzato(tipoRecord, "A_R1_C9", riga.getDebito(), errors) )
					addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			}
			else
			{
				if( !verificaNonValorizzato(tipoRecord, "A_R1_C7", riga.getDebito(), errors) )
					addSuggerimentiOnLastError("in assenza di 'Codice Tributo'", errors);
			}
			
			// As with the Regioni row, any error already in the vector makes this false.
			return (errors.size()==0);
		}
		
		// verifica presenza cod.ente
		try
		{
			// An unknown entity is recorded without stopping, but the tribute lookup that follows
			// uses the same code.
			if(ListaEntiAccise.getEnte(riga.getCodEnte())==null)
			{
				errore = new StrErroreF24('E', 5, tipoRecord, "A_R1_C1", riga.getCodEnte());
				errore.addSuggerimenti("indicare un codice valido (v. Tabella degli Enti Accise)");
				addError(errore, errors);
			}
		}
		catch(IOException e)
		{
			throw new CtrlSysException("Tabella ENTI ACCISE non valida o inesistente, ripetre l'installazione del software.");
		}

		// verifica presenza cod.tributo
		StrTributoAccise strTrib = null;
		try
		{
			if(isPagamentoConCreditiPA)
				strTrib = ListaTributiAccise.getTributoCreditiPA(riga.getCodEnte(), riga.getCodTributo());
			else
				strTrib = ListaTributiAccise.getTributo(riga.getCodEnte(), riga.getCodTributo());
			
			if(strTrib==null)
			{
				errore = new StrErroreF24('E', 5, tipoRecord, "A_R1_C3", riga.getCodTributo());
				errore.addSuggerimenti("indicare un codice valido per l'ente '"+riga.getCodEnte()+"'"+(isPagamentoConCreditiPA ? ", per pagamenti con l'utilizzo di Crediti Commerciali" : "")+". (v. Tabella dei Tributi Accise)");
				addError(errore, errors);
				// Return early because every later check reads strTrib.
				return false;
			}
		}
		catch(IOException e)
		{
			throw new CtrlSysException("Tabella TRIBUTI ACCISE non valida o inesistente, ripetre l'installazione del software.");
		}
		
		// verifica cod.prov
		if(!strTrib.isWithProvincia())
		{
			if(!verificaNonValorizzato(tipoRecord, "A_R1_C2", riga.getSiglaProv(), errors))
				addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo '"+strTrib.getCodTributo()+"'", errors);
		}
		else
		{			
			try
			{
				// Provinces are looked up through getProvRisco, not through a general list.
				if(ListaProvincie.getProvRisco(riga.getSiglaProv())==null)
				{
					errore = new StrErroreF24('E', 5, tipoRecord, "A_R1_C2", riga.getSiglaProv());
					errore.addSuggerimenti("indicare un codice valido (v. Tabella delle Province)");
					addError(errore, errors);
				}
			}
			catch(IOException e)
			{
				throw new CtrlSysException("Tabella PROVICE non valida o inesistente, ripetre l'installazione del software.");
			}
		}		
		
		// verifica cod.identificativo
		try
		{
			if(strTrib.getFormatoIdent().equals("0"))
			{
				if(!verificaNonValorizzato(tipoRecord, "A_R1_C4", riga.getIdentificativo(), errors))
					addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del tributo '"+strTrib.getCodTributo()+"'", errors);
			}
			else
			{
				// The identifier is validated against the list of provinces returned by
				// getStrProvRisco, using the tribute's identity format.
				String lstProvRisco = ListaProvincie.getStrProvRisco();
				if(!Stringhe.isAcciseIdent(riga.getIdentificativo(), lstProvRisco, strTrib.getFormatoIdent()))
				{
					errore = new StrErroreF24('E', 2, tipoRecord, "A_R1_C4", riga.getIdentificativo());
					errore.addSuggerimenti("indicare un valore formalmente corretto, in base a quanto previsto per il tipo identità '"+strTrib.getFormatoIdent()+"'");
					addError(errore, errors);
				}
			}
		}
		catch(IOException e)
		{
			throw new CtrlSysException("Tabella PROVICE non valida o inesistente, ripetre l'installazione del software.");
		}
		
		// verifica Rateazione
		if(strTrib.isWithRateazione())
		{
			if(!Stringhe.isNumeric(riga.getRateazione()))
			{
				errore = new StrErroreF24('E', 2, tipoRecord, "A_R1_C5", riga.getRateazione());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico NNMM");
				addError(errore, errors);
			}
			else
			{
				int nR = Integer.parseInt(riga.getRateazione().substring(0, 2));
				int nRR = Integer.parseInt(riga.getRateazione().substring(2, 4));
				
				// NN must be between 1 and MM, e.g. "0203" passes and "0302" fails.
				if(nR==0 || nRR==0 || nR>nRR)
				{
					errore = new StrErroreF24('E', 2, tipoRecord, "A_R1_C5", riga.getRateazione());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un valore nel formato numerico NNMM, dove il numero NN deve essere maggiore di ZERO e minore o uguale al valore MM");
					addError(errore, errors);
				}
			}
		}
		else
		{
			if(!verificaNonValorizzato(tipoRecord, "A_R1_C5", riga.getRateazione(), errors))
				addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo '"+strTrib.getCodTributo()+"'", errors);
		}
		
		// verifica cod.periodo riferimento
		if(strTrib.getTipoPeriodo().equals("000000"))
		{
			if(!verificaNonValorizzato(tipoRecord, "A_R1_C6", riga.getPeriodoRif(), errors))
				addSuggerimentiOnLastError("in relazione a quanto previsto per l'uso del Tributo '"+strTrib.getCodTributo()+"'", errors);
		}
		else 
		{
			// esiste un formato previsto per cod Periodo Riferimento (errori possibili)
			
			// se è la stringa di default
			if(isDefault(tipoRecord,"A_R1_C6", riga.getPeriodoRif()))
			{
				errore = new StrErroreF24('E', 4, tipoRecord, "A_R1_C6", riga.getPeriodoRif());
				addError(errore, errors);				
			}
			else
			{				// dovrebbe essere un valore MMAAAA
				// The period is expected as MMAAAA, six digits, e.g. "032023" gives mm 3 and aaaa
				// 2023.
				int mm = Integer.parseInt(riga.getPeriodoRif().substring(0, 2));
				int aaaa = Integer.parseInt(riga.getPeriodoRif().substring(2, 6));
				
				String frmMM = strTrib.getTipoPeriodo().substring(0, 2);
				String frmAAAA = strTrib.getTipoPeriodo().substring(2, 6);
				// valore massimo consentito per AAAA in base a quanto previsto per il tributo, ed alla data di versamento
				int  aaaaMax = Integer.parseInt(ddMMyyyy.substring(4, 8)); 
				if(!strTrib.getAnnoRif().equals("0"))
					aaaaMax += Integer.parseInt(strTrib.getAnnoRif());  
				
				if(strTrib.getTipoPeriodo().equals("000000") && (!isDefault(tipoRecord,"A_R1_C6", riga.getPeriodoRif())))
				{
					// anche non previsto
					addSuggerimentiOnLastError("in relazione al formalismo previsto per il tributo '"+riga.getCodTributo()+"'", errors);
				}
				else if((frmMM.equals("00") && mm!=0) || (frmAAAA.equals("0000")  && aaaa!=0))
				{
					// previsto un valore pari a 0
					errore = new StrErroreF24('E', 2, tipoRecord, "A_R1_C6", riga.getPeriodoRif());
					errore.addSuggerimenti("indicare nel formato '"+strTrib.getTipoPeriodo()+"'");
					addError(errore, errors);
				}
				else if((frmMM.equals("MM") && (mm<=0 || mm>12)) || (frmAAAA.equals("AAAA") && (aaaa<1985 || aaaa>aaaaMax)))
				{
					// previsto un valore minimo di 1
					// oppure devono essere validi entro precisi limiti
					errore = new StrErroreF24('E', 2, tipoRecord, "A_R1_C6", riga.getPeriodoRif());
					errore.addSuggerimenti("indicare un valore nel formato '"+strTrib.getTipoPeriodo()+"', NON SUCCESSIVO al "+ aaaaMax);
					addError(errore, errors);
				}				
			}
		}
		
		String rigaUff = "A_R1_C7";
		String rigaAtto = "A_R1_C8";
		String rigaImp = "A_R1_C9";
		// VB records lay the fields out differently: the amount sits at A_R1_C7, and office and
		// act use their own identifiers.
		if(tipoRecord.equals("VB"))
		{
			rigaUff = "COD_UFF_ACCISE";
			rigaAtto = "COD_ATTO_ACCISE";
			rigaImp = "A_R1_C7";
		}
		
		// verifica Codice Ufficio
		if( strTrib.withCodUfficio()==ValoreAmmesso.SI || strTrib.withCodUfficio()==ValoreAmmesso.Facoltativo)
		{
			try
			{
				// A required office code must not be left at its default value.
				if(strTrib.withCodUfficio() == ValoreAmmesso.SI && isDefault(tipoRecord, rigaUff, riga.getCodUff()))
				{
					errore = new StrErroreF24('E', 4, tipoRecord, rigaUff, riga.getCodUff());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
					addError(errore, errors);
				}
				
				// A blank office code is only an error when required, which the check above
				// covers, so the table is looked up only for non-blank codes.
				if(riga.getCodUff().trim().length()>0 && ListaUffici.getUfficio(riga.getCodUff())==null)
				{
					errore = new StrErroreF24('E', 5, tipoRecord, rigaUff, riga.getCodUff());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione di un CODICE UFFICIO valido (v. Tabella dei Codici Uffici Finanziari)");
					addError(errore, errors);
				}
			}
			catch(IOException e)
			{
				throw new CtrlSysException("Tabella UFFICI FINANZIARI non valida o inesistente, ripetre l'installazione del software.");
			}
		}
		else
		{
			if(!verificaNonValorizzato(tipoRecord, rigaUff, riga.getCodUff(), errors))
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'", errors);
		}
		
		// verifica Codice Atto
		if(strTrib.withCodAtto()==ValoreAmmesso.SI || strTrib.withCodAtto()==ValoreAmmesso.Facoltativo)
		{
			if(strTrib.withCodAtto() == ValoreAmmesso.SI && isDefault(tipoRecord, rigaAtto, riga.getCodAtto()))
			{
				errore = new StrErroreF24('E', 4, tipoRecord, rigaAtto, riga.getCodAtto());
				errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
				addError(errore, errors);
			}
			
			// An all-zero act code is treated as absent and skips the format check.
			if(!riga.getCodAtto().equals("00000000000"))
			{
				if(!Stringhe.checkCodAtto(riga.getCodAtto()))
				{
					errore = new StrErroreF24('E', 2, tipoRecord, rigaAtto, riga.getCodAtto());
					errore.addSuggerimenti("l'utilizzo del Tributo '"+riga.getCodTributo()+"', prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
					addError(errore, errors);
				}
			}
		}
		else
		{
			if(!verificaNonValorizzato(tipoRecord, rigaAtto, riga.getCodAtto(), errors))
				addSuggerimentiOnLastError("per un uso corretto del Tributo '"+riga.getCodTributo()+"'", errors);
		}

		long impDebito;
		impDebito = Long.parseLong(riga.getDebito());
		// Accise rows have no credit column, so a zero debit is always an error.
		if(impDebito==0)
		{
			errore = new StrErroreF24('E', 4, tipoRecord, rigaImp, "0,00");
			addError(errore, errors);
		}

		return (errors.size()==0);
	}
	/**
	 * Verifica della correttezza di un record VE
	 */
	public static boolean isRigaSemplificatoOK(RigaSemplificato riga, String ddMMyyyy, Vector<StrErroreF24> errors) throws CtrlSysException {
		String tpRec = "VE";
		StrErroreF24 errore = null;

		// controllo sezione
		if (isDefault(tpRec, "S_R1_C1", riga.getSezione())) {
			if (!verificaNonValorizzato(tpRec, "S_R1_C2", riga.getCodTributo(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C3", riga.getCodEnte(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C4", riga.getChkRavvedimento(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C5", riga.getChkImmobVariati(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C6", riga.getChkAcconto(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C7", riga.getChkSaldo(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C8", riga.getNumImmobili(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C9", riga.getRateazione(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C10", riga.getAnnoRif(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C11", riga.getCreditoICI(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C12", riga.getDebito(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			if (!verificaNonValorizzato(tpRec, "S_R1_C13", riga.getCredito(), errors))
				addSuggerimentiOnLastError("in assenza di 'Codice Sezione'", errors);
			// The result depends on the whole vector, so an entry already present when the method
			// is called makes it false.
			return (errors.size() == 0);
		} else {
			// controllo codice tributo:
			if (isDefault(tpRec, "S_R1_C2", riga.getCodTributo())) {
				errore = new StrErroreF24('E', 4, tpRec, "S_R1_C2", riga.getCodTributo());
				errore.addSuggerimenti("indicare un codice valido ed inerente alla sezione indicata sulla riga in oggetto");
				addError(errore, errors);
			}
			else {
				if (riga.getSezione().equals("ER")) {
					if (!verificaNonValorizzato(tpRec, "S_R1_C4", riga.getChkRavvedimento(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'ER'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C5", riga.getChkImmobVariati(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'ER'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C6", riga.getChkAcconto(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'ER'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C7", riga.getChkSaldo(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'ER'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C8", riga.getNumImmobili(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'ER'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C11", riga.getCreditoICI(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'ER'", errors);

					RigaErario er = new RigaErario();

					er.setCodTributo(riga.getCodTributo());
					try {
						StrTributoErario t = ListaTributiErario.getTributo(riga.getCodTributo());
						if (t != null) {
							// Office and atto are copied only when the tributo table allows them.
							// If the table cannot be read or the code is not listed, they are left
							// unset.
							if (t.withCodUfficio() != ValoreAmmesso.NO)
								er.setCodUffFinanziario(riga.getCodUfficio());
							if (t.withCodAtto() != ValoreAmmesso.NO)
								er.setCodAtto(riga.getCodAtto());
						}
					}
					catch (IOException e) {
					}
					// The VE rateazione column feeds the regione/provincia field here, which is
					// why E_R1_C3 is mapped back to S_R1_C9 below.
					er.setRegioneProvincia(riga.getRateazione());
					er.setAnnoRif(riga.getAnnoRif());
					er.setDebito(riga.getDebito());
					er.setCredito(riga.getCredito());
					if (!isRigaErarioVAOK(false, "VA", er, ddMMyyyy, "", errors)) {
						// Cambio il record-type
						for (StrErroreF24 strErroreF24 : errors) {
							strErroreF24.setRecordType(tpRec);
							if (strErroreF24.getFieldName().equals("E_R1_C1")) {
								strErroreF24.setFieldName("S_R1_C2");
							} else if (strErroreF24.getFieldName().equals("E_R1_C3")) {
								strErroreF24.setFieldName("S_R1_C9");
							} else if (strErroreF24.getFieldName().equals("E_R1_C4")) {
								strErroreF24.setFieldName("S_R1_C10");
							} else if (strErroreF24.getFieldName().equals("E_R1_C5")) {
								strErroreF24.setFieldName("S_R1_C12");
							} else if (strErroreF24.getFieldName().equals("E_R1_C6")) {
								strErroreF24.setFieldName("S_R1_C13");
							}
						}
						return (false);
					} else {
						return (true);
					}
				} else if (riga.getSezione().equals("RG")) {
					if (!verificaNonValorizzato(tpRec, "S_R1_C4", riga.getChkRavvedimento(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'RG'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C5", riga.getChkImmobVariati(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'RG'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C6", riga.getChkAcconto(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'RG'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C7", riga.getChkSaldo(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'RG'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C8", riga.getNumImmobili(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'RG'", errors);
					if (!verificaNonValorizzato(tpRec, "S_R1_C11", riga.getCreditoICI(), errors))
						addSuggerimentiOnLastError("per un corretto uso dei tributi della sezione 'RG'", errors);

					if (!riga.getCodUfficio().trim().isEmpty()) {
						errore = new StrErroreF24('E', 3, tpRec, "COD_UFF", riga.getCodUfficio());
						errore.addSuggerimenti("i tributi della sezione 'RG' non prevedono l'indicazione del Codice Ufficio");
						addError(errore, errors);
					}
					// A code made only of zeros counts as absent: "000000000" becomes "" and
					// raises no error.
					if (!riga.getCodAtto().replaceAll("[0]", "").isEmpty()) {
						errore = new StrErroreF24('E', 3, tpRec, "COD_UFF", riga.getCodAtto());
						errore.addSuggerimenti("i tributi della sezione 'RG' non prevedono l'indicazione del Codice Atto");
						addError(errore, errors);
					}
					RigaRegioni re = new RigaRegioni();
					re.setCodTributo(riga.getCodTributo());
					re.setCodRegione(riga.getCodEnte());
					re.setRateazione(riga.getRateazione());
					re.setAnnoRif(riga.getAnnoRif());
					re.setDebito(riga.getDebito());
					re.setCredito(riga.getCredito());
					if (!isRigaRegioniOK(false, "VA", re, ddMMyyyy, errors)) {
						// Cambio il record-type
						for (StrErroreF24 strErroreF24 : errors) {
							strErroreF24.setRecordType(tpRec);
							if (strErroreF24.getFieldName().equals("R_R1_C1")) {
								strErroreF24.setFieldName("S_R1_C3");
							} else if (strErroreF24.getFieldName().equals("R_R1_C2")) {
								strErroreF24.setFieldName("S_R1_C2");
							} else if (strErroreF24.getFieldName().equals("R_R1_C3")) {
								strErroreF24.setFieldName("S_R1_C9");
							} else if (strErroreF24.getFieldName().equals("R_R1_C4")) {
								strErroreF24.setFieldName("S_R1_C10");
							} else if (strErroreF24.getFieldName().equals("R_R1_C5")) {
								strErroreF24.setFieldName("S_R1_C12");
							} else if (strErroreF24.getFieldName().equals("R_R1_C6")) {
								strErroreF24.setFieldName("S_R1_C13");
							}
						}
						return (false);
					} else {
						return (true);
					}
				} else if (riga.getSezione().equals("EL")) {
					RigaEnti el = new RigaEnti();
					try {
						StrTributoEntiLoc t = ListaTributiEntiLocali.getTributo(riga.getCodTributo());
						// The operation id is copied only when the tributo allows it; otherwise
						// the enti row has none.
						if (t != null && t.withIdOperazione() != ValoreAmmesso.NO) {
							el.setIdOperazione(riga.getIdOperazione());
						}
					} catch (IOException e) {
					}

					el.setCodEnte(riga.getCodEnte());
					// Only the exact value "1" sets a flag; blank or any other value gives false.
					el.setChkRavvedimento(riga.getChkRavvedimento().equals("1"));
					el.setChkImmobVariati(riga.getChkImmobVariati().equals("1"));
					el.setChkAcconto(riga.getChkAcconto().equals("1"));
					el.setChkSaldo(riga.getChkSaldo().equals("1"));
					el.setNumImmobili(riga.getNumImmobili());
					el.setCreditoICI(riga.getCreditoICI());
					el.setCodTributo(riga.getCodTributo());
					el.setRateazione(riga.getRateazione());
					el.setAnnoRif(riga.getAnnoRif());
					el.setDebito(riga.getDebito());
					el.setCredito(riga.getCredito());
					if (!isRigaEntiOK(false, "VA", el, ddMMyyyy, errors)) {
						// Cambio il record-type
						for (StrErroreF24 strErroreF24 : errors) {
							strErroreF24.setRecordType(tpRec);
							if (strErroreF24.getFieldName().equals("IDENT_OPERAZ")) {
								strErroreF24.setFieldName("ID_OPERAZIONE");
							} else if (strErroreF24.getFieldName().equals("L_R1_C1")) {
								strErroreF24.setFieldName("S_R1_C3");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C2")) {
								strErroreF24.setFieldName("S_R1_C4");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C3")) {
								strErroreF24.setFieldName("S_R1_C5");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C4")) {
								strErroreF24.setFieldName("S_R1_C6");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C5")) {
								strErroreF24.setFieldName("S_R1_C7");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C6")) {
								strErroreF24.setFieldName("S_R1_C8");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C7")) {
								strErroreF24.setFieldName("S_R1_C11");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C8")) {
								strErroreF24.setFieldName("S_R1_C2");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C9")) {
								strErroreF24.setFieldName("S_R1_C9");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C10")) {
								strErroreF24.setFieldName("S_R1_C10");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C11")) {
								strErroreF24.setFieldName("S_R1_C12");
							}
							else if (strErroreF24.getFieldName().equals("L_R1_C12")) {
								strErroreF24.setFieldName("S_R1_C13");
							}
						}
						return (false);
					}
					return (true);
				}
			}
		}
		// Reached when the section is none of ER, RG or EL, and also after the missing-tributo
		// error above, since that branch does not return.
		errore = new StrErroreF24('E', 5, tpRec, "S_R1_C1", riga.getSezione());
		addError(errore, errors);
		return (false);
	}

	/**
	 * Verifica della correttezza di un record VF
	 */
	public static boolean isRigaPredeterminataOK(RigaPredeterminato riga, String ddMMyyyy, Vector<StrErroreF24> errors) throws CtrlSysException {
		String tipoRecord = "VF";
		StrErroreF24 errore = null;
		StrTributoErario strTrib = null;

		try {
			strTrib = ListaTributiPredeterminato.getTributo(riga.getCodTributo());
			if (strTrib == null) {
				errore = new StrErroreF24('E', 5, tipoRecord, "COD_TRIB", riga.getCodTributo());
				errore.addSuggerimenti("indicare un codice valido. (v. Tabella Tributi F24 Predeterminato)");
				addError(errore, errors);
				return (false);
			}
		} catch (IOException e) {
			// An unreadable tributi table stops the whole check instead of producing a per-record
			// error.
			throw new CtrlSysException("Tabella Tributi F24 Predeterminato non valida o inesistente, ripetre l'installazione del software.");
		}
		// Controllo l'attributo 'atto'
		if (isDefault(tipoRecord, "COD_ATTO", riga.getCodice_atto())) {
			errore = new StrErroreF24('E', 4, tipoRecord, "COD_ATTO", riga.getCodice_atto());
			addError(errore, errors);
		} else {
			if (!Stringhe.checkCodAtto(riga.getCodice_atto())) {
				errore = new StrErroreF24('E', 2, tipoRecord, "COD_ATTO", riga.getCodice_atto());
				errore.addSuggerimenti("l'utilizzo del Tributo '" + riga.getCodTributo() + "', prevede l'indicazione del CODICE ATTO fornito dall'Amministrazione Finanziaria");
				addError(errore, errors);
			}
		}
		// ---------------------------------------------------
		// controllo l'anno in base alla tabella dei tributi
		// ------
		String formatoAnno = strTrib.getTipoPeriodo();

		// Only the characters from index 4 onwards are read: "0000" means no year may be given,
		// and "AAAA" means a year is required.
		formatoAnno = formatoAnno.substring(4);
		if (formatoAnno.equals("0000")) {
			if (!verificaNonValorizzato(tipoRecord, "ANNO_RIF", riga.getAnnoRif(), errors))
				addSuggerimentiOnLastError("per un uso corretto del Codice Tributo '" + riga.getCodTributo() + "'", errors);
		} else if (formatoAnno.equals("AAAA")) {
			// Controllo l'anno compreso tra il 1985 e l'anno della delega
			String annoDa = "1985";
			// ddMMyyyy must be at least 8 characters, or substring throws.
			String annoA = ddMMyyyy.substring(4, 8); // Anno del documento di
														// delega !!!
			if (riga.getAnnoRif().compareTo(annoDa) < 0 || riga.getAnnoRif().compareTo(annoA) > 0) {
				errore = new StrErroreF24('E', 5, tipoRecord, "ANNO_RIF", riga.getAnnoRif());
				errore.addSuggerimenti("indicare un valore compreso tra il " + annoDa + " ed il " + annoA);
				addError(errore, errors);
			}
		}
		if (isDefault(tipoRecord, "IMP_DEBITO", riga.getDebito())) {
			// The error shows "0,00" rather than the raw field value.
			errore = new StrErroreF24('E', 4, tipoRecord, "IMP_DEBITO", "0,00");
			addError(errore, errors);
		}
		return (errors.size() == 0);
	}

	/**
	 * Maps W to 4, E to 8 and S to 16, and returns the highest. Other types, and an empty vector,
	 * give 0.
	 */
	public static int getMaxRc(Vector<StrErroreF24> errors) {
		int rc = 0;
		for (int i = 0; i < errors.size(); i++) {
			StrErroreF24 errore = errors.elementAt(i);
			if (errore.getTipo() == 'W') {
				if (rc < 4)
					rc = 4;
			} else {
				if (errore.getTipo() == 'E') {
					if (rc < 8)
						rc = 8;
				} else if (errore.getTipo() == 'S') {
					if (rc < 16)
						rc = 16;
				}
			}
		}
		return (rc);
	}

	private void refreshPercentuale(long totale, long parziale) {
		// The scan progress is scaled to 80% and then offset by _oldPerc. For example, 50 of 200
		// gives 25 × 0.8 = 20. totale must not be 0.
		long newPerc = Math.round(parziale * 100.0 / totale * 0.8);

		// refresh sulla percentuale
		CtrlFile.refreshPercentuale(100L, _oldPerc + newPerc);
	}

	private void printRiepilogo(int prPag, Vector<StrErroreF24> errors) throws CtrlSysException {
		String TpRecM = "MC";
		if (F24.isFlussoIntermediari())
			TpRecM = "MI";
		String spaces = "                                                                                ";
		String saldo = getContenutoCampo(prPag, 0, TpRecM, "DISPLAY_SALDO_TOT").trim();
		String dtVer = getContenutoCampo(prPag, 0, TpRecM, "DT_VERSAMENTO");
		String msg = "";

		addError(new StrErroreF24('I', 7), errors);
		msg = "+===> Pagamento n°" + prPag + " di € " + saldo + " del " + dtVer + " <================================================================================";
		// Banner lines are cut to 79 characters plus a closing border, so each one is 80 wide. The
		// trailing '=' run and the 80 spaces make the text long enough to cut.
		addError(new StrErroreF24(msg.substring(0, 79) + "+"), errors);

		// The debit account is printed only for intermediary flows with a non-zero total whose
		// origin is not a payment on the intermediary's own account.
		if (F24.isFlussoIntermediari() && !saldo.trim().equals("0,00")) {
			if (F24.getFlagOrigine() != Origine.F24IntermSuProprioCc && F24.getFlagOrigine() != Origine.F24IntermSuProprioCc_AltreSH) {
				String iban = "";
				String abi = "", cab = "", ccn = "", cin = "";

				iban = getContenutoCampo(prPag, 0, "MI", "INTESTATARIO_IBAN");
				abi = getContenutoCampo(prPag, 0, "MI", "INTESTATARIO_ABI");
				cab = getContenutoCampo(prPag, 0, "MI", "INTESTATARIO_CAB");
				ccn = getContenutoCampo(prPag, 0, "MI", "INTESTATARIO_CONTO");
				cin = getContenutoCampo(prPag, 0, "MI", "INTESTATARIO_CIN");

				// The IBAN takes precedence. The ABI/CAB/account/CIN form is used only when the
				// IBAN is blank.
				if (iban.trim().length() > 0)
					msg = "|   con addebito su :'" + iban + "'";
				else
					msg = "|   con addebito su ABI:'" + abi + "' CAB:'" + cab + "' c/c n°'" + ccn + "' CIN:'" + cin + "'";
				msg += spaces;
				addError(new StrErroreF24(msg.substring(0, 79) + "|"), errors);
			}
		}
		String cf = "", denom = "";
		// A non-blank denomination is printed alone. Otherwise the surname and name are printed,
		// preceded by the versante line when FLAG_VERS is "1".
		if ((denom = getContenutoCampo(prPag, 0, TpRecM, "CONTR_DENOM").trim()).length() > 0) {
			cf = getContenutoCampo(prPag, 0, TpRecM, "CONTR_CF").trim();
			msg = "|   Contribuente : " + cf + " - " + denom + spaces;
			addError(new StrErroreF24(msg.substring(0, 79) + "|"), errors);
		} else {
			// FLAG_VERS is always read from the MC record, even when TpRecM is MI.
			if (getContenutoCampo(prPag, 0, "MC", "FLAG_VERS").equals("1")) {
				cf = getContenutoCampo(prPag, 0, TpRecM, "VERS_CF").trim();
				denom = getContenutoCampo(prPag, 0, TpRecM, "VERS_COGN").trim() + " " + getContenutoCampo(prPag, 0, TpRecM, "VERS_NOME").trim();
				msg = "|   Versante : " + cf + " - " + denom + spaces;
				addError(new StrErroreF24(msg.substring(0, 79) + "|"), errors);
			}
			cf = getContenutoCampo(prPag, 0, TpRecM, "CONTR_CF").trim();
			denom = getContenutoCampo(prPag, 0, TpRecM, "CONTR_COGN").trim() + " " + getContenutoCampo(prPag, 0, TpRecM, "CONTR_NOME").trim();
			msg = "|   Contribuente : " + cf + " - " + denom + spaces;
			addError(new StrErroreF24(msg.substring(0, 79) + "|"), errors);
		}

	}

	private void printEsito(boolean isEsitoOk, String tipo, Vector<StrErroreF24> errors) {
		// Payment outcomes use info codes 5 and 6; any other tipo uses 15 and 16.
		if (tipo.equals("PAGAMENTO")) {
			if (isEsitoOk)
				addError(new StrErroreF24('I', 5), errors);
			else
				addError(new StrErroreF24('I', 6), errors);
		} else {
			if (isEsitoOk) {
				addError(new StrErroreF24('I', 15), errors);
			} else {
				addError(new StrErroreF24('I', 16), errors);
			}
		}
	}

	private void setErrorsCommit(Vector<StrErroreF24> listaErrori, Vector<StrErroreF24> errors) {
		for (int i = 0; i < errors.size(); i++) {
			StrErroreF24 errore = errors.elementAt(i);
			listaErrori.addElement(errore);
			int rc = 0;
			if (errore.getTipo() == 'W')
				rc = 4;
			else if (errore.getTipo() == 'E')
				rc = 8;
			else if (errore.getTipo() == 'S')
				rc = 16;
			// maxRc only ever rises within this method and is kept across calls, so it holds the
			// worst code of every committed batch.
			if (maxRc < rc)
				maxRc = rc;
		}
		// oltre 100 errori con esito non solo di avvertimento, rc massimo
		if (maxRc > 4 && listaErrori.size() > 100)
			maxRc = 16;
	}

	//---------------------------------------------------------------------------
	// Determina gli esiti finali del controllo.
	//     E': <INVOCATA INTERNAMENTE>
	//   PRE: L'oggetto inErrori deve essere inizializzato.
	//  POST: Gli esiti finali del controllo vengono determinati e incapsulati
	//        in inErrori.
	//---------------------------------------------------------------------------
	public void setEsitoFinale( Vector<StrErroreF24> inErrori )
	{
		//------------------------------------------------------------------------
		// Variabili locali.
		//------------------------------------------------------------------------
		String			msg		= "";			// Messaggio.
		// Every entry is inserted at index 0, so the header reads in reverse order of the calls
		// below. The final top of the list is: blank, code 1, OGGETTO line, TIPO line, blank, code
		// 3, blank, outcome text, blank, code 15 or 16, blank boundary, then the original entries.
		StrErroreF24	errore	= null;			// Generica istanza di un errore.

	//------------------------------------------------------------------------
	// Scrive la prima 'boundary' nei messaggi di errore.
	//------------------------------------------------------------------------
	inErrori.add( 0, new StrErroreF24('I', 0) );

	//------------------------------------------------------------------------
	// Predispone l'esito finale della validazione.
	//------------------------------------------------------------------------
	int rc = getMaxRc(inErrori);
	//------------------------------------------------------------------------
	// RC > 0: sono stati riscontrati errori o anomalie.
	//------------------------------------------------------------------------
	if( rc > 0 )
	{
		// An RC above 4 means errors that block validation (negative outcome). An RC from 1 to 4
		// means only minor anomalies, so the file is still validated.
		if( rc > 4 )
		{
			errore = new StrErroreF24( 'I', 16 );
			inErrori.add( 0, errore );
			//------------------------------------------------------------------------
			// Blank.
			//------------------------------------------------------------------------
			inErrori.add( 0, new StrErroreF24('I', 0) );
			//------------------------------------------------------------------------
			// "ESITO: Negativo."
			//------------------------------------------------------------------------
			msg = "- I controlli sul file '" + F24.getFileName() + "' hanno " +
					"riscontrato gli ERRORI, che non ne consentono la validazione " +
					"(ESITO NEGATIVO), e le anomalie non gravi di seguito riportate.";
			errore = new StrErroreF24( msg );
			inErrori.add( 0, errore );
		}
		else
		{
			errore = new StrErroreF24( 'I', 15 );
			inErrori.add( 0, errore );
			//------------------------------------------------------------------------
			// Blank.
			//------------------------------------------------------------------------
			inErrori.add( 0, new StrErroreF24('I', 0) );
			//------------------------------------------------------------------------
			// "ESITO: Positivo con riserva."
			//------------------------------------------------------------------------
			msg = "- I controlli sul file '" + F24.getFileName() + "' hanno " +
					"dato ESITO POSITIVO, pur evidenziando alcune anomalie non " +
					"gravi. Il file risulta comunque VALIDATO e pronto per la fase " +
					"di 'Predisposizione all'invio'.";
			errore = new StrErroreF24( msg );
			inErrori.add( 0, errore );
		}
	}
	else
	{
		// With RC zero or negative, the same code 15 is used as for the minor-anomaly case.
		errore = new StrErroreF24( 'I', 15 );
		inErrori.add( 0, errore );
		//------------------------------------------------------------------------
		// Blank.
		//------------------------------------------------------------------------
		inErrori.add( 0, new StrErroreF24('I', 0) );
		//------------------------------------------------------------------------
		// "ESITO: Positivo."
		//------------------------------------------------------------------------
		msg = "- I controlli sul file '" + F24.getFileName() + "' hanno " +
				"dato ESITO POSITIVO. Il file risulta quindi VALIDATO e " +
				"pronto per la fase di 'Predisposizione all'invio'.";
		errore = new StrErroreF24( msg );
		inErrori.add( 0, errore );
	}

	//------------------------------------------------------------------------
	// Blank.
	//------------------------------------------------------------------------
	inErrori.add( 0, new StrErroreF24('I', 0) );
	inErrori.add( 0, new StrErroreF24('I', 3) );
	//------------------------------------------------------------------------
	// Blank.
	//------------------------------------------------------------------------
	inErrori.add( 0, new StrErroreF24('I', 0) );

	//------------------------------------------------------------------------
	// Tipologia F24.
	//------------------------------------------------------------------------
	try
	{
		// If the origin matches none of these values, no TIPO line is added. Only a
		// CtrlSysException produces the "unknown type" line.
		if( ( F24.getFlagOrigine() == Origine.F24IntermSuCcDelVersante )
			|| ( F24.getFlagOrigine() == Origine.F24IntermSuCcDelVersante_AltreSH ) )
			inErrori.add( 0, new StrErroreF24('I', 10) );
		else if( ( F24.getFlagOrigine() == Origine.F24IntermSuProprioCc )
				 || ( F24.getFlagOrigine() == Origine.F24IntermSuProprioCc_AltreSH ) )
			inErrori.add( 0, new StrErroreF24('I', 11) );
		else if( ( F24.getFlagOrigine() == Origine.F24OnLine )
				 || ( F24.getFlagOrigine() == Origine.F24OnLine_AltreSH ) )
			inErrori.add( 0, new StrErroreF24('I', 12) );
		else if( F24.getFlagOrigine() == Origine.F24DaUnico )
			inErrori.add( 0, new StrErroreF24('I', 13) );
		else if( F24.getFlagOrigine() == Origine.F24Da730Precompilata )
			inErrori.add( 0, new StrErroreF24('I', 14) );
		else if( F24.getFlagOrigine() == Origine.F24Web )
			inErrori.add( 0, new StrErroreF24('I', 17) );
	}
	catch (CtrlSysException ne) { inErrori.add( 0, new StrErroreF24("*    TIPO: Tipologia sconosciuta.                                              *") ); }

	//------------------------------------------------------------------------
	// File elaborato.
	//------------------------------------------------------------------------
	msg = "* OGGETTO: FILE '" + F24.getFileName();
	// The prefix "* OGGETTO: FILE '" is 17 characters. A longer line is cut to 74 characters plus
	// "...", which is 77. The closing quote then makes exactly 78, so the line always ends up 80
	// characters wide.
	if( msg.length() > 74 )
		msg = msg.substring(0, 74) + "...";
	msg += "'                                                                                ";
	// For example, name "a.txt" gives 22 characters plus the quote and spaces. Cutting at 78 and
	// adding " *" yields 80, which keeps the right border aligned.
	msg = msg.substring(0, 78) + " *";
	inErrori.add( 0, new StrErroreF24(msg) );

	inErrori.add( 0, new StrErroreF24('I', 1) );
	//------------------------------------------------------------------------
	// Blank.
	//------------------------------------------------------------------------
	inErrori.add( 0, new StrErroreF24('I', 0) );

	return;

} // setEsitoFinale()


	
	//---------------------------------------------------------------------------
	// Aggiorna il flag di richiesta di annullamento.
	//     E': <PUBLIC>
	//   PRE: -
	//  POST: Il flag di richiesta di annullamento viene aggiornato.
	//---------------------------------------------------------------------------
	public static void setAnnulla( Boolean newAnnulla ) { _annulla = newAnnulla; }

	//---------------------------------------------------------------------------
	// Resetta il contenuto di un file di pagamento F24. Non viene eseguita
	// nessuna validazione dei parametri forniti in ingresso.
	// Tiene conto del TIPO file F24.
	//     E': <INVOCATA INTERNAMENTE>
	//   PRE: -
	//  POST: Il file F24 viene resettato.
	//---------------------------------------------------------------------------
	public void clear() throws CtrlSysException {
		
		// The FILLER fields are located through StruttureF24 after reset(null). The reset with the
		// file's origin is called only after all of them have been written.
		StruttureF24.reset(null);
		
		setContenutoCampo( 0, 0, "AI", "FILLER2", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER3", "" );
		// FILLER4–6 of AC are cleared only outside the intermediary flow. FILLER23 is cleared only
		// inside it.
		if(!(F24.isFlussoIntermediari()))
			setContenutoCampo( 0, 0, "AC", "FILLER4", "" );
		if(!(F24.isFlussoIntermediari()))
			setContenutoCampo( 0, 0, "AC", "FILLER5", "" );
		if(!(F24.isFlussoIntermediari()))
			setContenutoCampo( 0, 0, "AC", "FILLER6", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER7", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER8", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER9", "" );
		// For F24Web and F24DaUnico these two fields are written as "00000" rather than left
		// empty.
		if(F24.getFlagOrigine() == Origine.F24Web || F24.getFlagOrigine() == Origine.F24DaUnico){
			// Importi valorizzati a zero.
			setContenutoCampo( 0, 0, "AI", "FILLER10", "00000" );
			setContenutoCampo( 0, 0, "AI", "FILLER11", "00000" );
		}
		else{
			setContenutoCampo( 0, 0, "AI", "FILLER10", "" );
			setContenutoCampo( 0, 0, "AI", "FILLER11", "" );
        }
		
		setContenutoCampo( 0, 0, "AI", "FILLER12", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER13", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER14", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER15", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER16", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER17", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER18", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER19", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER20", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER21", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER22", "" );
		if(F24.isFlussoIntermediari())
			setContenutoCampo( 0, 0, "AI", "FILLER23", "" );
		
		StruttureF24.reset(F24.getFlagOrigine());
		
		return;

	} // clear()
	

	//---------------------------------------------------------------------------
	// Imposta il nuovo contenuto di un campo sul File F24. Utilizza le StruttureF24
	// per fare il MID. Non viene eseguita nessuna validazione dei parametri forniti
	// in ingresso.
	//     E': <PRIVATE>
	//   PRE: -
	//  POST: Il valore del campo con codice NomeCampo del record TpRec viene
	//        aggiornato.
	//---------------------------------------------------------------------------
	private void setContenutoCampo(	int progInvio, int progRecV
									, String TpRec
									, String NomeCampo
									, String valore ) throws CtrlSysException
	{
		String Area				= "";				// Area del record da modificare
		int inizio				= 0;
		int fine				= 0;
		StrField strField		= null;

		//------------------------------------------------------------------------
		// La struttura del campo richiesto viene recuperata. Saranno utilizzati
		// i parametri "shiftati": 'inizio', 'fine'.
		//------------------------------------------------------------------------
		strField = StruttureF24.getStrField( TpRec, NomeCampo );
		inizio = strField.getInizio();
		// The field spans [inizio, fine). formatta always returns exactly lunghezza characters, so
		// the record length does not change after the splice.
		fine = inizio + strField.getLunghezza();

		//------------------------------------------------------------------------
		// Recupera l'area (record) dove effettuare l'update.
		//------------------------------------------------------------------------
		if( TpRec.charAt(0) == 'A' )
			Area = F24.getRecA();
		else if( TpRec.charAt(0) == 'M' )
			Area = F24.getPagamento(progInvio).getRecM();
		else if( TpRec.charAt(0) == 'V' )
			Area = F24.getPagamento(progInvio).getRecV(progRecV);
		else if( TpRec.charAt(0) == 'Z' )
			Area = F24.getRecZ();
		else
			throw new CtrlSysException(
				"F24Controllo.setContenutoCampo(): Tipo Record '" + TpRec
				+ "' non previsto." );

		//------------------------------------------------------------------------
		// Modifica l'area del record.
		//------------------------------------------------------------------------
		Area = Area.substring( 0, inizio )
			+ formatta( strField, valore )
			+ Area.substring( fine );

		//------------------------------------------------------------------------
		// Riscrive l'area del record modificata.
		//------------------------------------------------------------------------
		if( TpRec.charAt(0) == 'A' )
			F24.setRecA( Area );
		else if( TpRec.charAt(0) == 'M' )
			F24.getPagamento(progInvio).setRecM( Area );
		else if( TpRec.charAt(0) == 'V' )
			F24.getPagamento(progInvio).setRecV( progRecV, Area );
		else if( TpRec.charAt(0) == 'Z' )
			F24.setRecZ( Area );

		return;

	} // setContenutoCampo()
	

	//---------------------------------------------------------------------------
	// Formatta una stringa con il valore di input, in funzione della struttura
	// del campo F24, passata attraverso l'oggetto 'StrField'.
	//     E': <PRIVATE>
	//   PRE: -
	//  POST: La stringa di input viene formattata.
	//---------------------------------------------------------------------------
	private String formatta( StrField fld, String valore ) throws CtrlSysException {

		String outValore = "";
		
		if( fld.getTipologia().equalsIgnoreCase("AN") ) {		// 'alfanumerico'
			
			// CONTO keeps its leading and trailing spaces. Every other alphanumeric field is
			// trimmed before padding.
			if( fld.getCodice().equalsIgnoreCase("CONTO") )
				outValore = valore + getStringDefault();
			else
				outValore = valore.trim() + getStringDefault();
			// The value is space-padded on the right and cut to exactly lunghezza, so a longer
			// value is truncated on the right. An empty value gives a field of all spaces.
			outValore = outValore.substring(0, fld.getLunghezza());
			
		}
		else if( fld.getTipologia().equalsIgnoreCase("NF") ) {	// 'numerico_float'
			
			outValore = Stringhe.rimuoviFormato(valore.trim());
			outValore = Stringhe.formattaEuro(outValore);
			// Rimuove il dot divisore delle migliaia.
			if( outValore.length() > fld.getLunghezza() )
				outValore = outValore.replaceAll("[.]", "");
			outValore += getStringDefault();
			outValore = outValore.substring(0, fld.getLunghezza());
			
		}
		else if( fld.getTipologia().equalsIgnoreCase("NU") ) {	// 'numerico_unif'
			
			// The value is left-padded with zeros and only the rightmost lunghezza characters are
			// kept. With lunghezza 5, "42" becomes "00042", and "1234567" loses its leading digits
			// to become "34567".
			outValore = getNumericDefault() + valore;
			outValore = outValore.substring(outValore.length() - fld.getLunghezza());
			
		}
		else {
			throw new CtrlSysException("Formato '" + fld.getTipologia() + "' non previsto.");
		}

		return outValore;

	} // formatta()

	//---------------------------------------------------------------------------
	// Stringa di default (INTERA) per la formattazione dei campi numerici.
	//---------------------------------------------------------------------------
	private String getNumericDefault()
	{
		if( _NumericDefault != null )
			return _NumericDefault;

		_NumericDefault = "";
		_StringDefault = "";
		// Both defaults are built together, each 100 × 20 = 2000 characters long. Fields longer
		// than 2000 characters would make the substring calls in formatta fail.
		for( int i = 0; i < 100; i++ )
		{
			_NumericDefault += "00000000000000000000";
			_StringDefault += "                    ";
		}

		return _NumericDefault;

	} // getNumericDefault()


	//---------------------------------------------------------------------------
	// Stringa di default (INTERA) per la formattazione dei campi alfanumerici.
	//---------------------------------------------------------------------------
	private String getStringDefault()
	{
		// _StringDefault is filled only as a side effect of getNumericDefault.
		if( _StringDefault == null )
			getNumericDefault();

		return _StringDefault;

	} // getStringDefault()

	
	// [50][51][60][72][74] coobbligato versante obbligatorio
	public static boolean isCoobbligatoVersante(String codiceIdentificativo)
	{
		// The brackets stop partial codes such as "5" or "0" from matching inside "50". A null
		// code becomes "[null]" and returns false.
		return "[50][51][60][72][74]".indexOf("[" + codiceIdentificativo + "]") > -1;

	} // isCoobbligatoVersante()



}

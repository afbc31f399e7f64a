package talvalix.BQJAA000.models;
import java.util.Vector;

/**
 * Holds the field layout of the fixed-width record V as a static list, built once on first use and
 * then shared by every caller in the process.
 */
public class StruttureF24 {
    /**
     * Null means the layout has not been built yet. Once assigned, nothing in this class resets
     * it, so it lives as long as the class is loaded.
     */
    private static Vector<StrField> lstFieldsRecVA_PPAA=null;

    /**
     * Static synchronized, so the lock is the class object. Two threads cannot build the list at
     * the same time, and a second caller blocks until the first has finished filling it.
     */
    private static synchronized void loadRecVA_PPAA() {
        // This early return makes every call after the first a cheap no-op. The check only holds
        // because it runs under the same lock that guards the assignment below.
        if (lstFieldsRecVA_PPAA!=null) return;
        // The list is assigned before any row is parsed. If a row throws, such as a
        // NumberFormatException from a bad number, the exception propagates. The field then stays
        // non-null with only the rows read so far, and later calls return at the check above
        // without retrying.
        lstFieldsRecVA_PPAA=new Vector<StrField>();


        // Each row has eleven columns, read by index below. Column 0 is the name, 1 the length, 2
        // the type, 3 the value text, 4 a one-character flag, 5 the section tag, 6 the
        // description, 7 to 9 three integers, and 10 a trailing code. The row order is the field
        // order within the record, because offsets are not stored here but summed from the
        // lengths. Inserting, removing or resizing a row shifts the start of every row after it.
        // Column 4 must never be an empty string, since only its first character is kept. That is
        // why the user-space rows carry " " rather than "". Columns 1 and 7 to 9 must be plain
        // decimal digits.
        String[][] strVA=new String[][]{
                {"TP_REC","0001","AN","'V'","E","V0","Tipo record","000","000","00",""},
                {"CONTR_CF","0016","AN","obblig","E","V0","Codice fiscale contribuente**","000","000","00",""},
                {"PROG_MOD","0008","NU","obblig","E","V0","Progressivo modulo","000","000","00",""},
                {"SPAZIO_UTENTE1","0003","AN",""," ","V0","Spazio a disposizione dell'utente","000","000","00",""},
                {"FILLER1","0025","AN","spaces","W","V0","Filler","000","000","00",""},
                {"SPAZIO_UTENTE2","0020","AN",""," ","V0","Spazio a disposizone dell'utente per l'identificazione del modello F24","000","000","00",""},
                {"FILLER2","0016","AN","spaces","W","V0","Filler","000","000","00",""},
                {"TIPO_MOD","0001","AN","'3', '8', '9', 'A' o 'B'","E","V0","TIPO MODELLO","000","000","00",""},
                {"COD_UFF","0003","AN","","E","V1","Codice ufficio finanziario*","508","023","12","AS"},
                {"COD_ATTO","0011","NU","","E","V1","Codice atto*","508","080","12","NS"},
                {"E_R1_C1","0004","AN","","E","V1","Codice tributo","593","175","09","AN"},
                {"E_R1_C2","0016","AN","","E","V1","Numero Certificazione","593","022","07","AS"},
                {"E_R1_C3","0004","AN","","E","V1","Rateazione/region/prov","593","232","09","RATEAZ"},
                {"E_R1_C4","0004","NU","","E","V1","Anno riferimento","593","282","09","NU_PDF"},
                {"E_R1_C5","0015","NU","","E","V1","Importo a debito","593","313","09","IM"},
                {"E_R1_C6","0015","NU","","E","V1","Importo a credito","593","399","09","IM"},
                {"E_R2_C1","0004","AN","","E","V1","Codice tributo","581","175","09","AN"},
                {"E_R2_C2","0016","AN","","E","V1","Numero Certificazione","581","022","07","AS"},
                {"E_R2_C3","0004","AN","","E","V1","Rateazione/region/prov","581","232","09","RATEAZ"},
                {"E_R2_C4","0004","NU","","E","V1","Anno riferimento","581","282","09","NU_PDF"},
                {"E_R2_C5","0015","NU","","E","V1","Importo a debito","581","313","09","IM"},
                {"E_R2_C6","0015","NU","","E","V1","Importo a credito","581","399","09","IM"},
                {"E_R3_C1","0004","AN","","E","V1","Codice tributo","569","175","09","AN"},
                {"E_R3_C2","0016","AN","","E","V1","Numero Certificazione","569","022","07","AS"},
                {"E_R3_C3","0004","AN","","E","V1","Rateazione/region/prov","569","232","09","RATEAZ"},
                {"E_R3_C4","0004","NU","","E","V1","Anno riferimento","569","282","09","NU_PDF"},
                {"E_R3_C5","0015","NU","","E","V1","Importo a debito","569","313","09","IM"},
                {"E_R3_C6","0015","NU","","E","V1","Importo a credito","569","399","09","IM"},
                {"E_R4_C1","0004","AN","","E","V1","Codice tributo","557","175","09","AN"},
                {"E_R4_C2","0016","AN","","E","V1","Numero Certificazione","557","022","07","AS"},
                {"E_R4_C3","0004","AN","","E","V1","Rateazione/region/prov","557","232","09","RATEAZ"},
                {"E_R4_C4","0004","NU","","E","V1","Anno riferimento","557","282","09","NU_PDF"},
                {"E_R4_C5","0015","NU","","E","V1","Importo a debito","557","313","09","IM"},
                {"E_R4_C6","0015","NU","","E","V1","Importo a credito","557","399","09","IM"},
                {"E_R5_C1","0004","AN","","E","V1","Codice tributo","545","175","09","AN"},
                {"E_R5_C2","0016","AN","","E","V1","Numero Certificazione","545","022","07","AS"},
                {"E_R5_C3","0004","AN","","E","V1","Rateazione/region/prov","545","232","09","RATEAZ"},
                {"E_R5_C4","0004","NU","","E","V1","Anno riferimento","545","282","09","NU_PDF"},
                {"E_R5_C5","0015","NU","","E","V1","Importo a debito","545","313","09","IM"},
                {"E_R5_C6","0015","NU","","E","V1","Importo a credito","545","399","09","IM"},
                {"E_R6_C1","0004","AN","","E","V1","Codice tributo","533","175","09","AN"},
                {"E_R6_C2","0016","AN","","E","V1","Numero Certificazione","533","022","07","AS"},
                {"E_R6_C3","0004","AN","","E","V1","Rateazione/region/prov","533","232","09","RATEAZ"},
                {"E_R6_C4","0004","NU","","E","V1","Anno riferimento","533","282","09","NU_PDF"},
                {"E_R6_C5","0015","NU","","E","V1","Importo a debito","533","313","09","IM"},
                {"E_R6_C6","0015","NU","","E","V1","Importo a credito","533","399","09","IM"},
                {"E_TO_DE","0015","NU","","E","V1","Totale a debito","521","313","09","IM"},
                {"E_TO_CR","0015","NU","","E","V1","Totale a credito","521","399","09","IM"},
                {"E_SG_SA","0001","AN","' ', 'P' o 'N'","E","V1","Segno saldo","521","489","09","SG"},
                {"E_TO_SA","0015","NU","","E","V1","Saldo di Sezione","521","486","09","SALDO"},
                {"I_R1_C1","0004","NU","","E","V2","Codice sede","473","024","09","NU_PDF"},
                {"I_R1_C2","0004","AN","","E","V2","Causale contributo","473","060","09","AN"},
                {"I_R1_C3","0017","AN","","E","V2","Matricola INPS**","473","095","09","AN"},
                {"I_R1_C4","0006","NU","","E","V2","Periodo di riferimento da","473","223","09","MM AAAA"},
                {"I_R1_C5","0006","NU","","E","V2","Periodo di riferimento a","473","274","09","MM AAAA"},
                {"I_R1_C6","0015","NU","","E","V2","Importo a debito","473","313","09","IM"},
                {"I_R1_C7","0015","NU","","E","V2","Importo a credito","473","399","09","IM"},
                {"I_R2_C1","0004","NU","","E","V2","Codice sede","461","024","09","NU_PDF"},
                {"I_R2_C2","0004","AN","","E","V2","Causale contributo","461","060","09","AN"},
                {"I_R2_C3","0017","AN","","E","V2","Matricola INPS**","461","095","09","AN"},
                {"I_R2_C4","0006","NU","","E","V2","Periodo di riferimento da","461","223","09","MM AAAA"},
                {"I_R2_C5","0006","NU","","E","V2","Periodo di riferimento a","461","274","09","MM AAAA"},
                {"I_R2_C6","0015","NU","","E","V2","Importo a debito","461","313","09","IM"},
                {"I_R2_C7","0015","NU","","E","V2","Importo a credito","461","399","09","IM"},
                {"I_R3_C1","0004","NU","","E","V2","Codice sede","449","024","09","NU_PDF"},
                {"I_R3_C2","0004","AN","","E","V2","Causale contributo","449","060","09","AN"},
                {"I_R3_C3","0017","AN","","E","V2","Matricola INPS**","449","095","09","AN"},
                {"I_R3_C4","0006","NU","","E","V2","Periodo di riferimento da","449","223","09","MM AAAA"},
                {"I_R3_C5","0006","NU","","E","V2","Periodo di riferimento a","449","274","09","MM AAAA"},
                {"I_R3_C6","0015","NU","","E","V2","Importo a debito","449","313","09","IM"},
                {"I_R3_C7","0015","NU","","E","V2","Importo a credito","449","399","09","IM"},
                {"I_R4_C1","0004","NU","","E","V2","Codice sede","437","024","09","NU_PDF"},
                {"I_R4_C2","0004","AN","","E","V2","Causale contributo","437","060","09","AN"},
                {"I_R4_C3","0017","AN","","E","V2","Matricola INPS**","437","095","09","AN"},
                {"I_R4_C4","0006","NU","","E","V2","Periodo di riferimento da","437","223","09","MM AAAA"},
                {"I_R4_C5","0006","NU","","E","V2","Periodo di riferimento a","437","274","09","MM AAAA"},
                {"I_R4_C6","0015","NU","","E","V2","Importo a debito","437","313","09","IM"},
                {"I_R4_C7","0015","NU","","E","V2","Importo a credito","437","399","09","IM"},
                {"I_TO_DE","0015","NU","","E","V2","Totale a debito","425","313","09","IM"},
                {"I_TO_CR","0015","NU","","E","V2","Totale a credito","425","399","09","IM"},
                {"I_SG_SA","0001","AN","' ', 'P' o 'N'","E","V2","Segno saldo","425","489","09","SG"},
                {"I_TO_SA","0015","NU","","E","V2","Saldo di Sezione","425","486","09","SALDO"},

                {"R_R1_C1","0002","NU","","E","V3","Codice regione","389","026","09","NS"},
                {"R_R1_C2","0004","AN","","E","V3","Codice tributo","389","175","09","AN"},
                {"R_R1_C3","0004","AN","","E","V3","Rateazione","389","232","09","RATEAZ"},
                {"R_R1_C4","0004","NU","","E","V3","Anno riferimento","389","282","09","NU_PDF"},
                {"R_R1_C5","0015","NU","","E","V3","Importo a debito","389","313","09","IM"},
                {"R_R1_C6","0015","NU","","E","V3","Importo a credito","389","399","09","IM"},
                {"R_R2_C1","0002","NU","","E","V3","Codice regione","377","026","09","NS"},
                {"R_R2_C2","0004","AN","","E","V3","Codice tributo","377","175","09","AN"},
                {"R_R2_C3","0004","AN","","E","V3","Rateazione","377","232","09","RATEAZ"},
                {"R_R2_C4","0004","NU","","E","V3","Anno riferimento","377","282","09","NU_PDF"},
                {"R_R2_C5","0015","NU","","E","V3","Importo a debito","377","313","09","IM"},
                {"R_R2_C6","0015","NU","","E","V3","Importo a credito","377","399","09","IM"},
                {"R_R3_C1","0002","NU","","E","V3","Codice regione","365","026","09","NS"},
                {"R_R3_C2","0004","AN","","E","V3","Codice tributo","365","175","09","AN"},
                {"R_R3_C3","0004","AN","","E","V3","Rateazione","365","232","09","RATEAZ"},
                {"R_R3_C4","0004","NU","","E","V3","Anno riferimento","365","282","09","NU_PDF"},
                {"R_R3_C5","0015","NU","","E","V3","Importo a debito","365","313","09","IM"},
                {"R_R3_C6","0015","NU","","E","V3","Importo a credito","365","399","09","IM"},
                {"R_R4_C1","0002","NU","","E","V3","Codice regione","353","026","09","NS"},
                {"R_R4_C2","0004","AN","","E","V3","Codice tributo","353","175","09","AN"},
                {"R_R4_C3","0004","AN","","E","V3","Rateazione","353","232","09","RATEAZ"},
                {"R_R4_C4","0004","NU","","E","V3","Anno riferimento","353","282","09","NU_PDF"},
                {"R_R4_C5","0015","NU","","E","V3","Importo a debito","353","313","09","IM"},
                {"R_R4_C6","0015","NU","","E","V3","Importo a credito","353","399","09","IM"},
                {"R_TO_DE","0015","NU","","E","V3","Totale a debito","341","313","09","IM"},
                {"R_TO_CR","0015","NU","","E","V3","Totale a credito","341","399","09","IM"},
                {"R_SG_SA","0001","AN","' ', 'P' o 'N'","E","V3","Segno saldo","341","489","09","SG"},
                {"R_TO_SA","0015","NU","","E","V3","Saldo di Sezione","341","486","09","SALDO"},

                {"IDENT_OPERAZ","0018","AN","","E","V4","Identificativo Operazione","327","318","12","AS"},

                {"L_R1_C1","0004","AN","","E","V4","Codice ente locale","305","024","09","AS"},
                {"L_R1_C2","0001","NU","'0' o '1'","E","V4","Flag Ravvedimento Operoso","305","076","09","FL"},
                {"L_R1_C3","0001","NU","'0' o '1'","E","V4","Flag immobili variati","305","089","09","FL"},
                {"L_R1_C4","0001","NU","'0' o '1'","E","V4","Flag Acconto","305","104","09","FL"},
                {"L_R1_C5","0001","NU","'0' o '1'","E","V4","Flag Saldo","305","118","09","FL"},
                {"L_R1_C6","0003","NU","","E","V4","Numero Immobili","305","129","09","NU_PDF"},
                {"L_R1_C7","0015","NU","","E","V4","Credito IMU Prima Casa","257","064","09","IM"},
                {"L_R1_C8","0004","AN","","E","V4","Codice tributo","305","175","09","AN"},
                {"L_R1_C9","0004","AN","","E","V4","Rateazione","305","232","09","RATEAZ"},
                {"L_R1_C10","0004","NU","","E","V4","Anno riferimento","305","282","09","NU_PDF"},
                {"L_R1_C11","0015","NU","","E","V4","Importo a debito","305","313","09","IM"},
                {"L_R1_C12","0015","NU","","E","V4","Importo a credito","305","399","09","IM"},
                {"L_R2_C1","0004","AN","","E","V4","Codice ente locale","293","024","09","AS"},
                {"L_R2_C2","0001","NU","'0' o '1'","E","V4","Flag Ravvedimento Operoso","293","076","09","FL"},
                {"L_R2_C3","0001","NU","'0' o '1'","E","V4","Flag immobili variati","293","089","09","FL"},
                {"L_R2_C4","0001","NU","'0' o '1'","E","V4","Flag Acconto","293","104","09","FL"},
                {"L_R2_C5","0001","NU","'0' o '1'","E","V4","Flag Saldo","293","118","09","FL"},
                {"L_R2_C6","0003","NU","","E","V4","Numero Immobili","293","129","09","NU_PDF"},
                {"L_R2_C7","0015","NU","","E","V4","Credito IMU Prima Casa","257","064","09","IM"},
                {"L_R2_C8","0004","AN","","E","V4","Codice tributo","293","175","09","AN"},
                {"L_R2_C9","0004","AN","","E","V4","Rateazione","293","232","09","RATEAZ"},
                {"L_R2_C10","0004","NU","","E","V4","Anno riferimento","293","282","09","NU_PDF"},
                {"L_R2_C11","0015","NU","","E","V4","Importo a debito","293","313","09","IM"},
                {"L_R2_C12","0015","NU","","E","V4","Importo a credito","293","399","09","IM"},
                {"L_R3_C1","0004","AN","","E","V4","Codice ente locale","281","024","09","AS"},
                {"L_R3_C2","0001","NU","'0' o '1'","E","V4","Flag Ravvedimento Operoso","281","076","09","FL"},
                {"L_R3_C3","0001","NU","'0' o '1'","E","V4","Flag immobili variati","281","089","09","FL"},
                {"L_R3_C4","0001","NU","'0' o '1'","E","V4","Flag Acconto","281","104","09","FL"},
                {"L_R3_C5","0001","NU","'0' o '1'","E","V4","Flag Saldo","281","118","09","FL"},
                {"L_R3_C6","0003","NU","","E","V4","Numero Immobili","281","129","09","NU_PDF"},
                {"L_R3_C7","0015","NU","","E","V4","Credito IMU Prima Casa","257","064","09","IM"},
                {"L_R3_C8","0004","AN","","E","V4","Codice tributo","281","175","09","AN"},
                {"L_R3_C9","0004","AN","","E","V4","Rateazione","281","232","09","RATEAZ"},
                {"L_R3_C10","0004","NU","","E","V4","Anno riferimento","281","282","09","NU_PDF"},
                {"L_R3_C11","0015","NU","","E","V4","Importo a debito","281","313","09","IM"},
                {"L_R3_C12","0015","NU","","E","V4","Importo a credito","281","399","09","IM"},
                {"L_R4_C1","0004","AN","","E","V4","Codice ente locale","269","024","09","AS"},
                {"L_R4_C2","0001","NU","'0' o '1'","E","V4","Flag Ravvedimento Operoso","269","076","09","FL"},
                {"L_R4_C3","0001","NU","'0' o '1'","E","V4","Flag immobili variati","269","089","09","FL"},
                {"L_R4_C4","0001","NU","'0' o '1'","E","V4","Flag Acconto","269","104","09","FL"},
                {"L_R4_C5","0001","NU","'0' o '1'","E","V4","Flag Saldo","269","118","09","FL"},
                {"L_R4_C6","0003","NU","","E","V4","Numero Immobili","269","129","09","NU_PDF"},
                {"L_R4_C7","0015","NU","","E","V4","Credito IMU Prima Casa","257","064","09","IM"},
                {"L_R4_C8","0004","AN","","E","V4","Codice tributo","269","175","09","AN"},
                {"L_R4_C9","0004","AN","","E","V4","Rateazione","269","232","09","RATEAZ"},
                {"L_R4_C10","0004","NU","","E","V4","Anno riferimento","269","282","09","NU_PDF"},
                {"L_R4_C11","0015","NU","","E","V4","Importo a debito","269","313","09","IM"},
                {"L_R4_C12","0015","NU","","E","V4","Importo a credito","269","399","09","IM"},
                {"L_TO_DE","0015","NU","","E","V4","Totale a debito","257","313","09","IM"},
                {"L_TO_CR","0015","NU","","E","V4","Totale a credito","257","399","09","IM"},
                {"L_SG_SA","0001","AN","' ', 'P' o 'N'","E","V4","Segno saldo","257","489","09","SG"},
                {"L_TO_SA","0015","NU","","E","V4","Saldo di Sezione","257","486","09","SALDO"},

                {"N_R1_C1","0005","NU","","E","V5","Codice sede","221","105","09","NU_PDF"},
                {"N_R1_C2","0008","NU","","E","V5","Numero Posizione Assicurativa","221","150","09","NU_PDF"},
                {"N_R1_C3","0002","NU","","E","V5","Codice controllo P.A.**","221","208","09","NU_PDF"},
                {"N_R1_C4","0006","NU","","E","V5","Numero di riferimento","221","241","09","NU_PDF"},
                {"N_R1_C5","0001","AN","","E","V5","Causale","221","290","09","AN"},
                {"N_R1_C6","0015","NU","","E","V5","Importo a debito","221","313","09","IM"},
                {"N_R1_C7","0015","NU","","E","V5","Importo a credito","221","399","09","IM"},
                {"N_R2_C1","0005","NU","","E","V5","Codice sede","209","105","09","NU_PDF"},
                {"N_R2_C2","0008","NU","","E","V5","Numero Posizione Assicurativa","209","150","09","NU_PDF"},
                {"N_R2_C3","0002","NU","","E","V5","Codice controllo P.A.**","209","208","09","NU_PDF"},
                {"N_R2_C4","0006","NU","","E","V5","Numero di riferimento","209","241","09","NU_PDF"},
                {"N_R2_C5","0001","AN","","E","V5","Causale","209","290","09","AN"},
                {"N_R2_C6","0015","NU","","E","V5","Importo a debito","209","313","09","IM"},
                {"N_R2_C7","0015","NU","","E","V5","Importo a credito","209","399","09","IM"},
                {"N_R3_C1","0005","NU","","E","V5","Codice sede","197","105","09","NU_PDF"},
                {"N_R3_C2","0008","NU","","E","V5","Numero Posizione Assicurativa","197","150","09","NU_PDF"},
                {"N_R3_C3","0002","NU","","E","V5","Codice controllo P.A.**","197","208","09","NU_PDF"},
                {"N_R3_C4","0006","NU","","E","V5","Numero di riferimento","197","241","09","NU_PDF"},
                {"N_R3_C5","0001","AN","","E","V5","Causale","197","290","09","AN"},
                {"N_R3_C6","0015","NU","","E","V5","Importo a debito","197","313","09","IM"},
                {"N_R3_C7","0015","NU","","E","V5","Importo a credito","197","399","09","IM"},
                {"N_TO_DE","0015","NU","","E","V5","Totale a debito","175","313","09","IM"},
                {"N_TO_CR","0015","NU","","E","V5","Totale a credito","175","399","09","IM"},
                {"N_SG_SA","0001","AN","' ', 'P' o 'N'","E","V5","Segno saldo","175","489","09","SG"},
                {"N_TO_SA","0015","NU","","E","V5","Saldo di Sezione","175","486","09","SALDO"},
                {"M_CODICE","0004","NU","","E","V6","Codice ente","160","023","09","NS"},
                {"M_R1_C1","0005","AN","","E","V6","Codice sede","160","067","09","AN"},
                {"M_R1_C2","0004","AN","","E","V6","Causale contributo","160","110","09","AN"},
                {"M_R1_C3","0009","NU","","E","V6","Codice posizione assicurativa**","160","155","09","NU_PDF"},
                {"M_R1_C4","0006","NU","","E","V6","Periodo di riferimento da","160","222","09","MM AAAA"},
                {"M_R1_C5","0006","NU","","E","V6","Periodo di riferimento a","160","274","09","MM AAAA"},
                {"M_R1_C6","0015","NU","","E","V6","Importo a debito","160","313","09","IM"},
                {"M_R1_C7","0015","NU","","E","V6","Importo a credito","160","399","09","IM"},
                {"M_R2_C1","0005","AN","","E","V6","Codice sede","148","067","09","AN"},
                {"M_R2_C2","0004","AN","","E","V6","Causale contributo","148","110","09","AN"},
                {"M_R2_C3","0009","NU","","E","V6","Codice posizione assicurativa**","148","155","09","NU_PDF"},
                {"M_R2_C4","0006","NU","","E","V6","Periodo di riferimento da","148","222","09","MM AAAA"},
                {"M_R2_C5","0006","NU","","E","V6","Periodo di riferimento a","148","274","09","MM AAAA"},
                {"M_R2_C6","0015","NU","","E","V6","Importo a debito","148","313","09","IM"},
                {"M_R2_C7","0015","NU","","E","V6","Importo a credito","148","399","09","IM"},
                {"M_TO_DE","0015","NU","","E","V6","Totale a debito","136","313","09","IM"},
                {"M_TO_CR","0015","NU","","E","V6","Totale a credito","136","399","09","IM"},
                {"M_SG_SA","0001","AN","' ', 'P' o 'N'","E","V6","Segno saldo","136","489","09","SG"},
                {"M_TO_SA","0015","NU","","E","V6","Saldo di Sezione","136","486","09","SALDO"},
                {"FILLER5","0050","AN","spaces","W","V0","Filler","000","000","00",""},
                {"SALDO","0015","NU","","E","V8","Saldo finale modello F24","113","486","09","IM"},
                {"DT_VERSAMENTO","0008","NU","","E","V8","Data di versamento","000","000","00",""},
                {"FILLER6","0082","AN","spaces","W","V0","Filler","000","000","00",""},
                {"FILLER7","0001","AN","'A'","E","V0","Chiusura del Record","000","000","00",""},
        };
        // absPos is the running 0-based start offset of the current field. lun is the length of
        // the current row.
        int absPos=0,lun=0;
        // max is taken from the table before the loop. It is used both as the loop bound and as
        // the expected list size.
        int r=0,max=strVA.length;
        while( r<max ){
            // Leading zeros are read as decimal, not octal: "0016" gives 16 and "0008" gives 8. A
            // blank or non-numeric length throws here.
            lun=Integer.parseInt(strVA[r][1]);
            // The constructor receives the columns in table order, with the computed absPos
            // inserted as the start. Column 4 is reduced to its first char, so "E" becomes 'E' and
            // " " becomes a space. Columns 7 to 9 go through the same parseInt, so "023" becomes
            // 23 and "000" becomes 0.
            StrField strField=new StrField(strVA[r][0],absPos,lun,strVA[r][2],strVA[r][3],strVA[r][4].charAt(0),strVA[r][5],strVA[r][6],Integer.parseInt(strVA[r][7]),Integer.parseInt(strVA[r][8]),Integer.parseInt(strVA[r][9]),strVA[r][10]);
            // Vector.addElement appends in order, so list index r matches table row r.
            lstFieldsRecVA_PPAA.addElement(strField);
            // The offset advances only after the field has been built, so each field gets its own
            // start and not its end. For example, TP_REC starts at 0 with length 1. CONTR_CF then
            // starts at 1 with length 16, PROG_MOD at 17 with length 8, and SPAZIO_UTENTE1 at 25.
            absPos+=lun;
            // Rows are visited strictly in order, with no skipping, which is what makes each
            // offset the sum of all earlier lengths.
            r++;
        }
        // Only this local reference is dropped. The StrField objects already built stay in the
        // list.
        strVA=null;
        // After the loop absPos equals the sum of all lengths, which the record is expected to
        // fill exactly as 1898. A mismatch is only printed to standard output. Loading is not
        // aborted, and the list stays in place with the offsets as computed.
        if (absPos!=1898) System.out.println("**** Errore nella definizione del Record V IMU ****");
        if (lstFieldsRecVA_PPAA.size()!=max) System.out.println("**** Errore nella definizione del Record V IMU - Chiave duplicata ****");
    }

}

package talvalix.BQJAA000.models;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Field layouts for F24 records, built once on first use and then shared through static tables.
 */
public class StruttureF24 {

    /**
     * Holds every field of the V record in row order, so a field's index matches its place in the
     * record.
     */
    private static Vector<StrField> lstFieldsRecVB = null;
    /**
     * Maps field name to its definition. It stays null until loadRecVB has run, and that null is
     * the only "not loaded" marker.
     */
    private static Hashtable<String, StrField> strRecVB = null;

    /**
     * Loads the field layout of the V record (accise) into a lookup table and a
     * vector, then checks the total record length and the field count.
     */
    private static synchronized void loadRecVB() {
        // The method is synchronized, so concurrent first callers queue here and only the first
        // builds the tables. Later callers see a non-null table and return at once.
        if (strRecVB != null) {
            return;
        }
        // The table is assigned before it is filled. If a row throws while parsing, the tables
        // stay partly filled, and every later call returns here without rebuilding them.
        strRecVB = new Hashtable<String, StrField>();
        lstFieldsRecVB = new Vector<StrField>();
        String[][] strVB = {
            {"TP_REC", "0001", "AN", "'V'", "E", "V0", "Tipo record", "000", "000", "00", ""},
            {"CONTR_CF", "0016", "AN", "obblig", "E", "V0", "Codice fiscale contribuente**", "000", "000", "00", ""},
            {"PROG_MOD", "0008", "NU", "obblig", "E", "V0", "Progressivo modulo", "000", "000", "00", ""},
            {"SPAZIO_UTENTE1", "0003", "AN", "", " ", "V0", "Spazio a disposizione dell'utente", "000", "000", "00", ""},
            {"FILLER1", "0025", "AN", "spaces", "W", "V0", "Filler", "000", "000", "00", ""},
            {"SPAZIO_UTENTE2", "0020", "AN", "", " ", "V0", "Spazio a disposizone dell'utente per l'identificazione del modello F24", "000", "000", "00", ""},
            {"FILLER2", "0016", "AN", "spaces", "W", "V0", "Filler", "000", "000", "00", ""},
            {"TIPO_MOD", "0001", "AN", "'3', '8', '9', 'A' o 'B'", "E", "V0", "TIPO MODELLO", "000", "000", "00", ""},
            {"COD_UFF", "0003", "AN", "", "E", "V1", "Codice ufficio finanziario*", "520", "023", "12", "AS"},
            {"COD_ATTO", "0011", "NU", "", "E", "V1", "Codice atto*",            "520", "080", "12", "NS"},
            {"E_R1_C1", "0004", "AN", "", "E", "V1", "Codice tributo", "593", "175", "09", "AN"},
            {"E_R1_C2", "0016", "AN", "", "E", "V1", "Numero Certificazione", "000", "000", "00", ""},
            {"E_R1_C3", "0004", "AN", "", "E", "V1", "Rateazione/region/prov", "593", "232", "09", "RATEAZ"},
            {"E_R1_C4", "0004", "NU", "", "E", "V1", "Anno riferimento", "593", "282", "09", "NU_PDF"},
            {"E_R1_C5", "0015", "NU", "", "E", "V1", "Importo a debito", "593", "313", "09", "IM"},
            {"E_R1_C6", "0015", "NU", "", "E", "V1", "Importo a credito", "593", "399", "09", "IM"},
            {"E_R2_C1", "0004", "AN", "", "E", "V1", "Codice tributo", "581", "175", "09", "AN"},
            {"E_R2_C2", "0016", "AN", "", "E", "V1", "Numero Certificazione", "000", "000", "00", ""},
            {"E_R2_C3", "0004", "AN", "", "E", "V1", "Rateazione/region/prov", "581", "232", "09", "RATEAZ"},
            {"E_R2_C4", "0004", "NU", "", "E", "V1", "Anno riferimento", "581", "282", "09", "NU_PDF"},
            {"E_R2_C5", "0015", "NU", "", "E", "V1", "Importo a debito", "581", "313", "09", "IM"},
            {"E_R2_C6", "0015", "NU", "", "E", "V1", "Importo a credito", "581", "399", "09", "IM"},
            {"E_R3_C1", "0004", "AN", "", "E", "V1", "Codice tributo", "569", "175", "09", "AN"},
            {"E_R3_C2", "0016", "AN", "", "E", "V1", "Numero Certificazione", "000", "000", "00", ""},
            {"E_R3_C3", "0004", "AN", "", "E", "V1", "Rateazione/region/prov", "569", "232", "09", "RATEAZ"},
            {"E_R3_C4", "0004", "NU", "", "E", "V1", "Anno riferimento", "569", "282", "09", "NU_PDF"},
            {"E_R3_C5", "0015", "NU", "", "E", "V1", "Importo a debito", "569", "313", "09", "IM"},
            {"E_R3_C6", "0015", "NU", "", "E", "V1", "Importo a credito", "569", "399", "09", "IM"},
            {"E_R4_C1", "0004", "AN", "", "E", "V1", "Codice tributo", "557", "175", "09", "AN"},
            {"E_R4_C2", "0016", "AN", "", "E", "V1", "Numero Certificazione", "000", "000", "00", ""},
            {"E_R4_C3", "0004", "AN", "", "E", "V1", "Rateazione/region/prov", "557", "232", "09", "RATEAZ"},
            {"E_R4_C4", "0004", "NU", "", "E", "V1", "Anno riferimento", "557", "282", "09", "NU_PDF"},
            {"E_R4_C5", "0015", "NU", "", "E", "V1", "Importo a debito", "557", "313", "09", "IM"},
            {"E_R4_C6", "0015", "NU", "", "E", "V1", "Importo a credito", "557", "399", "09", "IM"},
            {"E_R5_C1", "0004", "AN", "", "E", "V1", "Codice tributo", "545", "175", "09", "AN"},
            {"E_R5_C2", "0016", "AN", "", "E", "V1", "Numero Certificazione", "000", "000", "00", ""},
            {"E_R5_C3", "0004", "AN", "", "E", "V1", "Rateazione/region/prov", "545", "232", "09", "RATEAZ"},
            {"E_R5_C4", "0004", "NU", "", "E", "V1", "Anno riferimento", "545", "282", "09", "NU_PDF"},
            {"E_R5_C5", "0015", "NU", "", "E", "V1", "Importo a debito", "545", "313", "09", "IM"},
            {"E_R5_C6", "0015", "NU", "", "E", "V1", "Importo a credito", "545", "399", "09", "IM"},
            {"E_R6_C1", "0004", "AN", "", "E", "V1", "Codice tributo", "533", "175", "09", "AN"},
            {"E_R6_C2", "0016", "AN", "", "E", "V1", "Numero Certificazione", "000", "000", "00", ""},
            {"E_R6_C3", "0004", "AN", "", "E", "V1", "Rateazione/region/prov", "533", "232", "09", "RATEAZ"},
            {"E_R6_C4", "0004", "NU", "", "E", "V1", "Anno riferimento", "533", "282", "09", "NU_PDF"},
            {"E_R6_C5", "0015", "NU", "", "E", "V1", "Importo a debito", "533", "313", "09", "IM"},
            {"E_R6_C6", "0015", "NU", "", "E", "V1", "Importo a credito", "533", "399", "09", "IM"},
            {"E_TO_DE", "0015", "NU", "", "E", "V1", "Totale a debito", "521", "313", "09", "IM"},
            {"E_TO_CR", "0015", "NU", "", "E", "V1", "Totale a credito", "521", "399", "09", "IM"},
            {"E_SG_SA", "0001", "AN", "' ', 'P' o 'N'", "E", "V1", "Segno saldo", "521", "489", "09", "SG"},
            {"E_TO_SA", "0015", "NU", "", "E", "V1", "Saldo di Sezione", "521", "486", "09", "SALDO"},
            {"I_R1_C1", "0004", "NU", "", "E", "V2", "Codice sede", "485", "024", "09", "NU_PDF"},
            {"I_R1_C2", "0004", "AN", "", "E", "V2", "Causale contributo", "485", "060", "09", "AN"},
            {"I_R1_C3", "0017", "AN", "", "E", "V2", "Matricola INPS**", "485", "095", "09", "AN"},
            {"I_R1_C4", "0006", "NU", "", "E", "V2", "Periodo di riferimento da", "485", "223", "09", "MM AAAA"},
            {"I_R1_C5", "0006", "NU", "", "E", "V2", "Periodo di riferimento a", "485", "274", "09", "MM AAAA"},
            {"I_R1_C6", "0015", "NU", "", "E", "V2", "Importo a debito", "485", "313", "09", "IM"},
            {"I_R1_C7", "0015", "NU", "", "E", "V2", "Importo a credito", "485", "399", "09", "IM"},
            {"I_R2_C1", "0004", "NU", "", "E", "V2", "Codice sede", "473", "024", "09", "NU_PDF"},
            {"I_R2_C2", "0004", "AN", "", "E", "V2", "Causale contributo", "473", "060", "09", "AN"},
            {"I_R2_C3", "0017", "AN", "", "E", "V2", "Matricola INPS**", "473", "095", "09", "AN"},
            {"I_R2_C4", "0006", "NU", "", "E", "V2", "Periodo di riferimento da", "473", "223", "09", "MM AAAA"},
            {"I_R2_C5", "0006", "NU", "", "E", "V2", "Periodo di riferimento a", "473", "274", "09", "MM AAAA"},
            {"I_R2_C6", "0015", "NU", "", "E", "V2", "Importo a debito", "473", "313", "09", "IM"},
            {"I_R2_C7", "0015", "NU", "", "E", "V2", "Importo a credito", "473", "399", "09", "IM"},
            {"I_R3_C1", "0004", "NU", "", "E", "V2", "Codice sede", "461", "024", "09", "NU_PDF"},
            {"I_R3_C2", "0004", "AN", "", "E", "V2", "Causale contributo", "461", "060", "09", "AN"},
            {"I_R3_C3", "0017", "AN", "", "E", "V2", "Matricola INPS**", "461", "095", "09", "AN"},
            {"I_R3_C4", "0006", "NU", "", "E", "V2", "Periodo di riferimento da", "461", "223", "09", "MM AAAA"},
            {"I_R3_C5", "0006", "NU", "", "E", "V2", "Periodo di riferimento a", "461", "274", "09", "MM AAAA"},
            {"I_R3_C6", "0015", "NU", "", "E", "V2", "Importo a debito", "461", "313", "09", "IM"},
            {"I_R3_C7", "0015", "NU", "", "E", "V2", "Importo a credito", "461", "399", "09", "IM"},
            {"I_R4_C1", "0004", "NU", "", "E", "V2", "Codice sede", "449", "024", "09", "NU_PDF"},
            {"I_R4_C2", "0004", "AN", "", "E", "V2", "Causale contributo", "449", "060", "09", "AN"},
            {"I_R4_C3", "0017", "AN", "", "E", "V2", "Matricola INPS**", "449", "095", "09", "AN"},
            {"I_R4_C4", "0006", "NU", "", "E", "V2", "Periodo di riferimento da", "449", "223", "09", "MM AAAA"},
            {"I_R4_C5", "0006", "NU", "", "E", "V2", "Periodo di riferimento a", "449", "274", "09", "MM AAAA"},
            {"I_R4_C6", "0015", "NU", "", "E", "V2", "Importo a debito", "449", "313", "09", "IM"},
            {"I_R4_C7", "0015", "NU", "", "E", "V2", "Importo a credito", "449", "399", "09", "IM"},
            {"I_TO_DE", "0015", "NU", "", "E", "V2", "Totale a debito", "437", "313", "09", "IM"},
            {"I_TO_CR", "0015", "NU", "", "E", "V2", "Totale a credito", "437", "399", "09", "IM"},
            {"I_SG_SA", "0001", "AN", "' ', 'P' o 'N'", "E", "V2", "Segno saldo", "437", "489", "09", "SG"},
            {"I_TO_SA", "0015", "NU", "", "E", "V2", "Saldo di Sezione", "437", "486", "09", "SALDO"},
            {"R_R1_C1", "0002", "NU", "", "E", "V3", "Codice regione", "401", "026", "09", "NS"},
            {"R_R1_C2", "0004", "AN", "", "E", "V3", "Codice tributo", "401", "175", "09", "AN"},
            {"R_R1_C3", "0004", "AN", "", "E", "V3", "Rateazione", "401", "232", "09", "RATEAZ"},
            {"R_R1_C4", "0004", "NU", "", "E", "V3", "Anno riferimento", "401", "282", "09", "NU_PDF"},
            {"R_R1_C5", "0015", "NU", "", "E", "V3", "Importo a debito", "401", "313", "09", "IM"},
            {"R_R1_C6", "0015", "NU", "", "E", "V3", "Importo a credito", "401", "399", "09", "IM"},
            {"R_R2_C1", "0002", "NU", "", "E", "V3", "Codice regione", "389", "026", "09", "NS"},
            {"R_R2_C2", "0004", "AN", "", "E", "V3", "Codice tributo", "389", "175", "09", "AN"},
            {"R_R2_C3", "0004", "AN", "", "E", "V3", "Rateazione", "389", "232", "09", "RATEAZ"},
            {"R_R2_C4", "0004", "NU", "", "E", "V3", "Anno riferimento", "389", "282", "09", "NU_PDF"},
            {"R_R2_C5", "0015", "NU", "", "E", "V3", "Importo a debito", "389", "313", "09", "IM"},
            {"R_R2_C6", "0015", "NU", "", "E", "V3", "Importo a credito", "389", "399", "09", "IM"},
            {"R_R3_C1", "0002", "NU", "", "E", "V3", "Codice regione", "377", "026", "09", "NS"},
            {"R_R3_C2", "0004", "AN", "", "E", "V3", "Codice tributo", "377", "175", "09", "AN"},
            {"R_R3_C3", "0004", "AN", "", "E", "V3", "Rateazione", "377", "232", "09", "RATEAZ"},
            {"R_R3_C4", "0004", "NU", "", "E", "V3", "Anno riferimento", "377", "282", "09", "NU_PDF"},
            {"R_R3_C5", "0015", "NU", "", "E", "V3", "Importo a debito", "377", "313", "09", "IM"},
            {"R_R3_C6", "0015", "NU", "", "E", "V3", "Importo a credito", "377", "399", "09", "IM"},
            {"R_R4_C1", "0002", "NU", "", "E", "V3", "Codice regione", "365", "026", "09", "NS"},
            {"R_R4_C2", "0004", "AN", "", "E", "V3", "Codice tributo", "365", "175", "09", "AN"},
            {"R_R4_C3", "0004", "AN", "", "E", "V3", "Rateazione", "365", "232", "09", "RATEAZ"},
            {"R_R4_C4", "0004", "NU", "", "E", "V3", "Anno riferimento", "365", "282", "09", "NU_PDF"},
            {"R_R4_C5", "0015", "NU", "", "E", "V3", "Importo a debito", "365", "313", "09", "IM"},
            {"R_R4_C6", "0015", "NU", "", "E", "V3", "Importo a credito", "365", "399", "09", "IM"},
            {"R_TO_DE", "0015", "NU", "", "E", "V3", "Totale a debito", "353", "313", "09", "IM"},
            {"R_TO_CR", "0015", "NU", "", "E", "V3", "Totale a credito", "353", "399", "09", "IM"},
            {"R_SG_SA", "0001", "AN", "' ', 'P' o 'N'", "E", "V3", "Segno saldo", "353", "489", "09", "SG"},
            {"R_TO_SA", "0015", "NU", "", "E", "V3", "Saldo di Sezione", "353", "486", "09", "SALDO"},
            {"IDENT_OPERAZ", "0018", "AN", "", "E", "V4", "Identificativo Operazione", "341", "318", "12", "AS"},
            {"L_R1_C1", "0004", "AN", "", "E", "V4", "Codice ente locale", "317", "024", "09", "AS"},
            {"L_R1_C2", "0001", "NU", "'0' o '1'", "E", "V4", "Flag Ravvedimento Operoso", "317", "076", "09", "FL"},
            {"L_R1_C3", "0001", "NU", "'0' o '1'", "E", "V4", "Flag immobili variati", "317", "089", "09", "FL"},
            {"L_R1_C4", "0001", "NU", "'0' o '1'", "E", "V4", "Flag Acconto", "317", "104", "09", "FL"},
            {"L_R1_C5", "0001", "NU", "'0' o '1'", "E", "V4", "Flag Saldo", "317", "118", "09", "FL"},
            {"L_R1_C6", "0003", "NU", "", "E", "V4", "Numero Immobili", "317", "129", "09", "NU_PDF"},
            {"L_R1_C7", "0015", "NU", "", "E", "V4", "Credito IMU Prima Casa", "269", "064", "09", "IM"},
            {"L_R1_C8", "0004", "AN", "", "E", "V4", "Codice tributo", "317", "175", "09", "AN"},
            {"L_R1_C9", "0004", "AN", "", "E", "V4", "Rateazione", "317", "232", "09", "RATEAZ"},
            {"L_R1_C10", "0004", "NU", "", "E", "V4", "Anno riferimento", "317", "282", "09", "NU_PDF"},
            {"L_R1_C11", "0015", "NU", "", "E", "V4", "Importo a debito", "317", "313", "09", "IM"},
            {"L_R1_C12", "0015", "NU", "", "E", "V4", "Importo a credito", "317", "399", "09", "IM"},
            {"L_R2_C1", "0004", "AN", "", "E", "V4", "Codice ente locale", "305", "024", "09", "AS"},
            {"L_R2_C2", "0001", "NU", "'0' o '1'", "E", "V4", "Flag Ravvedimento Operoso", "305", "076", "09", "FL"},
            {"L_R2_C3", "0001", "NU", "'0' o '1'", "E", "V4", "Flag immobili variati", "305", "089", "09", "FL"},
            {"L_R2_C4", "0001", "NU", "'0' o '1'", "E", "V4", "Flag Acconto", "305", "104", "09", "FL"},
            {"L_R2_C5", "0001", "NU", "'0' o '1'", "E", "V4", "Flag Saldo", "305", "118", "09", "FL"},
            {"L_R2_C6", "0003", "NU", "", "E", "V4", "Numero Immobili", "305", "129", "09", "NU_PDF"},
            {"L_R2_C7", "0015", "NU", "", "E", "V4", "Credito IMU Prima Casa", "269", "064", "09", "IM"},
            {"L_R2_C8", "0004", "AN", "", "E", "V4", "Codice tributo", "305", "175", "09", "AN"},
            {"L_R2_C9", "0004", "AN", "", "E", "V4", "Rateazione", "305", "232", "09", "RATEAZ"},
            {"L_R2_C10", "0004", "NU", "", "E", "V4", "Anno riferimento", "305", "282", "09", "NU_PDF"},
            {"L_R2_C11", "0015", "NU", "", "E", "V4", "Importo a debito", "305", "313", "09", "IM"},
            {"L_R2_C12", "0015", "NU", "", "E", "V4", "Importo a credito", "305", "399", "09", "IM"},
            {"L_R3_C1", "0004", "AN", "", "E", "V4", "Codice ente locale", "293", "024", "09", "AS"},
            {"L_R3_C2", "0001", "NU", "'0' o '1'", "E", "V4", "Flag Ravvedimento Operoso", "293", "076", "09", "FL"},
            {"L_R3_C3", "0001", "NU", "'0' o '1'", "E", "V4", "Flag immobili variati", "293", "089", "09", "FL"},
            {"L_R3_C4", "0001", "NU", "'0' o '1'", "E", "V4", "Flag Acconto", "293", "104", "09", "FL"},
            {"L_R3_C5", "0001", "NU", "'0' o '1'", "E", "V4", "Flag Saldo", "293", "118", "09", "FL"},
            {"L_R3_C6", "0003", "NU", "", "E", "V4", "Numero Immobili", "293", "129", "09", "NU_PDF"},
            {"L_R3_C7", "0015", "NU", "", "E", "V4", "Credito IMU Prima Casa", "269", "064", "09", "IM"},
            {"L_R3_C8", "0004", "AN", "", "E", "V4", "Codice tributo", "293", "175", "09", "AN"},
            {"L_R3_C9", "0004", "AN", "", "E", "V4", "Rateazione", "293", "232", "09", "RATEAZ"},
            {"L_R3_C10", "0004", "NU", "", "E", "V4", "Anno riferimento", "293", "282", "09", "NU_PDF"},
            {"L_R3_C11", "0015", "NU", "", "E", "V4", "Importo a debito", "293", "313", "09", "IM"},
            {"L_R3_C12", "0015", "NU", "", "E", "V4", "Importo a credito", "293", "399", "09", "IM"},
            {"L_R4_C1", "0004", "AN", "", "E", "V4", "Codice ente locale", "280", "024", "09", "AS"},
            {"L_R4_C2", "0001", "NU", "'0' o '1'", "E", "V4", "Flag Ravvedimento Operoso", "280", "076", "09", "FL"},
            {"L_R4_C3", "0001", "NU", "'0' o '1'", "E", "V4", "Flag immobili variati", "280", "089", "09", "FL"},
            {"L_R4_C4", "0001", "NU", "'0' o '1'", "E", "V4", "Flag Acconto", "280", "104", "09", "FL"},
            {"L_R4_C5", "0001", "NU", "'0' o '1'", "E", "V4", "Flag Saldo", "280", "118", "09", "FL"},
            {"L_R4_C6", "0003", "NU", "", "E", "V4", "Numero Immobili", "280", "129", "09", "NU_PDF"},
            {"L_R4_C7", "0015", "NU", "", "E", "V4", "Credito IMU Prima Casa", "269", "064", "09", "IM"},
            {"L_R4_C8", "0004", "AN", "", "E", "V4", "Codice tributo", "280", "175", "09", "AN"},
            {"L_R4_C9", "0004", "AN", "", "E", "V4", "Rateazione", "280", "232", "09", "RATEAZ"},
            {"L_R4_C10", "0004", "NU", "", "E", "V4", "Anno riferimento", "280", "282", "09", "NU_PDF"},
            {"L_R4_C11", "0015", "NU", "", "E", "V4", "Importo a debito", "280", "313", "09", "IM"},
            {"L_R4_C12", "0015", "NU", "", "E", "V4", "Importo a credito", "280", "399", "09", "IM"},
            {"L_TO_DE", "0015", "NU", "", "E", "V4", "Totale a debito", "269", "313", "09", "IM"},
            {"L_TO_CR", "0015", "NU", "", "E", "V4", "Totale a credito", "269", "399", "09", "IM"},
            {"L_SG_SA", "0001", "AN", "' ', 'P' o 'N'", "E", "V4", "Segno saldo", "269", "489", "09", "SG"},
            {"L_TO_SA", "0015", "NU", "", "E", "V4", "Saldo di Sezione", "269", "486", "09", "SALDO"},
            {"COD_UFF_ACCISE", "0003", "AN", "", "E", "V7", "Codice Ufficio", "149", "050", "12", "AS"},
            {"COD_ATTO_ACCISE", "0011", "NU", "", "E", "V7", "Codice Atto", "149", "119", "12", "NS"},
            {"A_R1_C1", "0002", "AN", "", "E", "V7", "Codice Ente", "233", "024", "09", "AS"},
            {"A_R1_C2", "0002", "AN", "", "E", "V7", "Sigla Provincia", "233", "045", "09", "AS"},
            {"A_R1_C3", "0004", "AN", "", "E", "V7", "Codice Tributo", "233", "079", "09", "AN"},
            {"A_R1_C4", "0014", "AN", "", "E", "V7", "Codice Identificativo", "233", "115", "09", "AN"},
            {"A_R1_C5", "0004", "AN", "", "E", "V7", "Rateazione", "233", "213", "09", "RATEAZ"},
            {"A_R1_C6", "0006", "NU", "", "E", "V7", "Periodo di Riferimento", "233", "251", "09", "DT_ACC"},
            {"A_R1_C7", "0015", "NU", "", "E", "V7", "Importo a Debito", "233", "313", "09", "IM"},
            {"A_R2_C1", "0002", "AN", "", "E", "V7", "Codice Ente", "221", "024", "09", "AS"},
            {"A_R2_C2", "0002", "AN", "", "E", "V7", "Sigla Provincia", "221", "045", "09", "AS"},
            {"A_R2_C3", "0004", "AN", "", "E", "V7", "Codice Tributo", "221", "079", "09", "AN"},
            {"A_R2_C4", "0014", "AN", "", "E", "V7", "Codice Identificativo", "221", "115", "09", "AN"},
            {"A_R2_C5", "0004", "AN", "", "E", "V7", "Rateazione", "221", "213", "09", "RATEAZ"},
            {"A_R2_C6", "0006", "NU", "", "E", "V7", "Periodo di Riferimento", "221", "251", "09", "DT_ACC"},
            {"A_R2_C7", "0015", "NU", "", "E", "V7", "Importo a Debito", "221", "313", "09", "IM"},
            {"A_R3_C1", "0002", "AN", "", "E", "V7", "Codice Ente", "209", "024", "09", "AS"},
            {"A_R3_C2", "0002", "AN", "", "E", "V7", "Sigla Provincia", "209", "045", "09", "AS"},
            {"A_R3_C3", "0004", "AN", "", "E", "V7", "Codice Tributo", "209", "079", "09", "AN"},
            {"A_R3_C4", "0014", "AN", "", "E", "V7", "Codice Identificativo", "209", "115", "09", "AN"},
            {"A_R3_C5", "0004", "AN", "", "E", "V7", "Rateazione", "209", "213", "09", "RATEAZ"},
            {"A_R3_C6", "0006", "NU", "", "E", "V7", "Periodo di Riferimento", "209", "251", "09", "DT_ACC"},
            {"A_R3_C7", "0015", "NU", "", "E", "V7", "Importo a Debito", "209", "313", "09", "IM"},
            {"A_R4_C1", "0002", "AN", "", "E", "V7", "Codice Ente", "197", "024", "09", "AS"},
            {"A_R4_C2", "0002", "AN", "", "E", "V7", "Sigla Provincia", "197", "045", "09", "AS"},
            {"A_R4_C3", "0004", "AN", "", "E", "V7", "Codice Tributo", "197", "079", "09", "AN"},
            {"A_R4_C4", "0014", "AN", "", "E", "V7", "Codice Identificativo", "197", "115", "09", "AN"},
            {"A_R4_C5", "0004", "AN", "", "E", "V7", "Rateazione", "197", "213", "09", "RATEAZ"},
            {"A_R4_C6", "0006", "NU", "", "E", "V7", "Periodo di Riferimento", "197", "251", "09", "DT_ACC"},
            {"A_R4_C7", "0015", "NU", "", "E", "V7", "Importo a Debito", "197", "313", "09", "IM"},
            {"A_R5_C1", "0002", "AN", "", "E", "V7", "Codice Ente", "185", "024", "09", "AS"},
            {"A_R5_C2", "0002", "AN", "", "E", "V7", "Sigla Provincia", "185", "045", "09", "AS"},
            {"A_R5_C3", "0004", "AN", "", "E", "V7", "Codice Tributo", "185", "079", "09", "AN"},
            {"A_R5_C4", "0014", "AN", "", "E", "V7", "Codice Identificativo", "185", "115", "09", "AN"},
            {"A_R5_C5", "0004", "AN", "", "E", "V7", "Rateazione", "185", "213", "09", "RATEAZ"},
            {"A_R5_C6", "0006", "NU", "", "E", "V7", "Periodo di Riferimento", "185", "251", "09", "DT_ACC"},
            {"A_R5_C7", "0015", "NU", "", "E", "V7", "Importo a Debito", "185", "313", "09", "IM"},
            {"A_R6_C1", "0002", "AN", "", "E", "V7", "Codice Ente", "173", "024", "09", "AS"},
            {"A_R6_C2", "0002", "AN", "", "E", "V7", "Sigla Provincia", "173", "045", "09", "AS"},
            {"A_R6_C3", "0004", "AN", "", "E", "V7", "Codice Tributo", "173", "079", "09", "AN"},
            {"A_R6_C4", "0014", "AN", "", "E", "V7", "Codice Identificativo", "173", "115", "09", "AN"},
            {"A_R6_C5", "0004", "AN", "", "E", "V7", "Rateazione", "173", "213", "09", "RATEAZ"},
            {"A_R6_C6", "0006", "NU", "", "E", "V7", "Periodo di Riferimento", "173", "251", "09", "DT_ACC"},
            {"A_R6_C7", "0015", "NU", "", "E", "V7", "Importo a Debito", "173", "313", "09", "IM"},
            {"A_R7_C1", "0002", "AN", "", "E", "V7", "Codice Ente", "161", "024", "09", "AS"},
            {"A_R7_C2", "0002", "AN", "", "E", "V7", "Sigla Provincia", "161", "045", "09", "AS"},
            {"A_R7_C3", "0004", "AN", "", "E", "V7", "Codice Tributo", "161", "079", "09", "AN"},
            {"A_R7_C4", "0014", "AN", "", "E", "V7", "Codice Identificativo", "161", "115", "09", "AN"},
            {"A_R7_C5", "0004", "AN", "", "E", "V7", "Rateazione", "161", "213", "09", "RATEAZ"},
            {"A_R7_C6", "0006", "NU", "", "E", "V7", "Periodo di Riferimento", "161", "251", "09", "DT_ACC"},
            {"A_R7_C7", "0015", "NU", "", "E", "V7", "Importo a Debito", "161", "313", "09", "IM"},
            {"A_TO_DE", "0015", "NU", "", "E", "V7", "Totale a debito", "150", "313", "09", "IM"},
            {"A_SG_SA", "0001", "AN", "' ' o 'P'", "E", "V7", "Segno saldo", "000", "000", "00", ""},
            {"A_TO_SA", "0015", "NU", "", "E", "V7", "Saldo di Sezione", "150", "486", "09", "SALDO"},
            {"FILLER5", "0048", "AN", "spaces", "W", "V0", "Filler", "000", "000", "00", ""},
            {"SALDO", "0015", "NU", "", "E", "V8", "Saldo finale modello F24", "125", "486", "09", "IM"},
            {"DT_VERSAMENTO", "0008", "NU", "", "E", "V8", "Data di versamento", "000", "000", "00", ""},
            {"FILLER6", "0082", "AN", "spaces", "W", "V0", "Filler", "000", "000", "00", ""},
            {"FILLER7", "0001", "AN", "'A'", "E", "V0", "Chiusura del Record", "000", "000", "00", ""}
        };

        // Offsets are 0-based and each field starts where the previous one ends. For example,
        // TP_REC sits at 0 with length 1, CONTR_CF at 1 with length 16, PROG_MOD at 17 with length
        // 8, and SPAZIO_UTENTE1 at 25.
        int absPos = 0; // pos assoluta
        int lun = 0;
        int max = strVB.length;
        for (int r = 0; r < max; r++) {
            // The length column must be all digits. Leading zeros parse normally ("0015" gives
            // 15), but anything else throws NumberFormatException and stops the load partway.
            lun = Integer.parseInt(strVB[r][1]);
            // Only the first character of column 4 is kept. It must therefore be non-empty, which
            // is why blank entries hold a single space rather than "". Columns 7 to 9 go through
            // Integer.parseInt, so "000" becomes 0 and "09" becomes 9. A non-digit value there
            // throws just like a bad length.
            StrField strField = new StrField(strVB[r][0], absPos, lun, strVB[r][2],
                    strVB[r][3], strVB[r][4].charAt(0), strVB[r][5], strVB[r][6],
                    Integer.parseInt(strVB[r][7]), Integer.parseInt(strVB[r][8]), Integer.parseInt(strVB[r][9]), strVB[r][10]);
            // Hashtable.put replaces an entry with the same name, so a duplicate name leaves only
            // its last row reachable by name. The vector still keeps both rows.
            strRecVB.put(strVB[r][0], strField);
            // The vector keeps table order, which is the order needed to walk the record from
            // start to end.
            lstFieldsRecVB.addElement(strField);
            // After the last row, absPos equals the sum of all lengths, which is the full record
            // length.
            absPos = absPos + lun;
        }
        strVB = null;
        // Only the sum of lengths is checked. Reordering rows keeps the same sum, so this check
        // does not catch it. A mismatch is only printed to standard output: loading is not stopped
        // and the tables remain in use.
        if (absPos != 1898) {
            System.out.println("**** Errore nella definizione del Record V ACCISE ****");
        }
        if (lstFieldsRecVB.size() != max) {
            System.out.println("**** Errore nella definizione del Record V ACCISE - Chiave duplicata ****");
        }
    }

}

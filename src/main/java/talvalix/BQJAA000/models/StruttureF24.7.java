package talvalix.BQJAA000.models;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Field layout of the fixed-width V record. It is built once, on the first call to loadRecV3, and
 * kept in two static tables that share the same StrField objects.
 */
public class StruttureF24 {

	/**
	 * All fields in definition order. Only this list records the sequence of fields in the record,
	 * so use it whenever the record is walked or written field by field.
	 */
	private static Vector<StrField> lstFieldsRecV3 = null;
	/**
	 * Lookup of a field by its name (column 0). Hashtable keeps no order. A repeated name would
	 * replace the earlier entry here, while the list would still hold both.
	 */
	private static Hashtable<String, StrField> strRecV3 = null;

	/**
	 * Synchronized, so two threads making the first call at the same time cannot both build the
	 * tables. Every call after the first returns at the null check without changing anything.
	 */
	private static synchronized void loadRecV3(){

		// A non-null map means the tables have already been built.
		if (strRecV3 != null) return;
		
		// The map is assigned before the rows are read, so it becomes non-null at the start of
		// loading.
		strRecV3 = new Hashtable<String, StrField>();
		lstFieldsRecV3 = new Vector<StrField>();

		//dichiaro tutti i campi
		String[][] strV3 ={

				{"TP_REC",             "0001", "AN", "'V'",                           "E","V0", "Tipo record",                                   "000", "000", "00", ""},
				{"CONTR_CF",           "0016", "AN", "obblig",                        "E","V0", "Codice fiscale contribuente**",                 "000", "000", "00", ""},
				{"PROG_MOD",           "0008", "NU", "obblig",                        "E","V0", "Progressivo modulo",                            "000", "000", "00", ""},
				{"SPAZIO_UTENTE1",     "0003", "AN", "",                              " ","V0", "Spazio a disposizione dell'utente",             "000", "000", "00", ""},
				{"FILLER1",            "0025", "AN", "spaces",                        "W","V0", "Filler",                                        "000", "000", "00", ""},
				{"SPAZIO_UTENTE2",     "0020", "AN", "",                              " ","V0", "Spazio a disposizone dell'utente per l'identificazione del modello F24",  "000", "000", "00", ""},
				{"FILLER2",            "0016", "AN", "spaces",                        "W","V0", "Filler",                                       "000", "000", "00", ""},
				{"TIPO_MOD",           "0001", "AN", "\'3\', \'8\', \'9\', \'A\' o \'B\'", "E","V0", "TIPO MODELLO",                              "000", "000", "00", ""},
				
				{"E_R1_C1",  "0004", "AN", "", "E","V1", "Codice tributo",           "593", "175",  "09", "AN"},
				{"E_R1_C2",  "0004", "AN", "", "E","V1", "Rateazione/region/prov",   "593", "232",  "09", "RATEAZ"},
				{"E_R1_C3",  "0004", "NU", "", "E","V1", "Anno riferimento",         "593", "282",  "09", "NU_PDF"},
				{"E_R1_C4",  "0003", "AN", "", "E","V1", "Codice ufficio finanziario*",         "520", "023",  "12", "AS"},
				{"E_R1_C5",  "0011", "NU", "", "E","V1", "Codice atto*",             "520", "080",  "12", "NS"},
				{"E_R1_C6",  "0015", "NU", "", "E","V1", "Importo a debito",         "593", "313",  "09", "IM"},
				{"E_R1_C7",  "0015", "NU", "", "E","V1", "Importo a credito",        "593", "399",  "09", "IM"},
				
				{"E_R2_C1",  "0004", "AN", "", "E","V1", "Codice tributo",           "581", "175",  "09", "AN"},
				{"E_R2_C2",  "0004", "AN", "", "E","V1", "Rateazione/region/prov",   "581", "232",  "09", "RATEAZ"},
				{"E_R2_C3",  "0004", "NU", "", "E","V1", "Anno riferimento",         "581", "282",  "09", "NU_PDF"},
				{"E_R2_C4",  "0003", "AN", "", "E","V1", "Codice ufficio finanziario*",         "520", "023",  "12", "AS"},
				{"E_R2_C5",  "0011", "NU", "", "E","V1", "Codice atto*",             "520", "080",  "12", "NS"},
				{"E_R2_C6",  "0015", "NU", "", "E","V1", "Importo a debito",         "581", "313",  "09", "IM"},
				{"E_R2_C7",  "0015", "NU", "", "E","V1", "Importo a credito",        "581", "399",  "09", "IM"},

				{"E_R3_C1",  "0004", "AN", "", "E","V1", "Codice tributo",           "569", "175",  "09", "AN"},
				{"E_R3_C2",  "0004", "AN", "", "E","V1", "Rateazione/region/prov",   "569", "232",  "09", "RATEAZ"},
				{"E_R3_C3",  "0004", "NU", "", "E","V1", "Anno riferimento",         "569", "282",  "09", "NU_PDF"},
				{"E_R3_C4",  "0003", "AN", "", "E","V1", "Codice ufficio finanziario*",         "520", "023",  "12", "AS"},
				{"E_R3_C5",  "0011", "NU", "", "E","V1", "Codice atto*",             "520", "080",  "12", "NS"},
				{"E_R3_C6",  "0015", "NU", "", "E","V1", "Importo a debito",         "569", "313",  "09", "IM"},
				{"E_R3_C7",  "0015", "NU", "", "E","V1", "Importo a credito",        "569", "399",  "09", "IM"},

				{"E_R4_C1",  "0004", "AN", "", "E","V1", "Codice tributo",           "557", "175",  "09", "AN"},
				{"E_R4_C2",  "0004", "AN", "", "E","V1", "Rateazione/region/prov",   "557", "232",  "09", "RATEAZ"},
				{"E_R4_C3",  "0004", "NU", "", "E","V1", "Anno riferimento",         "557", "282",  "09", "NU_PDF"},
				{"E_R4_C4",  "0003", "AN", "", "E","V1", "Codice ufficio finanziario*",         "520", "023",  "12", "AS"},
				{"E_R4_C5",  "0011", "NU", "", "E","V1", "Codice atto*",             "520", "080",  "12", "NS"},
				{"E_R4_C6",  "0015", "NU", "", "E","V1", "Importo a debito",         "557", "313",  "09", "IM"},
				{"E_R4_C7",  "0015", "NU", "", "E","V1", "Importo a credito",        "557", "399",  "09", "IM"},

				{"E_R5_C1",  "0004", "AN", "", "E","V1", "Codice tributo",           "545", "175",  "09", "AN"},
				{"E_R5_C2",  "0004", "AN", "", "E","V1", "Rateazione/region/prov",   "545", "232",  "09", "RATEAZ"},
				{"E_R5_C3",  "0004", "NU", "", "E","V1", "Anno riferimento",         "545", "282",  "09", "NU_PDF"},
				{"E_R5_C4",  "0003", "AN", "", "E","V1", "Codice ufficio finanziario*",         "520", "023",  "12", "AS"},
				{"E_R5_C5",  "0011", "NU", "", "E","V1", "Codice atto*",             "520", "080",  "12", "NS"},
				{"E_R5_C6",  "0015", "NU", "", "E","V1", "Importo a debito",         "545", "313",  "09", "IM"},
				{"E_R5_C7",  "0015", "NU", "", "E","V1", "Importo a credito",        "545", "399",  "09", "IM"},

				{"E_R6_C1",  "0004", "AN", "", "E","V1", "Codice tributo",           "533", "175",  "09", "AN"},
				{"E_R6_C2",  "0004", "AN", "", "E","V1", "Rateazione/region/prov",   "533", "232",  "09", "RATEAZ"},
				{"E_R6_C3",  "0004", "NU", "", "E","V1", "Anno riferimento",         "533", "282",  "09", "NU_PDF"},
				{"E_R6_C4",  "0003", "AN", "", "E","V1", "Codice ufficio finanziario*",         "520", "023",  "12", "AS"},
				{"E_R6_C5",  "0011", "NU", "", "E","V1", "Codice atto*",             "520", "080",  "12", "NS"},
				{"E_R6_C6",  "0015", "NU", "", "E","V1", "Importo a debito",         "533", "313",  "09", "IM"},
				{"E_R6_C7",  "0015", "NU", "", "E","V1", "Importo a credito",        "533", "399",  "09", "IM"},
				
				{"E_TO_DE",  "0015", "NU", "", "E","V1", "Totale a debito",   	 "521", "313",  "09", "IM"},
				{"E_TO_CR",  "0015", "NU", "", "E","V1", "Totale a credito",   	 "521", "399",  "09", "IM"},
				{"E_SG_SA",  "0001", "AN", "\' \', \'P\' o \'N\'", "E","V1", "Segno saldo",          "521", "489",  "09", "SG"},
				{"E_TO_SA",  "0015", "NU", "", "E","V1", "Saldo di Sezione",      "521", "486",  "09", "SALDO"},

				{"I_R1_C1",  "0004", "NU", "", "E","V2", "Codice sede",              "485", "024",  "09", "NU_PDF"},
				{"I_R1_C2",  "0004", "AN", "", "E","V2", "Causale contributo",       "485", "060",  "09", "AN"},
				{"I_R1_C3",  "0017", "AN", "", "E","V2", "Matricola INPS**",         "485", "095",  "09", "AN"},
				{"I_R1_C4",  "0006", "NU", "", "E","V2", "Periodo di riferimento da", "485", "223",  "09", "MM AAAA"},
				{"I_R1_C5",  "0006", "NU", "", "E","V2", "Periodo di riferimento a",  "485", "274",  "09", "MM AAAA"},
				{"I_R1_C6",  "0015", "NU", "", "E","V2", "Importo a debito",          "485", "313",  "09", "IM"},
				{"I_R1_C7",  "0015", "NU", "", "E","V2", "Importo a credito",         "485", "399",  "09", "IM"},
				
				{"I_R2_C1",  "0004", "NU", "", "E","V2", "Codice sede",              "473", "024",  "09", "NU_PDF"},
				{"I_R2_C2",  "0004", "AN", "", "E","V2", "Causale contributo",       "473", "060",  "09", "AN"},
				{"I_R2_C3",  "0017", "AN", "", "E","V2", "Matricola INPS**",         "473", "095",  "09", "AN"},
				{"I_R2_C4",  "0006", "NU", "", "E","V2", "Periodo di riferimento da", "473", "223",  "09", "MM AAAA"},
				{"I_R2_C5",  "0006", "NU", "", "E","V2", "Periodo di riferimento a",  "473", "274",  "09", "MM AAAA"},
				{"I_R2_C6",  "0015", "NU", "", "E","V2", "Importo a debito",          "473", "313",  "09", "IM"},
				{"I_R2_C7",  "0015", "NU", "", "E","V2", "Importo a credito",         "473", "399",  "09", "IM"},

				{"I_R3_C1",  "0004", "NU", "", "E","V2", "Codice sede",              "461", "024",  "09", "NU_PDF"},
				{"I_R3_C2",  "0004", "AN", "", "E","V2", "Causale contributo",       "461", "060",  "09", "AN"},
				{"I_R3_C3",  "0017", "AN", "", "E","V2", "Matricola INPS**",         "461", "095",  "09", "AN"},
				{"I_R3_C4",  "0006", "NU", "", "E","V2", "Periodo di riferimento da", "461", "223",  "09", "MM AAAA"},
				{"I_R3_C5",  "0006", "NU", "", "E","V2", "Periodo di riferimento a",  "461", "274",  "09", "MM AAAA"},
				{"I_R3_C6",  "0015", "NU", "", "E","V2", "Importo a debito",          "461", "313",  "09", "IM"},
				{"I_R3_C7",  "0015", "NU", "", "E","V2", "Importo a credito",         "461", "399",  "09", "IM"},

				{"I_R4_C1",  "0004", "NU", "", "E","V2", "Codice sede",              "449", "024",  "09", "NU_PDF"},
				{"I_R4_C2",  "0004", "AN", "", "E","V2", "Causale contributo",       "449", "060",  "09", "AN"},
				{"I_R4_C3",  "0017", "AN", "", "E","V2", "Matricola INPS**",         "449", "095",  "09", "AN"},
				{"I_R4_C4",  "0006", "NU", "", "E","V2", "Periodo di riferimento da", "449", "223",  "09", "MM AAAA"},
				{"I_R4_C5",  "0006", "NU", "", "E","V2", "Periodo di riferimento a",  "449", "274",  "09", "MM AAAA"},
				{"I_R4_C6",  "0015", "NU", "", "E","V2", "Importo a debito",          "449", "313",  "09", "IM"},
				{"I_R4_C7",  "0015", "NU", "", "E","V2", "Importo a credito",         "449", "399",  "09", "IM"},

				{"I_TO_DE",  "0015", "NU", "", "E","V2", "Totale a debito",   	   "437", "313",  "09", "IM"},
				{"I_TO_CR",  "0015", "NU", "", "E","V2", "Totale a credito",   	   "437", "399",  "09", "IM"},
				{"I_SG_SA",  "0001", "AN", "\' \', \'P\' o \'N\'", "E","V2", "Segno saldo",          "437", "489",  "09", "SG"},
				{"I_TO_SA",  "0015", "NU", "", "E","V2", "Saldo di Sezione",      "437", "486",  "09", "SALDO"},

				{"R_R1_C1",  "0002", "NU", "", "E","V3", "Codice regione",            "401", "026",  "09", "NS"},
				{"R_R1_C2",  "0004", "AN", "", "E","V3", "Codice tributo",           "401", "175",  "09", "AN"},
				{"R_R1_C3",  "0004", "AN", "", "E","V3", "Rateazione",               "401", "232",  "09", "RATEAZ"},
				{"R_R1_C4",  "0004", "NU", "", "E","V3", "Anno riferimento",         "401", "282",  "09", "NU_PDF"},
				{"R_R1_C5",  "0015", "NU", "", "E","V3", "Importo a debito",         "401", "313",  "09", "IM"},
				{"R_R1_C6",  "0015", "NU", "", "E","V3", "Importo a credito",        "401", "399",  "09", "IM"},

				{"R_R2_C1",  "0002", "NU", "", "E","V3", "Codice regione",            "389", "026",  "09", "NS"},
				{"R_R2_C2",  "0004", "AN", "", "E","V3", "Codice tributo",           "389", "175",  "09", "AN"},
				{"R_R2_C3",  "0004", "AN", "", "E","V3", "Rateazione",               "389", "232",  "09", "RATEAZ"},
				{"R_R2_C4",  "0004", "NU", "", "E","V3", "Anno riferimento",         "389", "282",  "09", "NU_PDF"},
				{"R_R2_C5",  "0015", "NU", "", "E","V3", "Importo a debito",         "389", "313",  "09", "IM"},
				{"R_R2_C6",  "0015", "NU", "", "E","V3", "Importo a credito",        "389", "399",  "09", "IM"},

				{"R_R3_C1",  "0002", "NU", "", "E","V3", "Codice regione",            "377", "026",  "09", "NS"},
				{"R_R3_C2",  "0004", "AN", "", "E","V3", "Codice tributo",           "377", "175",  "09", "AN"},
				{"R_R3_C3",  "0004", "AN", "", "E","V3", "Rateazione",               "377", "232",  "09", "RATEAZ"},
				{"R_R3_C4",  "0004", "NU", "", "E","V3", "Anno riferimento",         "377", "282",  "09", "NU_PDF"},
				{"R_R3_C5",  "0015", "NU", "", "E","V3", "Importo a debito",         "377", "313",  "09", "IM"},
				{"R_R3_C6",  "0015", "NU", "", "E","V3", "Importo a credito",        "377", "399",  "09", "IM"},

				{"R_R4_C1",  "0002", "NU", "", "E","V3", "Codice regione",            "365", "026",  "09", "NS"},
				{"R_R4_C2",  "0004", "AN", "", "E","V3", "Codice tributo",           "365", "175",  "09", "AN"},
				{"R_R4_C3",  "0004", "AN", "", "E","V3", "Rateazione",               "365", "232",  "09", "RATEAZ"},
				{"R_R4_C4",  "0004", "NU", "", "E","V3", "Anno riferimento",         "365", "282",  "09", "NU_PDF"},
				{"R_R4_C5",  "0015", "NU", "", "E","V3", "Importo a debito",         "365", "313",  "09", "IM"},
				{"R_R4_C6",  "0015", "NU", "", "E","V3", "Importo a credito",        "365", "399",  "09", "IM"},

				{"R_TO_DE",  "0015", "NU", "", "E","V3", "Totale a debito",   	     "353", "313",  "09", "IM"},
				{"R_TO_CR",  "0015", "NU", "", "E","V3", "Totale a credito",   	     "353", "399",  "09", "IM"},
				{"R_SG_SA",  "0001", "AN", "\' \', \'P\' o \'N\'", "E","V3", "Segno saldo",          "353", "489",  "09", "SG"},
				{"R_TO_SA",  "0015", "NU", "", "E","V3", "Saldo di Sezione",      "353", "486",  "09", "SALDO"},

				{"L_R1_C1",  "0004", "AN", "", "E","V4", "Codice ente locale",        "317", "024",  "09", "AS"},
				{"L_R1_C2",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag Ravvedimento Operoso",   "317", "076",  "09", "FL"},
				{"L_R1_C3",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag immobili variati",       "317", "089",  "09", "FL"},
				{"L_R1_C4",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag Acconto",                "317", "104",  "09", "FL"},
				{"L_R1_C5",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag Saldo",                  "317", "118",  "09", "FL"},
				{"L_R1_C6",  "0003", "NU", "", "E","V4", "Numero Immobili",            "317", "129",  "09", "NU_PDF"},
				{"L_R1_C7",  "0015", "NU", "", "E","V4", "Credito IMU Prima Casa",     "269", "064",  "09", "IM"},
				{"L_R1_C8",  "0004", "AN", "", "E","V4", "Codice tributo",            "317", "175",  "09", "AN"},
				{"L_R1_C9",  "0004", "AN", "", "E","V4", "Rateazione",                "317", "232",  "09", "RATEAZ"},
				{"L_R1_C10",  "0004", "NU", "", "E","V4", "Anno riferimento",          "317", "282",  "09", "NU_PDF"},
				{"L_R1_C11", "0015", "NU", "", "E","V4", "Importo a debito",          "317", "313",  "09", "IM"},
				{"L_R1_C12", "0015", "NU", "", "E","V4", "Importo a credito",         "317", "399",  "09", "IM"},

				{"L_R2_C1",  "0004", "AN", "", "E","V4", "Codice ente locale",        "305", "024",  "09", "AS"},
				{"L_R2_C2",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag Ravvedimento Operoso",   "305", "076",  "09", "FL"},
				{"L_R2_C3",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag immobili variati",       "305", "089",  "09", "FL"},
				{"L_R2_C4",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag Acconto",                "305", "104",  "09", "FL"},
				{"L_R2_C5",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag Saldo",                  "305", "118",  "09", "FL"},
				{"L_R2_C6",  "0003", "NU", "", "E","V4", "Numero Immobili",            "305", "129",  "09", "NU_PDF"},
				{"L_R2_C7",  "0015", "NU", "", "E","V4", "Credito IMU Prima Casa",     "269", "064",  "09", "IM"},
				{"L_R2_C8",  "0004", "AN", "", "E","V4", "Codice tributo",            "305", "175",  "09", "AN"},
				{"L_R2_C9",  "0004", "AN", "", "E","V4", "Rateazione",                "305", "232",  "09", "RATEAZ"},
				{"L_R2_C10",  "0004", "NU", "", "E","V4", "Anno riferimento",          "305", "282",  "09", "NU_PDF"},
				{"L_R2_C11", "0015", "NU", "", "E","V4", "Importo a debito",          "305", "313",  "09", "IM"},
				{"L_R2_C12", "0015", "NU", "", "E","V4", "Importo a credito",         "305", "399",  "09", "IM"},

				{"L_R3_C1",  "0004", "AN", "", "E","V4", "Codice ente locale",        "293", "024",  "09", "AS"},
				{"L_R3_C2",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag Ravvedimento Operoso",   "293", "076",  "09", "FL"},
				{"L_R3_C3",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag immobili variati",       "293", "089",  "09", "FL"},
				{"L_R3_C4",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag Acconto",                "293", "104",  "09", "FL"},
				{"L_R3_C5",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag Saldo",                  "293", "118",  "09", "FL"},
				{"L_R3_C6",  "0003", "NU", "", "E","V4", "Numero Immobili",            "293", "129",  "09", "NU_PDF"},
				{"L_R3_C7",  "0015", "NU", "", "E","V4", "Credito IMU Prima Casa",     "269", "064",  "09", "IM"},
				{"L_R3_C8",  "0004", "AN", "", "E","V4", "Codice tributo",            "293", "175",  "09", "AN"},
				{"L_R3_C9",  "0004", "AN", "", "E","V4", "Rateazione",                "293", "232",  "09", "RATEAZ"},
				{"L_R3_C10",  "0004", "NU", "", "E","V4", "Anno riferimento",          "293", "282",  "09", "NU_PDF"},
				{"L_R3_C11", "0015", "NU", "", "E","V4", "Importo a debito",          "293", "313",  "09", "IM"},
				{"L_R3_C12", "0015", "NU", "", "E","V4", "Importo a credito",         "293", "399",  "09", "IM"},

				{"L_R4_C1",  "0004", "AN", "", "E","V4", "Codice ente locale",        "280", "024",  "09", "AS"},
				{"L_R4_C2",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag Ravvedimento Operoso",   "280", "076",  "09", "FL"},
				{"L_R4_C3",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag immobili variati",       "280", "089",  "09", "FL"},
				{"L_R4_C4",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag Acconto",                "280", "104",  "09", "FL"},
				{"L_R4_C5",  "0001", "NU", "\'0\' o \'1\'",        "E","V4", "Flag Saldo",                  "280", "118",  "09", "FL"},
				{"L_R4_C6",  "0003", "NU", "", "E","V4", "Numero Immobili",            "280", "129",  "09", "NU_PDF"},
				{"L_R4_C7",  "0015", "NU", "", "E","V4", "Credito IMU Prima Casa",     "269", "064",  "09", "IM"},
				{"L_R4_C8",  "0004", "AN", "", "E","V4", "Codice tributo",            "280", "175",  "09", "AN"},
				{"L_R4_C9",  "0004", "AN", "", "E","V4", "Rateazione",                "280", "232",  "09", "RATEAZ"},
				{"L_R4_C10",  "0004", "NU", "", "E","V4", "Anno riferimento",          "280", "282",  "09", "NU_PDF"},
				{"L_R4_C11", "0015", "NU", "", "E","V4", "Importo a debito",          "280", "313",  "09", "IM"},
				{"L_R4_C12", "0015", "NU", "", "E","V4", "Importo a credito",         "280", "399",  "09", "IM"},

				{"L_TO_DE",  "0015", "NU", "", "E","V4", "Totale a debito",   	      "269", "313",  "09", "IM"},
				{"L_TO_CR",  "0015", "NU", "", "E","V4", "Totale a credito",   	      "269", "399",  "09", "IM"},
				{"L_SG_SA",  "0001", "AN", "\' \', \'P\' o \'N\'", "E","V4", "Segno saldo",          "269", "489",  "09", "SG"},
				{"L_TO_SA",  "0015", "NU", "", "E","V4", "Saldo di Sezione",      "269", "486",  "09", "SALDO"},

				{"N_R1_C1",  "0005", "NU", "", "E","V5", "Codice sede",               "233", "105",  "09", "NU_PDF"},
				{"N_R1_C2",  "0008", "NU", "", "E","V5", "Numero Posizione Assicurativa", "233", "150",  "09", "NU_PDF"},
				{"N_R1_C3",  "0002", "NU", "", "E","V5", "Codice controllo P.A.**",        "233", "208",  "09", "NU_PDF"},
				{"N_R1_C4",  "0006", "NU", "", "E","V5", "Numero di riferimento",         "233", "241",  "09", "NU_PDF"},
				{"N_R1_C5",  "0001", "AN", "", "E","V5", "Causale",                   "233", "290",  "09", "AN"},
				{"N_R1_C6",  "0015", "NU", "", "E","V5", "Importo a debito",          "233", "313",  "09", "IM"},
				{"N_R1_C7",  "0015", "NU", "", "E","V5", "Importo a credito",         "233", "399",  "09", "IM"},

				{"N_R2_C1",  "0005", "NU", "", "E","V5", "Codice sede",               "221", "105",  "09", "NU_PDF"},
				{"N_R2_C2",  "0008", "NU", "", "E","V5", "Numero Posizione Assicurativa", "221", "150",  "09", "NU_PDF"},
				{"N_R2_C3",  "0002", "NU", "", "E","V5", "Codice controllo P.A.**",        "221", "208",  "09", "NU_PDF"},
				{"N_R2_C4",  "0006", "NU", "", "E","V5", "Numero di riferimento",         "221", "241",  "09", "NU_PDF"},
				{"N_R2_C5",  "0001", "AN", "", "E","V5", "Causale",                   "221", "290",  "09", "AN"},
				{"N_R2_C6",  "0015", "NU", "", "E","V5", "Importo a debito",          "221", "313",  "09", "IM"},
				{"N_R2_C7",  "0015", "NU", "", "E","V5", "Importo a credito",         "221", "399",  "09", "IM"},

				{"N_R3_C1",  "0005", "NU", "", "E","V5", "Codice sede",               "209", "105",  "09", "NU_PDF"},
				{"N_R3_C2",  "0008", "NU", "", "E","V5", "Numero Posizione Assicurativa", "209", "150",  "09", "NU_PDF"},
				{"N_R3_C3",  "0002", "NU", "", "E","V5", "Codice controllo P.A.**",        "209", "208",  "09", "NU_PDF"},
				{"N_R3_C4",  "0006", "NU", "", "E","V5", "Numero di riferimento",         "209", "241",  "09", "NU_PDF"},
				{"N_R3_C5",  "0001", "AN", "", "E","V5", "Causale",                   "209", "290",  "09", "AN"},
				{"N_R3_C6",  "0015", "NU", "", "E","V5", "Importo a debito",          "209", "313",  "09", "IM"},
				{"N_R3_C7",  "0015", "NU", "", "E","V5", "Importo a credito",         "209", "399",  "09", "IM"},

				{"N_TO_DE",  "0015", "NU", "", "E","V5", "Totale a debito",   	      "197", "313",  "09", "IM"},
				{"N_TO_CR",  "0015", "NU", "", "E","V5", "Totale a credito",   	      "197", "399",  "09", "IM"},
				{"N_SG_SA",  "0001", "AN", "\' \', \'P\' o \'N\'", "E","V5", "Segno saldo",          "197", "489",  "09", "SG"},
				{"N_TO_SA",  "0015", "NU", "", "E","V5", "Saldo di Sezione",      "197", "486",  "09", "SALDO"},

				{"M_CODICE", "0004", "NU", "", "E","V6", "Codice ente",                  "172", "023",  "09", "NS"},
				{"M_R1_C1",  "0005", "AN", "", "E","V6", "Codice sede",                  "172", "067",  "09", "AN"},
				{"M_R1_C2",  "0004", "AN", "", "E","V6", "Causale contributo",           "172", "110",  "09", "AN"},
				{"M_R1_C3",  "0009", "NU", "", "E","V6", "Codice posizione assicurativa**","172", "155",  "09", "NU_PDF"},
				{"M_R1_C4",  "0006", "NU", "", "E","V6", "Periodo di riferimento da",     "172", "222",  "09", "MM AAAA"},
				{"M_R1_C5",  "0006", "NU", "", "E","V6", "Periodo di riferimento a",      "172", "274",  "09", "MM AAAA"},
				{"M_R1_C6",  "0015", "NU", "", "E","V6", "Importo a debito",             "172", "313",  "09", "IM"},
				{"M_R1_C7",  "0015", "NU", "", "E","V6", "Importo a credito",            "172", "399",  "09", "IM"},
				
				{"M_R2_C1",  "0005", "AN", "", "E","V6", "Codice sede",                  "160", "067",  "09", "AN"},
				{"M_R2_C2",  "0004", "AN", "", "E","V6", "Causale contributo",           "160", "110",  "09", "AN"},
				{"M_R2_C3",  "0009", "NU", "", "E","V6", "Codice posizione assicurativa**","160", "155",  "09", "NU_PDF"},
				{"M_R2_C4",  "0006", "NU", "", "E","V6", "Periodo di riferimento da",     "160", "222",  "09", "MM AAAA"},
				{"M_R2_C5",  "0006", "NU", "", "E","V6", "Periodo di riferimento a",      "160", "274",  "09", "MM AAAA"},
				{"M_R2_C6",  "0015", "NU", "", "E","V6", "Importo a debito",             "160", "313",  "09", "IM"},
				{"M_R2_C7",  "0015", "NU", "", "E","V6", "Importo a credito",            "160", "399",  "09", "IM"},

				{"M_TO_DE",  "0015", "NU", "", "E","V6", "Totale a debito",   	      "148", "313",  "09", "IM"},
				{"M_TO_CR",  "0015", "NU", "", "E","V6", "Totale a credito",   	      "148", "399",  "09", "IM"},
				{"M_SG_SA",  "0001", "AN", "\' \', \'P\' o \'N\'", "E","V6", "Segno saldo",          "148", "489",  "09", "SG"},
				{"M_TO_SA",  "0015", "NU", "", "E","V6", "Saldo di Sezione",      "148", "486",  "09", "SALDO"},

				{"FILLER5",            "0094", "AN", "spaces",                        "W","V0", "Filler",                                        "000", "000", "00", ""},

				{"SALDO",    "0015", "NU", "", "E","V8", "Saldo finale modello F24",  "125", "486",  "09", "IM"},
				{"DT_VERSAMENTO", "0008", "NU", "", "E","V8", "Data di versamento",          "000", "000",  "00", ""},

				{"FILLER6",            "0082", "AN", "spaces",                        "W","V0", "Filler",                                        "000", "000", "00", ""},
				{"FILLER7",            "0001", "AN", "\'A\'",                         "E","V0", "Chiusura del Record",                            "000", "000", "00", ""},
		};
		
		// Zero-based start offset of the next field. It is the sum of the lengths of all fields
		// before it. For example, TP_REC (length 1) starts at 0, CONTR_CF (16) at 1, PROG_MOD (8)
		// at 17, SPAZIO_UTENTE1 (3) at 25 and FILLER1 (25) at 28. TIPO_MOD ends at 89, so E_R1_C1
		// starts at 90.
		int absPos = 0;
		// Length of the field being read, taken from column 1.
		int lun = 0;

		// Rows are read in array order. Inserting, removing or moving a row shifts the offset of
		// every later field, and it changes the total checked below.
		int max = strV3.length;
		for (int r = 0; r < max; r++) {
			// The length column is read as a decimal integer, so leading zeros are allowed ("0016"
			// gives 16). A value that is not numeric throws NumberFormatException and stops the
			// load partway through.
			lun = Integer.parseInt(strV3[r][1]);
			// The arguments follow the column order of the table, and the running offset is added
			// after the name. Column 4 passes only its first character, so it must never be empty.
			// The filler and user-space rows use "E", "W" or a single space for this reason.
			// Columns 7 to 9 are read as decimal integers ("09" gives 9, "000" gives 0). Column 3
			// and column 10 are passed as the text written in the table.
			StrField strField = new StrField(strV3[r][0], absPos, lun, strV3[r][2], strV3[r][3], strV3[r][4].charAt(0), strV3[r][5], strV3[r][6], Integer.parseInt(strV3[r][7]), Integer.parseInt(strV3[r][8]), Integer.parseInt(strV3[r][9]), strV3[r][10]);
			//carico i campi
			strRecV3.put(strV3[r][0], strField);
			// Each field goes into both tables, so the map entry and the list element are the same
			// object.
			lstFieldsRecV3.addElement(strField);
			// The offset advances only after the field has been created, so each field gets its
			// own start position, not its end.
			absPos += lun;
		}
		strV3=null;

		// The widths must add up to 1898. A mismatch only prints a message to the console; loading
		// is not stopped and the tables stay in use. When a field's length changes, the record
		// keeps its 1898 width only if a filler is adjusted by the same amount.
		if (absPos != 1898) System.out.println("**** Errore nella definizione del Record V IMU ****");
		if (lstFieldsRecV3.size() != max) System.out.println("**** Errore nella definizione del Record V IMU - Chiave duplicata ****");

	}
}

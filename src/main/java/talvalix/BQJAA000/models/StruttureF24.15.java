package talvalix.BQJAA000.models;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds the fixed-width layout of the F24 VE record. Each field is kept twice: by name in a map,
 * and in record order in a list.
 */
public class StruttureF24 {

	// mappa per il ve
	private static Hashtable<String,StrField> strRecVE = null; 
	/**
	 * Keeps the fields in the order they appear in the record. It shares the same StrField objects
	 * as strRecVE, so a field found by name and the same field reached through the list are one
	 * instance.
	 */
	private static Vector<StrField> lstFieldsRecVE = null; 

	/**
	 * Builds both structures once. Calls are serialized on the class lock, so two threads can
	 * never both run the build. Every call after the first returns at the check below without
	 * redoing any work.
	 */
	private static synchronized void loadRecVE() {
		// A non-null strRecVE is the only marker that loading has already happened.
		if( strRecVE != null ) return;
		// Hashtable and Vector are the collection types held by the static fields, so any
		// replacement must keep the same field types.
		strRecVE = new Hashtable<String,StrField>();			
		// The list is created together with the map, so the two are always built in the same call.
		lstFieldsRecVE = new Vector<StrField>();					
		
		// Row order is the byte order of the record, because each field's offset is the sum of the
		// lengths of the rows above it. Inserting, removing or resizing a row shifts every later
		// field, and the total must stay 1898 (see the check below), so a length change needs an
		// equal and opposite change to a filler. The length, posX, posY and justify columns must
		// parse as decimal integers; leading zeros are accepted, so "0015" gives 15 and "09" gives
		// 9. The group column must hold at least one character, because only its first character
		// is kept; the blank user-space rows use " " for this reason. Rows carrying "000", "000",
		// "00" and an empty format have no position set. The ten S_R rows repeat the same 13
		// fields with identical lengths. Their posX steps down by 12 per row (616, 604, ..., 508),
		// while each column keeps the same posY in every row.
		String [][] strVE = {
		// [] ... {nomecampo, lun, type, pattern, group, record, descrizione, posX, posY, justify, format}
		{"TP_REC",          "0001", "AN", "'V'",                                                "E", "V0", "Tipo record",                           "000", "000", "00", ""},
		{"CONTR_CF",        "0016", "AN", "obblig",                                             "E", "V0", "Codice fiscale contribuente**",         "000", "000", "00", ""},
		{"PROG_MOD",        "0008", "NU", "obblig",                                             "E", "V0", "Progressivo modulo",                    "000", "000", "00", ""},
		{"SPAZIO_UTENTE1",  "0003", "AN", "",                                                   " ", "V0", "Spazio a disposizione dell\'utente",    "000", "000", "00", ""},
		{"FILLER1",         "0025", "AN", "spaces",    										    "W", "V0", "Filler",                                "000", "000", "00", ""},
		{"SPAZIO_UTENTE2",  "0020", "AN", "",                                                   " ", "V0", "Spazio a disposizone dell\'utente per l\'identificazione del modello F24","000", "000", "00", ""},
		{"FILLER2",         "0016", "AN", "spaces",    										    "W", "V0", "Filler",                                "000", "000", "00", ""},
		{"TIPO_MOD",        "0001", "AN", "'E'",                                                "E", "V0", "TIPO MODELLO",                          "000", "000", "00", ""},
		{"COD_UFF",         "0003", "AN", "",                                                   "E", "VE", "Codice ufficio finanziario*",    		"723", "359", "12", "AS"},
		{"COD_ATTO",        "0011", "NU", "",                                                   "E", "VE", "Codice atto*",         					"723", "412", "12", "NS"},
		{"ID_OPERAZIONE",   "0018", "AN", "",                                                   "E", "VE", "Identificativo Operazione",  			"641", "318", "12", "AS"},
		{"S_R1_C1",         "0002", "AN", "\'  \', \'ER\', \'RG\' o \'EL\'",                   "E", "VE", "Codice Sezione",                   		"616", "040", "09", "AS"},
		{"S_R1_C2",         "0004", "AN", "",                                                   "E", "VE", "Codice Tributo",                        "616", "085", "09", "AN"},
		{"S_R1_C3",         "0004", "AN", "",                                                   "E", "VE", "Codice Ente",                           "616", "120", "09", "AS"},
		{"S_R1_C4",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Ravvedimento Operoso",   			"616", "172", "09", "FL"},
		{"S_R1_C5",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Immobili Variati",			        "616", "191", "09", "FL"},
		{"S_R1_C6",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Acconto",                          "616", "212", "09", "FL"},
		{"S_R1_C7",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Saldo",                            "616", "231", "09", "FL"},
		{"S_R1_C8",         "0003", "NU", "",                                                   "E", "VE", "Numero Immobili",  					    "616", "246", "09", "NU_PDF"},
		{"S_R1_C9",         "0004", "AN", "",                                                   "E", "VE", "Rateazione",                            "616", "275", "09", "RATEAZ"},
		{"S_R1_C10",        "0004", "NU", "",                                                   "E", "VE", "Anno riferimento",                      "616", "315", "09", "NU_PDF"},  
		{"S_R1_C11",        "0015", "NU", "",                                                   "E", "VE", "Detrazione abitazione principale",   	"616", "312", "09", "IM"},
		{"S_R1_C12",        "0015", "NU", "",                                                   "E", "VE", "Importo a debito",                      "616", "397", "09", "IM"},
		{"S_R1_C13",        "0015", "NU", "",                                                   "E", "VE", "Importo a credito",       		        "616", "480", "09", "IM"},

		{"S_R2_C1",         "0002", "AN", "\'  \', \'ER\', \'RG\' o \'EL\'",                   "E", "VE", "Codice Sezione",                        "604", "040", "09", "AS"},
		{"S_R2_C2",         "0004", "AN", "",                                                   "E", "VE", "Codice Tributo",                        "604", "085", "09", "AN"},
		{"S_R2_C3",         "0004", "AN", "",                                                   "E", "VE", "Codice Ente",                           "604", "120", "09", "AS"},
		{"S_R2_C4",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Ravvedimento Operoso",   			"604", "172", "09", "FL"},
		{"S_R2_C5",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Immobili Variati",			        "604", "191", "09", "FL"},
		{"S_R2_C6",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Acconto",                          "604", "212", "09", "FL"},
		{"S_R2_C7",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Saldo",                            "604", "231", "09", "FL"},
		{"S_R2_C8",         "0003", "NU", "",                                                   "E", "VE", "Numero Immobili",  					    "604", "246", "09", "NU_PDF"},
		{"S_R2_C9",         "0004", "AN", "",                                                   "E", "VE", "Rateazione",                            "604", "275", "09", "RATEAZ"},
		{"S_R2_C10",        "0004", "NU", "",                                                   "E", "VE", "Anno riferimento",                      "604", "315", "09", "NU_PDF"},  
		{"S_R2_C11",        "0015", "NU", "",                                                   "E", "VE", "Detrazione abitazione principale",   	"604", "312", "09", "IM"},
		{"S_R2_C12",        "0015", "NU", "",                                                   "E", "VE", "Importo a debito",                      "604", "397", "09", "IM"},
		{"S_R2_C13",        "0015", "NU", "",                                                   "E", "VE", "Importo a credito",       		        "604", "480", "09", "IM"},
		
		{"S_R3_C1",         "0002", "AN", "\'  \', \'ER\', \'RG\' o \'EL\'",                   "E", "VE", "Codice Sezione",                        "592", "040", "09", "AS"},
		{"S_R3_C2",         "0004", "AN", "",                                                   "E", "VE", "Codice Tributo",                        "592", "085", "09", "AN"},
		{"S_R3_C3",         "0004", "AN", "",                                                   "E", "VE", "Codice Ente",                           "592", "120", "09", "AS"},
		{"S_R3_C4",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Ravvedimento Operoso",   			"592", "172", "09", "FL"},
		{"S_R3_C5",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Immobili Variati",			        "592", "191", "09", "FL"},
		{"S_R3_C6",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Acconto",                          "592", "212", "09", "FL"},
		{"S_R3_C7",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Saldo",                            "592", "231", "09", "FL"},
		{"S_R3_C8",         "0003", "NU", "",                                                   "E", "VE", "Numero Immobili",  					    "592", "246", "09", "NU_PDF"},
		{"S_R3_C9",         "0004", "AN", "",                                                   "E", "VE", "Rateazione",                            "592", "275", "09", "RATEAZ"},
		{"S_R3_C10",        "0004", "NU", "",                                                   "E", "VE", "Anno riferimento",                      "592", "315", "09", "NU_PDF"},  
		{"S_R3_C11",        "0015", "NU", "",                                                   "E", "VE", "Detrazione abitazione principale",   	"592", "312", "09", "IM"},
		{"S_R3_C12",        "0015", "NU", "",                                                   "E", "VE", "Importo a debito",                      "592", "397", "09", "IM"},
		{"S_R3_C13",        "0015", "NU", "",                                                   "E", "VE", "Importo a credito",       		        "592", "480", "09", "IM"},

		{"S_R4_C1",         "0002", "AN", "\'  \', \'ER\', \'RG\' o \'EL\'",                   "E", "VE", "Codice Sezione",                        "580", "040", "09", "AS"},
		{"S_R4_C2",         "0004", "AN", "",                                                   "E", "VE", "Codice Tributo",                        "580", "085", "09", "AN"},
		{"S_R4_C3",         "0004", "AN", "",                                                   "E", "VE", "Codice Ente",                           "580", "120", "09", "AS"},
		{"S_R4_C4",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Ravvedimento Operoso",   			"580", "172", "09", "FL"},
		{"S_R4_C5",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Immobili Variati",			        "580", "191", "09", "FL"},
		{"S_R4_C6",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Acconto",                          "580", "212", "09", "FL"},
		{"S_R4_C7",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Saldo",                            "580", "231", "09", "FL"},
		{"S_R4_C8",         "0003", "NU", "",                                                   "E", "VE", "Numero Immobili",  					    "580", "246", "09", "NU_PDF"},
		{"S_R4_C9",         "0004", "AN", "",                                                   "E", "VE", "Rateazione",                            "580", "275", "09", "RATEAZ"},
		{"S_R4_C10",        "0004", "NU", "",                                                   "E", "VE", "Anno riferimento",                      "580", "315", "09", "NU_PDF"},  
		{"S_R4_C11",        "0015", "NU", "",                                                   "E", "VE", "Detrazione abitazione principale",   	"580", "312", "09", "IM"},
		{"S_R4_C12",        "0015", "NU", "",                                                   "E", "VE", "Importo a debito",                      "580", "397", "09", "IM"},
		{"S_R4_C13",        "0015", "NU", "",                                                   "E", "VE", "Importo a credito",       		        "580", "480", "09", "IM"},

		{"S_R5_C1",         "0002", "AN", "\'  \', \'ER\', \'RG\' o \'EL\'",                   "E", "VE", "Codice Sezione",                        "568", "040", "09", "AS"},
		{"S_R5_C2",         "0004", "AN", "",                                                   "E", "VE", "Codice Tributo",                        "568", "085", "09", "AN"},
		{"S_R5_C3",         "0004", "AN", "",                                                   "E", "VE", "Codice Ente",                           "568", "120", "09", "AS"},
		{"S_R5_C4",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Ravvedimento Operoso",   			"568", "172", "09", "FL"},
		{"S_R5_C5",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Immobili Variati",			        "568", "191", "09", "FL"},
		{"S_R5_C6",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Acconto",                          "568", "212", "09", "FL"},
		{"S_R5_C7",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Saldo",                            "568", "231", "09", "FL"},
		{"S_R5_C8",         "0003", "NU", "",                                                   "E", "VE", "Numero Immobili",  					    "568", "246", "09", "NU_PDF"},
		{"S_R5_C9",         "0004", "AN", "",                                                   "E", "VE", "Rateazione",                            "568", "275", "09", "RATEAZ"},
		{"S_R5_C10",        "0004", "NU", "",                                                   "E", "VE", "Anno riferimento",                      "568", "315", "09", "NU_PDF"},  
		{"S_R5_C11",        "0015", "NU", "",                                                   "E", "VE", "Detrazione abitazione principale",   	"568", "312", "09", "IM"},
		{"S_R5_C12",        "0015", "NU", "",                                                   "E", "VE", "Importo a debito",                      "568", "397", "09", "IM"},
		{"S_R5_C13",        "0015", "NU", "",                                                   "E", "VE", "Importo a credito",       		        "568", "480", "09", "IM"},
				
		{"S_R6_C1",         "0002", "AN", "\'  \', \'ER\', \'RG\' o \'EL\'",                   "E", "VE", "Codice Sezione",                        "556", "040", "09", "AS"},
		{"S_R6_C2",         "0004", "AN", "",                                                   "E", "VE", "Codice Tributo",                        "556", "085", "09", "AN"},
		{"S_R6_C3",         "0004", "AN", "",                                                   "E", "VE", "Codice Ente",                           "556", "120", "09", "AS"},
		{"S_R6_C4",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Ravvedimento Operoso",   			"556", "172", "09", "FL"},
		{"S_R6_C5",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Immobili Variati",			        "556", "191", "09", "FL"},
		{"S_R6_C6",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Acconto",                          "556", "212", "09", "FL"},
		{"S_R6_C7",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Saldo",                            "556", "231", "09", "FL"},
		{"S_R6_C8",         "0003", "NU", "",                                                   "E", "VE", "Numero Immobili",  					    "556", "246", "09", "NU_PDF"},
		{"S_R6_C9",         "0004", "AN", "",                                                   "E", "VE", "Rateazione",                            "556", "275", "09", "RATEAZ"},
		{"S_R6_C10",        "0004", "NU", "",                                                   "E", "VE", "Anno riferimento",                      "556", "315", "09", "NU_PDF"},  
		{"S_R6_C11",        "0015", "NU", "",                                                   "E", "VE", "Detrazione abitazione principale",   	"556", "312", "09", "IM"},
		{"S_R6_C12",        "0015", "NU", "",                                                   "E", "VE", "Importo a debito",                      "556", "397", "09", "IM"},
		{"S_R6_C13",        "0015", "NU", "",                                                   "E", "VE", "Importo a credito",       		        "556", "480", "09", "IM"},

		{"S_R7_C1",         "0002", "AN", "\'  \', \'ER\', \'RG\' o \'EL\'",                   "E", "VE", "Codice Sezione",                        "544", "040", "09", "AS"},
		{"S_R7_C2",         "0004", "AN", "",                                                   "E", "VE", "Codice Tributo",                        "544", "085", "09", "AN"},
		{"S_R7_C3",         "0004", "AN", "",                                                   "E", "VE", "Codice Ente",                           "544", "120", "09", "AS"},
		{"S_R7_C4",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Ravvedimento Operoso",   			"544", "172", "09", "FL"},
		{"S_R7_C5",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Immobili Variati",			        "544", "191", "09", "FL"},
		{"S_R7_C6",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Acconto",                          "544", "212", "09", "FL"},
		{"S_R7_C7",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Saldo",                            "544", "231", "09", "FL"},
		{"S_R7_C8",         "0003", "NU", "",                                                   "E", "VE", "Numero Immobili",  					    "544", "246", "09", "NU_PDF"},
		{"S_R7_C9",         "0004", "AN", "",                                                   "E", "VE", "Rateazione",                            "544", "275", "09", "RATEAZ"},
		{"S_R7_C10",        "0004", "NU", "",                                                   "E", "VE", "Anno riferimento",                      "544", "315", "09", "NU_PDF"},  
		{"S_R7_C11",        "0015", "NU", "",                                                   "E", "VE", "Detrazione abitazione principale",   	"544", "312", "09", "IM"},
		{"S_R7_C12",        "0015", "NU", "",                                                   "E", "VE", "Importo a debito",                      "544", "397", "09", "IM"},
		{"S_R7_C13",        "0015", "NU", "",                                                   "E", "VE", "Importo a credito",       		        "544", "480", "09", "IM"},
		
		{"S_R8_C1",         "0002", "AN", "\'  \', \'ER\', \'RG\' o \'EL\'",                   "E", "VE", "Codice Sezione",                        "532", "040", "09", "AS"},
		{"S_R8_C2",         "0004", "AN", "",                                                   "E", "VE", "Codice Tributo",                        "532", "085", "09", "AN"},
		{"S_R8_C3",         "0004", "AN", "",                                                   "E", "VE", "Codice Ente",                           "532", "120", "09", "AS"},
		{"S_R8_C4",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Ravvedimento Operoso",   			"532", "172", "09", "FL"},
		{"S_R8_C5",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Immobili Variati",			        "532", "191", "09", "FL"},
		{"S_R8_C6",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Acconto",                          "532", "212", "09", "FL"},
		{"S_R8_C7",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Saldo",                            "532", "231", "09", "FL"},
		{"S_R8_C8",         "0003", "NU", "",                                                   "E", "VE", "Numero Immobili",  					    "532", "246", "09", "NU_PDF"},
		{"S_R8_C9",         "0004", "AN", "",                                                   "E", "VE", "Rateazione",                            "532", "275", "09", "RATEAZ"},
		{"S_R8_C10",        "0004", "NU", "",                                                   "E", "VE", "Anno riferimento",                      "532", "315", "09", "NU_PDF"},  
		{"S_R8_C11",        "0015", "NU", "",                                                   "E", "VE", "Detrazione abitazione principale",   	"532", "312", "09", "IM"},
		{"S_R8_C12",        "0015", "NU", "",                                                   "E", "VE", "Importo a debito",                      "532", "397", "09", "IM"},
		{"S_R8_C13",        "0015", "NU", "",                                                   "E", "VE", "Importo a credito",       		        "532", "480", "09", "IM"},

		{"S_R9_C1",         "0002", "AN", "\'  \', \'ER\', \'RG\' o \'EL\'",                   "E", "VE", "Codice Sezione",                        "520", "040", "09", "AS"},
		{"S_R9_C2",         "0004", "AN", "",                                                   "E", "VE", "Codice Tributo",                        "520", "085", "09", "AN"},
		{"S_R9_C3",         "0004", "AN", "",                                                   "E", "VE", "Codice Ente",                           "520", "120", "09", "AS"},
		{"S_R9_C4",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Ravvedimento Operoso",   			"520", "172", "09", "FL"},
		{"S_R9_C5",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Immobili Variati",			        "520", "191", "09", "FL"},
		{"S_R9_C6",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Acconto",                          "520", "212", "09", "FL"},
		{"S_R9_C7",         "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Saldo",                            "520", "231", "09", "FL"},
		{"S_R9_C8",         "0003", "NU", "",                                                   "E", "VE", "Numero Immobili",  					    "520", "246", "09", "NU_PDF"},
		{"S_R9_C9",         "0004", "AN", "",                                                   "E", "VE", "Rateazione",                            "520", "275", "09", "RATEAZ"},
		{"S_R9_C10",        "0004", "NU", "",                                                   "E", "VE", "Anno riferimento",                      "520", "315", "09", "NU_PDF"},  
		{"S_R9_C11",        "0015", "NU", "",                                                   "E", "VE", "Detrazione abitazione principale",   	"520", "312", "09", "IM"},
		{"S_R9_C12",        "0015", "NU", "",                                                   "E", "VE", "Importo a debito",                      "520", "397", "09", "IM"},
		{"S_R9_C13",        "0015", "NU", "",                                                   "E", "VE", "Importo a credito",       		        "520", "480", "09", "IM"},

		{"S_R10_C1",        "0002", "AN", "\'  \', \'ER\', \'RG\' o \'EL\'",                   "E", "VE", "Codice Sezione",                        "508", "040", "09", "AS"},
		{"S_R10_C2",        "0004", "AN", "",                                                   "E", "VE", "Codice Tributo",                        "508", "085", "09", "AN"},
		{"S_R10_C3",        "0004", "AN", "",                                                   "E", "VE", "Codice Ente",                           "508", "120", "09", "AS"},
		{"S_R10_C4",        "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Ravvedimento Operoso",   			"508", "172", "09", "FL"},
		{"S_R10_C5",        "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Immobili Variati",			        "508", "191", "09", "FL"},
		{"S_R10_C6",        "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Acconto",                          "508", "212", "09", "FL"},
		{"S_R10_C7",        "0001", "NU", "\'0\' o \'1\'",                                      "E", "VE", "Flag Saldo",                            "508", "231", "09", "FL"},
		{"S_R10_C8",        "0003", "NU", "",                                                   "E", "VE", "Numero Immobili",  					   "508", "246", "09", "NU_PDF"},
		{"S_R10_C9",        "0004", "AN", "",                                                   "E", "VE", "Rateazione",                           "508", "275", "09", "RATEAZ"},
		{"S_R10_C10",       "0004", "NU", "",                                                   "E", "VE", "Anno riferimento",                     "508", "315", "09", "NU_PDF"},  
		{"S_R10_C11",       "0015", "NU", "",                                                   "E", "VE", "Detrazione abitazione principale",	   "508", "312", "09", "IM"},
		{"S_R10_C12",       "0015", "NU", "",                                                   "E", "VE", "Importo a debito",                     "508", "397", "09", "IM"},
		{"S_R10_C13",       "0015", "NU", "",                                                   "E", "VE", "Importo a credito",       		       "508", "480", "09", "IM"},

		{"S_TO_DE",         "0015", "NU", "",                                                   "E", "VE", "Totale a debito",                       "000", "000", "00", ""},
		{"S_TO_CR",         "0015", "NU", "",                                                   "E", "VE", "Totale a credito",                      "000", "000", "00", ""},
		{"S_SG_SA",         "0001", "AN", "\' \', \'P\' o \'N\'",                               "E", "VE", "Segno saldo",                           "000", "000", "00", ""},
		{"S_TO_SA",         "0015", "NU", "",                                                   "E", "VE", "Saldo di Sezione",                      "496", "480", "09", "SALDO"},
		{"FILLER3",         "0924", "AN", "spaces",  									        "W", "V0", "Filler",   "000", "000", "00", ""},
		{"SALDO",           "0015", "NU", "",                                                   "E", "V8", "Saldo finale modello F24",                   	  "000", "000", "00", ""},
		{"DT_VERSAMENTO",   "0008", "NU", "",                                                   "E", "V8", "Data di versamento",                    "000", "000", "00", ""},

		{"FILLER4",         "0082", "AN", "spaces",                                             "W", "V0", "Filler",                                "000", "000", "00", ""},
		{"FILLER5",         "0001", "AN", "\'A\'",                                              "E", "V0", "Chiusura del Record",                   "000", "000", "00", ""}
		};         
		
	 	// Zero-based start offset of the next field. It is the running sum of the lengths read so
	 	// far. Examples: TP_REC starts at 0, CONTR_CF at 1, PROG_MOD at 17, and COD_UFF at 90
	 	// after the 90-byte header.
	 	int absPos = 0; 
	 	// Length of the current row's field, parsed from the zero-padded string in column 1.
	 	int lun = 0;
	 	// max is the number of defined rows. The duplicate-key check after the loop compares it
	 	// again.
	 	int r,max = strVE.length;
	 	// Each iteration creates a new StrField, so the map and the list never share an object
	 	// across different rows.
	 	StrField strField = null;
				
		// A row whose name repeats an earlier one replaces that entry in the map, but the list
		// still holds both. An unparsable number or an empty group throws out of this loop with
		// only part of the fields added.
		for( r=0; r<max; r++ ) {			
			// scorrendo le righe popolo l'array= riga per riga
			lun = Integer.parseInt( strVE[r][1] );
			
			// nomecampo, absPos, lun, type, pattern, flwgroup, flwrecord, descrizione, posX, posY, justify, format
			strField = new StrField(strVE[r][0], absPos, lun, strVE[r][2], strVE[r][3], strVE[r][4].charAt(0), 
					strVE[r][5], strVE[r][6], Integer.parseInt( strVE[r][7] ), Integer.parseInt( strVE[r][8] ), Integer.parseInt( strVE[r][9] ), strVE[r][10]);
			
			// inserisco nella mappa il campo ed il nome del campo			
			strRecVE.put(strVE[r][0], strField );

			// inserisco nella lista di campi
			lstFieldsRecVE.addElement( strField );
					
			// incremento la posizione assoluta
			absPos = absPos + lun;
		}
				
		// Drops the local reference to the definition table. Every value needed later has already
		// been copied into the StrField objects.
		strVE = null;
		
		// The lengths must add up to 1898. Worked sum: 90 (header) + 32 (office, act and operation
		// ids) + 10 × 70 (section rows of 2+4+4+1+1+1+1+3+4+4+15+15+15) + 46 (section totals) +
		// 924 + 15 + 8 + 82 + 1 = 1898. With the correct total, FILLER5 starts at 1897. A mismatch
		// only prints to standard output; no exception is raised, and the structures stay loaded
		// as built.
		if( absPos != 1898 ) System.out.println( "**** Errore nella definizione del Record V SEMPLIFICATO ****");
		// Like the length check, this only prints a message, and loading still completes.
		if( lstFieldsRecVE.size() != max ) System.out.println( "**** Errore nella definizione del Record V SEMPLIFICATO - Chiave duplicata ****");
	} 
}

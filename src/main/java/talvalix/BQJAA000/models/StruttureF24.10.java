package talvalix.BQJAA000.models;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds the fixed-width layout of record V8, built once on first use. The layout is kept both as a
 * name lookup and as an ordered field list.
 */
public class StruttureF24 {
	
	private static synchronized void loadRecV8() {
		// DAY fills column 9 in rows that carry no value there. Those rows also use "000" in
		// columns 7 and 8, so all three parse to 0, while the repeated rows use "12" in column 9.
		final String DAY = "00";
		// strRecV8 is assigned before any row is added, so once a build has started every later
		// call returns here, even if that build threw partway. The method is synchronized, so a
		// second caller waits instead of building in parallel.
		if ( strRecV8 != null ) return;
		int r, max, absPos, lun;
		
		strRecV8 = new Hashtable<String, StrField>();
		// The vector keeps rows in table order, which is the order their offsets were assigned.
		lstFieldsRecV8 = new Vector<StrField>();
		// Row order is the record layout: each field starts where the previous one ends.
		// Inserting, removing or resizing a row shifts every later offset and changes the 1898
		// total checked after the loop. The loop reads index 0 as the name, 1 as the width, 2 as
		// the type, 3 as the value text, the first char of 4 as a flag, 5 and 6 as text, 7 to 9 as
		// ints, and 10 as a trailing code.
		String [][] strV8 =
		{
			{ "TP_REC", "0001", "AN", "'V'", "E", "V0", "Tipo record", "000", "000", DAY, "" },
			{ "CONTR_CF", "0016", "AN", "obblig", "E", "V0", "Codice fiscale contribuente**", "000", "000", DAY, "" },
			{ "PROG_MOD", "0008", "NU", "obblig", "E", "V0", "Progressivo modulo", "000", "000", DAY, "" },
			{ "SPAZIO_UTENTE1", "0003", "AN", "", " ", "V0", "Spazio a disposizione dell'utente", "000", "000", DAY, "" },
			{ "FILLER1", "0025", "AN", "spaces", "W", "V0", "Filler", "000", "000", DAY, "" },
			{ "SPAZIO_UTENTE2", "0020", "AN", "", " ", "V0", "Spazio a disposizone dell'utente per l'identificazione del modello F24", "000", "000", DAY, "" },
			{ "FILLER2", "0016", "AN", "spaces", "W", "V0", "Filler", "000", "000", DAY, "" },
			{ "TIPO_MOD", "0001", "AN", "'3', '8', '9', 'A' o 'B'", "E", "V0", "TIPO MODELLO", "000", "000", DAY, "" },
			{ "COD_UFF", "0003", "AN", "", "E", "V9", "Codice ufficio finanziario", "568", "035", "12", "AS" },
			{ "COD_ATTO", "0011", "NU", "", "E", "V9", "Codice atto", "568", "090", "12", "NS" },
			{ "V_R1_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "520", "036", "12", "AN" },
			{ "V_R1_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "520", "061", "12", "AS" },
			{ "V_R1_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "520", "317", "12", "AN" },
			{ "V_R1_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "520", "368", "12", "NU_PDF" },
			{ "V_R1_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "520", "461", "12", "IM" },
			{ "V_R2_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "508", "036", "12", "AN" },
			{ "V_R2_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "508", "061", "12", "AS" },
			{ "V_R2_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "508", "317", "12", "AN" },
			{ "V_R2_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "508", "368", "12", "NU_PDF" },
			{ "V_R2_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "508", "461", "12", "IM" },
			{ "V_R3_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "496", "036", "12", "AN" },
			{ "V_R3_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "496", "061", "12", "AS" },
			{ "V_R3_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "496", "317", "12", "AN" },
			{ "V_R3_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "496", "368", "12", "NU_PDF" },
			{ "V_R3_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "496", "461", "12", "IM" },
			{ "V_R4_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "484", "036", "12", "AN" },
			{ "V_R4_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "484", "061", "12", "AS" },
			{ "V_R4_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "484", "317", "12", "AN" },
			{ "V_R4_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "484", "368", "12", "NU_PDF" },
			{ "V_R4_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "484", "461", "12", "IM" },
			{ "V_R5_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "472", "036", "12", "AN" },
			{ "V_R5_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "472", "061", "12", "AS" },
			{ "V_R5_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "472", "317", "12", "AN" },
			{ "V_R5_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "472", "368", "12", "NU_PDF" },
			{ "V_R5_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "472", "461", "12", "IM" },
			{ "V_R6_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "460", "036", "12", "AN" },
			{ "V_R6_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "460", "061", "12", "AS" },
			{ "V_R6_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "460", "317", "12", "AN" },
			{ "V_R6_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "460", "368", "12", "NU_PDF" },
			{ "V_R6_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "460", "461", "12", "IM" },
			{ "V_R7_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "448", "036", "12", "AN" },
			{ "V_R7_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "448", "061", "12", "AS" },
			{ "V_R7_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "448", "317", "12", "AN" },
			{ "V_R7_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "448", "368", "12", "NU_PDF" },
			{ "V_R7_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "448", "461", "12", "IM" },
			{ "V_R8_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "436", "036", "12", "AN" },
			{ "V_R8_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "436", "061", "12", "AS" },
			{ "V_R8_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "436", "317", "12", "AN" },
			{ "V_R8_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "436", "368", "12", "NU_PDF" },
			{ "V_R8_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "436", "461", "12", "IM" },
			{ "V_R9_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "424", "036", "12", "AN" },
			{ "V_R9_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "424", "061", "12", "AS" },
			{ "V_R9_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "424", "317", "12", "AN" },
			{ "V_R9_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "424", "368", "12", "NU_PDF" },
			{ "V_R9_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "424", "461", "12", "IM" },
			{ "V_R10_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "412", "036", "12", "AN" },
			{ "V_R10_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "412", "061", "12", "AS" },
			{ "V_R10_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "412", "317", "12", "AN" },
			{ "V_R10_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "412", "368", "12", "NU_PDF" },
			{ "V_R10_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "412", "461", "12", "IM" },
			{ "V_R11_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "400", "036", "12", "AN" },
			{ "V_R11_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "400", "061", "12", "AS" },
			{ "V_R11_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "400", "317", "12", "AN" },
			{ "V_R11_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "400", "368", "12", "NU_PDF" },
			{ "V_R11_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "400", "461", "12", "IM" },
			{ "V_R12_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "388", "036", "12", "AN" },
			{ "V_R12_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "388", "061", "12", "AS" },
			{ "V_R12_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "388", "317", "12", "AN" },
			{ "V_R12_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "388", "368", "12", "NU_PDF" },
			{ "V_R12_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "388", "461", "12", "IM" },
			{ "V_R13_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "376", "036", "12", "AN" },
			{ "V_R13_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "376", "061", "12", "AS" },
			{ "V_R13_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "376", "317", "12", "AN" },
			{ "V_R13_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "376", "368", "12", "NU_PDF" },
			{ "V_R13_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "376", "461", "12", "IM" },
			{ "V_R14_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "364", "036", "12", "AN" },
			{ "V_R14_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "364", "061", "12", "AS" },
			{ "V_R14_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "364", "317", "12", "AN" },
			{ "V_R14_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "364", "368", "12", "NU_PDF" },
			{ "V_R14_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "364", "461", "12", "IM" },
			{ "V_R15_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "352", "036", "12", "AN" },
			{ "V_R15_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "352", "061", "12", "AS" },
			{ "V_R15_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "352", "317", "12", "AN" },
			{ "V_R15_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "352", "368", "12", "NU_PDF" },
			{ "V_R15_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "352", "461", "12", "IM" },
			{ "V_R16_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "340", "036", "12", "AN" },
			{ "V_R16_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "340", "061", "12", "AS" },
			{ "V_R16_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "340", "317", "12", "AN" },
			{ "V_R16_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "340", "368", "12", "NU_PDF" },
			{ "V_R16_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "340", "461", "12", "IM" },
			{ "V_R17_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "328", "036", "12", "AN" },
			{ "V_R17_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "328", "061", "12", "AS" },
			{ "V_R17_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "328", "317", "12", "AN" },
			{ "V_R17_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "328", "368", "12", "NU_PDF" },
			{ "V_R17_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "328", "461", "12", "IM" },
			{ "V_R18_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "316", "036", "12", "AN" },
			{ "V_R18_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "316", "061", "12", "AS" },
			{ "V_R18_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "316", "317", "12", "AN" },
			{ "V_R18_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "316", "368", "12", "NU_PDF" },
			{ "V_R18_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "316", "461", "12", "IM" },
			{ "V_R19_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "304", "036", "12", "AN" },
			{ "V_R19_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "304", "061", "12", "AS" },
			{ "V_R19_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "304", "317", "12", "AN" },
			{ "V_R19_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "304", "368", "12", "NU_PDF" },
			{ "V_R19_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "304", "461", "12", "IM" },
			{ "V_R20_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "292", "036", "12", "AN" },
			{ "V_R20_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "292", "061", "12", "AS" },
			{ "V_R20_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "292", "317", "12", "AN" },
			{ "V_R20_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "292", "368", "12", "NU_PDF" },
			{ "V_R20_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "292", "461", "12", "IM" },
			{ "V_R21_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "280", "036", "12", "AN" },
			{ "V_R21_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "280", "061", "12", "AS" },
			{ "V_R21_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "280", "317", "12", "AN" },
			{ "V_R21_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "280", "368", "12", "NU_PDF" },
			{ "V_R21_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "280", "461", "12", "IM" },
			{ "V_R22_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "268", "036", "12", "AN" },
			{ "V_R22_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "268", "061", "12", "AS" },
			{ "V_R22_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "268", "317", "12", "AN" },
			{ "V_R22_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "268", "368", "12", "NU_PDF" },
			{ "V_R22_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "268", "461", "12", "IM" },
			{ "V_R23_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "256", "036", "12", "AN" },
			{ "V_R23_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "256", "061", "12", "AS" },
			{ "V_R23_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "256", "317", "12", "AN" },
			{ "V_R23_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "256", "368", "12", "NU_PDF" },
			{ "V_R23_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "256", "461", "12", "IM" },
			{ "V_R24_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "244", "036", "12", "AN" },
			{ "V_R24_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "244", "061", "12", "AS" },
			{ "V_R24_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "244", "317", "12", "AN" },
			{ "V_R24_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "244", "368", "12", "NU_PDF" },
			{ "V_R24_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "244", "461", "12", "IM" },
			{ "V_R25_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "232", "036", "12", "AN" },
			{ "V_R25_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "232", "061", "12", "AS" },
			{ "V_R25_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "232", "317", "12", "AN" },
			{ "V_R25_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "232", "368", "12", "NU_PDF" },
			{ "V_R25_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "232", "461", "12", "IM" },
			{ "V_R26_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "220", "036", "12", "AN" },
			{ "V_R26_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "220", "061", "12", "AS" },
			{ "V_R26_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "220", "317", "12", "AN" },
			{ "V_R26_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "220", "368", "12", "NU_PDF" },
			{ "V_R26_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "220", "461", "12", "IM" },
			{ "V_R27_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "208", "036", "12", "AN" },
			{ "V_R27_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "208", "061", "12", "AS" },
			{ "V_R27_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "208", "317", "12", "AN" },
			{ "V_R27_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "208", "368", "12", "NU_PDF" },
			{ "V_R27_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "208", "461", "12", "IM" },
			{ "V_R28_C1", "0001", "AN", "' ', 'G', 'A', 'F', 'U', 'I', 'M' o 'R'", "E", "V9", "Tipo", "196", "036", "12", "AN" },
			{ "V_R28_C2", "0017", "AN", "", "E", "V9", "Elementi Identificativi", "196", "061", "12", "AS" },
			{ "V_R28_C3", "0004", "AN", "", "E", "V9", "Codice Tributo", "196", "317", "12", "AN" },
			{ "V_R28_C4", "0004", "NU", "", "E", "V9", "Anno riferimento", "196", "368", "12", "NU_PDF" },
			{ "V_R28_C5", "0015", "NU", "", "E", "V9", "Importo a debito", "196", "461", "12", "IM" },
			{ "V_TO_DE", "0015", "NU", "", "E", "V9", "Filler", "000", "000", DAY, "" },
			{ "V_TO_CR", "0015", "NU", "", "E", "V9", "Filler", "000", "000", DAY, "" },
			{ "V_SG_SA", "0001", "AN", "'P'", "E", "V9", "Segno saldo", "000", "000", DAY, "" },
			{ "V_TO_SA", "0015", "NU", "", "E", "V9", "Saldo di Sezione", "000", "000", DAY, "" },
			{ "FILLER3", "0494", "AN", "spaces", "W", "V0", "Filler", "000", "000", DAY, "" },
			{ "SALDO", "0015", "NU", "", "E", "V8", "Saldo finale modello F24", "135", "461", "12", "IM" },
			{ "DT_VERSAMENTO", "0008", "NU", "", "E", "V8", "Data di versamento", "000", "000", DAY, "" },
			{ "FILLER7", "0082", "AN", "spaces", "W", "V0", "Filler", "000", "000", DAY, "" },
			{ "FILLER8", "0001", "AN", "'A'", "E", "V0", "Chiusura del Record", "000", "000", DAY, "" }
		};

		// absPos is the zero-based start of the next field. TP_REC starts at 0, CONTR_CF at 1,
		// PROG_MOD at 17 and SPAZIO_UTENTE1 at 25. Across all rows the widths add up as 90 + 14 +
		// 28*41 + 46 + 494 + 15 + 8 + 82 + 1 = 1898.
		absPos = 0;
		lun = 0;
		// max is declared outside the loop so it is still in scope for the count check after it.
		for ( r = 0, max = strV8.length; r < max; r++ ) {
			// Widths are four-digit decimal strings, so "0001" gives 1 and "0494" gives 494.
			lun = Integer.parseInt(strV8[r][1]);
			
			// charAt(0) needs a non-empty flag string, and rows with " " give a space char.
			// Columns 7 to 9 go through parseInt, where leading zeros stay decimal, so "035"
			// becomes 35 and DAY becomes 0.
			StrField strField = new StrField(
				strV8[r][0], absPos, lun, strV8[r][2], strV8[r][3], (char)strV8[r][4].charAt(0),
				strV8[r][5], strV8[r][6], Integer.parseInt(strV8[r][7]), Integer.parseInt(strV8[r][8]), Integer.parseInt(strV8[r][9]), strV8[r][10]
			);
			
			// A repeated name replaces the earlier map entry while the vector keeps both rows. The
			// vector alone gives the full field order and count.
			strRecV8.put(strV8[r][0], strField);
			lstFieldsRecV8.addElement(strField);
			// The offset advances only after the field is built, so each field gets its own start
			// and the next row begins right after it.
			absPos += lun;
		}
		// After the loop only the map and vector refer to the built fields.
		strV8 = null;
		
		// total record length must match the V8 layout
		if ( absPos != 1898 )
			System.out.println("**** Errore nella definizione del Record V Elementi Identificativi NEW ****");
		// Neither check throws. A mismatch only prints to standard output, and the map and vector
		// built so far stay in place for later callers.
		if ( lstFieldsRecV8.size() != max )
			System.out.println("**** Errore nella definizione del Record V6 Erario Elementi Identificativi - Chiave duplicata ****");
	}

	/**
	 * Both stay null until loadRecV8 runs. Only the map is tested as the load guard, and both are
	 * assigned inside the same synchronized method.
	 */
	private static Vector<StrField> lstFieldsRecV8 = null;
	private static Hashtable<String, StrField> strRecV8 = null;
}

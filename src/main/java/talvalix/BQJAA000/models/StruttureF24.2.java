package talvalix.BQJAA000.models;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds two layouts of the fixed-length record A, AI and AC. Each is kept twice: as a list in
 * layout order and as a table keyed by field code. Both are built lazily, once per class load.
 */
public class StruttureF24 {

	/**
	 * Vectors preserve the row order of the definitions below, which is the order of the fields in
	 * the record.
	 */
	private static Vector<StrField> lstFieldsRecAC = null;
	private static Vector<StrField> lstFieldsRecAI = null;

	/**
	 * Hashtables give lookup by field code; they accept neither null keys nor null values.
	 */
	private static Hashtable<String, StrField> strRecAC = null;
	private static Hashtable<String, StrField> strRecAI = null;

	private static synchronized void loadRecAI(){
		// Synchronized on the class, with this guard, concurrent first callers build the tables
		// only once. The list is created under the same guard, so it exists whenever the table
		// does.
		if (strRecAI != null) return;
		strRecAI = new Hashtable<String, StrField>();
		lstFieldsRecAI = new Vector<StrField>();
		// Row order is the record layout. A field's start is the sum of the lengths of all rows
		// above it, so inserting, removing or resizing a row shifts every later field. Column 1
		// must be digits and column 4 must be non-empty, or the loop below throws.
		String strAI[][] = new String[][]  {
			// "Cod.Campo","Lun. campo","Tipo","Valori specifici o numeri in ord. Rad.","Obblig. (E/W)","Lay-out","Descrizione",Offset,dec1,dec2
			{"TP_REC"             ,"0001","AN","'A'","E", "A0","Tipo record"      , "000", "000", "00", ""},
			{"FILLER1"            ,"0014","AN","spaces","W", "A0","Filler"      , "000", "000", "00", ""},
			{"COD_FORN"           ,"0005","AN","'F24A0'", "E","A0","Codice fornitura"      , "000", "000", "00", ""},
			{"FORN_TIPO"          ,"0002","AN", "'04' o '14'","E","A0","Tipo fornitore", "000", "000", "00", ""},
			{"FORN_CF"            ,"0016","AN","obblig","E","A0","Codice fiscale del fornitore**"      , "000", "000", "00", ""},
			{"FORN_COGN"          ,"0024","AN","", "E","A1","Cognome"  , "000", "000", "00", ""},
			{"FORN_NOME"          ,"0020","AN","","E","A1","Nome"   , "000", "000", "00", ""},
			{"FORN_SESSO"         ,"0001","AN","' ', 'M' o 'F'","E","A1","Sesso"   , "000", "000", "00", ""},
			{"FORN_DT_NASC"       ,"0008","NU","","E","A1","Data di nascita"                                              , "000", "000", "00", ""},
			{"FORN_COM_NASC"      ,"0040","AN", "","W","A1","Comune o stato estero di nascita"              , "000", "000", "00", ""},
			{"FORN_PROV_NASC"     ,"0002","AN", "","E","A1","Sigla della provincia di nascita"     , "000", "000", "00", ""},
			{"FORN_COM_RESID"     ,"0040","AN", "","W","A1","Comune di residenza anagrafica o domicilio fiscale", "000", "000", "00", ""},
			{"FORN_PROV_RESID"    ,"0002","AN", "","E","A1","Sigla della provincia della residenza anagrafica o domicilio fiscale", "000", "000", "00", ""},
			{"FORN_INDIR_RESID"   ,"0035","AN", "","W","A1","Indirizzo della residenza anagrafica o del domicilio fiscale", "000", "000", "00", ""},
			{"FORN_CAP_RESID"     ,"0005","NU", "","E","A1","C.A.P. della residenza anagrafica o del domicilio fiscale", "000", "000", "00", ""},
			{"FORN_DENOM"         ,"0060","AN","","E","A2","Denominazione"      , "000", "000", "00", ""},
			{"FORN_COM_SEDE"      ,"0040","AN", "","E","A2","Comune della sede legale"       , "000", "000", "00", ""},
			{"FORN_PROV_SEDE"     ,"0002","AN", "","E","A2","Sigla della provincia della sede legale"      , "000", "000", "00", ""},
			{"FORN_INDIR_SEDE"    ,"0035","AN", "","W","A2","Indirizzo della sede legale"   , "000", "000", "00", ""},
			{"FORN_CAP_SEDE"      ,"0005","NU", "","E","A2","C.A.P. della sede legale"            , "000", "000", "00", ""},
			{"FORN_COM_DOMFISC"   ,"0040","AN", "","W","A2","Comune del domicilio fiscale", "000", "000", "00", ""},
			{"FORN_PROV_DOMFISC"  ,"0002","AN", "","E","A2","Sigla della provincia del domicilio fiscale", "000", "000", "00", ""},
			{"FORN_INDIR_DOMFISC" ,"0035","AN", "","W","A2","Indirizzo del domicilio fiscale", "000", "000", "00", ""},
			{"FORN_CAP_DOMFISC"   ,"0005","NU", "","E","A2","C.A.P. del domicilio fiscale", "000", "000", "00", ""},
			{"FLAG_ORIGINE"       ,"0001","AN", "'" + Origine.F24IntermSuCcDelVersante.getValue() + "', '" + Origine.F24IntermSuCcDelVersante_AltreSH.getValue() + "', '" + Origine.F24IntermSuProprioCc.getValue() + "' o '" + Origine.F24IntermSuProprioCc_AltreSH.getValue() + "'","E","A0","Flag origine" , "000", "000", "00", ""},
			{"FILLER2"            ,"0006","AN","spaces", "W","A0","Spazio riservato al Servizio Telematico" , "000", "000", "00", ""},
			{"FILLER3"            ,"0008","AN","spaces", "W","A0","Spazio riservato al Servizio Telematico" , "000", "000", "00", ""},
			{"INTERMED_TEL"       ,"0012","AN", "","W","A0","Telefono intermediario"     , "000", "000", "00", ""},
			{"INTERMED_EMAIL"     ,"0055","AN", "","W","A0","E-mail intermediario"          , "000", "000", "00", ""},
			{"PROG_INVIO_TELEM"   ,"0003","NU","'001'","E","A0","Progressivo dell'invio telematico"      , "000", "000", "00", ""},
			{"NUM_INVII_TELEM"    ,"0003","NU","obblig","E","A0","Numero totale degli invii telematici"      , "000", "000", "00", ""},
			{"CAMPO_UTENTE"       ,"0100","AN","", " ","A0","Campo utente"      , "000", "000", "00", ""},
			{"FLAG_ACCETTAZIONE"  ,"0001","AN","' ','0','1'","W","A0","Spazio riservato al Servizio Telematico", "000", "000", "00", ""},
			{"FILLER7"            ,"1044","AN","spaces","W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER8"            ,"0001","AN","spaces","W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER9"            ,"0001","AN","spaces"," ","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER10"           ,"0005","AN","spaces","W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER11"           ,"0005","AN","spaces","W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER12"           ,"0012","AN","spaces","W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER13"           ,"0001","AN","spaces","W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER14"           ,"0006","AN","spaces"," ","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER15"           ,"0008","AN","spaces"," ","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER16"           ,"0001","AN","spaces"," ","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER17"           ,"0008","AN","spaces"," ","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER18"           ,"0010","AN","spaces","W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER19"           ,"0040","AN","spaces","W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER20"           ,"0016","AN","spaces","W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER21"           ,"0001","AN","spaces"," ","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER22"           ,"0001","AN","spaces"," ","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER23"           ,"0109","AN","spaces","W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FINE"               ,"0001","AN","'A'","E","A0","Filler"      , "000", "000", "00", ""},
		};
		// absPos is the running start offset of the next field. For example, TP_REC starts at 0,
		// FILLER1 at 1, COD_FORN at 15 (1+14) and FORN_TIPO at 20.
		int absPos = 0, lun = 0, max = strAI.length;
		for (int r = 0; r < max; r++) {
			// The length column is zero-padded text such as "0014", which parseInt reads as 14.
			lun = Integer.parseInt(strAI[r][1]);
			// The column 4 flag is reduced to its first character, so a blank " " entry yields a
			// space rather than 'E' or 'W'.
			StrField strField = new StrField(strAI[r][0],
					absPos,
					lun,
					strAI[r][2],
					strAI[r][3],
					strAI[r][4].charAt(0),
					strAI[r][5],
					strAI[r][6],
					Integer.parseInt(strAI[r][7]),
					Integer.parseInt(strAI[r][8]),
					Integer.parseInt(strAI[r][9]),
					strAI[r][10]
					);

			// A repeated field code replaces the earlier entry in the table, while the list keeps
			// both rows.
			strRecAI.put(strAI[r][0], strField);
			lstFieldsRecAI.addElement(strField);
			// The offset is advanced only after the field is stored, so each StrField receives its
			// own start, not its end.
			absPos += lun;
		}
		strAI = null;
		// Every row must add up to 1898 characters. Here CAMPO_UTENTE ends at 627,
		// FLAG_ACCETTAZIONE (1) and FILLER7 (1044) bring it to 1672, and the remaining rows reach
		// 1898. A mismatch is only printed to standard output, and the load still completes.
		if (absPos != 1898)
			System.out.println("**** Errore nella definizione del record A ****");
		if(lstFieldsRecAI.size() != max)
			System.out.println("**** Errore nella definizione del Record A - Chiave duplicata ****");
	}

	/**
	 * Same layout as AI up to FLAG_ORIGINE. The differences are: the intermediary phone and e-mail
	 * slots are FILLER4 and FILLER5; NUM_INVII_TELEM is fixed to '001'; and a single
	 * 1045-character FILLER6 takes the place of AI's FLAG_ACCETTAZIONE plus its 1044-character
	 * filler, so the total stays 1898.
	 */
	private static synchronized void loadRecAC(){
		// The early return makes repeated calls free once the AC tables exist.
		if (strRecAC != null) return;
		strRecAC = new Hashtable<String, StrField>();
		lstFieldsRecAC = new Vector<StrField>();
		// The FLAG_ORIGINE allowed-values text is assembled from Origine constants when the table
		// is first loaded. AC lists five origin values, while AI lists four different ones.
		String strAC[][] = new String[][]  {
			// "Cod.Campo","Lun. campo","Tipo","Valori specifici o numeri in ord. Rad.","Obblig. (E/W)","Lay-out","Descrizione",Offset,dec1,dec2
			{"TP_REC"             ,"0001","AN","'A'","E", "A0","Tipo record"      , "000", "000", "00", ""},
			{"FILLER1"            ,"0014","AN","spaces","W", "A0","Filler"      , "000", "000", "00", ""},
			{"COD_FORN"           ,"0005","AN","'F24A0'", "E","A0","Codice fornitura"      , "000", "000", "00", ""},
			{"FORN_TIPO"          ,"0002","AN", "'04' o '14'","E","A0","Tipo fornitore", "000", "000", "00", ""},
			{"FORN_CF"            ,"0016","AN","obblig","E","A0","Codice fiscale del fornitore**"      , "000", "000", "00", ""},
			{"FORN_COGN"          ,"0024","AN","", "E","A1","Cognome"  , "000", "000", "00", ""},
			{"FORN_NOME"          ,"0020","AN","","E","A1","Nome"   , "000", "000", "00", ""},
			{"FORN_SESSO"         ,"0001","AN","' ', 'M' o 'F'","E","A1","Sesso"   , "000", "000", "00", ""},
			{"FORN_DT_NASC"       ,"0008","NU","","E","A1","Data di nascita"                                              , "000", "000", "00", ""},
			{"FORN_COM_NASC"      ,"0040","AN", "","W","A1","Comune o stato estero di nascita"              , "000", "000", "00", ""},
			{"FORN_PROV_NASC"     ,"0002","AN", "","E","A1","Sigla della provincia di nascita"     , "000", "000", "00", ""},
			{"FORN_COM_RESID"     ,"0040","AN", "","W","A1","Comune di residenza anagrafica o domicilio fiscale" , "000", "000", "00", ""},
			{"FORN_PROV_RESID"    ,"0002","AN", "","E","A1","Sigla della provincia della residenza anagrafica o domicilio fiscale" , "000", "000", "00", ""},
			{"FORN_INDIR_RESID"   ,"0035","AN", "","W","A1","Indirizzo della residenza anagrafica o del domicilio fiscale" , "000", "000", "00", ""},
			{"FORN_CAP_RESID"     ,"0005","NU", "","E","A1","C.A.P. della residenza anagrafica o del domicilio fiscale" , "000", "000", "00", ""},
			{"FORN_DENOM"         ,"0060","AN","","E","A2","Denominazione"      , "000", "000", "00", ""},
			{"FORN_COM_SEDE"      ,"0040","AN", "","E","A2","Comune della sede legale"       , "000", "000", "00", ""},
			{"FORN_PROV_SEDE"     ,"0002","AN", "","E","A2","Sigla della provincia della sede legale"      , "000", "000", "00", ""},
			{"FORN_INDIR_SEDE"    ,"0035","AN", "","W","A2","Indirizzo della sede legale"   , "000", "000", "00", ""},
			{"FORN_CAP_SEDE"      ,"0005","NU", "","E","A2","C.A.P. della sede legale"            , "000", "000", "00", ""},
			{"FORN_COM_DOMFISC"   ,"0040","AN", "","W","A2","Comune del domicilio fiscale", "000", "000", "00", ""},
			{"FORN_PROV_DOMFISC"  ,"0002","AN", "","E","A2","Sigla della provincia del domicilio fiscale", "000", "000", "00", ""},
			{"FORN_INDIR_DOMFISC" ,"0035","AN", "","W","A2","Indirizzo del domicilio fiscale", "000", "000", "00", ""},
			{"FORN_CAP_DOMFISC"   ,"0005","NU", "","E","A2","C.A.P. del domicilio fiscale", "000", "000", "00", ""},
			{"FLAG_ORIGINE"       ,"0001","AN", "'" + Origine.F24OnLine.getValue() + "', '" + Origine.F24OnLine_AltreSH.getValue() + "', '" +  Origine.F24DaUnico.getValue() + "', '" +  Origine.F24Web.getValue() + "' o '" +  Origine.F24Da730Precompilata.getValue() + "'","E","A0","Flag origine" , "000", "000", "00", ""},
			{"FILLER2"            ,"0006","AN","spaces", "W","A0","Spazio riservato al Servizio Telematico" , "000", "000", "00", ""},
			{"FILLER3"            ,"0008","AN","spaces", "W","A0","Spazio riservato al Servizio Telematico" , "000", "000", "00", ""},
			{"FILLER4"            ,"0012","AN","spaces", "W","A0","Spazio riservato al Servizio Telematico" , "000", "000", "00", ""},
			{"FILLER5"            ,"0055","AN","spaces", "W","A0","Spazio riservato al Servizio Telematico" , "000", "000", "00", ""},
			{"PROG_INVIO_TELEM"   ,"0003","NU","'001'","E","A0","Progressivo dell'invio telematico"      , "000", "000", "00", ""},
			{"NUM_INVII_TELEM"    ,"0003","NU","'001'","E","A0","Numero totale degli invii telematici"      , "000", "000", "00", ""},
			{"CAMPO_UTENTE"       ,"0100","AN","", " ","A0","Campo utente"      , "000", "000", "00", ""},
			{"FILLER6"            ,"1045","AN","spaces", "W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER7"            ,"0001","AN","spaces", "W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER8"            ,"0001","AN","spaces", " ","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER9"            ,"0005","AN","spaces", "W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER10"            ,"0005","AN","spaces", "W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER11"            ,"0012","AN","spaces", "W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER12"            ,"0001","AN","spaces", "W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER13"           ,"0006","AN","spaces"," ","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER14"           ,"0008","AN","spaces"," ","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER15"           ,"0001","AN","spaces"," ","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER16"           ,"0008","AN","spaces"," ","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER17"           ,"0010","AN","spaces", "W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER18"           ,"0040","AN","spaces","W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER19"           ,"0016","AN","spaces","W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER20"           ,"0001","AN","spaces"," ","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER21"           ,"0001","AN","spaces"," ","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FILLER22"           ,"0109","AN","spaces","W","A0","Spazio riservato al Servizio Telematico"      , "000", "000", "00", ""},
			{"FINE"               ,"0001","AN","'A'","E","A0","Filler"      , "000", "000", "00", ""},
		};
		// The running offset for AC begins at 0, just as for AI, so both layouts index the record
		// from its first character.
		int absPos = 0, lun = 0, max = strAC.length;
		for (int r = 0; r < max; r++) {
			// Same conversion as for AI: padded lengths become ints, and the last three numeric
			// columns are parsed the same way.
			lun = Integer.parseInt(strAC[r][1]);
			StrField strField = new StrField(strAC[r][0],
					absPos,
					lun,
					strAC[r][2],
					strAC[r][3],
					strAC[r][4].charAt(0),
					strAC[r][5],
					strAC[r][6],
					Integer.parseInt(strAC[r][7]),
					Integer.parseInt(strAC[r][8]),
					Integer.parseInt(strAC[r][9]),
					strAC[r][10]
					);

			strRecAC.put(strAC[r][0], strField);
			lstFieldsRecAC.addElement(strField);
			// The offset is advanced after storing, so each AC field gets its start position, not
			// its end.
			absPos += lun;
		}
		strAC = null;
		// Worked total for AC: CAMPO_UTENTE ends at 627, FILLER6 brings it to 1672, and the rest
		// matches AI, reaching 1898.
		if (absPos != 1898)
			System.out.println("**** Errore nella definizione del record A ****");
		if(lstFieldsRecAC.size() != max)
			System.out.println("**** Errore nella definizione del Record A - Chiave duplicata ****");
	}
}

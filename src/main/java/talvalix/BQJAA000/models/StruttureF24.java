package talvalix.BQJAA000.models;
import java.util.Hashtable;
import java.util.Vector;
import java.util.Enumeration;

/*
 * Lazily loaded field layouts and lookup tables for the F24 record types,
 * the section codes, and a description lookup for each section code.
 */
public class StruttureF24 {

    private static Origine _oldFlagOrigine = null;

    /**
     * The Vector keeps fields in the order the loader adds them. Code that walks a record field by
     * field should use this list, not the Hashtable, whose iteration order is unspecified.
     */
    private static Vector<StrField> lstFieldsRecAC = null;
    private static Vector<StrField> lstFieldsRecAI = null;
    private static Vector<StrField> lstFieldsRecMC = null;
    private static Vector<StrField> lstFieldsRecMI = null;
    private static Vector<StrField> lstFieldsRecV1Euro = null;
    private static Vector<StrField> lstFieldsRecV1Lire = null;
    private static Vector<StrField> lstFieldsRecV2 = null;
    private static Vector<StrField> lstFieldsRecV3 = null;
    private static Vector<StrField> lstFieldsRecV4 = null;
    private static Vector<StrField> lstFieldsRecV5 = null;
    private static Vector<StrField> lstFieldsRecV8 = null;
    private static Vector<StrField> lstFieldsRecV9 = null;
    private static Vector<StrField> lstFieldsRecVA = null;
    private static Vector<StrField> lstFieldsRecVA_PPAA = null;
    private static Vector<StrField> lstFieldsRecVB = null;
    private static Vector<StrField> lstFieldsRecVE = null;
    private static Vector<StrField> lstFieldsRecVF = null;
    private static Vector<StrField> lstFieldsRecZ0 = null;

    /**
     * A Hashtable rejects null keys and null values by throwing NullPointerException, so lookups
     * here must pass a non-null key.
     */
    private static Hashtable<String, StrField> strRecAC = null;
    private static Hashtable<String, StrField> strRecAI = null;
    private static Hashtable<String, StrField> strRecMC = null;
    private static Hashtable<String, StrField> strRecMI = null;
    private static Hashtable<String, StrField> strRecV1Euro = null;
    private static Hashtable<String, StrField> strRecV1Lire = null;
    private static Hashtable<String, StrField> strRecV2 = null;
    private static Hashtable<String, StrField> strRecV3 = null;
    private static Hashtable<String, StrField> strRecV4 = null;
    private static Hashtable<String, StrField> strRecV5 = null;
    private static Hashtable<String, StrField> strRecV8 = null;
    private static Hashtable<String, StrField> strRecV9 = null;
    private static Hashtable<String, StrField> strRecVA = null;
    private static Hashtable<String, StrField> strRecVB = null;
    private static Hashtable<String, StrField> strRecVE = null;
    private static Hashtable<String, StrField> strRecVF = null;
    private static Hashtable<String, StrField> strRecZ0 = null;

    /**
     * Each section code is two characters, and the first character is the record letter that
     * getDescSezione switches on. A new code must keep that prefix, or its description will land
     * under the wrong record or return an empty string.
     */
    public static final String sezRecA = "A0";
    public static final String sezRecA_ANAG_FORN_PF = "A1";
    public static final String sezRecA_ANAG_FORN_PNF = "A2";
    public static final String sezRecM = "M0";
    public static final String sezRecM_ANAG_VERS = "M1";
    public static final String sezRecM_RESID_CONTR = "M2";
    public static final String sezRecM_ANAG_CONTR_PF = "M3";
    public static final String sezRecM_ANAG_CONTR_PNF = "M4";
    public static final String sezRecM_INFO_CONTO = "M5";
    public static final String sezRecM_RIEP_DELEGA = "M6";
    public static final String sezRecV = "V0";
    public static final String sezRecV_ERARIO = "V1";
    public static final String sezRecV_INPS = "V2";
    public static final String sezRecV_REGIONI = "V3";
    public static final String sezRecV_ENTILOCALI = "V4";
    public static final String sezRecV_INAIL = "V5";
    public static final String sezRecV_ALTRIENTI = "V6";
    public static final String sezRecV_ACCISE = "V7";
    public static final String sezRecV_ESTR_VERS = "V8";
    public static final String sezRecV_IVA_UE = "V9";
    public static final String sezRecV_SEMPLIF = "VE";
    public static final String sezRecV_PREDET = "VF";
    public static final String sezRecZ = "Z0";

    /**
     * This is one readable string for messages, not a list of values. Testing a value with
     * contains() would also match the quotes, the commas, the spaces and the letter 'o'.
     */
    public static final String TIPO_MOD = "'3', '8', '9', 'A' o 'B'";


    /**
     * Each getter loads its table on first use, when the field is still null. There is no locking,
     * so two threads arriving first can both run the loader.
     */
    public static Hashtable<String, StrField> getStrRecAC() {
        if (strRecAC == null)
            loadRecAC();
        return strRecAC;
    }

    public static Hashtable<String, StrField> getStrRecAI() {
        if (strRecAI == null)
            loadRecAI();
        return strRecAI;
    }

    public static Hashtable<String, StrField> getStrRecMC() {
        if (strRecMC == null)
            loadRecMC();
        return strRecMC;
    }

    public static Hashtable<String, StrField> getStrRecMI() {
        if (strRecMI == null)
            loadRecMI();
        return strRecMI;
    }

    public static Hashtable<String, StrField> getStrRecV1Euro() {
        if (strRecV1Euro == null)
            loadRecV1Euro();
        return strRecV1Euro;
    }

    public static Hashtable<String, StrField> getStrRecV1Lire() {
        if (strRecV1Lire == null)
            loadRecV1Lire();
        return strRecV1Lire;
    }

    public static Hashtable<String, StrField> getStrRecV2() {
        if (strRecV2 == null)
            loadRecV2();
        return strRecV2;
    }

    public static Hashtable<String, StrField> getStrRecV3() {
        if (strRecV3 == null)
            loadRecV3();
        return strRecV3;
    }

    public static Hashtable<String, StrField> getStrRecV4() {
        if (strRecV4 == null)
            loadRecV4();
        return strRecV4;
    }

    public static Hashtable<String, StrField> getStrRecV5() {
        if (strRecV5 == null)
            loadRecV5();
        return strRecV5;
    }

    public static Hashtable<String, StrField> getStrRecV8() {
        if (strRecV8 == null)
            loadRecV8();
        return strRecV8;
    }

    public static Hashtable<String, StrField> getStrRecV9() {
        if (strRecV9 == null)
            loadRecV9();
        return strRecV9;
    }

    public static Hashtable<String, StrField> getStrRecVA() {
        if (strRecVA == null)
            loadRecVA();
        return strRecVA;
    }

    public static Hashtable<String, StrField> getStrRecVB() {
        if (strRecVB == null)
            loadRecVB();
        return strRecVB;
    }

    public static Hashtable<String, StrField> getStrRecVE() {
        if (strRecVE == null)
            loadRecVE();
        return strRecVE;
    }

    public static Hashtable<String, StrField> getStrRecVF() {
        if (strRecVF == null)
            loadRecVF();
        return strRecVF;
    }

    public static Hashtable<String, StrField> getStrRecZ0() {
        if (strRecZ0 == null)
            loadRecZ0();
        return strRecZ0;
    }

    /**
     * The list getter and the table getter for a record call the same loader, each after checking
     * only its own field. Whichever runs first triggers the load.
     */
    public static Vector<StrField> getLstFieldsRecAC() {
        if (lstFieldsRecAC == null)
            loadRecAC();
        return lstFieldsRecAC;
    }

    public static Vector<StrField> getLstFieldsRecAI() {
        if (lstFieldsRecAI == null)
            loadRecAI();
        return lstFieldsRecAI;
    }

    public static Vector<StrField> getLstFieldsRecMC() {
        if (lstFieldsRecMC == null)
            loadRecMC();
        return lstFieldsRecMC;
    }

    public static Vector<StrField> getLstFieldsRecMI() {
        if (lstFieldsRecMI == null)
            loadRecMI();
        return lstFieldsRecMI;
    }

    public static Vector<StrField> getLstFieldsRecV1Euro() {
        if (lstFieldsRecV1Euro == null)
            loadRecV1Euro();
        return lstFieldsRecV1Euro;
    }

    public static Vector<StrField> getLstFieldsRecV1Lire() {
        if (lstFieldsRecV1Lire == null)
            loadRecV1Lire();
        return lstFieldsRecV1Lire;
    }

    public static Vector<StrField> getLstFieldsRecV2() {
        if (lstFieldsRecV2 == null)
            loadRecV2();
        return lstFieldsRecV2;
    }

    public static Vector<StrField> getLstFieldsRecV3() {
        if (lstFieldsRecV3 == null)
            loadRecV3();
        return lstFieldsRecV3;
    }

    public static Vector<StrField> getLstFieldsRecV4() {
        if (lstFieldsRecV4 == null)
            loadRecV4();
        return lstFieldsRecV4;
    }

    public static Vector<StrField> getLstFieldsRecV5() {
        if (lstFieldsRecV5 == null)
            loadRecV5();
        return lstFieldsRecV5;
    }

    public static Vector<StrField> getLstFieldsRecV8() {
        if (lstFieldsRecV8 == null)
            loadRecV8();
        return lstFieldsRecV8;
    }

    public static Vector<StrField> getLstFieldsRecV9() {
        if (lstFieldsRecV9 == null)
            loadRecV9();
        return lstFieldsRecV9;
    }

    public static Vector<StrField> getLstFieldsRecVA() {
        if (lstFieldsRecVA == null)
            loadRecVA();
        return lstFieldsRecVA;
    }

    /**
     * This record has a field list but no matching table, so lookup by key is not available
     * through this class.
     */
    public static Vector<StrField> getLstFieldsRecVA_PPAA() {
        if (lstFieldsRecVA_PPAA == null)
            loadRecVA_PPAA();
        return lstFieldsRecVA_PPAA;
    }

    public static Vector<StrField> getLstFieldsRecVB() {
        if (lstFieldsRecVB == null)
            loadRecVB();
        return lstFieldsRecVB;
    }

    public static Vector<StrField> getLstFieldsRecVE() {
        if (lstFieldsRecVE == null)
            loadRecVE();
        return lstFieldsRecVE;
    }

    public static Vector<StrField> getLstFieldsRecVF() {
        if (lstFieldsRecVF == null)
            loadRecVF();
        return lstFieldsRecVF;
    }

    public static Vector<StrField> getLstFieldsRecZ0() {
        if (lstFieldsRecZ0 == null)
            loadRecZ0();
        return lstFieldsRecZ0;
    }

    public
    static String getDescSezione(String codSez) {
        // An empty string is returned for null, for an empty code and for any code whose first
        // letter is not A, M, V or Z. Callers therefore cannot tell a missing code from an unknown
        // one.
        String desc = "";

        // A null or empty code is handled here, before charAt(0) would throw.
        if (codSez == null || codSez.length() == 0)
            return desc;

        // Only the first character picks the record family, and the match is case-sensitive, so
        // "a1" falls through to the default. Any code that starts with a known letter but matches
        // none of its constants gets that family's general description. For example, "A9" returns
        // the Record A supplier heading and "V6" returns its own section text.
        switch (codSez.charAt(0)) {
        case 'A':
            if (codSez.equals(sezRecA)) {
                return "ZONA RISERVATA ALL'INVIO (Record A)";
            } else if (codSez.equals(sezRecA_ANAG_FORN_PF)) {
                return "SEZIONE - DATI ANAGRAFICI DEL FORNITORE PF";
            } else if (codSez.equals(sezRecA_ANAG_FORN_PNF)) {
                return "SEZIONE - DATI ANAGRAFICI DEL FORNITORE PNF";
            } else {
                return "DATI ANAGRAFICI DEL FORNITORE (Record A)";
            }
        case 'M':
            if (codSez.equals(sezRecM)) {
                return "ZONA RISERVATA ALL'INVIO (Record M)";
            } else if (codSez.equals(sezRecM_ANAG_VERS)) {
                return "SEZIONE - DATI ANAGRAFICI DEL VERSANTE/FIRMATARIO";
            } else if (codSez.equals(sezRecM_RESID_CONTR)) {
                return "SEZIONE - DOMICILIO DEL CONTRIBUENTE";
            } else if (codSez.equals(sezRecM_ANAG_CONTR_PF)) {
                return "SEZIONE - DATI ANAGRAFICI DEL CONTRIBUENTE PF";
            } else if (codSez.equals(sezRecM_ANAG_CONTR_PNF)) {
                return "SEZIONE - DATI ANAGRAFICI DEL CONTRIBUENTE PNF";
            } else if (codSez.equals(sezRecM_INFO_CONTO)) {
                return "SEZIONE - INFORMAZIONI CONTO DI ADDEBITO";
            } else if (codSez.equals(sezRecM_RIEP_DELEGA)) {
                return "SEZIONE - ESTREMI DEL PAGAMENTO";
            } else {
                return "DATI ANAGRAFICI DEL CONTRIBUENTE/VERSANTE/FIRMATARIO (Record M)";
            }
        case 'V':
            if (codSez.equals(sezRecV)) {
                return "ZONA RISERVATA ALL'INVIO (Record V)";
            } else if (codSez.equals(sezRecV_ERARIO)) {
                return "SEZIONE - ERARIO";
            } else if (codSez.equals(sezRecV_INPS)) {
                return "SEZIONE - INPS";
            } else if (codSez.equals(sezRecV_REGIONI)) {
                return "SEZIONE - REGIONI";
            } else if (codSez.equals(sezRecV_ENTILOCALI)) {
                return "SEZIONE - IMU ed ALTRI ENTI LOCALI";
            } else if (codSez.equals(sezRecV_INAIL)) {
                return "SEZIONE - INAIL";
            } else if (codSez.equals(sezRecV_ALTRIENTI)) {
                return "SEZIONE - ALTRI ENTI PREVIDENZIALI e ASSICURATIVI";
            } else if (codSez.equals(sezRecV_ACCISE)) {
                return "SEZIONE - ACCISE";
            } else if (codSez.equals(sezRecV_ESTR_VERS)) {
                return "SEZIONE - ESTREMI DEL VERSAMENTO";
            } else if (codSez.equals(sezRecV_IVA_UE)) {
                return "SEZIONE ERARIO - Elementi Identificativi";
            } else if (codSez.equals(sezRecV_SEMPLIF)) {
                return "Sezione Semplificata";
            } else if (codSez.equals(sezRecV_PREDET)) {
                return "Sezione Predeterminata";
            } else
               {
                return "DATI CONTABILI (Record V)";
            }
        // For Record Z, only "Z0" has its own text. Every other Z code shares the flow totals
        // description.
        case 'Z':
            if (codSez.equals(sezRecZ)) {
                return "ZONA RISERVATA ALL'INVIO (Record Z)";
            } else
                {
                return "DATI DI QUADRATURA DEL FLUSSO (Record Z)";
            }
        default:
            return desc;
        }
    }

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

	/**
	 * Builds the MC field map and list once from the table below. Being static synchronized, it
	 * shares the class lock with loadRecMI, so concurrent first calls build each table only once.
	 */
	private static synchronized void loadRecMC() { 
		
		// Se il Record M è stato già caricato non faccio nulla
		if(strRecMC != null) return;

		// The map is assigned before any row is parsed. If a row throws while parsing, the map and
		// list stay non-null and only partly filled, and every later call returns at the null
		// check without reloading.
		strRecMC = new Hashtable<String, StrField>();
		lstFieldsRecMC = new Vector<StrField>();
		
		// Each row needs 11 columns: NOME, LUNG, TIPO, CONTENT, REQ, REC, DESCRIZIONE and the four
		// mainframe columns. LUNG, Colonna, Riga and Gruppo must be decimal digits. REQ must hold
		// at least one character, and only the first is kept.
		String[][] strMC = {
				/* 																					Mainframe
				 * NOME  									LUNG  	TIPO  	CONTENT  REQ  REC  			DESCRIZIONE  																		Colonna	Riga	Gruppo	Mod. tab
				 */
				{"TP_REC",									"0001",	"AN",	"'M'",		"E",	"M0",  		"Tipo record", 												"000",	"000",	"00",	""		},
				{"CONTR_CF",								"0016", "AN",	"obblig",	"E",	"M0",  		"Codice fiscale contribuente**", 									"724",	"117",	"12",	"AS"	},
				{"PROG_MOD", 								"0008",	"NU",	"'00000001'","E",	"M0",  		"Progressivo modulo", 												"000",	"000",	"00",	""		},
				{"SPAZIO_UTENTE1",							"0003",	"AN",	"", 	   " ",	"M0",  		"Spazio a disposizione dell'utente",   								"000",	"000",	"00",	""		},
				{"FILLER1",									"0025",	"AN",	"spaces", "W",	"M0",  		"Filler", 															"000",	"000",	"00",	""		},
				{"SPAZIO_UTENTE2",							"0020",	"AN",	"", 	   " ",	"M0",  		"Spazio a disposizione dell'utente",   								"000",	"000",	"00",	""		},
				{"FILLER2",									"0016",	"AN",	"spaces", "W",	"M0",  		"Filler", 															"000",	"000",	"00",	""		},
				{"FILLER3",									"0001",	"AN",	"spaces", "W",	"M0",  		"Filler", 															"000",	"000",	"00",	""		},
				{"DIVISA",									"0001",	"AN",	"'E'", 		"E",	"M0",  		"Valuta delega", 													"000",	"000",	"00",	""		},
				{"ESERC_CAV",								"0001",	"NU",	"'0' o '1'",  "E",	"M0",  		"Esercizio a cavallo",												"724",	"555",	"12",	"FL"	},
				{"FLAG_VERS",								"0001",	"NU",	"'0' o '1'",  "E",	"M1",  		"Flag versante/firmatario",   										"000",	"000",	"00",	""		},
				{"VERS_CF",								    "0016", "AN",	"", 		"E",	"M1",  		"Codice fiscale versante/firmatario**",								"630",	"190",	"12",	"CF_VERS"},
				{"VERS_TIPO",								"0001",	"NU",	"'0', '1', '2', '3' o '7'",  "E",	"M1",  "Tipo versante/firmatario",								"630",	"540",	"12",	"TP_VERS"},
				{"VERS_COGN",								"0024",	"AN",	"", 		"E",	"M1",  		"Cognome versante/firmatario",										"000",	"000",	"00",	""		},
				{"VERS_NOME",								"0020",	"AN",	"", 		"E",	"M1",  		"Nome versante/firmatario",											"000",	"000",	"00",	""		},
				{"VERS_SESSO",								"0001",	"AN",	"' ', 'M' o 'F'",  "E",	"M1",  "Sesso versante/firmatario",								"000",	"000",	"00",	""		},
				{"VERS_DT_NASC",							"0008",	"NU",	"", 		"E",	"M1",  		"Data di nascita versante/firmatario",								"000",	"000",	"00",	""		},
				{"VERS_COM_NASC",							"0040",	"AN",	"", 	   "W",	"M1",  		"Comune o stato estero di nascita versante/firmatario",				"000",	"000",	"00",	""		},
				{"VERS_PROV_NASC",							"0002",	"AN",	"", 		"E",	"M1",  		"Sigla della provincia di nascita versante/firmatario",				"000",	"000",	"00",	""		},
				{"VERS_COM_RESID",							"0040",	"AN",	"", 		"W",	"M1",  		"Comune di residenza anagrafica del versante/firmatario",			"000",	"000",	"00",	""		},
				{"VERS_PROV_RESID",							"0002",	"AN",	"", 		"E",	"M1",  		"Sigla della provincia di residenza anagrafica del versante/firmatario", "000",	"000",	"00",	""		},
				{"VERS_CAP_RESID",							"0005",	"NU",	"", 		"E",	"M1",  		"C.A.P. della residenza anagrafica del versante/firmatario",		"000",	"000",	"00",		""		},
				{"VERS_INDIR_RESID",						"0035",	"AN",	"", 		"W",	"M1",  		"Indirizzo della residenza anzgrafica del versante/firmatario",	"000",	"000",	"00",	""		},
				{"CONTR_COM_RESID",							"0040",	"AN",	"", 		"W",	"M2",  		"Comune di residenza anagrafica o del domicilio fiscale del contribuente",	"653",	"117",	"12",	"AN"	},
				{"CONTR_PROV_RESID",						"0002",	"AN",	"", 		"E",	"M2",  		"Sigla della provincia di residenza anagrafica o del domicilio fiscale del contribuente",	"653",	"333",	"12",	"AS"	},
				{"CONTR_CAP_RESID",							"0005", "NU",	"", 		"E",	"M2",  		"C.A.P. della residenza anagrafica o del domicilio fiscale del contribuente",	"000",	"000",	"00",	""  	},
				{"CONTR_INDIR_RESID",						"0035", "AN",	"",		    "W",	"M2",  		"Indirizzo della residenza anagrafica o del domicilio fiscale del contribuente",	"654",	"369",	"09",	"AN"	},
				{"CONTR_TEL",								"0012",	"AN",	"", 		" ",	"M2",  		"Telefono - prefisso e numero",										"000",	"000",	"00",	""		},
				{"FILLER4",									"0056",	"AN",	"", 	    " ",	"M0",  		"Filler", 															"000",	"000",	"00",	""		}, 
				{"CONTR_COGN",								"0024", "AN",	"", 		"E",	"M3",  		"Cognome",															"701",	"117",	"12",	"AN"	}, 
				{"CONTR_NOME",								"0020",	"AN",	"", 		"E",	"M3",  		"Nome",																"701",	"420",	"12",	"AN"	}, 
				{"CONTR_DT_NASC",							"0008",	"NU",   "", 		"E",	"M3",  		"Data di nascita",													"677",	"117",	"12",	"DT_NASC"	}, 
				{"CONTR_SESSO",								"0001",	"AN",	"' ', 'M' o 'F'", "E",	"M3",  "Sesso",															"677",	"245",	"12",	"AN"	}, 
				{"CONTR_COM_NASC",							"0025",	"AN",	"", 	   "W",	"M3",  		"Comune o stato estero di nascita",									"677",	"272",	"12",	"AN"	}, 
				{"CONTR_PROV_NASC",							"0002",	"AN",	"", 		"E",	"M3",  		"Provincia di nascita",												"677",	"542",	"12",	"AS"	}, 
				{"CONTR_DENOM",								"0055", "AN",	"", 		"E",	"M4",  		"Denominazione",													"701",	"117",	"12",	"AN"	}, 
				
				// OPZIONALI
				{"COD_IDENTIFICATIVO",						"0002", "AN",	"", 		"E",	"M0",  		"Codice Identificativo",											"630",	"540",	"12",	"TP_VERS"	}, 
				{"CF_COOBBLIGATO",							"0016", "AN",	"", 		"E",	"M0",  		"C.F. coobbligato o versante",										"630",	"190",	"12",	"CF_VERS"	}, 
				
				// UTILIZZO TELEMATICO
				{"FILLER5",									"1150",	"AN",	"spaces", "W",  	"M0",  		"Filler",															"000",	"000",	"00",	""		}, 
				{"IBAN",									"0027",	"AN",	"", 		"E",	"M5",  		"Coordinate IBAN",													"000",	"000",	"00",	""		},
				{"FILLER6",									"0041",	"AN",	"spaces", "W",  	"M0",  		"Filler",															"000",	"000",	"00",	""		}, 
				
				// DEFAULT VUOTO
				{"VERSANTE_EMAIL",							"0060",	"AN",	"", 	   "W",  	"M0",  "Indirizzo di Posta Elettronica",										"000",	"000",	"00",	""		}, 
				
				// MULTIVALORE OBBLIGATORIO
				{"DESC_VALUTA",								"0004",	"AN",	"'EURO'", "E",		"M6",  		"Valuta", 															"000",	"000",	"00",	""		},
				{"DISPLAY_SALDO_TOT",						"0015",	"NF",	"obblig", "E",		"M6",  		"Saldo totale a debito", 											"000",	"000",	"00",	""		},
				{"DT_VERSAMENTO",							"0010",	"AN",	"obblig", "E",		"M6",  		"Data di versamento", 												"810",	"250",	"10",	"NOTA"		},
				
				// CHIUSURA
				{"FINE",									"0001",	"AN",	"'A'", 		"E",	"M0",  		"Chiusura del Record", 												"000",	"000",	"00",	""		}, 
		};																																															 
		
		
		// START of each field is the sum of the lengths of all rows before it, counted from 0.
		// Moving, adding or resizing a row shifts every later field. Example: TP_REC starts at 0
		// with length 1, CONTR_CF at 1 with length 16, and PROG_MOD at 17.
		int absPos=0;	int lun=0;
		int max=strMC.length;
		for(int r=0;r<max;r++){
			// Leading zeros are accepted, so "0016" gives 16. A non-numeric length throws
			// NumberFormatException and stops the load partway.
			lun=Integer.parseInt(strMC[r][1]);
			
			StrField strField=new StrField(
					strMC[r][0].toString(),    		// [0]  NOME 
					absPos,                          // [1]  START
					lun,							  // [2]  LUN
					strMC[r][2].toString(),    		// [3] TIPO 
					strMC[r][3].toString(),			// [4] CONTENT
					(strMC[r][4].toString().charAt(0)),// [5]  REQ
					strMC[r][5].toString(),    		// [6]  REC
					strMC[r][6].toString(),    		// [7]  DESC
					Integer.parseInt(strMC[r][7]),      // [8]  Mainframe - Colonna
					Integer.parseInt(strMC[r][8]),      // [9]  Mainframe - Riga
					Integer.parseInt(strMC[r][9]),      // [10]  Mainframe - Group
					strMC[r][10]      				    // [11]  Mainframe - TIPO 
					);			
			// NOME is the map key. A repeated name replaces the earlier entry in the map, while
			// the list still holds both, so the map can end up smaller than the list.
			strRecMC.put(strMC[r][0].toString(), strField);
			lstFieldsRecMC.addElement(strField);
			absPos+=lun;
		}
		strMC = (String[][]) null;

		// **************************************
		// VERIFICA LUNGHEZZA DEL RECORD M
		// **************************************
		if(absPos!=1898){
			// The row lengths of the MC table add up to 1898: 92 through ESERC_CAV, 590 through
			// CF_COOBBLIGATO, and 1898 after FINE. A mismatch only prints this line, and the
			// tables stay loaded as built.
			System.out.println("**** Errore nella definizione del Record M ****"); 
		}

		// **************************************
		// VERIFICA UNICITA' CHIAVE DEL RECORD M
		// **************************************
		if(lstFieldsRecMC.size()!=max){
			System.out.println("**** Errore nella definizione del Record M - Chiave duplicata ****"); 
		}
	}
	
	//-----------------------------------------------------------------------------------------------------------------
	// REC MI
	//-----------------------------------------------------------------------------------------------------------------

	private static synchronized void loadRecMI() { 
		
		// Se il Record M è stato già caricato non faccio nulla
		if(strRecMI != null) return;

		// Assigned before parsing, as in loadRecMC, so a row that throws leaves the MI map and
		// list partly filled and never reloaded.
		strRecMI = new Hashtable<String, StrField>();
		lstFieldsRecMI = new Vector<StrField>();
		
		// Same layout and offsets as the MC table, with these differences: PROG_MOD has no fixed
		// content, FILLER4 belongs to M2, and the IBAN field is named INTESTATARIO_IBAN. The 41
		// bytes after it are split into INTESTATARIO_TIPO through INTESTATARIO_CIN (2+16+5+5+12+1
		// = 41). So INTESTATARIO_EMAIL starts at 1808 like VERSANTE_EMAIL in MC, and the total is
		// again 1898.
		String[][] strMI = {
				/* 
				 * NOME  									LUNG  	TIPO  	CONTENT  REQ  REC  			DESCRIZIONE  																		Colonna	Riga	Gruppo	Mod. tab
				 */
				{"TP_REC",									"0001",	"AN",	"'M'",		"E",	"M0",  		"Tipo record", 												"000",	"000",	"00",	""		},
				{"CONTR_CF",								"0016", "AN",	"obblig",	"E",	"M0",  		"Codice fiscale contribuente**", 									"724",	"117",	"12",	"AS"	},
				{"PROG_MOD", 								"0008",	"NU",	"", 	    "E",	"M0",  		"Progressivo modulo", 												"000",	"000",	"00",	""		},
				{"SPAZIO_UTENTE1",							"0003",	"AN",	"", 	   " ",	"M0",  		"Spazio a disposizione dell'utente",   								"000",	"000",	"00",	""		},
				{"FILLER1",									"0025",	"AN",	"spaces", "W",	"M0",  		"Filler", 															"000",	"000",	"00",	""		},
				{"SPAZIO_UTENTE2",							"0020",	"AN",	"", 	   " ",	"M0",  		"Spazio a disposizione dell'utente",   								"000",	"000",	"00",	""		},
				{"FILLER2",									"0016",	"AN",	"spaces", "W",	"M0",  		"Filler", 															"000",	"000",	"00",	""		},
				{"FILLER3",									"0001",	"AN",	"spaces", "W",	"M0",  		"Filler", 															"000",	"000",	"00",	""		},
				{"DIVISA",									"0001",	"AN",	"'E'", 		"E",	"M0",  		"Valuta delega", 													"000",	"000",	"00",	""		},
				{"ESERC_CAV",								"0001",	"NU",	"'0' o '1'",  "E",	"M0",  		"Esercizio a cavallo",												"724",	"555",	"12",	"FL"	},
				{"FLAG_VERS",								"0001",	"NU",	"'0' o '1'",  "E",	"M1",  		"Flag versante/firmatario",   										"000",	"000",	"00",	""		},
				{"VERS_CF",								    "0016", "AN",	"", 		"E",	"M1",  		"Codice fiscale versante/firmatario**",								"630",	"190",	"12",	"CF_VERS"},
				{"VERS_TIPO",								"0001",	"NU",	"'0', '1', '2', '3' o '7'",  "E",	"M1",  "Tipo versante/firmatario",								"630",	"540",	"12",	"TP_VERS"},
				{"VERS_COGN",								"0024",	"AN",	"", 		"E",	"M1",  		"Cognome versante/firmatario",										"000",	"000",	"00",	""		},
				{"VERS_NOME",								"0020",	"AN",	"", 		"E",	"M1",  		"Nome versante/firmatario",											"000",	"000",	"00",	""		},
				{"VERS_SESSO",								"0001",	"AN",	"' ', 'M' o 'F'",  "E",	"M1",  "Sesso versante/firmatario",								"000",	"000",	"00",	""		},
				{"VERS_DT_NASC",							"0008",	"NU",	"", 		"E",	"M1",  		"Data di nascita versante/firmatario",								"000",	"000",	"00",	""		},
				{"VERS_COM_NASC",							"0040",	"AN",	"", 	   "W",	"M1",  		"Comune o stato estero di nascita versante/firmatario",				"000",	"000",	"00",	""		},
				{"VERS_PROV_NASC",							"0002",	"AN",	"", 		"E",	"M1",  		"Sigla della provincia di nascita versante/firmatario",				"000",	"000",	"00",	""		},
				{"VERS_COM_RESID",							"0040",	"AN",	"", 		"W",	"M1",  		"Comune di residenza anagrafica del versante/firmatario",			"000",	"000",	"00",	""		},
				{"VERS_PROV_RESID",							"0002",	"AN",	"", 		"E",	"M1",  		"Sigla della provincia di residenza anagrafica del versante/firmatario", "000",	"000",	"00",	""		},
				{"VERS_CAP_RESID",							"0005",	"NU",	"", 		"E",	"M1",  		"C.A.P. della residenza anagrafica del versante/firmatario",		"000",	"000",	"00",		""		},
				{"VERS_INDIR_RESID",						"0035",	"AN",	"", 		"W",	"M1",  		"Indirizzo della residenza anzgrafica del versante/firmatario",	"000",	"000",	"00",	""		},
				{"CONTR_COM_RESID",							"0040",	"AN",	"", 		"W",	"M2",  		"Comune di residenza anagrafica o del domicilio fiscale del contribuente",	"653",	"117",	"12",	"AN"	},
				{"CONTR_PROV_RESID",						"0002",	"AN",	"", 		"E",	"M2",  		"Sigla della provincia di residenza anagrafica o del domicilio fiscale del contribuente",	"653",	"333",	"12",	"AS"	},
				{"CONTR_CAP_RESID",							"0005", "NU",	"", 		"E",	"M2",  		"C.A.P. della residenza anagrafica o del domicilio fiscale del contribuente",	"000",	"000",	"00",	""  	},
				{"CONTR_INDIR_RESID",						"0035", "AN",	"",		    "W",	"M2",  		"Indirizzo della residenza anagrafica o del domicilio fiscale del contribuente",	"654",	"369",	"09",	"AN"	},
				{"CONTR_TEL",								"0012",	"AN",	"", 		" ",	"M2",  		"Telefono - prefisso e numero",										"000",	"000",	"00",	""		},
				{"FILLER4",									"0056",	"AN",	"", 		" ",	"M2",  		"Filler", 															"000",	"000",	"00",	""		}, 
				{"CONTR_COGN",								"0024", "AN",	"", 		"E",	"M3",  		"Cognome",															"701",	"117",	"12",	"AN"	}, 
				{"CONTR_NOME",								"0020",	"AN",	"", 		"E",	"M3",  		"Nome",																"701",	"420",	"12",	"AN"	}, 
				{"CONTR_DT_NASC",							"0008",	"NU",   "", 		"E",	"M3",  		"Data di nascita",													"677",	"117",	"12",	"DT_NASC"	}, 
				{"CONTR_SESSO",								"0001",	"AN",	"' ', 'M' o 'F'", "E",	"M3",  "Sesso",															"677",	"245",	"12",	"AN"	}, 
				{"CONTR_COM_NASC",							"0025",	"AN",	"", 	   "W",	"M3",  		"Comune o stato estero di nascita",									"677",	"272",	"12",	"AN"	}, 
				{"CONTR_PROV_NASC",							"0002",	"AN",	"", 		"E",	"M3",  		"Provincia di nascita",												"677",	"542",	"12",	"AS"	}, 
				{"CONTR_DENOM",								"0055", "AN",	"", 		"E",	"M4",  		"Denominazione",													"701",	"117",	"12",	"AN"	},
				
				// OPZIONALI
				{"COD_IDENTIFICATIVO",						"0002", "AN",	"", 		"E",	"M0",  		"Codice Identificativo",											"630",	"540",	"12",	"TP_VERS"	}, 
				{"CF_COOBBLIGATO",							"0016", "AN",	"", 		"E",	"M0",  		"C.F. coobbligato o versante",										"630",	"190",	"12",	"CF_VERS"	}, 
				
				
				{"FILLER5",									"1150",	"AN",	"spaces", "W",  	"M0",  		"Filler",															"000",	"000",	"00",	""		}, 
				{"INTESTATARIO_IBAN",								"0027",	"AN",	"", 		"E",	"M5",  		"Coordinate IBAN",													"000",	"000",	"00",	""		},
				{"INTESTATARIO_TIPO",								"0002",	"AN",	"'  ', '04' o '14'", "W",	"M5",  		"Tipo titolare del conto",										"000",	"000",	"00",	""		},
				{"INTESTATARIO_CF",								"0016",	"AN",	"", 		"W",	"M5",  		"Codice fiscale del titolare del conto",													"000",	"000",	"00",	""		},
				{"INTESTATARIO_ABI",								"0005",	"AN",	"", 		"W",	"M5",  		"ABI",													"000",	"000",	"00",	""		},
				{"INTESTATARIO_CAB",								"0005",	"AN",	"", 		"W",	"M5",  		"CAB",													"000",	"000",	"00",	""		},
				{"INTESTATARIO_CONTO",								"0012",	"AN",	"", 		"W",	"M5",  		"CONTO",													"000",	"000",	"00",	""		},
				{"INTESTATARIO_CIN",								"0001",	"AN",	"", 		"W",	"M5",  		"CIN",													"000",	"000",	"00",	""		},
				{"INTESTATARIO_EMAIL",								"0060",	"AN",	"", 		"W",	"M0",  		"Filler",													"000",	"000",	"00",	""		},
				
				// MULTIVALORE OBBLIGATORIO
				{"DESC_VALUTA",								"0004",	"AN",	"'EURO'", "E",		"M6",  		"Valuta", 															"000",	"000",	"00",	""		},
				{"DISPLAY_SALDO_TOT",						"0015",	"NF",	"obblig", "E",		"M6",  		"Saldo totale a debito", 											"000",	"000",	"00",	""		},
				{"DT_VERSAMENTO",							"0010",	"AN",	"obblig", "E",		"M6",  		"Data di versamento", 												"810",	"250",	"10",	"NOTA"		},
				
				// CHIUSURA
				{"FINE",									"0001",	"AN",	"'A'", 		"E",	"M0",  		"Chiusura del Record", 												"000",	"000",	"00",	""		}, 
		};																																															 
		
		
		int absPos=0;	int lun=0;
		int max=strMI.length;
		for(int r=0;r<max;r++){
			// Same parsing rules as the MC table: zero-padded decimal lengths, with START
			// accumulated from row order.
			lun=Integer.parseInt(strMI[r][1]);
			
			StrField strField=new StrField(
					strMI[r][0].toString(),    		// [0]  NOME 
					absPos,                          // [1]  START
					lun,							  // [2]  LUN
					strMI[r][2].toString(),    		// [3] TIPO 
					strMI[r][3].toString(),			// [4] CONTENT
					(strMI[r][4].toString().charAt(0)),// [5]  REQ
					strMI[r][5].toString(),    		// [6]  REC
					strMI[r][6].toString(),    		// [7]  DESC
					Integer.parseInt(strMI[r][7]),      // [8]  Mainframe - Colonna
					Integer.parseInt(strMI[r][8]),      // [9]  Mainframe - Riga
					Integer.parseInt(strMI[r][9]),      // [10]  Mainframe - Group
					strMI[r][10]      				    // [11]  Mainframe - TIPO 
					);			
			strRecMI.put(strMI[r][0].toString(), strField);
			lstFieldsRecMI.addElement(strField);
			absPos+=lun;
		}
		strMI = (String[][]) null;

		// **************************************
		// VERIFICA LUNGHEZZA DEL RECORD M
		// **************************************
		if(absPos!=1898){
			// As for MC, only a message is printed when the MI lengths do not add up to 1898.
			System.out.println("**** Errore nella definizione del Record M ****"); 
		}

		// **************************************
		// VERIFICA UNICITA' CHIAVE DEL RECORD M
		// **************************************
		if(lstFieldsRecMI.size()!=max){
			System.out.println("**** Errore nella definizione del Record M - Chiave duplicata ****"); 
		}
	}

  /**
   * The method is static synchronized, so it locks on the StruttureF24 class object. Threads that
   * call it at the same time wait, and only the first one builds the tables. The others then pass
   * the null test above and return.
   */
  private static synchronized void loadRecV1Euro( ) {

    // This test is the only guard against building the layout twice, and it looks at the map
    // alone. The map is assigned before any row is parsed. If a row throws partway through, the
    // map stays assigned and only partly filled, and every later call returns here without loading
    // again.
    if (StruttureF24.strRecV1Euro != null)
      return;

    // The map is assigned before the list, and both are assigned before any row is read. The null
    // test at the top therefore treats the layout as loaded from this point on.
    StruttureF24.strRecV1Euro = new Hashtable<>();
    // Elements are appended in table order. A reader that walks this list gets the fields from
    // offset 0 upward.
    StruttureF24.lstFieldsRecV1Euro = new Vector<>();



    // There is one row per field, in the order the fields follow each other in the record. No row
    // states a start offset: each start is the sum of the lengths of all earlier rows. Inserting,
    // removing or resizing a row therefore moves every field after it.
    String[][] strV1Euro =
    {
          { "TP_REC",   "0001", "AN", "",  " ",                        "",                                                              "", "0", "0",    "00", "" }
         ,{ "CONTR_CF", "0016", "AN", "",  " ",                        "",                                                              "", "0", "0",    "00", "" }
         ,{ "PROG_MOD", "0008", "NU", "",  " ",                        "",                                                              "", "0", "0",    "00", "" }
         ,{ "FILLER1",  "0003", "AN", "",  " ",                        "",                                                              "", "0", "0",    "00", "" }
         ,{ "FILLER2",  "0025", "AN", "",  " ",                        "",                                                              "", "0", "0",    "00", "" }
         ,{ "FILLER3",  "0020", "AN", "",  " ",                        "",                                                              "", "0", "0",    "00", "" }
         ,{ "FILLER4",  "0016", "AN", "",  " ",                        "",                                                              "", "0", "0",    "00", "" }
         ,{ "TIPO_MOD", "0001", "AN", "",  " ",                        "",                                                              "", "0", "0",    "00", "" }
                 
         ,{ "E_R1_C1",  "0004", "AN", "",  " ",    "",                                                              "", "617", "175",  "09", "AN"     }
         ,{ "E_R1_C2",  "0004", "AN", "",  " ",    "",                                                              "", "617", "232",  "09", "AN"     }
         ,{ "E_R1_C3",  "0004", "NU", "",  " ",    "",                                                              "", "617", "282",  "09", "NU_PDF" }
         ,{ "E_R1_C4",  "0003", "AN", "",  " ",    "",                                                              "", "495", "023",  "12", "AS"     }
         ,{ "E_R1_C5",  "0011", "NU", "",  " ",    "",                                                              "", "495", "095",  "12", "NS"     }
         ,{ "E_R1_C6",  "0015", "NU", "",  " ",    "",                                                              "", "617", "313",  "09", "IM"     }
         ,{ "E_R1_C7",  "0015", "NU", "",  " ",    "",                                                              "", "617", "299",  "09", "IM"     }
         ,{ "E_R2_C1",  "0004", "AN", "",  " ",    "",                                                              "", "605", "175",  "09", "AN"     }
         ,{ "E_R2_C2",  "0004", "AN", "",  " ",    "",                                                              "", "605", "232",  "09", "AN"     }
         ,{ "E_R2_C3",  "0004", "NU", "",  " ",    "",                                                              "", "605", "282",  "09", "NU_PDF" }
         ,{ "E_R2_C4",  "0003", "AN", "",  " ",    "",                                                              "", "495", "023",  "12", "AS"     }
         ,{ "E_R2_C5",  "0011", "NU", "",  " ",    "",                                                              "", "495", "095",  "12", "NS"     }
         ,{ "E_R2_C6",  "0015", "NU", "",  " ",    "",                                                              "", "605", "313",  "09", "IM"     }
         ,{ "E_R2_C7",  "0015", "NU", "",  " ",    "",                                                              "", "605", "399",  "09", "IM"     }
         ,{ "E_R3_C1",  "0004", "AN", "",  " ",    "",                                                              "", "593", "175",  "09", "AN"     }
         ,{ "E_R3_C2",  "0004", "AN", "",  " ",    "",                                                              "", "593", "232",  "09", "AN"     }
         ,{ "E_R3_C3",  "0004", "NU", "",  " ",    "",                                                              "", "593", "282",  "09", "NU_PDF" }
         ,{ "E_R3_C4",  "0003", "AN", "",  " ",    "",                                                              "", "495", "023",  "12", "AS"     }
         ,{ "E_R3_C5",  "0011", "NU", "",  " ",    "",                                                              "", "495", "095",  "12", "NS"     }
         ,{ "E_R3_C6",  "0015", "NU", "",  " ",    "",                                                              "", "593", "313",  "09", "IM"     }
         ,{ "E_R3_C7",  "0015", "NU", "",  " ",    "",                                                              "", "593", "399",  "09", "IM"     }
         ,{ "E_R4_C1",  "0004", "AN", "",  " ",    "",                                                              "", "581", "175",  "09", "AN"     }
         ,{ "E_R4_C2",  "0004", "AN", "",  " ",    "",                                                              "", "581", "232",  "09", "AN"     }
         ,{ "E_R4_C3",  "0004", "NU", "",  " ",    "",                                                              "", "581", "282",  "09", "NU_PDF" }
         ,{ "E_R4_C4",  "0003", "AN", "",  " ",    "",                                                              "", "495", "023",  "12", "AS"     }
         ,{ "E_R4_C5",  "0011", "NU", "",  " ",    "",                                                              "", "495", "095",  "12", "NS"     }
         ,{ "E_R4_C6",  "0015", "NU", "",  " ",    "",                                                              "", "581", "313",  "09", "IM"     }
         ,{ "E_R4_C7",  "0015", "NU", "",  " ",    "",                                                              "", "581", "399",  "09", "IM"     }
         ,{ "E_R5_C1",  "0004", "AN", "",  " ",    "",                                                              "", "569", "175",  "09", "AN"     }
         ,{ "E_R5_C2",  "0004", "AN", "",  " ",    "",                                                              "", "569", "232",  "09", "AN"     }
         ,{ "E_R5_C3",  "0004", "NU", "",  " ",    "",                                                              "", "569", "282",  "09", "NU_PDF" }
         ,{ "E_R5_C4",  "0003", "AN", "",  " ",    "",                                                              "", "495", "023",  "12", "AS"     }
         ,{ "E_R5_C5",  "0011", "NU", "",  " ",    "",                                                              "", "495", "095",  "12", "NS"     }
         ,{ "E_R5_C6",  "0015", "NU", "",  " ",    "",                                                              "", "569", "313",  "09", "IM"     }
         ,{ "E_R5_C7",  "0015", "NU", "",  " ",    "",                                                              "", "569", "399",  "09", "IM"     }
         ,{ "E_R6_C1",  "0004", "AN", "",  " ",    "",                                                              "", "557", "175",  "09", "AN"     }
         ,{ "E_R6_C2",  "0004", "AN", "",  " ",    "",                                                              "", "557", "232",  "09", "AN"     }
         ,{ "E_R6_C3",  "0004", "NU", "",  " ",    "",                                                              "", "557", "282",  "09", "NU_PDF" }
         ,{ "E_R6_C4",  "0003", "AN", "",  " ",    "",                                                              "", "495", "023",  "12", "AS"     }
         ,{ "E_R6_C5",  "0011", "NU", "",  " ",    "",                                                              "", "495", "095",  "12", "NS_PDF" }
         ,{ "E_R6_C6",  "0015", "NU", "",  " ",    "",                                                              "", "557", "313",  "09", "IM"     }
         ,{ "E_R6_C7",  "0015", "NU", "",  " ",    "",                                                              "", "557", "399",  "09", "IM"     }
         ,{ "E_R7_C1",  "0004", "AN", "",  " ",    "",                                                              "", "545", "175",  "09", "AN"     }
         ,{ "E_R7_C2",  "0004", "AN", "",  " ",    "",                                                              "", "545", "232",  "09", "AN"     }
         ,{ "E_R7_C3",  "0004", "NU", "",  " ",    "",                                                              "", "545", "282",  "09", "NU_PDF" }
         ,{ "E_R7_C4",  "0003", "AN", "",  " ",    "",                                                              "", "495", "023",  "12", "AS"     }
         ,{ "E_R7_C5",  "0011", "NU", "",  " ",    "",                                                              "", "495", "095",  "12", "NS"     }
         ,{ "E_R7_C6",  "0015", "NU", "",  " ",    "",                                                              "", "545", "313",  "09", "IM"     }
         ,{ "E_R7_C7",  "0015", "NU", "",  " ",    "",                                                              "", "545", "399",  "09", "IM"     }
         ,{ "E_R8_C1",  "0004", "AN", "",  " ",    "",                                                              "", "533", "175",  "09", "AN"     }
         ,{ "E_R8_C2",  "0004", "AN", "",  " ",    "",                                                              "", "533", "232",  "09", "AN"     }
         ,{ "E_R8_C3",  "0004", "NU", "",  " ",    "",                                                              "", "533", "282",  "09", "NU_PDF" }
         ,{ "E_R8_C4",  "0003", "AN", "",  " ",    "",                                                              "", "495", "023",  "12", "AS"     }
         ,{ "E_R8_C5",  "0011", "NU", "",  " ",    "",                                                              "", "495", "095",  "12", "NS"     }
         ,{ "E_R8_C6",  "0015", "NU", "",  " ",    "",                                                              "", "533", "313",  "09", "IM"     }
         ,{ "E_R8_C7",  "0015", "NU", "",  " ",    "",                                                              "", "533", "399",  "09", "IM"     }
         ,{ "E_R9_C1",  "0004", "AN", "",  " ",    "",                                                              "", "521", "175",  "09", "AN"     }
         ,{ "E_R9_C2",  "0004", "AN", "",  " ",    "",                                                              "", "521", "232",  "09", "AN"     }
         ,{ "E_R9_C3",  "0004", "NU", "",  " ",    "",                                                              "", "521", "282",  "09", "NU_PDF" }
         ,{ "E_R9_C4",  "0003", "AN", "",  " ",    "",                                                              "", "495", "023",  "12", "AS"     }
         ,{ "E_R9_C5",  "0011", "NU", "",  " ",    "",                                                              "", "495", "095",  "12", "NS"     }
         ,{ "E_R9_C6",  "0015", "NU", "",  " ",    "",                                                              "", "521", "313",  "09", "IM"     }
         ,{ "E_R9_C7",  "0015", "NU", "",  " ",    "",                                                              "", "521", "399",  "09", "IM"     }
         ,{ "E_TO_DE",  "0015", "NU", "",  " ",    "",                                                              "", "509", "313",  "09", "IM"     }
         ,{ "E_TO_CR",  "0015", "NU", "",  " ",    "",                                                              "", "509", "399",  "09", "IM"     }
         ,{ "E_SG_SA",  "0001", "AN", "",  " ",    "",                                                              "", "509", "489",  "09", "SG"     }
         ,{ "E_TO_SA",  "0015", "NU", "",  " ",    "",                                                              "", "509", "486",  "09", "SALDO"  }
         
         ,{ "I_R1_C1",  "0004", "NU", "",  " ",    "",                                                              "", "461", "024",  "09", "NU_PDF" }
         ,{ "I_R1_C2",  "0004", "AN", "",  " ",    "",                                                              "", "461", "060",  "09", "AN"     }
         ,{ "I_R1_C3",  "0017", "AN", "",  " ",    "",                                                              "", "461", "110",  "09", "AN"     }
         ,{ "I_R1_C4",  "0006", "NU", "",  " ",    "",                                                              "", "461", "223",  "09", "MM AAAA"}
         ,{ "I_R1_C5",  "0006", "NU", "",  " ",    "",                                                              "", "461", "274",  "09", "MM AAAA"}
         ,{ "I_R1_C6",  "0015", "NU", "",  " ",    "",                                                              "", "461", "313",  "09", "IM"     }
         ,{ "I_R1_C7",  "0015", "NU", "",  " ",    "",                                                              "", "461", "399",  "09", "IM"     }
         ,{ "I_R2_C1",  "0004", "NU", "",  " ",    "",                                                              "", "449", "024",  "09", "NU_PDF" }
         ,{ "I_R2_C2",  "0004", "AN", "",  " ",    "",                                                              "", "449", "060",  "09", "AN"     }
         ,{ "I_R2_C3",  "0017", "AN", "",  " ",    "",                                                              "", "449", "110",  "09", "AN"     }
         ,{ "I_R2_C4",  "0006", "NU", "",  " ",    "",                                                              "", "449", "223",  "09", "MM AAAA"}
         ,{ "I_R2_C5",  "0006", "NU", "",  " ",    "",                                                              "", "449", "274",  "09", "MM AAAA"}
         ,{ "I_R2_C6",  "0015", "NU", "",  " ",    "",                                                              "", "449", "313",  "09", "IM"     }
         ,{ "I_R2_C7",  "0015", "NU", "",  " ",    "",                                                              "", "449", "399",  "09", "IM"     }
         ,{ "I_R3_C1",  "0004", "NU", "",  " ",    "",                                                              "", "437", "024",  "09", "NU_PDF" }
         ,{ "I_R3_C2",  "0004", "AN", "",  " ",    "",                                                              "", "437", "060",  "09", "AN"     }
         ,{ "I_R3_C3",  "0017", "AN", "",  " ",    "",                                                              "", "437", "110",  "09", "AN"     }
         ,{ "I_R3_C4",  "0006", "NU", "",  " ",    "",                                                              "", "437", "223",  "09", "MM AAAA"}
         ,{ "I_R3_C5",  "0006", "NU", "",  " ",    "",                                                              "", "437", "274",  "09", "MM AAAA"}
         ,{ "I_R3_C6",  "0015", "NU", "",  " ",    "",                                                              "", "437", "313",  "09", "IM"     }
         ,{ "I_R3_C7",  "0015", "NU", "",  " ",    "",                                                              "", "437", "399",  "09", "IM"     }
         ,{ "I_R4_C1",  "0004", "NU", "",  " ",    "",                                                              "", "425", "024",  "09", "NU_PDF" }
         ,{ "I_R4_C2",  "0004", "AN", "",  " ",    "",                                                              "", "425", "060",  "09", "AN"     }
         ,{ "I_R4_C3",  "0017", "AN", "",  " ",    "",                                                              "", "425", "110",  "09", "AN"     }
         ,{ "I_R4_C4",  "0006", "NU", "",  " ",    "",                                                              "", "425", "223",  "09", "MM AAAA"}
         ,{ "I_R4_C5",  "0006", "NU", "",  " ",    "",                                                              "", "425", "274",  "09", "MM AAAA"}
         ,{ "I_R4_C6",  "0015", "NU", "",  " ",    "",                                                              "", "425", "313",  "09", "IM"     }
         ,{ "I_R4_C7",  "0015", "NU", "",  " ",    "",                                                              "", "425", "399",  "09", "IM"     }
         ,{ "I_TO_DE",  "0015", "NU", "",  " ",    "",                                                              "", "413", "313",  "09", "IM"     }
         ,{ "I_TO_CR",  "0015", "NU", "",  " ",    "",                                                              "", "413", "399",  "09", "IM"     }
         ,{ "I_SG_SA",  "0001", "AN", "",  " ",    "",                                                              "", "413", "489",  "09", "SG"     }
         ,{ "I_TO_SA",  "0015", "NU", "",  " ",    "",                                                              "", "413", "486",  "09", "SALDO"  }
                 
         ,{ "R_R1_C1",  "0002", "NU", "",  " ",    "",                                                              "", "377", "026",  "09", "NS"     }         
         ,{ "R_R1_C2",  "0004", "AN", "",  " ",    "",                                                              "", "377", "175",  "09", "AN"     }         
         ,{ "R_R1_C3",  "0004", "AN", "",  " ",    "",                                                              "", "377", "232",  "09", "AN"     }         
         ,{ "R_R1_C4",  "0004", "NU", "",  " ",    "",                                                              "", "377", "282",  "09", "NU_PDF" }
         ,{ "R_R1_C5",  "0015", "NU", "",  " ",    "",                                                              "", "377", "313",  "09", "IM"     }         
         ,{ "R_R1_C6",  "0015", "NU", "",  " ",    "",                                                              "", "377", "399",  "09", "IM"     }      
         ,{ "R_R2_C1",  "0002", "NU", "",  " ",    "",                                                              "", "365", "026",  "09", "NS"     }         
         ,{ "R_R2_C2",  "0004", "AN", "",  " ",    "",                                                              "", "365", "175",  "09", "AN"     }         
         ,{ "R_R2_C3",  "0004", "AN", "",  " ",    "",                                                              "", "365", "232",  "09", "AN"     }         
         ,{ "R_R2_C4",  "0004", "NU", "",  " ",    "",                                                              "", "365", "282",  "09", "NU_PDF" }
         ,{ "R_R2_C5",  "0015", "NU", "",  " ",    "",                                                              "", "365", "313",  "09", "IM"     }         
         ,{ "R_R2_C6",  "0015", "NU", "",  " ",    "",                                                              "", "365", "399",  "09", "IM"     }
         ,{ "R_R3_C1",  "0002", "NU", "",  " ",    "",                                                              "", "353", "026",  "09", "NS"     }         
         ,{ "R_R3_C2",  "0004", "AN", "",  " ",    "",                                                              "", "353", "175",  "09", "AN"     }         
         ,{ "R_R3_C3",  "0004", "AN", "",  " ",    "",                                                              "", "353", "232",  "09", "AN"     }         
         ,{ "R_R3_C4",  "0004", "NU", "",  " ",    "",                                                              "", "353", "282",  "09", "NU_PDF" }
         ,{ "R_R3_C5",  "0015", "NU", "",  " ",    "",                                                              "", "353", "313",  "09", "IM"     }         
         ,{ "R_R3_C6",  "0015", "NU", "",  " ",    "",                                                              "", "353", "399",  "09", "IM"     }
         ,{ "R_R4_C1",  "0002", "NU", "",  " ",    "",                                                              "", "341", "026",  "09", "NS"     }         
         ,{ "R_R4_C2",  "0004", "AN", "",  " ",    "",                                                              "", "341", "175",  "09", "AN"     }         
         ,{ "R_R4_C3",  "0004", "AN", "",  " ",    "",                                                              "", "341", "232",  "09", "AN"     }         
         ,{ "R_R4_C4",  "0004", "NU", "",  " ",    "",                                                              "", "341", "282",  "09", "NU_PDF" }
         ,{ "R_R4_C5",  "0015", "NU", "",  " ",    "",                                                              "", "341", "313",  "09", "IM"     }         
         ,{ "R_R4_C6",  "0015", "NU", "",  " ",    "",                                                              "", "341", "399",  "09", "IM"     }
         ,{ "R_TO_DE",  "0015", "NU", "",  " ",    "",                                                              "", "329", "313",  "09", "IM"     }
         ,{ "R_TO_CR",  "0015", "NU", "",  " ",    "",                                                              "", "329", "399",  "09", "IM"     }
         ,{ "R_SG_SA",  "0001", "AN", "",  " ",    "",                                                              "", "329", "489",  "09", "SG"     }
         ,{ "R_TO_SA",  "0015", "NU", "",  " ",    "",                                                              "", "329", "486",  "09", "SALDO"  }
          
                 
         ,{ "L_R1_C1",  "0004", "AN", "",  " ",    "",                                                              "", "317", "026",  "09", "AS"     }  
         ,{ "L_R1_C2",  "0004", "AN", "",  " ",    "",                                                              "", "317", "175",  "09", "AN"     }  
         ,{ "L_R1_C3",  "0004", "AN", "",  " ",    "",                                                              "", "317", "232",  "09", "AN"     }  
         ,{ "L_R1_C4",  "0004", "NU", "",  " ",    "",                                                              "", "317", "282",  "09", "NU_PDF" }
         ,{ "L_R1_C5",  "0015", "NU", "",  " ",    "",                                                              "", "317", "313",  "09", "IM"     }  
         ,{ "L_R1_C6",  "0015", "NU", "",  " ",    "",                                                              "", "317", "399",  "09", "IM"     }         
         ,{ "L_R2_C1",  "0004", "AN", "",  " ",    "",                                                              "", "305", "026",  "09", "AS"     }  
         ,{ "L_R2_C2",  "0004", "AN", "",  " ",    "",                                                              "", "305", "175",  "09", "AN"     }  
         ,{ "L_R2_C3",  "0004", "AN", "",  " ",    "",                                                              "", "305", "232",  "09", "AN"     }  
         ,{ "L_R2_C4",  "0004", "NU", "",  " ",    "",                                                              "", "305", "282",  "09", "NU_PDF" }
         ,{ "L_R2_C5",  "0015", "NU", "",  " ",    "",                                                              "", "305", "313",  "09", "IM"     }  
         ,{ "L_R2_C6",  "0015", "NU", "",  " ",    "",                                                              "", "305", "399",  "09", "IM"     }         
         ,{ "L_R3_C1",  "0004", "AN", "",  " ",    "",                                                              "", "293", "026",  "09", "AS"     }  
         ,{ "L_R3_C2",  "0004", "AN", "",  " ",    "",                                                              "", "293", "175",  "09", "AN"     }  
         ,{ "L_R3_C3",  "0004", "AN", "",  " ",    "",                                                              "", "293", "232",  "09", "AN"     }  
         ,{ "L_R3_C4",  "0004", "NU", "",  " ",    "",                                                              "", "293", "282",  "09", "NU_PDF" }
         ,{ "L_R3_C5",  "0015", "NU", "",  " ",    "",                                                              "", "293", "313",  "09", "IM"     }  
         ,{ "L_R3_C6",  "0015", "NU", "",  " ",    "",                                                              "", "293", "399",  "09", "IM"     }         
         ,{ "L_TO_DE",  "0015", "NU", "",  " ",    "",                                                              "", "281", "313",  "09", "IM"     }
         ,{ "L_TO_CR",  "0015", "NU", "",  " ",    "",                                                              "", "281", "399",  "09", "IM"     }
         ,{ "L_SG_SA",  "0001", "AN", "",  " ",    "",                                                              "", "281", "489",  "09", "SG"     }
         ,{ "L_TO_SA",  "0015", "NU", "",  " ",    "",                                                              "", "281", "486",  "09", "SALDO"  }
       
         
         ,{ "N_R1_C1",  "0005", "NU", "",  " ",    "",                                                              "", "245", "105",  "09", "NU_PDF" }
         ,{ "N_R1_C2",  "0008", "NU", "",  " ",    "",                                                              "", "245", "150",  "09", "NU_PDF" }
         ,{ "N_R1_C3",  "0002", "NU", "",  " ",    "",                                                              "", "245", "208",  "09", "NU_PDF" }
         ,{ "N_R1_C4",  "0006", "NU", "",  " ",    "",                                                              "", "245", "241",  "09", "NU_PDF" }
         ,{ "N_R1_C5",  "0001", "AN", "",  " ",    "",                                                              "", "245", "290",  "09", "AN"     }
         ,{ "N_R1_C6",  "0015", "NU", "",  " ",    "",                                                              "", "245", "313",  "09", "IM"     }
         ,{ "N_R1_C7",  "0015", "NU", "",  " ",    "",                                                              "", "245", "399",  "09", "IM"     }
         ,{ "N_R2_C1",  "0005", "NU", "",  " ",    "",                                                              "", "233", "105",  "09", "NU_PDF" }
         ,{ "N_R2_C2",  "0008", "NU", "",  " ",    "",                                                              "", "233", "150",  "09", "NU_PDF" }
         ,{ "N_R2_C3",  "0002", "NU", "",  " ",    "",                                                              "", "233", "208",  "09", "NU_PDF" }
         ,{ "N_R2_C4",  "0006", "NU", "",  " ",    "",                                                              "", "233", "241",  "09", "NU_PDF" }
         ,{ "N_R2_C5",  "0001", "AN", "",  " ",    "",                                                              "", "233", "290",  "09", "AN"     }
         ,{ "N_R2_C6",  "0015", "NU", "",  " ",    "",                                                              "", "233", "313",  "09", "IM"     }
         ,{ "N_R2_C7",  "0015", "NU", "",  " ",    "",                                                              "", "233", "399",  "09", "IM"     }
         ,{ "N_R3_C1",  "0005", "NU", "",  " ",    "",                                                              "", "221", "105",  "09", "NU_PDF" }
         ,{ "N_R3_C2",  "0008", "NU", "",  " ",    "",                                                              "", "221", "150",  "09", "NU_PDF" }
         ,{ "N_R3_C3",  "0002", "NU", "",  " ",    "",                                                              "", "221", "208",  "09", "NU_PDF" }
         ,{ "N_R3_C4",  "0006", "NU", "",  " ",    "",                                                              "", "221", "241",  "09", "NU_PDF" }
         ,{ "N_R3_C5",  "0001", "AN", "",  " ",    "",                                                              "", "221", "290",  "09", "AN"     }
         ,{ "N_R3_C6",  "0015", "NU", "",  " ",    "",                                                              "", "221", "313",  "09", "IM"     }
         ,{ "N_R3_C7",  "0015", "NU", "",  " ",    "",                                                              "", "221", "399",  "09", "IM"     }
         ,{ "N_TO_DE",  "0015", "NU", "",  " ",    "",                                                              "", "209", "313",  "09", "IM"     }
         ,{ "N_TO_CR",  "0015", "NU", "",  " ",    "",                                                              "", "209", "399",  "09", "IM"     }
         ,{ "N_SG_SA",  "0001", "AN", "",  " ",    "",                                                              "", "209", "489",  "09", "SG"     }
         ,{ "N_TO_SA",  "0015", "NU", "",  " ",    "",                                                              "", "209", "486",  "09", "SALDO"  }
                 
         ,{ "M_CODICE",  "0004", "NU", "",  " ",    "",                                                             "", "184", "023",  "09", "NS"     }
         ,{ "M_R1_C1",   "0005", "AN", "",  " ",    "",                                                             "", "184", "067",  "09", "AN"     }
         ,{ "M_R1_C2",   "0004", "AN", "",  " ",    "",                                                             "", "184", "110",  "09", "AN"     }
         ,{ "M_R1_C3",   "0009", "NU", "",  " ",    "",                                                             "", "184", "155",  "09", "NU_PDF" }
         ,{ "M_R1_C4",   "0006", "NU", "",  " ",    "",                                                             "", "184", "222",  "09", "MM AAAA"}
         ,{ "M_R1_C5",   "0006", "NU", "",  " ",    "",                                                             "", "184", "274",  "09", "MM AAAA"}
         ,{ "M_R1_C6",   "0015", "NU", "",  " ",    "",                                                             "", "184", "313",  "09", "IM"     }
         ,{ "M_R1_C7",   "0015", "NU", "",  " ",    "",                                                             "", "184", "399",  "09", "IM"     }
         ,{ "M_R2_C1",   "0005", "AN", "",  " ",    "",                                                             "", "173", "067",  "09", "AN"     }  
         ,{ "M_R2_C2",   "0004", "AN", "",  " ",     "",                                                            "", "173", "110",  "09", "AN"     }  
         ,{ "M_R2_C3",   "0009", "NU", "",  " ",    "",                                                             "", "173", "155",  "09", "NU_PDF" }
         ,{ "M_R2_C4",   "0006", "NU", "",  " ",    "",                                                             "", "173", "222",  "09", "MM AAAA"}
         ,{ "M_R2_C5",   "0006", "NU", "",  " ",    "",                                                             "", "173", "274",  "09", "MM AAAA"}
         ,{ "M_R2_C6",   "0015", "NU", "",  " ",    "",                                                             "", "173", "313",  "09", "IM"     }  
         ,{ "M_R2_C7",   "0015", "NU", "",  " ",    "",                                                             "", "173", "399",  "09", "IM"     }         
         ,{ "M_R3_C1",   "0005", "AN", "",  " ",    "",                                                             "", "161", "067",  "09", "AN"     }  
         ,{ "M_R3_C2",   "0004", "AN", "",  " ",     "",                                                            "", "161", "110",  "09", "AN"     }  
         ,{ "M_R3_C3",   "0009", "NU", "",  " ",    "",                                                             "", "161", "155",  "09", "NU_PDF" }
         ,{ "M_R3_C4",   "0006", "NU", "",  " ",    "",                                                             "", "161", "222",  "09", "MM AAAA"}
         ,{ "M_R3_C5",   "0006", "NU", "",  " ",    "",                                                             "", "161", "274",  "09", "MM AAAA"}
         ,{ "M_R3_C6",   "0015", "NU", "",  " ",    "",                                                             "", "161", "313",  "09", "IM"     }  
         ,{ "M_R3_C7",   "0015", "NU", "",  " ",    "",                                                             "", "161", "399",  "09", "IM"     }         
         ,{ "M_TO_DE",   "0015", "NU", "",  " ",    "",                                                             "", "149", "313",  "09", "IM"     }
         ,{ "M_TO_CR",   "0015", "NU", "",  " ",    "",                                                             "", "149", "399",  "09", "IM"     }
         ,{ "M_SG_SA",   "0001", "AN", "",  " ",    "",                                                             "", "149", "489",  "09", "SG"     }
         ,{ "M_TO_SA",   "0015", "NU", "",  " ",    "",                                                             "", "149", "486",  "09", "SALDO"  }
         
         ,{ "SALDO",     "0015", "NU", "",  " ",    "",                                                             "", "125", "486",  "09", "IM"     }
        
         ,{ "DT_VERS",   "0008", "NU", "",  " ",    "",                                                             "", "000", "000",  "00", ""       }
         

         ,{"FILLER5",    "0082", "AN", "",  " ",    "",                                                             "", "000", "000",  "00", ""       }
         ,{"FILLER6",    "0001", "AN", "",  " ",    "",                                                             "", "000", "000",  "00", ""       }

     };

    // Offsets are zero-based: the first field starts at 0, not 1.
    int absPos = 0;
    int lun = 0;
    // The row count is taken before the loop so the size check after the loop can compare against
    // it.
    int max = strV1Euro.length;

    for (int r = 0; r < max; r++) {

           // Column 1 holds the field width as a zero-padded decimal, so "0015" gives 15. A value
           // that is not a number throws NumberFormatException. Nothing here catches it, so it
           // reaches the caller and leaves the containers partly filled.
           lun =  Integer.parseInt(strV1Euro[r][1]);

           // Arguments go by position, so a column added or moved in the table must be matched
           // here. The order is: name, computed start offset, length, column 2, column 3, the
           // first character of column 4, columns 5 and 6 as text, columns 7, 8 and 9 as ints, and
           // column 10 as text. Column 4 must not be empty, or charAt(0) throws
           // StringIndexOutOfBoundsException and the load stops midway. For example, the E_R1_C4
           // row passes ints 495, 23 and 12 and the text "AS".
           StrField strField = new StrField( strV1Euro[r][0], absPos, lun, strV1Euro[r][2], strV1Euro[r][3], strV1Euro[r][4].charAt(0), strV1Euro[r][5],
                                            strV1Euro[r][6], Integer.parseInt(strV1Euro[r][7]), Integer.parseInt(strV1Euro[r][8]),
                                                    Integer.parseInt(strV1Euro[r][9]), strV1Euro[r][10] );
           // Rows are keyed by their name in column 0. A repeated name replaces the earlier entry
           // in the Hashtable, but the Vector below keeps both rows. The two containers then
           // disagree in size, and a lookup by that name finds only the last row. Hashtable also
           // rejects null keys and values, so every row needs a literal name.
           strRecV1Euro.put(strV1Euro[r][0], strField);
           // Every row is appended here, duplicate names included, so the list keeps one entry per
           // table row.
           lstFieldsRecV1Euro.addElement(strField);
           // The next field starts right after this one, so offsets run without gaps. After TP_REC
           // (1), CONTR_CF (16) and PROG_MOD (8), absPos is 25, and FILLER1 starts there. When the
           // loop ends, absPos holds the total record length that the check below compares.
           absPos += lun;
    }
    strV1Euro = null;

    // the record must be exactly 1898 characters long
    if (absPos != 1898)
        System.out.println("**** Errore nella definizione del Record V ACCISE ****");

    if (lstFieldsRecV1Euro.size() != max)
        System.out.println("**** Errore nella definizione del Record V1 EURO - Chiave duplicata ****");

  }



	/**
	 * Builds the Record V1 LIRE layout once, on first call. The null check sits inside the
	 * synchronized method, so two callers racing here still build the tables only once. Both
	 * fields are assigned before any field is added, so code should read them only after this
	 * method has returned. If a parse fails partway through, the tables stay non-null and partly
	 * filled, and later calls return without trying again.
	 */
	private static synchronized void loadRecV1Lire() {
		if (strRecV1Lire != null)
			return;

		strRecV1Lire = new Hashtable<String, StrField>();
		lstFieldsRecV1Lire = new Vector<StrField>();

		// Elenco dei campi del Record V1 LIRE
		String v1[][] = {
				{ "TP_REC", "0001", "AN", "", " ", "", "", "000", "000", "00", "" }, // 001-001
				{ "CONTR_CF", "0016", "AN", "", " ", "", "", "000", "000", "00", "" }, // 002-017
				{ "PROG_MOD", "0008", "NU", "", " ", "", "", "000", "000", "00", "" }, // 018-025
				{ "FILLER1", "0003", "AN", "", " ", "", "", "000", "000", "00", "" }, // 026-028
				{ "FILLER2", "0025", "AN", "", " ", "", "", "000", "000", "00", "" }, // 029-053
				{ "FILLER3", "0020", "AN", "", " ", "", "", "000", "000", "00", "" }, // 054-073
				{ "FILLER4", "0016", "AN", "", " ", "", "", "000", "000", "00", "" }, // 074-089
				{ "TIPO_MOD", "0001", "AN", "", " ", "", "", "000", "000", "00", "" }, // 090-090
				{ "E_R1_C1", "0004", "AN", "", " ", "", "", "617", "175", "09", "AN" }, // 091-094
				{ "E_R1_C2", "0004", "AN", "", " ", "", "", "617", "232", "09", "AN" }, // 095-098
				{ "E_R1_C3", "0004", "NU", "", " ", "", "", "617", "282", "09", "ANNO" }, // 099-102
				{ "E_R1_C4", "0003", "AN", "", " ", "", "", "495", "023", "12", "AS" }, // 103-105
				{ "E_R1_C5", "0011", "NU", "", " ", "", "", "495", "095", "12", "NS" }, // 106-116
				{ "E_R1_C6", "0015", "NU", "", " ", "", "", "617", "318", "09", "IM" }, // 117-131
				{ "E_R1_C7", "0015", "NU", "", " ", "", "", "617", "405", "09", "IM" }, // 132-146
				{ "E_R2_C1", "0004", "AN", "", " ", "", "", "605", "175", "09", "AN" }, // 147-150
				{ "E_R2_C2", "0004", "AN", "", " ", "", "", "605", "232", "09", "AN" }, // 151-154
				{ "E_R2_C3", "0004", "NU", "", " ", "", "", "605", "282", "09", "ANNO" }, // 155-158
				{ "E_R2_C4", "0003", "AN", "", " ", "", "", "495", "023", "12", "AS" }, // 159-161
				{ "E_R2_C5", "0011", "NU", "", " ", "", "", "495", "095", "12", "NS" }, // 162-172
				{ "E_R2_C6", "0015", "NU", "", " ", "", "", "605", "318", "09", "IM" }, // 173-187
				{ "E_R2_C7", "0015", "NU", "", " ", "", "", "605", "405", "09", "IM" }, // 188-202
				{ "E_R3_C1", "0004", "AN", "", " ", "", "", "593", "175", "09", "AN" }, // 203-206
				{ "E_R3_C2", "0004", "AN", "", " ", "", "", "593", "232", "09", "AN" }, // 207-210
				{ "E_R3_C3", "0004", "NU", "", " ", "", "", "593", "282", "09", "ANNO" }, // 211-214
				{ "E_R3_C4", "0003", "AN", "", " ", "", "", "495", "023", "12", "AS" }, // 215-217
				{ "E_R3_C5", "0011", "NU", "", " ", "", "", "495", "095", "12", "NS" }, // 218-228
				{ "E_R3_C6", "0015", "NU", "", " ", "", "", "593", "318", "09", "IM" }, // 229-243
				{ "E_R3_C7", "0015", "NU", "", " ", "", "", "593", "405", "09", "IM" }, // 244-258
				{ "E_R4_C1", "0004", "AN", "", " ", "", "", "581", "175", "09", "AN" }, // 259-262
				{ "E_R4_C2", "0004", "AN", "", " ", "", "", "581", "232", "09", "AN" }, // 263-266
				{ "E_R4_C3", "0004", "NU", "", " ", "", "", "581", "282", "09", "ANNO" }, // 267-270
				{ "E_R4_C4", "0003", "AN", "", " ", "", "", "495", "023", "12", "AS" }, // 271-273
				{ "E_R4_C5", "0011", "NU", "", " ", "", "", "495", "095", "12", "NS" }, // 274-284
				{ "E_R4_C6", "0015", "NU", "", " ", "", "", "581", "318", "09", "IM" }, // 285-299
				{ "E_R4_C7", "0015", "NU", "", " ", "", "", "581", "405", "09", "IM" }, // 300-314
				{ "E_R5_C1", "0004", "AN", "", " ", "", "", "569", "175", "09", "AN" }, // 315-318
				{ "E_R5_C2", "0004", "AN", "", " ", "", "", "569", "232", "09", "AN" }, // 319-322
				{ "E_R5_C3", "0004", "NU", "", " ", "", "", "569", "282", "09", "ANNO" }, // 323-326
				{ "E_R5_C4", "0003", "AN", "", " ", "", "", "495", "023", "12", "AS" }, // 327-329
				{ "E_R5_C5", "0011", "NU", "", " ", "", "", "495", "095", "12", "NS" }, // 330-340
				{ "E_R5_C6", "0015", "NU", "", " ", "", "", "569", "318", "09", "IM" }, // 341-355
				{ "E_R5_C7", "0015", "NU", "", " ", "", "", "569", "405", "09", "IM" }, // 356-370
				{ "E_R6_C1", "0004", "AN", "", " ", "", "", "557", "175", "09", "AN" }, // 371-374
				{ "E_R6_C2", "0004", "AN", "", " ", "", "", "557", "232", "09", "AN" }, // 375-378
				{ "E_R6_C3", "0004", "NU", "", " ", "", "", "557", "282", "09", "ANNO" }, // 379-382
				{ "E_R6_C4", "0003", "AN", "", " ", "", "", "495", "023", "12", "AS" }, // 383-385
				{ "E_R6_C5", "0011", "NU", "", " ", "", "", "495", "095", "12", "NS" }, // 386-396
				{ "E_R6_C6", "0015", "NU", "", " ", "", "", "557", "318", "09", "IM" }, // 397-411
				{ "E_R6_C7", "0015", "NU", "", " ", "", "", "557", "405", "09", "IM" }, // 412-426
				{ "E_R7_C1", "0004", "AN", "", " ", "", "", "545", "175", "09", "AN" }, // 427-430
				{ "E_R7_C2", "0004", "AN", "", " ", "", "", "545", "232", "09", "AN" }, // 431-434
				{ "E_R7_C3", "0004", "NU", "", " ", "", "", "545", "282", "09", "ANNO" }, // 435-438
				{ "E_R7_C4", "0003", "AN", "", " ", "", "", "495", "023", "12", "AS" }, // 439-441
				{ "E_R7_C5", "0011", "NU", "", " ", "", "", "495", "095", "12", "NS" }, // 442-452
				{ "E_R7_C6", "0015", "NU", "", " ", "", "", "545", "318", "09", "IM" }, // 453-467
				{ "E_R7_C7", "0015", "NU", "", " ", "", "", "545", "405", "09", "IM" }, // 468-482
				{ "E_R8_C1", "0004", "AN", "", " ", "", "", "533", "175", "09", "AN" }, // 483-486
				{ "E_R8_C2", "0004", "AN", "", " ", "", "", "533", "232", "09", "AN" }, // 487-490
				{ "E_R8_C3", "0004", "NU", "", " ", "", "", "533", "282", "09", "ANNO" }, // 491-494
				{ "E_R8_C4", "0003", "AN", "", " ", "", "", "495", "023", "12", "AS" }, // 495-497
				{ "E_R8_C5", "0011", "NU", "", " ", "", "", "495", "095", "12", "NS" }, // 498-508
				{ "E_R8_C6", "0015", "NU", "", " ", "", "", "533", "318", "09", "IM" }, // 509-523
				{ "E_R8_C7", "0015", "NU", "", " ", "", "", "533", "405", "09", "IM" }, // 524-538
				{ "E_R9_C1", "0004", "AN", "", " ", "", "", "521", "175", "09", "AN" }, // 539-542
				{ "E_R9_C2", "0004", "AN", "", " ", "", "", "521", "232", "09", "AN" }, // 543-546
				{ "E_R9_C3", "0004", "NU", "", " ", "", "", "521", "282", "09", "ANNO" }, // 547-550
				{ "E_R9_C4", "0003", "AN", "", " ", "", "", "495", "023", "12", "AS" }, // 551-553
				{ "E_R9_C5", "0011", "NU", "", " ", "", "", "495", "095", "12", "NS" }, // 554-564
				{ "E_R9_C6", "0015", "NU", "", " ", "", "", "521", "318", "09", "IM" }, // 565-579
				{ "E_R9_C7", "0015", "NU", "", " ", "", "", "521", "405", "09", "IM" }, // 580-594
				{ "E_TO_DE", "0015", "NU", "", " ", "", "", "509", "318", "09", "IM" }, // 595-609
				{ "E_TO_CR", "0015", "NU", "", " ", "", "", "509", "405", "09", "IM" }, // 610-624
				{ "E_SG_SA", "0001", "AN", "", " ", "", "", "509", "489", "09", "SG" }, // 625-625
				{ "E_TO_SA", "0015", "NU", "", " ", "", "", "509", "490", "09", "SALDO" }, // 626-640
				{ "I_R1_C1", "0004", "NU", "", " ", "", "", "461", "024", "09", "NU_PDF" }, // 641-644
				{ "I_R1_C2", "0004", "AN", "", " ", "", "", "461", "060", "09", "AN" }, // 645-648
				{ "I_R1_C3", "0017", "AN", "", " ", "", "", "461", "110", "09", "AN" }, // 649-665
				{ "I_R1_C4", "0006", "NU", "", " ", "", "", "461", "223", "09", "MM AAAA" }, // 666-671
				{ "I_R1_C5", "0006", "NU", "", " ", "", "", "461", "274", "09", "MM AAAA" }, // 672-677
				{ "I_R1_C6", "0015", "NU", "", " ", "", "", "461", "318", "09", "IM" }, // 678-692
				{ "I_R1_C7", "0015", "NU", "", " ", "", "", "461", "405", "09", "IM" }, // 693-707
				{ "I_R2_C1", "0004", "NU", "", " ", "", "", "449", "024", "09", "NU_PDF" }, // 708-711
				{ "I_R2_C2", "0004", "AN", "", " ", "", "", "449", "060", "09", "AN" }, // 712-715
				{ "I_R2_C3", "0017", "AN", "", " ", "", "", "449", "110", "09", "AN" }, // 716-732
				{ "I_R2_C4", "0006", "NU", "", " ", "", "", "449", "223", "09", "MM AAAA" }, // 733-738
				{ "I_R2_C5", "0006", "NU", "", " ", "", "", "449", "274", "09", "MM AAAA" }, // 739-744
				{ "I_R2_C6", "0015", "NU", "", " ", "", "", "449", "318", "09", "IM" }, // 745-759
				{ "I_R2_C7", "0015", "NU", "", " ", "", "", "449", "405", "09", "IM" }, // 760-774
				{ "I_R3_C1", "0004", "NU", "", " ", "", "", "437", "024", "09", "NU_PDF" }, // 775-778
				{ "I_R3_C2", "0004", "AN", "", " ", "", "", "437", "060", "09", "AN" }, // 779-782
				{ "I_R3_C3", "0017", "AN", "", " ", "", "", "437", "110", "09", "AN" }, // 783-799
				{ "I_R3_C4", "0006", "NU", "", " ", "", "", "437", "223", "09", "MM AAAA" }, // 800-805
				{ "I_R3_C5", "0006", "NU", "", " ", "", "", "437", "274", "09", "MM AAAA" }, // 806-811
				{ "I_R3_C6", "0015", "NU", "", " ", "", "", "437", "318", "09", "IM" }, // 812-826
				{ "I_R3_C7", "0015", "NU", "", " ", "", "", "437", "405", "09", "IM" }, // 827-841
				{ "I_R4_C1", "0004", "NU", "", " ", "", "", "425", "024", "09", "NU_PDF" }, // 842-845
				{ "I_R4_C2", "0004", "AN", "", " ", "", "", "425", "060", "09", "AN" }, // 846-849
				{ "I_R4_C3", "0017", "AN", "", " ", "", "", "425", "110", "09", "AN" }, // 850-866
				{ "I_R4_C4", "0006", "NU", "", " ", "", "", "425", "223", "09", "MM AAAA" }, // 867-872
				{ "I_R4_C5", "0006", "NU", "", " ", "", "", "425", "274", "09", "MM AAAA" }, // 873-878
				{ "I_R4_C6", "0015", "NU", "", " ", "", "", "425", "318", "09", "IM" }, // 879-893
				{ "I_R4_C7", "0015", "NU", "", " ", "", "", "425", "405", "09", "IM" }, // 894-908
				{ "I_TO_DE", "0015", "NU", "", " ", "", "", "413", "318", "09", "IM" }, // 909-923
				{ "I_TO_CR", "0015", "NU", "", " ", "", "", "413", "405", "09", "IM" }, // 924-938
				{ "I_SG_SA", "0001", "AN", "", " ", "", "", "413", "489", "09", "SG" }, // 939-939
				{ "I_TO_SA", "0015", "NU", "", " ", "", "", "413", "490", "09", "SALDO" }, // 940-954
				{ "R_R1_C1", "0002", "NU", "", " ", "", "", "377", "026", "09", "NS" }, // 955-956
				{ "R_R1_C2", "0004", "AN", "", " ", "", "", "377", "175", "09", "AN" }, // 957-960
				{ "R_R1_C3", "0004", "AN", "", " ", "", "", "377", "232", "09", "AN" }, // 961-964
				{ "R_R1_C4", "0004", "NU", "", " ", "", "", "377", "282", "09", "ANNO" }, // 965-968
				{ "R_R1_C5", "0015", "NU", "", " ", "", "", "377", "318", "09", "IM" }, // 969-983
				{ "R_R1_C6", "0015", "NU", "", " ", "", "", "377", "405", "09", "IM" }, // 984-998
				{ "R_R2_C1", "0002", "NU", "", " ", "", "", "365", "026", "09", "NS" }, // 999-1000
				{ "R_R2_C2", "0004", "AN", "", " ", "", "", "365", "175", "09", "AN" }, // 1001-1004
				{ "R_R2_C3", "0004", "AN", "", " ", "", "", "365", "232", "09", "AN" }, // 1005-1008
				{ "R_R2_C4", "0004", "NU", "", " ", "", "", "365", "282", "09", "ANNO" }, // 1009-1012
				{ "R_R2_C5", "0015", "NU", "", " ", "", "", "365", "318", "09", "IM" }, // 1013-1027
				{ "R_R2_C6", "0015", "NU", "", " ", "", "", "365", "405", "09", "IM" }, // 1028-1042
				{ "R_R3_C1", "0002", "NU", "", " ", "", "", "353", "026", "09", "NS" }, // 1043-1044
				{ "R_R3_C2", "0004", "AN", "", " ", "", "", "353", "175", "09", "AN" }, // 1045-1048
				{ "R_R3_C3", "0004", "AN", "", " ", "", "", "353", "232", "09", "AN" }, // 1049-1052
				{ "R_R3_C4", "0004", "NU", "", " ", "", "", "353", "282", "09", "ANNO" }, // 1053-1056
				{ "R_R3_C5", "0015", "NU", "", " ", "", "", "353", "318", "09", "IM" }, // 1057-1071
				{ "R_R3_C6", "0015", "NU", "", " ", "", "", "353", "405", "09", "IM" }, // 1072-1086
				{ "R_R4_C1", "0002", "NU", "", " ", "", "", "341", "026", "09", "NS" }, // 1087-1088
				{ "R_R4_C2", "0004", "AN", "", " ", "", "", "341", "175", "09", "AN" }, // 1089-1092
				{ "R_R4_C3", "0004", "AN", "", " ", "", "", "341", "232", "09", "AN" }, // 1093-1096
				{ "R_R4_C4", "0004", "NU", "", " ", "", "", "341", "282", "09", "ANNO" }, // 1097-1100
				{ "R_R4_C5", "0015", "NU", "", " ", "", "", "341", "318", "09", "IM" }, // 1101-1115
				{ "R_R4_C6", "0015", "NU", "", " ", "", "", "341", "405", "09", "IM" }, // 1116-1130
				{ "R_TO_DE", "0015", "NU", "", " ", "", "", "329", "318", "09", "IM" }, // 1131-1145
				{ "R_TO_CR", "0015", "NU", "", " ", "", "", "329", "405", "09", "IM" }, // 1146-1160
				{ "R_SG_SA", "0001", "AN", "", " ", "", "", "329", "489", "09", "SG" }, // 1161-1161
				{ "R_TO_SA", "0015", "NU", "", " ", "", "", "329", "490", "09", "SALDO" }, // 1162-1176
				{ "L_R1_C1", "0004", "AN", "", " ", "", "", "317", "026", "09", "AS" }, // 1177-1180
				{ "L_R1_C2", "0004", "AN", "", " ", "", "", "317", "175", "09", "AN" }, // 1181-1184
				{ "L_R1_C3", "0004", "AN", "", " ", "", "", "317", "232", "09", "AN" }, // 1185-1188
				{ "L_R1_C4", "0004", "NU", "", " ", "", "", "317", "282", "09", "NU_PDF" }, // 1189-1192
				{ "L_R1_C5", "0015", "NU", "", " ", "", "", "317", "318", "09", "IM" }, // 1193-1207
				{ "L_R1_C6", "0015", "NU", "", " ", "", "", "317", "405", "09", "IM" }, // 1208-1222
				{ "L_R2_C1", "0004", "AN", "", " ", "", "", "305", "026", "09", "AS" }, // 1223-1226
				{ "L_R2_C2", "0004", "AN", "", " ", "", "", "305", "175", "09", "AN" }, // 1227-1230
				{ "L_R2_C3", "0004", "AN", "", " ", "", "", "305", "232", "09", "AN" }, // 1231-1234
				{ "L_R2_C4", "0004", "NU", "", " ", "", "", "305", "282", "09", "NU_PDF" }, // 1235-1238
				{ "L_R2_C5", "0015", "NU", "", " ", "", "", "305", "318", "09", "IM" }, // 1239-1253
				{ "L_R2_C6", "0015", "NU", "", " ", "", "", "305", "405", "09", "IM" }, // 1254-1268
				{ "L_R3_C1", "0004", "AN", "", " ", "", "", "293", "026", "09", "AS" }, // 1269-1272
				{ "L_R3_C2", "0004", "AN", "", " ", "", "", "293", "175", "09", "AN" }, // 1273-1276
				{ "L_R3_C3", "0004", "AN", "", " ", "", "", "293", "232", "09", "AN" }, // 1277-1280
				{ "L_R3_C4", "0004", "NU", "", " ", "", "", "293", "282", "09", "NU_PDF" }, // 1281-1284
				{ "L_R3_C5", "0015", "NU", "", " ", "", "", "293", "318", "09", "IM" }, // 1285-1299
				{ "L_R3_C6", "0015", "NU", "", " ", "", "", "293", "405", "09", "IM" }, // 1300-1314
				{ "L_TO_DE", "0015", "NU", "", " ", "", "", "281", "318", "09", "IM" }, // 1315-1329
				{ "L_TO_CR", "0015", "NU", "", " ", "", "", "281", "405", "09", "IM" }, // 1330-1344
				{ "L_SG_SA", "0001", "AN", "", " ", "", "", "281", "489", "09", "SG" }, // 1345-1345
				{ "L_TO_SA", "0015", "NU", "", " ", "", "", "281", "490", "09", "SALDO" }, // 1346-1360
				{ "N_R1_C1", "0005", "NU", "", " ", "", "", "245", "105", "09", "NU_PDF" }, // 1361-1365
				{ "N_R1_C2", "0008", "NU", "", " ", "", "", "245", "150", "09", "NU_PDF" }, // 1366-1373
				{ "N_R1_C3", "0002", "NU", "", " ", "", "", "245", "208", "09", "NU_PDF" }, // 1374-1375
				{ "N_R1_C4", "0006", "NU", "", " ", "", "", "245", "241", "09", "NU_PDF" }, // 1376-1381
				{ "N_R1_C5", "0001", "AN", "", " ", "", "", "245", "290", "09", "AN" }, // 1382-1382
				{ "N_R1_C6", "0015", "NU", "", " ", "", "", "245", "318", "09", "IM" }, // 1383-1397
				{ "N_R1_C7", "0015", "NU", "", " ", "", "", "245", "405", "09", "IM" }, // 1398-1412
				{ "N_R2_C1", "0005", "NU", "", " ", "", "", "233", "105", "09", "NU_PDF" }, // 1413-1417
				{ "N_R2_C2", "0008", "NU", "", " ", "", "", "233", "150", "09", "NU_PDF" }, // 1418-1425
				{ "N_R2_C3", "0002", "NU", "", " ", "", "", "233", "208", "09", "NU_PDF" }, // 1426-1427
				{ "N_R2_C4", "0006", "NU", "", " ", "", "", "233", "241", "09", "NU_PDF" }, // 1428-1433
				{ "N_R2_C5", "0001", "AN", "", " ", "", "", "233", "290", "09", "AN" }, // 1434-1434
				{ "N_R2_C6", "0015", "NU", "", " ", "", "", "233", "318", "09", "IM" }, // 1435-1449
				{ "N_R2_C7", "0015", "NU", "", " ", "", "", "233", "405", "09", "IM" }, // 1450-1464
				{ "N_R3_C1", "0005", "NU", "", " ", "", "", "221", "105", "09", "NU_PDF" }, // 1465-1469
				{ "N_R3_C2", "0008", "NU", "", " ", "", "", "221", "150", "09", "NU_PDF" }, // 1470-1477
				{ "N_R3_C3", "0002", "NU", "", " ", "", "", "221", "208", "09", "NU_PDF" }, // 1478-1479
				{ "N_R3_C4", "0006", "NU", "", " ", "", "", "221", "241", "09", "NU_PDF" }, // 1480-1485
				{ "N_R3_C5", "0001", "AN", "", " ", "", "", "221", "290", "09", "AN" }, // 1486-1486
				{ "N_R3_C6", "0015", "NU", "", " ", "", "", "221", "318", "09", "IM" }, // 1487-1501
				{ "N_R3_C7", "0015", "NU", "", " ", "", "", "221", "405", "09", "IM" }, // 1502-1516
				{ "N_TO_DE", "0015", "NU", "", " ", "", "", "209", "318", "09", "IM" }, // 1517-1531
				{ "N_TO_CR", "0015", "NU", "", " ", "", "", "209", "405", "09", "IM" }, // 1532-1546
				{ "N_SG_SA", "0001", "AN", "", " ", "", "", "209", "489", "09", "SG" }, // 1547-1547
				{ "N_TO_SA", "0015", "NU", "", " ", "", "", "209", "490", "09", "SALDO" }, // 1548-1562
				{ "M_CODICE", "0004", "NU", "", " ", "", "", "184", "023", "09", "NS" }, // 1563-1566
				{ "M_R1_C1", "0005", "AN", "", " ", "", "", "184", "067", "09", "AN" }, // 1567-1571
				{ "M_R1_C2", "0004", "AN", "", " ", "", "", "184", "110", "09", "AN" }, // 1572-1575
				{ "M_R1_C3", "0009", "NU", "", " ", "", "", "184", "155", "09", "NU_PDF" }, // 1576-1584
				{ "M_R1_C4", "0006", "NU", "", " ", "", "", "184", "222", "09", "MM AAAA" }, // 1585-1590
				{ "M_R1_C5", "0006", "NU", "", " ", "", "", "184", "274", "09", "MM AAAA" }, // 1591-1596
				{ "M_R1_C6", "0015", "NU", "", " ", "", "", "184", "318", "09", "IM" }, // 1597-1611
				{ "M_R1_C7", "0015", "NU", "", " ", "", "", "184", "405", "09", "IM" }, // 1612-1626
				{ "M_R2_C1", "0005", "AN", "", " ", "", "", "173", "067", "09", "AN" }, // 1627-1631
				{ "M_R2_C2", "0004", "AN", "", " ", "", "", "173", "110", "09", "AN" }, // 1632-1635
				{ "M_R2_C3", "0009", "NU", "", " ", "", "", "173", "155", "09", "NU_PDF" }, // 1636-1644
				{ "M_R2_C4", "0006", "NU", "", " ", "", "", "173", "222", "09", "MM AAAA" }, // 1645-1650
				{ "M_R2_C5", "0006", "NU", "", " ", "", "", "173", "274", "09", "MM AAAA" }, // 1651-1656
				{ "M_R2_C6", "0015", "NU", "", " ", "", "", "173", "318", "09", "IM" }, // 1657-1671
				{ "M_R2_C7", "0015", "NU", "", " ", "", "", "173", "405", "09", "IM" }, // 1672-1686
				{ "M_R3_C1", "0005", "AN", "", " ", "", "", "161", "067", "09", "AN" }, // 1687-1691
				{ "M_R3_C2", "0004", "AN", "", " ", "", "", "161", "110", "09", "AN" }, // 1692-1695
				{ "M_R3_C3", "0009", "NU", "", " ", "", "", "161", "155", "09", "NU_PDF" }, // 1696-1704
				{ "M_R3_C4", "0006", "NU", "", " ", "", "", "161", "222", "09", "MM AAAA" }, // 1705-1710
				{ "M_R3_C5", "0006", "NU", "", " ", "", "", "161", "274", "09", "MM AAAA" }, // 1711-1716
				{ "M_R3_C6", "0015", "NU", "", " ", "", "", "161", "318", "09", "IM" }, // 1717-1731
				{ "M_R3_C7", "0015", "NU", "", " ", "", "", "161", "405", "09", "IM" }, // 1732-1746
				{ "M_TO_DE", "0015", "NU", "", " ", "", "", "149", "318", "09", "IM" }, // 1747-1761
				{ "M_TO_CR", "0015", "NU", "", " ", "", "", "149", "405", "09", "IM" }, // 1762-1776
				{ "M_SG_SA", "0001", "AN", "", " ", "", "", "149", "489", "09", "SG" }, // 1777-1777
				{ "M_TO_SA", "0015", "NU", "", " ", "", "", "149", "490", "09", "SALDO" }, // 1778-1792
				{ "SALDO", "0015", "NU", "", " ", "", "", "113", "490", "09", "IM" }, // 1793-1807
				{ "DT_VERS", "0008", "NU", "", " ", "", "", "000", "000", "00", "" }, // 1808-1815
				{ "FILLER5", "0082", "AN", "", " ", "", "", "000", "000", "00", "" }, // 1816-1897
				{ "FILLER6", "0001", "AN", "", " ", "", "", "000", "000", "00", "" }, // 1898-1898

		};

		// Zero-based offset of the next field in the record. The trailing row comments are
		// one-based and inclusive, so TP_REC is offset 0 (column 001) and CONTR_CF is offset 1
		// with length 16 (columns 002-017).
		int absPos = 0;
		int lun = 0;

		final int max = v1.length;

		// Row order is the record order. Each field's start is the sum of the lengths of all rows
		// before it, so inserting, removing or resizing a row shifts every later field.
		for (int r = 0; r < max; r++) {
			// The length is a zero-padded decimal string. "0016" gives 16 and "0082" gives 82.
			lun = Integer.parseInt(v1[r][1]);
			// Column 4 passes only its first character, so it must never be an empty string or
			// charAt(0) throws. Columns 7 to 9 go through Integer.parseInt, which reads decimal
			// and ignores leading zeros: "023" gives 23 and "09" gives 9. A blank or non-numeric
			// entry there throws NumberFormatException and leaves the tables partly built.
			StrField strField = new StrField(v1[r][0], absPos, lun, v1[r][2],
					v1[r][3],
					v1[r][4].charAt(0),
					v1[r][5],
					v1[r][6],
					Integer.parseInt(v1[r][7]),
					Integer.parseInt(v1[r][8]),
					Integer.parseInt(v1[r][9]),
					v1[r][10]);

			// Lookup by field name. A repeated name overwrites the earlier entry here, while the
			// list below keeps both.
			strRecV1Lire.put(v1[r][0], strField);

			// Keeps every field in declaration order, for code that walks the record from start to
			// end.
			lstFieldsRecV1Lire.addElement(strField);

			// Worked example: TP_REC (1) plus CONTR_CF (16) plus PROG_MOD (8) gives 25, so
			// PROG_MOD ends at column 025 and FILLER1 starts at offset 25.
			absPos = absPos + lun;
		}
		v1 = null;

		// The field lengths must add up to 1898, which is the end column of FILLER6, the last row.
		// A length change that isn't balanced elsewhere shows up here. The mismatch is only
		// printed and the tables are kept, so a wrong total still leaves offsets in use.
		if (absPos != 1898) {
			System.out.println("**** Errore nella definizione del Record V ACCISE ****");
		}
		// a duplicate key leaves fewer entries in the table than in the list
		if (strRecV1Lire.size() != max) {
			// As with the length check, a duplicate name is only reported, and the later row with
			// that name is the one found by name lookup.
			System.out.println("**** Errore nella definizione del Record V1 LIRE - Chiave duplicata ****");
		}
	} // Hashtable che mappa se stesso per la ricerca dei campi
	
	// CARICAMENTO DEFINIZIONI RECORD V 2
	// Costruisce una sola volta la tabella dei campi e verifica lunghezza totale e chiavi duplicate
	private static synchronized void loadRecV2()
	{
		int r = 0;
		int abspos = 0;
		int lun = 0;
		int max = 0;
		
		// The table is built once. Because the method is synchronized, concurrent first calls do
		// not build it twice, and every later call returns here.
		if (strRecV2 != null)
			return;	
					
		// strRecV2 is also the built flag tested above, so it becomes non-null before any row is
		// loaded.
		strRecV2 = new Hashtable<String, StrField>();
   		// The list keeps rows in definition order, which is also ascending offset order. Walking
   		// it covers the record from offset 0 to 1897 with no gaps.
   		lstFieldsRecV2 = new Vector<StrField>();
   		
		// Each row holds the name, the length, the type and then the values passed on to StrField
		// in the same order. No row carries its offset; offsets come from the running sum of
		// lengths. Inserting, removing or resizing a row therefore shifts every later field and
		// changes the total checked below. Column 4 must hold at least one character, since only
		// its first char is used. Rows ending in "000", "000", "00", "" (header, fillers, trailer)
		// still take up their length in the record. A name listed twice keeps both rows in the
		// list and in the total, but the hashtable keeps only the later one.
		String[][] strV2 = {
				{"TP_REC", 		"0001", "AN", "", " ", "", "", "000", "000", "00", ""},
				{"CONTR_CF", 	"0016", "AN", "", " ", "", "", "000", "000", "00", ""},
				{"PROG_MOD", 	"0008", "NU", "", " ", "", "", "000", "000", "00", ""},
				{"FILLER1", 	"0003", "AN", "", " ", "", "", "000", "000", "00", ""},
				{"FILLER2", 	"0025", "AN", "", " ", "", "", "000", "000", "00", ""},
				{"FILLER3", 	"0020", "AN", "", " ", "", "", "000", "000", "00", ""},
				{"FILLER4", 	"0016", "AN", "", " ", "", "", "000", "000", "00", ""},
				{"TIPO_MOD", 	"0001", "AN", "", " ", "", "", "000", "000", "00", ""},
				
				{"E_R1_C1", 	"0004", "AN", "", " ", "", "", "617", "175", "09", "AN"},
				{"E_R1_C2", 	"0004", "AN", "", " ", "", "", "617", "232", "09", "AN"},
				{"E_R1_C3", 	"0004", "NU", "", " ", "", "", "617", "282", "09", "NU_PDF"},
				{"E_R1_C4", 	"0003", "AN", "", " ", "", "", "495", "023", "12", "AS"},
				{"E_R1_C5", 	"0011", "NU", "", " ", "", "", "495", "095", "12", "NS"},
				{"E_R1_C6", 	"0015", "NU", "", " ", "", "", "617", "313", "09", "IM"},				
				{"E_R1_C7", 	"0015", "NU", "", " ", "", "", "617", "400", "09", "IM"},				
				
				{"E_R2_C1", 	"0004", "AN", "", " ", "", "", "605", "175", "09", "AN"},
				{"E_R2_C2", 	"0004", "AN", "", " ", "", "", "605", "232", "09", "AN"},
				{"E_R2_C3", 	"0004", "NU", "", " ", "", "", "605", "282", "09", "NU_PDF"},
				{"E_R2_C4", 	"0003", "AN", "", " ", "", "", "495", "023", "12", "AS"},
				{"E_R2_C5", 	"0011", "NU", "", " ", "", "", "495", "095", "12", "NS"},
				{"E_R2_C6", 	"0015", "NU", "", " ", "", "", "605", "313", "09", "IM"},				
				{"E_R2_C7", 	"0015", "NU", "", " ", "", "", "605", "400", "09", "IM"},							
				
				{"E_R3_C1", 	"0004", "AN", "", " ", "", "", "593", "175", "09", "AN"},
				{"E_R3_C2", 	"0004", "AN", "", " ", "", "", "593", "232", "09", "AN"},
				{"E_R3_C3", 	"0004", "NU", "", " ", "", "", "593", "282", "09", "NU_PDF"},
				{"E_R3_C4", 	"0003", "AN", "", " ", "", "", "495", "023", "12", "AS"},
				{"E_R3_C5", 	"0011", "NU", "", " ", "", "", "495", "095", "12", "NS"},
				{"E_R3_C6", 	"0015", "NU", "", " ", "", "", "593", "313", "09", "IM"},				
				{"E_R3_C7", 	"0015", "NU", "", " ", "", "", "593", "400", "09", "IM"},									
														
				{"E_R4_C1", 	"0004", "AN", "", " ", "", "", "581", "175", "09", "AN"},
				{"E_R4_C2", 	"0004", "AN", "", " ", "", "", "581", "232", "09", "AN"},
				{"E_R4_C3", 	"0004", "NU", "", " ", "", "", "581", "282", "09", "NU_PDF"},
				{"E_R4_C4", 	"0003", "AN", "", " ", "", "", "495", "023", "12", "AS"},
				{"E_R4_C5", 	"0011", "NU", "", " ", "", "", "495", "095", "12", "NS"},
				{"E_R4_C6", 	"0015", "NU", "", " ", "", "", "581", "313", "09", "IM"},				
				{"E_R4_C7", 	"0015", "NU", "", " ", "", "", "581", "400", "09", "IM"},									
													
				{"E_R5_C1", 	"0004", "AN", "", " ", "", "", "569", "175", "09", "AN"},
				{"E_R5_C2", 	"0004", "AN", "", " ", "", "", "569", "232", "09", "AN"},
				{"E_R5_C3", 	"0004", "NU", "", " ", "", "", "569", "282", "09", "NU_PDF"},
				{"E_R5_C4", 	"0003", "AN", "", " ", "", "", "495", "023", "12", "AS"},
				{"E_R5_C5", 	"0011", "NU", "", " ", "", "", "495", "095", "12", "NS"},
				{"E_R5_C6", 	"0015", "NU", "", " ", "", "", "569", "313", "09", "IM"},				
				{"E_R5_C7", 	"0015", "NU", "", " ", "", "", "569", "400", "09", "IM"},								
								
				{"E_R6_C1", 	"0004", "AN", "", " ", "", "", "557", "175", "09", "AN"},
				{"E_R6_C2", 	"0004", "AN", "", " ", "", "", "557", "232", "09", "AN"},
				{"E_R6_C3", 	"0004", "NU", "", " ", "", "", "557", "282", "09", "NU_PDF"},
				{"E_R6_C4", 	"0003", "AN", "", " ", "", "", "495", "023", "12", "AS"},
				{"E_R6_C5", 	"0011", "NU", "", " ", "", "", "495", "095", "12", "NS_PDF"},
				{"E_R6_C6", 	"0015", "NU", "", " ", "", "", "557", "313", "09", "IM"},				
				{"E_R6_C7", 	"0015", "NU", "", " ", "", "", "557", "400", "09", "IM"},								
				
				{"E_R7_C1", 	"0004", "AN", "", " ", "", "", "545", "175", "09", "AN"},
				{"E_R7_C2", 	"0004", "AN", "", " ", "", "", "545", "232", "09", "AN"},
				{"E_R7_C3", 	"0004", "NU", "", " ", "", "", "545", "282", "09", "NU_PDF"},
				{"E_R7_C4", 	"0003", "AN", "", " ", "", "", "495", "023", "12", "AS"},
				{"E_R7_C5", 	"0011", "NU", "", " ", "", "", "495", "095", "12", "NS"},
				{"E_R7_C6", 	"0015", "NU", "", " ", "", "", "545", "313", "09", "IM"},				
				{"E_R7_C7", 	"0015", "NU", "", " ", "", "", "545", "400", "09", "IM"},																					
								
				{"E_R8_C1", 	"0004", "AN", "", " ", "", "", "533", "175", "09", "AN"},
				{"E_R8_C2", 	"0004", "AN", "", " ", "", "", "533", "232", "09", "AN"},
				{"E_R8_C3", 	"0004", "NU", "", " ", "", "", "533", "282", "09", "NU_PDF"},
				{"E_R8_C4", 	"0003", "AN", "", " ", "", "", "495", "023", "12", "AS"},
				{"E_R8_C5", 	"0011", "NU", "", " ", "", "", "495", "095", "12", "NS"},
				{"E_R8_C6", 	"0015", "NU", "", " ", "", "", "533", "313", "09", "IM"},				
				{"E_R8_C7", 	"0015", "NU", "", " ", "", "", "533", "400", "09", "IM"},																					

				{"E_R9_C1", 	"0004", "AN", "", " ", "", "", "521", "175", "09", "AN"},
				{"E_R9_C2", 	"0004", "AN", "", " ", "", "", "521", "232", "09", "AN"},
				{"E_R9_C3", 	"0004", "NU", "", " ", "", "", "521", "282", "09", "NU_PDF"},
				{"E_R9_C4", 	"0003", "AN", "", " ", "", "", "495", "023", "12", "AS"},
				{"E_R9_C5", 	"0011", "NU", "", " ", "", "", "495", "095", "12", "NS"},
				{"E_R9_C6", 	"0015", "NU", "", " ", "", "", "521", "313", "09", "IM"},				
				{"E_R9_C7", 	"0015", "NU", "", " ", "", "", "521", "400", "09", "IM"},																					

				{"E_TO_DE", 	"0015", "NU", "", " ", "", "", "509", "313", "09", "IM"},				
				{"E_TO_CR", 	"0015", "NU", "", " ", "", "", "509", "400", "09", "IM"},				
				{"E_SG_SA", 	"0001", "AN", "", " ", "", "", "509", "489", "09", "SG"},				
				{"E_TO_SA", 	"0015", "NU", "", " ", "", "", "509", "486", "09", "SALDO"},				

				{"I_R1_C1", 	"0004", "NU", "", " ", "", "", "461", "024", "09", "NU_PDF"},
				{"I_R1_C2", 	"0004", "AN", "", " ", "", "", "461", "060", "09", "AN"},
				{"I_R1_C3", 	"0017", "AN", "", " ", "", "", "461", "110", "09", "AN"},
				{"I_R1_C4", 	"0006", "NU", "", " ", "", "", "461", "223", "09", "MM AAAA"},
				{"I_R1_C5", 	"0006", "NU", "", " ", "", "", "461", "274", "09", "MM AAAA"},
				{"I_R1_C6", 	"0015", "NU", "", " ", "", "", "461", "313", "09", "IM"},				
				{"I_R1_C7", 	"0015", "NU", "", " ", "", "", "461", "400", "09", "IM"},																					
				
				{"I_R2_C1", 	"0004", "NU", "", " ", "", "", "449", "024", "09", "NU_PDF"},
				{"I_R2_C2", 	"0004", "AN", "", " ", "", "", "449", "060", "09", "AN"},
				{"I_R2_C3", 	"0017", "AN", "", " ", "", "", "449", "110", "09", "AN"},
				{"I_R2_C4", 	"0006", "NU", "", " ", "", "", "449", "223", "09", "MM AAAA"},
				{"I_R2_C5", 	"0006", "NU", "", " ", "", "", "449", "274", "09", "MM AAAA"},
				{"I_R2_C6", 	"0015", "NU", "", " ", "", "", "449", "313", "09", "IM"},				
				{"I_R2_C7", 	"0015", "NU", "", " ", "", "", "449", "400", "09", "IM"},																					
				
				{"I_R3_C1", 	"0004", "NU", "", " ", "", "", "437", "024", "09", "NU_PDF"},
				{"I_R3_C2", 	"0004", "AN", "", " ", "", "", "437", "060", "09", "AN"},
				{"I_R3_C3", 	"0017", "AN", "", " ", "", "", "437", "110", "09", "AN"},
				{"I_R3_C4", 	"0006", "NU", "", " ", "", "", "437", "223", "09", "MM AAAA"},
				{"I_R3_C5", 	"0006", "NU", "", " ", "", "", "437", "274", "09", "MM AAAA"},
				{"I_R3_C6", 	"0015", "NU", "", " ", "", "", "437", "313", "09", "IM"},				
				{"I_R3_C7", 	"0015", "NU", "", " ", "", "", "437", "400", "09", "IM"},																					
				
				{"I_R4_C1", 	"0004", "NU", "", " ", "", "", "425", "024", "09", "NU_PDF"},
				{"I_R4_C2", 	"0004", "AN", "", " ", "", "", "425", "060", "09", "AN"},
				{"I_R4_C3", 	"0017", "AN", "", " ", "", "", "425", "110", "09", "AN"},
				{"I_R4_C4", 	"0006", "NU", "", " ", "", "", "425", "223", "09", "MM AAAA"},
				{"I_R4_C5", 	"0006", "NU", "", " ", "", "", "425", "274", "09", "MM AAAA"},
				{"I_R4_C6", 	"0015", "NU", "", " ", "", "", "425", "313", "09", "IM"},				
				{"I_R4_C7", 	"0015", "NU", "", " ", "", "", "425", "400", "09", "IM"},																					
				
				{"I_TO_DE", 	"0015", "NU", "", " ", "", "", "413", "313", "09", "IM"},				
				{"I_TO_CR", 	"0015", "NU", "", " ", "", "", "413", "400", "09", "IM"},				
				{"I_SG_SA", 	"0001", "AN", "", " ", "", "", "413", "489", "09", "SG"},				
				{"I_TO_SA", 	"0015", "NU", "", " ", "", "", "413", "486", "09", "SALDO"},				
				
				{"R_R1_C1", 	"0002", "NU", "", " ", "", "", "377", "026", "09", "NS"},
				{"R_R1_C2", 	"0004", "AN", "", " ", "", "", "377", "175", "09", "AN"},
				{"R_R1_C3", 	"0004", "AN", "", " ", "", "", "377", "232", "09", "AN"},
				{"R_R1_C4", 	"0004", "NU", "", " ", "", "", "377", "282", "09", "NU_PDF"},
				{"R_R1_C5", 	"0015", "NU", "", " ", "", "", "377", "313", "09", "IM"},				
				{"R_R1_C6", 	"0015", "NU", "", " ", "", "", "377", "400", "09", "IM"},								
				
				{"R_R2_C1", 	"0002", "NU", "", " ", "", "", "365", "026", "09", "NS"},
				{"R_R2_C2", 	"0004", "AN", "", " ", "", "", "365", "175", "09", "AN"},
				{"R_R2_C3", 	"0004", "AN", "", " ", "", "", "365", "232", "09", "AN"},
				{"R_R2_C4", 	"0004", "NU", "", " ", "", "", "365", "282", "09", "NU_PDF"},
				{"R_R2_C5", 	"0015", "NU", "", " ", "", "", "365", "313", "09", "IM"},				
				{"R_R2_C6", 	"0015", "NU", "", " ", "", "", "365", "400", "09", "IM"},								
				
				{"R_R3_C1", 	"0002", "NU", "", " ", "", "", "353", "026", "09", "NS"},
				{"R_R3_C2", 	"0004", "AN", "", " ", "", "", "353", "175", "09", "AN"},
				{"R_R3_C3", 	"0004", "AN", "", " ", "", "", "353", "232", "09", "AN"},
				{"R_R3_C4", 	"0004", "NU", "", " ", "", "", "353", "282", "09", "NU_PDF"},
				{"R_R3_C5", 	"0015", "NU", "", " ", "", "", "353", "313", "09", "IM"},				
				{"R_R3_C6", 	"0015", "NU", "", " ", "", "", "353", "400", "09", "IM"},																				
				
				{"R_R4_C1", 	"0002", "NU", "", " ", "", "", "341", "026", "09", "NS"},
				{"R_R4_C2", 	"0004", "AN", "", " ", "", "", "341", "175", "09", "AN"},
				{"R_R4_C3", 	"0004", "AN", "", " ", "", "", "341", "232", "09", "AN"},
				{"R_R4_C4", 	"0004", "NU", "", " ", "", "", "341", "282", "09", "NU_PDF"},
				{"R_R4_C5", 	"0015", "NU", "", " ", "", "", "341", "313", "09", "IM"},				
				{"R_R4_C6", 	"0015", "NU", "", " ", "", "", "341", "400", "09", "IM"},								
				
				{"R_TO_DE", 	"0015", "NU", "", " ", "", "", "329", "313", "09", "IM"},				
				{"R_TO_CR", 	"0015", "NU", "", " ", "", "", "329", "400", "09", "IM"},				
				{"R_SG_SA", 	"0001", "AN", "", " ", "", "", "329", "489", "09", "SG"},				
				{"R_TO_SA", 	"0015", "NU", "", " ", "", "", "329", "486", "09", "SALDO"},								
				
				{"L_R1_C1", 	"0004", "AN", "", " ", "", "", "317", "026", "09", "AS"},
				{"L_R1_C2", 	"0004", "AN", "", " ", "", "", "317", "175", "09", "AN"},
				{"L_R1_C3", 	"0004", "AN", "", " ", "", "", "317", "232", "09", "AN"},
				{"L_R1_C4", 	"0004", "NU", "", " ", "", "", "317", "282", "09", "NU_PDF"},
				{"L_R1_C5", 	"0015", "NU", "", " ", "", "", "317", "313", "09", "IM"},				
				{"L_R1_C6", 	"0015", "NU", "", " ", "", "", "317", "400", "09", "IM"},								
				
				{"L_R2_C1", 	"0004", "AN", "", " ", "", "", "305", "026", "09", "AS"},
				{"L_R2_C2", 	"0004", "AN", "", " ", "", "", "305", "175", "09", "AN"},
				{"L_R2_C3", 	"0004", "AN", "", " ", "", "", "305", "232", "09", "AN"},
				{"L_R2_C4", 	"0004", "NU", "", " ", "", "", "305", "282", "09", "NU_PDF"},
				{"L_R2_C5", 	"0015", "NU", "", " ", "", "", "305", "313", "09", "IM"},				
				{"L_R2_C6", 	"0015", "NU", "", " ", "", "", "305", "400", "09", "IM"},								
				
				{"L_R3_C1", 	"0004", "AN", "", " ", "", "", "293", "026", "09", "AS"},
				{"L_R3_C2", 	"0004", "AN", "", " ", "", "", "293", "175", "09", "AN"},
				{"L_R3_C3", 	"0004", "AN", "", " ", "", "", "293", "232", "09", "AN"},
				{"L_R3_C4", 	"0004", "NU", "", " ", "", "", "293", "282", "09", "NU_PDF"},
				{"L_R3_C5", 	"0015", "NU", "", " ", "", "", "293", "313", "09", "IM"},				
				{"L_R3_C6", 	"0015", "NU", "", " ", "", "", "293", "400", "09", "IM"},																				
				
				{"L_TO_DE", 	"0015", "NU", "", " ", "", "", "281", "313", "09", "IM"},				
				{"L_TO_CR", 	"0015", "NU", "", " ", "", "", "281", "400", "09", "IM"},				
				{"L_SG_SA", 	"0001", "AN", "", " ", "", "", "281", "489", "09", "SG"},				
				{"L_TO_SA", 	"0015", "NU", "", " ", "", "", "281", "486", "09", "SALDO"},								
				
				{"A_R1_C1", 	"0002", "AN", "", " ", "", "", "245", "026", "09", "NS"},
				{"A_R1_C2", 	"0004", "AN", "", " ", "", "", "245", "175", "09", "AN"},
				{"A_R1_C3", 	"0009", "AN", "", " ", "", "", "245", "232", "09", "AN"},
				{"A_R1_C4", 	"0015", "NU", "", " ", "", "", "245", "313", "09", "IM"},				
				{"FILLER5", 	"0015", "NU", "", " ", "", "", "000", "000", "00", ""},																														
			
				{"A_R2_C1", 	"0002", "AN", "", " ", "", "", "233", "026", "09", "NS"},
				{"A_R2_C2", 	"0004", "AN", "", " ", "", "", "233", "175", "09", "AN"},
				{"A_R2_C3", 	"0009", "AN", "", " ", "", "", "233", "232", "09", "AN"},
				{"A_R2_C4", 	"0015", "NU", "", " ", "", "", "233", "313", "09", "IM"},				
				{"FILLER6", 	"0015", "NU", "", " ", "", "", "000", "000", "00", ""},																														

				{"A_R3_C1", 	"0002", "AN", "", " ", "", "", "221", "026", "09", "NS"},
				{"A_R3_C2", 	"0004", "AN", "", " ", "", "", "221", "175", "09", "AN"},
				{"A_R3_C3", 	"0009", "AN", "", " ", "", "", "221", "232", "09", "AN"},
				{"A_R3_C4", 	"0015", "NU", "", " ", "", "", "221", "313", "09", "IM"},				
				{"FILLER7", 	"0015", "NU", "", " ", "", "", "000", "000", "00", ""},																														
				
				{"A_R4_C1", 	"0002", "AN", "", " ", "", "", "209", "026", "09", "NS"},
				{"A_R4_C2", 	"0004", "AN", "", " ", "", "", "209", "175", "09", "AN"},
				{"A_R4_C3", 	"0009", "AN", "", " ", "", "", "209", "232", "09", "AN"},
				{"A_R4_C4", 	"0015", "NU", "", " ", "", "", "209", "313", "09", "IM"},				
				{"FILLER8", 	"0015", "NU", "", " ", "", "", "000", "000", "00", ""},																														

				{"A_R5_C1", 	"0002", "AN", "", " ", "", "", "197", "026", "09", "NS"},
				{"A_R5_C2", 	"0004", "AN", "", " ", "", "", "197", "175", "09", "AN"},
				{"A_R5_C3", 	"0009", "AN", "", " ", "", "", "197", "232", "09", "AN"},
				{"A_R5_C4", 	"0015", "NU", "", " ", "", "", "197", "313", "09", "IM"},				
				{"FILLER9", 	"0015", "NU", "", " ", "", "", "000", "000", "00", ""},																														

				{"A_R6_C1", 	"0002", "AN", "", " ", "", "", "185", "026", "09", "NS"},
				{"A_R6_C2", 	"0004", "AN", "", " ", "", "", "185", "175", "09", "AN"},
				{"A_R6_C3", 	"0009", "AN", "", " ", "", "", "185", "232", "09", "AN"},
				{"A_R6_C4", 	"0015", "NU", "", " ", "", "", "185", "313", "09", "IM"},				
				{"FILLER10", 	"0015", "NU", "", " ", "", "", "000", "000", "00", ""},																														

				{"A_R7_C1", 	"0002", "AN", "", " ", "", "", "173", "026", "09", "NS"},
				{"A_R7_C2", 	"0004", "AN", "", " ", "", "", "173", "175", "09", "AN"},
				{"A_R7_C3", 	"0009", "AN", "", " ", "", "", "173", "232", "09", "AN"},
				{"A_R7_C4", 	"0015", "NU", "", " ", "", "", "173", "313", "09", "IM"},				
				{"FILLER11", 	"0015", "NU", "", " ", "", "", "000", "000", "00", ""},																														

				{"A_R8_C1", 	"0002", "AN", "", " ", "", "", "161", "026", "09", "NS"},
				{"A_R8_C2", 	"0004", "AN", "", " ", "", "", "161", "175", "09", "AN"},
				{"A_R8_C3", 	"0009", "AN", "", " ", "", "", "161", "232", "09", "AN"},
				{"A_R8_C4", 	"0015", "NU", "", " ", "", "", "161", "313", "09", "IM"},				
				{"FILLER12", 	"0015", "NU", "", " ", "", "", "000", "000", "00", ""},																																				
				
				{"A_TO_DE", 	"0015", "NU", "", " ", "", "", "149", "313", "09", "IM"},				
				{"FILLER13", 	"0015", "NU", "", " ", "", "", "000", "000", "00", ""},																																													
				{"A_SG_SA", 	"0001", "AN", "", " ", "", "", "149", "489", "09", "SG"},				
				{"A_TO_SA", 	"0015", "NU", "", " ", "", "", "149", "486", "09", "SALDO"},								
				{"FILLER14", 	"0026", "AN", "", " ", "", "", "000", "000", "00", ""},																																																				
				{"SALDO", 		"0015", "NU", "", " ", "", "", "124", "485", "09", "IM"},				

				{"DT_VERS", 	"0008", "NU", "", " ", "", "", "000", "000", "00", ""},
				{"FILLER15", 	"0082", "AN", "", " ", "", "", "000", "000", "00", ""},																			
				{"FILLER16", 	"0001", "AN", "", " ", "", "", "000", "000", "00", ""}
		};
		
		abspos = 0;
		lun = 0;
		// The row count is also the size the list is compared against at the end.
		max = strV2.length;
		
		for (r = 0; r < max; r++)
		{
		   	// Each length is parsed from a four-digit string, so "0016" gives 16. Columns 7 to 9
		   	// must parse as integers too. A non-numeric value, or an empty column 4, throws after
		   	// both statics have been assigned. Later calls then find strRecV2 non-null, return at
		   	// once and keep the partial tables.
		   	lun = Integer.parseInt(strV2[r][1]);
		   	
   			// Creo la struttura per il campo della tracciata
   			StrField strField = new StrField(strV2[r][0], abspos, lun, strV2[r][2], 
   											strV2[r][3], strV2[r][4].charAt(0), strV2[r][5], strV2[r][6],
   											Integer.parseInt(strV2[r][7]), Integer.parseInt(strV2[r][8]),
   											Integer.parseInt(strV2[r][9]), strV2[r][10]);
   			// La mappo
   			strRecV2.put(strV2[r][0], strField);
   			// La inserisco in lista
   			lstFieldsRecV2.addElement(strField);

	    	// Offsets are zero-based and contiguous. TP_REC sits at 0 with length 1, CONTR_CF at
	    	// 1, PROG_MOD at 17 and FILLER1 at 25. After TIPO_MOD at 89 the first E field,
	    	// E_R1_C1, starts at 90.
	    	abspos = abspos + lun;
		}		

		strV2 = null;
		
		if (abspos != 1898)
			System.out.println("**** Errore nella definizione del Record V ACCISE ****");

		if (lstFieldsRecV2.size() != max)
			System.out.println("**** Errore nella definizione del Record V2 - Chiave duplicata ****");
		
	}	// FINE Caricamento definizione RECORD V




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
	
		/**
		 * Synchronized so that two threads cannot both see the map as null and build the table
		 * twice. Every call after the first returns at once. Nothing is returned; the layout is
		 * reached through the two static fields.
		 */
		private static synchronized void loadRecV4() {
			// Only the map is tested here, so the state of the list never triggers a reload.
			if (strRecV4 != null) 
				return;

			// The map is assigned before any field is added. Once this line runs, every later call
			// returns at the guard, even if the loop below stopped on an exception and left the
			// table partly filled.
			strRecV4 = new Hashtable<String, StrField>();
			// The list keeps the rows in table order, which is also ascending byte order; the map
			// gives access by name. Both hold the same StrField objects.
			lstFieldsRecV4 = new Vector<StrField>();

			// Row order is the record layout. No offset is written in the table: each field starts
			// where the previous one ends, so adding, removing or resizing a row shifts every
			// field after it.
			String[][] strV4 = {    // field name, length, type, then the other attributes passed to StrField
									{ "TP_REC"          , "0001", "AN", "", " ", "", "", "000", "000", "00", ""         },
									{ "CONTR_CF"        , "0016", "AN", "", " ", "", "", "000", "000", "00", ""         },
									{ "PROG_MOD"        , "0008", "NU", "", " ", "", "", "000", "000", "00", ""         },
									{ "SPAZIO_UTENTE1"  , "0003", "AN", "", " ", "", "", "000", "000", "00", ""         },
									{ "FILLER1"         , "0025", "AN", "", " ", "", "", "000", "000", "00", ""         },
									{ "SPAZIO_UTENTE2"  , "0020", "AN", "", " ", "", "", "000", "000", "00", ""         },
									{ "FILLER2"         , "0016", "AN", "", " ", "", "", "000", "000", "00", ""         },
									{ "TIPO_MOD"        , "0001", "AN", "", " ", "", "", "000", "000", "00", ""         },
									{ "E_R1_C1"         , "0004", "AN", "", " ", "", "", "593", "175", "09", "AN"       },
									{ "E_R1_C2"         , "0004", "AN", "", " ", "", "", "593", "232", "09", "RATEAZ"   },
									{ "E_R1_C3"         , "0004", "NU", "", " ", "", "", "593", "282", "09", "NU_PDF"   },
									{ "E_R1_C4"         , "0003", "AN", "", " ", "", "", "520", "023", "12", "AS"       },
									{ "E_R1_C5"         , "0011", "NU", "", " ", "", "", "520", "080", "12", "NS"       },
									{ "E_R1_C6"         , "0015", "NU", "", " ", "", "", "593", "313", "09", "IM"       },
									{ "E_R1_C7"         , "0015", "NU", "", " ", "", "", "593", "399", "09", "IM"       },
									{ "E_R2_C1"         , "0004", "AN", "", " ", "", "", "581", "175", "09", "AN"       },
									{ "E_R2_C2"         , "0004", "AN", "", " ", "", "", "581", "232", "09", "RATEAZ"   },
									{ "E_R2_C3"         , "0004", "NU", "", " ", "", "", "581", "282", "09", "NU_PDF"   },
									{ "E_R2_C4"         , "0003", "AN", "", " ", "", "", "520", "023", "12", "AS"       },
									{ "E_R2_C5"         , "0011", "NU", "", " ", "", "", "520", "080", "12", "NS"       },
									{ "E_R2_C6"         , "0015", "NU", "", " ", "", "", "581", "313", "09", "IM"       },
									{ "E_R2_C7"         , "0015", "NU", "", " ", "", "", "581", "399", "09", "IM"       },
									{ "E_R3_C1"         , "0004", "AN", "", " ", "", "", "569", "175", "09", "AN"       },
									{ "E_R3_C2"         , "0004", "AN", "", " ", "", "", "569", "232", "09", "RATEAZ"   },
									{ "E_R3_C3"         , "0004", "NU", "", " ", "", "", "569", "282", "09", "NU_PDF"   },
									{ "E_R3_C4"         , "0003", "AN", "", " ", "", "", "520", "023", "12", "AS"       },
									{ "E_R3_C5"         , "0011", "NU", "", " ", "", "", "520", "080", "12", "NS"       },
									{ "E_R3_C6"         , "0015", "NU", "", " ", "", "", "569", "313", "09", "IM"       },
									{ "E_R3_C7"         , "0015", "NU", "", " ", "", "", "569", "399", "09", "IM"       },
									{ "E_R4_C1"         , "0004", "AN", "", " ", "", "", "557", "175", "09", "AN"       },
									{ "E_R4_C2"         , "0004", "AN", "", " ", "", "", "557", "232", "09", "RATEAZ"   },
									{ "E_R4_C3"         , "0004", "NU", "", " ", "", "", "557", "282", "09", "NU_PDF"   },
									{ "E_R4_C4"         , "0003", "AN", "", " ", "", "", "520", "023", "12", "AS"       },
									{ "E_R4_C5"         , "0011", "NU", "", " ", "", "", "520", "080", "12", "NS"       },
									{ "E_R4_C6"         , "0015", "NU", "", " ", "", "", "557", "313", "09", "IM"       },
									{ "E_R4_C7"         , "0015", "NU", "", " ", "", "", "557", "399", "09", "IM"       },
									{ "E_R5_C1"         , "0004", "AN", "", " ", "", "", "545", "175", "09", "AN"       },
									{ "E_R5_C2"         , "0004", "AN", "", " ", "", "", "545", "232", "09", "RATEAZ"   },
									{ "E_R5_C3"         , "0004", "NU", "", " ", "", "", "545", "282", "09", "NU_PDF"   },
									{ "E_R5_C4"         , "0003", "AN", "", " ", "", "", "520", "023", "12", "AS"       },
									{ "E_R5_C5"         , "0011", "NU", "", " ", "", "", "520", "080", "12", "NS"       },
									{ "E_R5_C6"         , "0015", "NU", "", " ", "", "", "545", "313", "09", "IM"       },
									{ "E_R5_C7"         , "0015", "NU", "", " ", "", "", "545", "399", "09", "IM"       },
									{ "E_R6_C1"         , "0004", "AN", "", " ", "", "", "533", "175", "09", "AN"       },
									{ "E_R6_C2"         , "0004", "AN", "", " ", "", "", "533", "232", "09", "RATEAZ"   },
									{ "E_R6_C3"         , "0004", "NU", "", " ", "", "", "533", "282", "09", "NU_PDF"   },
									{ "E_R6_C4"         , "0003", "AN", "", " ", "", "", "520", "023", "12", "AS"       },
									{ "E_R6_C5"         , "0011", "NU", "", " ", "", "", "520", "080", "12", "NS"       },
									{ "E_R6_C6"         , "0015", "NU", "", " ", "", "", "533", "313", "09", "IM"       },
									{ "E_R6_C7"         , "0015", "NU", "", " ", "", "", "533", "399", "09", "IM"       },
									{ "E_TO_DE"         , "0015", "NU", "", " ", "", "", "521", "313", "09", "IM"       },
									{ "E_TO_CR"         , "0015", "NU", "", " ", "", "", "521", "399", "09", "IM"       },
									{ "E_SG_SA"         , "0001", "AN", "", " ", "", "", "521", "489", "09", "SG"       },
									{ "E_TO_SA"         , "0015", "NU", "", " ", "", "", "521", "486", "09", "SALDO"    },
									{ "I_R1_C1"         , "0004", "NU", "", " ", "", "", "485", "024", "09", "NU_PDF"   },
									{ "I_R1_C2"         , "0004", "AN", "", " ", "", "", "485", "060", "09", "AN"       },
									{ "I_R1_C3"         , "0017", "AN", "", " ", "", "", "485", "095", "09", "AN"       },
									{ "I_R1_C4"         , "0006", "NU", "", " ", "", "", "485", "223", "09", "MM AAAA"  },
									{ "I_R1_C5"         , "0006", "NU", "", " ", "", "", "485", "274", "09", "MM AAAA"  },
									{ "I_R1_C6"         , "0015", "NU", "", " ", "", "", "485", "313", "09", "IM"       },
									{ "I_R1_C7"         , "0015", "NU", "", " ", "", "", "485", "399", "09", "IM"       },
									{ "I_R2_C1"         , "0004", "NU", "", " ", "", "", "473", "024", "09", "NU_PDF"   },
									{ "I_R2_C2"         , "0004", "AN", "", " ", "", "", "473", "060", "09", "AN"       },
									{ "I_R2_C3"         , "0017", "AN", "", " ", "", "", "473", "095", "09", "AN"       },
									{ "I_R2_C4"         , "0006", "NU", "", " ", "", "", "473", "223", "09", "MM AAAA"  },
									{ "I_R2_C5"         , "0006", "NU", "", " ", "", "", "473", "274", "09", "MM AAAA"  },
									{ "I_R2_C6"         , "0015", "NU", "", " ", "", "", "473", "313", "09", "IM"       },
									{ "I_R2_C7"         , "0015", "NU", "", " ", "", "", "473", "399", "09", "IM"       },
									{ "I_R3_C1"         , "0004", "NU", "", " ", "", "", "461", "024", "09", "NU_PDF"   },
									{ "I_R3_C2"         , "0004", "AN", "", " ", "", "", "461", "060", "09", "AN"       },
									{ "I_R3_C3"         , "0017", "AN", "", " ", "", "", "461", "095", "09", "AN"       },
									{ "I_R3_C4"         , "0006", "NU", "", " ", "", "", "461", "223", "09", "MM AAAA"  },
									{ "I_R3_C5"         , "0006", "NU", "", " ", "", "", "461", "274", "09", "MM AAAA"  },
									{ "I_R3_C6"         , "0015", "NU", "", " ", "", "", "461", "313", "09", "IM"       },
									{ "I_R3_C7"         , "0015", "NU", "", " ", "", "", "461", "399", "09", "IM"       },
									{ "I_R4_C1"         , "0004", "NU", "", " ", "", "", "449", "024", "09", "NU_PDF"   },
									{ "I_R4_C2"         , "0004", "AN", "", " ", "", "", "449", "060", "09", "AN"       },
									{ "I_R4_C3"         , "0017", "AN", "", " ", "", "", "449", "095", "09", "AN"       },
									{ "I_R4_C4"         , "0006", "NU", "", " ", "", "", "449", "223", "09", "MM AAAA"  },
									{ "I_R4_C5"         , "0006", "NU", "", " ", "", "", "449", "274", "09", "MM AAAA"  },
									{ "I_R4_C6"         , "0015", "NU", "", " ", "", "", "449", "313", "09", "IM"       },
									{ "I_R4_C7"         , "0015", "NU", "", " ", "", "", "449", "399", "09", "IM"       },
									{ "I_TO_DE"         , "0015", "NU", "", " ", "", "", "437", "313", "09", "IM"       },
									{ "I_TO_CR"         , "0015", "NU", "", " ", "", "", "437", "399", "09", "IM"       },
									{ "I_SG_SA"         , "0001", "AN", "", " ", "", "", "437", "489", "09", "SG"       },
									{ "I_TO_SA"         , "0015", "NU", "", " ", "", "", "437", "486", "09", "SALDO"    },
									{ "R_R1_C1"         , "0002", "NU", "", " ", "", "", "401", "026", "09", "NS"       },
									{ "R_R1_C2"         , "0004", "AN", "", " ", "", "", "401", "175", "09", "AN"       },
									{ "R_R1_C3"         , "0004", "AN", "", " ", "", "", "401", "232", "09", "RATEAZ"   },
									{ "R_R1_C4"         , "0004", "NU", "", " ", "", "", "401", "282", "09", "NU_PDF"   },
									{ "R_R1_C5"         , "0015", "NU", "", " ", "", "", "401", "313", "09", "IM"       },
									{ "R_R1_C6"         , "0015", "NU", "", " ", "", "", "401", "399", "09", "IM"       },
									{ "R_R2_C1"         , "0002", "NU", "", " ", "", "", "389", "026", "09", "NS"       },
									{ "R_R2_C2"         , "0004", "AN", "", " ", "", "", "389", "175", "09", "AN"       },
									{ "R_R2_C3"         , "0004", "AN", "", " ", "", "", "389", "232", "09", "RATEAZ"   },
									{ "R_R2_C4"         , "0004", "NU", "", " ", "", "", "389", "282", "09", "NU_PDF"   },
									{ "R_R2_C5"         , "0015", "NU", "", " ", "", "", "389", "313", "09", "IM"       },
									{ "R_R2_C6"         , "0015", "NU", "", " ", "", "", "389", "399", "09", "IM"       },
									{ "R_R3_C1"         , "0002", "NU", "", " ", "", "", "377", "026", "09", "NS"       },
									{ "R_R3_C2"         , "0004", "AN", "", " ", "", "", "377", "175", "09", "AN"       },
									{ "R_R3_C3"         , "0004", "AN", "", " ", "", "", "377", "232", "09", "RATEAZ"   },
									{ "R_R3_C4"         , "0004", "NU", "", " ", "", "", "377", "282", "09", "NU_PDF"   },
									{ "R_R3_C5"         , "0015", "NU", "", " ", "", "", "377", "313", "09", "IM"       },
									{ "R_R3_C6"         , "0015", "NU", "", " ", "", "", "377", "399", "09", "IM"       },
									{ "R_R4_C1"         , "0002", "NU", "", " ", "", "", "365", "026", "09", "NS"       },
									{ "R_R4_C2"         , "0004", "AN", "", " ", "", "", "365", "175", "09", "AN"       },
									{ "R_R4_C3"         , "0004", "AN", "", " ", "", "", "365", "232", "09", "RATEAZ"   },
									{ "R_R4_C4"         , "0004", "NU", "", " ", "", "", "365", "282", "09", "NU_PDF"   },
									{ "R_R4_C5"         , "0015", "NU", "", " ", "", "", "365", "313", "09", "IM"       },
									{ "R_R4_C6"         , "0015", "NU", "", " ", "", "", "365", "399", "09", "IM"       },
									{ "R_TO_DE"         , "0015", "NU", "", " ", "", "", "353", "313", "09", "IM"       },
									{ "R_TO_CR"         , "0015", "NU", "", " ", "", "", "353", "399", "09", "IM"       },
									{ "R_SG_SA"         , "0001", "AN", "", " ", "", "", "353", "489", "09", "SG"       },
									{ "R_TO_SA"         , "0015", "NU", "", " ", "", "", "353", "486", "09", "SALDO"    },
									{ "L_R1_C1"         , "0004", "AN", "", " ", "", "", "317", "024", "09", "AS"       },
									{ "L_R1_C2"         , "0001", "NU", "", " ", "", "", "317", "076", "09", "FL"       },
									{ "L_R1_C3"         , "0001", "NU", "", " ", "", "", "317", "089", "09", "FL"       },
									{ "L_R1_C4"         , "0001", "NU", "", " ", "", "", "317", "104", "09", "FL"       },
									{ "L_R1_C5"         , "0001", "NU", "", " ", "", "", "317", "118", "09", "FL"       },
									{ "L_R1_C6"         , "0003", "NU", "", " ", "", "", "317", "129", "09", "NU_PDF"   },
									{ "L_R1_C7"         , "0015", "NU", "", " ", "", "", "269", "064", "09", "IM"       },
									{ "L_R1_C8"         , "0004", "AN", "", " ", "", "", "317", "175", "09", "AN"       },
									{ "L_R1_C9"         , "0004", "AN", "", " ", "", "", "317", "232", "09", "RATEAZ"   },
									{ "L_R1_C10"        , "0004", "NU", "", " ", "", "", "317", "282", "09", "NU_PDF"   },
									{ "L_R1_C11"        , "0015", "NU", "", " ", "", "", "317", "313", "09", "IM"       },
									{ "L_R1_C12"        , "0015", "NU", "", " ", "", "", "317", "399", "09", "IM"       },
									{ "L_R2_C1"         , "0004", "AN", "", " ", "", "", "305", "024", "09", "AS"       },
									{ "L_R2_C2"         , "0001", "NU", "", " ", "", "", "305", "076", "09", "FL"       },
									{ "L_R2_C3"         , "0001", "NU", "", " ", "", "", "305", "089", "09", "FL"       },
									{ "L_R2_C4"         , "0001", "NU", "", " ", "", "", "305", "104", "09", "FL"       },
									{ "L_R2_C5"         , "0001", "NU", "", " ", "", "", "305", "118", "09", "FL"       },
									{ "L_R2_C6"         , "0003", "NU", "", " ", "", "", "305", "129", "09", "NU_PDF"   },
									{ "L_R2_C7"         , "0015", "NU", "", " ", "", "", "269", "064", "09", "IM"       },
									{ "L_R2_C8"         , "0004", "AN", "", " ", "", "", "305", "175", "09", "AN"       },
									{ "L_R2_C9"         , "0004", "AN", "", " ", "", "", "305", "232", "09", "RATEAZ"   },
									{ "L_R2_C10"        , "0004", "NU", "", " ", "", "", "305", "282", "09", "NU_PDF"   },
									{ "L_R2_C11"        , "0015", "NU", "", " ", "", "", "305", "313", "09", "IM"       },
									{ "L_R2_C12"        , "0015", "NU", "", " ", "", "", "305", "399", "09", "IM"       },
									{ "L_R3_C1"         , "0004", "AN", "", " ", "", "", "293", "024", "09", "AS"       },
									{ "L_R3_C2"         , "0001", "NU", "", " ", "", "", "293", "076", "09", "FL"       },
									{ "L_R3_C3"         , "0001", "NU", "", " ", "", "", "293", "089", "09", "FL"       },
									{ "L_R3_C4"         , "0001", "NU", "", " ", "", "", "293", "104", "09", "FL"       },
									{ "L_R3_C5"         , "0001", "NU", "", " ", "", "", "293", "118", "09", "FL"       },
									{ "L_R3_C6"         , "0003", "NU", "", " ", "", "", "293", "129", "09", "NU_PDF"   },
									{ "L_R3_C7"         , "0015", "NU", "", " ", "", "", "269", "064", "09", "IM"       },
									{ "L_R3_C8"         , "0004", "AN", "", " ", "", "", "293", "175", "09", "AN"       },
									{ "L_R3_C9"         , "0004", "AN", "", " ", "", "", "293", "232", "09", "RATEAZ"   },
									{ "L_R3_C10"        , "0004", "NU", "", " ", "", "", "293", "282", "09", "NU_PDF"   },
									{ "L_R3_C11"        , "0015", "NU", "", " ", "", "", "293", "313", "09", "IM"       },
									{ "L_R3_C12"        , "0015", "NU", "", " ", "", "", "293", "399", "09", "IM"       },
									{ "L_R4_C1"         , "0004", "AN", "", " ", "", "", "280", "024", "09", "AS"       },
									{ "L_R4_C2"         , "0001", "NU", "", " ", "", "", "280", "076", "09", "FL"       },
									{ "L_R4_C3"         , "0001", "NU", "", " ", "", "", "280", "089", "09", "FL"       },
									{ "L_R4_C4"         , "0001", "NU", "", " ", "", "", "280", "104", "09", "FL"       },
									{ "L_R4_C5"         , "0001", "NU", "", " ", "", "", "280", "118", "09", "FL"       },
									{ "L_R4_C6"         , "0003", "NU", "", " ", "", "", "280", "129", "09", "NU_PDF"   },
									{ "L_R4_C7"         , "0015", "NU", "", " ", "", "", "269", "064", "09", "IM"       },
									{ "L_R4_C8"         , "0004", "AN", "", " ", "", "", "280", "175", "09", "AN"       },
									{ "L_R4_C9"         , "0004", "AN", "", " ", "", "", "280", "232", "09", "RATEAZ"   },
									{ "L_R4_C10"        , "0004", "NU", "", " ", "", "", "280", "282", "09", "NU_PDF"   },
									{ "L_R4_C11"        , "0015", "NU", "", " ", "", "", "280", "313", "09", "IM"       },
									{ "L_R4_C12"        , "0015", "NU", "", " ", "", "", "280", "399", "09", "IM"       },
									{ "L_TO_DE"         , "0015", "NU", "", " ", "", "", "269", "313", "09", "IM"       },
									{ "L_TO_CR"         , "0015", "NU", "", " ", "", "", "269", "399", "09", "IM"       },
									{ "L_SG_SA"         , "0001", "AN", "", " ", "", "", "269", "489", "09", "SG"       },
									{ "L_TO_SA"         , "0015", "NU", "", " ", "", "", "269", "486", "09", "SALDO"    },
									{ "A_R1_C1"         , "0002", "AN", "", " ", "", "", "233", "024", "09", "AS"       },
									{ "A_R1_C2"         , "0002", "AN", "", " ", "", "", "233", "045", "09", "AS"       },
									{ "A_R1_C3"         , "0004", "AN", "", " ", "", "", "233", "089", "09", "AN"       },
									{ "A_R1_C4"         , "0014", "AN", "", " ", "", "", "233", "145", "09", "AN"       },
									{ "A_R1_C5"         , "0006", "NU", "", " ", "", "", "233", "250", "09", "DT_ACC"   },
									{ "A_R1_C6"         , "0015", "NU", "", " ", "", "", "233", "313", "09", "IM"       },
									{ "A_R2_C1"         , "0002", "AN", "", " ", "", "", "221", "024", "09", "AS"       },
									{ "A_R2_C2"         , "0002", "AN", "", " ", "", "", "221", "045", "09", "AS"       },
									{ "A_R2_C3"         , "0004", "AN", "", " ", "", "", "221", "089", "09", "AN"       },
									{ "A_R2_C4"         , "0014", "AN", "", " ", "", "", "221", "145", "09", "AN"       },
									{ "A_R2_C5"         , "0006", "NU", "", " ", "", "", "221", "250", "09", "DT_ACC"   },
									{ "A_R2_C6"         , "0015", "NU", "", " ", "", "", "221", "313", "09", "IM"       },
									{ "A_R3_C1"         , "0002", "AN", "", " ", "", "", "209", "024", "09", "AS"       },
									{ "A_R3_C2"         , "0002", "AN", "", " ", "", "", "209", "045", "09", "AS"       },
									{ "A_R3_C3"         , "0004", "AN", "", " ", "", "", "209", "089", "09", "AN"       },
									{ "A_R3_C4"         , "0014", "AN", "", " ", "", "", "209", "145", "09", "AN"       },
									{ "A_R3_C5"         , "0006", "NU", "", " ", "", "", "209", "250", "09", "DT_ACC"   },
									{ "A_R3_C6"         , "0015", "NU", "", " ", "", "", "209", "313", "09", "IM"       },
									{ "A_R4_C1"         , "0002", "AN", "", " ", "", "", "197", "024", "09", "AS"       },
									{ "A_R4_C2"         , "0002", "AN", "", " ", "", "", "197", "045", "09", "AS"       },
									{ "A_R4_C3"         , "0004", "AN", "", " ", "", "", "197", "089", "09", "AN"       },
									{ "A_R4_C4"         , "0014", "AN", "", " ", "", "", "197", "145", "09", "AN"       },
									{ "A_R4_C5"         , "0006", "NU", "", " ", "", "", "197", "250", "09", "DT_ACC"   },
									{ "A_R4_C6"         , "0015", "NU", "", " ", "", "", "197", "313", "09", "IM"       },
									{ "A_R5_C1"         , "0002", "AN", "", " ", "", "", "185", "024", "09", "AS"       },
									{ "A_R5_C2"         , "0002", "AN", "", " ", "", "", "185", "045", "09", "AS"       },
									{ "A_R5_C3"         , "0004", "AN", "", " ", "", "", "185", "089", "09", "AN"       },
									{ "A_R5_C4"         , "0014", "AN", "", " ", "", "", "185", "145", "09", "AN"       },
									{ "A_R5_C5"         , "0006", "NU", "", " ", "", "", "185", "250", "09", "DT_ACC"   },
									{ "A_R5_C6"         , "0015", "NU", "", " ", "", "", "185", "313", "09", "IM"       },
									{ "A_R6_C1"         , "0002", "AN", "", " ", "", "", "173", "024", "09", "AS"       },
									{ "A_R6_C2"         , "0002", "AN", "", " ", "", "", "173", "045", "09", "AS"       },
									{ "A_R6_C3"         , "0004", "AN", "", " ", "", "", "173", "089", "09", "AN"       },
									{ "A_R6_C4"         , "0014", "AN", "", " ", "", "", "173", "145", "09", "AN"       },
									{ "A_R6_C5"         , "0006", "NU", "", " ", "", "", "173", "250", "09", "DT_ACC"   },
									{ "A_R6_C6"         , "0015", "NU", "", " ", "", "", "173", "313", "09", "IM"       },
									{ "A_R7_C1"         , "0002", "AN", "", " ", "", "", "161", "024", "09", "AS"       },
									{ "A_R7_C2"         , "0002", "AN", "", " ", "", "", "161", "045", "09", "AS"       },
									{ "A_R7_C3"         , "0004", "AN", "", " ", "", "", "161", "089", "09", "AN"       },
									{ "A_R7_C4"         , "0014", "AN", "", " ", "", "", "161", "145", "09", "AN"       },
									{ "A_R7_C5"         , "0006", "NU", "", " ", "", "", "161", "250", "09", "DT_ACC"   },
									{ "A_R7_C6"         , "0015", "NU", "", " ", "", "", "161", "313", "09", "IM"       },
									{ "A_TO_DE"         , "0015", "NU", "", " ", "", "", "150", "313", "09", "IM"       },
									{ "FILLER5"         , "0015", "NU", "", " ", "", "", "000", "000", "00", ""         },
									{ "A_SG_SA"         , "0001", "AN", "", " ", "", "", "000", "000", "00", ""         },
									{ "A_TO_SA"         , "0015", "NU", "", " ", "", "", "150", "486", "09", "SALDO"    },
									{ "FILLER6"         , "0119", "AN", "", " ", "", "", "000", "000", "00", ""         },
									{ "SALDO"           , "0015", "NU", "", " ", "", "", "125", "486", "09", "IM"       },
									{ "DT_VERSAMENTO"   , "0008", "NU", "", " ", "", "", "000", "000", "00", ""         },
									{ "FILLER7"         , "0082", "AN", "", " ", "", "", "000", "000", "00", ""         },
									{ "FILLER8"         , "0001", "AN", "", " ", "", "", "000", "000", "00", ""         }
			};
		 
			// absPos is the 0-based start of the current field, and after the loop it is the total
			// record length. max is the number of rows in the table.
			int absPos=0,lun=0,max=strV4.length;			
			for (int r=0;r<max;r++) {
				// Leading zeros are accepted, so "0015" gives 15. An empty or non-numeric length
				// throws NumberFormatException and ends the load.
				lun=Integer.parseInt(strV4[r][1]);
				
				// The offset passed is the sum of all earlier lengths. TP_REC starts at 0,
				// CONTR_CF at 1 and PROG_MOD at 17, and the eight header fields total 90 bytes, so
				// E_R1_C1 starts at 90. charAt(0) keeps only the first character of column 4 and
				// throws on an empty string. Columns 7 to 9 go through Integer.parseInt, which
				// reads them as decimal: "09" gives 9 and "000" gives 0.
				StrField strField=new StrField(strV4[r][0], absPos, lun, strV4[r][2], strV4[r][3], strV4[r][4].charAt(0), strV4[r][5], strV4[r][6], 
					Integer.parseInt(strV4[r][7]),Integer.parseInt(strV4[r][8]),Integer.parseInt(strV4[r][9]),strV4[r][10]);
				// Hashtable.put replaces an earlier entry with the same key. A repeated name
				// therefore leaves only the later field reachable by name, while the list still
				// holds both. A null name would throw NullPointerException.
				strRecV4.put(strV4[r][0], strField);
				lstFieldsRecV4.addElement(strField);

				// Advanced only after the field is built, so each field receives its own start
				// rather than its end. Each E_R row adds 56 bytes (4+4+4+3+11+15+15), so the six
				// rows take 336.
				absPos+=lun;
			}
			// The row table is not read after this point.
			strV4=null;
			// A length mismatch is only printed to standard output. The method does not throw, and
			// the map and list stay populated with the computed offsets, so later calls return
			// early and use them as built.
			if (absPos!=1898)
				System.out.println("**** Errore nella definizione del Record V ACCISE ****");
			if (lstFieldsRecV4.size()!=max)
				System.out.println("**** Errore nella definizione del Record V ACCISE - Chiave duplicata ****");
		} // loadRecV4()

	  

  /*
   * Lazily builds the V5 record layout from a literal definition array, computes
   * each field's absolute position, and checks the total record length and key uniqueness.
   */
  private synchronized static void loadRecV5() {
    // Only strRecV5 is tested, because both tables are built together here. Being synchronized,
    // concurrent first calls build them once.
    if (strRecV5 == null) {
      strRecV5 = new Hashtable<String,StrField> ();
      lstFieldsRecV5 = new Vector<StrField> ();
      // The order of the entries is the byte order of the record, so reordering, inserting or
      // removing an entry shifts every later offset. Rows V_R1 to V_R28 repeat the same five
      // lengths (1, 17, 4, 4, 15). Their label row drops by 12 each time, from 544 down to 220
      // (544 - 27*12), and the label columns stay fixed.
      String [][] strV5 = {
  //                Chiave           , Len, Tipo, Descrizione, Default, Ser, Proplist, Label Row, Label Col, Label Len, Format
   { "TP_REC", "0001", "AN", "", " ", "", "", "000", "000", "00", ""}
   , { "CONTR_CF", "0016", "AN", "", " ", "", "", "000", "000", "00", ""}
   , { "PROG_MOD", "0008", "NU", "", " ", "", "", "000", "000", "00", ""}
   , { "SPAZIO_UTENTE1", "0003", "AN", "", " ", "", "", "000", "000", "00", ""}
   , { "FILLER1", "0025", "AN", "", " ", "", "", "000", "000", "00", ""}
   , { "SPAZIO_UTENTE2", "0020", "AN", "", " ", "", "", "000", "000", "00", ""}
   , { "FILLER2", "0016", "AN", "", " ", "", "", "000", "000", "00", ""}
   , { "TIPO_MOD", "0001", "AN", "", " ", "", "", "000", "000", "00", ""}
   , { "V_R1_C1", "0001", "AN", "", " ", "", "", "544", "033", "12", "AN"}
   , { "V_R1_C2", "0017", "AN", "", " ", "", "", "544", "058", "12", "AS"}
   , { "V_R1_C3", "0004", "AN", "", " ", "", "", "544", "315", "12", "AN"}
   , { "V_R1_C4", "0004", "NU", "", " ", "", "", "544", "365", "12", "NU_PDF"}
   , { "V_R1_C5", "0015", "NU", "", " ", "", "", "544", "458", "12", "IM"}
   , { "V_R2_C1", "0001", "AN", "", " ", "", "", "532", "033", "12", "AN"}
   , { "V_R2_C2", "0017", "AN", "", " ", "", "", "532", "058", "12", "AS"}
   , { "V_R2_C3", "0004", "AN", "", " ", "", "", "532", "315", "12", "AN"}
   , { "V_R2_C4", "0004", "NU", "", " ", "", "", "532", "365", "12", "NU_PDF"}
   , { "V_R2_C5", "0015", "NU", "", " ", "", "", "532", "458", "12", "IM"}
   , { "V_R3_C1", "0001", "AN", "", " ", "", "", "520", "033", "12", "AN"}
   , { "V_R3_C2", "0017", "AN", "", " ", "", "", "520", "058", "12", "AS"}
   , { "V_R3_C3", "0004", "AN", "", " ", "", "", "520", "315", "12", "AN"}
   , { "V_R3_C4", "0004", "NU", "", " ", "", "", "520", "365", "12", "NU_PDF"}
   , { "V_R3_C5", "0015", "NU", "", " ", "", "", "520", "458", "12", "IM"}
   , { "V_R4_C1", "0001", "AN", "", " ", "", "", "508", "033", "12", "AN"}
   , { "V_R4_C2", "0017", "AN", "", " ", "", "", "508", "058", "12", "AS"}
   , { "V_R4_C3", "0004", "AN", "", " ", "", "", "508", "315", "12", "AN"}
   , { "V_R4_C4", "0004", "NU", "", " ", "", "", "508", "365", "12", "NU_PDF"}
   , { "V_R4_C5", "0015", "NU", "", " ", "", "", "508", "458", "12", "IM"}
   , { "V_R5_C1", "0001", "AN", "", " ", "", "", "496", "033", "12", "AN"}
   , { "V_R5_C2", "0017", "AN", "", " ", "", "", "496", "058", "12", "AS"}
   , { "V_R5_C3", "0004", "AN", "", " ", "", "", "496", "315", "12", "AN"}
   , { "V_R5_C4", "0004", "NU", "", " ", "", "", "496", "365", "12", "NU_PDF"}
   , { "V_R5_C5", "0015", "NU", "", " ", "", "", "496", "458", "12", "IM"}
   , { "V_R6_C1", "0001", "AN", "", " ", "", "", "484", "033", "12", "AN"}
   , { "V_R6_C2", "0017", "AN", "", " ", "", "", "484", "058", "12", "AS"}
   , { "V_R6_C3", "0004", "AN", "", " ", "", "", "484", "315", "12", "AN"}
   , { "V_R6_C4", "0004", "NU", "", " ", "", "", "484", "365", "12", "NU_PDF"}
   , { "V_R6_C5", "0015", "NU", "", " ", "", "", "484", "458", "12", "IM"}
   , { "V_R7_C1", "0001", "AN", "", " ", "", "", "472", "033", "12", "AN"}
   , { "V_R7_C2", "0017", "AN", "", " ", "", "", "472", "058", "12", "AS"}
   , { "V_R7_C3", "0004", "AN", "", " ", "", "", "472", "315", "12", "AN"}
   , { "V_R7_C4", "0004", "NU", "", " ", "", "", "472", "365", "12", "NU_PDF"}
   , { "V_R7_C5", "0015", "NU", "", " ", "", "", "472", "458", "12", "IM"}
   , { "V_R8_C1", "0001", "AN", "", " ", "", "", "460", "033", "12", "AN"}
   , { "V_R8_C2", "0017", "AN", "", " ", "", "", "460", "058", "12", "AS"}
   , { "V_R8_C3", "0004", "AN", "", " ", "", "", "460", "315", "12", "AN"}
   , { "V_R8_C4", "0004", "NU", "", " ", "", "", "460", "365", "12", "NU_PDF"}
   , { "V_R8_C5", "0015", "NU", "", " ", "", "", "460", "458", "12", "IM"}
   , { "V_R9_C1", "0001", "AN", "", " ", "", "", "448", "033", "12", "AN"}
   , { "V_R9_C2", "0017", "AN", "", " ", "", "", "448", "058", "12", "AS"}
   , { "V_R9_C3", "0004", "AN", "", " ", "", "", "448", "315", "12", "AN"}
   , { "V_R9_C4", "0004", "NU", "", " ", "", "", "448", "365", "12", "NU_PDF"}
   , { "V_R9_C5", "0015", "NU", "", " ", "", "", "448", "458", "12", "IM"}
   , { "V_R10_C1", "0001", "AN", "", " ", "", "", "436", "033", "12", "AN"}
   , { "V_R10_C2", "0017", "AN", "", " ", "", "", "436", "058", "12", "AS"}
   , { "V_R10_C3", "0004", "AN", "", " ", "", "", "436", "315", "12", "AN"}
   , { "V_R10_C4", "0004", "NU", "", " ", "", "", "436", "365", "12", "NU_PDF"}
   , { "V_R10_C5", "0015", "NU", "", " ", "", "", "436", "458", "12", "IM"}
   , { "V_R11_C1", "0001", "AN", "", " ", "", "", "424", "033", "12", "AN"}
   , { "V_R11_C2", "0017", "AN", "", " ", "", "", "424", "058", "12", "AS"}
   , { "V_R11_C3", "0004", "AN", "", " ", "", "", "424", "315", "12", "AN"}
   , { "V_R11_C4", "0004", "NU", "", " ", "", "", "424", "365", "12", "NU_PDF"}
   , { "V_R11_C5", "0015", "NU", "", " ", "", "", "424", "458", "12", "IM"}
   , { "V_R12_C1", "0001", "AN", "", " ", "", "", "412", "033", "12", "AN"}
   , { "V_R12_C2", "0017", "AN", "", " ", "", "", "412", "058", "12", "AS"}
   , { "V_R12_C3", "0004", "AN", "", " ", "", "", "412", "315", "12", "AN"}
   , { "V_R12_C4", "0004", "NU", "", " ", "", "", "412", "365", "12", "NU_PDF"}
   , { "V_R12_C5", "0015", "NU", "", " ", "", "", "412", "458", "12", "IM"}
   , { "V_R13_C1", "0001", "AN", "", " ", "", "", "400", "033", "12", "AN"}
   , { "V_R13_C2", "0017", "AN", "", " ", "", "", "400", "058", "12", "AS"}
   , { "V_R13_C3", "0004", "AN", "", " ", "", "", "400", "315", "12", "AN"}
   , { "V_R13_C4", "0004", "NU", "", " ", "", "", "400", "365", "12", "NU_PDF"}
   , { "V_R13_C5", "0015", "NU", "", " ", "", "", "400", "458", "12", "IM"}
   , { "V_R14_C1", "0001", "AN", "", " ", "", "", "388", "033", "12", "AN"}
   , { "V_R14_C2", "0017", "AN", "", " ", "", "", "388", "058", "12", "AS"}
   , { "V_R14_C3", "0004", "AN", "", " ", "", "", "388", "315", "12", "AN"}
   , { "V_R14_C4", "0004", "NU", "", " ", "", "", "388", "365", "12", "NU_PDF"}
   , { "V_R14_C5", "0015", "NU", "", " ", "", "", "388", "458", "12", "IM"}
   , { "V_R15_C1", "0001", "AN", "", " ", "", "", "376", "033", "12", "AN"}
   , { "V_R15_C2", "0017", "AN", "", " ", "", "", "376", "058", "12", "AS"}
   , { "V_R15_C3", "0004", "AN", "", " ", "", "", "376", "315", "12", "AN"}
   , { "V_R15_C4", "0004", "NU", "", " ", "", "", "376", "365", "12", "NU_PDF"}
   , { "V_R15_C5", "0015", "NU", "", " ", "", "", "376", "458", "12", "IM"}
   , { "V_R16_C1", "0001", "AN", "", " ", "", "", "364", "033", "12", "AN"}
   , { "V_R16_C2", "0017", "AN", "", " ", "", "", "364", "058", "12", "AS"}
   , { "V_R16_C3", "0004", "AN", "", " ", "", "", "364", "315", "12", "AN"}
   , { "V_R16_C4", "0004", "NU", "", " ", "", "", "364", "365", "12", "NU_PDF"}
   , { "V_R16_C5", "0015", "NU", "", " ", "", "", "364", "458", "12", "IM"}
   , { "V_R17_C1", "0001", "AN", "", " ", "", "", "352", "033", "12", "AN"}
   , { "V_R17_C2", "0017", "AN", "", " ", "", "", "352", "058", "12", "AS"}
   , { "V_R17_C3", "0004", "AN", "", " ", "", "", "352", "315", "12", "AN"}
   , { "V_R17_C4", "0004", "NU", "", " ", "", "", "352", "365", "12", "NU_PDF"}
   , { "V_R17_C5", "0015", "NU", "", " ", "", "", "352", "458", "12", "IM"}
   , { "V_R18_C1", "0001", "AN", "", " ", "", "", "340", "033", "12", "AN"}
   , { "V_R18_C2", "0017", "AN", "", " ", "", "", "340", "058", "12", "AS"}
   , { "V_R18_C3", "0004", "AN", "", " ", "", "", "340", "315", "12", "AN"}
   , { "V_R18_C4", "0004", "NU", "", " ", "", "", "340", "365", "12", "NU_PDF"}
   , { "V_R18_C5", "0015", "NU", "", " ", "", "", "340", "458", "12", "IM"}
   , { "V_R19_C1", "0001", "AN", "", " ", "", "", "328", "033", "12", "AN"}
   , { "V_R19_C2", "0017", "AN", "", " ", "", "", "328", "058", "12", "AS"}
   , { "V_R19_C3", "0004", "AN", "", " ", "", "", "328", "315", "12", "AN"}
   , { "V_R19_C4", "0004", "NU", "", " ", "", "", "328", "365", "12", "NU_PDF"}
   , { "V_R19_C5", "0015", "NU", "", " ", "", "", "328", "458", "12", "IM"}
   , { "V_R20_C1", "0001", "AN", "", " ", "", "", "316", "033", "12", "AN"}
   , { "V_R20_C2", "0017", "AN", "", " ", "", "", "316", "058", "12", "AS"}
   , { "V_R20_C3", "0004", "AN", "", " ", "", "", "316", "315", "12", "AN"}
   , { "V_R20_C4", "0004", "NU", "", " ", "", "", "316", "365", "12", "NU_PDF"}
   , { "V_R20_C5", "0015", "NU", "", " ", "", "", "316", "458", "12", "IM"}
   , { "V_R21_C1", "0001", "AN", "", " ", "", "", "304", "033", "12", "AN"}
   , { "V_R21_C2", "0017", "AN", "", " ", "", "", "304", "058", "12", "AS"}
   , { "V_R21_C3", "0004", "AN", "", " ", "", "", "304", "315", "12", "AN"}
   , { "V_R21_C4", "0004", "NU", "", " ", "", "", "304", "365", "12", "NU_PDF"}
   , { "V_R21_C5", "0015", "NU", "", " ", "", "", "304", "458", "12", "IM"}
   , { "V_R22_C1", "0001", "AN", "", " ", "", "", "292", "033", "12", "AN"}
   , { "V_R22_C2", "0017", "AN", "", " ", "", "", "292", "058", "12", "AS"}
   , { "V_R22_C3", "0004", "AN", "", " ", "", "", "292", "315", "12", "AN"}
   , { "V_R22_C4", "0004", "NU", "", " ", "", "", "292", "365", "12", "NU_PDF"}
   , { "V_R22_C5", "0015", "NU", "", " ", "", "", "292", "458", "12", "IM"}
   , { "V_R23_C1", "0001", "AN", "", " ", "", "", "280", "033", "12", "AN"}
   , { "V_R23_C2", "0017", "AN", "", " ", "", "", "280", "058", "12", "AS"}
   , { "V_R23_C3", "0004", "AN", "", " ", "", "", "280", "315", "12", "AN"}
   , { "V_R23_C4", "0004", "NU", "", " ", "", "", "280", "365", "12", "NU_PDF"}
   , { "V_R23_C5", "0015", "NU", "", " ", "", "", "280", "458", "12", "IM"}
   , { "V_R24_C1", "0001", "AN", "", " ", "", "", "268", "033", "12", "AN"}
   , { "V_R24_C2", "0017", "AN", "", " ", "", "", "268", "058", "12", "AS"}
   , { "V_R24_C3", "0004", "AN", "", " ", "", "", "268", "315", "12", "AN"}
   , { "V_R24_C4", "0004", "NU", "", " ", "", "", "268", "365", "12", "NU_PDF"}
   , { "V_R24_C5", "0015", "NU", "", " ", "", "", "268", "458", "12", "IM"}
   , { "V_R25_C1", "0001", "AN", "", " ", "", "", "256", "033", "12", "AN"}
   , { "V_R25_C2", "0017", "AN", "", " ", "", "", "256", "058", "12", "AS"}
   , { "V_R25_C3", "0004", "AN", "", " ", "", "", "256", "315", "12", "AN"}
   , { "V_R25_C4", "0004", "NU", "", " ", "", "", "256", "365", "12", "NU_PDF"}
   , { "V_R25_C5", "0015", "NU", "", " ", "", "", "256", "458", "12", "IM"}
   , { "V_R26_C1", "0001", "AN", "", " ", "", "", "244", "033", "12", "AN"}
   , { "V_R26_C2", "0017", "AN", "", " ", "", "", "244", "058", "12", "AS"}
   , { "V_R26_C3", "0004", "AN", "", " ", "", "", "244", "315", "12", "AN"}
   , { "V_R26_C4", "0004", "NU", "", " ", "", "", "244", "365", "12", "NU_PDF"}
   , { "V_R26_C5", "0015", "NU", "", " ", "", "", "244", "458", "12", "IM"}
   , { "V_R27_C1", "0001", "AN", "", " ", "", "", "232", "033", "12", "AN"}
   , { "V_R27_C2", "0017", "AN", "", " ", "", "", "232", "058", "12", "AS"}
   , { "V_R27_C3", "0004", "AN", "", " ", "", "", "232", "315", "12", "AN"}
   , { "V_R27_C4", "0004", "NU", "", " ", "", "", "232", "365", "12", "NU_PDF"}
   , { "V_R27_C5", "0015", "NU", "", " ", "", "", "232", "458", "12", "IM"}
   , { "V_R28_C1", "0001", "AN", "", " ", "", "", "220", "033", "12", "AN"}
   , { "V_R28_C2", "0017", "AN", "", " ", "", "", "220", "058", "12", "AS"}
   , { "V_R28_C3", "0004", "AN", "", " ", "", "", "220", "315", "12", "AN"}
   , { "V_R28_C4", "0004", "NU", "", " ", "", "", "220", "365", "12", "NU_PDF"}
   , { "V_R28_C5", "0015", "NU", "", " ", "", "", "220", "458", "12", "IM"}
   , { "V_TO_DE", "0015", "NU", "", " ", "", "", "000", "000", "00", ""}
   , { "V_TO_CR", "0015", "NU", "", " ", "", "", "000", "000", "00", ""}
   , { "V_SG_SA", "0001", "AN", "", " ", "", "", "000", "000", "00", ""}
   , { "V_TO_SA", "0015", "NU", "", " ", "", "", "000", "000", "00", ""}
   , { "FILLER3", "0508", "AN", "", " ", "", "", "000", "000", "00", ""}
   , { "SALDO", "0015", "NU", "", " ", "", "", "135", "458", "12", "IM"}
   , { "DT_VERSAMENTO", "0008", "NU", "", " ", "", "", "000", "000", "00", ""}
   , { "FILLER7", "0082", "AN", "", " ", "", "", "000", "000", "00", ""}
   , { "FILLER8", "0001", "AN", "", " ", "", "", "000", "000", "00", ""}      
     };
      // Offsets are zero-based and accumulate in definition order. For example, TP_REC starts at 0
      // (length 1), CONTR_CF at 1 (length 16), PROG_MOD at 17 and SPAZIO_UTENTE1 at 25.
      int absPos = 0;
      int lun = 0;
      int r = 0;
      StrField strField = null;
      // The number of definitions is kept so the key count can be checked against it after the
      // loop.
      int max = strV5.length;
      for (r = 0; r < max; r++) {
            // Lengths are zero-padded text such as "0016", which parses to 16. A non-numeric
            // length throws NumberFormatException and stops the load.
            lun = Integer.parseInt(strV5[r][1]);
            // Column order in each definition row: 0 key, 1 length, 2 type, 3 description, 4
            // default (only its first char is kept, so it must not be empty), 5 Ser, 6 Proplist, 7
            // to 9 label row, column and length, 10 format.
            strField = new StrField(strV5[r][0], absPos, lun, strV5[r][2], strV5[r][3]
                              , strV5[r][4].charAt(0), strV5[r][5], strV5[r][6]
                              , Integer.parseInt(strV5[r][7])
                              , Integer.parseInt(strV5[r][8])
                              , Integer.parseInt(strV5[r][9])
                              , strV5[r][10]);
            // The key table replaces any earlier entry with the same key, but the Vector keeps
            // every definition. A duplicate therefore still takes up record space, and the size
            // check below catches it.
            strRecV5.put(strV5[r][0], strField);
            lstFieldsRecV5.addElement(strField);
            // The offset advances only after the field has been built, so each field gets its own
            // start rather than the next one's.
            absPos += lun;
      }
      strV5 = null;
      // 1898 must equal the sum of all lengths: header 90 + 28 rows of 41 (1148) + 46 of totals +
      // 508 + 15 + 8 + 82 + 1. On a mismatch a message is printed and loading carries on, so the
      // tables are still used.
      if (absPos != 1898) {
        System.out.println("**** Errore nella definizione del Record V ACCISE ****");
      }
      // a duplicated key overwrites its Hashtable entry, leaving fewer entries than definitions
      if (strRecV5.size() != max) {
            System.out.println("**** Errore nella definizione del Record V5 Erario Immatricolazioni Auto - Chiave duplicata ****");
      }
    }
  }
	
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
				strV8[r][0], absPos, lun, strV8[r][2], strV8[r][3], strV8[r][4].charAt(0),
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
	 * Synchronized, so only one thread builds the tables and a concurrent caller waits rather than
	 * seeing half-filled ones.
	 */
	private static synchronized void loadRecV9 () {
		// Repeat calls do nothing once the map exists, so the tables are built at most once per
		// class load.
		if (strRecV9 != null) return;

		// The map is assigned before it is filled. From here on the guard above treats the record
		// as loaded.
		strRecV9 = new Hashtable<>();
		lstFieldsRecV9 = new Vector<>();





	// one row per field of record V, in record order; the second column is the field length
	String[][] strV9 =
	{
			{"TP_REC", "0001", "AN", "'V'", "E", "V0", "Tipo record", "000", "000", "00", ""},
			{"CONTR_CF", "0016", "AN", "obblig", "E", "V0", "Codice fiscale contribuente**", "000", "000", "00", ""},
			{"PROG_MOD", "0008", "NU", "obblig", "E", "V0", "Progressivo modulo", "000", "000", "00", ""},
			{"SPAZIO_UTENTE1", "0003", "AN", "", " ", "V0", "Spazio a disposizione dell'utente", "000", "000", "00", ""},
			{"FILLER1", "0025", "AN", "spaces", "W", "V0", "Filler", "000", "000", "00", ""},
			{"SPAZIO_UTENTE2", "0020", "AN", "", " ", "V0", "Spazio a disposizone dell'utente per l'identificazione del modello F24", "000", "000", "00", ""},
			{"FILLER2", "0016", "AN", "spaces", "W", "V0", "Filler", "000", "000", "00", ""},
			{"TIPO_MOD", "0001", "AN", "'3', '8', '9', 'A' o 'B'", "E", "V0", "TIPO MODELLO", "000", "000", "00", ""},

			{"E_R1_C1", "0004", "AN", "", "E", "V1", "Codice tributo", "593", "175", "09", "AN"},
			{"E_R1_C2", "0004", "AN", "", "E", "V1", "Rateazione/region/prov", "593", "232", "09", "RATEAZ"},
			{"E_R1_C3", "0004", "NU", "", "E", "V1", "Anno riferimento", "593", "282", "09", "NU_PDF"},
			{"E_R1_C4", "0003", "AN", "", "E", "V1", "Codice ufficio finanziario*", "520", "023", "12", "AS"},
			{"E_R1_C5", "0011", "NU", "", "E", "V1", "Codice atto*", "520", "080", "12", "NS"},
			{"E_R1_C6", "0015", "NU", "", "E", "V1", "Importo a debito", "593", "313", "09", "IM"},
			{"E_R1_C7", "0015", "NU", "", "E", "V1", "Importo a credito", "593", "399", "09", "IM"},

			{"E_R2_C1", "0004", "AN", "", "E", "V1", "Codice tributo", "581", "175", "09", "AN"},
			{"E_R2_C2", "0004", "AN", "", "E", "V1", "Rateazione/region/prov", "581", "232", "09", "RATEAZ"},
			{"E_R2_C3", "0004", "NU", "", "E", "V1", "Anno riferimento", "581", "282", "09", "NU_PDF"},
			{"E_R2_C4", "0003", "AN", "", "E", "V1", "Codice ufficio finanziario*", "520", "023", "12", "AS"},
			{"E_R2_C5", "0011", "NU", "", "E", "V1", "Codice atto*", "520", "080", "12", "NS"},
			{"E_R2_C6", "0015", "NU", "", "E", "V1", "Importo a debito", "581", "313", "09", "IM"},
			{"E_R2_C7", "0015", "NU", "", "E", "V1", "Importo a credito", "581", "399", "09", "IM"},

			{"E_R3_C1", "0004", "AN", "", "E", "V1", "Codice tributo", "569", "175", "09", "AN"},
			{"E_R3_C2", "0004", "AN", "", "E", "V1", "Rateazione/region/prov", "569", "232", "09", "RATEAZ"},
			{"E_R3_C3", "0004", "NU", "", "E", "V1", "Anno riferimento", "569", "282", "09", "NU_PDF"},
			{"E_R3_C4", "0003", "AN", "", "E", "V1", "Codice ufficio finanziario*", "520", "023", "12", "AS"},
			{"E_R3_C5", "0011", "NU", "", "E", "V1", "Codice atto*", "520", "080", "12", "NS"},
			{"E_R3_C6", "0015", "NU", "", "E", "V1", "Importo a debito", "569", "313", "09", "IM"},
			{"E_R3_C7", "0015", "NU", "", "E", "V1", "Importo a credito", "569", "399", "09", "IM"},

			{"E_R4_C1", "0004", "AN", "", "E", "V1", "Codice tributo", "557", "175", "09", "AN"},
			{"E_R4_C2", "0004", "AN", "", "E", "V1", "Rateazione/region/prov", "557", "232", "09", "RATEAZ"},
			{"E_R4_C3", "0004", "NU", "", "E", "V1", "Anno riferimento", "557", "282", "09", "NU_PDF"},
			{"E_R4_C4", "0003", "AN", "", "E", "V1", "Codice ufficio finanziario*", "520", "023", "12", "AS"},
			{"E_R4_C5", "0011", "NU", "", "E", "V1", "Codice atto*", "520", "080", "12", "NS"},
			{"E_R4_C6", "0015", "NU", "", "E", "V1", "Importo a debito", "557", "313", "09", "IM"},
			{"E_R4_C7", "0015", "NU", "", "E", "V1", "Importo a credito", "557", "399", "09", "IM"},

			{"E_R5_C1", "0004", "AN", "", "E", "V1", "Codice tributo", "545", "175", "09", "AN"},
			{"E_R5_C2", "0004", "AN", "", "E", "V1", "Rateazione/region/prov", "545", "232", "09", "RATEAZ"},
			{"E_R5_C3", "0004", "NU", "", "E", "V1", "Anno riferimento", "545", "282", "09", "NU_PDF"},
			{"E_R5_C4", "0003", "AN", "", "E", "V1", "Codice ufficio finanziario*", "520", "023", "12", "AS"},
			{"E_R5_C5", "0011", "NU", "", "E", "V1", "Codice atto*", "520", "080", "12", "NS"},
			{"E_R5_C6", "0015", "NU", "", "E", "V1", "Importo a debito", "545", "313", "09", "IM"},
			{"E_R5_C7", "0015", "NU", "", "E", "V1", "Importo a credito", "545", "399", "09", "IM"},

			{"E_R6_C1", "0004", "AN", "", "E", "V1", "Codice tributo", "533", "175", "09", "AN"},
			{"E_R6_C2", "0004", "AN", "", "E", "V1", "Rateazione/region/prov", "533", "232", "09", "RATEAZ"},
			{"E_R6_C3", "0004", "NU", "", "E", "V1", "Anno riferimento", "533", "282", "09", "NU_PDF"},
			{"E_R6_C4", "0003", "AN", "", "E", "V1", "Codice ufficio finanziario*", "520", "023", "12", "AS"},
			{"E_R6_C5", "0011", "NU", "", "E", "V1", "Codice atto*", "520", "080", "12", "NS"},
			{"E_R6_C6", "0015", "NU", "", "E", "V1", "Importo a debito", "533", "313", "09", "IM"},
			{"E_R6_C7", "0015", "NU", "", "E", "V1", "Importo a credito", "533", "399", "09", "IM"},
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

			{"A_R1_C1", "0002", "AN", "", "E", "V7", "Codice Ente", "233", "024", "09", "AS"},
			{"A_R1_C2", "0002", "AN", "", "E", "V7", "Sigla Provincia", "233", "045", "09", "AS"},
			{"A_R1_C3", "0004", "AN", "", "E", "V7", "Codice Tributo", "233", "079", "09", "AN"},
			{"A_R1_C4", "0014", "AN", "", "E", "V7", "Codice Identificativo", "233", "115", "09", "AN"},
			{"A_R1_C5", "0004", "AN", "", "E", "V7", "Rateazione", "233", "213", "09", "RATEAZ"},
			{"A_R1_C6", "0006", "NU", "", "E", "V7", "Periodo di Riferimento", "233", "251", "09", "DT_ACC"},
			{"A_R1_C7", "0003", "AN", "", "E", "V7", "Codice Ufficio", "149", "050", "12", "AS"},
			{"A_R1_C8", "0011", "NU", "", "E", "V7", "Codice Atto", "149", "119", "12", "NS"},
			{"A_R1_C9", "0015", "NU", "", "E", "V7", "Importo a Debito", "233", "313", "09", "IM"},

			{"A_R2_C1", "0002", "AN", "", "E", "V7", "Codice Ente", "221", "024", "09", "AS"},
			{"A_R2_C2", "0002", "AN", "", "E", "V7", "Sigla Provincia", "221", "045", "09", "AS"},
			{"A_R2_C3", "0004", "AN", "", "E", "V7", "Codice Tributo", "221", "079", "09", "AN"},
			{"A_R2_C4", "0014", "AN", "", "E", "V7", "Codice Identificativo", "221", "115", "09", "AN"},
			{"A_R2_C5", "0004", "AN", "", "E", "V7", "Rateazione", "221", "213", "09", "RATEAZ"},
			{"A_R2_C6", "0006", "NU", "", "E", "V7", "Periodo di Riferimento", "221", "251", "09", "DT_ACC"},
			{"A_R2_C7", "0003", "AN", "", "E", "V7", "Codice Ufficio", "149", "050", "12", "AS"},
			{"A_R2_C8", "0011", "NU", "", "E", "V7", "Codice Atto", "149", "119", "12", "NS"},
			{"A_R2_C9", "0015", "NU", "", "E", "V7", "Importo a Debito", "221", "313", "09", "IM"},

			{"A_R3_C1", "0002", "AN", "", "E", "V7", "Codice Ente", "209", "024", "09", "AS"},
			{"A_R3_C2", "0002", "AN", "", "E", "V7", "Sigla Provincia", "209", "045", "09", "AS"},
			{"A_R3_C3", "0004", "AN", "", "E", "V7", "Codice Tributo", "209", "079", "09", "AN"},
			{"A_R3_C4", "0014", "AN", "", "E", "V7", "Codice Identificativo", "209", "115", "09", "AN"},
			{"A_R3_C5", "0004", "AN", "", "E", "V7", "Rateazione", "209", "213", "09", "RATEAZ"},
			{"A_R3_C6", "0006", "NU", "", "E", "V7", "Periodo di Riferimento", "209", "251", "09", "DT_ACC"},
			{"A_R3_C7", "0003", "AN", "", "E", "V7", "Codice Ufficio", "149", "050", "12", "AS"},
			{"A_R3_C8", "0011", "NU", "", "E", "V7", "Codice Atto", "149", "119", "12", "NS"},
			{"A_R3_C9", "0015", "NU", "", "E", "V7", "Importo a Debito", "209", "313", "09", "IM"},

			{"A_R4_C1", "0002", "AN", "", "E", "V7", "Codice Ente", "197", "024", "09", "AS"},
			{"A_R4_C2", "0002", "AN", "", "E", "V7", "Sigla Provincia", "197", "045", "09", "AS"},
			{"A_R4_C3", "0004", "AN", "", "E", "V7", "Codice Tributo", "197", "079", "09", "AN"},
			{"A_R4_C4", "0014", "AN", "", "E", "V7", "Codice Identificativo", "197", "115", "09", "AN"},
			{"A_R4_C5", "0004", "AN", "", "E", "V7", "Rateazione", "197", "213", "09", "RATEAZ"},
			{"A_R4_C6", "0006", "NU", "", "E", "V7", "Periodo di Riferimento", "197", "251", "09", "DT_ACC"},
			{"A_R4_C7", "0003", "AN", "", "E", "V7", "Codice Ufficio", "149", "050", "12", "AS"},
			{"A_R4_C8", "0011", "NU", "", "E", "V7", "Codice Atto", "149", "119", "12", "NS"},
			{"A_R4_C9", "0015", "NU", "", "E", "V7", "Importo a Debito", "197", "313", "09", "IM"},

			{"A_R5_C1", "0002", "AN", "", "E", "V7", "Codice Ente", "185", "024", "09", "AS"},
			{"A_R5_C2", "0002", "AN", "", "E", "V7", "Sigla Provincia", "185", "045", "09", "AS"},
			{"A_R5_C3", "0004", "AN", "", "E", "V7", "Codice Tributo", "185", "079", "09", "AN"},
			{"A_R5_C4", "0014", "AN", "", "E", "V7", "Codice Identificativo", "185", "115", "09", "AN"},
			{"A_R5_C5", "0004", "AN", "", "E", "V7", "Rateazione", "185", "213", "09", "RATEAZ"},
			{"A_R5_C6", "0006", "NU", "", "E", "V7", "Periodo di Riferimento", "185", "251", "09", "DT_ACC"},
			{"A_R5_C7", "0003", "AN", "", "E", "V7", "Codice Ufficio", "149", "050", "12", "AS"},
			{"A_R5_C8", "0011", "NU", "", "E", "V7", "Codice Atto", "149", "119", "12", "NS"},
			{"A_R5_C9", "0015", "NU", "", "E", "V7", "Importo a Debito", "185", "313", "09", "IM"},

			{"A_R6_C1", "0002", "AN", "", "E", "V7", "Codice Ente", "173", "024", "09", "AS"},
			{"A_R6_C2", "0002", "AN", "", "E", "V7", "Sigla Provincia", "173", "045", "09", "AS"},
			{"A_R6_C3", "0004", "AN", "", "E", "V7", "Codice Tributo", "173", "079", "09", "AN"},
			{"A_R6_C4", "0014", "AN", "", "E", "V7", "Codice Identificativo", "173", "115", "09", "AN"},
			{"A_R6_C5", "0004", "AN", "", "E", "V7", "Rateazione", "173", "213", "09", "RATEAZ"},
			{"A_R6_C6", "0006", "NU", "", "E", "V7", "Periodo di Riferimento", "173", "251", "09", "DT_ACC"},
			{"A_R6_C7", "0003", "AN", "", "E", "V7", "Codice Ufficio", "149", "050", "12", "AS"},
			{"A_R6_C8", "0011", "NU", "", "E", "V7", "Codice Atto", "149", "119", "12", "NS"},
			{"A_R6_C9", "0015", "NU", "", "E", "V7", "Importo a Debito", "173", "313", "09", "IM"},

			{"A_R7_C1", "0002", "AN", "", "E", "V7", "Codice Ente", "161", "024", "09", "AS"},
			{"A_R7_C2", "0002", "AN", "", "E", "V7", "Sigla Provincia", "161", "045", "09", "AS"},
			{"A_R7_C3", "0004", "AN", "", "E", "V7", "Codice Tributo", "161", "079", "09", "AN"},
			{"A_R7_C4", "0014", "AN", "", "E", "V7", "Codice Identificativo", "161", "115", "09", "AN"},
			{"A_R7_C5", "0004", "AN", "", "E", "V7", "Rateazione", "161", "213", "09", "RATEAZ"},
			{"A_R7_C6", "0006", "NU", "", "E", "V7", "Periodo di Riferimento", "161", "251", "09", "DT_ACC"},
			{"A_R7_C7", "0003", "AN", "", "E", "V7", "Codice Ufficio", "149", "050", "12", "AS"},
			{"A_R7_C8", "0011", "NU", "", "E", "V7", "Codice Atto", "149", "119", "12", "NS"},
			{"A_R7_C9", "0015", "NU", "", "E", "V7", "Importo a Debito", "161", "313", "09", "IM"},

			{"A_TO_DE", "0015", "NU", "", "E", "V7", "Totale a debito", "150", "313", "09", "IM"},
			{"A_SG_SA", "0001", "AN", "' ' o 'P'", "E", "V7", "Segno saldo", "000", "000", "00", ""},
			{"A_TO_SA", "0015", "NU", "", "E", "V7", "Saldo di Sezione", "150", "486", "09", "SALDO"},
			{"FILLER3", "0008", "AN", "spaces", "W", "V7", "Filler", "000", "000", "00", ""},


			{"SALDO", "0015", "NU", "", "E", "V8", "Saldo finale modello F24", "125", "486", "09", "IM"},
			{"DT_VERSAMENTO", "0008", "NU", "", "E", "V8", "Data di versamento", "000", "000", "00", ""},

			{"FILLER7", "0082", "AN", "spaces", "W", "V0", "Filler", "000", "000", "00", ""},
			{"FILLER8", "0001", "AN", "'A'", "E", "V0", "Chiusura del Record", "000", "000", "00", ""}
	};

		// Running offset, zero-based: the first field (TP_REC) starts at 0.
		int absPos = 0;
		int lun = 0;
		// Number of rows in the table; every row becomes exactly one StrField.
		int max = strV9.length;

		// each field starts where the previous one ends
		for (int r = 0; r < max; r++) {
			// Lengths are written as four zero-padded digits; parseInt reads them in decimal, so
			// "0016" gives 16. A non-numeric length throws NumberFormatException and stops the
			// load.
			lun = Integer.parseInt(strV9[r][1]);
			// Argument order follows the row columns: name, computed offset, length, type,
			// allowed-value text, the first character of column 4, group, description, three
			// integers parsed from columns 7 to 9, and the last column. charAt(0) needs column 4
			// to be non-empty. Rows meant to have no code there use a single space, not an empty
			// string. Values such as "000" and "593" parse to 0 and 593.
			StrField strField = new StrField(strV9[r][0], absPos, lun, strV9[r][2], strV9[r][3], strV9[r][4].charAt(0), strV9[r][5], strV9[r][6],Integer.parseInt(strV9[r][7]) , Integer.parseInt(strV9[r][8]), Integer.parseInt(strV9[r][9]), strV9[r][10]);
			// A second row with the same name replaces the first one in the map, while the list
			// below still holds both.
			strRecV9.put(strV9[r][0], strField);
			// The list keeps record order, which callers need to walk the record field by field.
			lstFieldsRecV9.addElement(strField);
			// The next field starts right after this one. For example, TP_REC takes 0 with length
			// 1, so CONTR_CF starts at 1. With length 16 it ends there, so PROG_MOD starts at 17,
			// and after its 8 characters SPAZIO_UTENTE1 starts at 25.
			absPos += lun;
		}

		// Clears the local row table. Only the StrField objects built from it stay reachable
		// through the list and the map.
		strV9 = null;

		if (absPos != 1898)
			System.out.println("**** Errore nella definizione del Record V ACCISE ****");

		if (lstFieldsRecV9.size() != max)
			System.out.println("**** Errore nella definizione del Record V ACCISE - Chiave duplicata ****");
	}

	/**
	 * Builds the field layout of the V record from a table of definitions, stores each field by
	 * name and in order, and checks the total length and the uniqueness of the keys.
	 */
	private static synchronized void loadRecVA() {
		// The method is synchronized and returns as soon as the map exists, so the table is built
		// at most once however many threads call it. Only the map is tested, and it is assigned
		// before any field is added.
		if (strRecVA != null)
			return;
		// Both collections are created together and filled from the same StrField objects, so a
		// field found by name is the same instance as the one in the ordered list.
		strRecVA = new Hashtable<String, StrField>();
		lstFieldsRecVA = new Vector<StrField>();
		//									nomecampo	lung	formato	valore	caratt	tipo	commento																					posdall	posfin	lungft lista
		String[][]	strVA			= { 	{"TP_REC",			"0001",	"AN",	"'V'",		"E",	"V0",	"Tipo record",																				"000",	"000",	"00",	""},
											{"CONTR_CF",		"0016",	"AN",	"obblig",	"E",	"V0",	"Codice fiscale contribuente**",															"000",	"000",	"00",	""},
											{"PROG_MOD",		"0008",	"NU",	"obblig",	"E",	"V0",	"Progressivo modulo",																		"000",	"000",	"00",	""},
											{"SPAZIO_UTENTE1",	"0003",	"AN",	"",			" ",	"V0",	"Spazio a disposizione dell'utente",														"000",	"000",	"00",	""},
											{"FILLER1",			"0025",	"AN",	"spaces",	"W",	"V0",	"Filler",																					"000",	"000",	"00",	""},
											{"SPAZIO_UTENTE2",	"0020",	"AN",	"",			" ",	"V0",	"Spazio a disposizone dell'utente per l'identificazione del modello F24",					"000",	"000",	"00",	""},
											{"FILLER2",			"0016",	"AN",	"spaces",	"W",	"V0",	"Filler",																					"000",	"000",	"00",	""},
											{"TIPO_MOD",		"0001",	"AN",	"'3', '8', '9', 'A' o 'B'",				"E",	"V0",	"TIPO MODELLO",																		"000",	"000",	"00",	""},

											{"COD_UFF",			"0003",	"AN",	"",			"E",	"V1",	"Codice ufficio finanziario*",																"520",	"023",	"12",	"AS"},
											{"COD_ATTO",		"0011",	"NU",	"",			"E",	"V1",	"Codice atto*",																				"520",	"080",	"12",	"NS"},
											{"E_R1_C1",			"0004",	"AN",	"",			"E",	"V1",	"Codice tributo",																			"593",	"175",	"09",	"AN"},
											{"E_R1_C2",			"0016",	"AN",	"",			"E",	"V1",	"Numero Certificazione",																	"000",	"000",	"00",	""},
											{"E_R1_C3",			"0004",	"AN",	"",			"E",	"V1",	"Rateazione/region/prov",																	"593",	"232",	"09",	"RATEAZ"},
											{"E_R1_C4",			"0004",	"NU",	"",			"E",	"V1",	"Anno riferimento",																			"593",	"282",	"09",	"NU_PDF"},
											{"E_R1_C5",			"0015",	"NU",	"",			"E",	"V1",	"Importo a debito",																			"593",	"313",	"09",	"IM"},
											{"E_R1_C6",			"0015",	"NU",	"",			"E",	"V1",	"Importo a credito",																		"593",	"399",	"09",	"IM"},
											{"E_R2_C1",			"0004",	"AN",	"",			"E",	"V1",	"Codice tributo",																			"581",	"175",	"09",	"AN"},
											{"E_R2_C2",			"0016",	"AN",	"",			"E",	"V1",	"Numero Certificazione",																	"000",	"000",	"00",	""},
											{"E_R2_C3",			"0004",	"AN",	"",			"E",	"V1",	"Rateazione/region/prov",																	"581",	"232",	"09",	"RATEAZ"},
											{"E_R2_C4",			"0004",	"NU",	"",			"E",	"V1",	"Anno riferimento",																			"581",	"282",	"09",	"NU_PDF"},
											{"E_R2_C5",			"0015",	"NU",	"",			"E",	"V1",	"Importo a debito",																			"581",	"313",	"09",	"IM"},
											{"E_R2_C6",			"0015",	"NU",	"",			"E",	"V1",	"Importo a credito",																		"581",	"399",	"09",	"IM"},
											{"E_R3_C1",			"0004",	"AN",	"",			"E",	"V1",	"Codice tributo",																			"569",	"175",	"09",	"AN"},
											{"E_R3_C2",			"0016",	"AN",	"",			"E",	"V1",	"Numero Certificazione",																	"000",	"000",	"00",	""},
											{"E_R3_C3",			"0004",	"AN",	"",			"E",	"V1",	"Rateazione/region/prov",																	"569",	"232",	"09",	"RATEAZ"},
											{"E_R3_C4",			"0004",	"NU",	"",			"E",	"V1",	"Anno riferimento",																			"569",	"282",	"09",	"NU_PDF"},
											{"E_R3_C5",			"0015",	"NU",	"",			"E",	"V1",	"Importo a debito",																			"569",	"313",	"09",	"IM"},
											{"E_R3_C6",			"0015",	"NU",	"",			"E",	"V1",	"Importo a credito",																		"569",	"399",	"09",	"IM"},
											{"E_R4_C1",			"0004",	"AN",	"",			"E",	"V1",	"Codice tributo",																			"557",	"175",	"09",	"AN"},
											{"E_R4_C2",			"0016",	"AN",	"",			"E",	"V1",	"Numero Certificazione",																	"000",	"000",	"00",	""},
											{"E_R4_C3",			"0004",	"AN",	"",			"E",	"V1",	"Rateazione/region/prov",																	"557",	"232",	"09",	"RATEAZ"},
											{"E_R4_C4",			"0004",	"NU",	"",			"E",	"V1",	"Anno riferimento",																			"557",	"282",	"09",	"NU_PDF"},
											{"E_R4_C5",			"0015",	"NU",	"",			"E",	"V1",	"Importo a debito",																			"557",	"313",	"09",	"IM"},
											{"E_R4_C6",			"0015",	"NU",	"",			"E",	"V1",	"Importo a credito",																		"557",	"399",	"09",	"IM"},
											{"E_R5_C1",			"0004",	"AN",	"",			"E",	"V1",	"Codice tributo",																			"545",	"175",	"09",	"AN"},
											{"E_R5_C2",			"0016",	"AN",	"",			"E",	"V1",	"Numero Certificazione",																	"000",	"000",	"00",	""},
											{"E_R5_C3",			"0004",	"AN",	"",			"E",	"V1",	"Rateazione/region/prov",																	"545",	"232",	"09",	"RATEAZ"},
											{"E_R5_C4",			"0004",	"NU",	"",			"E",	"V1",	"Anno riferimento",																			"545",	"282",	"09",	"NU_PDF"},
											{"E_R5_C5",			"0015",	"NU",	"",			"E",	"V1",	"Importo a debito",																			"545",	"313",	"09",	"IM"},
											{"E_R5_C6",			"0015",	"NU",	"",			"E",	"V1",	"Importo a credito",																		"545",	"399",	"09",	"IM"},
											{"E_R6_C1",			"0004",	"AN",	"",			"E",	"V1",	"Codice tributo",																			"533",	"175",	"09",	"AN"},
											{"E_R6_C2",			"0016",	"AN",	"",			"E",	"V1",	"Numero Certificazione",																	"000",	"000",	"00",	""},
											{"E_R6_C3",			"0004",	"AN",	"",			"E",	"V1",	"Rateazione/region/prov",																	"533",	"232",	"09",	"RATEAZ"},
											{"E_R6_C4",			"0004",	"NU",	"",			"E",	"V1",	"Anno riferimento",																			"533",	"282",	"09",	"NU_PDF"},
											{"E_R6_C5",			"0015",	"NU",	"",			"E",	"V1",	"Importo a debito",																			"533",	"313",	"09",	"IM"},
											{"E_R6_C6",			"0015",	"NU",	"",			"E",	"V1",	"Importo a credito",																		"533",	"399",	"09",	"IM"},

											{"E_TO_DE",			"0015",	"NU",	"",			"E",	"V1",	"Totale a debito",																			"521",	"313",	"09",	"IM"},
											{"E_TO_CR",			"0015",	"NU",	"",			"E",	"V1",	"Totale a credito",																			"521",	"399",	"09",	"IM"},
											{"E_SG_SA",			"0001",	"AN",	"' ', 'P' o 'N'",	"E",	"V1",	"Segno saldo",																				"521",	"489",	"09",	"SG"},
											{"E_TO_SA",			"0015",	"NU",	"",			"E",	"V1",	"Saldo di Sezione",																			"521",	"486",	"09",	"SALDO"},

											{"I_R1_C1",			"0004",	"NU",	"",			"E",	"V2",	"Codice sede",																				"485",	"024",	"09",	"NU_PDF"},
											{"I_R1_C2",			"0004",	"AN",	"",			"E",	"V2",	"Causale contributo",																		"485",	"060",	"09",	"AN"},
											{"I_R1_C3",			"0017",	"AN",	"",			"E",	"V2",	"Matricola INPS**",																			"485",	"095",	"09",	"AN"},
											{"I_R1_C4",			"0006",	"NU",	"",			"E",	"V2",	"Periodo di riferimento da",																"485",	"223",	"09",	"MM AAAA"},
											{"I_R1_C5",			"0006",	"NU",	"",			"E",	"V2",	"Periodo di riferimento a",																	"485",	"274",	"09",	"MM AAAA"},
											{"I_R1_C6",			"0015",	"NU",	"",			"E",	"V2",	"Importo a debito",																			"485",	"313",	"09",	"IM"},
											{"I_R1_C7",			"0015",	"NU",	"",			"E",	"V2",	"Importo a credito",																		"485",	"399",	"09",	"IM"},
											{"I_R2_C1",			"0004",	"NU",	"",			"E",	"V2",	"Codice sede",																				"473",	"024",	"09",	"NU_PDF"},
											{"I_R2_C2",			"0004",	"AN",	"",			"E",	"V2",	"Causale contributo",																		"473",	"060",	"09",	"AN"},
											{"I_R2_C3",			"0017",	"AN",	"",			"E",	"V2",	"Matricola INPS**",																			"473",	"095",	"09",	"AN"},
											{"I_R2_C4",			"0006",	"NU",	"",			"E",	"V2",	"Periodo di riferimento da",																"473",	"223",	"09",	"MM AAAA"},
											{"I_R2_C5",			"0006",	"NU",	"",			"E",	"V2",	"Periodo di riferimento a",																	"473",	"274",	"09",	"MM AAAA"},
											{"I_R2_C6",			"0015",	"NU",	"",			"E",	"V2",	"Importo a debito",																			"473",	"313",	"09",	"IM"},
											{"I_R2_C7",			"0015",	"NU",	"",			"E",	"V2",	"Importo a credito",																		"473",	"399",	"09",	"IM"},
											{"I_R3_C1",			"0004",	"NU",	"",			"E",	"V2",	"Codice sede",																				"461",	"024",	"09",	"NU_PDF"},
											{"I_R3_C2",			"0004",	"AN",	"",			"E",	"V2",	"Causale contributo",																		"461",	"060",	"09",	"AN"},
											{"I_R3_C3",			"0017",	"AN",	"",			"E",	"V2",	"Matricola INPS**",																			"461",	"095",	"09",	"AN"},
											{"I_R3_C4",			"0006",	"NU",	"",			"E",	"V2",	"Periodo di riferimento da",																"461",	"223",	"09",	"MM AAAA"},
											{"I_R3_C5",			"0006",	"NU",	"",			"E",	"V2",	"Periodo di riferimento a",																	"461",	"274",	"09",	"MM AAAA"},
											{"I_R3_C6",			"0015",	"NU",	"",			"E",	"V2",	"Importo a debito",																			"461",	"313",	"09",	"IM"},
											{"I_R3_C7",			"0015",	"NU",	"",			"E",	"V2",	"Importo a credito",																		"461",	"399",	"09",	"IM"},
											{"I_R4_C1",			"0004",	"NU",	"",			"E",	"V2",	"Codice sede",																				"449",	"024",	"09",	"NU_PDF"},
											{"I_R4_C2",			"0004",	"AN",	"",			"E",	"V2",	"Causale contributo",																		"449",	"060",	"09",	"AN"},
											{"I_R4_C3",			"0017",	"AN",	"",			"E",	"V2",	"Matricola INPS**",																			"449",	"095",	"09",	"AN"},
											{"I_R4_C4",			"0006",	"NU",	"",			"E",	"V2",	"Periodo di riferimento da",																"449",	"223",	"09",	"MM AAAA"},
											{"I_R4_C5",			"0006",	"NU",	"",			"E",	"V2",	"Periodo di riferimento a",																	"449",	"274",	"09",	"MM AAAA"},
											{"I_R4_C6",			"0015",	"NU",	"",			"E",	"V2",	"Importo a debito",																			"449",	"313",	"09",	"IM"},
											{"I_R4_C7",			"0015",	"NU",	"",			"E",	"V2",	"Importo a credito",																		"449",	"399",	"09",	"IM"},
											{"I_TO_DE",			"0015",	"NU",	"",			"E",	"V2",	"Totale a debito",																			"437",	"313",	"09",	"IM"},
											{"I_TO_CR",			"0015",	"NU",	"",			"E",	"V2",	"Totale a credito",																			"437",	"399",	"09",	"IM"},
											{"I_SG_SA",			"0001",	"AN",	"' ', 'P' o 'N'",	"E",	"V2",	"Segno saldo",																				"437",	"489",	"09",	"SG"},
											{"I_TO_SA",			"0015",	"NU",	"",			"E",	"V2",	"Saldo di Sezione",																			"437",	"486",	"09",	"SALDO"},
				
											{"R_R1_C1",			"0002",	"NU",	"",			"E",	"V3",	"Codice regione",																			"401",	"026",	"09",	"NS"},
											{"R_R1_C2",			"0004",	"AN",	"",			"E",	"V3",	"Codice tributo",																			"401",	"175",	"09",	"AN"},
											{"R_R1_C3",			"0004",	"AN",	"",			"E",	"V3",	"Rateazione",																				"401",	"232",	"09",	"RATEAZ"},
											{"R_R1_C4",			"0004",	"NU",	"",			"E",	"V3",	"Anno riferimento",																			"401",	"282",	"09",	"NU_PDF"},
											{"R_R1_C5",			"0015",	"NU",	"",			"E",	"V3",	"Importo a debito",																			"401",	"313",	"09",	"IM"},
											{"R_R1_C6",			"0015",	"NU",	"",			"E",	"V3",	"Importo a credito",																		"401",	"399",	"09",	"IM"},
											{"R_R2_C1",			"0002",	"NU",	"",			"E",	"V3",	"Codice regione",																			"389",	"026",	"09",	"NS"},
											{"R_R2_C2",			"0004",	"AN",	"",			"E",	"V3",	"Codice tributo",																			"389",	"175",	"09",	"AN"},
											{"R_R2_C3",			"0004",	"AN",	"",			"E",	"V3",	"Rateazione",																				"389",	"232",	"09",	"RATEAZ"},
											{"R_R2_C4",			"0004",	"NU",	"",			"E",	"V3",	"Anno riferimento",																			"389",	"282",	"09",	"NU_PDF"},
											{"R_R2_C5",			"0015",	"NU",	"",			"E",	"V3",	"Importo a debito",																			"389",	"313",	"09",	"IM"},
											{"R_R2_C6",			"0015",	"NU",	"",			"E",	"V3",	"Importo a credito",																		"389",	"399",	"09",	"IM"},
											{"R_R3_C1",			"0002",	"NU",	"",			"E",	"V3",	"Codice regione",																			"377",	"026",	"09",	"NS"},
											{"R_R3_C2",			"0004",	"AN",	"",			"E",	"V3",	"Codice tributo",																			"377",	"175",	"09",	"AN"},
											{"R_R3_C3",			"0004",	"AN",	"",			"E",	"V3",	"Rateazione",																				"377",	"232",	"09",	"RATEAZ"},
											{"R_R3_C4",			"0004",	"NU",	"",			"E",	"V3",	"Anno riferimento",																			"377",	"282",	"09",	"NU_PDF"},
											{"R_R3_C5",			"0015",	"NU",	"",			"E",	"V3",	"Importo a debito",																			"377",	"313",	"09",	"IM"},
											{"R_R3_C6",			"0015",	"NU",	"",			"E",	"V3",	"Importo a credito",																		"377",	"399",	"09",	"IM"},
											{"R_R4_C1",			"0002",	"NU",	"",			"E",	"V3",	"Codice regione",																			"365",	"026",	"09",	"NS"},
											{"R_R4_C2",			"0004",	"AN",	"",			"E",	"V3",	"Codice tributo",																			"365",	"175",	"09",	"AN"},
											{"R_R4_C3",			"0004",	"AN",	"",			"E",	"V3",	"Rateazione",																				"365",	"232",	"09",	"RATEAZ"},
											{"R_R4_C4",			"0004",	"NU",	"",			"E",	"V3",	"Anno riferimento",																			"365",	"282",	"09",	"NU_PDF"},
											{"R_R4_C5",			"0015",	"NU",	"",			"E",	"V3",	"Importo a debito",																			"365",	"313",	"09",	"IM"},
											{"R_R4_C6",			"0015",	"NU",	"",			"E",	"V3",	"Importo a credito",																		"365",	"399",	"09",	"IM"},
											{"R_TO_DE",			"0015",	"NU",	"",			"E",	"V3",	"Totale a debito",																			"353",	"313",	"09",	"IM"},
											{"R_TO_CR",			"0015",	"NU",	"",			"E",	"V3",	"Totale a credito",																			"353",	"399",	"09",	"IM"},
											{"R_SG_SA",			"0001",	"AN",	"' ', 'P' o 'N'",	"E",	"V3",	"Segno saldo",																				"353",	"489",	"09",	"SG"},
											{"R_TO_SA",			"0015",	"NU",	"",			"E",	"V3",	"Saldo di Sezione",																			"353",	"486",	"09",	"SALDO"},
				
											{"IDENT_OPERAZ",	"0018",	"AN",	"",			"E",	"V4",	"Identificativo Operazione",																"341",	"318",	"12",	"AS"},
				
											{"L_R1_C1",			"0004",	"AN",	"",			"E",	"V4",	"Codice ente locale",																		"317",	"024",	"09",	"AS"},
											{"L_R1_C2",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag Ravvedimento Operoso",															"317",	"076",	"09",	"FL"},
											{"L_R1_C3",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag immobili variati",																"317",	"089",	"09",	"FL"},
											{"L_R1_C4",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag Acconto",																			"317",	"104",	"09",	"FL"},
											{"L_R1_C5",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag Saldo",																				"317",	"118",	"09",	"FL"},
											{"L_R1_C6",			"0003",	"NU",	"",			"E",	"V4",	"Numero Immobili",																			"317",	"129",	"09",	"NU_PDF"},
											{"L_R1_C7",			"0015",	"NU",	"",			"E",	"V4",	"Credito IMU Prima Casa",																	"269",	"064",	"09",	"IM"},
											{"L_R1_C8",			"0004",	"AN",	"",			"E",	"V4",	"Codice tributo",																			"317",	"175",	"09",	"AN"},
											{"L_R1_C9",			"0004",	"AN",	"",			"E",	"V4",	"Rateazione",																				"317",	"232",	"09",	"RATEAZ"},
											{"L_R1_C10",		"0004",	"NU",	"",			"E",	"V4",	"Anno riferimento",																			"317",	"282",	"09",	"NU_PDF"},
											{"L_R1_C11",		"0015",	"NU",	"",			"E",	"V4",	"Importo a debito",																			"317",	"313",	"09",	"IM"},
											{"L_R1_C12",		"0015",	"NU",	"",			"E",	"V4",	"Importo a credito",																		"317",	"399",	"09",	"IM"},
											{"L_R2_C1",			"0004",	"AN",	"",			"E",	"V4",	"Codice ente locale",																		"305",	"024",	"09",	"AS"},
											{"L_R2_C2",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag Ravvedimento Operoso",															"305",	"076",	"09",	"FL"},
											{"L_R2_C3",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag immobili variati",																"305",	"089",	"09",	"FL"},
											{"L_R2_C4",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag Acconto",																			"305",	"104",	"09",	"FL"},
											{"L_R2_C5",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag Saldo",																			"305",	"118",	"09",	"FL"},
											{"L_R2_C6",			"0003",	"NU",	"",			"E",	"V4",	"Numero Immobili",																			"305",	"129",	"09",	"NU_PDF"},
											{"L_R2_C7",			"0015",	"NU",	"",			"E",	"V4",	"Credito IMU Prima Casa",																	"269",	"064",	"09",	"IM"},
											{"L_R2_C8",			"0004",	"AN",	"",			"E",	"V4",	"Codice tributo",																			"305",	"175",	"09",	"AN"},
											{"L_R2_C9",			"0004",	"AN",	"",			"E",	"V4",	"Rateazione",																				"305",	"232",	"09",	"RATEAZ"},
											{"L_R2_C10",		"0004",	"NU",	"",			"E",	"V4",	"Anno riferimento",																			"305",	"282",	"09",	"NU_PDF"},
											{"L_R2_C11",		"0015",	"NU",	"",			"E",	"V4",	"Importo a debito",																			"305",	"313",	"09",	"IM"},
											{"L_R2_C12",		"0015",	"NU",	"",			"E",	"V4",	"Importo a credito",																		"305",	"399",	"09",	"IM"},
											{"L_R3_C1",			"0004",	"AN",	"",			"E",	"V4",	"Codice ente locale",																		"293",	"024",	"09",	"AS"},
											{"L_R3_C2",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag Ravvedimento Operoso",															"293",	"076",	"09",	"FL"},
											{"L_R3_C3",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag immobili variati",																"293",	"089",	"09",	"FL"},
											{"L_R3_C4",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag Acconto",																			"293",	"104",	"09",	"FL"},
											{"L_R3_C5",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag Saldo",																			"293",	"118",	"09",	"FL"},
											{"L_R3_C6",			"0003",	"NU",	"",			"E",	"V4",	"Numero Immobili",																			"293",	"129",	"09",	"NU_PDF"},
											{"L_R3_C7",			"0015",	"NU",	"",			"E",	"V4",	"Credito IMU Prima Casa",																	"269",	"064",	"09",	"IM"},
											{"L_R3_C8",			"0004",	"AN",	"",			"E",	"V4",	"Codice tributo",																			"293",	"175",	"09",	"AN"},
											{"L_R3_C9",			"0004",	"AN",	"",			"E",	"V4",	"Rateazione",																				"293",	"232",	"09",	"RATEAZ"},
											{"L_R3_C10",		"0004",	"NU",	"",			"E",	"V4",	"Anno riferimento",																			"293",	"282",	"09",	"NU_PDF"},
											{"L_R3_C11",		"0015",	"NU",	"",			"E",	"V4",	"Importo a debito",																			"293",	"313",	"09",	"IM"},
											{"L_R3_C12",		"0015",	"NU",	"",			"E",	"V4",	"Importo a credito",																		"293",	"399",	"09",	"IM"},
											{"L_R4_C1",			"0004",	"AN",	"",			"E",	"V4",	"Codice ente locale",																		"280",	"024",	"09",	"AS"},
											{"L_R4_C2",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag Ravvedimento Operoso",															"280",	"076",	"09",	"FL"},
											{"L_R4_C3",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag immobili variati",																"280",	"089",	"09",	"FL"},
											{"L_R4_C4",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag Acconto",																			"280",	"104",	"09",	"FL"},
											{"L_R4_C5",			"0001",	"NU",	"'0' o '1'",	"E",	"V4",	"Flag Saldo",																			"280",	"118",	"09",	"FL"},
											{"L_R4_C6",			"0003",	"NU",	"",			"E",	"V4",	"Numero Immobili",																			"280",	"129",	"09",	"NU_PDF"},
											{"L_R4_C7",			"0015",	"NU",	"",			"E",	"V4",	"Credito IMU Prima Casa",																	"269",	"064",	"09",	"IM"},
											{"L_R4_C8",			"0004",	"AN",	"",			"E",	"V4",	"Codice tributo",																			"280",	"175",	"09",	"AN"},
											{"L_R4_C9",			"0004",	"AN",	"",			"E",	"V4",	"Rateazione",																				"280",	"232",	"09",	"RATEAZ"},
											{"L_R4_C10",		"0004",	"NU",	"",			"E",	"V4",	"Anno riferimento",																			"280",	"282",	"09",	"NU_PDF"},
											{"L_R4_C11",		"0015",	"NU",	"",			"E",	"V4",	"Importo a debito",																			"280",	"313",	"09",	"IM"},
											{"L_R4_C12",		"0015",	"NU",	"",			"E",	"V4",	"Importo a credito",																		"280",	"399",	"09",	"IM"},
				
											{"L_TO_DE",			"0015",	"NU",	"",			"E",	"V4",	"Totale a debito",																			"269",	"313",	"09",	"IM"},
											{"L_TO_CR",			"0015",	"NU",	"",			"E",	"V4",	"Totale a credito",																			"269",	"399",	"09",	"IM"},
											{"L_SG_SA",			"0001",	"AN",	"' ', 'P' o 'N'",	"E",	"V4",	"Segno saldo",																				"269",	"489",	"09",	"SG"},
											{"L_TO_SA",			"0015",	"NU",	"",			"E",	"V4",	"Saldo di Sezione",																			"269",	"486",	"09",	"SALDO"},
				
											{"N_R1_C1",			"0005",	"NU",	"",			"E",	"V5",	"Codice sede",																				"233",	"105",	"09",	"NU_PDF"},
											{"N_R1_C2",			"0008",	"NU",	"",			"E",	"V5",	"Numero Posizione Assicurativa",															"233",	"150",	"09",	"NU_PDF"},
											{"N_R1_C3",			"0002",	"NU",	"",			"E",	"V5",	"Codice controllo P.A.**",																	"233",	"208",	"09",	"NU_PDF"},
											{"N_R1_C4",			"0006", "NU",	"",			"E",	"V5",	"Numero di riferimento",																	"233",	"241",	"09",	"NU_PDF"},
											{"N_R1_C5",			"0001",	"AN",	"",			"E",	"V5",	"Causale",																					"233",	"290",	"09",	"AN"},
											{"N_R1_C6",			"0015",	"NU",	"",			"E",	"V5",	"Importo a debito",																			"233",	"313",	"09",	"IM"},
											{"N_R1_C7",			"0015",	"NU",	"",			"E",	"V5",	"Importo a credito",																		"233",	"399",	"09",	"IM"},
											{"N_R2_C1",			"0005",	"NU",	"",			"E",	"V5",	"Codice sede",																				"221",	"105",	"09",	"NU_PDF"},
											{"N_R2_C2",			"0008",	"NU",	"",			"E",	"V5",	"Numero Posizione Assicurativa",															"221",	"150",	"09",	"NU_PDF"},
											{"N_R2_C3",			"0002",	"NU",	"",			"E",	"V5",	"Codice controllo P.A.**",																	"221",	"208",	"09",	"NU_PDF"},
											{"N_R2_C4",			"0006", "NU",	"",			"E",	"V5",	"Numero di riferimento",																	"221",	"241",	"09",	"NU_PDF"},
											{"N_R2_C5",			"0001",	"AN",	"",			"E",	"V5",	"Causale",																					"221",	"290",	"09",	"AN"},
											{"N_R2_C6",			"0015",	"NU",	"",			"E",	"V5",	"Importo a debito",																			"221",	"313",	"09",	"IM"},
											{"N_R2_C7",			"0015",	"NU",	"",			"E",	"V5",	"Importo a credito",																		"221",	"399",	"09",	"IM"},
											{"N_R3_C1",			"0005",	"NU",	"",			"E",	"V5",	"Codice sede",																				"209",	"105",	"09",	"NU_PDF"},
											{"N_R3_C2",			"0008",	"NU",	"",			"E",	"V5",	"Numero Posizione Assicurativa",															"209",	"150",	"09",	"NU_PDF"},
											{"N_R3_C3",			"0002",	"NU",	"",			"E",	"V5",	"Codice controllo P.A.**",																	"209",	"208",	"09",	"NU_PDF"},
											{"N_R3_C4",			"0006", "NU",	"",			"E",	"V5",	"Numero di riferimento",																	"209",	"241",	"09",	"NU_PDF"},
											{"N_R3_C5",			"0001",	"AN",	"",			"E",	"V5",	"Causale",																					"209",	"290",	"09",	"AN"},
											{"N_R3_C6",			"0015",	"NU",	"",			"E",	"V5",	"Importo a debito",																			"209",	"313",	"09",	"IM"},
											{"N_R3_C7",			"0015",	"NU",	"",			"E",	"V5",	"Importo a credito",														"209",	"399",	"09",	"IM"},
				
											{"N_TO_DE",			"0015",	"NU",	"",			"E",	"V5",	"Totale a debito",															"197",	"313",	"09",	"IM"},
											{"N_TO_CR",			"0015",	"NU",	"",			"E",	"V5",	"Totale a credito",															"197",	"399",	"09",	"IM"},
											{"N_SG_SA",			"0001",	"AN",	"' ', 'P' o 'N'",	"E",	"V5",	"Segno saldo",																"197",	"489",	"09",	"SG"},
											{"N_TO_SA",			"0015",	"NU",	"",			"E",	"V5",	"Saldo di Sezione",															"197",	"486",	"09",	"SALDO"},
				
											{"M_CODICE",		"0004",	"NU",	"",			"E",	"V6",	"Codice ente",																"172",	"023",	"09",	"NS"},
											{"M_R1_C1",			"0005",	"AN",	"",			"E",	"V6",	"Codice sede",																"172",	"067",	"09",	"AN"},
											{"M_R1_C2",			"0004",	"AN",	"",			"E",	"V6",	"Causale contributo",														"172",	"110",	"09",	"AN"},
											{"M_R1_C3",			"0009",	"NU",	"",			"E",	"V6",	"Codice posizione assicurativa**",											"172",	"155",	"09",	"NU_PDF"},
											{"M_R1_C4",			"0006", "NU",	"",			"E",	"V6",	"Periodo di riferimento da",												"172",	"222",	"09",	"MM AAAA"},
											{"M_R1_C5",			"0006",	"NU",	"",			"E",	"V6",	"Periodo di riferimento a",													"172",	"274",	"09",	"MM AAAA"},
											{"M_R1_C6",			"0015",	"NU",	"",			"E",	"V6",	"Importo a debito",															"172",	"313",	"09",	"IM"},
											{"M_R1_C7",			"0015",	"NU",	"",			"E",	"V6",	"Importo a credito",														"172",	"399",	"09",	"IM"},
											{"M_R2_C1",			"0005",	"AN",	"",			"E",	"V6",	"Codice sede",																"160",	"067",	"09",	"AN"},
											{"M_R2_C2",			"0004",	"AN",	"",			"E",	"V6",	"Causale contributo",														"160",	"110",	"09",	"AN"},
											{"M_R2_C3",			"0009",	"NU",	"",			"E",	"V6",	"Codice posizione assicurativa**",											"160",	"155",	"09",	"NU_PDF"},
											{"M_R2_C4",			"0006", "NU",	"",			"E",	"V6",	"Periodo di riferimento da",												"160",	"222",	"09",	"MM AAAA"},
											{"M_R2_C5",			"0006",	"NU",	"",			"E",	"V6",	"Periodo di riferimento a",													"160",	"274",	"09",	"MM AAAA"},
											{"M_R2_C6",			"0015",	"NU",	"",			"E",	"V6",	"Importo a debito",															"160",	"313",	"09",	"IM"},
											{"M_R2_C7",			"0015",	"NU",	"",			"E",	"V6",	"Importo a credito",														"160",	"399",	"09",	"IM"},
				
											{"M_TO_DE",			"0015",	"NU",	"",			"E",	"V6",	"Totale a debito",                                                          "148",	"313",	"09",	"IM"},
											{"M_TO_CR",			"0015",	"NU",	"",			"E",	"V6",	"Totale a credito",			                                                "148",	"399",	"09",	"IM"},
											{"M_SG_SA",			"0001",	"AN",	"' ', 'P' o 'N'",	"E",	"V6",	"Segno saldo",			                                                "148",	"489",	"09",	"SG"},
											{"M_TO_SA",			"0015",	"NU",	"",			"E",	"V6",	"Saldo di Sezione",                                                         "148",	"486",	"09",	"SALDO"},
				
											{"FILLER5",			"0050",	"AN",	"spaces",	"W",	"V0",	"Filler",				                                                                    "000",	"000",	"00",	""},
				
											{"SALDO",			"0015",	"NU",	"",			"E",	"V8",	"Saldo finale modello F24",                                                 "125",	"486",	"09",	"IM"},
											{"DT_VERSAMENTO",	"0008",	"NU",	"",			"E",	"V8",	"Data di versamento",                                                       "000",	"000",	"00",	""},
				
											{"FILLER6",			"0082",	"AN",	"spaces",	"W",	"V0",	"Filler",																	"000",	"000",	"00",	""},
				
											{"FILLER7",			"0001",	"AN",	"'A'",		"E",	"V0",	"Chiusura del Record",				                                        "000",	"000",	"00",	""}
											};
		// Offsets are zero-based. After the loop this holds the full record length that is checked
		// against 1898.
		int absPos = 0;
		int lun = 0;
		StrField strField = null;
		// The number of definition rows. It is compared with the vector size at the end.
		int max=strVA.length;
		// Row order alone fixes every offset. Inserting, removing or moving a row shifts every
		// field after it, including the section totals and FILLER7.
		for (int r=0; r<max; r++) {
			// The length column is parsed as a decimal int, so "0016" gives 16 and leading zeros
			// are allowed. A non-numeric length throws NumberFormatException out of this method.
			// The posdall, posfin and lungft columns follow the same rule in the call below: "080"
			// gives 80 and "000" gives 0.
			lun = Integer.parseInt(strVA[r][1]);
			// Columns are passed to StrField in header order: name, start offset, length, format,
			// value, first character of the caratt column, type, comment, posdall, posfin, lungft
			// and lista. The caratt column must not be an empty string for charAt(0) to work. Rows
			// that show a blank there use " " and pass a space character.
			strField = new StrField(strVA[r][0], absPos, lun, strVA[r][2], strVA[r][3], strVA[r][4].charAt(0),strVA[r][5], strVA[r][6],Integer.parseInt(strVA[r][7]),Integer.parseInt(strVA[r][8]),Integer.parseInt(strVA[r][9]),strVA[r][10]);
			// A name that appears twice replaces the earlier StrField in the map, so a lookup by
			// name reaches only the last definition. The vector still keeps both.
			strRecVA.put(strVA[r][0], strField);
			// The vector keeps table order, which is also ascending start offset. Code that walks
			// the record field by field relies on this order.
			lstFieldsRecVA.addElement(strField);
			// The offset advances only after the field is built, so each start is the sum of the
			// lengths before it. TP_REC starts at 0, CONTR_CF at 1, PROG_MOD at 17 and
			// SPAZIO_UTENTE1 at 25, and COD_UFF, the first V1 field, starts at 90.
			absPos += lun;
		}
		strVA = null;
		// The lengths in the table add up to 1898. The header fields from TP_REC to TIPO_MOD take
		// 90 characters, and the sections keyed V1 to V6 plus IDENT_OPERAZ take 1652. FILLER5
		// takes 50, SALDO and DT_VERSAMENTO 23, FILLER6 82 and FILLER7 1, so FILLER7 starts at
		// offset 1897. Changing a length, or adding or removing a row, must keep this total at
		// 1898 or the message below is printed.
		if (absPos != 1898) {
			// A mismatch is only written to standard output. The fields built above stay in both
			// collections and the method returns normally, so callers get the layout either way.
			System.out.println("**** Errore nella definizione del Record V IMU ****");
		}
		
		if (lstFieldsRecVA.size() != max) {
			System.out.println("**** Errore nella definizione del Record V IMU - Chiave duplicata ****");
		} 		
	}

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

	private static synchronized void loadRecVF()
	{
		// Se gia' caricato, esci...
		if(strRecVF != null) return;

		// Inizializzazione e azzeramento
		strRecVF = new Hashtable<String,StrField>();
		lstFieldsRecVF = new Vector<StrField>();

		// Record di tipo 'V', tipo "'F'" - RECORD DI SIZE TOTALE 1898
		String strVF[][]
		  = {{"TP_REC"		 	,"0001","AN","'V'","E","V0","Tipo record"															,"000","000","00",""}
			,{"CONTR_CF"  		,"0016","AN","obblig","E","V0","Codice fiscale contribuente**"										,"000","000","00",""}
			,{"PROG_MOD"		,"0008","NU","obblig","E","V0","Progressivo modulo"												,"000","000","00",""}
			,{"SPAZIO_UTENTE1" 	,"0003","AN",""," ","V0","Spazio a disposizione dell'utente"							 	,"000","000","00",""}
			,{"FILLER1"			,"0025","AN","spaces","W","V0","Filler"											 					,"000","000","00",""}
			,{"SPAZIO_UTENTE2" 	,"0020","AN",""," ","V0","Spazio a disposizone dell'utente per l'identificazione del modello F24"	,"000","000","00",""}
			,{"FILLER2"			,"0016","AN","spaces","W","V0","Filler"	    													,"000","000","00",""}
			,{"TIPO_MOD"		,"0001","AN","'F'","E","V0","TIPO MODELLO"														,"000","000","00",""}
			,{"DATI_UFF_ID"		,"0018","AN","","E","VF","Dati riservati all'ufficio - Identificativo Operazione"				,"676","120","12","AS"}
			,{"DATI_UFF_IMP"	,"0015","NU","","E","VF","Dati riservati all'ufficio - Impordo da Versare"					,"676","479","09","IM"}
			,{"COD_TRIB"		,"0004","AN","","E","VF","Codice Tributo"														,"628","130","10","AN"}
			,{"ANNO_RIF"		,"0004","NU","","E","VF","Anno riferimento"													,"628","211","10","NU_PDF"}
			,{"IMP_DEBITO"		,"0015","NU","","E","VF","Importo a debito"													,"628","276","10","IM"}
			,{"COD_ATTO"		,"0011","NU","","E","VF","Codice Atto"														,"628","485","10","NU_PDF"}
			,{"FILLER3"			,"1635","AN","spaces","W","V0","Filler"	    												,"000","000","00",""}
			,{"SALDO"			,"0015","NU","","E","V8","Saldo finale modello F24"					        				,"000","000","00",""}
			,{"DT_VERSAMENTO"	,"0008","NU","","E","V8","Data di versamento"					        				    ,"000","000","00",""}
			,{"FILLER4"			,"0082","AN","spaces","W","V0","Filler"       		 										,"000","000","00",""}
			,{"FILLER5"			,"0001","AN","'A'","E",  	"V0","Chiusura del Record"	 										,"000","000","00",""}
		};

		// Field starts are cumulative: each field begins where the previous one ends. For example,
		// TP_REC is at 0 (width 1), CONTR_CF at 1 (width 16) and PROG_MOD at 17 (width 8). The
		// table order therefore fixes the byte layout, and reordering or resizing a row shifts
		// every later field.
		StrField strField = null; int absPos = 0, lun = 0;
		int max = strVF.length;
		for(int r=0; r<max; r++)
		{
			// The width is a zero-padded string such as "0016", parsed to 16. Columns 7, 8 and 9
			// are parsed as ints the same way, and only the first character of column 4 is kept,
			// so it must not be empty.
			lun = Integer.parseInt(strVF[r][1]);
			strField = new StrField(strVF[r][0],
									absPos,
									lun,
									strVF[r][2],
									strVF[r][3],									
									strVF[r][4].charAt(0),
									strVF[r][5],
									strVF[r][6],
									Integer.parseInt(strVF[r][7]),
									Integer.parseInt(strVF[r][8]),
									Integer.parseInt(strVF[r][9]),
									strVF[r][10]);
			strRecVF.put(strVF[r][0],strField);
			lstFieldsRecVF.addElement(strField);
			absPos += lun;
		} // Controllo integrità struttura istanziata
		strVF = null;
		// The widths must add up to 1898. A mismatch is only printed to stdout and the structure
		// is still used, so a wrong width shows up as shifted fields, not as an exception.
		if (absPos != 1898)
			System.out.println("**** Errore nella definizione del Record V PREDETERMINATO **** (" + absPos + " != 1898)");
		if (lstFieldsRecVF.size() != max)
			System.out.println("**** Errore nella definizione del Record V PREDETERMINATO - Chiave duplicata ****");
	}

	private static synchronized void loadRecZ0()
	{
		// Se gia' caricato, esci...
		if(strRecZ0 != null) return;

		// Inizializzazione e azzeramento
		strRecZ0 = new Hashtable<String,StrField>();
		lstFieldsRecZ0 = new Vector<StrField>();

		// Record di tipo 'Z' - RECORD DI SIZE TOTALE 1898
		String strZ0[][]
		  = {{"TP_REC"		,"0001","AN","'Z'","E","Z0","Tipo record"																,"000","000","00",""}
			,{"FILLER1"		,"0014","AN","spaces","W","Z0","Filler"     														,"000","000","00",""}
			,{"N_REC_V"		,"0009","NU","obblig","E","Z0","Numero Modelli F24 contenuti nel File"					,"000","000","00",""}
			,{"N_REC_M"		,"0009","NU","obblig","E","Z0","Numero Pagamenti contenuti nel File"							,"000","000","00",""}
			,{"FILLER2"		,"1864","AN","spaces","W","Z0","Filler"	    														,"000","000","00",""}
			,{"FINE"		,"0001","AN","'A'","E","Z0","Chiusura del Record"			    									,"000","000","00",""}
		};

		StrField strField = null; int absPos = 0, lun = 0;
		int max = strZ0.length;
		for(int r=0; r<max; r++)
		{
			lun = Integer.parseInt(strZ0[r][1]);
			strField = new StrField(strZ0[r][0],
									absPos,
									lun,
									strZ0[r][2],
									strZ0[r][3],
									strZ0[r][4].charAt(0),
									strZ0[r][5],
									strZ0[r][6],
									Integer.parseInt(strZ0[r][7]),
									Integer.parseInt(strZ0[r][8]),
									Integer.parseInt(strZ0[r][9]),
									strZ0[r][10]);
			strRecZ0.put(strZ0[r][0],strField);
			lstFieldsRecZ0.addElement(strField);
			absPos += lun;
		} // Controllo integrità struttura istanziata
		strZ0 = null;
		// The Z record must also total 1898 (1+14+9+9+1864+1). A mismatch is only printed to
		// stdout.
		if (absPos != 1898)
			System.out.println("**** Errore nella definizione del Record Z ****");
		if (lstFieldsRecZ0.size() != max)
			System.out.println("**** Errore nella definizione del Record Z - Chiave duplicata ****");
	}

	/**
	 * This throws CtrlSysException for an unknown record type and for a name missing from that
	 * type, so a normal return is never null. A null TipoRecord fails with a NullPointerException
	 * from equals, and a null NomeCampo fails inside Hashtable.get.
	 */
	public static StrField getStrField(String TipoRecord, String NomeCampo) throws CtrlSysException
	{
		StrField field = null;
		if(TipoRecord.equals("AC"))
		{
			field = getStrRecAC().get(NomeCampo);
		}
		else if(TipoRecord.equals("AI"))
		{
			field = getStrRecAI().get(NomeCampo);
		}
		else if(TipoRecord.equals("MC"))
		{
			field = getStrRecMC().get(NomeCampo);
		}
		else if(TipoRecord.equals("MI"))
		{
			field = getStrRecMI().get(NomeCampo);
		}
		else if(TipoRecord.equals("V2"))
		{
			field = getStrRecV2().get(NomeCampo);
		}
		else if(TipoRecord.equals("V3"))
		{
			field = getStrRecV3().get(NomeCampo);
		}
		else if(TipoRecord.equals("V4"))
		{
			field = getStrRecV4().get(NomeCampo);
		}
		else if(TipoRecord.equals("V5"))
		{
			field = getStrRecV5().get(NomeCampo);
		}
		else if(TipoRecord.equals("V8"))
		{
			field = getStrRecV8().get(NomeCampo);
		}
		else if(TipoRecord.equals("V9"))
		{
			field = getStrRecV9().get(NomeCampo);
		}
		else if(TipoRecord.equals("VA"))
		{
			field = getStrRecVA().get(NomeCampo);
		}
		else if(TipoRecord.equals("VB"))
		{
			field = getStrRecVB().get(NomeCampo);
		}
		else if(TipoRecord.equals("VE"))
		{
			field = getStrRecVE().get(NomeCampo);
		}
		else if(TipoRecord.equals("VF"))
		{
			field = getStrRecVF().get(NomeCampo);
		}
		else if(TipoRecord.equals("Z0"))
		{
			field = getStrRecZ0().get(NomeCampo);
		}
		else
		{
			throw new CtrlSysException("StruttureF24.getStrField(): Tipo Record '"+TipoRecord+"' sconosciuto.");
		}
		if (field==null)
		{
			throw new CtrlSysException("StruttureF24.getStrField(): Nome Campo '"+NomeCampo+"' del record di tipo '"+TipoRecord+"', sconosciuto.");
		}
		
		return field;
	}

	public static String getDescField(String TipoRecord, String NomeCampo) {
		StrField field = null;
		try {
			field = getStrField(TipoRecord, NomeCampo);
			// The description is returned upper-cased and wrapped in single quotes, ready to be
			// placed into messages.
			return ((field != null) ? "\'" + field.getDescrizione().toUpperCase() + "\'": "\'"+NomeCampo+"\'");
		} catch (CtrlSysException e) { }
		return "\'"+NomeCampo+"\'";
	}
	
	public static String getDescSezione(String TipoRecord, String NomeCampo) {
		StrField field = null;
		try {
			field = getStrField(TipoRecord, NomeCampo);
			return ((field != null) ? "\'" + getDescSezione(field.getSezione()) + "\'" : "");
		} catch (CtrlSysException e) { }
		return "";
	}
	
	public static String getDefaultRecVF() {
		String fieldRecVF = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecVF().keys(); e.hasMoreElements();) {
			String k = e.nextElement();
			StrField strField = StruttureF24.getStrRecVF().get(k);
			// Each field's slot [inizio, inizio+lunghezza) is overwritten in place. Because fields
			// never overlap and getDefault returns exactly the field width, the record stays 1898
			// characters and the Hashtable's key order does not matter. TIPO_MOD is forced to "F"
			// whatever its range says.
			fieldRecVF = fieldRecVF.substring(0,strField.getInizio()) + 
						  ( (k.equals("TIPO_MOD"))?"F":getDefault(strField) ) +
						  fieldRecVF.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecVF;
	}
	
	public static String getDefaultRecVA() {
		String fieldRecVA = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecVA().keys(); e.hasMoreElements();) {
			String k = e.nextElement();
			StrField strField = StruttureF24.getStrRecVA().get(k);
			fieldRecVA = fieldRecVA.substring(0,strField.getInizio()) + 
						  ( (k.equals("TIPO_MOD"))?"A":getDefault(strField) ) +
						  fieldRecVA.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecVA;
	}
	
	public static String getDefaultRecV9() {
		String fieldRecV9 = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecV9().keys(); e.hasMoreElements();) {
			String k = e.nextElement();
			StrField strField = StruttureF24.getStrRecV9().get(k);
			fieldRecV9 = fieldRecV9.substring(0,strField.getInizio()) + 
						  ( (k.equals("TIPO_MOD"))?"9":getDefault(strField) ) +
						  fieldRecV9.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecV9;
	}
	
	public static String getDefaultRecVB() {
		String fieldRecVB = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecVB().keys(); e.hasMoreElements();) {
			String k = e.nextElement();
			StrField strField = StruttureF24.getStrRecVB().get(k);
			fieldRecVB = fieldRecVB.substring(0,strField.getInizio()) + 
						  ( (k.equals("TIPO_MOD"))?"B":getDefault(strField) ) +
						  fieldRecVB.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecVB;
	}
	
	public static String getDefaultRecV8() {
		String fieldRecV8 = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecV8().keys(); e.hasMoreElements();) {
			String k = e.nextElement();
			StrField strField = StruttureF24.getStrRecV8().get(k);
			fieldRecV8 = fieldRecV8.substring(0,strField.getInizio()) + 
						  ( (k.equals("TIPO_MOD"))?"8":getDefault(strField) ) +
						  fieldRecV8.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecV8;
	}
	
	public static String getDefaultRecVE() {
		String fieldRecVE = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecVE().keys(); e.hasMoreElements();) {
			String k = e.nextElement();
			StrField strField = StruttureF24.getStrRecVE().get(k);
			fieldRecVE = fieldRecVE.substring(0,strField.getInizio()) + 
						  ( (k.equals("TIPO_MOD"))?"E":getDefault(strField) ) +
						  fieldRecVE.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecVE;
	}
	
	public static String getDefaultRecZ0() {
		// The Z record has no TIPO_MOD override: every field, including TP_REC 'Z' and FINE 'A',
		// comes from its range.
		String fieldRecZ = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecZ0().keys(); e.hasMoreElements();) {
			String k = e.nextElement();
			StrField strField = StruttureF24.getStrRecZ0().get(k);
			fieldRecZ = fieldRecZ.substring(0,strField.getInizio()) + 
						getDefault(strField) +
						fieldRecZ.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecZ;
	}

	public static String getDefaultRecAC() {
		String fieldRecA = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecAC().keys(); e.hasMoreElements();) {
			String k = e.nextElement();
			StrField strField = StruttureF24.getStrRecAC().get(k);
			fieldRecA = fieldRecA.substring(0,strField.getInizio()) + 
						getDefault(strField) +
						fieldRecA.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecA;
	}
	
	public static String getDefaultRecMI() {
		String fieldRecM = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecMI().keys(); e.hasMoreElements();) {
			String k = e.nextElement();
			StrField strField = StruttureF24.getStrRecMI().get(k);
			fieldRecM = fieldRecM.substring(0,strField.getInizio()) + 
						getDefault(strField) +
						fieldRecM.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecM;
	}
	
	public static String getDefaultRecAI() {
		String fieldRecA = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecAI().keys(); e.hasMoreElements();) {
			String k = e.nextElement();
			StrField strField = StruttureF24.getStrRecAI().get(k);
			fieldRecA = fieldRecA.substring(0,strField.getInizio()) + 
						getDefault(strField) +
						fieldRecA.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecA;
	}
	
	public static String getDefaultRecMC() {
		String fieldRecM = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecMC().keys(); e.hasMoreElements();) {
			String k = e.nextElement();
			StrField strField = StruttureF24.getStrRecMC().get(k);
			fieldRecM = fieldRecM.substring(0,strField.getInizio()) + 
						getDefault(strField) +
						fieldRecM.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecM;
	}

	public static String getDefaultRecV3() {
		String fieldRecV3 = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecV3().keys(); e.hasMoreElements();) {
			String k = e.nextElement();
			StrField strField = StruttureF24.getStrRecV3().get(k);
			fieldRecV3 = fieldRecV3.substring(0,strField.getInizio()) + 
						 ( (k.equals("TIPO_MOD"))?"3":getDefault(strField) ) +
						 fieldRecV3.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecV3;
	}
	
	public static String getDefault(StrField str) {
		// A range exactly two characters longer than the field is taken as a quoted literal and
		// returned without its quotes, e.g. "'V'" on a 1-character field gives "V". Otherwise NU
		// fields get zeros and all others spaces. Every branch returns exactly getLunghezza()
		// characters.
		if (str.getRange().length() == str.getLunghezza()+2)
			return str.getRange().substring(1, str.getRange().length()-1);
		else if (str.getTipologia().equals("NU"))
			return getZeri(str.getLunghezza());
		else
			return getSpazi(str.getLunghezza());
	}
	
	public static String getSpazi(int lunghezza) {
		// The string grows in 50-space chunks and is then cut to length, e.g. 1898 takes 38 chunks
		// (1900) cut to 1898. A length of 0 gives "", and a negative length makes substring throw.
		String filler = "                                                  ", appo = filler;
		while (appo.length()<lunghezza)
			appo += filler;
		return appo.substring(0,lunghezza);
	}
	
	public static String getZeri(int lunghezza) {
		// Zeros are added in 20-character chunks and then cut to length, e.g. 15 gives fifteen '0'
		// characters.
		String zeri = "00000000000000000000", appo = zeri;
		while (appo.length()<lunghezza)
			appo += zeri;
		return appo.substring(0,lunghezza);
	}

    /**
     * Renames a field of a loaded record structure, keeping its layout and position in both the
     * Hashtable and the matching Vector. Throws CtrlSysException if the table is not recognised,
     * the new name already exists, or the old name is missing from either collection.
     */
    public static StrField replaceField(final Hashtable<String, StrField> table,
            final String oldFieldName, final String newFieldName) throws CtrlSysException
    {
        Vector<StrField> fields = null;
        // Tables are matched by identity to find the Vector holding the same field objects. A
        // table matched by none of these, or whose Vector is null, is rejected below.
        if (table == strRecAC)
        {
            fields = lstFieldsRecAC;
        }
        if (table == strRecAI)
        {
            fields = lstFieldsRecAI;
        }
        if (table == strRecMC)
        {
            fields = lstFieldsRecMC;
        }
        if (table == strRecMI)
        {
            fields = lstFieldsRecMI;
        }

        if (table == strRecV1Lire)
        {
            fields = lstFieldsRecV1Euro;
        }
        if (table == strRecV1Euro)
        {
            fields = lstFieldsRecV1Euro;
        }
        if (table == strRecV2)
        {
            fields = lstFieldsRecV2;
        }
        if (table == strRecV3)
        {
            fields = lstFieldsRecV3;
        }
        if (table == strRecV4)
        {
            fields = lstFieldsRecV4;
        }
        if (table == strRecV5)
        {
            fields = lstFieldsRecV5;
        }
        if (table == strRecV8)
        {
            fields = lstFieldsRecV8;
        }
        if (table == strRecV9)
        {
            fields = lstFieldsRecV9;
        }
        if (table == strRecVA)
        {
            fields = lstFieldsRecVA;
        }
        if (table == strRecVB)
        {
            fields = lstFieldsRecVB;
        }
        if (table == strRecVE)
        {
            fields = lstFieldsRecVE;
        }
        if (table == strRecVF)
        {
            fields = lstFieldsRecVF;
        }

        if (table == strRecZ0)
        {
            fields = lstFieldsRecZ0;
        }

        if (fields == null) { throw new CtrlSysException(
                "replaceField(): Tipo Struttura non gestita."); }

        // All checks come before the first mutation, so any exception leaves both the Hashtable
        // and the Vector unchanged.
        if (table.get(newFieldName) != null) { throw new CtrlSysException(
                "replaceField(): Il campo '" + newFieldName + "' esiste gi\ufffd."); }

        // Suche das alte Feld
        final StrField oldField = table.get(oldFieldName);
        if (oldField == null) { throw new CtrlSysException("replaceField(): Campo '" + oldFieldName
                + "' non trovato nell'oggetto Hashtable."); }
        final int idx = fields.indexOf(oldField);
        if (idx == -1) { throw new CtrlSysException("replaceField(): Campo '" + oldFieldName
                + "' non trovato nell'oggetto Vector."); }

        // Entferne das alte Feld aus der Hashtable
        table.remove(oldFieldName);

        // Erzeuge das neue Feld
        final StrField newField = new StrField(newFieldName, oldField.getInizio(), oldField
                .getLunghezza(), oldField.getTipologia(), oldField.getRange(), oldField
                .getTipoErroreFormale(), oldField.getSezione(), oldField.getDescrizione(),
                oldField.getPrintY(), oldField.getPrintX(), oldField.getPrintFontSize(), oldField
                        .getPrintFormat());
        // The new field copies every attribute of the old one except the code, including range and
        // error type, so callers that don't reset them inherit the filler's values.
        table.put(newField.getCodice(), newField);
        // Replacing in place keeps the Vector's size and field order, so the record layout is
        // unchanged.
        fields.setElementAt(newField, idx);

        return newField;
    }

    /**
     * Rebuilds the A/C, M/C, A/I and M/I structures from their loaders, then adapts field names,
     * ranges and descriptions to the given origine. Synchronized so two resets don't interleave on
     * the shared static tables.
     */
    public synchronized static void reset(final Origine origine) throws CtrlSysException
    {
        // With the same origine as last time, the A/C, M/C, A/I and M/I structures already hold
        // its changes, and returning here keeps the renames below from running twice on tables
        // where FILLER2 and the others are gone.
        if (_oldFlagOrigine == origine) { return; }
        // The origine is recorded before the tables are rebuilt, so if a load or replaceField
        // below throws, a later call with the same origine returns at once without rebuilding.
        _oldFlagOrigine = origine;

        // Only these four record types are rebuilt; the V*, V1 and Z0 structures keep whatever
        // state they had.
        lstFieldsRecAC = null;
        lstFieldsRecMC = null;
        lstFieldsRecAI = null;
        lstFieldsRecMI = null;

        strRecAC = null;
        strRecMC = null;
        strRecAI = null;
        strRecMI = null;

        loadRecAC();
        loadRecMC();
        loadRecAI();
        loadRecMI();

        StrField field = null;

        // F24IntermSuProprioCc also enters the block below, so it gets these changes plus the A/C
        // and M/C ones.
        if ((origine == Origine.F24IntermSuProprioCc)
                || (origine == Origine.F24IntermSuProprioCc_AltreSH))
        {
            field = getStrField("AI", "FLAG_ACCETTAZIONE");
            field.setRange("'1'");
            field.setTipoErroreFormale('E');
            field.setDescrizione("Flag di Accettazione delle disposizioni contenute nel provvedimento di approvazione delle specifiche tecniche");
            field = getStrField("MI", "INTESTATARIO_EMAIL");
            field.setRange("spaces");
            field.setTipoErroreFormale(' ');
            field.setDescrizione("Filler");
        }

        // F24IntermSuProprioCc_AltreSH is not listed, so its A/C fillers keep their filler names.
        if ((origine == Origine.F24OnLine) || (origine == Origine.F24Web)
                || (origine == Origine.F24DaUnico)
                || (origine == Origine.F24Da730Precompilata)
                || (origine == Origine.F24IntermSuCcDelVersante)
                || (origine == Origine.F24IntermSuProprioCc))
        {
            // F24OnLine and F24Web skip this, keeping the loaded ranges of NUM_INVII_TELEM and
            // PROG_MOD.
            if ((origine == Origine.F24IntermSuProprioCc)
                    || (origine == Origine.F24IntermSuCcDelVersante)
                    || (origine == Origine.F24Da730Precompilata)
                    || (origine == Origine.F24DaUnico))
            {
                field = getStrField("AC", "NUM_INVII_TELEM");
                field.setRange("");

                field = getStrField("MC", "PROG_MOD");
                field.setRange("");

                if (origine == Origine.F24DaUnico)
                {
                    // Sostituire FILLER4 di M_C con i sequenti campi

                    StrField strField = getStrField("MC", "FILLER4");
                    // The six fields are inserted at FILLER4's old index in reverse order, each
                    // pushing the last one right, so the Vector ends up ordered by start:
                    // 381+8=389, 389+1=390, 390+1=391, 391+40=431, 431+2=433, covering positions
                    // 381 to 436.
                    final int idx = getLstFieldsRecMC().indexOf(strField);
                    getLstFieldsRecMC().remove(idx);
                    getStrRecMC().remove("FILLER4");

                    strField = new StrField("CONTR_COD_COM_RESID3112", 433, 4, "NU", "", ' ', "",
                            "", 0, 0, 0, "");
                    strRecMC.put(strField.getCodice(), strField);
                    lstFieldsRecMC.add(idx, strField);

                    strField = new StrField("CONTR_PROV_RESID3112", 431, 2, "NU", "", ' ', "", "",
                            0, 0, 0, "");
                    strRecMC.put(strField.getCodice(), strField);
                    lstFieldsRecMC.add(idx, strField);

                    strField = new StrField("CONTR_COM_RESID3112", 391, 40, "NU", "", ' ', "", "",
                            0, 0, 0, "");
                    strRecMC.put(strField.getCodice(), strField);
                    lstFieldsRecMC.add(idx, strField);

                    strField = new StrField("CONTR_DOM_FISC", 390, 1, "AN", "", ' ', "", "", 0, 0,
                            0, "");
                    strRecMC.put(strField.getCodice(), strField);
                    lstFieldsRecMC.add(idx, strField);

                    strField = new StrField("CONTR_COM_VARIATO", 389, 1, "AN", "", ' ', "", "", 0,
                            0, 0, "");
                    strRecMC.put(strField.getCodice(), strField);
                    lstFieldsRecMC.add(idx, strField);

                    strField = new StrField("CONTR_DT_VAR_RESID", 381, 8, "AN", "", ' ', "", "", 0,
                            0, 0, "");
                    strRecMC.put(strField.getCodice(), strField);
                    lstFieldsRecMC.add(idx, strField);
                }
            }
            // Filler del record A/C
            field = replaceField(strRecAC, "FILLER2", "VER_PACCH_COMPILAZ");
            field.setDescrizione("Versione Pacchetto di Compilazione A.E.");
            field.setRange("");
            field = replaceField(strRecAC, "FILLER3", "DT_PACCH_COMPILAZ");
            field.setDescrizione("Data del pacchetto di compilazione A.E.");
            field.setRange("");
            field = replaceField(strRecAC, "FILLER7", "FLAG_COORD_BANCA");
            field.setDescrizione("Flag coordinate");
            field.setTipoErroreFormale('W');
            field.setRange("");
            // No setRange here, nor for the fields renamed from FILLER13 on, so they keep the
            // range copied from their filler.
            field = replaceField(strRecAC, "FILLER8", "FLAG_SALDO_ZERO");
            field.setDescrizione("Flag saldo zero");

            // For F24OnLine, the intermediary origins and F24Da730Precompilata, FILLER9 to
            // FILLER12 stay fillers.
            if ((origine == Origine.F24Web) || (origine == Origine.F24DaUnico))
            {
                // da non testare se origine=F24OnLine
                field = replaceField(strRecAC, "FILLER9", "ABI");
                field.setDescrizione("Codice ABI");
                field.setTipologia("AN");
                field.setTipoErroreFormale(' ');
                field.setRange("");
                field = replaceField(strRecAC, "FILLER10", "CAB");
                field.setDescrizione("Codice CAB");
                field.setTipologia("AN");
                field.setTipoErroreFormale(' ');
                field.setRange("");
                field = replaceField(strRecAC, "FILLER11", "CONTO");
                field.setDescrizione("Numero C/C");
                field.setTipoErroreFormale(' ');
                field.setRange("");
                field = replaceField(strRecAC, "FILLER12", "CIN");
                field.setDescrizione("CIN");
                field.setTipoErroreFormale(' ');
                field.setRange("");
            }

            field = replaceField(strRecAC, "FILLER13", "VER_MOD_CONTROLLI");
            field.setDescrizione("Versione Modulo di Controllo A.E.");
            field = replaceField(strRecAC, "FILLER14", "DT_MOD_CONTROLLI");
            field.setDescrizione("Data Modulo di Controllo A.E.");
            field = replaceField(strRecAC, "FILLER15", "FLAG_CONTROLLATO");
            field.setDescrizione("File Controllato");
            field = replaceField(strRecAC, "FILLER16", "HASH_CODE_CONTR");
            field.setDescrizione("Firma del pacchetto di controllo");

            // Only F24Web renames FILLER17 to FILLER19 and moves the print column of DT_VERSAMENTO
            // in M/C to 170.
            if (origine == Origine.F24Web)
            {
                field = replaceField(strRecAC, "FILLER17", "PINCODE");
                field.setDescrizione("PIN-CODE");
                field = replaceField(strRecAC, "FILLER18", "HASH_CODE_AUTENTICA");
                field.setDescrizione("Firma del pacchetto di spedizione");
                field = replaceField(strRecAC, "FILLER19", "COD_APPLICAZIONE");
                field.setDescrizione("Codice Applicazione di spedizione");

                field = getStrField("MC", "DT_VERSAMENTO");
                field.setPrintX(170);
            }

            field = replaceField(strRecAC, "FILLER20", "FLAG_TRASM_ENTRATEL");
            field.setDescrizione("File trasmissibile via ENTRATEL");
            field = replaceField(strRecAC, "FILLER21", "FLAG_COMP_CONTR");
            field.setDescrizione("Flag di Compilazione/Controllo");

        }
    }

}

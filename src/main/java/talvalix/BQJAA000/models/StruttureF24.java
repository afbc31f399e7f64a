package talvalix.BQJAA000.models;
import java.util.Hashtable;
import java.util.Vector;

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

}

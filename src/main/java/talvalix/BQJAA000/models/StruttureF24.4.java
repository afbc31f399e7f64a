package talvalix.BQJAA000.models;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds one shared, lazily built layout of a fixed-width record. Each field has a name, a start
 * offset, a length and further per-field attributes. The static containers stay null until
 * loadRecV1Euro runs for the first time.
 */
public class StruttureF24 {

  /**
   * Fields in record order, so their start offsets rise with each element. This stays null until
   * the first load.
   */
  private static Vector<StrField> lstFieldsRecV1Euro = null;
  /**
   * The same field objects as the list, keyed by field name for direct lookup. This stays null
   * until the first load. After a load the map is non-null even if the load failed partway.
   */
  private static Hashtable<String, StrField> strRecV1Euro = null;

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


}

package talvalix.BQJAA000.models;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class StruttureF24 {

	// Definizioni strutture di consultazione dei dettaglio
	private static Vector<StrField> lstFieldsRecVF = null;
	private static Vector<StrField> lstFieldsRecZ0 = null;

	// Hash dei dettagli
	private static Hashtable<String,StrField> strRecVF = null;
	private static Hashtable<String,StrField> strRecZ0 = null;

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
			field = (StrField)getStrRecAC().get(NomeCampo);
		}
		else if(TipoRecord.equals("AI"))
		{
			field = (StrField)getStrRecAI().get(NomeCampo);
		}
		else if(TipoRecord.equals("MC"))
		{
			field = (StrField)getStrRecMC().get(NomeCampo);
		}
		else if(TipoRecord.equals("MI"))
		{
			field = (StrField)getStrRecMI().get(NomeCampo);
		}
		else if(TipoRecord.equals("V2"))
		{
			field = (StrField)getStrRecV2().get(NomeCampo);
		}
		else if(TipoRecord.equals("V3"))
		{
			field = (StrField)getStrRecV3().get(NomeCampo);
		}
		else if(TipoRecord.equals("V4"))
		{
			field = (StrField)getStrRecV4().get(NomeCampo);
		}
		else if(TipoRecord.equals("V5"))
		{
			field = (StrField)getStrRecV5().get(NomeCampo);
		}
		else if(TipoRecord.equals("V8"))
		{
			field = (StrField)getStrRecV8().get(NomeCampo);
		}
		else if(TipoRecord.equals("V9"))
		{
			field = (StrField)getStrRecV9().get(NomeCampo);
		}
		else if(TipoRecord.equals("VA"))
		{
			field = (StrField)getStrRecVA().get(NomeCampo);
		}
		else if(TipoRecord.equals("VB"))
		{
			field = (StrField)getStrRecVB().get(NomeCampo);
		}
		else if(TipoRecord.equals("VE"))
		{
			field = (StrField)getStrRecVE().get(NomeCampo);
		}
		else if(TipoRecord.equals("VF"))
		{
			field = (StrField)getStrRecVF().get(NomeCampo);
		}
		else if(TipoRecord.equals("Z0"))
		{
			field = (StrField)getStrRecZ0().get(NomeCampo);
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
			String k = (String) e.nextElement();
			StrField strField = (StrField)StruttureF24.getStrRecVF().get(k);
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
			String k = (String) e.nextElement();
			StrField strField = (StrField)StruttureF24.getStrRecVA().get(k);
			fieldRecVA = fieldRecVA.substring(0,strField.getInizio()) + 
						  ( (k.equals("TIPO_MOD"))?"A":getDefault(strField) ) +
						  fieldRecVA.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecVA;
	}
	
	public static String getDefaultRecV9() {
		String fieldRecV9 = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecV9().keys(); e.hasMoreElements();) {
			String k = (String) e.nextElement();
			StrField strField = (StrField)StruttureF24.getStrRecV9().get(k);
			fieldRecV9 = fieldRecV9.substring(0,strField.getInizio()) + 
						  ( (k.equals("TIPO_MOD"))?"9":getDefault(strField) ) +
						  fieldRecV9.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecV9;
	}
	
	public static String getDefaultRecVB() {
		String fieldRecVB = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecVB().keys(); e.hasMoreElements();) {
			String k = (String) e.nextElement();
			StrField strField = (StrField)StruttureF24.getStrRecVB().get(k);
			fieldRecVB = fieldRecVB.substring(0,strField.getInizio()) + 
						  ( (k.equals("TIPO_MOD"))?"B":getDefault(strField) ) +
						  fieldRecVB.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecVB;
	}
	
	public static String getDefaultRecV8() {
		String fieldRecV8 = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecV8().keys(); e.hasMoreElements();) {
			String k = (String) e.nextElement();
			StrField strField = (StrField)StruttureF24.getStrRecV8().get(k);
			fieldRecV8 = fieldRecV8.substring(0,strField.getInizio()) + 
						  ( (k.equals("TIPO_MOD"))?"8":getDefault(strField) ) +
						  fieldRecV8.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecV8;
	}
	
	public static String getDefaultRecVE() {
		String fieldRecVE = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecVE().keys(); e.hasMoreElements();) {
			String k = (String) e.nextElement();
			StrField strField = (StrField)StruttureF24.getStrRecVE().get(k);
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
			String k = (String) e.nextElement();
			StrField strField = (StrField)StruttureF24.getStrRecZ0().get(k);
			fieldRecZ = fieldRecZ.substring(0,strField.getInizio()) + 
						getDefault(strField) +
						fieldRecZ.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecZ;
	}

	public static String getDefaultRecAC() {
		String fieldRecA = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecAC().keys(); e.hasMoreElements();) {
			String k = (String) e.nextElement();
			StrField strField = (StrField)StruttureF24.getStrRecAC().get(k);
			fieldRecA = fieldRecA.substring(0,strField.getInizio()) + 
						getDefault(strField) +
						fieldRecA.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecA;
	}
	
	public static String getDefaultRecMI() {
		String fieldRecM = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecMI().keys(); e.hasMoreElements();) {
			String k = (String) e.nextElement();
			StrField strField = (StrField)StruttureF24.getStrRecMI().get(k);
			fieldRecM = fieldRecM.substring(0,strField.getInizio()) + 
						getDefault(strField) +
						fieldRecM.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecM;
	}
	
	public static String getDefaultRecAI() {
		String fieldRecA = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecAI().keys(); e.hasMoreElements();) {
			String k = (String) e.nextElement();
			StrField strField = (StrField)StruttureF24.getStrRecAI().get(k);
			fieldRecA = fieldRecA.substring(0,strField.getInizio()) + 
						getDefault(strField) +
						fieldRecA.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecA;
	}
	
	public static String getDefaultRecMC() {
		String fieldRecM = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecMC().keys(); e.hasMoreElements();) {
			String k = (String) e.nextElement();
			StrField strField = (StrField)StruttureF24.getStrRecMC().get(k);
			fieldRecM = fieldRecM.substring(0,strField.getInizio()) + 
						getDefault(strField) +
						fieldRecM.substring(strField.getInizio()+strField.getLunghezza());
		}
		return fieldRecM;
	}

	public static String getDefaultRecV3() {
		String fieldRecV3 = getSpazi(1898);
		for (Enumeration<String> e = StruttureF24.getStrRecV3().keys(); e.hasMoreElements();) {
			String k = (String) e.nextElement();
			StrField strField = (StrField)StruttureF24.getStrRecV3().get(k);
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

}

package talvalix.BQJAA000.models;
import java.util.Hashtable;
import java.util.Vector;

// Classe utilizzata per ottenere un array di Oggetti che identificano le varie sezioni dei Record
public class StruttureF24 {
	
	/**
	 * Fields in record order, which is also byte order, as built by the loaders. Null until the
	 * matching loader has run.
	 */
	private static Vector<StrField> 		lstFieldsRecMC =null;
	private static Vector<StrField> 		lstFieldsRecMI =null;

	/**
	 * Same fields keyed by NOME. A non-null map is what marks the record as already loaded.
	 */
	private static Hashtable<String,StrField> 	strRecMC =null;
	private static Hashtable<String,StrField>	strRecMI =null;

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

}

package zallavo.BQJCB102.utility;
import zallavo.BQJCB102.strutture.FileF24;
import zallavo.BQJCB102.strutture.StrErroreF24;
import java.util.Vector;
import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.Origine;
import talvalix.BQJAA000.models.StrField;
import talvalix.BQJAA000.models.StruttureF24;
import talvalix.BQJAA000.utility.Stringhe;

public class F24Controllo {
	// Flag di richiesta di annullamento della validazione.
	public static Boolean	_annulla;

	private FileF24			F24 		= null;

	private String _NumericDefault = null;
	private String _StringDefault = null;

	//---------------------------------------------------------------------------
	// Determina gli esiti finali del controllo.
	//     E': <INVOCATA INTERNAMENTE>
	//   PRE: L'oggetto inErrori deve essere inizializzato.
	//  POST: Gli esiti finali del controllo vengono determinati e incapsulati
	//        in inErrori.
	//---------------------------------------------------------------------------
	public void setEsitoFinale( Vector<StrErroreF24> inErrori )
	{
		//------------------------------------------------------------------------
		// Variabili locali.
		//------------------------------------------------------------------------
		String			msg		= "";			// Messaggio.
		// Every entry is inserted at index 0, so the header reads in reverse order of the calls
		// below. The final top of the list is: blank, code 1, OGGETTO line, TIPO line, blank, code
		// 3, blank, outcome text, blank, code 15 or 16, blank boundary, then the original entries.
		StrErroreF24	errore	= null;			// Generica istanza di un errore.

	//------------------------------------------------------------------------
	// Scrive la prima 'boundary' nei messaggi di errore.
	//------------------------------------------------------------------------
	inErrori.add( 0, new StrErroreF24('I', 0) );

	//------------------------------------------------------------------------
	// Predispone l'esito finale della validazione.
	//------------------------------------------------------------------------
	int rc = getMaxRc(inErrori);
	//------------------------------------------------------------------------
	// RC > 0: sono stati riscontrati errori o anomalie.
	//------------------------------------------------------------------------
	if( rc > 0 )
	{
		// An RC above 4 means errors that block validation (negative outcome). An RC from 1 to 4
		// means only minor anomalies, so the file is still validated.
		if( rc > 4 )
		{
			errore = new StrErroreF24( 'I', 16 );
			inErrori.add( 0, errore );
			//------------------------------------------------------------------------
			// Blank.
			//------------------------------------------------------------------------
			inErrori.add( 0, new StrErroreF24('I', 0) );
			//------------------------------------------------------------------------
			// "ESITO: Negativo."
			//------------------------------------------------------------------------
			msg = "- I controlli sul file '" + F24.getFileName() + "' hanno " +
					"riscontrato gli ERRORI, che non ne consentono la validazione " +
					"(ESITO NEGATIVO), e le anomalie non gravi di seguito riportate.";
			errore = new StrErroreF24( msg );
			inErrori.add( 0, errore );
		}
		else
		{
			errore = new StrErroreF24( 'I', 15 );
			inErrori.add( 0, errore );
			//------------------------------------------------------------------------
			// Blank.
			//------------------------------------------------------------------------
			inErrori.add( 0, new StrErroreF24('I', 0) );
			//------------------------------------------------------------------------
			// "ESITO: Positivo con riserva."
			//------------------------------------------------------------------------
			msg = "- I controlli sul file '" + F24.getFileName() + "' hanno " +
					"dato ESITO POSITIVO, pur evidenziando alcune anomalie non " +
					"gravi. Il file risulta comunque VALIDATO e pronto per la fase " +
					"di 'Predisposizione all'invio'.";
			errore = new StrErroreF24( msg );
			inErrori.add( 0, errore );
		}
	}
	else
	{
		// With RC zero or negative, the same code 15 is used as for the minor-anomaly case.
		errore = new StrErroreF24( 'I', 15 );
		inErrori.add( 0, errore );
		//------------------------------------------------------------------------
		// Blank.
		//------------------------------------------------------------------------
		inErrori.add( 0, new StrErroreF24('I', 0) );
		//------------------------------------------------------------------------
		// "ESITO: Positivo."
		//------------------------------------------------------------------------
		msg = "- I controlli sul file '" + F24.getFileName() + "' hanno " +
				"dato ESITO POSITIVO. Il file risulta quindi VALIDATO e " +
				"pronto per la fase di 'Predisposizione all'invio'.";
		errore = new StrErroreF24( msg );
		inErrori.add( 0, errore );
	}

	//------------------------------------------------------------------------
	// Blank.
	//------------------------------------------------------------------------
	inErrori.add( 0, new StrErroreF24('I', 0) );
	inErrori.add( 0, new StrErroreF24('I', 3) );
	//------------------------------------------------------------------------
	// Blank.
	//------------------------------------------------------------------------
	inErrori.add( 0, new StrErroreF24('I', 0) );

	//------------------------------------------------------------------------
	// Tipologia F24.
	//------------------------------------------------------------------------
	try
	{
		// If the origin matches none of these values, no TIPO line is added. Only a
		// CtrlSysException produces the "unknown type" line.
		if( ( F24.getFlagOrigine() == Origine.F24IntermSuCcDelVersante )
			|| ( F24.getFlagOrigine() == Origine.F24IntermSuCcDelVersante_AltreSH ) )
			inErrori.add( 0, new StrErroreF24('I', 10) );
		else if( ( F24.getFlagOrigine() == Origine.F24IntermSuProprioCc )
				 || ( F24.getFlagOrigine() == Origine.F24IntermSuProprioCc_AltreSH ) )
			inErrori.add( 0, new StrErroreF24('I', 11) );
		else if( ( F24.getFlagOrigine() == Origine.F24OnLine )
				 || ( F24.getFlagOrigine() == Origine.F24OnLine_AltreSH ) )
			inErrori.add( 0, new StrErroreF24('I', 12) );
		else if( F24.getFlagOrigine() == Origine.F24DaUnico )
			inErrori.add( 0, new StrErroreF24('I', 13) );
		else if( F24.getFlagOrigine() == Origine.F24Da730Precompilata )
			inErrori.add( 0, new StrErroreF24('I', 14) );
		else if( F24.getFlagOrigine() == Origine.F24Web )
			inErrori.add( 0, new StrErroreF24('I', 17) );
	}
	catch (CtrlSysException ne) { inErrori.add( 0, new StrErroreF24("*    TIPO: Tipologia sconosciuta.                                              *") ); }

	//------------------------------------------------------------------------
	// File elaborato.
	//------------------------------------------------------------------------
	msg = "* OGGETTO: FILE '" + F24.getFileName();
	// The prefix "* OGGETTO: FILE '" is 17 characters. A longer line is cut to 74 characters plus
	// "...", which is 77. The closing quote then makes exactly 78, so the line always ends up 80
	// characters wide.
	if( msg.length() > 74 )
		msg = msg.substring(0, 74) + "...";
	msg += "'                                                                                ";
	// For example, name "a.txt" gives 22 characters plus the quote and spaces. Cutting at 78 and
	// adding " *" yields 80, which keeps the right border aligned.
	msg = msg.substring(0, 78) + " *";
	inErrori.add( 0, new StrErroreF24(msg) );

	inErrori.add( 0, new StrErroreF24('I', 1) );
	//------------------------------------------------------------------------
	// Blank.
	//------------------------------------------------------------------------
	inErrori.add( 0, new StrErroreF24('I', 0) );

	return;

} // setEsitoFinale()


	
	//---------------------------------------------------------------------------
	// Aggiorna il flag di richiesta di annullamento.
	//     E': <PUBLIC>
	//   PRE: -
	//  POST: Il flag di richiesta di annullamento viene aggiornato.
	//---------------------------------------------------------------------------
	public static void setAnnulla( Boolean newAnnulla ) { _annulla = newAnnulla; }

	//---------------------------------------------------------------------------
	// Resetta il contenuto di un file di pagamento F24. Non viene eseguita
	// nessuna validazione dei parametri forniti in ingresso.
	// Tiene conto del TIPO file F24.
	//     E': <INVOCATA INTERNAMENTE>
	//   PRE: -
	//  POST: Il file F24 viene resettato.
	//---------------------------------------------------------------------------
	public void clear() throws CtrlSysException {
		
		// The FILLER fields are located through StruttureF24 after reset(null). The reset with the
		// file's origin is called only after all of them have been written.
		StruttureF24.reset(null);
		
		setContenutoCampo( 0, 0, "AI", "FILLER2", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER3", "" );
		// FILLER4–6 of AC are cleared only outside the intermediary flow. FILLER23 is cleared only
		// inside it.
		if(!(F24.isFlussoIntermediari()))
			setContenutoCampo( 0, 0, "AC", "FILLER4", "" );
		if(!(F24.isFlussoIntermediari()))
			setContenutoCampo( 0, 0, "AC", "FILLER5", "" );
		if(!(F24.isFlussoIntermediari()))
			setContenutoCampo( 0, 0, "AC", "FILLER6", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER7", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER8", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER9", "" );
		// For F24Web and F24DaUnico these two fields are written as "00000" rather than left
		// empty.
		if(F24.getFlagOrigine() == Origine.F24Web || F24.getFlagOrigine() == Origine.F24DaUnico){
			// Importi valorizzati a zero.
			setContenutoCampo( 0, 0, "AI", "FILLER10", "00000" );
			setContenutoCampo( 0, 0, "AI", "FILLER11", "00000" );
		}
		else{
			setContenutoCampo( 0, 0, "AI", "FILLER10", "" );
			setContenutoCampo( 0, 0, "AI", "FILLER11", "" );
        }
		
		setContenutoCampo( 0, 0, "AI", "FILLER12", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER13", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER14", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER15", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER16", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER17", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER18", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER19", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER20", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER21", "" );
		setContenutoCampo( 0, 0, "AI", "FILLER22", "" );
		if(F24.isFlussoIntermediari())
			setContenutoCampo( 0, 0, "AI", "FILLER23", "" );
		
		StruttureF24.reset(F24.getFlagOrigine());
		
		return;

	} // clear()
	

	//---------------------------------------------------------------------------
	// Imposta il nuovo contenuto di un campo sul File F24. Utilizza le StruttureF24
	// per fare il MID. Non viene eseguita nessuna validazione dei parametri forniti
	// in ingresso.
	//     E': <PRIVATE>
	//   PRE: -
	//  POST: Il valore del campo con codice NomeCampo del record TpRec viene
	//        aggiornato.
	//---------------------------------------------------------------------------
	private void setContenutoCampo(	int progInvio, int progRecV
									, String TpRec
									, String NomeCampo
									, String valore ) throws CtrlSysException
	{
		String Area				= "";				// Area del record da modificare
		int inizio				= 0;
		int fine				= 0;
		StrField strField		= null;

		//------------------------------------------------------------------------
		// La struttura del campo richiesto viene recuperata. Saranno utilizzati
		// i parametri "shiftati": 'inizio', 'fine'.
		//------------------------------------------------------------------------
		strField = StruttureF24.getStrField( TpRec, NomeCampo );
		inizio = strField.getInizio();
		// The field spans [inizio, fine). formatta always returns exactly lunghezza characters, so
		// the record length does not change after the splice.
		fine = inizio + strField.getLunghezza();

		//------------------------------------------------------------------------
		// Recupera l'area (record) dove effettuare l'update.
		//------------------------------------------------------------------------
		if( TpRec.charAt(0) == 'A' )
			Area = F24.getRecA();
		else if( TpRec.charAt(0) == 'M' )
			Area = F24.getPagamento(progInvio).getRecM();
		else if( TpRec.charAt(0) == 'V' )
			Area = F24.getPagamento(progInvio).getRecV(progRecV);
		else if( TpRec.charAt(0) == 'Z' )
			Area = F24.getRecZ();
		else
			throw new CtrlSysException(
				"F24Controllo.setContenutoCampo(): Tipo Record '" + TpRec
				+ "' non previsto." );

		//------------------------------------------------------------------------
		// Modifica l'area del record.
		//------------------------------------------------------------------------
		Area = Area.substring( 0, inizio )
			+ formatta( strField, valore )
			+ Area.substring( fine );

		//------------------------------------------------------------------------
		// Riscrive l'area del record modificata.
		//------------------------------------------------------------------------
		if( TpRec.charAt(0) == 'A' )
			F24.setRecA( Area );
		else if( TpRec.charAt(0) == 'M' )
			F24.getPagamento(progInvio).setRecM( Area );
		else if( TpRec.charAt(0) == 'V' )
			F24.getPagamento(progInvio).setRecV( progRecV, Area );
		else if( TpRec.charAt(0) == 'Z' )
			F24.setRecZ( Area );

		return;

	} // setContenutoCampo()
	

	//---------------------------------------------------------------------------
	// Formatta una stringa con il valore di input, in funzione della struttura
	// del campo F24, passata attraverso l'oggetto 'StrField'.
	//     E': <PRIVATE>
	//   PRE: -
	//  POST: La stringa di input viene formattata.
	//---------------------------------------------------------------------------
	private String formatta( StrField fld, String valore ) throws CtrlSysException {

		String outValore = "";
		
		if( fld.getTipologia().equalsIgnoreCase("AN") ) {		// 'alfanumerico'
			
			// CONTO keeps its leading and trailing spaces. Every other alphanumeric field is
			// trimmed before padding.
			if( fld.getCodice().equalsIgnoreCase("CONTO") )
				outValore = valore + getStringDefault();
			else
				outValore = valore.trim() + getStringDefault();
			// The value is space-padded on the right and cut to exactly lunghezza, so a longer
			// value is truncated on the right. An empty value gives a field of all spaces.
			outValore = outValore.substring(0, fld.getLunghezza());
			
		}
		else if( fld.getTipologia().equalsIgnoreCase("NF") ) {	// 'numerico_float'
			
			outValore = Stringhe.rimuoviFormato(valore.trim());
			outValore = Stringhe.formattaEuro(outValore);
			// Rimuove il dot divisore delle migliaia.
			if( outValore.length() > fld.getLunghezza() )
				outValore = outValore.replaceAll("[.]", "");
			outValore += getStringDefault();
			outValore = outValore.substring(0, fld.getLunghezza());
			
		}
		else if( fld.getTipologia().equalsIgnoreCase("NU") ) {	// 'numerico_unif'
			
			// The value is left-padded with zeros and only the rightmost lunghezza characters are
			// kept. With lunghezza 5, "42" becomes "00042", and "1234567" loses its leading digits
			// to become "34567".
			outValore = getNumericDefault() + valore;
			outValore = outValore.substring(outValore.length() - fld.getLunghezza());
			
		}
		else {
			throw new CtrlSysException("Formato '" + fld.getTipologia() + "' non previsto.");
		}

		return outValore;

	} // formatta()

	//---------------------------------------------------------------------------
	// Stringa di default (INTERA) per la formattazione dei campi numerici.
	//---------------------------------------------------------------------------
	private String getNumericDefault()
	{
		if( _NumericDefault != null )
			return _NumericDefault;

		_NumericDefault = "";
		_StringDefault = "";
		// Both defaults are built together, each 100 × 20 = 2000 characters long. Fields longer
		// than 2000 characters would make the substring calls in formatta fail.
		for( int i = 0; i < 100; i++ )
		{
			_NumericDefault += "00000000000000000000";
			_StringDefault += "                    ";
		}

		return _NumericDefault;

	} // getNumericDefault()


	//---------------------------------------------------------------------------
	// Stringa di default (INTERA) per la formattazione dei campi alfanumerici.
	//---------------------------------------------------------------------------
	private String getStringDefault()
	{
		// _StringDefault is filled only as a side effect of getNumericDefault.
		if( _StringDefault == null )
			getNumericDefault();

		return _StringDefault;

	} // getStringDefault()

	
	// [50][51][60][72][74] coobbligato versante obbligatorio
	public static boolean isCoobbligatoVersante(String codiceIdentificativo)
	{
		// The brackets stop partial codes such as "5" or "0" from matching inside "50". A null
		// code becomes "[null]" and returns false.
		return "[50][51][60][72][74]".indexOf("[" + codiceIdentificativo + "]") > -1;

	} // isCoobbligatoVersante()

} // F24Controllo

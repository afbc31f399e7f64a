package zallavo.BQJCB102.utility;

import zallavo.BQJCB102.main.CtrlFile;

import java.util.Hashtable;

public class ChkErrori {
	/**
	 * Stays null until the first getListaErrori call fills it, and after that the same table is
	 * reused.
	 */
	private static Hashtable<String, String> listaErrori = null;

	/**
	 * These letters match the first character of the codes. No code starting with S is in the
	 * table, so every S code gets the placeholder.
	 */
	public static final char tipoINFO = 'I';
	public static final char tipoWARNING = 'W';
	public static final char tipoERROR = 'E';
	public static final char tipoSYSTEM = 'S';

	/**
	 * "E999" gives "'ERRORE GRAVE'", "E777" gives "Errore 'E777' - non codificato.", and "I777"
	 * gives null. A null code fails in Hashtable.get, and an empty code fails in charAt(0).
	 */
	public static String getDescrizione(String codice) {
		String msg = getListaErrori().get(codice);
		if (msg == null && codice.charAt(0) != tipoINFO) // Evita di stampare - 'Errore non codificato.' - se è di tipo
															// 'INFO'
			msg = "Errore '" + codice + "' - non codificato.";
		return msg;
	}

	private static Hashtable<String, String> getListaErrori() {
		if (listaErrori == null) {
			listaErrori = new Hashtable<String, String>();

			// MESSAGGI - Tipo: I
			listaErrori.put("I000",
					"********************************************************************************");
			// The description is read only once, when the table is built, so later changes to it
			// are not shown.
			listaErrori.put("I001", "*             " + CtrlFile.descrizione() + "            *");
			listaErrori.put("I002",
					"+=> CONTROLLI GENERALI SUL FILE <==============================================+");
			listaErrori.put("I003",
					"*                         ESITO FINALE DEI CONTROLLI                           *");
			listaErrori.put("I004", "");
			listaErrori
					.put("I005",
							"+===> CONTROLLO PAGAMENTO : ESITO POSITIVO <===================================+");
			listaErrori
					.put("I006",
							"+===> CONTROLLO PAGAMENTO : CONTENENTE ERRORI GRAVI <==========================+");
			listaErrori.put("I007",
					"                                        -                                       ");
			listaErrori.put("I008",
					"*    TIPO: Flusso CBI, con addebito sui rispettivi c/c dei contribuenti.       *");
			listaErrori.put("I009",
					"*    TIPO: Flusso CBI, con addebito sul conto dell'intermediario.              *");
			listaErrori.put("I010",
					"*    TIPO: Flusso con addebito sui rispettivi c/c dei contribuenti.            *");
			listaErrori.put("I011",
					"*    TIPO: Flusso con addebito sul conto dell'intermediario.                   *");
			listaErrori.put("I012",
					"*    TIPO: Modello F24 telematico inviato dal contribuente o dal suo rappr.leg.*");
			listaErrori.put("I013",
					"*    TIPO: Modello F24 telematico generato dalla dichiarazione UNICO.          *");
			listaErrori.put("I014",
					"*    TIPO: Modello F24 telematico generato dal Modello 730 Precompilato.       *");
			listaErrori.put("I015",
					"*=================> ESITO DEI CONTROLLI : VALIDAZIONE OK! <====================*");
			listaErrori.put("I016",
					"*=============> ESITO DEI CONTROLLI : RILEVATI ERRORI BLOCCANTI <==============*");
			listaErrori.put("I017",
					"*    TIPO: Modello F24 telematico generato via WEB.                            *");
			listaErrori.put("I999",
					"********************* !!! ELABORAZIONE INTERROTTA !!! **************************");

			// MESSAGGI - Tipo: W
			listaErrori.put("W001", "'DATA PRECEDENTE ALLA DATA ODIERNA'");
			// Several W texts repeat the E texts for the same number. Only the leading letter
			// tells a warning from an error.
			listaErrori.put("W002", "'VALORE FORMALMENTE ERRATO'");
			listaErrori.put("W003", "'DATO NON VALORIZZABILE'");
			listaErrori.put("W004", "'DATO OBBLIGATORIO'");
			listaErrori.put("W005", "'VALORE NON ATTESO'");
			listaErrori.put("W010", "'SUPERA DI OLTRE 180 GIORNI LA DATA ODIERNA'.");
			listaErrori.put("W012", "'COMPENSAZIONE SOPRA IL LIMITE'");

			// MESSAGGI - Tipo: E
			listaErrori.put("E001", "'RECORD FUORI SEQUENZA'");
			listaErrori.put("E002", "'VALORE FORMALMENTE ERRATO'");
			listaErrori.put("E003", "'DATO NON VALORIZZABILE'");
			listaErrori.put("E004", "'DATO OBBLIGATORIO'");
			listaErrori.put("E005", "'VALORE NON ATTESO'");
			listaErrori.put("E006", "'DATO INCONGRUENTE CON IL COGNOME DEL SOGGETTO'");
			listaErrori.put("E007", "'DATO INCONGRUENTE CON IL NOME DEL SOGGETTO'");
			listaErrori.put("E008", "'DATO INCONGRUENTE CON LA DATA DI NASCITA DEL SOGGETTO'");
			listaErrori.put("E009", "'DATO INCONGRUENTE CON IL SESSO DEL SOGGETTO'");
			listaErrori.put("E010", "'PRESENZA DI CARATTERI NON AMMESSI'");
			listaErrori.put("E011", "'IMPORTI IN ALTERNATIVA'");
			listaErrori.put("E012", "'COMPENSAZIONE SOPRA IL LIMITE'");
			listaErrori.put("E013", "'CODICE UFFICIO e/o CODICE ATTO GIA' UTILIZZATI NELLA SEZIONE ERARIO'");

			// MESSAGGI - Tipo: E
			listaErrori.put("E999", "'ERRORE GRAVE'");

		}
		return listaErrori;
	}

}

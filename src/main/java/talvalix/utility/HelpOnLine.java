package talvalix.utility;

import zallavo.BQJCB102.utility.F24Printer;

/**
 * Apertura dei documenti della guida in linea con il programma che il sistema associa al loro tipo.
 */
public class HelpOnLine {

	/**
	 * Apre il file locale indicato tramite F24Printer.showDocument e ne restituisce il codice: quello
	 * d'uscita del programma avviato, -1111 se l'avvio fallisce, -2222 se l'attesa e' interrotta.
	 */
	public static int showDocument(String docName) {
		// The return codes come unchanged from F24Printer.showDocument, which is always called
		// here with true.
		return F24Printer.showDocument(docName, true);
	}
}

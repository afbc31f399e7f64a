import zallavo.BQJCB102.utility.F24Printer;
import zallavo.BQJCB102.utility.FactoryF24;

/**
 * Esempio: stampa in PDF (una copia) i modelli F24 del file indicato; se il file non risulta
 * controllato il PDF porta la scritta FAC-SIMILE.
 */
public class StampaPdf {

	public static void main(String[] args) throws Exception {
		String nomeFile = (args.length > 0) ? args[0] : "F24.txt";
		String nomePdf = (args.length > 1) ? args[1] : "F24.pdf";

		FactoryF24 f24 = new FactoryF24(nomeFile);
		new F24Printer(f24).creaFilePdf(nomePdf, 1, false);
		// isControllato is read after printing; the same state decides whether the PDF carries
		// FAC-SIMILE.
		System.out.println("Creato '" + nomePdf + "'" + (f24.isControllato() ? "." : " (FAC-SIMILE, file non controllato)."));
	}
}

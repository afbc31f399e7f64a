import java.io.File;
import java.util.Date;

import talvalix.BQJAA000.utility.ListaPDF;
import talvalix.utility.Context;

/**
 * Esempio: inizializza il contesto dell'applicazione F24OnLine e mostra i documenti PDF della
 * cartella indicata sulla riga di comando (la corrente se manca); "Apri" apre quello scelto.
 */
public class EsempioContesto {

	public static void main(String[] args) {
		Context.initialize("F24OnLine", "F24 On Line", "5.0.8", new Date(), "Talvalix/F24");
		System.out.println("Cartella di lavoro: " + Context.getRootPath());

		// ListaPDF unisce cartella e nome del file senza separatore
		String cartella = new File(args.length > 0 ? args[0] : ".").getAbsolutePath() + File.separator;
		ListaPDF lista = new ListaPDF(null, "Documenti PDF", true, cartella);
		System.out.println("Ultimo documento aperto: " + lista.showAndGetFileName());
		// ListaPDF opens a Swing window, and the event thread would keep the JVM running without
		// an explicit exit.
		System.exit(0);
	}
}

package talvalix.utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/** Prepara il processo di test per il Context: file di configurazione e cartella di lavoro in una cartella temporanea. */
public class ContestoDiProva {

	/**
	 * Porta java.io.tmpdir (dove il Context tiene ApplicazioniTalvalix.cfg) nella cartella data e
	 * simula un runtime "Java(TM)", il solo su cui il Context risolve la cartella di lavoro; crea
	 * la cartella "lavoro" e, se applId non e' null, la registra come sua cartella ("applId.path").
	 */
	public static File prepara(File tmp, String applId) throws IOException {
		// System properties are JVM-wide, so every later Context call in this process uses this
		// folder.
		System.setProperty("java.io.tmpdir", tmp.getPath());
		System.setProperty("java.runtime.name", "Java(TM) SE Runtime Environment");
		File radice = new File(tmp, "lavoro");
		radice.mkdir();
		if (applId != null) {
			Properties p = new Properties();
			p.setProperty(applId + ".path", radice.getPath());
			// Written only when applId is given; with null no file is written here, and the folder
			// has to come from another source.
			FileOutputStream out = new FileOutputStream(new File(tmp, "ApplicazioniTalvalix.cfg"));
			p.store(out, null);
			out.close();
		}
		return radice;
	}

	/** legge il file di configurazione del Context */
	public static Properties configurazione(File tmp) throws IOException {
		Properties p = new Properties();
		java.io.FileInputStream in = new java.io.FileInputStream(new File(tmp, "ApplicazioniTalvalix.cfg"));
		p.load(in);
		in.close();
		return p;
	}
}

/*
 * Runs Context outside Windows: the working folder comes from the configuration file under the
 * temporary folder, persistent properties are stored there, resources are looked up in the working
 * folder first, and subfolders are created under it. inizializza runs once for the class, so every
 * test shares the same Context state and root folder.
 */
package talvalix.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Context fuori da Windows: cartella di lavoro, proprieta' persistenti, risorse, sottocartelle. */
public class ContextTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Folder created by ContestoDiProva.prepara and registered only for ALTRA; tests build their
	 * expected paths from it.
	 */
	private static File radice;

	/** Solo ALTRA, che condivide la cartella Talvalix/F24, ha gia' una cartella di lavoro registrata. */
	@BeforeClass
	public static void inizializza() throws Exception {
		radice = ContestoDiProva.prepara(tmp.getRoot(), "ALTRA");
		// ALTRA goes into the catalogue before initialize, so PROVA, which names the same
		// Talvalix/F24 folder, takes its root from ALTRA's registered path, as the first test
		// asserts.
		CatalogoApplicazioni.addApplication(new Application("ALTRA", "Talvalix/F24", "Altra", "2.0", new Date()));
		Context.initialize("PROVA", "Prova", "1.0", new Date(), "Talvalix/F24");
	}

	@Test
	public void initializeRisolveLaCartellaEdAnnotaLApplicazione() throws Exception {
		assertEquals(radice.getPath(), Context.getRootPath());
		assertEquals("PROVA", Context.getMainApplication().applId);
		// initialize also records PROVA's path, title, version and installed flag in
		// ApplicazioniTalvalix.cfg, each key prefixed with "PROVA.".
		Properties cfg = ContestoDiProva.configurazione(tmp.getRoot());
		assertEquals(radice.getPath(), cfg.getProperty("PROVA.path"));
		assertEquals("Prova", cfg.getProperty("PROVA.title"));
		assertEquals("1.0", cfg.getProperty("PROVA.version"));
		assertEquals("TRUE", cfg.getProperty("PROVA.installed"));
	}

	@Test
	public void proprietaPersistenti() throws Exception {
		Context.setPersistentProperty("PROVA", "colore", "blu");
		assertEquals("blu", Context.getPersistentProperty("PROVA", "colore"));
		// Each property is stored as "applId.name" and written to the file at once, so a fresh
		// read of the file already sees it.
		assertEquals("blu", ContestoDiProva.configurazione(tmp.getRoot()).getProperty("PROVA.colore"));
		// un valore vuoto toglie la chiave
		Context.setPersistentProperty("PROVA", "colore", "");
		assertNull(ContestoDiProva.configurazione(tmp.getRoot()).getProperty("PROVA.colore"));
	}

	@Test
	public void risorsePrimaNellaCartellaDiLavoro() throws Exception {
		File locale = new File(radice, "talvalix/utility/unknown.png");
		locale.getParentFile().mkdirs();
		// Copying the class-path image into the working folder gives a local file with the same
		// name, which getResource then prefers.
		Files.copy(Context.getResourceAsStream("talvalix/utility/unknown.png"), locale.toPath());
		assertEquals(locale.toURI().toURL(), Context.getResource("talvalix/utility/unknown.png"));
		assertEquals(16, Context.getIcon("talvalix/utility/unknown.png").getIconWidth());
		// Once the local copy is deleted, lookup falls back to the class loader.
		locale.delete();
		// senza il file vale la risorsa del class path
		assertEquals(ContextTest.class.getClassLoader().getResource("talvalix/utility/unknown.png"), Context.getResource("talvalix/utility/unknown.png"));
		// un'immagine che non c'e' da' l'icona sconosciuta
		assertEquals(16, Context.getIcon("non/esiste.gif").getIconWidth());
	}

	@Test
	public void makeSubFolders() {
		// makeSubFolders normalises the array in place: "dati/archivio" gains a leading slash and
		// "/stampe/" loses its trailing one, and each folder is created under the root.
		String[] cartelle = {"dati/archivio", "/stampe/"};
		Context.makeSubFolders(cartelle);
		assertArrayEquals(new String[] {"/dati/archivio", "/stampe"}, cartelle);
		assertTrue(new File(radice, "dati/archivio").isDirectory());
		assertTrue(new File(radice, "stampe").isDirectory());
	}
}

/*
 * Serves the tables from d1_f24tabellone in an in-memory H2 database reached through the JNDI
 * factory, runs CtrlFile on the example file, and checks the outcome before and after deleting one
 * tax code. The factory and URL system properties are set in caricaTabelle, before any table is
 * read.
 */
package zallavo.BQJCB102.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.h2.tools.RunScript;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import zallavo.BQJCB102.config.Lista;
import zallavo.BQJCB102.config.ListaTributiErario;
import zallavo.BQJCB102.main.CtrlFile;
import zallavo.BQJCB102.main.CtrlFileTest;

/**
 * Le tabelle lette da d1_f24tabellone, in un H2 in memoria servito dal contesto JNDI di stubs/.
 * La modalita' e' fissata una volta per JVM: surefire avvia ogni classe di test in una JVM nuova.
 */
public class CfgOracleReaderTest {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the setup connection closes, so
	 * the JNDI connections and the DELETE see the loaded rows.
	 */
	static final String URL = "jdbc:h2:mem:f24;DB_CLOSE_DELAY=-1";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void caricaTabelle() throws Exception {
		System.setProperty("java.naming.factory.initial", "f24.jndi.H2InitialContextFactory");
		System.setProperty("f24.jdbc.url", URL);
		try (Connection c = DriverManager.getConnection(URL)) {
			// The table definition runs first, then the script that fills it.
			RunScript.execute(c, new FileReader("src/main/resources/sql/d1_f24tabellone.sql"));
			RunScript.execute(c, new FileReader("src/main/resources/sql/carica_tabelle.sql"));
		}
	}

	private String controlla() throws Exception {
		File dgn = new File(tmp.getRoot(), "F24.dgn");
		CtrlFile.main(new String[] { "examples/F24.txt", dgn.getPath() });
		return CtrlFileTest.leggi(dgn);
	}

	@Test
	public void tabelleDalDatabase() throws Exception {
		// Lista must report database mode here, or the later deletion would have no effect on the
		// check.
		assertTrue(Lista.isFromOracle());
		assertTrue(controlla().contains("hanno dato ESITO POSITIVO"));
		assertEquals(CtrlFile.esitoOK, CtrlFile.getEsito());

		try (Connection c = DriverManager.getConnection(URL);
				PreparedStatement s = c.prepareStatement("DELETE FROM d1_f24tabellone WHERE d1_key_ark = ? AND d1_record LIKE ?")) {
			s.setString(1, "TRIBERARIO");
			s.setString(2, "4001;%");
			assertEquals(1, s.executeUpdate());
		}
		// Refresh makes the Erario list reread the database, so the check now treats 4001 as
		// unknown.
		ListaTributiErario.refresh();
		assertTrue(controlla().contains("E_R1_C1#4001#indicare un codice valido."));
		assertEquals(CtrlFile.esitoNOK, CtrlFile.getEsito());
	}
}

/*
 * Reads the distributed .cfg tables from the class path, and checks that a tampered or malformed
 * Regioni.cfg makes ListaRegioni throw an IOException with a specific message. usaRegioni swaps
 * the thread's context class loader so that files in the temporary folder take precedence over the
 * class path. ripristina restores the saved loader and refreshes, so the next test reads the
 * distributed table again.
 */
package zallavo.BQJCB102.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.zip.CRC32;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Le tabelle .cfg: lette dal class path, rifiutate se alterate o malformate. */
public class ListaTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Captured when the test instance is created, before usaRegioni replaces it.
	 */
	private final ClassLoader originale = Thread.currentThread().getContextClassLoader();

	@After
	public void ripristina() {
		Thread.currentThread().setContextClassLoader(originale);
		// Drops the table read through the test loader, so the next lookup goes through the
		// restored one.
		ListaRegioni.refresh();
	}

	/** Serve Resources/Regioni.cfg dalla cartella temporanea, il resto dal class path. */
	private void usaRegioni(byte[] contenuto) throws IOException {
		File dir = tmp.newFolder("Resources");
		Files.write(new File(dir, "Regioni.cfg").toPath(), contenuto);
		Thread.currentThread().setContextClassLoader(new ClassLoader(originale) {
			public URL getResource(String nome) {
				File f = new File(tmp.getRoot(), nome);
				try {
					// Resource names are tried as paths under the temporary root, and anything not
					// found there goes to the original loader.
					return f.exists() ? f.toURI().toURL() : super.getResource(nome);
				} catch (MalformedURLException e) {
					return null;
				}
			}
		});
		// Refresh makes the next lookup read the substituted file instead of a table already
		// loaded.
		ListaRegioni.refresh();
	}

	/**
	 * Returns the message of the IOException raised by the first lookup, and fails the test if the
	 * table is accepted.
	 */
	private static String messaggio() {
		try {
			ListaRegioni.getRegione("08");
			fail("tabella accettata");
			return null;
		} catch (IOException e) {
			return e.getMessage();
		}
	}

	@Test
	public void tabellaDistribuita() throws Exception {
		assertEquals("LAZIO", ListaRegioni.getRegione("08").getDescrizione());
		assertEquals("000001", ListaRegioni.getVersione());
		// Code 4001 appears in getVTributiPF and not in getVTributiPNF.
		assertTrue(ListaTributiErario.getVTributiPF().stream().anyMatch(i -> i.getItemDescr().startsWith("4001")));
		assertFalse(ListaTributiErario.getVTributiPNF().stream().anyMatch(i -> i.getItemDescr().startsWith("4001")));
	}

	@Test
	public void tabellaAlterata() throws Exception {
		// Reading and writing in windows-1252 keeps every other byte unchanged, so the signature
		// in the header no longer matches the altered data.
		String testo = new String(originale.getResourceAsStream("Resources/Regioni.cfg").readAllBytes(), "windows-1252");
		usaRegioni(testo.replace("LAZIO", "LAZIA").getBytes("windows-1252"));
		assertTrue(messaggio().contains("risulta alterato"));
	}

	@Test
	public void rigaMalformata() throws Exception {
		String dati = "08;LAZIO\r\n99\r\n";
		CRC32 crc = new CRC32();
		// The CRC is taken over the header with eight blanks where the signature goes, followed by
		// the data, and is printed as eight uppercase hex digits. The signature therefore checks
		// out, and only the row "99", which lacks its second field, is wrong.
		crc.update(("[VERSIONE=000001] [DATA=01/12/2026] [FIRMA=        ]\r\n" + dati).getBytes("windows-1252"));
		String firma = String.format("%08X", crc.getValue());
		usaRegioni(("[VERSIONE=000001] [DATA=01/12/2026] [FIRMA=" + firma + "]\r\n" + dati).getBytes("windows-1252"));
		assertEquals("Formato del file 'Regioni.cfg' non valido.", messaggio());
	}
}

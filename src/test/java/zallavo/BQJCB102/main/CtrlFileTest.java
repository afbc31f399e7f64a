package zallavo.BQJCB102.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** CtrlFile avviato come dal README: file di input, file dei diagnostici. */
public class CtrlFileTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static String leggi(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), Charset.forName("windows-1252"));
	}

	@Test
	public void fileInesistente() throws Exception {
		File in = new File(tmp.getRoot(), "manca.txt");
		File dgn = new File(tmp.getRoot(), "manca.dgn");
		CtrlFile.main(new String[] { in.getPath(), dgn.getPath() });
		assertEquals(CtrlFile.esitoNOK, CtrlFile.getEsito());
		assertTrue(leggi(dgn).contains("File telematico '" + in.getPath() + "' non Trovato."));
	}
}

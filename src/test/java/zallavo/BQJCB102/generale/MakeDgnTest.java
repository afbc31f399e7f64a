/*
 * Runs MakeDgn.main on diagnostic files and reads the .wri it writes next to each one. The inputs
 * are a diagnostic CtrlFile produced from a valid F24, files with an unrecognised or outdated
 * first line, a missing file, and two errors in one section. Every file is read and written as
 * windows-1252.
 */
package zallavo.BQJCB102.generale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import zallavo.BQJCB102.main.CtrlFile;
import zallavo.BQJCB102.utility.F24DiProva;

/** MakeDgn avviato come dal README: dal file dei diagnostici (.dgn) il file stampabile (.wri) accanto. */
public class MakeDgnTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final Charset CP1252 = Charset.forName("windows-1252");

	private String wri(File dgn) throws Exception {
		MakeDgn.main(new String[] { dgn.getPath() });
		// Only the trailing "dgn" is replaced, so "F24.dgn" becomes "F24.wri".
		File wri = new File(dgn.getPath().replaceAll("dgn$", "wri"));
		// Null means MakeDgn wrote no output, as happens for a missing input.
		return wri.exists() ? new String(Files.readAllBytes(wri.toPath()), CP1252) : null;
	}

	@Test
	public void diagnosticoDiCtrlFile() throws Exception {
		File f24 = tmp.newFile("F24.txt");
		F24DiProva.componi().getF24().salva(f24.getPath());
		File dgn = new File(tmp.getRoot(), "F24.dgn");
		// CtrlFile checks the saved F24 and writes the diagnostic that MakeDgn then turns into the
		// .wri.
		CtrlFile.main(new String[] { f24.getPath(), dgn.getPath() });
		String wri = wri(dgn);
		assertTrue(wri.contains("ESITO DEI CONTROLLI : VALIDAZIONE OK!"));
	}

	@Test
	public void fileNonDiagnostici() throws Exception {
		File dgn = tmp.newFile("F24.dgn");
		// The first line decides: this one is refused as not a diagnostic, and the next, with
		// version 1.0.0, as incompatible.
		Files.write(dgn.toPath(), "A              F24A0\r\n".getBytes(CP1252));
		assertTrue(wri(dgn).contains("* Il file selezionato non è un diagnostico F24."));

		Files.write(dgn.toPath(), "  F24A0 v.1.0.0 del 01-01-2000\r\n".getBytes(CP1252));
		assertTrue(wri(dgn).contains("* Il file selezionato non è compatibile alla presente versione del software"));

		assertNull(wri(new File(tmp.getRoot(), "manca.dgn"))); // file inesistente: nessun .wri
	}

	@Test
	public void erroriDellaStessaSezione() throws Exception {
		File dgn = tmp.newFile("F24.dgn");
		// Both error rows carry the same section fields, so the section title must be printed
		// once, and splitting on it yields exactly two pieces.
		String errori = "  F24A0 v.5.0.8 del 03-09-2019\r\n"
				+ "§E#5#VA#0#1#1#0#DT_VERSAMENTO#16122026#indicare la stessa data#\r\n"
				+ "§E#5#VA#0#1#1#0#SALDO#1.860,50#riportare il saldo#\r\n\r\n";
		Files.write(dgn.toPath(), errori.getBytes(CP1252));
		String wri = wri(dgn);
		// The whole .wri is the assertion message, so a failure shows the output.
		assertEquals(wri, 2, wri.split("SEZIONE - ESTREMI DEL VERSAMENTO").length);
		assertTrue(wri.contains("riportare il saldo"));
	}
}

/*
 * Runs CtrlFile.main on input files and reads back the diagnostic it writes, then checks the
 * outcome through getEsito, the summary and the main exception. Most cases start from
 * examples/F24.txt, change one record through controlla, and expect a specific error line. The
 * outcome is read through static getters right after each run, because they report the run just
 * made.
 */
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

	public static String leggi(File f) throws Exception {
		// All files are decoded as windows-1252, so accented letters in messages compare
		// correctly.
		return new String(Files.readAllBytes(f.toPath()), Charset.forName("windows-1252"));
	}

	@Test
	public void fileInesistente() throws Exception {
		// The input is never created; CtrlFile still writes a diagnostic that reports it and sets
		// the outcome to NOK.
		File in = new File(tmp.getRoot(), "manca.txt");
		File dgn = new File(tmp.getRoot(), "manca.dgn");
		CtrlFile.main(new String[] { in.getPath(), dgn.getPath() });
		assertEquals(CtrlFile.esitoNOK, CtrlFile.getEsito());
		assertTrue(leggi(dgn).contains("File telematico '" + in.getPath() + "' non Trovato."));
	}

	/**
	 * The path is relative, so the tests have to run from the project root.
	 */
	static final File ESEMPIO = new File("examples/F24.txt");

	/** I record del file d'esempio, senza CRLF. */
	public static String[] record() throws Exception {
		// Splitting on CRLF drops the terminators, and controlla puts them back.
		return leggi(ESEMPIO).split("\r\n");
	}

	/** Scrive i record, ciascuno chiuso da CRLF, e ci lancia CtrlFile; ritorna il diagnostico. */
	String controlla(String nome, String... rec) throws Exception {
		File in = tmp.newFile(nome + ".txt");
		File dgn = new File(tmp.getRoot(), nome + ".dgn");
		// Every record, including the last, ends with CRLF.
		Files.write(in.toPath(), (String.join("\r\n", rec) + "\r\n").getBytes("windows-1252"));
		CtrlFile.main(new String[] { in.getPath(), dgn.getPath() });
		return leggi(dgn);
	}

	@Test
	public void esempioCorretto() throws Exception {
		File dgn = new File(tmp.getRoot(), "F24.dgn");
		CtrlFile.main(new String[] { ESEMPIO.getPath(), dgn.getPath() });
		// The main exception is the assertion message, so a failure shows why the example was
		// refused.
		assertEquals(CtrlFile.getMainException(), CtrlFile.esitoOK, CtrlFile.getEsito());
		assertTrue(leggi(dgn).contains("hanno dato ESITO POSITIVO"));
		assertTrue(CtrlFile.restituisciRiepilogo().contains("di EURO 1.860,50"));
		assertTrue(CtrlFile.restituisciRiepilogo().contains("risulta formalmente corretto"));
	}

	@Test
	public void unErrorePerCopia() throws Exception {
		String[] r = record();
		String[] tributo = r.clone();
		// Only the first "4001 " in record 2 changes, to a code that does not exist, which is
		// reported on field E_R1_C1.
		tributo[2] = tributo[2].replaceFirst("4001 ", "4999 ");
		assertTrue(controlla("tributo", tributo).contains("E_R1_C1#4999#indicare un codice valido."));
		assertEquals(CtrlFile.esitoNOK, CtrlFile.getEsito());

		String[] cf = r.clone();
		// The tax code appears in records 1 and 2; both get the same wrong check character, so the
		// two stay consistent and only the checksum fails.
		cf[1] = cf[1].replace("RSSMRA85T10H501O", "RSBRNH94O96S196Z");
		cf[2] = cf[2].replace("RSSMRA85T10H501O", "RSBRNH94O96S196Z");
		assertTrue(controlla("cf", cf).contains("#CONTR_CF#RSBRNH94O96S196Z#"));
		assertEquals(CtrlFile.esitoNOK, CtrlFile.getEsito());

		String[] domenica = r.clone();
		// 13-12-2026 falls on a Sunday, so the date is refused as a non-working day.
		domenica[1] = domenica[1].replace("16-12-2026", "13-12-2026");
		assertTrue(controlla("domenica", domenica).contains("#DT_VERSAMENTO#13-12-2026#indicare un giorno lavorativo#"));
		assertEquals(CtrlFile.esitoNOK, CtrlFile.getEsito());

		String[] saldo = r.clone();
		// The line read 2025 followed by 000000000125000, the year and the debit set in
		// F24DiProva; raising the debit by one cent leaves the stated total of 1.250,00 unequal to
		// the sum of the debits.
		saldo[2] = saldo[2].replaceFirst("2025000000000125000", "2025000000000125001");
		String dgn = controlla("saldo", saldo);
		assertTrue(dgn.contains("#E_TO_DE#1.250,00#riportare la SOMMA degli IMPORTI A DEBITO"));
		assertTrue(dgn.contains("ESITO NEGATIVO"));
		assertEquals(CtrlFile.esitoNOK, CtrlFile.getEsito());
	}

	@Test
	public void unSoloPagamentoPerOrigine() throws Exception {
		String[] r = record();
		// Records 1 and 2 are repeated to form a second payment, which FLAG_ORIGINE '1' does not
		// allow.
		String[] due = { r[0], r[1], r[2], r[1], r[2], r[3] };
		assertTrue(controlla("due", due).contains("Non è possibile inviare piu' di un pagamento"));
		assertTrue(CtrlFile.getMainException().contains("(Record M) con la presente tipologia di file (FLAG_ORIGINE='1')"));
		assertEquals(CtrlFile.esitoNOK, CtrlFile.getEsito());
	}
}

/*
 * Exercises F24Printer two ways: main, which dumps the records of a saved F24 file to a text file,
 * and creaFilePdf, which draws the model pages to a PDF that is read back with PdfTextExtractor.
 * Each test builds its payment from F24DiProva. The PDF carries a FAC-SIMILE mark unless
 * getF24Corretto has been called on the factory first.
 */
package zallavo.BQJCB102.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import talvalix.BQJAA000.models.CtrlSysException;

/** F24Printer: il dump dei record (main, come dal README) e il PDF dei modelli (creaFilePdf). */
public class F24PrinterTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String salva() throws Exception {
		File f = tmp.newFile("F24.txt");
		F24DiProva.componi().getF24().salva(f.getPath());
		return f.getPath();
	}

	/**
	 * The arguments are input path, output path, then any extras; the result is null when main
	 * wrote no output file.
	 */
	private String dump(String in, String... altri) throws Exception {
		File out = new File(tmp.getRoot(), "F24.prn");
		String[] args = new String[altri.length + 2];
		args[0] = in;
		args[1] = out.getPath();
		System.arraycopy(altri, 0, args, 2, altri.length);
		F24Printer.main(args);
		return out.exists() ? new String(Files.readAllBytes(out.toPath()), Charset.forName("windows-1252")) : null;
	}

	private static String testo(File pdf) throws Exception {
		PdfReader reader = new PdfReader(pdf.getPath());
		StringBuilder sb = new StringBuilder();
		// PdfReader numbers pages from 1, so the loop runs up to and including getNumberOfPages.
		for (int p = 1; p <= reader.getNumberOfPages(); p++)
			sb.append(new PdfTextExtractor(reader).getTextFromPage(p)).append('\n');
		return sb.toString();
	}

	@Test
	public void dumpRecordA() throws Exception {
		// The extra argument "0" selects the A header record, and "1" selects the first payment
		// with its M and V records.
		String prn = dump(salva(), "0");
		assertTrue(prn.contains("(record di tipo A)"));
		assertTrue(prn.contains("-> Valore = <RSSMRA85T10H501O>"));
	}

	@Test
	public void dumpPagamento() throws Exception {
		String prn = dump(salva(), "1");
		assertTrue(prn.contains("relativi al record di tipo M"));
		assertTrue(prn.contains("relativi al record di tipo V"));
		// The 1.250,00 debit appears as its fifteen-digit field in cents.
		assertTrue(prn.contains("<000000000125000>"));
	}

	@Test
	public void dumpSenzaDati() throws Exception {
		String in = salva();
		// Without the payment number main writes no file; with payment 2, which the one-payment
		// file lacks, it writes an empty one.
		assertNull(dump(in, new String[0])); // manca il numero di pagamento
		assertEquals("", dump(in, "2"));              // pagamento non presente nel file
	}

	@Test
	public void pdfControllato() throws Exception {
		FactoryF24 fact = F24DiProva.componi();
		// Running the checks first is what removes the FAC-SIMILE mark.
		fact.getF24Corretto();
		File pdf = new File(tmp.getRoot(), "F24.pdf");
		new F24Printer(fact).creaFilePdf(pdf.getPath(), 1, false);
		String testo = testo(pdf);
		// The extracted text shows the amount as "1.250 00", with a space where the comma would
		// be.
		assertTrue(testo.contains("1.250 00"));
		assertFalse(testo.contains("FAC-SIMILE"));
	}

	@Test
	public void pdfNonControllato() throws Exception {
		File pdf = new File(tmp.getRoot(), "F24.pdf");
		new F24Printer(F24DiProva.componi()).creaFilePdf(pdf.getPath(), 1, false);
		String testo = testo(pdf);
		assertTrue(testo.contains("1.250 00"));
		assertTrue(testo.contains("FAC-SIMILE"));
	}

	@Test
	public void pdfCopieENome() throws Exception {
		F24Printer printer = new F24Printer(F24DiProva.componi());
		File pdf = new File(tmp.getRoot(), "F24.PDF");
		printer.creaFilePdf(pdf.getPath(), 3, false);
		// Three copies give three pages, one per copy; the upper-case .PDF name is accepted.
		assertEquals(3, new PdfReader(pdf.getPath()).getNumberOfPages());
		try {
			// A name that does not end in .pdf is refused with a CtrlSysException.
			printer.creaFilePdf(new File(tmp.getRoot(), "F24.txt").getPath(), 1, false);
			fail();
		} catch (CtrlSysException e) {
			assertEquals("Nome del documento PDF da creare non valido.", e.getMessage());
		}
	}
}

/*
 * Tests the F24 factory from composition through checking, signing, saving and rereading, and also
 * the CtrlFile command line. CtrlFile keeps its outcome in static state, so each test reads
 * getEsito only after its own main call. Fixed-width files are 1900-byte records, and some tests
 * alter bytes at fixed offsets. One test swaps the thread's context class loader and restores it
 * in a finally block, because the tribute lists are refreshed from it.
 */
package zallavo.BQJCB102.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.Origine;
import zallavo.BQJCB102.config.ListaTributiAccise;
import zallavo.BQJCB102.config.ListaTributiErario;
import zallavo.BQJCB102.main.CtrlFile;
import zallavo.BQJCB102.main.CtrlFileTest;
import zallavo.BQJCB102.strutture.DatiF24;
import zallavo.BQJCB102.strutture.DatiPagamento;
import zallavo.BQJCB102.strutture.FileF24;
import zallavo.BQJCB102.strutture.RigaAccise;
import zallavo.BQJCB102.strutture.RigaErario;

/** Comporre, controllare, firmare e marcare un file F24. */
public class FactoryF24Test {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void componiFirmaSalvaRileggi() throws Exception {
		// getF24Corretto must run before firma, because signing a file that has not been checked
		// is rejected.
		FactoryF24 f24 = new FactoryF24(F24DiProva.dati("4001"));
		f24.getF24Corretto();
		f24.firma();
		assertTrue(f24.isFirmato());
		File file = new File(tmp.getRoot(), "F24.txt");
		f24.getF24().salva(file.getPath());
		// Four records of 1900 bytes each make 7600 bytes.
		assertEquals(4 * 1900, file.length());
		assertEquals(f24.getStringa(), CtrlFileTest.leggi(file));

		FactoryF24 letto = new FactoryF24(file.getPath());
		assertTrue(letto.isControllato());
		// Payments are indexed from 1; the test data holds a single payment.
		DatiPagamento pagamento = letto.getDatiF24().getPagamento(1);
		assertEquals("RSSMRA85T10H501O", pagamento.getContribuente().getCodiceFiscale());
		// The balance is in cents: 125000 is 1.250,00 euro, which the summary prints.
		assertEquals(125000, pagamento.getSaldoFinale());
		assertEquals("4001", ((RigaErario) pagamento.getRigheF24().firstElement()).getCodTributo());
		assertEquals(CtrlFile.esitoOK, esito(file));
		assertTrue(letto.getRiepilogo().contains("di EURO 1.250,00"));
		assertEquals(0, F24Controllo.getMaxRc(letto.getErrori()));
	}

	/**
	 * Only the input and diagnostic paths are passed, so no marked copy is written.
	 */
	private int esito(File f) {
		CtrlFile.main(new String[] { f.getPath(), new File(tmp.getRoot(), "x.dgn").getPath() });
		return CtrlFile.getEsito();
	}

	@Test
	public void copiaMarcataDaCtrlFile() throws Exception {
		File marcato = new File(tmp.getRoot(), "marcato.txt");
		// The third argument names the marked copy that is written when the check succeeds.
		CtrlFile.main(new String[] { "examples/F24.txt", new File(tmp.getRoot(), "F24.dgn").getPath(), marcato.getPath() });
		assertEquals(CtrlFile.esitoOK, CtrlFile.getEsito());
		byte[] b = Files.readAllBytes(marcato.toPath());
		assertEquals("0", new String(b, 1673, 1));
		// The marked copy carries, at a fixed place in the first record, the checker's version and
		// date followed by "1".
		assertEquals(CtrlFile.ApplVers + CtrlFile.ApplData + "1", new String(b, 1697, 15));
		assertTrue(new FactoryF24(marcato.getPath()).isControllato());

		// la corsa seguente, senza il terzo argomento, lascia com'e' il file d'ingresso
		File copia = tmp.newFile("copia.txt");
		byte[] esempio = Files.readAllBytes(new File("examples/F24.txt").toPath());
		Files.write(copia.toPath(), esempio);
		assertEquals(CtrlFile.esitoOK, esito(copia));
		assertArrayEquals(esempio, Files.readAllBytes(copia.toPath()));

		RandomAccessFile raf = new RandomAccessFile(marcato, "rw");
		// Changing one byte of the third record of the marked copy makes its mark fail on reread.
		raf.seek(1900 * 2 + 110);
		raf.write('9');
		raf.close();
		assertFalse(new FactoryF24(marcato.getPath()).isControllato());
	}

	@Test
	public void fileErratoSenzaCopia() throws Exception {
		File in = tmp.newFile("errato.txt");
		Files.write(in.toPath(), Files.readAllBytes(new File("examples/F24.txt").toPath()));
		RandomAccessFile raf = new RandomAccessFile(in, "rw");
		// Writing "4999", the tribute that makes composition fail with grave errors, into the
		// third record makes the check return NOK.
		raf.seek(1900 * 2 + 104);
		raf.writeBytes("4999");
		raf.close();
		File marcato = new File(tmp.getRoot(), "marcato.txt");
		CtrlFile.main(new String[] { in.getPath(), new File(tmp.getRoot(), "e.dgn").getPath(), marcato.getPath() });
		assertEquals(CtrlFile.esitoNOK, CtrlFile.getEsito());
		assertFalse(marcato.exists());
	}

	/** Un flusso che, come quelli di rete, da' i dati a pezzi piu' corti di un record. */
	@Test
	public void fileDaUnFlussoAPezzi() throws Exception {
		byte[] esempio = Files.readAllBytes(new File("examples/F24.txt").toPath());
		// Each read returns at most 1000 bytes, fewer than one 1900-byte record, and available()
		// reports 0, so FileF24 must keep reading until each record is full.
		InputStream aPezzi = new ByteArrayInputStream(esempio) {
			public synchronized int read(byte[] b, int off, int len) {
				return super.read(b, off, Math.min(len, 1000));
			}
			public synchronized int available() {
				return 0;
			}
		};
		// The fourth record is the Z record.
		assertEquals(CtrlFileTest.record()[3], new FileF24(aPezzi).getRecZ());
	}

	/** Senza le tabelle dei tributi le righe Erario e Accise si rileggono comunque, con i loro importi. */
	@Test
	public void righeLetteSenzaTabelleDeiTributi() throws Exception {
		DatiF24 dati = F24DiProva.dati("4001");
		DatiPagamento pagamento = dati.getPagamento(1);
		pagamento.setTipoModello("B");
		RigaAccise accisa = new RigaAccise();
		accisa.setCodEnte("D");
		accisa.setSiglaProv("RM");
		accisa.setCodTributo("2840");
		accisa.setIdentificativo("RM00012");
		accisa.setPeriodoRif("102026");
		accisa.setDebito("000000000010000");
		pagamento.addRiga(accisa);
		// 125000 from the Erario row plus 10000 from the excise row gives 135000.
		pagamento.setSaldoFinale(135000);
		File file = new File(tmp.getRoot(), "accise.txt");
		new FactoryF24(dati).getF24().salva(file.getPath());

		ClassLoader originale = Thread.currentThread().getContextClassLoader();
		// Resources whose names contain TributiErario or TributiAccise are hidden, so the
		// refreshed lists load with no tables.
		Thread.currentThread().setContextClassLoader(new ClassLoader(originale) {
			public URL getResource(String nome) {
				return nome.contains("TributiErario") || nome.contains("TributiAccise") ? null : super.getResource(nome);
			}
		});
		try {
			ListaTributiErario.refresh();
			ListaTributiAccise.refresh();
			DatiPagamento letto = new FactoryF24(file.getPath()).getDatiF24().getPagamento(1);
			assertEquals(2, letto.getRigheF24().size());
			assertEquals("000000000125000", ((RigaErario) letto.getRigheF24().get(0)).getDebito());
			RigaAccise accisaLetta = (RigaAccise) letto.getRigheF24().get(1);
			assertEquals("102026", accisaLetta.getPeriodoRif());
			assertEquals("000000000010000", accisaLetta.getDebito());
		} finally {
			// The loader is restored before the second refresh so that later tests get the real
			// tables back.
			Thread.currentThread().setContextClassLoader(originale);
			ListaTributiErario.refresh();
			ListaTributiAccise.refresh();
		}
	}

	/**
	 * fail() throws AssertionError, which is not an Exception, so an accepted step fails the test;
	 * a rejected step passes only if its message contains the expected text.
	 */
	private static void rifiuta(String atteso, Passo passo) {
		try {
			passo.esegui();
			fail("accettato: " + atteso);
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains(atteso));
		}
	}

	/**
	 * Unlike Runnable, this lets lambdas throw checked exceptions.
	 */
	interface Passo {
		void esegui() throws Exception;
	}

	@Test
	public void errori() throws Exception {
		rifiuta("Non è possibile firmare un file non controllato", () -> new FactoryF24(F24DiProva.dati("4001")).firma());
		rifiuta("Il file contiene errori di tipo grave!", () -> new FactoryF24(F24DiProva.dati("4999")).getF24Corretto());
		rifiuta("FLAG ORIGINE non valida", () -> new DatiF24().setFlagOrigine(Origine.F24IntermSuProprioCc_AltreSH));

		String[] r = CtrlFileTest.record();
		File senzaV = tmp.newFile("senzaV.txt");
		// The third record is left out, which the reader reports as a missing V record.
		Files.write(senzaV.toPath(), (r[0] + "\r\n" + r[1] + "\r\n" + r[3] + "\r\n").getBytes("windows-1252"));
		rifiuta("(RECORD V assente)", () -> new FactoryF24(senzaV.getPath()));
	}
}

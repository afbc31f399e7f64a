/*
 * Two JUnit tests of DBAnagInterm that use files in a temporary folder. The first fills an
 * archive, saves it, reopens it and checks fields, grids, the tree and that a removal persists.
 * The second checks the messages for a wrong file extension, an unknown field and an unknown code.
 * It also checks that a failed formal check stops salva and leaves no file behind.
 */
package talvalix.BQJAA000.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import javax.swing.tree.TreeModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Archivio degli intermediari: creato, riempito, salvato e riaperto; poi gli errori controllati. */
public class DBAnagIntermTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void archivioSalvatoERiaperto() throws Exception {
		String nome = new File(tmp.getRoot(), "interm.DB").getPath();
		DBAnagInterm db = new DBAnagInterm();
		// addAnagrafica works before apri; opening a file that does not yet exist then gives the
		// OPENED state.
		db.addAnagrafica("RSSMRA85T10H501O"); // senza apri: un archivio nuovo
		assertTrue(db.isFound("RSSMRA85T10H501O"));
		db.apri(nome);
		assertEquals(DBAnagInterm.OPENED, db.getStato());

		// The code is added again after apri. The count of 2 after reopening shows it is stored
		// only once.
		db.addAnagrafica("RSSMRA85T10H501O");
		db.setContenutoCampo("RSSMRA85T10H501O", "INTERM_CF", "RSSMRA85T10H501O");
		db.setContenutoCampo("RSSMRA85T10H501O", "INTERM_COGN", "ROSSI");
		db.setContenutoCampo("RSSMRA85T10H501O", "INTERM_NOME", "MARIO");
		db.setContenutoCampo("RSSMRA85T10H501O", "INTERM_SESSO", "M");
		db.setContenutoCampo("RSSMRA85T10H501O", "INTERM_DT_NASC", "10121985");
		// This code is never passed to addAnagrafica, yet setting its fields is enough for it to
		// be saved.
		db.setContenutoCampo("12345678903", "INTERM_CF", "12345678903");
		db.setContenutoCampo("12345678903", "INTERM_DENOM", "ACME SRL");
		db.setContenutoCampo("12345678903", "SELEZIONATO", "ADD_TO_GRID");
		db.setSelezionato("12345678903");
		assertEquals("", db.salva());
		assertEquals(DBAnagInterm.SAVED, db.getStato());

		DBAnagInterm letto = new DBAnagInterm();
		letto.apri(nome);
		assertEquals(2, letto.getNumCF());
		assertEquals("12345678903", letto.getSelezionato());
		// The surname needs trim() when read back, while the 8-character birth date compares
		// exactly.
		assertEquals("ROSSI", letto.getContenutoCampo("RSSMRA85T10H501O", "INTERM_COGN").trim());
		assertEquals("10121985", letto.getContenutoCampo("RSSMRA85T10H501O", "INTERM_DT_NASC"));
		// Column 1 of the person grid joins surname and name with a space; the non-person grid
		// shows the company name.
		assertEquals("ROSSI MARIO", letto.getModelloXGriglia(DBAnagInterm.GRID_TYPE_SELECT_PF).getValueAt(0, 1));
		assertEquals("ACME SRL", letto.getModelloXGriglia(DBAnagInterm.GRID_TYPE_SELECT_PNF).getValueAt(0, 1));
		TreeModel albero = letto.getModello();
		// Child 1 of the root is the non-person branch, and the label of the selected code ends
		// with " (Predefinito)".
		Object pnf = albero.getChild(albero.getRoot(), 1);
		assertEquals("12345678903 (Predefinito)", albero.getChild(pnf, 1).toString());

		letto.removeAgagrafica("RSSMRA85T10H501O");
		assertEquals("", letto.salva());
		// Reopening the same instance reloads it from the file.
		letto.apri(nome);
		assertEquals(1, letto.getNumCF());
		assertFalse(letto.isFound("RSSMRA85T10H501O"));
	}

	@Test
	public void errori() throws Exception {
		DBAnagInterm db = new DBAnagInterm();
		try {
			// Only the extension is wrong here; the expected message is copied exactly, spelling
			// included.
			db.apri(new File(tmp.getRoot(), "interm.txt").getPath());
			fail();
		} catch (Exception e) {
			assertEquals("Aprertura DB Anagrafiche: Tipo file non congruente.", e.getMessage());
		}

		db.apri(new File(tmp.getRoot(), "interm.DB").getPath());
		db.addAnagrafica("RSSMRA85T10H501O");
		try {
			db.setContenutoCampo("RSSMRA85T10H501O", "INTERM_PIPPO", "X");
			fail();
		} catch (Exception e) {
			assertEquals("DBAnagrafiche: Campo 'INTERM_PIPPO' sconosciuto.", e.getMessage());
		}
		try {
			db.getContenutoCampo("BNCLRA90A41F205I", "INTERM_COGN");
			fail();
		} catch (Exception e) {
			assertEquals("Codice Fiscale 'BNCLRA90A41F205I' non trovato.", e.getMessage());
		}

		// sesso fuori dai valori ammessi: il controllo formale ferma il salvataggio
		db.setContenutoCampo("RSSMRA85T10H501O", "INTERM_SESSO", "X");
		assertFalse(db.controlla());
		assertTrue(db.salva().startsWith("1Errore durante il controllo formale"));
		// The failed save never wrote the file, because it did not exist before.
		assertFalse(new File(tmp.getRoot(), "interm.DB").exists());
	}
}

/*
 * Tests the archive that pairs relations with anagraphic records, first through a save and a
 * reload, then through the errors it raises. The first test seeds a PNF record on disk, adds two
 * relations that share one PF contributor, saves, and reloads into a new instance. It then checks
 * the lookups, the tree and the two table models, and removes both relations. The second test
 * checks each rejection and the state left behind afterwards.
 */
package zallavo.BQJCB102.strutture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.tree.TreeModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Archivio delle relazioni e delle anagrafiche: caricato, arricchito, salvato e ricaricato; poi gli errori controllati. */
public class DatiAnagraficiTest {

	/**
	 * PF data as one semicolon-separated line; the errors test turns its single ";RM;ROMA;" into
	 * ";XX;ROMA;", so only the birth province becomes invalid.
	 */
	static final String ROSSI = "ROSSI;MARIO;M;10121985;ROMA;RM;ROMA;RM;VIA CANTÙ 1;00100;;;";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void archivioSalvatoERicaricato() throws Exception {
		File file = tmp.newFile("versanti.dat");
		// The file already holds one windows-1252 line with CRLF, which the reloaded archive must
		// still expose as the ACME SRL record next to the new data.
		Files.write(file.toPath(), ("01412345678903     ;ACME SRL;MILANO;MI;VIA DANTE 2;20121;MILANO;MI;VIA DANTE 2;20121;;;\r\n")
				.getBytes(Charset.forName("windows-1252")));
		DatiAnagrafici dati = new DatiAnagrafici(file.getPath());
		AnagPF versante = new AnagPF("RSSMRA85T10H501O", ROSSI);
		// The second field of the relation value is the contributor's fiscal code and must equal
		// the code of the AnagPF passed with it.
		dati.addRelazione(new Relazione("BNCLRA90A41F205I", "2;RSSMRA85T10H501O"), versante);
		dati.addRelazione(new Relazione("12345678903", "1;RSSMRA85T10H501O"), versante);
		// assertSame proves that this lookup returns the very object that was added, not a copy.
		assertSame(versante, dati.getAnagraficaVersante("12345678903", "1"));
		dati.salva();

		DatiAnagrafici letti = new DatiAnagrafici(file.getPath());
		assertEquals("RSSMRA85T10H501O", letti.getRelazione("BNCLRA90A41F205I", "2").getCfVersante());
		// The raw data line comes back unchanged after the save and reload.
		assertEquals(ROSSI, letti.getAnagraficaVersante("12345678903", "1").getDati());
		assertEquals("ACME SRL", ((AnagPNF) letti.getAnagrafica("12345678903")).getDenominazione());
		TreeModel albero = letti.getModello();
		// Both the PF relation (type 2) and the PNF relation (type 1) appear as tree labels made
		// of the fiscal code followed by the type's description.
		assertEquals("BNCLRA90A41F205I (Genitore o Tutore)", albero.getChild(albero.getChild(albero.getRoot(), 0), 1).toString());
		assertEquals("12345678903 (Rappr. Legale / Socio Amm.)", albero.getChild(albero.getChild(albero.getRoot(), 1), 1).toString());
		assertEquals("ROSSI MARIO", letti.getModelAnagPF().getValueAt(0, 1));
		assertEquals("ACME SRL", letti.getModelAnagPNF().getValueAt(0, 1));

		// l'anagrafica del versante se ne va con l'ultima relazione che la usa
		letti.removeRelazione("12345678903", "1");
		letti.removeRelazione("BNCLRA90A41F205I", "2");
		// Once both relations are removed, the PF record is no longer found either.
		assertNull(letti.getAnagrafica("RSSMRA85T10H501O"));
		letti.salva();
		// A fresh load proves that the removal reached the file.
		assertNull(new DatiAnagrafici(file.getPath()).getRelazione("BNCLRA90A41F205I", "2"));
	}

	@Test
	public void errori() throws Exception {
		try {
			// fail() throws AssertionError, which is not an Exception, so it escapes the catch and
			// fails the test.
			new DatiAnagrafici("");
			fail();
		} catch (Exception e) {
			assertEquals("Il nome del file è obbligatorio.", e.getMessage());
		}

		// The file does not exist yet, and the constructor accepts that.
		DatiAnagrafici dati = new DatiAnagrafici(new File(tmp.getRoot(), "versanti.dat").getPath());
		AnagPF versante = new AnagPF("RSSMRA85T10H501O", ROSSI);
		verifica(dati, new Relazione("BNCLRA90A41F205I", "2;VRDGPP70M05F839Y"), versante,
				"Anagrafica non congruente con la relazione.");
		verifica(dati, new Relazione("BNCLRA90A41F205X", "2;RSSMRA85T10H501O"), versante,
				"Codice Fiscale del contribuente PF formalmente errato.");
		// Type 1 is rejected when the relation's own code is a 16-character PF code.
		verifica(dati, new Relazione("BNCLRA90A41F205I", "1;RSSMRA85T10H501O"), versante,
				"Tipologia del versante '1' valore non ammesso.");
		verifica(dati, new Relazione("12345678901", "1;RSSMRA85T10H501O"), versante,
				"Codice Fiscale del contribuente PNF formalmente errato.");
		// anagrafica rifiutata: la relazione appena aggiunta viene tolta
		verifica(dati, new Relazione("BNCLRA90A41F205I", "2;RSSMRA85T10H501O"),
				new AnagPF("RSSMRA85T10H501O", ROSSI.replace(";RM;ROMA;", ";XX;ROMA;")),
				"Provincia di Nascita del soggetto PF 'RSSMRA85T10H501O', valore non ammesso.");
		// Adding a relation whose record is rejected leaves no relation behind.
		assertNull(dati.getRelazione("BNCLRA90A41F205I", "2"));
		// anagrafica rifiutata su una relazione gia' presente: resta quella di prima
		dati.addRelazione(new Relazione("BNCLRA90A41F205I", "2;RSSMRA85T10H501O"), versante);
		verifica(dati, new Relazione("BNCLRA90A41F205I", "2;VRDGPP70M05F839Y"),
				new AnagPF("VRDGPP70M05F839Y", ROSSI),
				"Codice Fiscale 'VRDGPP70M05F839Y' non congruente con il Cognome 'ROSSI'.");
		// When the rejected record replaces an existing relation, the previous contributor stays.
		assertEquals("RSSMRA85T10H501O", dati.getRelazione("BNCLRA90A41F205I", "2").getCfVersante());

		// salvataggio non riuscito: le modifiche restano da salvare
		tmp.newFolder("versanti.dat.tmp");
		dati.salva();
		// A failed save leaves the changes pending.
		assertTrue(dati.isAnyChange());

		try {
			DatiAnagrafici.checkAnagrafica(new AnagPF("RSSMRA85T10H501X", ROSSI));
			fail();
		} catch (Exception e) {
			assertEquals("Codice Fiscale 'RSSMRA85T10H501X' del soggetto PF, formalmente errato.", e.getMessage());
		}
		try {
			DatiAnagrafici.checkAgarafica(new AnagPNF("12345678901", "ACME SRL;MILANO;MI;VIA DANTE 2;20121;MILANO;MI;VIA DANTE 2;20121;;;"));
			fail();
		} catch (Exception e) {
			assertEquals("Codice Fiscale '12345678901' del soggetto PNF, formalmente errato.", e.getMessage());
		}
	}

	/**
	 * Because AssertionError is not caught, a call that is accepted fails the test with the
	 * expected message.
	 */
	private static void verifica(DatiAnagrafici dati, Relazione rel, AnagPF versante, String messaggio) {
		try {
			dati.addRelazione(rel, versante);
			fail(messaggio);
		} catch (Exception e) {
			assertEquals(messaggio, e.getMessage());
		}
	}
}

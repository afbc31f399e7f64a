/*
 * Works in a folder given as the first argument, or the current one if none is given. It writes
 * Versanti.dat with two relations that point to one taxpayer record, saves it, and rereads it
 * through a new DatiAnagrafici to print each relation. It then fills Intermediari.DB with one
 * person and one company, marks the person as the default and saves. If salva returns any text,
 * the error is printed and the run stops. Otherwise a new DBAnagInterm reopens the file and prints
 * the rows of the person and non-person grids.
 */
import java.io.File;

import talvalix.BQJAA000.models.DBAnagInterm;
import zallavo.BQJCB102.strutture.AnagPF;
import zallavo.BQJCB102.strutture.DatiAnagrafici;
import zallavo.BQJCB102.strutture.Relazione;

/**
 * Esempio: crea nella cartella indicata l'archivio dei versanti e quello degli intermediari,
 * li riempie, li salva, li riapre e stampa quanto riletto.
 */
public class EsempioArchivi {

	public static void main(String[] args) throws Exception {
		File cartella = new File((args.length > 0) ? args[0] : ".");

		// Archivio delle relazioni contribuente/versante e delle anagrafiche
		String versanti = new File(cartella, "Versanti.dat").getPath();
		DatiAnagrafici dati = new DatiAnagrafici(versanti);
		AnagPF rossi = new AnagPF("RSSMRA85T10H501O",
				"ROSSI;MARIO;M;10121985;ROMA;RM;ROMA;RM;VIA APPIA NUOVA 10;00183;0612345678;;");
		// The type after the code ("2" here, "1" for the 11-digit code) is the same value passed
		// as the second key in the lookups below.
		dati.addRelazione(new Relazione("BNCLRA90A41F205I", "2;RSSMRA85T10H501O"), rossi);
		dati.addRelazione(new Relazione("12345678903", "1;RSSMRA85T10H501O"), rossi);
		dati.salva();

		// A new instance reads the file again, so the printout shows what was saved and not what
		// is still in memory.
		dati = new DatiAnagrafici(versanti);
		System.out.println("Versanti (" + versanti + "):");
		for (String[] r : new String[][] { { "BNCLRA90A41F205I", "2" }, { "12345678903", "1" } }) {
			System.out.println("  " + dati.getRelazione(r[0], r[1]) + " -> "
					+ dati.getAnagraficaVersante(r[0], r[1]).getDati());
		}

		// Archivio degli intermediari
		String interm = new File(cartella, "Intermediari.DB").getPath();
		DBAnagInterm db = new DBAnagInterm();
		db.apri(interm);
		db.setContenutoCampo("VRDGPP70M05F839Y", "INTERM_CF", "VRDGPP70M05F839Y");
		db.setContenutoCampo("VRDGPP70M05F839Y", "INTERM_COGN", "VERDI");
		db.setContenutoCampo("VRDGPP70M05F839Y", "INTERM_NOME", "GIUSEPPE");
		db.setContenutoCampo("VRDGPP70M05F839Y", "INTERM_SESSO", "M");
		db.setContenutoCampo("VRDGPP70M05F839Y", "INTERM_DT_NASC", "05081970");
		db.setContenutoCampo("12345678903", "INTERM_CF", "12345678903");
		db.setContenutoCampo("12345678903", "INTERM_DENOM", "STUDIO ASSOCIATO ALFA");
		db.setSelezionato("VRDGPP70M05F839Y");
		// An empty result means success. Otherwise the message starts with a status character,
		// which substring(1) drops before printing.
		String esito = db.salva();
		if (esito.length() > 0) {
			System.out.println("Salvataggio intermediari non riuscito: " + esito.substring(1));
			return;
		}

		// A new instance again, so the default code and the grid rows come from the saved file.
		db = new DBAnagInterm();
		db.apri(interm);
		System.out.println("Intermediari (" + interm + "), predefinito " + db.getSelezionato() + ":");
		for (int tipo : new int[] { DBAnagInterm.GRID_TYPE_SELECT_PF, DBAnagInterm.GRID_TYPE_SELECT_PNF }) {
			for (int r = 0; r < db.getModelloXGriglia(tipo).getRowCount(); r++) {
				System.out.println("  " + db.getModelloXGriglia(tipo).getItemRow(r).getValori());
			}
		}
	}
}

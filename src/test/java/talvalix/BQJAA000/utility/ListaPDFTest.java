/*
 * Fills a help folder with two PDFs and one text file, opens a ListaPDF dialog on it, and checks
 * both the names listed and the name returned after pressing Open. It builds real Swing
 * components, so it needs a display.
 */
package talvalix.BQJAA000.utility;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.Date;

import javax.swing.JList;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import talvalix.utility.Application;
import talvalix.utility.ContestoDiProva;
import talvalix.utility.Context;

/** ListaPDF (su un display, qui Xvfb): elenca i PDF di una cartella della guida e apre quello scelto. */
public class ListaPDFTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void elencaEApre() throws Exception {
		ContestoDiProva.prepara(tmp.getRoot(), "F24OnLine");
		Context.initialize(new Application("F24OnLine", "1.0", new Date()));
		File help = tmp.newFolder("Help");
		new File(help, "01_Guida_Utente.pdf").createNewFile();
		new File(help, "Manuale.PDF").createNewFile();
		// The text file checks that only PDFs are listed, whatever the case of the extension,
		// since Manuale.PDF still shows up.
		new File(help, "note.txt").createNewFile();

		ListaPDF dlg = new ListaPDF(null, "Guide", false, help.getPath() + File.separator);
		JList lista = dlg.getList();
		// The entries are sorted before the comparison, so the test does not depend on the order
		// in which the folder is read.
		String[] voci = new String[lista.getModel().getSize()];
		for (int i = 0; i < voci.length; i++) voci[i] = (String) lista.getModel().getElementAt(i);
		Arrays.sort(voci);
		// nelle cartelle della guida il prefisso "01_" e gli underscore spariscono
		assertEquals(Arrays.asList("Guida Utente", "Manuale.PDF"), Arrays.asList(voci));

		// Selection goes by the displayed text; "Manuale.PDF" is shown unchanged because it has no
		// prefix or underscores to strip.
		lista.setSelectedValue("Manuale.PDF", false);
		dlg.getButOpen().doClick();
		// After Open, showAndGetFileName gives back the chosen entry as it appears in the list.
		assertEquals("Manuale.PDF", dlg.showAndGetFileName());
		dlg.closeDialog();
	}
}

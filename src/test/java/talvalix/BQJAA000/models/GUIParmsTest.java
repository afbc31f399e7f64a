/*
 * Writes a GUI.ini under the working folder registered for F24OnLine, then checks that
 * GUIParms.refresh applies its well-formed entries and skips the malformed ones. The order
 * matters: ContestoDiProva.prepara must run before Context.initialize, because initialize reads
 * the working folder from the configuration that prepara writes.
 */
package talvalix.BQJAA000.models;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.FileWriter;
import java.util.Date;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import talvalix.utility.Application;
import talvalix.utility.ContestoDiProva;
import talvalix.utility.Context;

/** GUIParms prende colori e caratteri dal GUI.ini della cartella di lavoro. */
public class GUIParmsTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void refreshLeggeGuiIni() throws Exception {
		File radice = ContestoDiProva.prepara(tmp.getRoot(), "F24OnLine");
		Context.initialize(new Application("F24OnLine", "1.0", new Date()));
		File ini = new File(radice, "F24Prog/Resources/GUI.ini");
		ini.getParentFile().mkdirs();
		FileWriter w = new FileWriter(ini);
		// A font type of 2 is expected to come back as Font.ITALIC, as the btnFont assertion
		// shows.
		w.write("APPL_BKG_COLOR=1,2,3\nBTN_FONT_NAME=Dialog\nBTN_FONT_TYPE=2\nBTN_FONT_SIZE=11\n");
		// voci malformate: restano i valori di prima
		w.write("LBL_FONT_COLOR=1,2\nTXT_FONT_NAME=Dialog\nTXT_FONT_SIZE=12\n");
		w.close();

		GUIParms.refresh();
		assertEquals(new Color(1, 2, 3), GUIParms.ApplBackground);
		assertEquals(new Font("Dialog", Font.ITALIC, 11), GUIParms.btnFont);
		// The colour has only two components, and the text font has no TXT_FONT_TYPE, so GUIParms
		// keeps the dark red and the bold serif 14 it held before refresh.
		assertEquals(new Color(150, 0, 0), GUIParms.lblForeground);
		assertEquals(new Font("serif", Font.BOLD, 14), GUIParms.txtFont);
	}
}

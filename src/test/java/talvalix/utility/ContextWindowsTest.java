/*
 * Sets os.name to a Windows value, so Context reads the working folder from the registry through
 * RegUtil and uses the registry to tie a file extension to an icon. prepara is called with null,
 * which writes no configuration entry, so the root path can only come from the registry value
 * written in inizializza.
 */
package talvalix.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Context su Windows, con il registro dello stand-in RegUtil. */
public class ContextWindowsTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static File radice;

	/** La cartella di lavoro e' solo nel registro. */
	@BeforeClass
	public static void inizializza() throws Exception {
		// Must be set before initialize, which picks the Windows branch from this property.
		System.setProperty("os.name", "Windows 10");
		radice = ContestoDiProva.prepara(tmp.getRoot(), null);
		Application appl = new Application("PROVA", "1.0", new Date());
		// The value is written under the application's own registry key and value name before
		// initialize reads it; initialize then copies it into the configuration file, as the first
		// test checks.
		Context.setWindowsRegistryValue(-2147483646, appl.winRegPathRegKey, appl.winRegPathVarName, radice.getPath());
		Context.initialize(appl);
	}

	@Test
	public void initializeRisolveLaCartellaDalRegistro() throws Exception {
		assertEquals(radice.getPath(), Context.getRootPath());
		assertEquals(radice.getPath(), ContestoDiProva.configurazione(tmp.getRoot()).getProperty("PROVA.path"));
	}

	@Test
	public void iconaDeiFileNelRegistro() throws Exception {
		File icona = new File(radice, "icone/f24.ico");
		icona.getParentFile().mkdir();
		icona.createNewFile();
		// Maps ".f24" to the class "F24.FILE", gives that class the description, and sets its
		// DefaultIcon to the icon's full path under the root.
		Context.setFilesIcon("F24", "Modello F24", "icone/f24.ico");
		assertEquals("F24.FILE", Context.getWindowsRegistryValue(Integer.MIN_VALUE, ".f24", ""));
		assertEquals("Modello F24", Context.getWindowsRegistryValue(Integer.MIN_VALUE, "F24.FILE", ""));
		assertEquals(icona.getPath(), Context.getWindowsRegistryValue(Integer.MIN_VALUE, "F24.FILE\\DefaultIcon", ""));

		// tolti i valori, le chiavi rimaste vuote se ne vanno
		Context.removeFilesIcon(".f24");
		assertNull(Context.getWindowsRegistryValue(Integer.MIN_VALUE, ".f24", ""));
		// The status from RegOpenKey shows that F24.FILE, emptied by the removal, no longer opens.
		assertEquals(2, RegUtil.RegOpenKey(Integer.MIN_VALUE, "F24.FILE", 983103)[1]);
		// removeFilesIcon also deletes the icon file itself.
		assertFalse(icona.exists());
	}
}

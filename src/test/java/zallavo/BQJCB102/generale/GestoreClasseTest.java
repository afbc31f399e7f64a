/*
 * Checks, for model F24A0, the record length and owning class name that GestoreClasse returns for
 * functions D, C and V.
 */
package zallavo.BQJCB102.generale;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** GestoreClasse: lunghezza dei record e classe che li gestisce per il modello F24A0. */
public class GestoreClasseTest {

	@Test
	public void funzioniGestite() {
		GestoreClasse d = new GestoreClasse("F24A0", "D");
		GestoreClasse c = new GestoreClasse("F24A0", "C");
		GestoreClasse v = new GestoreClasse("F24A0", "V");
		assertEquals(102, d.getLunghezza());
		assertEquals("zallavo.BQJCB102.generale.MakeDgn", d.getOwner());
		assertEquals(1900, c.getLunghezza());
		assertEquals("zallavo.BQJCB102.main.CtrlFile", c.getOwner());
		assertEquals(82, v.getLunghezza());
		assertEquals("zallavo.BQJCB102.utility.F24Printer", v.getOwner());
	}

	@Test
	public void funzioneSconosciuta() {
		// An unknown function gives length 0 and an empty owner, not an exception.
		GestoreClasse x = new GestoreClasse("F24A0", "X");
		assertEquals(0, x.getLunghezza());
		assertEquals("", x.getOwner());
	}
}

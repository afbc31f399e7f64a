/*
 * Runs CTRL_CIN.isCorrect on the ABI, CAB and account of a known IBAN: the right CIN letter X
 * gives "0", and the wrong letter Y gives a result starting with '1'.
 */
package talvalix.BQJAA000.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** CIN delle coordinate ABI 05428, CAB 11101, conto 000000123456 (IBAN IT60X0542811101000000123456). */
public class CTRL_CINTest {

	@Test
	public void cin() {
		CTRL_CIN ctrl = new CTRL_CIN();
		assertEquals("0", ctrl.isCorrect("05428" + "11101" + "000000123456" + "X"));
		assertEquals('1', ctrl.isCorrect("05428" + "11101" + "000000123456" + "Y").charAt(0));
	}
}

/*
 * Calls the F24Controllo row checks directly on rows built in memory, with payment date 16122026
 * and the distributed tables. erario fills an Erario row and returns the field name of its first
 * error. The region, local-body and INPS rows are each checked once valid and once with one field
 * changed.
 */
package zallavo.BQJCB102.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import zallavo.BQJCB102.strutture.RigaEnti;
import zallavo.BQJCB102.strutture.RigaErario;
import zallavo.BQJCB102.strutture.RigaInps;
import zallavo.BQJCB102.strutture.RigaRegioni;
import zallavo.BQJCB102.strutture.StrErroreF24;

/** Le regole delle righe su cui poggia il controllo, con le tabelle distribuite. */
public class F24ControlloTest {

	static final String DATA = "16122026";

	/**
	 * The debit is fixed at 300,00 and an empty anno leaves the year unset; the result is "" when
	 * no error is raised, otherwise the field of the first error, for example E_R1_C3 or E_R1_C4.
	 */
	private static String erario(String tributo, String rateazione, String anno) throws Exception {
		RigaErario r = new RigaErario();
		r.setCodTributo(tributo);
		r.setRegioneProvincia(rateazione);
		if (anno.length() > 0)
			r.setAnnoRif(anno);
		r.setDebito("000000000030000");
		Vector<StrErroreF24> e = new Vector<StrErroreF24>();
		boolean ok = F24Controllo.isRigaErarioVAOK(false, "VA", r, DATA, "", e);
		// The boolean result must agree with the error list: true exactly when no error was added.
		assertEquals(ok, e.isEmpty());
		return e.isEmpty() ? "" : e.firstElement().getFieldName();
	}

	@Test
	public void erarioRateazioneEAnno() throws Exception {
		// 6099 accepts rateazione 0101 and refuses 0000, while 4034 refuses 0102 with year 2026,
		// all on E_R1_C3.
		assertEquals("", erario("6099", "0101", "2025"));
		assertEquals("E_R1_C3", erario("6099", "0000", "2025"));
		assertEquals("E_R1_C3", erario("4034", "0102", "2026"));
		// 4001 fails on E_R1_C4 both without a year and with year 2030.
		assertEquals("E_R1_C4", erario("4001", "    ", ""));
		assertEquals("E_R1_C4", erario("4001", "    ", "2030"));
	}

	@Test
	public void regioniEntiInps() throws Exception {
		RigaRegioni reg = new RigaRegioni();
		reg.setCodRegione("08");
		reg.setCodTributo("3801");
		reg.setAnnoRif("2025");
		reg.setDebito("000000000018050");
		assertTrue(F24Controllo.isRigaRegioniOK(false, "VA", reg, DATA, new Vector<StrErroreF24>()));
		// With region code 99, which the table lacks, the same row is refused.
		reg.setCodRegione("99");
		assertFalse(F24Controllo.isRigaRegioniOK(false, "VA", reg, DATA, new Vector<StrErroreF24>()));

		RigaEnti imu = new RigaEnti();
		imu.setCodEnte("H501");
		imu.setCodTributo("3918");
		imu.setAnnoRif("2026");
		imu.setNumImmobili("001");
		imu.setChkSaldo(true);
		imu.setDebito("000000000043000");
		assertTrue(F24Controllo.isRigaEntiOK(false, "VA", imu, DATA, new Vector<StrErroreF24>()));
		// Z999 in place of H501 makes the same IMU row fail.
		imu.setCodEnte("Z999");
		assertFalse(F24Controllo.isRigaEntiOK(false, "VA", imu, DATA, new Vector<StrErroreF24>()));

		RigaInps inps = new RigaInps();
		inps.setCodSede("7000");
		inps.setCausale("DM10");
		inps.setMatricola("1234567890");
		inps.setRifDa("112026");
		inps.setRifA("000000");
		inps.setDebito("000000000150000");
		assertTrue(F24Controllo.isRigaInpsOK(false, "VA", inps, DATA, new Vector<StrErroreF24>()));
		// An unknown causale makes the otherwise valid INPS row fail.
		inps.setCausale("ZZZZ");
		assertFalse(F24Controllo.isRigaInpsOK(false, "VA", inps, DATA, new Vector<StrErroreF24>()));
	}
}

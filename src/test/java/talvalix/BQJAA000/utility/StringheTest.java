/*
 * Runs the static checks of Stringhe with one accepted and one rejected value per rule: digits,
 * replacement, euro formatting of amounts in cents, dates with and without the working-day flag,
 * tax code, VAT number, IBAN and the identifiers of several bodies. All assertions sit in one
 * test, so the first failure hides the ones after it.
 */
package talvalix.BQJAA000.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Regole di Stringhe: per ciascuna un valore corretto ed uno errato. */
public class StringheTest {

	@Test
	public void regole() {
		assertTrue(Stringhe.isNumeric("0123"));
		assertFalse(Stringhe.isNumeric("12 3"));
		assertEquals("a?b?", Stringhe.replace("a\rb\r", "\r", "?"));

		// importi in centesimi
		assertEquals("1.234,56", Stringhe.formattaEuro("000000000123456"));
		// Amounts are strings of cents: 123456 becomes 1.234,56, with a dot every three digits and
		// a comma before the cents, and all zeros becomes 0,00.
		assertEquals("0,00", Stringhe.formattaEuro("000000000000000"));
		// The long overload takes signed cents, so -100000 is printed as -1.000,00.
		assertEquals("-1.000,00", Stringhe.formattaEuro(-100000L));
		// rimuoviFormato drops the dot and the comma and gives back the digits in cents.
		assertEquals("123456", Stringhe.rimuoviFormato("1.234,56"));
		assertEquals("120", Stringhe.removeHeadingZeroes("000120"));

		// date
		assertTrue(Stringhe.isDateOk("29022024", "GGMMAAAA", false));
		// 2024 is a leap year, so 29 February passes, while 2023 has no such day.
		assertFalse(Stringhe.isDateOk("29022023", "GGMMAAAA", false));
		// With the last argument true the date must also be a working day: 27-12-2024 is a Friday.
		assertTrue(Stringhe.isDateOk("27-12-2024", "GG-MM-AAAA", true));
		assertFalse(Stringhe.isDateOk("21-04-2025", "GG-MM-AAAA", true)); // lunedi' dell'Angelo

		// codice fiscale, partita IVA, IBAN
		assertTrue(Stringhe.checkCodFisc("RSSMRA85T10A562S"));
		assertFalse(Stringhe.checkCodFisc("RSSMRA85T10A562A"));
		// The long form matches the code against surname, name, year, month, day and sex and
		// returns 0 when all agree; with the first name changed to LUIGI it returns 6.
		assertEquals(0, Stringhe.checkCodFisc("RSSMRA85T10A562S", "ROSSI", "MARIO", "1985", 12, 10, "M"));
		assertEquals(6, Stringhe.checkCodFisc("RSSMRA85T10A562S", "ROSSI", "LUIGI", "1985", 12, 10, "M"));
		// The same number with a different last digit, which is its check digit, is rejected.
		assertTrue(Stringhe.checkPartIVA("12345678903"));
		assertFalse(Stringhe.checkPartIVA("12345678901"));
		assertTrue(Stringhe.isIBAN_Ok("IT60X0542811101000000123456"));
		// Only the check digits change, from 60 to 61, and validation fails.
		assertFalse(Stringhe.isIBAN_Ok("IT61X0542811101000000123456"));

		// codici degli enti
		assertTrue(Stringhe.checkCodAtto("12345678901"));
		assertFalse(Stringhe.checkCodAtto("1234567890A"));
		assertEquals("ABC123", Stringhe.calcMatrINPS3("ABC123           ", "CXX", 100L, "2024", "1234"));
		assertTrue(Stringhe.isMatrINPS("1234567890       ", "1", "DM10", "000000000010000", "000000000000000", "012024", "1234"));
		// The same matricola shifted right by one leading space is rejected, so it must start at
		// the first position.
		assertFalse(Stringhe.isMatrINPS(" 1234567890      ", "1", "DM10", "000000000010000", "000000000000000", "012024", "1234"));
		assertTrue(Stringhe.isInailPA("12345678", "09"));
		assertFalse(Stringhe.isInailPA("00000000", "09"));
		assertTrue(Stringhe.isInpdaiPA("123456789"));
		assertFalse(Stringhe.isInpdaiPA("12345678A"));
		assertTrue(Stringhe.isAcciseIdent("IT00RMA00123X ", "[RM][MI]", "1"));
		assertFalse(Stringhe.isAcciseIdent("IT00TOA00123X ", "[RM][MI]", "1"));
		assertTrue(Stringhe.isElementiIdentificativi4("ZFA22300005556777"));
		assertFalse(Stringhe.isElementiIdentificativi4("ZFA-223"));
		assertTrue(Stringhe.isElementiIdentificativi6("AB12345"));
		assertFalse(Stringhe.isElementiIdentificativi6("AB123456789012345678"));
	}
}

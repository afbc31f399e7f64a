package talvalix.BQJAA000.utility;

/**
 * Controllo del CIN delle coordinate bancarie nazionali (BBAN): ABI, CAB e
 * numero di conto. Gli errori sono restituiti come testo preceduto dal
 * carattere '1'.
 */
public class CTRL_CIN {

	private static final String CIFRE = "0123456789";
	private static final String LETTERE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	/**
	 * valori dei caratteri in posizione dispari (1a, 3a, ...): la cifra n vale
	 * quanto la lettera di indice n (0 come A, 1 come B, ...). In posizione
	 * pari ogni carattere vale il proprio indice (0-9, A=0 ... Z=25).
	 */
	private static final int[] DISPARI = {1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23};

	/**
	 * Restituisce "0" se il CIN corrisponde alle coordinate bancarie.
	 * Altrimenti restituisce una diagnostica dell'errore, preceduta dal
	 * carattere '1'.
	 *
	 * @param coordinate ABI (5 cifre) + CAB (5 cifre) + numero di conto (fino a
	 * 12 caratteri, eventualmente completato con spazi) + CIN (1 lettera)
	 */
	public String isCorrect(String coordinate) {

		// The shortest accepted input is 12 characters: 5 for ABI, 5 for CAB, 1 for the account
		// and 1 for the CIN.
		if (coordinate == null || coordinate.length() < 12) return "1Coordinate bancarie incomplete: indicare ABI, CAB, numero di conto e CIN.";

		String abi = coordinate.substring(0, 5);
		String cab = coordinate.substring(5, 10);
		// Everything between CAB and the last character is the account. trim drops the padding
		// spaces, so an all-space account fails the length check below.
		String conto = coordinate.substring(10, coordinate.length() - 1).trim();
		char cin = coordinate.charAt(coordinate.length() - 1);

		if (!CTRL_IBAN.isNumeric(abi)) return "1Il codice ABI deve essere composto da 5 cifre.";
		if (!CTRL_IBAN.isNumeric(cab)) return "1Il codice CAB deve essere composto da 5 cifre.";
		if (conto.length() == 0 || conto.length() > 12) return "1Il numero di conto deve essere composto da 1 a 12 caratteri.";

		// il numero di conto entra nel calcolo su 12 caratteri, completato con zeri a sinistra
		while (conto.length() < 12) conto = "0" + conto;
		// With the padding, bban is always 5 + 5 + 12 = 22 characters, so each account character
		// always falls in the same odd or even position.
		String bban = abi + cab + conto;

		int somma = 0;
		for (int i = 0; i < bban.length(); i++) {
			char ch = bban.charAt(i);
			// Digits take their own value and upper-case letters their alphabet index. Any other
			// character, lower case included, is rejected.
			int valore = CIFRE.indexOf(ch);
			if (valore == -1) valore = LETTERE.indexOf(ch);
			if (valore == -1) return "1Carattere '" + ch + "' non ammesso nel numero di conto.";
			// i is 0-based, so i % 2 == 0 selects the 1st, 3rd, ... characters, which are weighted
			// through DISPARI.
			somma = somma + ((i % 2 == 0) ? DISPARI[valore] : valore);
		}

		// The remainder by 26 picks an upper-case letter, so a lower-case CIN never matches.
		char atteso = LETTERE.charAt(somma % 26);
		if (cin != atteso) return "1Il CIN '" + cin + "' non corrisponde alle coordinate bancarie indicate (atteso '" + atteso + "'). Verificare le coordinate bancarie con quanto riportato sull'estratto conto.";

		return "0";
	}
}

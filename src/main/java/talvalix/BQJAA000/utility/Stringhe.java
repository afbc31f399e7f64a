package talvalix.BQJAA000.utility;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Funzioni di utilita' per stringhe, importi, date e codici presenti nei
 * modelli F24 (codice fiscale, partita IVA, IBAN, codici degli enti).
 */
public class Stringhe {

	private static final String CIFRE = "0123456789";
	private static final String ALFANUMERICI = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	/** restituisce true se il valore e` composto solo da cifre (almeno una) */
	public static boolean isNumeric(String valore) {
		// Null and empty are not numeric. formattaEuro turns an empty amount into "0" before
		// calling this.
		if (valore == null || valore.length() == 0) return false;
		for (int i = 0; i < valore.length(); i++) {
			if (CIFRE.indexOf(valore.charAt(i)) == -1) return false;
		}
		return true;
	}

	/** sostituisce in <code>testo</code> tutte le occorrenze di <code>cerca</code> con <code>nuovo</code> */
	public static String replace(String testo, String cerca, String nuovo) {
		// An empty search string returns the text unchanged. indexOf("", da) always returns da, so
		// the loop would never advance.
		if (testo == null || cerca == null || cerca.length() == 0) return testo;
		// A null replacement removes every match.
		if (nuovo == null) nuovo = "";
		StringBuffer out = new StringBuffer();
		int da = 0;
		int pos = testo.indexOf(cerca);
		while (pos != -1) {
			out.append(testo.substring(da, pos)).append(nuovo);
			da = pos + cerca.length();
			pos = testo.indexOf(cerca, da);
		}
		out.append(testo.substring(da));
		return out.toString();
	}

	/** formatta un importo in centesimi nella forma "1.234,56" (es. -5 diventa "-0,05") */
	public static String formattaEuro(long centesimi) {
		// Long.MIN_VALUE works too, since the digits are handled as text after the sign.
		return formattaEuro(Long.toString(centesimi));
	}

	/**
	 * formatta un importo in centesimi, espresso in cifre con eventuali zeri
	 * iniziali e segno, nella forma "1.234,56": "000000000123456" diventa
	 * "1.234,56", un valore vuoto diventa "0,00". Un valore non numerico e`
	 * restituito invariato.
	 */
	public static String formattaEuro(String centesimi) {
		if (centesimi == null) return "0,00";
		String valore = centesimi.trim();
		String segno = "";
		if (valore.startsWith("-") || valore.startsWith("+")) {
			if (valore.startsWith("-")) segno = "-";
			valore = valore.substring(1);
		}
		// A bare sign counts as zero, so "-" gives "0,00".
		if (valore.length() == 0) valore = "0";
		// A non-numeric value is returned as it was passed, untrimmed and with its sign.
		if (!isNumeric(valore)) return centesimi;

		valore = removeHeadingZeroes(valore);
		// A zero amount loses its sign: "-000" gives "0,00", never "-0,00".
		if (valore.length() == 0) segno = "";
		while (valore.length() < 3) valore = "0" + valore;

		// Padding to at least 3 digits leaves at least one integer digit: "5" becomes "005" and
		// then "0,05".
		String interi = valore.substring(0, valore.length() - 2);
		String decimali = valore.substring(valore.length() - 2);
		StringBuffer out = new StringBuffer();
		// For 1234567 cents interi is "12345". A dot goes before the third digit from the right,
		// giving "12.345,67".
		for (int i = 0; i < interi.length(); i++) {
			// separatore delle migliaia ogni tre cifre contate da destra
			if (i > 0 && (interi.length() - i) % 3 == 0) out.append('.');
			out.append(interi.charAt(i));
		}
		return segno + out.toString() + "," + decimali;
	}

	/**
	 * riporta un importo formattato ("1.234,56") alle sole cifre dei
	 * centesimi ("123456"), mantenendo l'eventuale segno meno. Con meno di
	 * due decimali dopo la virgola i centesimi sono completati con zeri.
	 */
	public static String rimuoviFormato(String importo) {
		if (importo == null) return "";
		// Dots and spaces are removed anywhere. Only the last comma is the decimal mark, so
		// "1.234,5" gives "123450".
		String valore = replace(replace(importo.trim(), ".", ""), " ", "");
		int virgola = valore.lastIndexOf(',');
		if (virgola != -1) {
			int decimali = valore.length() - virgola - 1;
			valore = valore.substring(0, virgola) + valore.substring(virgola + 1);
			for (int i = decimali; i < 2; i++) valore = valore + "0";
		}
		return valore;
	}

	/** elimina gli zeri iniziali ("000120" diventa "120", "0000" diventa "") */
	public static String removeHeadingZeroes(String valore) {
		if (valore == null) return "";
		int i = 0;
		while (i < valore.length() && valore.charAt(i) == '0') i++;
		return valore.substring(i);
	}

	/**
	 * verifica che <code>data</code> sia una data di calendario nel formato
	 * indicato, composto da GG (giorno), MM (mese), AAAA (anno) ed eventuali
	 * separatori (es. "GGMMAAAA", "GG-MM-AAAA").
	 * @param lavorativo se true la data deve essere anche un giorno
	 * lavorativo: non sabato, domenica o festivita' nazionale
	 */
	public static boolean isDateOk(String data, String formato, boolean lavorativo) {
		// The data must be exactly as long as the format, so every digit and separator lines up
		// position by position.
		if (data == null || formato == null || data.length() != formato.length()) return false;
		int pG = formato.indexOf("GG");
		int pM = formato.indexOf("MM");
		int pA = formato.indexOf("AAAA");
		if (pG == -1 || pM == -1 || pA == -1) return false;

		for (int i = 0; i < formato.length(); i++) {
			// Positions inside GG, MM and AAAA must be digits. Every other position must equal the
			// format's character, such as the '-' in "GG-MM-AAAA".
			boolean cifra = (i >= pG && i < pG + 2) || (i >= pM && i < pM + 2) || (i >= pA && i < pA + 4);
			if (cifra) {
				if (CIFRE.indexOf(data.charAt(i)) == -1) return false;
			} else if (data.charAt(i) != formato.charAt(i)) {
				return false;
			}
		}

		int giorno = Integer.parseInt(data.substring(pG, pG + 2));
		int mese = Integer.parseInt(data.substring(pM, pM + 2));
		int anno = Integer.parseInt(data.substring(pA, pA + 4));
		// Year 0 is rejected. By the Gregorian rule below, 2000 is a leap year and 2100 is not.
		if (anno < 1 || mese < 1 || mese > 12 || giorno < 1) return false;
		int[] giorniMese = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
		boolean bisestile = (anno % 4 == 0 && anno % 100 != 0) || anno % 400 == 0;
		int maxGiorno = (mese == 2 && bisestile) ? 29 : giorniMese[mese - 1];
		if (giorno > maxGiorno) return false;

		if (lavorativo) {
			// GregorianCalendar months are 0-based, hence mese - 1.
			GregorianCalendar cal = new GregorianCalendar(anno, mese - 1, giorno);
			int gSett = cal.get(Calendar.DAY_OF_WEEK);
			if (gSett == Calendar.SATURDAY || gSett == Calendar.SUNDAY) return false;
			String ggmm = data.substring(pG, pG + 2) + data.substring(pM, pM + 2);
			// The fixed holidays are GGMM tokens separated by spaces. A four-digit ggmm can only
			// match a whole token, because no token spans a space.
			String festivi = "0101 0601 2504 0105 0206 1508 0111 0812 2512 2612";
			if (festivi.indexOf(ggmm) != -1) return false;
			// lunedi' dell'Angelo: il giorno dopo Pasqua
			GregorianCalendar pasquetta = getPasqua(anno);
			// add rolls over into the next month when Easter falls on the last day of March.
			pasquetta.add(Calendar.DAY_OF_MONTH, 1);
			if (pasquetta.get(Calendar.MONTH) == mese - 1 && pasquetta.get(Calendar.DAY_OF_MONTH) == giorno) return false;
		}
		return true;
	}

	/** data della Pasqua nel calendario gregoriano (algoritmo di Meeus/Jones/Butcher) */
	private static GregorianCalendar getPasqua(int anno) {
		int a = anno % 19;
		int b = anno / 100;
		int c = anno % 100;
		int d = b / 4;
		int e = b % 4;
		int f = (b + 8) / 25;
		int g = (b - f + 1) / 3;
		int h = (19 * a + b - d - g + 15) % 30;
		int i = c / 4;
		int k = c % 4;
		int l = (32 + 2 * e + 2 * i - h - k) % 7;
		int m = (a + 11 * h + 22 * l) / 451;
		// (h + l - 7m + 114) / 31 gives a 1-based month, 3 or 4, so the month is converted with
		// mese - 1 below.
		int mese = (h + l - 7 * m + 114) / 31;
		int giorno = ((h + l - 7 * m + 114) % 31) + 1;
		return new GregorianCalendar(anno, mese - 1, giorno);
	}

	/**
	 * controllo formale di un codice fiscale: di persona fisica (16
	 * caratteri, v. {@link CF}) o numerico di 11 cifre (v. {@link #checkPartIVA(String)})
	 */
	public static boolean checkCodFisc(String cf) {
		if (cf == null) return false;
		String codice = cf.trim();
		// Any 11-character code takes the partita IVA path, so 11 characters containing letters
		// are rejected there.
		if (codice.length() == 11) return checkPartIVA(codice);
		return new CF(codice).getCfCodiceRitorno() == 0;
	}

	/**
	 * controllo del codice fiscale e della sua corrispondenza con i dati
	 * anagrafici; restituisce il codice di ritorno di {@link CF}: 0 se tutto
	 * ok, 5 cognome, 6 nome, 7 data di nascita o sesso, altrimenti errore
	 * formale del codice
	 */
	public static int checkCodFisc(String cf, String cognome, String nome, String anno, int mese, int giorno, String sesso) {
		// CF non gestisce cognome o nome nulli: come per gli altri errori imprevisti si restituisce 3
		if (cognome == null || nome == null) return 3;
		return new CF((cf == null) ? null : cf.trim(), cognome, nome, anno, mese, giorno, sesso).getCfCodiceRitorno();
	}

	/**
	 * controllo della partita IVA (o codice fiscale numerico): 11 cifre,
	 * matricola (prime 7 cifre) diversa da zero e cifra di controllo
	 * corretta (le cifre in posizione pari sono raddoppiate, sottraendo 9 se
	 * maggiori di 9; la somma piu` la cifra di controllo e` multipla di 10)
	 */
	public static boolean checkPartIVA(String piva) {
		if (piva == null || piva.length() != 11 || !isNumeric(piva)) return false;
		// A code whose first 7 digits are all zero is rejected before the checksum.
		if (piva.startsWith("0000000")) return false;
		int somma = 0;
		for (int i = 0; i < 10; i++) {
			int cifra = piva.charAt(i) - '0';
			if (i % 2 == 1) {
				cifra = cifra * 2;
				if (cifra > 9) cifra = cifra - 9;
			}
			somma = somma + cifra;
		}
		// For "12345678903" the odd-index digits 2,4,6,8,0 become 4,8,3,7,0 (sum 22). Adding
		// 1+3+5+7+9 = 25 gives 47, and (10 - 7) % 10 = 3 is the last digit. The outer % 10 turns a
		// sum ending in 0 into check digit 0.
		return (10 - somma % 10) % 10 == piva.charAt(10) - '0';
	}

	/** controllo di un IBAN italiano (v. {@link CTRL_IBAN#isCorrect(String)}) */
	public static boolean isIBAN_Ok(String iban) {
		if (iban == null) return false;
		// A null IBAN is rejected without calling CTRL_IBAN. Only the exact string "0" counts as
		// success.
		return new CTRL_IBAN().isCorrect(iban).equals("0");
	}

	/** controllo formale del codice atto: 11 cifre, non tutte zero */
	public static boolean checkCodAtto(String codAtto) {
		// An all-zero code fails, because removeHeadingZeroes("00000000000") is empty.
		return codAtto != null && codAtto.length() == 11 && isNumeric(codAtto)
				&& removeHeadingZeroes(codAtto).length() > 0;
	}

	/**
	 * restituisce la matricola INPS da riportare sulle righe ottenute
	 * ripartendo l'importo di una riga con causale di formato "3": la
	 * matricola indicata, senza spazi iniziali e finali.
	 */
	public static String calcMatrINPS3(String matricola, String causale, long impEuro, String anno, String sede) {
		if (matricola == null) return "";
		return matricola.trim();
	}

	/**
	 * controllo formale della matricola INPS (campo di 17 caratteri): per i
	 * formati "6" e " " non deve essere indicata, per il formato "7" e`
	 * facoltativa; se indicata deve essere allineata a sinistra e composta da
	 * lettere maiuscole e cifre.
	 */
	public static boolean isMatrINPS(String matricola, String formato, String causale, String debito, String credito, String rifDa, String codSede) {
		String valore = (matricola == null) ? "" : matricola;
		// A null format is treated like "6" and " ": only a blank matricola passes.
		if (formato == null || formato.equals("6") || formato.equals(" ")) return valore.trim().length() == 0;
		if (formato.equals("7") && valore.trim().length() == 0) return true;
		// Trailing spaces are dropped before the check but leading ones are not, which enforces
		// left alignment.
		return isAlfanumerico(rtrim(valore), 1, 17);
	}

	/**
	 * controllo formale della posizione assicurativa INAIL: numero di
	 * posizione di 8 cifre, non tutte zero, e codice di controllo di 2 cifre
	 */
	public static boolean isInailPA(String nroPosAss, String codControllo) {
		return nroPosAss != null && nroPosAss.length() == 8 && isNumeric(nroPosAss)
				&& removeHeadingZeroes(nroPosAss).length() > 0
				&& codControllo != null && codControllo.length() == 2 && isNumeric(codControllo);
	}

	/** controllo formale della posizione assicurativa INPDAI: 9 cifre, non tutte zero */
	public static boolean isInpdaiPA(String codPosAss) {
		return codPosAss != null && codPosAss.length() == 9 && isNumeric(codPosAss)
				&& removeHeadingZeroes(codPosAss).length() > 0;
	}

	/**
	 * controllo formale del codice identificativo della sezione accise (14
	 * caratteri): con formato "0" non deve essere indicato, altrimenti e`
	 * obbligatorio, allineato a sinistra e composto da lettere maiuscole e
	 * cifre. Un codice accisa ("IT" + 2 cifre + sigla provincia + lettera +
	 * 5 cifre + lettera, 13 caratteri) deve riportare una provincia presente
	 * nell'elenco <code>lstProv</code> (nella forma "[RM][MI]...").
	 */
	public static boolean isAcciseIdent(String identificativo, String lstProv, String formatoIdent) {
		String valore = (identificativo == null) ? "" : rtrim(identificativo);
		// With format "0" only a blank identifier passes; trailing spaces are not counted.
		if ("0".equals(formatoIdent)) return valore.length() == 0;
		if (!isAlfanumerico(valore, 1, 14)) return false;
		// In a 13-character code starting with "IT", characters 4 and 5 (0-based) are looked up as
		// "[XX]" in lstProv. A null list rejects the code.
		if (valore.length() == 13 && valore.startsWith("IT")) {
			if (lstProv == null || lstProv.indexOf("[" + valore.substring(4, 6) + "]") == -1) return false;
		}
		return true;
	}

	/** controllo formale dell'elemento identificativo di tipo 4: da 1 a 17 lettere maiuscole o cifre */
	public static boolean isElementiIdentificativi4(String elemento) {
		return isAlfanumerico(elemento, 1, 17);
	}

	/** controllo formale dell'elemento identificativo di tipo 6: da 1 a 17 lettere maiuscole o cifre */
	public static boolean isElementiIdentificativi6(String elemento) {
		return isAlfanumerico(elemento, 1, 17);
	}

	/** true se il valore ha lunghezza compresa tra min e max ed e` composto da lettere maiuscole e cifre */
	private static boolean isAlfanumerico(String valore, int min, int max) {
		// A null value fails. Only the upper-case letters A-Z and the digits pass.
		if (valore == null || valore.length() < min || valore.length() > max) return false;
		for (int i = 0; i < valore.length(); i++) {
			if (ALFANUMERICI.indexOf(valore.charAt(i)) == -1) return false;
		}
		return true;
	}

	/** elimina gli spazi finali */
	private static String rtrim(String valore) {
		// Only ' ' is removed, not tabs. Callers in this class always pass a non-null value.
		int fine = valore.length();
		while (fine > 0 && valore.charAt(fine - 1) == ' ') fine--;
		return valore.substring(0, fine);
	}
}

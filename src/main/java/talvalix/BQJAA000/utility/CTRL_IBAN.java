/*
 * Checks a 27-character Italian IBAN and returns "0" when it is valid, otherwise "1" followed by a
 * message. isCorrect checks the length, the "IT" prefix and the numeric check, ABI and CAB fields,
 * then recomputes the mod-97 check digits, using isNumeric for the digit tests.
 */
package talvalix.BQJAA000.utility;

public class CTRL_IBAN {
  
  /**
   * Only ASCII digits are listed, so isNumeric rejects other Unicode digits that Character.isDigit
   * would accept.
   */
  private static String numericChars = "0123456789";

  /**
   * Restituisce "0" se l'IBAN e` corretto. Altrimenti restituisce una diagnostica
   * dell'errore, preceduta dal carattere '1'.
   *
   * @param CODICE_IBAN (String)
   * 	l'IBAN italiano da controllare, di 27 caratteri.
   *
   */

  public String isCorrect (String CODICE_IBAN) {

	String msgErrore = "1I dati non risultano corretti.\r\nVerificare le coordinate bancarie indicate\r\ncon quanto riportato sull'estratto conto.";

    String Tab_Char = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    // Valori[k] is the decimal text for Tab_Char.charAt(k): digits map to themselves and letters
    // to 10-35, so 'I' becomes "18" and 'T' becomes "29".
    String[] Valori = { "0","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","29","30","31","32","33","34","35"};
    
    // The length is measured after trim, but the substrings below index the untrimmed value.
    if (CODICE_IBAN.trim().length()!=27) return "1Lunghezza errata, richiesti 27 caratteri.";
    
    String paese   = CODICE_IBAN.substring(0,2);
    String check   = CODICE_IBAN.substring(2,4);
    String cin     = CODICE_IBAN.substring(4,5);
    String abi     = CODICE_IBAN.substring(5,10);
    String cab     = CODICE_IBAN.substring(10,15);
    String conto   = CODICE_IBAN.substring(15).trim();

    if (!(paese.equals("IT"))) return "1Occorre indicare un conto corrente nazionale ovvero che inizi con i caratteri 'IT'.";
    if (!(isNumeric(check))) return msgErrore;

    if (!(isNumeric(abi))) return msgErrore;
    if (!(isNumeric(cab))) return msgErrore;

    // The country code is moved to the end, with "00" in place of the check digits, so "IT" adds
    // "182900" to the digit string.
    String IBAN = cin+abi+cab+conto+paese+"00";

    String appo = "";
    int idx = 0;
    for (int i=0;i<IBAN.length();i++) {
      idx = Tab_Char.indexOf(IBAN.charAt(i));
      if (idx<0) return "1Carattere '"+IBAN.charAt(i)+"' rilevato a posizione "+(i+1)+", non ammesso.";
      appo = appo + Valori[idx];
    }

// il modulo 97 e' calcolato in 7 step, a blocchi di 8 cifre

    appo = appo + "                                                        ";
    // Padding to 56 characters lets the seven fixed 8-character slices below be cut without index
    // errors; trim then removes the spaces, so empty slices are skipped.
    appo = appo.substring(0,56);
   
    String parte1 = appo.substring(0,8).trim();
    String parte2 = appo.substring(8,16).trim();
    String parte3 = appo.substring(16,24).trim();
    String parte4 = appo.substring(24,32).trim();
    String parte5 = appo.substring(32,40).trim();
    String parte6 = appo.substring(40,48).trim();
    String parte7 = appo.substring(48).trim();
    
    long resto;

    resto = 0;
    // Each step puts the previous remainder (at most two digits) in front of the next block, so
    // the parsed number stays within ten digits and fits a long; the last remainder equals the
    // whole digit string modulo 97.
    if (parte1.length()>0) resto = (Long.parseLong( Long.toString(resto) + parte1 )) % 97;
    if (parte2.length()>0) resto = (Long.parseLong( Long.toString(resto) + parte2 )) % 97;
    if (parte3.length()>0) resto = (Long.parseLong( Long.toString(resto) + parte3 )) % 97;
    if (parte4.length()>0) resto = (Long.parseLong( Long.toString(resto) + parte4 )) % 97;
    if (parte5.length()>0) resto = (Long.parseLong( Long.toString(resto) + parte5 )) % 97;
    if (parte6.length()>0) resto = (Long.parseLong( Long.toString(resto) + parte6 )) % 97;
    if (parte7.length()>0) resto = (Long.parseLong( Long.toString(resto) + parte7 )) % 97;

    // The expected check digits are 98 minus the remainder, so a remainder of 1 gives "97".
    if ((98-resto) != Integer.parseInt(check)) return msgErrore;

    return "0";

  }
  
  public static boolean isNumeric(String p) {

    // Null and empty strings both count as non-numeric.
    if (p==null) return false;
    if (p.equals("")) return false;
    for (int j=0;j<p.length();j++) {
      if (numericChars.indexOf(p.charAt(j)) == -1) return false;
    }
    return true;

  }

}

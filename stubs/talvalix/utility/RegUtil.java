package talvalix.utility;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Stand-in del registro di Windows, che su queste macchine non c'e': chiavi e valori stanno in
 * memoria per la durata del processo. Offre le sole chiamate del Context, con gli stessi
 * risultati: negli int[] l'indice 0 e' l'handle (per RegQueryInfoKey il numero di sottochiavi),
 * l'1 il codice d'errore (0 riuscita, 2 chiave o valore assente, 6 handle non valido), il 2 il
 * numero di valori. Le radici sono gli handle di HKEY_CLASSES_ROOT, HKEY_CURRENT_USER e
 * HKEY_LOCAL_MACHINE; nomi di chiavi e valori non distinguono le maiuscole.
 */
public class RegUtil {

	/** chiave (radice\percorso, in maiuscolo) -> valori (nome in maiuscolo -> valore) */
	private static Hashtable<String, Hashtable<String, String>> chiavi = new Hashtable<String, Hashtable<String, String>>();
	/** handle aperti -> chiave */
	private static Hashtable<Integer, String> aperti = new Hashtable<Integer, String>();
	private static int ultimoHandle = 0;

	/** apre una chiave esistente: {handle, 0} oppure {0, codice d'errore} */
	public static synchronized int[] RegOpenKey(int hKey, String subKey, int securityMask) {
		// securityMask is ignored, so any handle can be written. The Windows registry refuses
		// writes outside the access requested.
		String chiave = nomeChiave(hKey, subKey);
		if (chiave == null) return new int[] {0, 6};
		if (!chiavi.containsKey(chiave)) return new int[] {0, 2};
		return new int[] {apri(chiave), 0};
	}

	/** crea la chiave (e le intermedie mancanti) e la apre: {handle, 0} oppure {0, 6} */
	public static synchronized int[] RegCreateKeyEx(int hKey, String subKey) {
		String chiave = nomeChiave(hKey, subKey);
		if (chiave == null) return new int[] {0, 6};
		// la radice non e' una chiave: si parte dal primo livello sotto di essa
		for (int i = chiave.indexOf('\\', chiave.indexOf('\\') + 1); i > -1; i = chiave.indexOf('\\', i + 1)) {
			if (!chiavi.containsKey(chiave.substring(0, i))) chiavi.put(chiave.substring(0, i), new Hashtable<String, String>());
		}
		if (!chiavi.containsKey(chiave)) chiavi.put(chiave, new Hashtable<String, String>());
		return new int[] {apri(chiave), 0};
	}

	/** valore del nome indicato ("" e' il valore predefinito), null se assente */
	public static synchronized String RegQueryValueEx(int hKey, String valueName) {
		Hashtable<String, String> valori = valori(hKey);
		return valori == null ? null : valori.get(valueName.toUpperCase());
	}

	public static synchronized int RegSetValueEx(int hKey, String valueName, String value) {
		Hashtable<String, String> valori = valori(hKey);
		if (valori == null) return 6;
		valori.put(valueName.toUpperCase(), value);
		return 0;
	}

	public static synchronized int RegDeleteValue(int hKey, String valueName) {
		Hashtable<String, String> valori = valori(hKey);
		if (valori == null) return 6;
		return valori.remove(valueName.toUpperCase()) == null ? 2 : 0;
	}

	/** elimina la chiave indicata: 0, oppure 2 se non c'e' */
	public static synchronized int RegDeleteKey(int hKey, String subKey) {
		String chiave = nomeChiave(hKey, subKey);
		if (chiave == null) return 6;
		// Only this key is removed and its subkeys stay, whereas Windows refuses to delete a key
		// that has subkeys.
		return chiavi.remove(chiave) == null ? 2 : 0;
	}

	/** {numero di sottochiavi dirette, codice d'errore, numero di valori} */
	public static synchronized int[] RegQueryInfoKey(int hKey) {
		String chiave = aperti.get(Integer.valueOf(hKey));
		if (chiave == null || !chiavi.containsKey(chiave)) return new int[] {0, 6, 0};
		int sottochiavi = 0;
		for (Enumeration<String> e = chiavi.keys(); e.hasMoreElements(); ) {
			String altra = e.nextElement();
			if (altra.startsWith(chiave + "\\") && altra.indexOf('\\', chiave.length() + 1) == -1) sottochiavi++;
		}
		return new int[] {sottochiavi, 0, chiavi.get(chiave).size()};
	}

	public static synchronized int RegCloseKey(int hKey) {
		return aperti.remove(Integer.valueOf(hKey)) == null ? 6 : 0;
	}

	private static int apri(String chiave) {
		aperti.put(Integer.valueOf(++ultimoHandle), chiave);
		return ultimoHandle;
	}

	/** valori della chiave aperta con l'handle, null se l'handle non e' valido */
	private static Hashtable<String, String> valori(int hKey) {
		String chiave = aperti.get(Integer.valueOf(hKey));
		return chiave == null ? null : chiavi.get(chiave);
	}

	/** nome completo della sottochiave di una radice o di una chiave aperta; null se hKey non e' valido */
	private static String nomeChiave(int hKey, String subKey) {
		String base = aperti.get(Integer.valueOf(hKey));
		if (base == null && hKey >= Integer.MIN_VALUE && hKey <= -2147483646) base = String.valueOf(hKey);
		if (base == null) return null;
		String sotto = subKey == null ? "" : subKey.replace('/', '\\').toUpperCase();
		while (sotto.endsWith("\\")) sotto = sotto.substring(0, sotto.length() - 1);
		return sotto.length() == 0 ? base : base + "\\" + sotto;
	}
}

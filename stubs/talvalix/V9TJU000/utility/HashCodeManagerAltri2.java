package talvalix.V9TJU000.utility;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in della libreria di hashing dei file F24, che non si puo' avere: calcola un vero
 * hash (SHA-256, primi 8 caratteri esadecimali) dei byte del file, esclusi gli 8 caratteri di
 * HASH_CODE_CONTR del record A (offset 1712). Con modCompilazione 1 marca il file come
 * controllato: '1' in FLAG_CONTROLLATO (offset 1711) e l'hash a 1712.
 */
public class HashCodeManagerAltri2 {

	public static final int POS_FLAG_CONTROLLATO = 1711;
	public static final int POS_HASH_CODE_CONTR = 1712;
	public static final int LEN_HASH_CODE_CONTR = 8;

	private String hash = null;

	public HashCodeManagerAltri2(String fileName, int flusso, int modCompilazione, boolean ignorato)
			throws IOException, NoSuchAlgorithmException {
		RandomAccessFile f = new RandomAccessFile(fileName, (modCompilazione == 1) ? "rw" : "r");
		try {
			if (f.length() < POS_HASH_CODE_CONTR + LEN_HASH_CODE_CONTR)
				throw new IOException("File '" + fileName + "' troppo corto per il record A.");
			if (modCompilazione == 1) {
				f.seek(POS_FLAG_CONTROLLATO);
				f.write('1');
			}
			byte[] dati = new byte[(int) f.length()];
			f.seek(0);
			f.readFully(dati);
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			md.update(dati, 0, POS_HASH_CODE_CONTR);
			md.update(dati, POS_HASH_CODE_CONTR + LEN_HASH_CODE_CONTR, dati.length - POS_HASH_CODE_CONTR - LEN_HASH_CODE_CONTR);
			StringBuilder sb = new StringBuilder();
			for (byte b : md.digest())
				sb.append(String.format("%02X", b));
			hash = sb.substring(0, LEN_HASH_CODE_CONTR);
			if (modCompilazione == 1) {
				f.seek(POS_HASH_CODE_CONTR);
				f.writeBytes(hash);
			}
		} finally {
			f.close();
		}
	}

	public String readHash() {
		return hash;
	}
}

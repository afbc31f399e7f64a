package talvalix.utility;

import java.util.Vector;

/**
 * Catalogo delle applicazioni note al Context nel processo, in ordine di inserimento.
 */
public class CatalogoApplicazioni {

	/**
	 * Static and shared by the whole process. Every method is synchronized on the class, so
	 * lookups and additions never interleave.
	 */
	private static Vector<Application> applicazioni = new Vector<Application>();

	/** restituisce l'applicazione con l'applId indicato, null se non e' nel catalogo */
	public static synchronized Application getApplication(String applId) {
		for (int i = 0; i < applicazioni.size(); i++) {
			// Duplicates are allowed, and the first one added is returned.
			if (applicazioni.elementAt(i).applId.equals(applId)) return applicazioni.elementAt(i);
		}
		return null;
	}

	/** aggiunge l'applicazione al catalogo */
	public static synchronized void addApplication(Application appl) {
		applicazioni.addElement(appl);
	}

	/**
	 * Restituisce le applicazioni che condividono la cartella di lavoro indicata (stesso
	 * defaultFolderName, senza distinguere maiuscole e separatori); null se meno di due la usano,
	 * cioe' se la cartella non e' condivisa.
	 */
	public static synchronized Application[] getSharing(String defaultFolderName) {
		if (defaultFolderName == null) return null;
		// "F24\Dati" and "f24/dati" count as the same folder.
		String cartella = defaultFolderName.replace('\\', '/');
		Vector<Application> v = new Vector<Application>();
		for (int i = 0; i < applicazioni.size(); i++) {
			Application appl = applicazioni.elementAt(i);
			if (appl.defaultFolderName != null && appl.defaultFolderName.replace('\\', '/').equalsIgnoreCase(cartella)) v.addElement(appl);
		}
		// A folder used by only one application gives null, not a one-element array.
		if (v.size() < 2) return null;
		return v.toArray(new Application[v.size()]);
	}
}

package talvalix.utility;

import java.util.Date;

/**
 * Descrizione di un'applicazione per il Context: identificativo, cartella di lavoro suggerita,
 * titolo, versione e la voce del registro di Windows (sotto HKEY_LOCAL_MACHINE) che ne conserva
 * la cartella di lavoro.
 */
public class Application {

	/**
	 * The fields are public and mutable. CatalogoApplicazioni compares applId and
	 * defaultFolderName directly, so applId must not be null.
	 */
	public String applId = null;
	public String defaultFolderName = null;
	public String title = null;
	public String version = null;
	/** chiave del registro, "SOFTWARE\Talvalix\" seguito dall'applId */
	public String winRegPathRegKey = null;
	/** nome del valore, nella chiave, che contiene la cartella di lavoro */
	public String winRegPathVarName = "Path";

	/**
	 * La data di rilascio e' accettata come nei chiamanti ma non e' conservata: il Context non la
	 * usa.
	 */
	public Application(String applId, String defaultFolderName, String title, String version, Date data) {
		this.applId = applId;
		this.defaultFolderName = defaultFolderName;
		this.title = title;
		this.version = version;
		// The registry key is built once from applId. Changing the public applId field later does
		// not update it.
		this.winRegPathRegKey = "SOFTWARE\\Talvalix\\" + applId;
	}

	/** L'applId fa anche da titolo e da cartella di lavoro suggerita. */
	public Application(String applId, String version, Date data) {
		this(applId, applId, applId, version, data);
	}
}

package talvalix.BQJAA000.models;

/**
 * Eccezione dei controlli F24: porta il messaggio che finisce nei diagnostici.
 */
public class CtrlSysException extends Exception {
	private static final long serialVersionUID = 4207419870524012917L;

	/**
	 * Only the message is kept; there is no constructor taking a cause.
	 */
	public CtrlSysException(String msg) {
		super(msg);
	}
}

/*
 * Exception whose message reports that processing of a given payment was interrupted.
 */
package talvalix.BQJAA000.models;

public class BreakPagamException extends CtrlSysException {
	private static final long serialVersionUID = 1958828212290309218L;

	public BreakPagamException(int prPagam) {
		// The number is left-padded with zeros and only its last three characters are kept: 7
		// becomes "0007" and then "007", while 1234 becomes "0001234" and then "234".
		super("+----> Elaborazione pagamento n\ufffd"
				+ (("000" + Integer.toString(prPagam)).substring(("000" + Integer.toString(prPagam)).length() - 3))
				+ " interrotta. <------------------------------+");
	}
}

/*
 * Holds one INPS causale record read from a semicolon-separated line with seven fields: code,
 * matricola format, start and end period formats, compensation flag, description and a credits
 * flag. Only the code, the flag and the description are mandatory for isCorretto(). The class
 * constants name flag values but parsing never checks them; the flag is stored as read.
 */
package zallavo.BQJCB102.strutture;

public class StrCausaleInps extends StrCfgRecord {

	public static final String NON_COMPENSABILE = "D";
	public static final String COMPENSABILE = "E";
	public static final String SOLO_COMPENSABILE = "R";
	
	public static final String UTILIZZO_CREDITI_PA = "S";
	public static final String NON_UTILIZZO_CREDITI_PA = "N";
	
	private String codice = null;
	private String formatMatr = null;
	private String formatIniPer = null;
	private String formatFinPer = null;
	private String flagCompen = null;
	private String descrizione = null;
	private String creditiPA = null;

	public StrCausaleInps(String record) {
		codice = this.getNextField(record, true);
		formatMatr = this.getNextField(record, false);
		// An empty format is stored as a single space, and toString then writes back " ".
		if (formatMatr.equals("")) {
			formatMatr = " ";
		}

		formatIniPer = this.getNextField(record, false);
		formatFinPer = this.getNextField(record, false);
		flagCompen = this.getNextField(record, true);
		descrizione = this.getNextField(record, true);

		creditiPA = this.getNextField(record, false);
		// A line that stops before the credits field, or leaves it empty, gets
		// NON_UTILIZZO_CREDITI_PA.
		if (creditiPA.equals(""))
			creditiPA = NON_UTILIZZO_CREDITI_PA;

	}

	public String getCodice() {
		return this.codice;
	}

	public String getFormatMatr() {
		return this.formatMatr;
	}

	public String getFormatIniPer() {
		return this.formatIniPer;
	}

	public String getFormatFinPer() {
		return this.formatFinPer;
	}

	public String getFlagCompen() {
		return this.flagCompen;
	}

	public String getDescrizione() {
		return this.descrizione;
	}
	
	public String getCreditiPA() {
		return this.creditiPA;
	}
	
	public String toString() {
		return this.codice + ";" + this.formatMatr + ";" + this.formatIniPer + ";" + this.formatFinPer + ";" + this.flagCompen + ";" + this.descrizione + ";" + this.creditiPA + ";";
	}
}

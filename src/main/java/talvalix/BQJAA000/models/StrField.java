/*
 * Holds the values describing one field: Codice, Inizio, Lunghezza, Tipologia, Range, an
 * error-kind character, Sezione, Descrizione, and print position, font size and format. The
 * constructor sets everything. Codice, Inizio, Lunghezza, Sezione, PrintFontSize and PrintFormat
 * have no setters and stay as constructed.
 */
package talvalix.BQJAA000.models;

public class StrField {

	private String Codice = null;
	private int Inizio = 0;
	private int Lunghezza = 0;
	private String Tipologia = null;
	private String Range = null;
	private char TipoErroreFormale = '\0';
	private String Sezione = null;
	private String Descrizione = null;
	private int PrintY = 0;
	private int PrintX = 0;
	private int PrintFontSize = 0;
	private String PrintFormat = null;

	/**
	 * Values are stored as given, without the normalization the setters apply, so getRange or
	 * getDescrizione can return null and getTipoErroreFormale can return any character, including
	 * '\0'.
	 */
	public StrField (String codice, int inizio, int lunghezza, String tipologia, String range,
		char tipoErroreFormale, String sezione, String descrizione,
		int printY, int printX, int printFontSize, String printFormat)
	{
		this.Codice = codice;
		this.Inizio = inizio;
		this.Lunghezza = lunghezza;
		this.Tipologia = tipologia;
		this.Range = range;
		this.TipoErroreFormale = tipoErroreFormale;
		this.Sezione = sezione;
		this.Descrizione = descrizione;
		this.PrintY = printY;
		this.PrintX = printX;
		this.PrintFontSize = printFontSize;
		this.PrintFormat = printFormat;
	}

	public String getCodice()
	{
		return this.Codice;
	}

	public int getInizio()
	{
		return this.Inizio;
	}

	public int getLunghezza()
	{
		return this.Lunghezza;
	}

	public String getRange() {
		return this.Range;
	}

	public void setRange(String newRange) {
		// A null range is stored as an empty string, so callers of getRange after this setter
		// never see null.
		this.Range = (newRange == null) ? "" : newRange;
	}

	public String getTipologia() {
		return this.Tipologia;
	}

	public void setTipologia(String newTipologia) {
		this.Tipologia = newTipologia;
	}

	public char getTipoErroreFormale() {
		return this.TipoErroreFormale;
	}

	public void setTipoErroreFormale(char newTipoErroreFormale) {
		// Only 'W' and ' ' are kept as given. Every other character, e.g. 'X' or '\0', is stored
		// as 'E'.
		this.TipoErroreFormale = (newTipoErroreFormale == 'W' || newTipoErroreFormale == ' ') ? newTipoErroreFormale : 'E';
	}

	public String getSezione()
	{
		return this.Sezione;
	}

	public String getDescrizione()
	{
		return this.Descrizione;
	}

	public void setDescrizione(String newDescrizione)
	{
		// A null description is stored as an empty string.
		this.Descrizione = (newDescrizione == null) ? "" : newDescrizione;
	}

	public int getPrintX()
	{
		return this.PrintX;
	}

	public void setPrintX(int newX)
	{
		this.PrintX = newX;
	}

	public int getPrintY()
	{
		return this.PrintY;
	}

	public void setPrintY(int newY)
	{
		this.PrintY = newY;
	}

	public int getPrintFontSize()
	{
		return this.PrintFontSize;
	}

	public String getPrintFormat()
	{
		return this.PrintFormat;
	}

}

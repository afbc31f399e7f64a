/*
 * Holds the layout of one field of the anagraphic record: start, length, format and allowed
 * values, plus print position, font size and print format. Every value starts at zero or empty.
 */
package talvalix.BQJAA000.models;

/**
 * Proprieta' di un campo del record anagrafico: posizione, lunghezza, formato,
 * valori ammessi e coordinate di stampa.
 */
public class StrProps {

	private int inizio = 0;
	private int lunghezza = 0;
	private String formato = "";
	private String valoriAmmessi = "";
	/**
	 * The four print settings have setters only, so nothing in this class reads them back.
	 */
	private int xPrint = 0;
	private int yPrint = 0;
	private int fontsizePrint = 0;
	private String formatPrint = "";

	public int getInizio() {
		return inizio;
	}

	public void setInizio(int inizio) {
		this.inizio = inizio;
	}

	public int getLunghezza() {
		return lunghezza;
	}

	public void setLunghezza(int lunghezza) {
		this.lunghezza = lunghezza;
	}

	public String getFormato() {
		return formato;
	}

	public void setFormato(String formato) {
		this.formato = formato;
	}

	public String getValoriAmmessi() {
		return valoriAmmessi;
	}

	public void setValoriAmmessi(String valoriAmmessi) {
		this.valoriAmmessi = valoriAmmessi;
	}

	public void setXPrint(int xPrint) {
		this.xPrint = xPrint;
	}

	public void setYPrint(int yPrint) {
		this.yPrint = yPrint;
	}

	public void setFontsizePrint(int fontsizePrint) {
		this.fontsizePrint = fontsizePrint;
	}

	public void setFormatPrint(String formatPrint) {
		this.formatPrint = formatPrint;
	}
}

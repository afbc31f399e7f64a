package zallavo.BQJCB102.strutture;

/**
 * Rappresenta le informazioni aggiuntive di una Relazione col Contribuente.
 * Ad una Relazione occorre associare comunque un Versante e un Contribuente
 * <li>Il Contribuente è un PF oppure PNF.
 * <li>Il Versante è il PF che versa in nome del Contribuente. 
 */
public class Relazione
{
	/** CF del Contribuente */
	private String _cfContribuente = ""; 
	/** Codice del tipo di relazione del versante col Contribuente */
	private String _tipoVersante = ""; 
	/** CF del PF che versa in nome del Contribuente */
	private String _cfVersante = ""; 
	 
	public Relazione () {
	}
	/**
	 * Costruisce una nuova relazione. Scompatta i <em>dati</em> nel formato 'TipoVersante;CFVersante'.
	 */
	public Relazione (String cfContribuente, String dati) {
		// se i parametri sono null la relazione resta vuota
		if (cfContribuente == null) return;
		// With either argument null all three fields stay empty strings.
		if (dati == null) return;

		// definisco i valori della Relazione
		_cfContribuente = cfContribuente.trim();
		if (dati.length() >= 1) {
			// The first character is the tipo versante; the second character, the separator, is
			// skipped.
			_tipoVersante = dati.substring(0,1).trim();
		}
		if (dati.length() >= 3) {
			// Example: "7;RSSMRA80A01H501U" gives tipo "7" and CF "RSSMRA80A01H501U". A string of
			// length 2 leaves the CF empty.
			_cfVersante = dati.substring(2).trim();
		}
	}
	/** Ritorna il CF del Contribuente */
	public String getCfContribuente() {
		return _cfContribuente;
	}	
	/** Ritorna il CF del Versante */
	public String getCfVersante() {
		return _cfVersante;
	}
	/** Ritorna il Tipo Versante del Versante al Contribuente. */
	public String getTipoVersante() {
		return _tipoVersante;
	}
	/** Ritorna <em>TipoVersante</em>;<em>CFVersante</em> */
	public String getDati() {
		// A relation built from this output and the same contribuente gives back the same tipo
		// versante and CF versante.
		return getTipoVersante() + ";" + getCfVersante();
	}
	/** Assegna il CFContribuente. */
	public void setCfContribuente(String newCfContribuente) {
		_cfContribuente = ((newCfContribuente == null) ? "" : newCfContribuente.trim());
	}
	/** Assegna il Tipo Versante del Versante al Contribuente. */
	public void setTipoVersante(String newTipoVersante) {
		_tipoVersante = ((newTipoVersante == null) ? "" : newTipoVersante.trim());
	}
	/** Assegna il CF del Versante */
	public void setCfVersante(String newCfVersante) {
		_cfVersante = ((newCfVersante == null) ? "" : newCfVersante.trim());
	} 
	/** Ritorna <em>true</em> sse il Contribuente è un PF (lunghezza = 16). */
	public boolean isContribuentePF() {
		// The PF/PNF test relies only on the length of the trimmed CF: 16 means PF, 11 means PNF,
		// anything else is neither.
		return _cfContribuente.length() == 16;
	}
	/** Ritorna <em>true</em> sse il Contribuente è un PNF (lunghezza = 11). */
	public boolean isContribuentePNF() {
		return _cfContribuente.length() == 11;
	}

	/** Ritorna una stringa in formato leggibile a seconda del tipo relazione tra versante e contribuente */
	@Override
	public String toString() {
		String output = _cfContribuente;
		
		output += " (";
		// The allowed tipo versante depends on the contribuente type: 2, 3 and 7 for a PF; 1 and 3
		// for a PNF.
		if (isContribuentePF()) { // Contribuente PF è in relazione col Versante
			if ( _tipoVersante.equals("2") ) { 
				output += "Genitore o Tutore";
			}
			else if ( _tipoVersante.equals("3") ) {
				output += "Curat. Fallim.";
			}
			else if ( _tipoVersante.equals("7") ) {
				output += "Erede";
			}
			else {
				// tipo versante non ammesso: i valori ammessi sono 2, 3, 7
				output += "errore";
			}
		} 
		else if (isContribuentePNF()) { // Contribuente PNF è in relazione col Versante
			if ( _tipoVersante.equals("1") ) {
				output += "Rappr. Legale / Socio Amm.";
			}
			else if ( _tipoVersante.equals("3") ) {
				output += "Curat. Fallim.";
			}
			else {
				// tipo versante non ammesso: i valori ammessi sono 1, 3
				output += "errore"; 
			}
		}
		else {
			// lunghezza del CF del Contribuente non valida
			output += "errore";
		}
		output += ")";

		return output;
	}
}

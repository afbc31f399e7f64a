package talvalix.BQJAA000.models;

/**
 * Origine dei dati F24: il carattere FLAG_ORIGINE del record A (offset 439).
 */
public enum Origine {
	/**
	 * The codes are '1' to '6' plus 'A' to 'C'. Each must stay unique, because getFromValue
	 * returns the first match.
	 */
	F24OnLine('1'),
	F24OnLine_AltreSH('A'),
	F24DaUnico('2'),
	F24Web('3'),
	F24Da730Precompilata('4'),
	F24IntermSuCcDelVersante('5'),
	F24IntermSuCcDelVersante_AltreSH('B'),
	F24IntermSuProprioCc('6'),
	F24IntermSuProprioCc_AltreSH('C');

	private char value;

	Origine(char valore) {
		value = valore;
	}

	public char getValue() {
		return value;
	}

	/**
	 * Ritorna null per un carattere sconosciuto.
	 */
	public static Origine getFromValue(char valore) {
		for (Origine o : Origine.values())
			if (valore == o.value)
				return o;
		return null;
	}
}

/*
 * Maps the codes "SI", "NO" and "FA" to constants and falls back to Sconosciuto.
 */
package zallavo.BQJCB102.utility;

public enum ValoreAmmesso {
	SI("SI"),
	NO("NO"),
	Facoltativo("FA"),
	Sconosciuto("?");

	private String value = "N";

	ValoreAmmesso(String valore) {
		value = valore;
	}

	public String getValue() {
		return value;
	}

	/**
	 * The match is exact and case-sensitive: "si" gives Sconosciuto, and a null argument throws
	 * NullPointerException.
	 */
	public static ValoreAmmesso getFromValue(String valore) {
		for (ValoreAmmesso b : ValoreAmmesso.values())
			if (valore.equals(b.value))
				return b;
		return Sconosciuto;
	}
}

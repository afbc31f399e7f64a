package talvalix.BQJAA000.models;

import java.util.Vector;

/**
 * Riga di una griglia: i valori delle colonne e la chiave nascosta della riga.
 */
public class ItemGrid {

	private Vector<String> valori = null;
	private Object hideObject = null;

	/**
	 * Both values are stored as passed; GridModel hands this same values vector to the table as
	 * the row.
	 */
	public ItemGrid(Vector<String> valori, Object hideObject) {
		this.valori = valori;
		this.hideObject = hideObject;
	}

	public Vector<String> getValori() {
		return valori;
	}

	public Object getHideObject() {
		return hideObject;
	}
}

package talvalix.BQJAA000.models;

/**
 * Elemento di una lista: il testo mostrato e l'oggetto nascosto che rappresenta.
 */
public class Item {

	private String itemDescr = "";
	private Object itemHide = null;

	public Item(String descr, Object hide) {
		itemDescr = descr;
		itemHide = hide;
	}

	public String getItemDescr() {
		return itemDescr;
	}

	public Object getItemHide() {
		return itemHide;
	}

	/** Il testo mostrato dalla combo. */
	public String toString() {
		return itemDescr;
	}
}

/*
 * A Swing combo box over a Vector of Item that keeps a reference to that same Vector, which
 * getElencoCombo returns.
 */
package talvalix.BQJAA000.models;

import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Combo box costruita su un elenco di Item.
 */
public class ComboBoxDoc extends JComboBox<Item> {
	private static final long serialVersionUID = -3184905525146613093L;

	private Vector<Item> elencoCombo = null;

	public ComboBoxDoc(Vector<Item> elenco) {
		super(elenco);
		elencoCombo = elenco;
	}

	public Vector<Item> getElencoCombo() {
		return elencoCombo;
	}
}

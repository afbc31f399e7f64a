package talvalix.BQJAA000.models;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Modello di tabella le cui righe sono ItemGrid: ogni riga mostra i suoi valori e conserva la sua chiave.
 */
public class GridModel extends DefaultTableModel {
	private static final long serialVersionUID = 6620318839418164530L;

	/**
	 * Kept in step with the table rows, index for index. Rows added or removed other than through
	 * these methods leave getItemRow pointing at the wrong ItemGrid.
	 */
	private Vector<ItemGrid> righe = new Vector<ItemGrid>();

	public void addRow(ItemGrid riga) {
		righe.addElement(riga);
		super.addRow(riga.getValori());
	}

	public ItemGrid getItemRow(int r) {
		return righe.elementAt(r);
	}

	public void removeRow(int r) {
		righe.removeElementAt(r);
		super.removeRow(r);
	}

	public void removeAllRows() {
		righe.removeAllElements();
		// setRowCount(0) empties the table once the parallel list is cleared.
		setRowCount(0);
	}
}

package talvalix.BQJAA000.utility;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Funzioni di utilita' per la posizione delle finestre sullo schermo.
 */
public class ScreenUtil {

	/** centra la finestra sullo schermo; una finestra piu' grande dello schermo parte dall'angolo in alto a sinistra */
	public static void center(Window finestra) {
		// Set the window size first, for example with pack. With a 0x0 size the top-left corner
		// lands at the centre of the screen.
		Dimension schermo = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dim = finestra.getSize();
		finestra.setLocation(Math.max(0, (schermo.width - dim.width) / 2), Math.max(0, (schermo.height - dim.height) / 2));
	}
}

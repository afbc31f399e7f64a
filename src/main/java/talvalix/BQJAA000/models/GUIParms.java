/*
 * Holds shared colors and fonts for the user interface as public static fields. They start from
 * built-in defaults and are then overridden from a properties file. Loading the class runs the
 * static block, which calls refresh. refresh opens the file named by getConfigFileName, or the
 * classpath resource from getRelativePathName, and parses each entry with getColor or getFont.
 * Only entries that parse are applied, so a missing or malformed key leaves the current value in
 * place. The two final red and white constants, txtDisabledBK and grdFont are never read from the
 * file.
 */
package talvalix.BQJAA000.models;

import java.awt.Color;
import java.awt.Font;

import talvalix.utility.Context;

public class GUIParms {

	public static final java.awt.Color ColoreRosso = new java.awt.Color(255, 0, 0);
	public static final java.awt.Color ColoreBianco = new java.awt.Color(255, 255, 255);

	public static Color ApplBackground = new Color(227, 224, 254);
	public static Color ApplForeground = new Color(0, 0, 205);
	public static Font ApplFont = new Font("serif", Font.BOLD, 18);
	public static Color lblForeground = new Color(150, 0, 0);
	public static Font lblFont = new Font("serif", Font.BOLD, 14);
	public static Color txtDisabledBK = new Color(244, 244, 244);
	public static Color txtBkgLocked = new Color(230, 230, 255);
	public static Color txtBackground = new Color(255, 255, 255);
	public static Color txtForeground = new Color(0, 0, 150);
	public static Font txtFont = new Font("serif", Font.BOLD, 14);
	public static Color pnlBackground = new Color(239, 237, 254);
	public static Color pnlForeground = new Color(0, 0, 220);
	public static Font pnlFont = new Font("serif", Font.BOLD, 14);
	public static Color btnBackground = new Color(227, 224, 254);
	public static Color btnForeground = new Color(0, 0, 130);
	public static Font btnFont = new Font("serif", Font.BOLD, 14);
	public static Font grdFont = new Font("Courier New", Font.BOLD, 14);

	/**
	 * Runs once when the class is first initialized, after the field initializers, so every
	 * default is set before refresh overlays the values from the file.
	 */
	static
	{
		ApplBackground = new Color(227, 224, 254);
		ApplForeground = new Color(0, 0, 205);
		ApplFont = new Font("serif", Font.BOLD, 18);
		lblForeground = new Color(150, 0, 0);
		lblFont = new Font("serif", Font.BOLD, 14);
		txtDisabledBK = new Color(244, 244, 244);
		txtBkgLocked = new Color(230, 230, 255);
		txtBackground = new Color(255, 255, 255);
		txtForeground = new Color(0, 0, 150);
		txtFont = new Font("serif", Font.BOLD, 14);
		pnlBackground = new Color(239, 237, 254);
		pnlForeground = new Color(0, 0, 220);
		pnlFont = new Font("serif", Font.BOLD, 14);
		btnBackground = new Color(227, 224, 254);
		btnForeground = new Color(0, 0, 130);
		btnFont = new Font("serif", Font.BOLD, 14);
		grdFont = new Font("Courier New", Font.BOLD, 14);

		refresh();
	}

	/**
	 * Calling this again re-reads the file but never resets fields to their defaults, so a key
	 * removed from the file keeps the value from an earlier load.
	 */
	public static void refresh()
	{
		java.io.File f = null;
		java.io.InputStream is = null;
		java.util.Properties props = null;

		f = new java.io.File(getConfigFileName());
		// A missing or unreadable file on disk falls back to the classpath resource at the same
		// relative path. If the stream still fails to open after this check, is stays null and no
		// fallback is tried.
		if (f.exists() && f.canRead())
		{
			try
			{
				is = new java.io.FileInputStream(f);
			}
			catch (java.io.FileNotFoundException fnfExc) { }
		}
		else
		{
			is = talvalix.utility.Context.getResourceAsStream(getRelativePathName());
		}
		// When neither source yields a stream, every field keeps its current value.
		if (is != null)
		{
			props = new java.util.Properties();
			try
			{
				props.load(is);
				// Setting is to null after closing lets the finally block skip a second close.
				is.close();
				is = null;
				Color color = null;
				Font font = null;
				// Each helper returns null for an absent or unparsable value, and the null check
				// keeps the current setting in that case.
				color = getColor(props.getProperty("APPL_BKG_COLOR"));
				if (color != null) ApplBackground = color;
				color = getColor(props.getProperty("APPL_FORECOLOR"));
				if (color != null) ApplForeground = color;
				font = getFont(props.getProperty("APPL_FONT_NAME"), props.getProperty("APPL_FONT_TYPE"), props.getProperty("APPL_FONT_SIZE"));
				if (font != null) ApplFont = font;
				font = getFont(props.getProperty("LBL_FONT_NAME"), props.getProperty("LBL_FONT_TYPE"), props.getProperty("LBL_FONT_SIZE"));
				if (font != null) lblFont = font;
				color = getColor(props.getProperty("LBL_FONT_COLOR"));
				if (color != null) lblForeground = color;
				font = getFont(props.getProperty("TXT_FONT_NAME"), props.getProperty("TXT_FONT_TYPE"), props.getProperty("TXT_FONT_SIZE"));
				if (font != null) txtFont = font;
				color = getColor(props.getProperty("TXT_FONT_COLOR"));
				if (color != null) txtForeground = color;
				color = getColor(props.getProperty("TXT_BKG_COLOR"));
				if (color != null) txtBackground = color;
				color = getColor(props.getProperty("LOCKED_BKG_COLOR"));
				if (color != null) txtBkgLocked = color;
				font = getFont(props.getProperty("PNL_FONT_NAME"), props.getProperty("PNL_FONT_TYPE"), props.getProperty("PNL_FONT_SIZE"));
				if (font != null) pnlFont = font;
				color = getColor(props.getProperty("PNL_FONT_COLOR"));
				if (color != null) pnlForeground = color;
				color = getColor(props.getProperty("PNL_BKG_COLOR"));
				if (color != null) pnlBackground = color;
				font = getFont(props.getProperty("BTN_FONT_NAME"), props.getProperty("BTN_FONT_TYPE"), props.getProperty("BTN_FONT_SIZE"));
				if (font != null) btnFont = font;
				color = getColor(props.getProperty("BTN_FONT_COLOR"));
				if (color != null) btnForeground = color;
				color = getColor(props.getProperty("BTN_BKG_COLOR"));
				if (color != null) btnBackground = color;
			}
			catch (java.io.FileNotFoundException fnfExc) { fnfExc.printStackTrace(); }
			catch (java.io.IOException ioExc) { ioExc.printStackTrace(); }
			catch (Throwable th) { th.printStackTrace(); }
			finally
			{
				try { if (is != null) is.close(); } catch (java.io.IOException ioExc) { ioExc.printStackTrace(); }
			}
			props = null;
		}
		f = null;
	}

	public static String getConfigFileName()
	{
		// Any exception while resolving the application-specific path drops to GUI.ini directly
		// under the root path.
		try { return talvalix.utility.Context.getRootPath() + java.io.File.separator + getRelativePathName(); }
		catch(Exception e) { return talvalix.utility.Context.getRootPath() + java.io.File.separator + "GUI.ini"; }
	}

	// The resource folder depends on the running application
	private static String getRelativePathName()	{
		// The ids are checked in turn. An id matching none leaves resPath empty, so the result
		// starts with the separator, e.g. /Resources/GUI.ini on Unix, while F24EP gives
		// prog/Resources/GUI.ini.
		String resPath = "";
		if (Context.getMainApplication().applId.equals("F24EP")) {
			resPath = "prog";
		}

		if (Context.getMainApplication().applId.equals("F24OnLine")) {
			resPath = "F24Prog";
		}
		if (Context.getMainApplication().applId.equals("F24Interm")) {
			resPath = "F24Prog";
		}
        if (Context.getMainApplication().applId.equals("BrowserF24_AGCM")) {
            resPath = "prog";
        }
        if (Context.getMainApplication().applId.equals("BrowserCSSN_RC_AUTO")) {
            resPath = "prog";
        }
		return resPath + java.io.File.separator + "Resources" + java.io.File.separator + "GUI.ini";
}

	private static Color getColor(String colore)
	{
		Color c = null;
		// The value must have exactly three comma-separated components, e.g. "227,224,254" becomes
		// Color(227,224,254). Two or four tokens, or a token Stringhe.isNumeric rejects, yield
		// null.
		if (colore != null && colore.length() > 0)
		{
			java.util.StringTokenizer st = new java.util.StringTokenizer(colore, ",");
			if (st.countTokens() == 3)
			{
				String r = st.nextToken();
				String g = st.nextToken();
				String b = st.nextToken();
				if (talvalix.BQJAA000.utility.Stringhe.isNumeric(r) && talvalix.BQJAA000.utility.Stringhe.isNumeric(g) && talvalix.BQJAA000.utility.Stringhe.isNumeric(b))
				{
					// Color rejects any component outside 0 to 255 with IllegalArgumentException.
					// That exception reaches refresh's Throwable handler, so the keys after it are
					// not applied.
					c = new Color(Integer.parseInt(r), Integer.parseInt(g), Integer.parseInt(b));
				}
			}
		}
		return c;
	}

	private static Font getFont(String family, String type, String size)
	{
		Font f = null;
		// All three keys must be present. The type is the integer style constant, so "serif", "1",
		// "14" reproduces the default label font in bold. A non-numeric type or size is swallowed
		// and returns null.
		if (family != null && type != null && size != null)
		{
			try { f = new Font(family, Integer.parseInt(type), Integer.parseInt(size)); } catch (Throwable th) { }
		}
		return f;
	}

}

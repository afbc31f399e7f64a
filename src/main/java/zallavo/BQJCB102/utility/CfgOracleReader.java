/*
 * Turns a known .cfg file name into a table key, reads all rows for that key through a DataSource
 * found by JNDI, and returns them as an in-memory stream of CRLF-terminated lines. The name
 * mapping runs before any connection is opened. Errors raised while querying are rethrown as
 * IOException carrying only the original message text.
 */
package zallavo.BQJCB102.utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.sql.DataSource;

public class CfgOracleReader {
	public static InputStream getInputStream(String fileName) throws IOException {
		// getTipo is called outside the try, so its IOException for an unknown name reaches the
		// caller unchanged and no connection is opened.
		String tipo = getTipo(fileName);

		Connection cnn = null;
		PreparedStatement stm = null;
		ResultSet res = null;

		try {
			InitialContext ic = new InitialContext();
			DataSource ds = (DataSource) ic.lookup("java:comp/env/jdbc/oracleF24");

			// Rows are sorted by the record text itself, so lines come out in string order of
			// their content.
			String query = "SELECT d1_record from d1_f24tabellone WHERE d1_key_ark = ? order by d1_record asc";

			cnn = ds.getConnection();
			stm = cnn.prepareStatement(query);

			stm.setString(1, tipo);
			res = stm.executeQuery();

			ByteArrayOutputStream os = new ByteArrayOutputStream();

			// Lines are encoded with the platform default charset, and a null column becomes the
			// text "null" through string concatenation.
			while (res.next())
				os.write((res.getString("d1_record") + "\r\n").getBytes());

			// Everything is copied into memory before the finally block closes the connection, so
			// the returned stream stays readable. A key with no rows gives an empty stream, not an
			// error.
			return new ByteArrayInputStream(os.toByteArray());

		} catch (Exception e) {
			throw new IOException("Errore: " + e.getMessage());
		} finally {
			// Resources are closed in reverse order of opening, and each close error is swallowed
			// so it cannot replace the return value or the IOException being thrown.
			try {
				if (res != null)
					res.close();
			} catch (SQLException s) {
			};

			try {
				if (stm != null)
					stm.close();
			} catch (SQLException s) {
			};

			try {
				if (cnn != null)
					cnn.close();
			} catch (SQLException s) {
			};
		}
	}

	/**
	 * Matching ignores case but needs the exact bare name, so "enti.cfg" gives "ENTI", while a
	 * name with a path prefix falls through to the exception.
	 */
	private static String getTipo(String fileName) throws IOException {
		if (fileName.equalsIgnoreCase("CausaliContributiAltriEnti.cfg"))
			return "CAUSALTRI";
		else if (fileName.equalsIgnoreCase("CausaliInps.cfg"))
			return "CAUSALINPS";
		else if (fileName.equalsIgnoreCase("Enti.cfg"))
			return "ENTI";
		else if (fileName.equalsIgnoreCase("EntiAccise.cfg"))
			return "ENTIACCISE";
		else if (fileName.equalsIgnoreCase("EntiAltri.cfg"))
			return "ENTIALTRI";
		else if (fileName.equalsIgnoreCase("ListaBancheConv.cfg"))
			return "BANCHECONV";
		else if (fileName.equalsIgnoreCase("ListaCodCatasNascita.cfg"))
			return "CATNASCITA";
		else if (fileName.equalsIgnoreCase("ListaComuni.cfg"))
			return "COMUNI";
		else if (fileName.equalsIgnoreCase("ListaCoobbligato.cfg"))
			return "COOBBLI";
		else if (fileName.equalsIgnoreCase("ListaEntiT3.cfg"))
			return "ENTIT3";
		else if (fileName.equalsIgnoreCase("ListaProvince.cfg"))
			return "PROVINCE";
		else if (fileName.equalsIgnoreCase("Regioni.cfg"))
			return "REGIONI";
		else if (fileName.equalsIgnoreCase("SediCovip.cfg"))
			return "SEDICOVIP";
		else if (fileName.equalsIgnoreCase("SediEnpals.cfg"))
			return "SEDIENP";
		else if (fileName.equalsIgnoreCase("SediInail.cfg"))
			return "SEDIINAIL";
		else if (fileName.equalsIgnoreCase("SediInps.cfg"))
			return "SEDIINPS";
		else if (fileName.equalsIgnoreCase("TributiAccise.cfg"))
			return "TRIBACCISE";
		else if (fileName.equalsIgnoreCase("TributiEntiLocali.cfg"))
			return "TRIBENTILO";
		else if (fileName.equalsIgnoreCase("TributiErario.cfg"))
			return "TRIBERARIO";
		else if (fileName.equalsIgnoreCase("TributiIvaUe.cfg"))
			return "TRIBIVAUE";
		else if (fileName.equalsIgnoreCase("TributiRegioni.cfg"))
			return "TRIBREGION";
		else if (fileName.equalsIgnoreCase("TributiPredeterminato.cfg"))
			return "TRIBPREDET";
		else if (fileName.equalsIgnoreCase("Uffici.cfg"))
			return "UFFICI";
		else if (fileName.equalsIgnoreCase("TributiXUnico.cfg"))
			return "TRIBXUNICO";
		throw new IOException("Archivio '" + fileName + "' non gestito.");
	}
}

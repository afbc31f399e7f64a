/*
 * Loads TributiPredeterminato.cfg into a lazily built singleton holding a map by tax code and a
 * list of "code - description" Items that wrap StrTributoErario rows. Getters go through
 * getInstance. Under a lock on the singleton, getInstance rereads the file after refresh or while
 * the list is empty, and swaps in new tables only after a full successful read.
 */
package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrTributoErario;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.Item;

/**
 * <b>Instanza al database dei Tributi con Predeterminato.</b>
 */
public class ListaTributiPredeterminato extends Lista {
	public static final String TUTTE_LE_IMPOSTE = "TUTTE";
	
	private static ListaTributiPredeterminato instance = new ListaTributiPredeterminato();
	
	private Hashtable<String,StrTributoErario>	lstTributi = null;
	private Vector<Item>	vTributi = null;
	
	protected ListaTributiPredeterminato () {
		lstTributi = new Hashtable<String,StrTributoErario>();
		vTributi = new Vector<Item>();
	}
	
	private static ListaTributiPredeterminato getInstance() throws IOException {
		synchronized (instance) {
			if (instance.isLoadRequired() ||
				instance.vTributi.isEmpty())
			{
				instance.open("TributiPredeterminato.cfg"); 
				Hashtable<String,StrTributoErario> lstTributi = new Hashtable<String,StrTributoErario>();
				Vector<Item> vTributi = new Vector<Item>();
				
				try {
					String sbuffer = "";
					StrTributoErario elemento = null;
					Item t = null;
					
					while ( (sbuffer = instance.getLine()) != null) {
						elemento = new StrTributoErario (sbuffer);

						if (!elemento.isCorretto()) {
							// A malformed line aborts the load and keeps the previous tables.
							throw new IOException("Formato del file '"+instance.getFN()+"' non valido.");
						}
						
						// The first occurrence of a code wins; later rows with the same code are
						// skipped for both the map and the list, which keeps the two in step.
						if (lstTributi.get(elemento.getCodTributo()) != null) continue;
						lstTributi.put(elemento.getCodTributo(), elemento);
						
						t = new Item(elemento.getCodTributo()+" - "+elemento.getDescrizTributo(), elemento);
						vTributi.addElement(t);
					}

					instance.lstTributi		= lstTributi;
					instance.vTributi		= vTributi;
					instance.commit();
				} finally {
					instance.close();
				}
			}
			return instance;
		}
	}
	
	public static StrTributoErario getTributo(String codTributo) throws IOException {
		// Trims the code before the lookup; an unknown code gives null.
		return getInstance().lstTributi.get(codTributo.trim());
	}
	
	public static Vector<Item> getVTributi() throws IOException {
		return getInstance().vTributi;
	}
		
	/**
	 * The IOException is swallowed and an empty name returned; the version getters fall back
	 * likewise to "000000" and the epoch.
	 */
	public static String getFileName() {
		try {
			return getInstance().getFN();
		} catch(IOException e){}
		return "";
	}
	
	public static String getVersione() {
		try {
			return getInstance().getVersion();
		} catch(IOException e){}
		return "000000";
	}
	public static Date getVersioneData() {
		try {
			return getInstance().getVersionDate();
		} catch(IOException e){}
		return new Date(0);
	}
	public static void refresh() {
		instance.setLoadRequired();
	}
}

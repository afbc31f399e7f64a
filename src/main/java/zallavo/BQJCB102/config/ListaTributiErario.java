/*
 * Loads the TributiErario.cfg tax-code file into a lazily built singleton and serves it as lookup
 * maps and combo-box Item lists. Every public getter goes through getInstance. Under a lock on the
 * singleton, getInstance rereads the file when refresh has flagged a reload or the main list is
 * empty, builds all tables in local variables, and assigns them to the fields only after the whole
 * file has parsed. Rows are split into ordinary taxes, by person type (PF, PNF or both) and by
 * macro-tax, plus a credito PA set that also takes flagged entries from ListaTributiIvaUe. ordina
 * sorts the macro lists by description.
 */
package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrTributoErario;
import zallavo.BQJCB102.strutture.StrTributoIvaUe;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * <b>Instanza al database dei Tributi da Erario.</b>
 */
public class ListaTributiErario extends Lista {
	/**
	 * Code of the placeholder macro item put first in the PF, PNF and credito PA macro lists,
	 * standing for every tax.
	 */
	public static final String TUTTE_LE_IMPOSTE = "TUTTE";
	
	/**
	 * Eagerly created singleton; getInstance also locks on it, so it must not be reassigned.
	 */
	private static ListaTributiErario instance = new ListaTributiErario();
	
	/**
	 * Ordinary taxes by code, where the first row with a given code wins; rows with compen flag
	 * "2" and credito PA "S" are kept out of it.
	 */
	private Hashtable<String,StrTributoErario>	lstTributi = null;
	/**
	 * Credito PA taxes by code: CredPA-only rows, ordinary rows flagged for credito PA, and
	 * converted IVA UE entries, which overwrite a same code.
	 */
	private Hashtable<String,StrTributoErario>	lstTribCredPA = null;

	/**
	 * Macro-tax code to its items, for PF, PNF and credito PA; unlike the flat lists these are
	 * filled for every qualifying row, so a repeated tax code appears more than once.
	 */
	private Hashtable<String,Vector<Item>>		lstVTributiPF = null;
	private Hashtable<String,Vector<Item>>		lstVTributiPNF = null;
	private Hashtable<String,Vector<Item>>      lstVTribCredPA = null;
	
	/**
	 * Flat lists of Items labelled "code - description" with the StrTributoErario as hidden value;
	 * an empty vTributi makes getInstance reload.
	 */
	private Vector<Item>	vTributi = null;
	private Vector<Item>	vTributiPF = null;
	private Vector<Item>	vTributiPNF = null;
	private Vector<Item>	vTribCredPA = null;

	/**
	 * Macro-tax items for combo boxes, each led by the TUTTE_LE_IMPOSTE placeholder and sorted by
	 * description after loading.
	 */
	private Vector<Item>	vMacroPF = null;
	private Vector<Item>	vMacroPNF = null;
	private Vector<Item>	vMacroCredPA = null;
	
	/**
	 * Starts with empty tables, so the first getInstance call sees an empty vTributi and loads the
	 * file.
	 */
	protected ListaTributiErario () {
		lstTributi = new Hashtable<String,StrTributoErario>();
		lstTribCredPA = new Hashtable<String,StrTributoErario>();

		lstVTributiPF = new Hashtable<String,Vector<Item>>();
		lstVTributiPNF = new Hashtable<String,Vector<Item>>();
		lstVTribCredPA = new Hashtable<String,Vector<Item>>();
		
		vTributi = new Vector<Item>();
		vTributiPF = new Vector<Item>();
		vTributiPNF = new Vector<Item>();
		vTribCredPA = new Vector<Item>();
		
		vMacroPF = new Vector<Item>();
		vMacroPNF = new Vector<Item>();
		vMacroCredPA = new Vector<Item>();
	}
	
	/**
	 * Returns the singleton, loading the file first when needed. An IOException from a malformed
	 * row or from ListaTributiIvaUe leaves the previous tables in place, because fields are
	 * assigned only at the end, and close runs in every case. A file that yields no ordinary taxes
	 * leaves vTributi empty, so each call reads the file again.
	 */
	private static ListaTributiErario getInstance() throws IOException {
		synchronized (instance) {
			if (instance.isLoadRequired() ||
				instance.vTributi.isEmpty())
			{
				instance.open ("TributiErario.cfg"); 
				Hashtable<String,StrTributoErario> lstTributi = new Hashtable<String,StrTributoErario>();
				Hashtable<String,StrTributoErario> lstTribCredPA = new Hashtable<String,StrTributoErario>();

				Hashtable<String,Vector<Item>> lstVTributiPF = new Hashtable<String,Vector<Item>>();
				Hashtable<String,Vector<Item>> lstVTributiPNF = new Hashtable<String,Vector<Item>>();
				Hashtable<String,Vector<Item>> lstVTribCredPA = new Hashtable<String,Vector<Item>>();
				
				Vector<Item> vTributi = new Vector<Item>();
				Vector<Item> vTributiPF = new Vector<Item>();
				Vector<Item> vTributiPNF = new Vector<Item>();
				Vector<Item> vTribCredPA = new Vector<Item>();
				
				// The chk maps only detect the first occurrence of a macro code, so each macro
				// gets a single combo item.
				Hashtable<String,Item> chkMacroPF = new Hashtable<String,Item>();
				Vector<Item> vMacroPF = new Vector<Item>();
				Hashtable<String,Item> chkMacroPNF = new Hashtable<String,Item>();
				Vector<Item> vMacroPNF = new Vector<Item>();
				Hashtable<String,Item> chkMacroCredPA = new Hashtable<String,Item>();
				Vector<Item> vMacroCredPA = new Vector<Item>();
								
				try {
					String sbuffer = "";
					StrTributoErario elemento = null;
					Item t = null;

					// The same placeholder Item instance is shared by all three macro lists;
					// chkMacroCredPA does not record it.
					Item m = new Item("*** Tutti i Tributi ***", TUTTE_LE_IMPOSTE);
					chkMacroPF.put(TUTTE_LE_IMPOSTE, m); 
					vMacroPF.addElement(m);
					chkMacroPNF.put(TUTTE_LE_IMPOSTE, m); 
					vMacroPNF.addElement(m);
					vMacroCredPA.addElement(m);
					
					while ( (sbuffer = instance.getLine()) != null) {
						elemento = new StrTributoErario (sbuffer);
						// Any malformed line aborts the whole load.
						if (!elemento.isCorretto()) {
							throw new IOException("Formato del file '"+instance.getFN()+"' non valido.");
						}
						// Label example: code 1001 with description X gives "1001 - X".
						t = new Item(elemento.getCodTributo()+" - "+elemento.getDescrizTributo(), elemento);
						
						// Tabelle per ricerca rapida per codice tributo
						if( elemento.getFlagCompen().equals("2") &&
							elemento.getCreditiPA().equals("S") ) 
						{
							// Only the first CredPA-only row with a code is listed here; later
							// ones are skipped here but still reach the macro credito PA table
							// below.
							if(lstTribCredPA.get(elemento.getCodTributo()) == null) {
								lstTribCredPA.put(elemento.getCodTributo(), elemento);
								vTribCredPA.addElement(t);
							}
						}
						else {
							// The first ordinary row per code wins; later duplicates skip the flat
							// lists.
							if(lstTributi.get(elemento.getCodTributo()) == null) {
								lstTributi.put(elemento.getCodTributo(), elemento);
								// enriched for credito PA
								if (! elemento.getFlagCompen().equals("0") || elemento.getCreditiPA().equals("S")) {
									// Any compen flag other than "0", or credito PA "S", also
									// lists the tax for credito PA. For example, flag "2" with "N"
									// lands here but not in the macro credito PA table, which
									// needs flag "1" or "S".
									lstTribCredPA.put(elemento.getCodTributo(), elemento);
									vTribCredPA.addElement(t);
								}
								vTributi.addElement(t);
								// A blank or any other person type lands in both the PF and PNF
								// lists.
								if (!elemento.getTipoPersona().equals("PF")) vTributiPNF.addElement(t);
								if (!elemento.getTipoPersona().equals("PNF")) vTributiPF.addElement(t);
							}
						}
						
						// The macro tables below are filled for every row, repeated codes
						// included. The credito PA macro table takes rows with flag "1" or credito
						// PA "S". The PF and PNF tables take every row except CredPA-only ones: PF
						// rows go only to PF, PNF rows only to PNF, and any other person type goes
						// to both.
						String macro = elemento.getCodMacroTributo();
						
						// Tabelle per ricerca rapida per macro-tributo credito PA
						if (elemento.getFlagCompen().equals("1") || elemento.getCreditiPA().equals("S")) {
							if (chkMacroCredPA.get(macro) == null) {
								m = new Item(macro, macro);
								chkMacroCredPA.put(macro, m);
								vMacroCredPA.addElement(m);
							}
							Vector<Item> v = lstVTribCredPA.get(macro);
							if (v == null) {
								v = new Vector<Item>();
								lstVTribCredPA.put(macro, v);
							}
							v.addElement(t);
						} 
						// i tributi solo per crediti PA non entrano nelle tabelle PF/PNF
						if( elemento.getCreditiPA().equals("S") && elemento.getFlagCompen().equals("2"));
						else  {
							// Tabelle per ricerca rapida per macro-tributo
							if (!elemento.getTipoPersona().equals("PF")) {
								if (chkMacroPNF.get(macro) == null) {
									m = new Item(macro, macro);
									chkMacroPNF.put(macro, m);
									vMacroPNF.addElement(m);
								}
								Vector<Item> v = lstVTributiPNF.get(macro);
								if (v == null) {
									v = new Vector<Item>();
									lstVTributiPNF.put(macro, v);
								}
								v.addElement(t);
							}
							if (!elemento.getTipoPersona().equals("PNF")) {
								if (chkMacroPF.get(macro) == null) {
									m = new Item(macro,macro);
									chkMacroPF.put(macro, m);
									vMacroPF.addElement(m);
								}
								Vector<Item> v = lstVTributiPF.get(macro);
								if (v == null) {
									v = new Vector<Item>();
									lstVTributiPF.put(macro, v);
								}
								v.addElement(t);
							}
						}
					}
					// ordinamento elenco tributi
					vMacroPNF = ordina(vMacroPNF);
					// ordina empties the vector it receives and returns a new one. The placeholder
					// label starts with '*', which sorts before digits and letters, so it normally
					// stays first.
					vMacroPF = ordina(vMacroPF);
					
					// enriched for Credito PA
					Vector<Item> vXm = new Vector<Item>();
					// Loading the IVA UE list here may read its own file; a failure propagates and
					// aborts this load.
					Vector<Item> elenco = ListaTributiIvaUe.getVTributi();
					for (Item item : elenco) {
						StrTributoIvaUe oldTributo = (StrTributoIvaUe)item.getItemHide();
						if (oldTributo.getCreditiPA().equals("S")) {
							//Convert to new interface
							StrTributoErario newTributo = new StrTributoErario();
							newTributo.setCodTributo( oldTributo.getCodTributo());
							// Converted entries get fixed values: compen flag "0", blank person
							// type, agevolazione "0" and an empty code list.
							newTributo.setCodMacroTributo("Elementi Identificativi");
							newTributo.setDescrizTributo( oldTributo.getDescrizTributo());
							newTributo.setTipoTributo( oldTributo.getTipoTributo() );
							newTributo.setTipoPeriodo( oldTributo.getTipoPeriodo() );
							newTributo.setDtIniVal(oldTributo.getDtIniVal());
							newTributo.setDtFinVal(oldTributo.getDtFinVal());
							newTributo.setFlagCompen("0");
							newTributo.setTipoPersona("   ");
							newTributo.setAgevolazione("0");
							newTributo.setElencoCodici("");
							newTributo.setCreditiPA(oldTributo.getCreditiPA());

							// Overwrites any erario credito PA entry with the same code.
							lstTribCredPA.put(newTributo.getCodTributo(), newTributo );
							t = new Item(newTributo.getCodTributo()+" - "+newTributo.getDescrizTributo(), newTributo);
							vTribCredPA.addElement(t);
							vXm.addElement(t);
						}
					}
					if (vXm.size()>0) {
						// The entries are grouped under key "ELIDE" while their own macro code is
						// the label text, so getVTribCredPA("ELIDE") returns them.
						vMacroCredPA.add(new Item("Elementi Identificativi","ELIDE"));
						lstVTribCredPA.put("ELIDE", vXm);
						// The flat credito PA list is sorted only when IVA UE entries were added;
						// otherwise it keeps file order.
						vTribCredPA = ordina(vTribCredPA);
					}
					
					// vMacroCredPA always holds the placeholder, so ordina does not return null
					// here.
					vMacroCredPA = ordina(vMacroCredPA);

					// The swap happens only after the whole file and the IVA UE merge have
					// succeeded.
					instance.lstTributi		= lstTributi;
					instance.lstTribCredPA = lstTribCredPA;
					
					instance.lstVTributiPF	= lstVTributiPF;
					instance.lstVTributiPNF	= lstVTributiPNF;
					instance.lstVTribCredPA = lstVTribCredPA;
					
					instance.vTributi		= vTributi;
					instance.vTributiPF		= vTributiPF;
					instance.vTributiPNF	= vTributiPNF;
					instance.vTribCredPA	= vTribCredPA;

					instance.vMacroPF 		= vMacroPF;
					instance.vMacroPNF 		= vMacroPNF;
					instance.vMacroCredPA 	= vMacroCredPA;
					
					instance.commit();
				} finally {
					instance.close();
				}
			}
			return instance;
		}
	}

	/**
	 * Linear scan for the first combo item whose hidden StrTributoErario has the given code, with
	 * both sides trimmed. Returns -1 when the combo or its list is null or nothing matches. Every
	 * item must hide a StrTributoErario or the cast fails, and codice must not be null.
	 */
	public static int findIndex (ComboBoxDoc cmb, String codice) {
		if (cmb == null) return -1;
		Vector<Item> v = cmb.getElencoCombo();
		if (v != null) {
			int i = v.size();
			Item x = null;
			String cod = "";
			
			for (int j=0; j<i; j++) {
				x = v.elementAt(j);
				cod = ((StrTributoErario)x.getItemHide()).getCodTributo();
				if (cod.trim().equals(codice.trim())) {
					return j;
				}
			}
		} else System.out.println("ListaTributiErario.findIndex(ModelDocument.ComboBoxDoc cmb, String codice): cmb == null.");
		return -1;
	}
	
	public static StrTributoErario getTributo(String codTributo) throws IOException {
		// Trims the code; returns null for an unknown or CredPA-only code.
		return getInstance().lstTributi.get(codTributo.trim());
	}
	// enriched for credito PA
	public static StrTributoErario getTributoCreditiPA(String codTributo) throws IOException {
		return getInstance().lstTribCredPA.get(codTributo.trim());
	}

	public static Vector<Item> getVMacroPF() throws IOException {
		// These getters return the cached vectors themselves, so changes made by callers alter the
		// shared tables until the next reload.
		return getInstance().vMacroPF;
	}

	public static Vector<Item> getVMacroPNF() throws IOException {
		return getInstance().vMacroPNF;
	}

	public static Vector<Item> getVMacroCredPA() throws IOException {
		return getInstance().vMacroCredPA;
	}
	
	public static Vector<Item> getVTributi() throws IOException {
		return getInstance().vTributi;
	}

	public static Vector<Item> getVTributiPF() throws IOException {
		return getInstance().vTributiPF;
	}
	
	public static Vector<Item> getVTributiPF(String macroimposta) throws IOException {
		// An unknown macro code gives a new empty vector. The placeholder is never a map key, so
		// TUTTE_LE_IMPOSTE gives an empty vector unless a real macro has that code.
		Vector<Item> v = getInstance().lstVTributiPF.get(macroimposta.trim());
		if (v == null) {
			v = new Vector<Item>();
		}
		return v;
	}

	public static Vector<Item> getVTributiPNF() throws IOException {
		return getInstance().vTributiPNF;
	}
	
	public static Vector<Item> getVTributiPNF(String macroimposta) throws IOException {
		Vector<Item> v = getInstance().lstVTributiPNF.get(macroimposta.trim());
		if (v == null) {
			v = new Vector<Item>();
		}
		return v;
	}
	// enriched for Credito PA
	public static Vector<Item> getVTribCredPA() throws IOException {
		return getInstance().vTribCredPA;
	}
	
	public static Vector<Item> getVTribCredPA(String macroimposta) throws IOException {
		Vector<Item> v = getInstance().lstVTribCredPA.get(macroimposta.trim());
		if (v == null) {
			v = new Vector<Item>();
		}
		return v;
	}
	
	/**
	 * Selection sort by description. Each pass takes the smallest description among the remaining
	 * items, with ties going to the last index, removes it from v and appends it. For example, B,
	 * A, C comes out as A, B, C and leaves v empty. Returns null for a null or empty vector.
	 */
	private static Vector<Item> ordina(Vector<Item> v) {
		if (v == null) return null;
		if (v.size() == 0) return null;
		Vector<Item> appo = new Vector<Item>(v.size());
		int n = v.size();
		int i, oldIdx;
		String oldDescr;
		Item elemento = null;
							
		while (n != 0) {
    		// If no description compares at or below this starting value, index 0 is taken.
    		oldDescr = "\u00a6";
    		oldIdx = 0;
    		for (i=0; i<n; i++) {
    			elemento = v.elementAt(i);
    			if (oldDescr.compareTo(elemento.getItemDescr()) >= 0) {
    				oldDescr = elemento.getItemDescr();
    				oldIdx = i;
    			}
    		}
    		appo.addElement(v.elementAt(oldIdx));
    		v.removeElementAt(oldIdx);
    		n = v.size();
	    }
		
		return appo;
	}
	
	/**
	 * Swallows the IOException and falls back to an empty name; getVersione and getVersioneData
	 * fall back to "000000" and the epoch.
	 */
	public static String getFileName() {
		try {
			return getInstance().getFN();
		} catch (IOException e) {}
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
		} catch(IOException e) {}
		return new Date(0);
	}
	
	public static void refresh() {
		// Only flags a reload; the next getter call rereads the file.
		instance.setLoadRequired();
	}
}

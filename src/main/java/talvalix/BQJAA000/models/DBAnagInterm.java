/*
 * Keeps an in-memory database of intermediary records, each a fixed-width line keyed by its
 * trimmed tax code, and mirrors it into a Swing tree and two grid models. Field offsets, widths
 * and formats come from a table built at construction, and every field read or write slices the
 * record string at those positions. apri loads a windows-1252 text file line by line and nuovo
 * starts an empty database; salva validates through controlla, then rewrites the file. Codes of 11
 * trimmed characters go to the non-physical-person branch and grid, and all other codes go to the
 * physical-person ones. stato moves from CLOSED through OPENED, MODIFIED and CORRECT to SAVED.
 */
package talvalix.BQJAA000.models;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

public class DBAnagInterm {
	  /**
	   * Selectors for getModelloXGriglia; any other value yields null.
	   */
	  public static final int GRID_TYPE_SELECT_PF  = 1 ;
	  public static final int GRID_TYPE_SELECT_PNF = 2 ;
	  
	  /**
	   * Values of stato: apri and nuovo set OPENED, addAnagrafica and removeAgagrafica set
	   * MODIFIED, a passing controlla sets CORRECT, a completed salva sets SAVED, and chiudi sets
	   * CLOSED.
	   */
	  public static final int CLOSED   = 0;
	  public static final int OPENED   = 1;
	  public static final int MODIFIED = 2;
	  public static final int CORRECT  = 3;
	  public static final int SAVED    = 4;
	  
	  /**
	   * Sum of all field widths, set by loadStrutture; with the current table it is 512.
	   */
	  private int recordLen = 0 ;
	  private int stato = 0 ;
	  /**
	   * Target path for salva; chiudi empties it and nuovo always ends it with ".DB".
	   */
	  private String nomeFileOpened = new String("");
	  /**
	   * Maps each tax code (trimmed when loaded by apri) to its full fixed-width record line.
	   */
	  private Hashtable<String,String> ListaAnagrafiche = new Hashtable<String,String>();
	  /**
	   * Maps each field name to its offset, width, format and allowed-values string within a
	   * record.
	   */
	  private Hashtable<String,StrProps> strRecord = new Hashtable<String,StrProps>();
	  /**
	   * Built by inizialize as recordLen spaces and recordLen zeros and used as padding sources,
	   * so they must be at least as wide as the widest field.
	   */
	  private String RecordBase = new String("") ;
	  private String NumericDefault = new String("") ;
	  
	  /**
	   * Each row holds the code and a display name, with the code also stored as the row's hidden
	   * object so setContenutoCampo can find and replace the row.
	   */
	  private GridModel grdModPF = null ;
	  private GridModel grdModPNF = null ; 
	  
	  /**
	   * Rebuilt as a whole by setSelezionato; chiudi nulls the tree, so the next addAnagrafica
	   * first starts a new database.
	   */
	  private DefaultTreeModel Modello = null;
	  private DefaultMutableTreeNode Top = null;
	  private DefaultMutableTreeNode CategPF = null;
	  private DefaultMutableTreeNode CategPNF = null;
	  private DefaultMutableTreeNode soggetto = null;
	  
	public DBAnagInterm() {
		// Builds the field table and padding strings and creates both grid models, which chiudi
		// needs to be non-null.
		inizialize();
	}
	  /**
	   * Adds a record for an unknown code, filled with field defaults, and a leaf under the
	   * matching category; an existing code leaves everything untouched, including stato. After
	   * chiudi it first starts an empty database under the current file name.
	   */
	  public void addAnagrafica(String CF) throws Exception {
		  if (ListaAnagrafiche == null || CategPF == null || CategPNF == null) this.nuovo(this.nomeFileOpened);
		  String Record = ListaAnagrafiche.get(CF);
		  String fieldName = null ;
		  StrProps strField = null ;
		  if (Record == null) {
			  soggetto = new DefaultMutableTreeNode(CF, false);
			  if (CF.trim().length() == 11) {
				  CategPNF.add(soggetto);
			  } else {
				  CategPF.add(soggetto);
			  } // end if
			  // Each field slice of the blank template is replaced by its default, so with the
			  // current table SELEZIONATO becomes "0", INTERM_CAP_RESID "00000" and every AN field
			  // spaces.
			  Record = new String(this.RecordBase);
			  Enumeration<String> e = this.strRecord.keys();
			  while(e.hasMoreElements()) {
				  fieldName = e.nextElement();
				  strField = this.strRecord.get(fieldName);
				  Record = Record.substring(0,strField.getInizio()) + getDefault(strField.getFormato(),strField.getLunghezza(),strField.getValoriAmmessi()) + Record.substring(strField.getInizio() + strField.getLunghezza());
			  } // end while
			  this.ListaAnagrafiche.put(CF,Record);
			  stato = MODIFIED;
		  } // end if
	  } // end addAnagrafica
	  
	  /**
	   * Replaces the current contents with a .DB file (suffix checked ignoring case); a file that
	   * does not exist yet becomes a new empty database under that name, with nothing written
	   * until salva. chiudi has already cleared the state before any check can fail.
	   */
	  public void apri(String nomeFile) throws Exception {
		  chiudi();
		  if (nomeFile == null) throw (new Exception("Aprertura DB Anagrafiche: nome file obbligatorio.")) ;
		  String NomeFile = nomeFile.trim();
		  if (!NomeFile.toUpperCase().endsWith(".DB")) throw (new Exception("Aprertura DB Anagrafiche: Tipo file non congruente."));
		  File myFile = new File(NomeFile);
		  if (myFile == null) throw (new Exception("Aprertura DB Anagrafiche: Errore nella fase di Allocazione.")); 
		  if (!myFile.exists()) { nuovo(NomeFile); return ; }
		  if (!myFile.canRead()) throw (new Exception("Aprertura DB Anagrafiche: Il file non pu\ufffd essere letto."));
		  if (!myFile.canWrite()) throw (new Exception("Aprertura DB Anagrafiche: Il file non pu\ufffd essere scritto."));
		  
		  FileInputStream myFileIs = null;
		  InputStreamReader myIs = null;
		  
		  try {
			  myFileIs = new FileInputStream(myFile);
			  myIs = new InputStreamReader(myFileIs,"windows-1252");
			  String selezCF = "";
			  String CF = "" ;
			  String record = "";
			  while ( (record = getLine(myIs)) != null ) {
				  // Short lines are padded with spaces to recordLen so later field slices never
				  // run past the end; longer lines are kept whole.
				  if (record.length() < recordLen) {
					  record = record + RecordBase ;
					  record = record.substring(0,recordLen);
				  }
				  // The code is the INTERM_CF slice at offsets 1 to 16, and the first character is
				  // SELEZIONATO, so the last line flagged '1' becomes the selected code.
				  CF = record.substring(1, 17);
				  this.ListaAnagrafiche.put(CF.trim(),record);
				  if (record.charAt(0) == '1') selezCF = CF;
			  } // end while
			  
			  // Rebuilds the tree and rewrites each record's SELEZIONATO flag so only the chosen
			  // code holds '1'.
			  setSelezionato(selezCF);
			  Vector<String> v = null ;
			  Enumeration<String> e = this.ListaAnagrafiche.keys();
			  while(e.hasMoreElements()) {
				   CF = e.nextElement();
				   v = new Vector<String>(2) ;
				   v.addElement(CF);
				   if (CF.trim().length() == 11) {
					   v.addElement(getContenutoCampo(CF,"INTERM_DENOM").trim());
					   this.grdModPNF.addRow(new ItemGrid(v,CF));
				   } else {
					   v.addElement(getContenutoCampo(CF, "INTERM_COGN").trim() +" "+ getContenutoCampo(CF,"INTERM_NOME").trim());
					   this.grdModPF.addRow(new ItemGrid(v,CF));
				   } // end if
			  } // end while
			  // Name and state are set only after the whole file has been read.
			  this.nomeFileOpened = NomeFile;
			  this.stato = OPENED ;
		 } catch(FileNotFoundException nf) {
			 // The original exception is dropped; only this fixed message reaches the caller.
			 throw (new Exception("Aprertura DB Anagrafiche: File non trovato."));
		 } catch(IOException ie) {
			 throw (new Exception("Aprertura DB Anagrafiche: Errore durante la lettura del file."));
		 } finally {
			try {
				if (myIs != null) myIs.close();
			} catch (IOException e) {
			}
			try {
				if (myFileIs != null) myFileIs.close();
			} catch (IOException e) {
			} 
		 }
		 myFile = null ;
	  } // end apri
	  
	  // Reads one line up to '\n', dropping '\r'; returns null at end of stream
	  private String getLine(InputStreamReader myIs) throws IOException {
		  String line = "";
		  int c = 0;
		  while( (c = myIs.read()) != -1 && c != '\n') {
			  if (c != '\r') line = line + (char) c;
		  } // end while
		  // A last line lacking '\n' is still returned; only an empty read at end of stream gives
		  // null, so a blank line inside the file comes back as "".
		  return (c == -1 && line.equals("") ? null : line) ;
	  } // end getLine
	  
	  /**
	   * The field table and padding strings survive, so the same object can be reopened.
	   */
	  public void chiudi() {
		 this.nomeFileOpened = "";
		 this.ListaAnagrafiche = new Hashtable<String,String>();
		 Modello = null;
		 Top = null;
		 CategPF = null;
		 CategPNF = null;
		 soggetto = null;
		 this.grdModPF.removeAllRows();
		 this.grdModPNF.removeAllRows();
		 this.stato = CLOSED ;
	  } // end chiudi

	  /**
	   * For each field of each record, a field with an allowed-values list must appear there as
	   * "[value]", and a NU field without a list must be all digits. For example, INTERM_SESSO "X"
	   * fails because "[X]" is not in "[ ],[M],[F]", and a blank CAP fails the digit test. The
	   * first failure prints and returns false with stato unchanged; a database with no records
	   * passes.
	   */
	  public boolean controlla() {
		  if (this.getStato() == CLOSED) return false ;
		  String CF = "";
		  String Record = ""; 
		  String fieldName = ""; 
		  StrProps strField = null; 
		  String range = ""; 
		  String valore = ""; 
		  Enumeration<String> e1 = this.ListaAnagrafiche.keys();
		  while (e1.hasMoreElements()) {
			  CF = e1.nextElement();
			  Record = this.ListaAnagrafiche.get(CF);
			  Enumeration<String> e2 = this.strRecord.keys();
			  while (e2.hasMoreElements()) {
				  fieldName = e2.nextElement();
				  strField = this.strRecord.get(fieldName);
				  range = strField.getValoriAmmessi();
				  valore = Record.substring(strField.getInizio(),strField.getInizio()+strField.getLunghezza());
				  if (range.length() > 0) {
					  if (range.indexOf("[" + valore + "]") == -1) {
						  System.out.println("Valore fuori range nel campo: " + fieldName + "=" + valore );
						  return false ;
					  }
				  } else {
					if (strField.getFormato().equalsIgnoreCase("NU")) {
						if (!isNumeric(valore)) {
							System.out.println("Valore non numerico nel campo: " + fieldName + "=" + valore );
							return false ;
						} // end if
					}
				  } // end if  
			  } // end while
		  } // end while
		  stato = CORRECT ;
		  return true;
	  } // end controlla
	  
	  /**
	   * AN right-pads with spaces and truncates; NU left-pads with zeros and keeps the rightmost
	   * digits. At width 5, "123" gives "00123" and "1234567" gives "34567". Any other format
	   * throws.
	   */
	  private String formatta(String valore, int lunghezza, String formato) throws Exception {
		  String outValore = "" ;
		  if (formato.equalsIgnoreCase("AN")) {
			  outValore = valore + String.valueOf(RecordBase);
			  outValore = outValore.substring(0,lunghezza);
			  return outValore ;
		  }
		  else if (formato.equalsIgnoreCase("NU")) {
			  outValore = NumericDefault + valore; 
			  outValore = outValore.substring(outValore.length() - lunghezza);
			  return outValore ;
		  } // end if
		  throw (new Exception("Formato '" + formato + "' non previsto."));
	  } // end formatta
	  
	  /**
	   * Returns the raw slice with padding, so callers trim it; the code must match the key
	   * exactly.
	   */
	  public String getContenutoCampo(String CF, String NomeCampo) throws Exception {
		  String Record = ListaAnagrafiche.get(CF);
		  if (Record == null) throw (new Exception("Codice Fiscale '" + CF + "' non trovato."));
		  StrProps strField = strRecord.get(NomeCampo);
		  if (strField == null) throw (new Exception("DBAnagrafiche: Campo '" + NomeCampo + "' sconosciuto."));
		  return Record.substring(strField.getInizio(),strField.getInizio()+strField.getLunghezza());
	  } // end getContenutoCampo
	  
	  /**
	   * An allowed-values string that is one bracketed value of the field's width, such as "[A]"
	   * for width 1, supplies that value. Otherwise AN gives spaces and NU zeros, so INTERM_SESSO,
	   * whose 11-character list is not 3 wide, gets a space.
	   */
	  private String getDefault(String tipo, int lunghezza, String range) throws Exception {
		  if (range.trim().length() == lunghezza+2) {
			  if (range.substring(0,1).equals("[")) {
				  return range.substring(1,range.length()-1);
			  } // end if
		  } // end if
		  if (tipo.equals("AN")) return RecordBase.substring(0, lunghezza);
		  if (tipo.equals("NU")) return NumericDefault.substring(0, lunghezza) ;
		  throw (new Exception("FlussoF24.getDefault(): Formato non previsto."));
	  } // end getDefault
	  
	  /**
	   * Each setSelezionato call replaces this model, so callers must fetch it again afterwards;
	   * it is null after chiudi.
	   */
	  public TreeModel getModello() {
		  return Modello;
	  } // end getModello
	  public GridModel getModelloXGriglia(int GridType) {
		  if (GridType == GRID_TYPE_SELECT_PF) return grdModPF;
		  if (GridType == GRID_TYPE_SELECT_PNF) return grdModPNF;
		  return null;
	  } // end getModelloXGriglia
	  
	  public String getNomeFile() {
		  return nomeFileOpened ;
	  } // end getNomeFile
	  
	  public int getNumCF() {
		  if (this.ListaAnagrafiche == null) {
			  stato = CLOSED ;
			  return 0 ;
		  } // end if
		  return this.ListaAnagrafiche.size() ;
	  } // end getNumCF
	  
	  /**
	   * Returns the trimmed key of the first record flagged "1" in Hashtable enumeration order, or
	   * "" when closed or nothing is flagged.
	   */
	  public String getSelezionato() throws Exception {
		  if (this.stato != CLOSED) {
			  String k = "";
			  Enumeration<String> e = this.ListaAnagrafiche.keys();
			  while (e.hasMoreElements()) {
				  k = e.nextElement() ;
				  if (this.getContenutoCampo(k, "SELEZIONATO").equals("1")) return k.trim();
			  } // end while
		  }
		  return "";
	  } // end getSelezionato
	  
	  public int getStato() {
		  return this.stato ;
	  } // end getStato
	  
	  private void inizialize() {
		  // loadStrutture must run first so recordLen is known before the padding strings are
		  // built.
		  loadStrutture();
		  for (int i=0; i<this.recordLen; i++) {
			  this.RecordBase = this.RecordBase + " ";
			  this.NumericDefault = this.NumericDefault + "0" ;
		  } // end for
		  
		  Vector<String> Testata = null ;
		  Testata = new Vector<String>(2);
		  Testata.addElement("Codice Fiscale") ;
		  Testata.addElement("Cognome e Nome") ;
		  this.grdModPF = new GridModel();
		  this.grdModPF.setColumnIdentifiers(Testata);
		  
		  Testata = new Vector<String>(2);
		  Testata.addElement("Partita IVA") ;
		  Testata.addElement("Denominazione") ;
		  this.grdModPNF = new GridModel();
		  this.grdModPNF.setColumnIdentifiers(Testata);
	  } // end inizialize
	  
	  public boolean isFound(String cf) {
		  return (this.ListaAnagrafiche.get(cf) != null) ;
	  } // end isFound
	  
	  /**
	   * Accepts only ASCII digits; null, empty, signs, spaces and decimal points all fail.
	   */
	  private boolean isNumeric(String valore) {
		  if (valore == null) return false;
		  int max = valore.length() ;
		  if (max == 0) return false ;
		  for(int i=0; i<max; i++) {
			  if (valore.charAt(i) < '0' || valore.charAt(i) > '9') return false ;
		  } // end for
		  return true;
	  } // end isNumeric
	  
	  /**
	   * Each row gives name, width, format, allowed values and four print settings. Offsets
	   * accumulate in row order (SELEZIONATO 0, INTERM_CF 1, INTERM_COGN 17), so resizing or
	   * inserting a row shifts every later field and the saved file layout.
	   */
	  private void loadStrutture() {
		  String strRec[][] = { 
				  {"SELEZIONATO"         ,"0001","NU","","000","000","00",""} ,
				  {"INTERM_CF"           ,"0016","AN","","000","000","00",""} , 
				  {"INTERM_COGN"         ,"0024","AN","","000","000","00",""} ,
				  {"INTERM_NOME"         ,"0020","AN","","000","000","00",""} ,
				  {"INTERM_SESSO"        ,"0001","AN","[ ],[M],[F]","000","000","00",""} ,
				  {"INTERM_DT_NASC"      ,"0008","NU","","000","000","00",""} ,
				  {"INTERM_COM_NASC"     ,"0040","AN","","000","000","00",""} ,
				  {"INTERM_PROV_NASC"    ,"0002","AN","","000","000","00",""} ,
				  {"INTERM_COM_RESID"    ,"0040","AN","","000","000","00",""} ,
				  {"INTERM_PROV_RESID"   ,"0002","AN","","000","000","00",""} ,
				  {"INTERM_INDIR_RESID"  ,"0035","AN","","000","000","00",""} ,
				  {"INTERM_CAP_RESID"    ,"0005","NU","","000","000","00",""} ,
				  {"INTERM_DENOM"        ,"0060","AN","","000","000","00",""} ,
				  {"INTERM_COM_SEDE"     ,"0040","AN","","000","000","00",""} ,
				  {"INTERM_PROV_SEDE"    ,"0002","AN","","000","000","00",""} ,
				  {"INTERM_INDIR_SEDE"   ,"0035","AN","","000","000","00",""} ,
				  {"INTERM_CAP_SEDE"     ,"0005","NU","","000","000","00",""} , 
				  {"INTERM_COM_DOMFISC"  ,"0040","AN","","000","000","00",""} , 
				  {"INTERM_PROV_DOMFISC" ,"0002","AN","","000","000","00",""} ,
				  {"INTERM_INDIR_DOMFISC","0035","AN","","000","000","00",""} ,
				  {"INTERM_CAP_DOMFISC"  ,"0005","NU","","000","000","00",""} , 
				  {"INTERM_TELEFONO"     ,"0012","AN","","000","000","00",""} , 
				  {"INTERM_EMAIL"        ,"0055","AN","","000","000","00",""} ,
				  {"INTERM_IBAN"         ,"0027","AN","","000","000","00",""}
		  };
		  StrProps strField = null;
		  int absPos = 0;
		  int lun = 0;
		  int max = strRec.length;
		  for(int r=0; r<max; r++) {
			  strField = new StrProps();
			  lun = Integer.parseInt(strRec[r][1]);
			  strField.setInizio(absPos);
			  strField.setLunghezza(lun);
			  strField.setFormato(strRec[r][2]);
			  strField.setValoriAmmessi(strRec[r][3]);
			  strField.setYPrint(Integer.parseInt(strRec[r][4]));
			  strField.setXPrint(Integer.parseInt(strRec[r][5]));
			  strField.setFontsizePrint(Integer.parseInt(strRec[r][6]));
			  strField.setFormatPrint(strRec[r][7]);
			  this.strRecord.put(strRec[r][0], strField);
			  absPos = absPos + lun;
		  } // end for
		  recordLen = absPos;
	  } // end loadStrutture
	  
	  /**
	   * Starts an empty database with a "<nuovo>" leaf in each category, appending ".DB" when
	   * missing, so a null or empty name becomes ".DB"; nothing is written to disk.
	   */
	  public void nuovo(String nomeFile) {
		  chiudi() ;
		  String NomeFile = (nomeFile == null ? "" : nomeFile.trim());
		  if (!NomeFile.toUpperCase().endsWith(".DB")) NomeFile = NomeFile + ".DB" ;
		  this.nomeFileOpened = NomeFile;
		  try {
		   setSelezionato("");
		    } catch(Exception e) {}
		  this.stato = OPENED;
	  } // end nuovo
	  
	  /**
	   * Fills an array indexed by start offset so fields print in layout order, e.g. "Pos=0017
	   * Lung=0024 campo=INTERM_COGN".
	   */
	  public void printListField() {
		  String stampa[] = new String[recordLen];
		  String fieldName = "";
		  StrProps strField = null;
		  Enumeration<String> e = this.strRecord.keys();
		  while (e.hasMoreElements()) {
			  fieldName = e.nextElement();
			  strField = this.strRecord.get(fieldName);
			  String start = "0000" + Integer.toString(strField.getInizio());
			  start = start.substring(start.length()-4);
			  String lung = "0000" + Integer.toString(strField.getLunghezza());
			  lung = lung.substring(lung.length()-4);
			  stampa[strField.getInizio()] = "Pos=" + start + " Lung=" + lung + " campo=" + fieldName;
		  } // end while
		  for(int i=0; i<recordLen; i++) if (stampa[i] != null && stampa[i].trim().length() > 0) System.out.println(stampa[i]);
	  } // end printListField
	  
	  /**
	   * Removes the record and rebuilds the tree, passing the current selection back in; when the
	   * removed code was the selected one, setSelezionato receives "". Grid rows are not touched.
	   */
	  public void removeAgagrafica(String CF) {
		  if (ListaAnagrafiche == null) return;
		  if (getNumCF() == 0) return ;
		  ListaAnagrafiche.remove(CF);
		  stato = MODIFIED;
		  try {
			  this.setSelezionato(this.getSelezionato());
		  } catch(Exception e) {
			  System.out.println(e.toString());
		  }
	  } // end removeAgagrafica
	  
	  /**
	   * Returns "" on success, or a message prefixed with "1". Records are written one per line
	   * with CRLF, in Hashtable order.
	   */
	  public String salva() {
		  String msg = "";
		  if (!controlla()) return ("1Errore durante il controllo formale del DB Anagrafiche.");
		  if (this.getStato() != CORRECT) return ("1Errore durante il controllo formale del DB Anagrafiche.");
		  File myFile = new File(this.nomeFileOpened);
		  File tmpFile = new File(this.nomeFileOpened + ".tmp");
		  // The records are first written to a temporary file; the old file is deleted and
		  // replaced only after the writing has completed.
		  
		  FileOutputStream myFileOs = null ;
		  OutputStreamWriter myOs = null ;
		  
		  try {
			  myFileOs = new FileOutputStream(tmpFile);
			  myOs = new OutputStreamWriter(myFileOs,"windows-1252"); 
			  String cf = "" ;
			  String record = "";
			  Enumeration<String> e1 = this.ListaAnagrafiche.keys();
			  while( e1.hasMoreElements() ) {
				  cf = e1.nextElement() ; 
				  record = ListaAnagrafiche.get(cf) ;
				  myOs.write(record + "\r\n");
				  myOs.flush();
			  } // end while
		  } catch (IOException e) {
			  msg = "Salvataggio interrotto!\n" + e.toString();
			  System.out.println(msg);
			  return "1"+msg ;
			} catch(Exception e) {
				// A non-IO failure is kept in msg, which skips the file replacement below while
				// the finally block still closes the streams.
				msg = "1"+(e.getMessage() == null ? e.toString() : e.getMessage());
			} finally {
				try {
					if (myOs != null) myOs.close();
				} catch (IOException e) {
			 } // end try
				try {
					if (myFileOs != null) myFileOs.close();
				} catch (IOException e) {
			}
		} // end try
		  if (msg.equals("")) {
			  // The old file is deleted before the rename takes its name; if deletion fails, both
			  // the original and the .tmp file remain.
			  if (myFile.exists()) {
				  if (!myFile.delete()) {
					  msg = "Il file '"+nomeFileOpened+"' \ufffd in uso da un'altra applicazione, impossibile continuare.";
					  System.out.println(msg);
					  return "1"+msg ;
				  } // end if
			  } // end if
			  if (!tmpFile.renameTo(myFile)) {
				  msg = "Salvataggio interrotto!\nImpossibile rinominare il file '"+tmpFile.getPath()+"'.";
				  System.out.println(msg);
				  return "1"+msg ;
			  } // end if
			  stato = SAVED ;
		  } // end if
		  myFile = null ;
		  return msg;
	  } // end salva
	  
	  /**
	   * Writes one field through formatta, so the value is padded or cut to the field width; an
	   * unknown code is first created with defaults. Neither stato nor the tree changes here.
	   */
	  public void setContenutoCampo(String CF, String NomeCampo, String Valore) throws Exception {
		  String Record = ""; 
		  Record = ListaAnagrafiche.get(CF);
		  if (Record == null) {
			  addAnagrafica(CF);
			  Record = ListaAnagrafiche.get(CF);
		  } // end if
		  // "ADD_TO_GRID" is a command rather than data: it rebuilds the code's grid row from the
		  // record's current name fields, replacing any row whose hidden code matches ignoring
		  // case. The record itself is not written.
		  if (NomeCampo.equalsIgnoreCase("SELEZIONATO") && Valore.equals("ADD_TO_GRID")) {
			  GridModel mod = null;
			  Vector<String> v = new Vector<String>(2) ;
			  v.addElement(CF);
			  if (CF.trim().length() == 11) {
				   v.addElement(getContenutoCampo(CF,"INTERM_DENOM").trim());
				   mod = this.grdModPNF;
			   } else {
				   v.addElement(getContenutoCampo(CF, "INTERM_COGN").trim() +" "+ getContenutoCampo(CF,"INTERM_NOME").trim());
				   mod = this.grdModPF;
			   } // end if
			  for(int r=0; r<mod.getRowCount(); r++) {
				  if ( ((String) mod.getItemRow(r).getHideObject()).equalsIgnoreCase(CF) ) {
					  mod.removeRow(r);
					  break;
				  } // end if
			  } // end for
			  mod.addRow(new ItemGrid(v,CF));
			  return ;
		  } // end if
		  		  
		  StrProps strField = this.strRecord.get(NomeCampo); 
		  if (strField == null) throw (new Exception("DBAnagrafiche: Campo '" + NomeCampo + "' sconosciuto."));
		  int inizio = strField.getInizio();
		  int fine = inizio+strField.getLunghezza();
		  Record = Record.substring(0,inizio) + formatta(Valore,strField.getLunghezza(),strField.getFormato())+Record.substring(fine);
		  ListaAnagrafiche.put(CF,Record);
	  } // end setContenutoCampo
	  
	  /**
	   * Rebuilds the whole tree, marks the matching code (trimmed, ignoring case) with "
	   * (Predefinito)" and SELEZIONATO "1", and sets every other record to "0".
	   */
	  public void setSelezionato(String CF) throws Exception {
		  Top = new DefaultMutableTreeNode("Archivio Anagrafiche", true);
		  CategPF = new DefaultMutableTreeNode("Persona Fisica (PF)", true);
		  soggetto = new DefaultMutableTreeNode("<nuovo>", false);
		  CategPF.add(soggetto); 
		  CategPNF = new DefaultMutableTreeNode("Persona non Fisica (PNF)", true);
		  soggetto = new DefaultMutableTreeNode("<nuovo>", false);
		  CategPNF.add(soggetto);
		  String k = "";
		  Enumeration<String> e = this.ListaAnagrafiche.keys();
		  while (e.hasMoreElements()) {
			  k = e.nextElement();
			  if (k.trim().equalsIgnoreCase(CF.trim())) {
				  setContenutoCampo(k,"SELEZIONATO","1") ;
				  soggetto = new DefaultMutableTreeNode(k+" (Predefinito)", false);
			  } else {
				  soggetto = new DefaultMutableTreeNode(k, false);
				  setContenutoCampo(k,"SELEZIONATO","0") ;
			  } // end if
			  if (k.trim().length() == 11) {
				  CategPNF.add(soggetto);
			  } else {
				  CategPF.add(soggetto);
			  } // end if
		  } // end while
		  Top.add(CategPF);
		  Top.add(CategPNF);
		  Modello = new DefaultTreeModel(Top);
	  } // end setSelezionato
	  
} // end class

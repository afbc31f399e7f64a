/*
 * Turns the records of an F24 payment file into two kinds of output: an 80-column text dump
 * listing each field's description and raw value, and a PDF that overlays formatted values on
 * template pages loaded from the classpath. Both read record layouts (offset, length, section,
 * print coordinates, format code) from StruttureF24, and the PDF path takes its records from the
 * FileF24 held by the instance. makePdf walks every payment and then each of its V records, picks
 * a template, and calls printFields, which cuts each field out of the record and passes it through
 * formatta. The PDF path changes print coordinates on shared StruttureF24 field definitions and
 * puts some of them back per payment and at the end. showDocument then opens the finished file
 * with a command chosen by operating system.
 */
package zallavo.BQJCB102.utility;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import zallavo.BQJCB102.strutture.FileF24;
import zallavo.BQJCB102.strutture.PagamentoF24;

import java.awt.Color;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import talvalix.BQJAA000.models.CtrlSysException;
import talvalix.BQJAA000.models.Origine;
import talvalix.BQJAA000.models.StrField;
import talvalix.BQJAA000.models.StruttureF24;
import talvalix.BQJAA000.utility.Stringhe;

public class F24Printer{
	/**
	 * Collects text lines that are always exactly 80 characters; addRows wraps a long value over
	 * as many lines as it needs.
	 */
	private class MyArrayList implements Iterable<String>{
		/**
		 * 80 spaces, appended before cutting so that short lines are padded to full width.
		 */
		private String filler = "                                                                                ";

		/**
		 * These four fields are working state that addRows sets before calling addRow and resets
		 * to defaults afterwards.
		 */
		int    labelLen = 0;
		int    valueLen = 80;
		String startTag = "";
		String endTag   = "";

		private ArrayList<String> righe = new ArrayList<String>();

		/**
		 * With an 11-character label and no "->" prefix, startTag is one space and valueLen is
		 * 80-11-1=68. A 150-character value then gives three lines: label plus 68 characters, 11
		 * spaces plus the next 68, and 11 spaces plus the last 14.
		 */
		public void addRows(String label, String value){
			String riga = "";

			labelLen = label.length();
			startTag = " ";
			endTag   = "";
			// A label starting with "->" wraps its value in " <" and ">", which takes three
			// characters from the width left for the value.
			if(label.startsWith("->")){
				startTag = " <";
				endTag   = ">";
			}
			valueLen = 80 - labelLen - startTag.length() - endTag.length();

			riga = ""; // parte del valore ancora da scrivere
			// do-while, so an empty value still produces one line carrying the label.
			do{
				riga = addRow(label, value);
				// Continuation lines get an empty label, which addRow pads to labelLen spaces so
				// the value column stays aligned.
				label = "";
				value = riga;
			}while(riga.length()>0);

			labelLen = 0;
			valueLen = 80;
			startTag = "";
			endTag   = "";
		}
		public String addRow(String label, String value){
			// Writes at most valueLen characters of the value; endTag stays set on every piece, so
			// each wrapped line of a "->" value ends with ">".
			String riga = (label + filler).substring(0, labelLen) + startTag + ((value.length()>valueLen)?value.substring(0, valueLen):value) + endTag;
			add(riga);

			// Returns the unwritten remainder, and the caller loops until it gets the empty
			// string.
			if(value.length()>valueLen){
				return value.substring(valueLen);
			}

			endTag = "";
			valueLen++;
			return "";
		}
		public boolean add(String valore){
			// Pads and cuts to 80 characters, so longer lines lose their tail.
			return righe.add((valore + filler).substring(0, 80));
		}
		@Override
		public Iterator<String> iterator(){
			return righe.iterator();
		}
	}

	/**
	 * When false, the PDF pages get a grey "FAC-SIMILE" mark, and the red notice on the multi-copy
	 * layout moves up 60 points.
	 */
	private boolean isControllato = true;
	/**
	 * Only the constructors that take a factory, a file name or a FileF24 set this; makePdf,
	 * printFields, formatta and getFields read from it.
	 */
	private FileF24 f24 = null;

	/**
	 * Scrive su un file di dump i valori dei record di un file F24.
	 * <br>
	 * <br>- Parametri: <b>F24File</b>, <b>outFile</b>, <b>prPagam</b>
	 * <br>- F24File: nome del file F24
	 * <br>- outFile: nome del file di dump
	 * <br>- prPagam: progressivo di pagamento (numero di modello F24)
	 * @param args String[] - Parametri di lancio.
	 */
	public static void main(String[] args){
		try{
			// Expects the input F24 file, the dump file and the payment number, in that order.
			if(args.length<3) throw new Exception("Errore di attivazione: attesi tre parametri.");

			String inFile  = (args[0]==null)?"":args[0];
			String outFile = (args[1]==null)?"":args[1];
			// A payment number of 0 selects the file's header record instead of a payment.
			String prPagam = (args[2]==null)?"0":args[2];
			F24Printer printer = new F24Printer(inFile);

			File fo = new File(outFile); 
			// An existing output file is deleted first, and the run stops if that fails.
			if(fo.exists() && !fo.delete()) throw new Exception("Errore di attivazione: Il file in output non è valido o non può essere sovrascritto.");

			// A non-numeric third argument throws NumberFormatException here and ends up in the
			// catch at the bottom.
			int prRecM = Integer.parseInt(prPagam);
			OutputStreamWriter os = null;
			FileOutputStream fileOut = null;
			try{
				fileOut = new FileOutputStream(new File(outFile));
				// The dump is written in windows-1252 encoding.
				os = new OutputStreamWriter(fileOut, "windows-1252");

				StringBuffer sb = null;
				Vector<String> records = new Vector<String>();
				// Payment 0 dumps only record A; any other number dumps that payment's M record
				// followed by its V records 1..getNumRecV().
				if(prRecM == 0){
					// scrittura del record di testa del file f24
					records.add(printer.f24.getRecA());
				}else{
					// scrittura del record di pagamento
					PagamentoF24 pag = printer.f24.getPagamento(prRecM);
					records.add(pag.getRecM());
					for(int nRecV=1; nRecV<=pag.getNumRecV(); nRecV++){
						records.add(pag.getRecV(nRecV));
					}
				}
				sb = printer.visualizzaValori(records);
				os.write(sb.toString());
				os.flush();
			}finally{
				// Each close has its own try, so a failure on the writer does not stop the attempt
				// on the file stream.
				try{if(os!=null) os.close();}catch(IOException e){}
				try{if(fileOut!=null) fileOut.close();}catch(IOException e){}
				os = null;
				fileOut = null;
			}
		}catch(Exception e){
			// All errors, including bad arguments, are only printed; the program returns normally.
			e.printStackTrace();
		}
	}
	/**
	 * Leaves f24 null; visualizzaValori works with such an instance because it uses only the
	 * records it is given.
	 */
	public F24Printer(){

	}
	public F24Printer(FactoryF24 fact){
		this.f24 = fact.getF24();
		this.isControllato = fact.isControllato();
	}
	/**
	 * Parses the named file through FactoryF24, and any CtrlSysException from that reaches the
	 * caller.
	 */
	public F24Printer(String fileName) throws CtrlSysException{
		FactoryF24 fact = new FactoryF24(fileName);
		this.f24 = fact.getF24();
		this.isControllato = fact.isControllato();
	}
	public F24Printer(FileF24 f24, boolean isControllato){
		this.f24 = f24;
		this.isControllato = isControllato;
	}
	/**
	 * Builds one framed text block per record; the record type is read from position 0 and the V
	 * model from position 89. It stops at the first null record or record not exactly 1898
	 * characters long and returns the blocks built so far.
	 */
	public StringBuffer visualizzaValori(Vector<String> records){
		StringBuffer sb = new StringBuffer();

		if(records!=null && records.size()!=0){
			Vector<StrField> fields = null;
			for(String record: records){
				if(record!=null && record.length()==1898){
					char tpRec = record.charAt(0);
					char tpMod = record.charAt(89);

					MyArrayList tabulato = new MyArrayList();
					fields = null;
					tabulato.add("********************************************************************************");
					// Record A always uses the AC layout here, whatever the file's intermediary
					// flag.
					if(tpRec=='A'){
						tabulato.add("*   Dati relativi al record di test del file (record di tipo A)                *");
						fields = StruttureF24.getLstFieldsRecAC();
					}else if(tpRec=='M'){
						tabulato.add("*   Dati contabili relativi al record di tipo M                                *");
						fields = StruttureF24.getLstFieldsRecMC();
					}else{
						tabulato.add("*   Dati contabili relativi al record di tipo V                                *");
						if(tpMod==' ' || tpMod=='1'){
							fields = StruttureF24.getLstFieldsRecV1Euro();
						}
						if(tpMod=='2'){
							fields = StruttureF24.getLstFieldsRecV2();
						}
						if(tpMod=='3'){
							fields = StruttureF24.getLstFieldsRecV3();
						}
						if(tpMod=='4'){
							fields = StruttureF24.getLstFieldsRecV4();
						}
						if(tpMod=='5'){
							fields = StruttureF24.getLstFieldsRecV5();
						}
						if(tpMod=='8'){
							fields = StruttureF24.getLstFieldsRecV8();
						}
						if(tpMod=='9'){
							fields = StruttureF24.getLstFieldsRecV9();
						}
						if(tpMod=='A'){
							fields = StruttureF24.getLstFieldsRecVA();
						}
						if(tpMod=='B'){
							fields = StruttureF24.getLstFieldsRecVB();
						}
						if(tpMod=='E'){
							fields = StruttureF24.getLstFieldsRecVE();
						}
						if(tpMod=='F'){
							fields = StruttureF24.getLstFieldsRecVF();
						}
					}
					// A V model with no layout above aborts the whole dump.
					if(fields==null) throw new RuntimeException("Struttura record sconosciuta. (TpRec='" + tpRec + "' & TpMod='" + tpMod + "')");
					tabulato.add("********************************************************************************");

					// Fields are numbered from 1 across the whole record, not per section.
					int prField = 1; // progressivo di campo
					String label, oldSezione="";

					for(StrField field: fields){
						// oldSezione starts empty, so a header is written before the first field
						// whose section code is non-empty, and again each time the code changes
						// from the previous field.
						if(!oldSezione.equals(field.getSezione())){
							tabulato.add("+-------------------------------------------------------------------------------");
							tabulato.addRows("+", StruttureF24.getDescSezione(field.getSezione()));
							tabulato.add("+-------------------------------------------------------------------------------");
							oldSezione = field.getSezione();
						}

						// Label example: field 7 gives "#Campo 7  ", cut to 10 characters, plus
						// ":", which is 11 characters; field 100 gives "#Campo 100:".
						label  = "#Campo " + prField + "  ";
						label  = label.substring(0, 10) + ":";
						tabulato.addRows(label, (field.getDescrizione().equalsIgnoreCase("Filler")) ? "Non utilizzato" : field.getDescrizione());
						// Shows the raw value, taken from the record by 0-based start offset and
						// length, with no formatting.
						tabulato.addRows("-> Valore =", record.substring(field.getInizio(), field.getInizio()+field.getLunghezza()));
						tabulato.add("");
						prField++;
					}
					tabulato.add("********************************************************************************");
					if(tpRec=='A'){
						tabulato.add("* FINE - Dati relativi al record di test del file (record di tipo A)           *");
					}else if(tpRec=='M'){
						tabulato.add("* FINE - Dati contabili relativi al record di tipo M                           *");
					}else{
						tabulato.add("* FINE - Dati contabili relativi al record di tipo V                           *");
					}
					tabulato.add("********************************************************************************");
					for(String riga: tabulato){
						// Lines end in CRLF, and a blank line follows each record block.
						sb = sb.append(riga + "\r\n");
					}
					sb = sb.append("\r\n");
				}else{
					return sb;
				}
			}
		}
		return sb;
	}
	/**
	 * Crea il file PDF con il modello (dettaglio) dell'F24.
	 * @param nomeFile String
	 * @param nCopie int
	 * @param openFileAtEnd boolean
	 * @throws CtrlSysException
	 */
	public void creaFilePdf(String nomeFile, int nCopie, boolean openFileAtEnd) throws CtrlSysException{
		String nomefile = (nomeFile==null)?"":nomeFile;
		// The name must end in ".pdf" in any letter case.
		if(!nomefile.toUpperCase().endsWith(".PDF")) throw new CtrlSysException("Nome del documento PDF da creare non valido.");

		File f = new File(nomefile);
		if(f.exists() && !f.delete()) throw new CtrlSysException("Il file '" + nomefile + "' è in uso da un'altra applicazione, impossibile continuare.");

		// Scrittura del file PDF
		String msg = "";
		FileOutputStream out = null;
		try{
			out = new FileOutputStream(f);
			// The stream is closed and set to null before the file is opened, so the viewer gets a
			// finished file and the finally block has nothing left to close.
			makePdf(out, nCopie);
			out.close();
			out = null;
			if(openFileAtEnd){ // Apertura del file PDF
				showDocument(f.getAbsolutePath(), true);
			}
		}catch(FileNotFoundException e){
			msg = "File '" + nomefile + "' non trovato.";
		}catch(Exception e){
			e.printStackTrace();
			msg = "Errore riscontrato durante la scrittura del file '" + nomefile + "'.";
		}finally{
			try{if(out!=null) out.close();}catch(Exception e){}
		}
		// Every failure is reported to the caller as a CtrlSysException carrying only a message; a
		// failure to open the viewer is not, because showDocument returns an error code instead.
		if(msg.length()>0) throw new CtrlSysException(msg);
	}
	/**
	 * Writes one A4 PDF for all payments in f24: every V record yields one page in the simplified
	 * and predetermined layouts, and numeroCopie pages in the others.
	 */
	public void makePdf(OutputStream out, int nCopie) throws Exception{
		int prRecM, prRecV;

		// Creazione del file PDF
		Document document = new Document(PageSize.A4);
		PdfWriter docWriter= PdfWriter.getInstance(document, out);

		document.open();

		// '-' matches no model code, so the first V record always loads a template.
		char oldModello = '-';
		char newModello = '-';

		boolean oldIsCreditiPA = false;
		boolean newIsCreditiPA = false;


		PdfReader reader   = null;
		int currentPage    = 0;
		PdfImportedPage page = null;
		PdfContentByte cb  = null;

		// Coordinate di stampa di sesso e data di nascita, azzerate solo per il modello predeterminato
		StrField sesso  = StruttureF24.getStrField("MC", "CONTR_SESSO");
		StrField dtNasc = StruttureF24.getStrField("MC", "CONTR_DT_NASC");
		int xSesso  = sesso.getPrintX();
		int ySesso  = sesso.getPrintY();
		int xDtNasc = dtNasc.getPrintX();
		int yDtNasc = dtNasc.getPrintY();

		// RecM
		for(prRecM=1; prRecM<=f24.getNumeroPagamenti(); prRecM++){
			PagamentoF24 pagam = f24.getPagamento(prRecM);
			int numeroCopie = nCopie;
			// The layout branch for the whole payment is chosen from the model of its first V
			// record only.
			String tipoRecV = "V" + pagam.getTipoRecordV(1);

			newIsCreditiPA = false;
			// Payments that use crediti PA are looked for only among VA and VB payments.
			if(tipoRecV.equals("VA") || tipoRecV.equals("VB")){
				newIsCreditiPA = FactoryF24.isPagamentoConCreditiPA(pagam);
			}
			if(newIsCreditiPA){
				numeroCopie = 1; // Il modello con Crediti PA viene stampato una sola volta
			}
			// Example: with nCopie 3, a payment whose displayed balance is "0,00" still gets a
			// single page per V record.
			if(pagam.getSaldoDisplay().equals("0,00")){
				numeroCopie = 1; // F24 a saldo zero: una sola copia
			}
			sesso.setPrintX(xSesso);
			sesso.setPrintY(ySesso);
			dtNasc.setPrintX(xDtNasc);
			dtNasc.setPrintY(yDtNasc);
			// A print Y of 0 makes printFields skip the field, so sex and birth date are not
			// printed on this model.
			if(tipoRecV.equals("VF")){ // Modello predeterminato
				// These print coordinates live in the shared StruttureF24 field definitions; they
				// are set back at the start of each payment and at the end of the document.
				StruttureF24.getStrField("MC", "CONTR_SESSO").setPrintX(0);
				StruttureF24.getStrField("MC", "CONTR_SESSO").setPrintY(0);
				StruttureF24.getStrField("MC", "CONTR_DT_NASC").setPrintX(0);
				StruttureF24.getStrField("MC", "CONTR_DT_NASC").setPrintY(0);
			}
			int maxRecV = pagam.getNumRecV();
			// RecV
			for(prRecV=1; prRecV<=maxRecV; prRecV++){
				// Caricamento del modello PDF da stampare
				newModello = pagam.getTipoRecordV(prRecV);
				// A template is re-read only when the V model or the crediti PA flag differs from
				// the previous V record's, including across payments.
				if(newModello != oldModello || oldIsCreditiPA != newIsCreditiPA){
					URL modelUrl = null;
					if(newIsCreditiPA){
						modelUrl = getResource("F24Prog/Resources/ModF24CreditiPPAA.pdf");
					}else{
						modelUrl = getModelloPDF(newModello);
					}
					// A template missing from the classpath aborts the whole PDF.
					if(modelUrl==null){
						System.out.println("F24Printer: Riscontrato errore durante il caricamento del modello PDF.");
						throw new Exception("Ricontrato un'errore grave durante il processo di stampa.");
					}
					reader = new PdfReader(modelUrl);
					oldModello  = newModello;
					oldIsCreditiPA = newIsCreditiPA;
				}

				// Configuro i campi codice identificativo/coobbligato in base al modello F24
				StruttureF24.getStrField("MC", "COD_IDENTIFICATIVO").setPrintY(630);
				// Both fields are set back to 630 for every V record, because the VE branch below
				// moves them to 653.
				StruttureF24.getStrField("MC", "CF_COOBBLIGATO").setPrintY(630);
				// Single-page layouts ignore the number of copies: template page 1 gets the M and
				// V data twice, once on each half of the sheet.
				if(tipoRecV.equals("VE") || tipoRecV.equals("VF")){
					// I modelli semplificato (E) e predeterminato (F) usano la sola prima pagina del modello,
					// con i dati stampati sia nella metà superiore sia in quella inferiore.
					currentPage++;
					document.newPage();
					// Page counter kept by hand and passed to the writer on each new page.
					docWriter.setPageCount(currentPage);

					cb = docWriter.getDirectContent();
					page = docWriter.getImportedPage(reader, 1);
					cb.addTemplate(page, 0, 0);
					cb.beginText();

					// Grey 40-point "FAC-SIMILE" at x 185, y 60 on files that were not checked.
					if(!isControllato){
						cb.setColorFill(Color.LIGHT_GRAY);
						cb.setFontAndSize(BaseFont.createFont("Times-Bold", "Cp1252", false), 40);
						cb.showTextAligned(0, "FAC-SIMILE", 185, 60, 0);
					}

					cb.setColorFill(Color.BLACK);
					cb.setFontAndSize(BaseFont.createFont("Times-Bold", "Cp1252", false), 10);

					// stampa dei record M/V nella metà superiore
					int shift = 0;
					// Example: a field with print Y 700 lands at 712 on the upper half and at 304
					// on the lower half of a VE page.
					if(tipoRecV.equals("VE")){
						shift = 12;
						StruttureF24.getStrField("MC", "COD_IDENTIFICATIVO").setPrintY(653);
						StruttureF24.getStrField("MC", "CF_COOBBLIGATO").setPrintY(653);
					}
					// prRecV 0 prints the M record, using the MI or MC layout chosen by getFields.
					printFields(shift, cb, prRecM,  0,     false);
					printFields(shift, cb, prRecM, prRecV, false);

					// stampa dei record M/V nella metà inferiore
					shift = -385;
					if(tipoRecV.equals("VE")) shift = -396;
					printFields(shift, cb, prRecM,  0,     false);
					printFields(shift, cb, prRecM, prRecV, false);
					cb.endText();
				}else{
					// Example with nCopie 3: copies 1, 2 and 3 overlay template pages 1, 2 and 3;
					// a single copy uses page 3, or page 1 of the crediti PA template.
					for(int pag=1; pag<=numeroCopie; pag++){
						currentPage++;
						document.newPage();
						docWriter.setPageCount(currentPage);

						cb = docWriter.getDirectContent();
						if(numeroCopie==1){ // modalità stampa singola
							page = docWriter.getImportedPage(reader, (oldIsCreditiPA) ? 1 : 3);
						}else{
							page = docWriter.getImportedPage(reader, pag);
						}
						cb.addTemplate(page, 0, 0);
						cb.beginText();

						int shift = 0;
						if(!isControllato){
							// The shift moves the red notice to y 120 and 90, above the watermark
							// at y 60.
							shift = 60;
							cb.setColorFill(Color.LIGHT_GRAY);
							cb.setFontAndSize(BaseFont.createFont("Times-Bold", "Cp1252", false), 40);
							cb.showTextAligned(0, "FAC-SIMILE", 185, 60, 0);
						}

						// Se il modulo è predisposto con crediti PA oppure il saldo è zero,
						// bisogna scrivere in rosso la frase di non-pagamento.
						if(oldIsCreditiPA || pagam.getSaldoDisplay().equals("0,00")){
							cb.setColorFill(Color.RED);
							cb.setFontAndSize(BaseFont.createFont("Times-Bold", "Cp1252", false), 20);
							cb.showTextAligned(0, "Il presente modello F24 può essere inviato esclusivamente", 40, 60 + shift, 0);
							cb.showTextAligned(0, "tramite i servizi telematici dell'Agenzia (Entratel/Fisconline)", 40, 30 + shift, 0);
						}

						cb.setColorFill(Color.BLACK);
						cb.setFontAndSize(BaseFont.createFont("Times-Bold", "Cp1252", false), 10);
						// Stampa dei dati del record M
						printFields(0, cb, prRecM, 0, false);
						// Stampa dei dati del record V
						printFields(0, cb, prRecM, prRecV, oldIsCreditiPA);
						cb.endText();
					}
				}
			}
		}
		// Restores the shared coordinates so that later users of StruttureF24 see the original
		// positions.
		sesso.setPrintX(xSesso);
		sesso.setPrintY(ySesso);
		dtNasc.setPrintX(xDtNasc);
		dtNasc.setPrintY(yDtNasc);
		document.close();
		docWriter = null;
		document = null;
	}

	/**
	 * Draws one record's fields at their print coordinates, moved down or up by y0; prRecV 0
	 * selects the payment's M record.
	 */
	private void printFields(int y0, PdfContentByte cb, int prRecM, int prRecV, boolean isCreditiPA) throws DocumentException, IOException, CtrlSysException{
		PagamentoF24 pagam = f24.getPagamento(prRecM);
		Vector<StrField> fields = (isCreditiPA) ? StruttureF24.getLstFieldsRecVA_PPAA() : getFields(prRecM, prRecV);
		// Stays empty for the M record; formatta uses it to look up sibling fields of a V record.
		String tipoRecV = (prRecV>0) ? "V" + pagam.getTipoRecordV(prRecV) : "";
		String record  = (prRecV>0) ? pagam.getRecV(prRecV) : pagam.getRecM();
		float fs;
		float oldFontSize = 0;

		for(StrField strField:fields){
			String valore = "";
			// Fields with print Y of 0 or less are not drawn at all; makePdf relies on this to
			// hide fields.
			if(strField.getPrintY()>0){
				valore = record.substring(strField.getInizio(), strField.getInizio()+strField.getLunghezza());
				valore = formatta(tipoRecV, strField.getCodice(), valore, strField.getLunghezza(), strField.getPrintFormat(), prRecM, prRecV);
				// Blank results, for example suppressed zeros, are not drawn.
				if(valore.trim().length()>0){
					fs = strField.getPrintFontSize();
					// An amount wider than its field with more than 15 non-blank characters is
					// drawn in 7 points and cut to its last 20 characters. Example: 18 characters,
					// padded with 5 spaces to 23, keep the last 20.
					if((strField.getPrintFormat().equalsIgnoreCase("IM") || strField.getPrintFormat().equalsIgnoreCase("SALDO")) &&
							valore.length()>strField.getLunghezza() &&
							valore.trim().length()>15){ // Importi troppo lunghi per il campo: carattere ridotto
						fs = 7;
						valore = "     " + valore;
						valore = valore.substring(valore.length()-20);
					}
					if(isCreditiPA && strField.getCodice().startsWith("E_R") && strField.getCodice().endsWith("_C2")){
						fs=6.8F;
					}
					// oldFontSize starts at 0, so the first field drawn always switches to
					// Courier-Bold; after that the font is set again only when the size changes.
					if(oldFontSize!=fs){
						cb.setFontAndSize(BaseFont.createFont("Courier-Bold", "Cp1252", false), fs);
						oldFontSize = fs;
					}
					// Alignment 0 is left-aligned and rotation 0 is horizontal text.
					cb.showTextAligned(0, valore, strField.getPrintX(), y0 + strField.getPrintY(), 0);
				}
			}
		}
	}
	/**
	 * Turns a raw field value into print text according to the format code; the empty string means
	 * nothing is drawn. Some formats read other fields of the same payment to decide, and unknown
	 * formats print a message and return the trimmed value.
	 */
	private String formatta(String tipoRecV, String nomeCampo, String dati, int lunghezza, String formato, int prRecM, int prRecV){
		String outValore = "";
		String valore  = (dati==null)?"":dati.trim();

		// Example: "01021980" becomes "0 1 0 2 1 9 8 0 ", one digit per box; anything not made of
		// 8 digits, or all zeros, prints nothing.
		if(formato.equals("DT_NASC")){
			if(!Stringhe.isNumeric(valore) || (Long.parseLong(valore)==0 || valore.length()!=8)) return "";
			for(int i=0; i<8; i++){
				outValore += valore.substring(i, i+1) + " ";
			}
			return outValore;
		}
		// A non-zero number is zero-padded to the field length, so "42" with length 5 gives
		// "00042".
		if(formato.equals("NU_PDF")){
			if(!Stringhe.isNumeric(valore) || Long.parseLong(valore)==0){ // Valore non numerico o numero con solo zeri
				// For a name ending "_C3", the sibling has the same name ending "2"; if that field
				// is a non-zero number, "00" is printed instead of nothing. A non-numeric sibling
				// throws and gives "".
				if(nomeCampo.startsWith("N_R") && nomeCampo.endsWith("_C3")){ // Ritorna 00 se il campo ditta corrispondente (_C2) è valorizzato
					try{
						String nomeCampoDitta = nomeCampo.substring(0, nomeCampo.length()-1) + "2";
						StrField strField = StruttureF24.getStrField(tipoRecV, nomeCampoDitta);
						String record = f24.getPagamento(prRecM).getRecV(prRecV);
						String ditta  = record.substring(strField.getInizio(), strField.getInizio() + strField.getLunghezza());

						if(Long.parseLong(ditta)!=0){
							return "00";
						}
					}catch(Exception e){
						e.printStackTrace();
						return "";
					}
				}
			}else{
				outValore = StruttureF24.getZeri(lunghezza) + valore;
				outValore = outValore.substring(outValore.length() - lunghezza);
				return outValore;
			}
			return "";
		}
		if(formato.equals("DT_ACC")){
			// Example: "052024" gives "0 5   2024", "002024" gives six spaces then "2024", and
			// "000000" gives nothing; values not 6 characters long are returned trimmed.
			if(valore.length()==6){
				if(valore.substring(0, 2).equals("00")){ // Parte dell'anno non presente
					if(valore.substring(2).equals("0000")){ // Intera data non presente
						valore = "";
					}else{
						valore = "      " + valore.substring(2);
					}
				}else{
					valore = valore.substring(0, 1) + " " + valore.substring(1, 2) + "   " + valore.substring(2);
				}
			}
			return valore;
		}
		// Example: "032024" gives "03 2024" and "002024" gives "   2024".
		if(formato.equals("MM AAAA")){
			if(!Stringhe.isNumeric(valore) || valore.length()!=6 || valore.equals("000000")){
				return "";
			}
			if(valore.substring(0, 2).equals("00")){ // Mese non presente
				return "   " + valore.substring(2);
			}
			return valore.substring(0, 2) + " " + valore.substring(2);
		}
		// A zero balance returns "" from IM; the sign field is then found by putting "SG" in place
		// of name characters 2-3 (for example "ABCD_1" gives "ABSG_1"). A sign other than a blank
		// prints a zero amount.
		if(formato.equalsIgnoreCase("SALDO")){
			outValore = formatta(tipoRecV, nomeCampo, valore, lunghezza, "IM", prRecM, prRecV);
			if(outValore.equals("")){
				// Recupero dei dati del segno del saldo
				String nomeCampoSegno = nomeCampo.substring(0, 2) + "SG" + nomeCampo.substring(4);
				try{
					StrField strField = StruttureF24.getStrField(tipoRecV, nomeCampoSegno);
					String record = f24.getPagamento(prRecM).getRecV(prRecV);
					String segno  = record.substring(strField.getInizio(), strField.getInizio() + strField.getLunghezza());
					if(!segno.equals(" ")){ // Saldo zero per import 0,00
						outValore = "            0 00";
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			return outValore;
		}

		if(formato.equalsIgnoreCase("IM")){
			// The comma decimal separator from formattaEuro becomes a space, so the cents fall in
			// their own boxes.
			outValore = Stringhe.replace(Stringhe.formattaEuro(valore), ",", " ");
			// Zero ("0 00") is suppressed except for a field named SALDO.
			if(nomeCampo.equals("SALDO") || !outValore.equals("0 00")){
				// A value wider than the field is returned unpadded, and printFields shrinks it.
				if(outValore.length()>lunghezza) return outValore;
				outValore = StruttureF24.getSpazi(lunghezza) + outValore;
				// Example with length 10: "12 50" becomes " " plus "     12 50", which is 11
				// characters, right-aligned with one leading space.
				outValore = " " + outValore.substring(outValore.length() - lunghezza);
			}else{
				return "";
			}
			return outValore;
		}
		// Pads with spaces or cuts to exactly the field length.
		if(formato.equalsIgnoreCase("AN")){
			outValore = valore + StruttureF24.getSpazi(lunghezza);
			outValore = outValore.substring(0, lunghezza);
			return outValore;
		}
		// Keeps the rightmost digits: "123" with length 5 gives "00123", and "1234567" gives
		// "34567".
		if(formato.equalsIgnoreCase("NU")){
			outValore = StruttureF24.getZeri(lunghezza) + valore;
			outValore = outValore.substring(outValore.length() - lunghezza);
			return outValore;
		}

		// Normalizzazione dei campi vuoti
		if(valore.length()==0) return "";

		int max = valore.length();
		// Example: "AB1" gives "A B 1 ".
		if(formato.equals("AS")){ // caratteri separati da spazi
			for(int i=0; i<max; i++){
				outValore += valore.substring(i, i+1) + " ";
			}
			return outValore;
		}

		// Example: "7" with length 3 gives "0 0 7 "; zero or non-numeric values print nothing.
		if(formato.equals("NS") || formato.equals("NS_PDF")){ // cifre separate da spazi
			if(!Stringhe.isNumeric(valore) || Long.parseLong(valore)==0){ // Valore non numerico o numero con solo zeri
				return "";
			}
			valore = "000000000000000000000000000000000000000000000000" + valore.trim();
			valore = valore.substring(valore.length() - lunghezza);
			max = lunghezza;
			for(int i=0; i<max; i++){
				outValore += valore.substring(i, i+1) + " ";
			}
			return outValore;
		}
		if(formato.equalsIgnoreCase("SG")){ // Segno del saldo
			if(valore.equals("P")){
				outValore = "+";
			}else if(valore.equals("N")){
				outValore = "-";
			}
			return outValore;
		}
		// "1" prints an X, and "0" a blank that printFields does not draw; any other value gives
		// "".
		if(formato.equals("FL")){
			if(valore.equals("1")) outValore = "X";
			if(valore.equals("0")) outValore = " ";
			return outValore;
		}
		// Reads VERS_TIPO from the M record: CF_COOBBLIGATO prints only for types 0 and 1, and
		// VERS_CF is suppressed for type 1. A failed lookup returns a blank that printFields does
		// not draw.
		if(formato.equals("CF_VERS")){
			try{
				StrField strField = StruttureF24.getStrField("MC", "VERS_TIPO");
				String record = f24.getPagamento(prRecM).getRecM();
				String VERS_TIPO = record.substring(strField.getInizio(),  strField.getInizio()  + strField.getLunghezza());
				if(nomeCampo.equals("CF_COOBBLIGATO")){
					if(!VERS_TIPO.equals("0") && !VERS_TIPO.equals("1")) return "";
				}else if(nomeCampo.equals("VERS_CF") && VERS_TIPO.equals("1")) return "";
				return formatta(tipoRecV, nomeCampo, valore, lunghezza, "AS", prRecM, prRecV);
			}catch(Exception e){
				e.printStackTrace();
				return " ";
			}
		}
		if(formato.equals("TP_VERS")){
			// Zero-pads to two characters, so "5" becomes "05" and prints as "0 5 ", while "0" and
			// "1" print nothing.
			valore = "00" + valore.trim();
			valore = valore.substring(valore.length() - 2);
			if(valore.equals("00") || valore.equals("01")) return "";
			return formatta(tipoRecV, nomeCampo, valore, 2, "NS", prRecM, prRecV);
		}
		if(formato.equals("ANNO")){
			return (!valore.equals("0000")) ? valore : "";
		}
		if(formato.equals("RATEAZ")){
			// Example: "0012" gives "12" and "0000" gives nothing.
			if(valore.equals("0000")) return "";
			if(valore.length()>=2 && valore.substring(0, 2).equals("00")){ // Prima parte non presente
				return valore.substring(2);
			}
			return valore;
		}
		if(formato.equals("NOTA")){
			try{
				// Files with origin F24Web show the print time instead of the due date; any error
				// in this check falls back to the due date.
				if(f24.getFlagOrigine() == Origine.F24Web){
					SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
					Date now = new Date(System.currentTimeMillis());
					return "Stampa del " + fmt.format(now);
				}
			}catch(Throwable t){
			}
			return "Scadenza del " + valore;
		}
		System.out.println("Formato '" + formato + "' non previsto.");
		return valore;
	}
	/**
	 * Maps the V model character to a template; ' ', '1', '2', '3' and any other code use the
	 * general template. Returns null when the resource is not on the classpath.
	 */
	private URL getModelloPDF(char tpMod){
		URL urlPDF = null;

		if(tpMod=='4'){
			urlPDF = getResource("F24Prog/Resources/ModF24AeN.pdf");
		}else if(tpMod=='5'){
			urlPDF = getResource("F24Prog/Resources/ModF24auto.pdf");
		}else if(tpMod=='8'){ // Elementi identificativi
			urlPDF = getResource("F24Prog/Resources/ModF24ELID.pdf");
		}else if(tpMod=='9'){
			urlPDF = getResource("F24Prog/Resources/ModF24A2012.pdf");
		}else if(tpMod=='A'){ // IMU 2013
			urlPDF = getResource("F24Prog/Resources/ModF24IMU2013.pdf");
		}else if(tpMod=='B'){ // Accise
			urlPDF = getResource("F24Prog/Resources/ModF24Accise2013.pdf");
		}else if(tpMod=='E'){ // Semplificato
			urlPDF = getResource("F24Prog/Resources/ModF24Semplificato.pdf");
		}else if(tpMod=='F'){ // Modello F24 predeterminato
			urlPDF = getResource("F24Prog/Resources/ModF24Predeterminato.pdf");
		}else{ // Tutti gli altri modelli
			urlPDF = getResource("F24Prog/Resources/ModF24eICI.pdf");
		}
		return urlPDF;
	}
	private Vector<StrField> getFields(int prRecM, int prRecV) throws CtrlSysException{
		if(prRecM==0 && prRecV==0){
			// Record di tipo A (dettaglio)
			if(f24.isFlussoIntermediari()){
				return StruttureF24.getLstFieldsRecAI();
			}else{
				return StruttureF24.getLstFieldsRecAC();
			}
		}
		if(prRecV==0){
			// Record di tipo M (dettaglio)
			if(f24.isFlussoIntermediari()){
				return StruttureF24.getLstFieldsRecMI();
			}else{
				return StruttureF24.getLstFieldsRecMC();
			}
		}

		// Record di tipo V: struttura in base al modello indicato nel record
		char tpMod = f24.getPagamento(prRecM).getTipoRecordV(prRecV);
		if(tpMod==' ' || tpMod=='1'){
			return StruttureF24.getLstFieldsRecV1Euro();
		}
		if(tpMod=='2'){
			return StruttureF24.getLstFieldsRecV2();
		}
		if(tpMod=='3'){
			return StruttureF24.getLstFieldsRecV3();
		}
		if(tpMod=='4'){
			return StruttureF24.getLstFieldsRecV4();
		}
		if(tpMod=='5'){
			return StruttureF24.getLstFieldsRecV5();
		}
		if(tpMod=='8'){
			return StruttureF24.getLstFieldsRecV8();
		}
		if(tpMod=='9'){
			return StruttureF24.getLstFieldsRecV9();
		}
		if(tpMod=='A'){
			return StruttureF24.getLstFieldsRecVA();
		}
		if(tpMod=='B'){
			return StruttureF24.getLstFieldsRecVB();
		}
		if(tpMod=='E'){
			return StruttureF24.getLstFieldsRecVE();
		}
		if(tpMod=='F'){
			return StruttureF24.getLstFieldsRecVF();
		}
		// Unknown models fall back to the V3 layout here, while visualizzaValori throws for them.
		return StruttureF24.getLstFieldsRecV3();
	}
	/**
	 * Looks the path up from the classpath root through the thread's context class loader, with
	 * backslashes turned into forward slashes first.
	 */
	private static URL getResource(String relativeFullPathName){
		String relativePathName = (relativeFullPathName==null)?"":relativeFullPathName;
		// Conversione dei separatori backslash in slash per il class loader
		if(relativePathName.indexOf("\\")>-1){
			relativePathName = relativePathName.replace('\\', '/');
		}
		return Thread.currentThread().getContextClassLoader().getResource(relativePathName);
	}

	/*
	 * Lancia il programma predefinito dall'SO per la stampa o l'elaborazione del file passato come argomento.
	 */
	public static int showDocument(String documentAbsolutePath, boolean localFile){
		String[] cmds = null;
		String OS = System.getProperty("os.name");
		String localFileAbsolutePath = (documentAbsolutePath==null)?"":documentAbsolutePath.trim();

		if (OS.toUpperCase().startsWith("WINDOWS")) {
			cmds = new String[3];
			cmds[0] = "cmd.exe";
			cmds[1] = "/C";
			if(localFile){
				// With cmd /C, a quoted local path is opened by the application registered for its
				// type.
				cmds[2] = "\"" + localFileAbsolutePath.replace('/', '\\') + "\"";
			}else{
				cmds[2] = "start iexplore.exe " + localFileAbsolutePath;
			}
		}else if(OS.equalsIgnoreCase("Mac OS")){
			cmds = new String[2];
			cmds[0] = "/Macintosh%20HD/Cartella%20Sistema/Finder";
			cmds[1] = localFileAbsolutePath.replace('\\', '/').replaceAll(" ", "%20");
		}else if(OS.equalsIgnoreCase("Mac OS X")){
			cmds = new String[2];
			cmds[0] = "open";
			cmds[1] = localFileAbsolutePath.replace('\\', '/');
		}else if(OS.equalsIgnoreCase("Linux") && localFileAbsolutePath.toUpperCase().endsWith(".PDF")){
			localFileAbsolutePath = localFileAbsolutePath.replace('\\', '/').replaceAll(" ", "%20");

			// The shell tries each viewer in turn and runs the next only if the previous one exits
			// non-zero.
			String[] browsers = {"acroread", "okular", "gnome-open", "xpdf"};
			StringBuffer cmd = new StringBuffer();
			for(int i=0; i<browsers.length; i++){
				// il percorso è passato alla shell come parametro posizionale
				cmd.append(((i==0)?"":" || ") + browsers[i] + " \"$1\" ");
			}
			// The extra "sh" becomes $0, so the path arrives as $1 and is not parsed as part of
			// the shell command text.
			cmds = new String[]{"sh", "-c", cmd.toString(), "sh", localFileAbsolutePath};
		}else{
			// Spaces become %20 so that the path reads as an address in the browsers.
			localFileAbsolutePath = localFileAbsolutePath.replace('\\', '/').replaceAll(" ", "%20");
			// Opzioni per accedere a uno dei browser più comuni
			String[] browsers = {"epiphany", "firefox", "mozilla", "konqueror", "netscape", "opera", "links", "lynx"};
			StringBuffer cmd = new StringBuffer();
			for(int i=0; i<browsers.length; i++){
				cmd.append( ((i==0)?"":" || ") + browsers[i] + " \"$1\" ");
			}
			cmds = new String[]{"sh", "-c", cmd.toString(), "sh", localFileAbsolutePath};
		}
		try{
			Process p = Runtime.getRuntime().exec(cmds);
			try{
				// Blocks until the launched program exits, which may be when the viewer is closed.
				int exitCode = doWaitFor(p);
				p.destroy();
				return exitCode;
			}catch(InterruptedException e){
				e.printStackTrace();
				return -2222;
			}
		}catch(Exception e){
			// Riscontrato errore.
			System.out.println("ERRORE! " + e.toString() + ", riscontrato durante l'apertura del documento '" + localFileAbsolutePath + "'.");
			return -1111;
		}
	}
	/**
	 * Copies the process's standard output to System.out until end of stream, then waits for the
	 * exit code, and drains standard error in the finally block. Read errors are ignored.
	 */
	private static int doWaitFor(Process p) throws InterruptedException{
		InputStream in  = p.getInputStream();
		InputStream err = p.getErrorStream();
		byte[] buffer = new byte[1024];
		int qtite = 0;

		while(true){
			try{
				// read returns -1 at end of stream, which ends the copy.
				while( (qtite = in.read(buffer)) > 0){
					System.out.write(buffer, 0, qtite);
				}
			}catch(IOException e){
			}
			try{
				p.waitFor();
				return p.exitValue();
			}catch(IllegalThreadStateException e){
				// If the exit value is not ready yet, waits 100 ms and goes round the loop again.
				Thread.sleep(100L);
			}finally{
				try{
					while( (qtite = err.read(buffer)) > 0){
						System.out.write(buffer, 0, qtite);
					}
				}catch(IOException e){
				}
			}
		}
	}
}

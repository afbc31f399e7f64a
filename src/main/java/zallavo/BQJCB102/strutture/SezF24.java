/*
 * Holds one F24 section: its type letter, an expected row count, the rows, and as digit strings
 * the debit and credit totals, balance sign, balance and trailing remainder. Subclasses fill these
 * while parsing a record. The is*OK methods then check the stored totals, sign and balance against
 * each other and against the rows, parsing the strings with Long.parseLong.
 */
package zallavo.BQJCB102.strutture;

import java.util.Vector;

public class SezF24 {
	public static final char SEZIONE_ERARIO = 'E';
	public static final char SEZIONE_INPS = 'I';
	public static final char SEZIONE_REGIONI = 'R';
	public static final char SEZIONE_ENTILOC = 'L'; 
	public static final char SEZIONE_INAIL = 'N';
	public static final char SEZIONE_ALTRI = 'M';
	public static final char SEZIONE_ACCISE = 'A';
	public static final char SEZIONE_IVA = 'V';
	public static final char SEZIONE_SEMPLIF = 'S';
	public static final char SEZIONE_PREDET = 'P';
	private char    fieldTipoSezione   = ' ';
	/**
	 * This is the number of rows the section expects; isOK compares it with the actual row count.
	 */
	private int 	nRows			   = 0;
	private Vector<RigaF24>  fieldRighe = null;
	private String  fieldTotDebito	   = null;
	private String  fieldTotCredito    = null;
	private String  fieldSegnoSaldo	   = null;
	private String  fieldSaldo         = null;
	private String  fieldResto         = null;
	
	public int 		getNRows()			 { return nRows; }
	public String 	getResto()          { return fieldResto; }
	public Vector<RigaF24> getRighe() 	 { return fieldRighe; }
	public String 	getSaldo()           { return fieldSaldo; }
	public String 	getSegnoSaldo()      { return fieldSegnoSaldo; }
	public char		getTipoSezione()	 { return fieldTipoSezione; }
	public String	getTotaleCredito()	 { return fieldTotCredito; }
	public String	getTotaleDebito()	 { return fieldTotDebito; }
	
	public boolean isOK() {
		// The remainder is set only when parsing reaches the end of the section, so a null value
		// marks incomplete input.
		return ((fieldRighe != null) && (nRows == fieldRighe.size()) &&
				(fieldResto != null));
	}
	public boolean isSaldoOK() {
		// The balance must equal the absolute difference: a debit of 1000 and a credit of 300 need
		// a balance of 700.
		return (Math.abs(Long.parseLong(getTotaleDebito()) - Long.parseLong(getTotaleCredito())) == Long.parseLong(getSaldo()));
	}
	public boolean isSegnoOK() {
		long totDeb = Long.parseLong(getTotaleDebito());
		long totCre = Long.parseLong(getTotaleCredito());
		boolean rc = true;
		// The sign rules are: zero totals need a blank, a debit at least equal to the credit needs
		// "P", and a credit above the debit needs "N". For example, a debit of 500 and a credit of
		// 500 need "P".
		if (((totDeb + totCre) == 0) && !getSegnoSaldo().equals(" ")) {
			rc = false;
		}
		if (((totDeb + totCre) > 0) && (totDeb >= totCre) && !getSegnoSaldo().equals("P")) {
			rc = false;
		}
		if ((totDeb < totCre) && !getSegnoSaldo().equals("N")) {
			rc = false;
		}
		return rc;
	}	
	public boolean isTotCredOK() {
		long totale = Long.parseLong(getTotaleCredito());
		// This sums each row's credit. A null or non-numeric value makes Long.parseLong throw
		// NumberFormatException.
		long totCalc = 0;
		for (int i = 0 ; i < getRighe().size() ; i++) {
			totCalc += Long.parseLong(getRighe().elementAt(i).getCredito());
		}
		return totale == totCalc;
	}
	public boolean isTotDebOK() {
		long totale = Long.parseLong(getTotaleDebito());
		long totCalc = 0;
		for (int i = 0 ; i < getRighe().size() ; i++) {
			totCalc += Long.parseLong(getRighe().elementAt(i).getDebito());
		}
		return totale == totCalc;
	}
	
	public void setNRows(int newNRows) { this.nRows = newNRows; }
	public void setResto(String newResto) { this.fieldResto = newResto; }	
	public void setRighe(Vector<RigaF24> newRighe) { this.fieldRighe = newRighe; }
	public void setSaldo(String newSaldo) { this.fieldSaldo = newSaldo; }
	public void setSegnoSaldo(String newSegnoSaldo) { this.fieldSegnoSaldo = newSegnoSaldo; }
	public void setTipoSezione(char newTipoSezione) { this.fieldTipoSezione = newTipoSezione; }
	public void setTotaleCredito(String newTotCredito) { this.fieldTotCredito = newTotCredito; }
	public void setTotaleDebito(String newTotDebito) { this.fieldTotDebito = newTotDebito; }
	
}

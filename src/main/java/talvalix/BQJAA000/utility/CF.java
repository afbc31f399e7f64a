package talvalix.BQJAA000.utility;

/**
 * Contiene funzioni pubbliche per la gestione di Codici Fiscali.
 * 
 */
public class CF {

	/**
	* caratteri (in ordine) che, in caso di omocodia, sostituiscono
	* le cifre da 0 a 9
	*/
	public static String omocodice = "LMNPQRSTUV";
	
	/** codice di ritorno del controllo */
	int fieldCfCodiceRitorno=0;

	/** istanzia l'oggetto */
	public CF(String cf) {
		
		super();
		
		// il codice e' immediatamente controllato ed il risultato
		// e' registrato nella variabile fieldCfCodiceRitorno
		
		try	{

		// controlli genrali
			controlliGenerici(cf);

		} catch (Exception e) {
			setCfCodiceRitorno(3);
		}
	}

	/** istanzia l'oggetto
	 * 
	 * per il controllo della corrispondenza del codice con Cognome alle
	 * prime tre posizioni, Nome alle successive tre, data di nascita e sesso
	 * alle successive cinque */

	public CF(String cf, String Cognome, String Nome, String AnnoN, int MeseN, int GiornoN, String Sesso) {
				super();
		
		String cf_cognome="";
		String cf_nome="";
		
		String vocali="AEIOU";
		
		char[] primeVocaliCogn = new char[Cognome.length()];
		char[] primeConsonantiCogn = new char[Cognome.length()];
		char[] primeVocaliNome = new char[Nome.length()];
		char[] primeConsonantiNome = new char[Nome.length()];
		
		int ctrVoc=0;
		int ctrCon=0;
		
		String meseAna = "ABCDEHLMPRST";
		String annoAna = "";
		String giornoAna = "";
		
		try	{

			controlliGenerici(cf);

			// The match checks run only when the code passed every general check. Otherwise the
			// general error code is kept.
			if (this.getCfCodiceRitorno()==0) {
				
//				composizione del codice fiscale del cognome, fase 1: consonanti e vocali
				ctrVoc=0;
				ctrCon=0;
				char[] cognomechar = new char[Cognome.length()];
				Cognome.getChars(0, Cognome.length(), cognomechar,0);
				// Only the characters 'A'-'Z' are counted, so lower-case, accented, blank and
				// apostrophe characters are skipped. The arrays are sized on the full length, so
				// the counters can never overflow them.
				for(int i=0;i<Cognome.length();i++) {
					if (cognomechar[i]>='A' && cognomechar[i]<='Z') {
						if (vocali.indexOf(Cognome.charAt(i))!=-1) {
							ctrVoc++;
							primeVocaliCogn[ctrVoc-1] = Cognome.charAt(i);
						}
						else {
							ctrCon++;
							primeConsonantiCogn[ctrCon-1] = Cognome.charAt(i);
						}
					}
				}
//				composizione del codice fiscale del cognome, fase 2: default speciali
				if (ctrCon>=3) {
					cf_cognome = String.valueOf(primeConsonantiCogn[0]) + String.valueOf(primeConsonantiCogn[1]) + String.valueOf(primeConsonantiCogn[2]);
				} 
				if (ctrCon==2 && ctrVoc>=1) {
					cf_cognome = String.valueOf(primeConsonantiCogn[0]) + String.valueOf(primeConsonantiCogn[1]) + String.valueOf(primeVocaliCogn[0]);
				} 
				if (ctrCon==1 && ctrVoc>=2) {
					cf_cognome = String.valueOf(primeConsonantiCogn[0]) + String.valueOf(primeVocaliCogn[0]) + String.valueOf(primeVocaliCogn[1]);
				} 
				if (ctrCon==2 && ctrVoc==0) {
					cf_cognome = String.valueOf(primeConsonantiCogn[0]) + String.valueOf(primeConsonantiCogn[1]) + "X";
				} 
				if (ctrCon==1 && ctrVoc==1) {
					cf_cognome = String.valueOf(primeConsonantiCogn[0]) + String.valueOf(primeVocaliCogn[0]) + "X";
				} 
				if (ctrCon==0 && ctrVoc>2) {
					cf_cognome = String.valueOf(primeVocaliCogn[0]) + String.valueOf(primeVocaliCogn[1]) + String.valueOf(primeVocaliCogn[2]);
				} 
				if (ctrCon==0 && ctrVoc==2) {
					cf_cognome = String.valueOf(primeVocaliCogn[0]) + String.valueOf(primeVocaliCogn[1]) + "X";
				} 
				if (ctrCon==0 && ctrVoc==1) {
					cf_cognome = String.valueOf(primeVocaliCogn[0]) + "X" + "X";
				} 
				if (ctrCon==1 && ctrVoc==0) {
					cf_cognome = String.valueOf(primeConsonantiCogn[0]) + "X" + "X";
				} 
				if (!(cf.substring(0,3).equals(cf_cognome))) {
					setCfCodiceRitorno(5);
					return;
				}
//				composizione del codice fiscale del nome, fase 1: consonanti e vocali
				ctrVoc=0;
				ctrCon=0;
				char[] nomechar = new char[Nome.length()];
				Nome.getChars(0, Nome.length(), nomechar,0);
				for(int i=0;i<Nome.length();i++) {
					if (nomechar[i]>='A' && nomechar[i]<='Z') {
						if (vocali.indexOf(Nome.charAt(i))!=-1) {
							ctrVoc++;
							primeVocaliNome[ctrVoc-1] = Nome.charAt(i);
						}
						else {
							ctrCon++;
							primeConsonantiNome[ctrCon-1] = Nome.charAt(i);
						}
					}
				}
//				composizione del codice fiscale del nome, fase 2: default speciali
				if (ctrCon>=4) {
					cf_nome = String.valueOf(primeConsonantiNome[0]) + String.valueOf(primeConsonantiNome[2]) + String.valueOf(primeConsonantiNome[3]);
				} 
				if (ctrCon==3) {
					cf_nome = String.valueOf(primeConsonantiNome[0]) + String.valueOf(primeConsonantiNome[1]) + String.valueOf(primeConsonantiNome[2]);
				} 
				if (ctrCon==2 && ctrVoc>=1) {
					cf_nome = String.valueOf(primeConsonantiNome[0]) + String.valueOf(primeConsonantiNome[1]) + String.valueOf(primeVocaliNome[0]);
				} 
				if (ctrCon==1 && ctrVoc>=2) {
					cf_nome = String.valueOf(primeConsonantiNome[0]) + String.valueOf(primeVocaliNome[0]) + String.valueOf(primeVocaliNome[1]);
				} 
				if (ctrCon==1 && ctrVoc==1) {
					cf_nome = String.valueOf(primeConsonantiNome[0]) + String.valueOf(primeVocaliNome[0]) + "X";
				} 
				if (ctrCon==0 && ctrVoc==2) {
					cf_nome = String.valueOf(primeVocaliNome[0]) + String.valueOf(primeVocaliNome[1]) + "X";
				} 
				if (ctrCon==2 && ctrVoc==0) {
					cf_nome = String.valueOf(primeConsonantiNome[0]) + String.valueOf(primeConsonantiNome[1]) + "X";
				} 
				if (ctrCon==0 && ctrVoc==1) {
					cf_nome = String.valueOf(primeVocaliNome[0]) + "XX";
				} 
				if (ctrCon==1 && ctrVoc==0) {
					cf_nome = String.valueOf(primeConsonantiNome[0]) + "XX";
				} 
				if (ctrCon==0 && ctrVoc>2) {
					cf_nome = String.valueOf(primeVocaliNome[0]) + String.valueOf(primeVocaliNome[1]) + String.valueOf(primeVocaliNome[2]);
				} 
				if (!(cf.substring(3,6).equals(cf_nome))) {
					setCfCodiceRitorno(6);
					return;
				}
//				anno di nascita: confronto sulle ultime due cifre,
//				con eventuale decodifica dell'omocodia
				if (AnnoN.length()>2) AnnoN = AnnoN.substring(AnnoN.length()-2, AnnoN.length());
				// A homocode letter stands for the digit at its index in omocodice, for example
				// 'Q' is read as 4.
				if (omocodice.indexOf(cf.substring(6,7))>-1) {
					annoAna = String.valueOf(omocodice.indexOf(cf.substring(6,7)));
				}
				else {
					annoAna = cf.substring(6,7);
				}
				if (omocodice.indexOf(cf.substring(7,8))>-1) {
					annoAna = annoAna + String.valueOf(omocodice.indexOf(cf.substring(7,8)));
				}
				else {
					annoAna = annoAna + cf.substring(7,8);
				}
				if (!(annoAna.equals(AnnoN))) {
					setCfCodiceRitorno(7);
					return;
				}
//				mese di nascita: confronto con la lettera corrispondente
				if (!(String.valueOf(meseAna.charAt(MeseN-1)).equals(cf.substring(8,9)))) {
					setCfCodiceRitorno(7);
					return;
				}
//				giorno di nascita: per le femmine si aggiunge 40
				if (Sesso.equals("F")) {
					// For example, a woman born on day 15 has fiscal day 55.
					GiornoN = GiornoN+40;
				}
				if (omocodice.indexOf(cf.substring(9,10))>-1) {
					giornoAna = String.valueOf(omocodice.indexOf(cf.substring(9,10)));
				}
				else {
					giornoAna = cf.substring(9,10);
				}
				if (omocodice.indexOf(cf.substring(10,11))>-1) {
					giornoAna = giornoAna + String.valueOf(omocodice.indexOf(cf.substring(10,11)));
				}
				else {
					giornoAna = giornoAna + cf.substring(10,11);
				}
				// parseInt makes "05" equal to 5. Characters that are neither digits nor homocode
				// letters throw and end as code 3.
				if (!(Integer.parseInt(giornoAna)==GiornoN)) {
					setCfCodiceRitorno(7);
					return;
				}
			}


		} catch (Exception e) {
			// Any runtime failure, such as a null argument or an invalid month, is reported as
			// code 3 "unknown error".
			setCfCodiceRitorno(3);
		}
		
	}
	
	/**
	 * 
	 * istanzia l'oggetto
	 * 
	 * per il controllo della corrispondenza del codice con Cognome alle
	 * prime tre posizioni, Nome alle successive tre, data di nascita e sesso
	 * alle successive cinque. Alle posizioni 12-15 il codice catastale
	 * (chiamata di <code>getCodiceCatastale</code>) viene confrontato con
	 * <code>catastale</code>
	 * 
	 * @param cf
	 * @param Cognome
	 * @param Nome
	 * @param annoN
	 * @param meseN
	 * @param giornoN
	 * @param sesso
	 * @param catastale
	 */
	public CF(String cf, String Cognome, String Nome, String annoN, int meseN, int giornoN, String sesso, String catastale) {

		this(cf, Cognome, Nome, annoN, meseN, giornoN, sesso);
		
		String codCatastale="";
		// The cadastral code is compared only if every earlier check passed, so an earlier error
		// code is never replaced by 12.
		if (this.getCfCodiceRitorno()!=0) return;
		
		codCatastale = CF.getCodiceCatastale(cf);
		// null means that one of positions 13-15 is neither a digit nor a homocode letter.
		if (codCatastale==null) {
			this.setCfCodiceRitorno(12);
			return;
		} else {
			if (!codCatastale.equals(catastale)) this.setCfCodiceRitorno(12);
			return;
		}
		
	}

	

	/** restituisce 0 se tutto ok, o un codice di errore:
	 * <ol>
	 * <li>errata codifica del check digit posizione 16
	 * <li>lunghezza del codice fiscale errata
	 * <li>errore sconosciuto
	 * <li>uno dei valori delle posizioni 1-6 (cognome e nome), 7-8 (anno),
	 *  9 (mese), 10-11 (giorno), 12-15 (codice catastale) ricade fuori dal
	 *  range disponibile (controllo non effettuato se <code>loose== true</code>)
	 * </ol>*/
	 public static int controlla(String cf, boolean loose) {
	 	
		// This check is outside the try, so a null cf throws here instead of returning 3.
		if (cf.length()!=16) {
			return 2;
		}
		
		try {
		
		// With loose the range checks are skipped, but the check digit is still verified.
		if (!loose) {
		
		for (int i=0;i<6;i++) {
			char ch = cf.charAt(i);
				if (ch<'A' || ch>'Z') {
					return 4;
				}
			}
			
			if (getAnnoInt(cf)==-1) {
				return 4;
			}
			
			if (getMeseInt(cf)==-1) {
				return 4;
			}
			
			int gf = getGiornoFiscaleInt(cf);
			// Valid fiscal days are 1-31 for men and 41-71 for women (day + 40).
			if (gf<1 || (gf>31 && gf<41) || gf>71) {
				return 4;
			}
			
			char ch = cf.charAt(11);
			// Position 12 must be a letter A-M other than J and K, or Z.
			if ((ch<'A' || ch>'M' || ch=='J' || ch=='K') && ch!='Z') {
				return 4;
			}
			
			for (int i=0;i<3;i++) {
				ch = cf.charAt(12+i);
				if (!Character.isDigit(ch)) {
					int val = omocodice.indexOf(ch);
					if (val==-1) {
						return 4;
					}
				}
			}
		}
		
		// estraiCheckDigit throws on characters that are in neither table, which gives 3 in the
		// catch.
		if (estraiCheckDigit(cf)!=cf.charAt(15)) return 1;
		
		} catch (Exception e) {
			return 3;
		}
	    
	    return 0;
	}
    
    /** effettua calcolo della cifra di controllo del CF */
    public static char estraiCheckDigit(String cf15) { 
		// Characters in even indexes (0, 2, ... = odd positions 1, 3, ...) use the cd/nd weights.
		// A digit weighs as much as the letter of the same rank, for example '2' weighs 5, the
		// same as 'C'. Characters in odd indexes use their plain rank 0-25.
		String cd = "BAKPLCQDREVOSFTGUHMINJWZYX";
		String cp = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		String nd = "10   2 3 4   5 6 7 8 9";
		String np = "0123456789";
		char ch;
		int val;
    	
		int check=0;
		    	
		for (int i=0;i<15;i++) {
			ch = cf15.charAt(i);
			val=i%2;
			switch (val) {
				case 0:
					if (Character.isDigit(ch)) {
						check = check + nd.indexOf(ch);
					} else {
						check = check + cd.indexOf(ch);
					}
					break;
				case 1:
					if (Character.isDigit(ch)) {
						check = check + np.indexOf(ch);
					} else {
						check = check + cp.indexOf(ch);
					}
					break;
			}
		}
    	
		// For example, a total of 30 gives 30 % 26 = 4, so the check character is 'E'.
		return cp.charAt(check % 26);
    }

	/** permette il controllo di carattere generale (lunghezza, corrispondenza del 
	 * check digit)
	 */
	public void controlliGenerici(String cf) {
		
		String cd = "BAKPLCQDREVOSFTGUHMINJWZYX";
		String cp = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		String nd = "10   2 3 4   5 6 7 8 9";
		String np = "0123456789";
		
		try {
			
			// controlli genrali
			int appoggio=0;
			
			// lunghezza
			if (cf.length()!=16) {
				setCfCodiceRitorno(2);
				return;
			}
	
			for (int i=0;i<15;i++) {
				String elem = cf.substring(i,i+1);
				int resto = i%2;
				switch (resto) {
					case 0:
						if (Character.isDigit(cf.charAt(i))) {
							// Same weighting as estraiCheckDigit. A character found in no table
							// adds -1 instead of throwing.
							appoggio = appoggio + nd.indexOf(elem);
						} else {
							appoggio = appoggio + cd.indexOf(elem);
						}
						break;
					case 1:
						if (Character.isDigit(cf.charAt(i))) {
							appoggio = appoggio + np.indexOf(elem);
						} else {
							appoggio = appoggio + cp.indexOf(elem);
						}
						break;
				}
			}
		
			String checkDigit = cf.substring(15,16);

			
			if (appoggio % 26 == cp.indexOf(checkDigit)) {
				setCfCodiceRitorno(0);
			} else {
				setCfCodiceRitorno(1);
			}

			// The code returned by controlla replaces the one set just above, so the stored result
			// comes from controlla. It re-checks length and check digit and also applies the range
			// checks of position 1-15.
			setCfCodiceRitorno(CF.controlla(cf, false));

		} catch (Exception e) {
			setCfCodiceRitorno(3);
		}
			
	}

	/** restituisce l'anno di nascita 
	 * @return l'anno di nascita in formato 2 cifre 
	 */
	public static String getAnno(String cf) {
		int val = getAnnoInt(cf);
		// For example, year 5 becomes "05". -1 (invalid character) gives null.
		if (val>-1) return formNum(2, val);
		else return null;
	}

	/** restituisce l'anno di nascita 
	 * @return l'anno di nascita in formato int */
	public static int getAnnoInt(String cf) {
		char ch;
		int val;
		ch=cf.charAt(6);
		val=getOmocodeDigit(ch);
		if (val>-1) {
			int annoInt = val*10;
			ch=cf.charAt(7);
			val=getOmocodeDigit(ch);
			if (val>-1) {
				annoInt = annoInt + val;
				return annoInt;
			} else {
				return -1;
			}
		} else {
			return -1;
		}
	}
	
	/** restituisce 0 se tutto ok, o un codice di errore:
	 * <ol>
	 * <li>errata codifica del check digit posizione 16
	 * <li>lunghezza del codice fiscale errata
	 * <li>errore sconosciuto
	 * <li>uno dei valori delle posizioni 1-15 ricade fuori dal range disponibile
	 * <li>cognome errato
	 * <li>nome errato
	 * <li>data di nascita o sesso errati (anno, mese o giorno)
	 * </ol>
	 * oppure 12 se il codice catastale non corrisponde */
	public int getCfCodiceRitorno() {
		return fieldCfCodiceRitorno;
	}

	/** restituisce "ITA" se la posizione 12 non e` 'Z',
	 *  stringa vuota in qualunque altro caso */
	public static String getCittadinanza(String cf) {
		// Any character other than 'Z' in position 12 counts as Italian, including invalid ones.
		if (cf.charAt(11) != 'Z') return "ITA";
		return "";
	}

	/** restituisce IL CODICE CATASTALE (N.B. NON E` TRADOTTO IN
	 * RIFERIMENTO ALLE DENOMINAZIONI!) */
	public static String getCodiceCatastale(String cf) {
		
		
		char ch1;
		char[] ccat = new char[4];
		
		ch1 = cf.charAt(11);
		ccat[0]=ch1;
		
		// Homocode letters are turned back into digits, so the result is always a letter followed
		// by three digits, for example "Q" becomes '4'.
		for (int i=0;i<3;i++) {
			ch1 = cf.charAt(12+i);
			if (!Character.isDigit(ch1)) {
				int val = omocodice.indexOf(ch1);
				if (val>-1) {
					ccat[i+1]=Character.forDigit(val, 10);
				} else {
					return null;
				}
			} else {
				ccat[i+1]=ch1;
			}
		}
		
		return new String(ccat);
	}

	/** restituisce il giorno di nascita (da 01 a 31) */
	public static String getGiorno(String cf) {
		int val = getGiornoInt(cf);
		if (val>-1) return formNum(2, val);
		else return null;
		}

	/** restituisce il giorno di nascita (\"giorno fiscale\" compreso di 40 per
	 * le femmine
	 */
	public static int getGiornoFiscaleInt(String cf) {
		char ch;
		int val;
		ch=cf.charAt(9);
		val=getOmocodeDigit(ch);
		if (val>-1) {
			int giornoInt = val*10;
			ch=cf.charAt(10);
			val=getOmocodeDigit(ch);
			if (val>-1) {
				giornoInt = giornoInt + val;
				return giornoInt;
			} else {
				return -1;
			}
		} else {
			return -1;
		}
	}
	
	/** restituisce il giorno di nascita (da 1 a 31) */
	public static int getGiornoInt(String cf) {
		int giornoInt = getGiornoFiscaleInt(cf);
		// Values above 40 are female days. An invalid -1 passes through unchanged.
		if (giornoInt>40) {
			giornoInt = giornoInt - 40;
		}
		return giornoInt;
	}
	
	/** restituisce il mese di nascita (01-12)
	 * @return il mese di nascita in formato 2 cifre
	 */
	public static String getMese(String cf) {
		int val = getMeseInt(cf);
		if (val>-1) return formNum(2, val);
		else return null;
	}

	/** restituisce il mese di nascita (1-12)
	 * @return il mese di nascita in formato int
	 */
	public static int getMeseInt(String cf) {
		// Position 9 letter order A..T maps to months 1-12. An unknown letter stays -1.
		int val = "ABCDEHLMPRST".indexOf(cf.charAt(8));
		if (val>-1) {
			val++;
		}
		return val;
	}
	
	/** gestisce l'omocodia nel calcolare il valore in cifre */
	private static int getOmocodeDigit (char ch) {
		// Digits are returned as they are, homocode letters become their index, and anything else
		// gives -1.
		if (!Character.isDigit(ch)) {
			return omocodice.indexOf(ch);
		} else {
			return Character.getNumericValue(ch);
		}
	}

	/** restituisce il sesso ("M"/"F") in base al giorno fiscale
	 * (posizione 10 maggiore o uguale a 4 per le femmine)
	 * */
	public static String getSesso(String cf) {
		int val = getOmocodeDigit(cf.charAt(9));
		if (val>-1) {
			// The tens digit of the fiscal day is 4 or more only for women, because 40 was added.
			if (val >= 4) return "F";
			else return "M";
			} else {
			return null;
			}		
	}

	/** setta il codice di ritorno */	
	public void setCfCodiceRitorno(int cfCodiceRitorno) {
		fieldCfCodiceRitorno = cfCodiceRitorno;
	}

	/** formatta un valore intero su <code>l</code> caratteri
	 * 
	 * @param l lunghezza totale stringa restituita
	 * @param i valore numerico del quale formare la rappresentazione
	 */
	public static String formNum(int l, int i) {
		return formNum(l,String.valueOf(i));
	}

	 /**
  		* chiamata per la gestione dei valori di tipo "long"
	 * @param l lunghezza totale stringa restituita
	 * @param i valore numerico del quale formare la rappresentazione
	 */
	public static String formNum(int l, long i) {
		return formNum(l,String.valueOf(i));
	}
	
	/** porta la stringa a <code>l</code> caratteri: completa con zeri
	 * a sinistra se piu` corta, tronca a destra se piu` lunga */
	public static String formNum(int l, String si) {
		int li = si.length();
		
		if (li==l) {
			return si;
		} else {
			if (li<l) {
				char[] vchar = new char[l];
				for(int c=0;c<l;c++) {
					// Left-pads with '0', for example formNum(2,"5") gives "05". Longer input is
					// cut on the right, so formNum(2,"123") gives "12".
					vchar[c] = (c>=(l-li))?si.charAt(c-(l-li)):'0';
				}
				return new String(vchar);
			} else {
				return si.substring(0,l);
			}
		}
	}
	
}

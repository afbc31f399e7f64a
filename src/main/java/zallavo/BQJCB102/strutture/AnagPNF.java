/*
 * Holds one registry record of a subject, a code plus twelve text fields, and tracks whether any
 * of them changed. getDati joins the twelve fields with ';' in a fixed order, and the two-argument
 * constructor splits such a string back in that same order, so the two lists must stay aligned.
 * Each field setter normalises its input (null to empty, trimming, ';' turned to ',' in text
 * fields, postal codes forced to five digits) and raises the modified flag only when the stored
 * value differs.
 */
package zallavo.BQJCB102.strutture;

public class AnagPNF implements Anagrafica {
	
	/**
	 * Set to true by a setter that stores a different value; callers clear it through
	 * setModificato, and the parsing constructor resets it after loading.
	 */
	private boolean	modificato		= false;
	
	private String	codiceFiscale 		= "";
	private String 	denominazione		= "";
	private String	comune_sede_legale	= "";
	private String 	provincia_sede_legale	= "";
	private String	indirizzo_sede_legale	= "";
	private String 	cap_sede_legale		= "";
	private String	comune_fiscale		= "";
	private String 	provincia_fiscale	= "";
	private String	indirizzo_fiscale	= "";
	private String 	cap_fiscale			= "";
	private String	telefono			= "";
	private String 	e_mail				= "";
	private String	iban				= "";
	
	public AnagPNF() {
		
	}
	
	/**
	 * Read position shared by the constructor and getField: it points at the last consumed
	 * separator, so it starts at -1 and each getField call moves past one ';'.
	 */
	int idx = -1;
	public AnagPNF(String cf, String dati) {
		// A null code or data string leaves every field at its empty default and the flag false.
		if(cf == null)
			return;
		if(dati == null)
			return;
		setCodiceFiscale(cf);
		// Reset before the first getField so parsing starts at index 0.
		idx = -1;
		// Fields are read in getDati's order, and a short string leaves the rest empty:
		// "ACME;Roma" sets the name and the first town, the other text fields become "" and both
		// postal codes "00000".
		setDenominazione(getField(dati));
		setComune_sede_legale(getField(dati));
		setProvincia_sede_legale(getField(dati));
		setIndirizzo_sede_legale(getField(dati));
		setCap_sede_legale(getField(dati));
		setComune_fiscale(getField(dati));
		setProvincia_fiscale(getField(dati));
		setIndirizzo_fiscale(getField(dati));
		setCap_fiscale(getField(dati));
		setTelefono(getField(dati));
		setE_mail(getField(dati));
		setIban(getField(dati));
		// The setters above raised the flag while loading, so it is cleared to mark the freshly
		// parsed record as unchanged.
		modificato = false;
	}
	
	// reads the next ';'-separated field, continuing from the current idx
	private String getField(String dati) {
		String appo = "";
		// The pre-increment skips the separator that ended the previous field; once idx reaches
		// the end, every further call returns an empty string.
		for( idx++; idx<dati.length(); idx++) {
			char c = dati.charAt(idx);
			if(c == ';') break;
			appo += c;
		}
		return appo;
	}
	
	@Override
	public String 	getTipoSoggetto()		{ return "14"; }
	@Override
	public String 	getCodiceFiscale()		{ return codiceFiscale.trim(); }
	public void 	setCodiceFiscale(
			String newCodiceFiscale)		{
		String newCF = (newCodiceFiscale == null ? "" : newCodiceFiscale.trim());
		if(!codiceFiscale.equals(newCF))
			modificato = true;
		codiceFiscale = newCF;
	}
	@Override
	public String getDati() {
		// The code is left out; text fields already have ';' replaced by ',', so the constructor
		// reads this back into the same twelve fields.
		return getDenominazione()+";"+
			   getComune_sede_legale()+";"+
			   getProvincia_sede_legale()+";"+
			   getIndirizzo_sede_legale()+";"+
			   getCap_sede_legale()+";"+
			   getComune_fiscale()+";"+
			   getProvincia_fiscale()+";"+
			   getIndirizzo_fiscale()+";"+
			   getCap_fiscale()+";"+
			   getTelefono()+";"+
			   getE_mail()+";"+
			   getIban();
	}
	
	/**
	 * Postal codes are returned without trim because getCap stores only digits.
	 */
	public String getCap_fiscale() { return cap_fiscale; }
	public String getCap_sede_legale() { return cap_sede_legale; }
	public String getComune_fiscale() { return comune_fiscale.trim(); }
	public String getComune_sede_legale() { return comune_sede_legale.trim(); }
	public String getDenominazione() { return denominazione.trim(); }
	public String getE_mail() { return e_mail.trim(); }
	public String getIban() { return iban.trim(); }
	public String getIndirizzo_fiscale() { return indirizzo_fiscale.trim(); }
	public String getIndirizzo_sede_legale() { return indirizzo_sede_legale.trim(); }
	public String getProvincia_fiscale() { return provincia_fiscale.trim(); }
	public String getProvincia_sede_legale() { return provincia_sede_legale.trim(); }
	public String getTelefono() { return telefono.trim(); }

	public void setCap_fiscale(String newCap) {
		String newCp = getCap(newCap);
		if(!cap_fiscale.equals(newCp))
			modificato = true;
		cap_fiscale = newCp;
	}
	public void setCap_sede_legale(String newCap) {
		String newCp = getCap(newCap);
		if(!cap_sede_legale.equals(newCp))
			modificato = true;
		cap_sede_legale = newCp;
	}
	public void setComune_fiscale(String newComuneFiscale) {
		// Turning ';' into ',' keeps the value from breaking the ';'-separated layout built by
		// getDati.
		String newComFisc = (newComuneFiscale == null?"":newComuneFiscale.replaceAll(";", ",").trim());
		if(!comune_fiscale.equals(newComFisc))
			modificato = true;
		comune_fiscale = newComFisc;
	}
	public void setComune_sede_legale(String newComuneSedeLegale) {
		String newComSedeLeg = (newComuneSedeLegale == null?"":newComuneSedeLegale
				          .replaceAll(";", ",").trim());
		if(!comune_sede_legale.equals(newComSedeLeg))
			modificato = true;
		comune_sede_legale = newComSedeLeg;
	}
	public void setDenominazione(String newDenominazione) {
		String newDenom = (newDenominazione == null?"":newDenominazione.replaceAll(";", ",").trim());
		if(!denominazione.equals(newDenom))
			modificato = true;
		denominazione = newDenom;
	}
	public void setE_mail(String newEMail) {
		String eMail = (newEMail == null?"":newEMail.replaceAll(";", ",").trim());
		if(!e_mail.equals(eMail))
			modificato = true;
		e_mail = eMail;
	}
	public void setIban(String newIban) {
		String sIban = (newIban == null?"":newIban.replaceAll(";", ",").trim());
		if(!iban.equals(sIban))
			modificato = true;
		iban = sIban;
	}
	public void setIndirizzo_fiscale(String newIndirizzoFiscale) {
		String newIndirFisc = (newIndirizzoFiscale == null?"":newIndirizzoFiscale.replaceAll(";", ",").trim());
		if(!indirizzo_fiscale.equals(newIndirFisc))
			modificato = true;
		indirizzo_fiscale = newIndirFisc;
	}
	public void setIndirizzo_sede_legale(String newIndirizzoSedeLegale) {
		String newIndSedeLeg =(newIndirizzoSedeLegale == null?"":newIndirizzoSedeLegale.replaceAll(";",",").trim());
		if(!indirizzo_sede_legale.equals(newIndSedeLeg))
			modificato = true;
		indirizzo_sede_legale = newIndSedeLeg;
	}
	public void setProvincia_fiscale(String newProvinciaFiscale) {
		String newProvFisc = (newProvinciaFiscale == null?"":newProvinciaFiscale.replaceAll(";", ",").trim());
		if(!provincia_fiscale.equals(newProvFisc))
			modificato = true;
		provincia_fiscale = newProvFisc;
	}
	public void setProvincia_sede_legale(String newProvinciaSedeLegale) {
		String newProvSedeLeg =(newProvinciaSedeLegale == null?"":newProvinciaSedeLegale.replaceAll(";",",").trim());
		if(!provincia_sede_legale.equals(newProvSedeLeg))
			modificato = true;
		provincia_sede_legale = newProvSedeLeg;
	}
	public void setTelefono(String newTelefono) {
		String newTel =(newTelefono == null?"":newTelefono.replaceAll(";",",").trim());
		if(!telefono.equals(newTel))
			modificato = true;
		telefono = newTel;
	}
	
	/**
	 * Keeps the first five digits, drops every other character and left-pads with zeros: "20 1-00"
	 * gives "20100", "123" gives "00123", "1234567" gives "12345".
	 */
	private static String getCap(String newCap) {
		if(newCap == null)
			return "00000";
		String cap = "";
		for(int i=0; i<newCap.length(); i++) {
			char c = newCap.charAt(i);
			if(c >= '0' && c <= '9')
				cap += c;
			if(cap.length() == 5)
				break;
		}
		cap = "00000"+cap;
		return cap.substring(cap.length()-5);
	}

	@Override public boolean isModificato() {
		return modificato;
	}
	
	@Override public void setModificato(boolean value) {
		modificato = value;
	}
	
}

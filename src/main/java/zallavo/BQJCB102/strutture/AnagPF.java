/*
 * Holds one subject's personal data as trimmed strings and converts it to and from a ';'-separated
 * text, with the fiscal code kept apart. The two-argument constructor reads the fields in a fixed
 * order through getField, and getDati writes them back in that same order, so the two must change
 * together. Each setter normalizes its input and raises modificato when the stored value changes;
 * the constructor clears the flag after loading.
 */
package zallavo.BQJCB102.strutture;

public class AnagPF implements Anagrafica   {
	/**
	 * True once any setter stores a different value; setters never reset it, only setModificato
	 * and the loading constructor do.
	 */
	private boolean modificato = false;
	
	private String codiceFiscale		= "";
	private String cognome				= "";
	private String nome					= "";
	private String sesso				= "";
	private String data_nascita			= "";
	private String comune_nascita		= "";
	private String provincia_nascita	= "";
	private String comune_residenza		= "";
	private String provincia_residenza	= "";
	private String indirizzo_residenza	= "";
	private String cap_residenza		= "";
	private String telefono				= "";
	private String e_mail				= "";
	private String iban					= "";
	
	public AnagPF(){
		
	}
	/**
	 * Position of the separator that ended the last field read by getField; -1 before the first
	 * field.
	 */
	int idx = -1;
	
	/**
	 * Returns early when either argument is null, leaving every field at its empty default.
	 * Example: dati "X;Y" gives cognome X and nome Y; later fields read as empty, so data_nascita
	 * becomes "00000000" and cap_residenza "00000".
	 */
	public AnagPF(String cf, String dati){
		
		if (cf == null) return;
		if (dati == null) return;
		
		this.setCodiceFiscale(cf);

		idx = -1;
		
			this.setCognome(getField(dati));
			this.setNome(getField(dati));  
			this.setSesso(getField(dati));
			this.setData_nascita(getField(dati));
			this.setComune_nascita(getField(dati));
			this.setProvincia_nascita(getField(dati));
			this.setComune_residenza(getField(dati));     
			this.setProvincia_residenza(getField(dati)); 
			this.setIndirizzo_residenza(getField(dati));
			this.setCap_residenza(getField(dati));
			this.setTelefono(getField(dati));
			this.setE_mail(getField(dati));
			this.setIban(getField(dati));

		// Loading went through the setters, which raised the flag; clearing it makes a freshly
		// read object count as unchanged.
		modificato = false;
		
		
	}
	
	// returns the next ';'-separated field of dati, starting after idx
	private String getField(String dati) {
		String appo = "";
		
		// Steps past the separator left at idx; after the last field idx passes the end, so every
		// further call returns an empty string.
		idx ++;
		
		while (idx < dati.length()) {
			char c = dati.charAt(idx);
			if(c == ';') break;
			appo += c;
			idx ++;
		}
		
		return appo;
	}
	
	public String getTipoSoggetto() {
		return "04";
	}

	public String getCodiceFiscale() {
		return codiceFiscale.trim();
	}

	/**
	 * Unlike the other setters, this one calls trim on its argument directly, so it needs a
	 * non-null value.
	 */
	public void setCodiceFiscale(String newCodiceFiscale) {
		if (!codiceFiscale.equals(newCodiceFiscale.trim())) { modificato = true; }
		codiceFiscale = newCodiceFiscale.trim();
	}
	
	/**
	 * The fiscal code is not part of this text; new AnagPF(getCodiceFiscale(), getDati()) rebuilds
	 * the same fields because the setters turn ';' into ','.
	 */
	public String getDati() {
		return getCognome()
			+ ";" + getNome()
			+ ";" + getSesso() 
			+ ";" + getData_nascita()
			+ ";" + getComune_nascita()
			+ ";" + getProvincia_nascita()
			+ ";" + getComune_residenza()
			+ ";" + getProvincia_residenza()
			+ ";" + getIndirizzo_residenza()
			+ ";" + getCap_residenza()
			+ ";" + getTelefono()
			+ ";" + getE_mail()
			+ ";" + getIban();
	}
	
	public String getCap_residenza() {
		return cap_residenza;
	}
	
	public String getCognome() {
		return cognome.trim();
	}
	
	public String getComune_nascita() {
		return comune_nascita.trim();
	}
	
	public String getComune_residenza() {
		return comune_residenza.trim();
	}
	
	public String getData_nascita() {
		return data_nascita;
	}
	public String getE_mail() {
		return e_mail.trim();
	}
	
	public String getIban() {
		return iban.trim();
	}
	public String getIndirizzo_residenza() {
		return indirizzo_residenza.trim();
	}	
	public String getNome() {
		return nome.trim();
	}		
	public String getProvincia_nascita() {
		return provincia_nascita.trim();
	}
	public String getProvincia_residenza() {
		return provincia_residenza.trim();
	}	
	public String getSesso() {
		return sesso.trim();
	}
	
	public String getTelefono() {
		return telefono.trim();
	}
	
	/**
	 * Goes through getCap, so the stored value is always five digits.
	 */
	public void setCap_residenza(String newCapResidenza) {
		String cap = getCap(newCapResidenza);
		if (!cap_residenza.equals(cap)) { modificato = true; }
		cap_residenza = cap;
	}
	
	public void setCognome(String newCognome) {
		// Turning ';' into ',' keeps the field count of getDati stable.
		String newCogn = (newCognome == null) ? "" : newCognome.replaceAll(";", ",").trim();
		if (!cognome.equals(newCogn)) { modificato = true; }
		cognome = newCogn;
	}

	public void setComune_nascita(String newComuneNascita) {
		String newComNasc = (newComuneNascita == null) ? "" : newComuneNascita.replaceAll(";", ",").trim();
		if (!comune_nascita.equals(newComNasc)) { modificato = true; }
		comune_nascita = newComNasc;
	}

	public void setComune_residenza(String newComuneResidenza) {
 		String newComResid = (newComuneResidenza == null) ? "" : newComuneResidenza.replaceAll(";", ",").trim(); 
		if (!comune_residenza.equals(newComResid)) { modificato = true; }
		comune_residenza = newComResid;
	}
	
	/**
	 * Keeps the first eight digits and left-pads with zeros to eight: "12-3" gives "00000123",
	 * while null or no digits gives "00000000".
	 */
	public void setData_nascita(String newDataNascita) {
		String dt = "";
		
		if (newDataNascita != null) {
			for (int i=0; i<newDataNascita.length(); i++) {
				char c = newDataNascita.charAt(i);
				if (c >= '0' && c <= '9') { dt += c; }
				if (dt.length() == 8) { break;}
			}
		}
		
		dt = "00000000" + dt;
		dt = dt.substring(dt.length()-8);
		if (!data_nascita.equals(dt)) { modificato = true; }
		data_nascita = dt;
	}
	
	public void setE_mail(String newEMail) {
		String eMail = (newEMail == null) ? "" : newEMail.replaceAll(";", ",").trim();
		if (!e_mail.equals(eMail)) { modificato = true; }
		e_mail = eMail;
	}
	public void setIban(String newIban) {
		String sIban = (newIban == null) ? "" : newIban.replaceAll(";", ",").trim();
		if (!iban.equals(sIban)) { modificato = true; }
		iban = sIban;
	}
	public void setIndirizzo_residenza(String newIndirizzoResidenza) {
 		String newIndResid = (newIndirizzoResidenza == null) ?
 				"" : newIndirizzoResidenza.replaceAll(";", ",").trim(); 
		if (!indirizzo_residenza.equals(newIndResid)) { modificato = true; }
		indirizzo_residenza = newIndResid;
	}
	public void setNome(String newNome) {
		String newNom = (newNome == null) ? "" : newNome.replaceAll(";", ",").trim();
		if (!nome.equals(newNom)) { modificato = true; }
		nome = newNom;
	}

	public void setProvincia_nascita(String newProvinciaNascita) {
		String newProvNasc = (newProvinciaNascita == null) ?
				"" :newProvinciaNascita.replaceAll(";", ",").trim();
		if (!provincia_nascita.equals(newProvNasc)) { modificato = true; }
		provincia_nascita = newProvNasc;
	}
	public void setProvincia_residenza(String newProvinciaResidenza) {
		String newProvResid = (newProvinciaResidenza == null) ?
				"" : newProvinciaResidenza.replaceAll(";", ",").trim();
		if (!provincia_residenza.equals(newProvResid)) { modificato = true; }
		provincia_residenza = newProvResid;
	}
	public void setSesso(String newSesso) {
		String newSes = (newSesso == null) ? "" : newSesso.replaceAll(";", ",").trim();
		if (!sesso.equals(newSes)) { modificato = true; }
		sesso = newSes;
	}
	public void setTelefono(String newTelefono) {
		String newTel = (newTelefono == null) ? "" : newTelefono.replaceAll(";", ",").trim();
		if (!telefono.equals(newTel)) { modificato = true; }
		telefono = newTel;
	}
	/**
	 * Keeps the first five digits, drops every other character and left-pads with zeros: "I-123"
	 * gives "00123", and null gives "00000".
	 */
	private static String getCap(String newCap) {
		if (newCap == null) { return "00000";}
		int len = newCap.length();
		String cap = "";
		for (int i=0; i<len; i++) {
			char c = newCap.charAt(i);
			if (c >= '0' && c <= '9') { cap += c; }
			if (cap.length() == 5) { break; }
		}
		cap = "00000" + cap;
		return cap.substring(cap.length()-5);
	}
	public boolean isModificato() {
		return modificato;
	}
	/**
	 * Lets a caller clear the flag after saving, or set it by hand.
	 */
	public void setModificato(boolean newModificato){
		this.modificato = newModificato;
	}
	


}

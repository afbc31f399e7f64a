package zallavo.BQJCB102.generale;

/* Associa al tipo modello e al tipo funzione la lunghezza dei record e la classe che li gestisce. */
public class GestoreClasse {
	
	/* variabile contenente la lunghezza dei record gestiti dalla classe owner. */
    private int lunghezza;

    /* variabile contenente il nome della classe owner. */
    private String owner;
    
     
    /**
     * metodo costruttore della classe
     * 
     * @param TipoModello	tipo modello
     * @param TipoFunzione	tipo funzione
     * 
     */
   
    public GestoreClasse(String TipoModello, String TipoFunzione) {
    	try {
    		setLunghezza(0);
    		setOwner("");

    		// Only a five-character model is considered, and only "F24A0"; every other combination
    		// leaves length 0 and an empty owner.
    		if (TipoModello!=null && TipoModello.trim().length()==5) {
    			if (!TipoModello.equals("F24A0")) {
    				// finora si gestisce solo il modello F24A0
    			} else if (TipoFunzione==null) {
    				// non viene definito quale tipo di opzione si voglia gestire
    			} else {
    				// An empty TipoFunzione throws at charAt(0) and is caught the same way,
    				// leaving length 0 and owner "".
    				switch (TipoFunzione.charAt(0)) {
    					case 'D':	// genera file diagnostico
    						// The 102 here equals MakeDgn.lRecDgn, the diagnostic record length.
    						setLunghezza(102);
    						setOwner("zallavo.BQJCB102.generale.MakeDgn");
    						break;
    					case 'R':
    						// charAt(1) needs at least two characters; a one-character "R..."
    						// throws, which the Throwable catch reduces to a log line with the
    						// reset values.
    						switch (TipoFunzione.charAt(1)) {
			                case 'E':	// richiede Errori
			                case 'F':	// richiede Fencing
				            case 'I':	// richiede IDR
				            case 'R':
				            	break;
				            default:
				            	System.out.println("GestoreClasse: TipoFunzione '"+TipoFunzione+"' non gestita.");
    						}
    						break;
    					case 'C':	// controllo dei parametri della rappresentazione a video
    							    // del file di input (F24A0)
    						setLunghezza(1900);
    						setOwner("zallavo.BQJCB102.main.CtrlFile");
    						break;
    					case 'V':	// gestione file di stampa (verbale)
    						setLunghezza(82);
    						setOwner("zallavo.BQJCB102.utility.F24Printer");
    						break;
    					case 'A':	// gestione file di input
    					case 'M':	// gestione file di input
    						break;
    					default:
    						System.out.println("GestoreClasse: TipoFunzione '"+TipoFunzione+"' non gestita.");
    						break;
    				}
    			}
    		}
    	} catch (Throwable e) {
    		System.out.println("GestoreClasse: "+e);
    	}
    }

    /**
     * metodo getter della lunghezza
     * 
     * @return lunghezza
     */
    
    public int getLunghezza() {
        return lunghezza;
    }

    /**
     * metodo getter del owner
     * 
     * @return owner
     */
    
    public String getOwner() {
        return owner;
    }


    /**
     * metodo setter della lunghezza
     * 
     * @param newLunghezza	la lunghezza da impostare 
     */
    
    public void setLunghezza(int newLunghezza) {
    	lunghezza = newLunghezza;
    }

    /**
     * metodo setter del owner
     * 
     * @param newOwner	la classe owner da impostare 
     */
    
    public void setOwner(String newOwner) {
    	owner = newOwner;
    }
}

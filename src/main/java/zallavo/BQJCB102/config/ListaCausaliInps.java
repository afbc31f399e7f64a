/*
 * Loads the INPS causal codes from CausaliInps.cfg into one shared instance and serves them
 * through static lookups. getInstance holds a lock on that instance and rebuilds all four
 * collections when isLoadRequired reports true or vCausali is empty. Every getter goes through
 * getInstance, so the first call triggers the load. Each line becomes a StrCausaleInps keyed by
 * code and wrapped in an Item for combo boxes. A second table and vector hold only the entries
 * with compensation flag E or PA-credit flag S. refresh calls setLoadRequired so the next access
 * rereads the file.
 */
package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrCausaleInps;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

public class ListaCausaliInps extends Lista
{

    /**
     * Created eagerly and never reassigned, so it also serves as the monitor in getInstance.
     */
    private static ListaCausaliInps instance = new ListaCausaliInps();

    //ciascun elemento è un StrCausaleInps
    private Hashtable<String, StrCausaleInps> lstCausali = null;
    /**
     * Subset of lstCausali, keyed by code, holding only entries whose compensation flag is E or
     * PA-credit flag is S.
     */
    private Hashtable<String, StrCausaleInps> lstCausCredPA = null;
    //ciascun elemento è un Item che rappresenta un StrCausaleInps
    private Vector<Item> vCausali = null;
    /**
     * Holds the same Item objects as vCausali for that subset, in file order.
     */
    private Vector<Item> vCausCredPA = null;

    //gestisce la lsta dei codici causale INPS
    protected ListaCausaliInps()
    {
        lstCausali = new Hashtable<String, StrCausaleInps>();
        lstCausCredPA = new Hashtable<String, StrCausaleInps>();
        vCausali = new Vector<Item>();
        vCausCredPA = new Vector<Item>();

    }

    private static ListaCausaliInps getInstance() throws IOException
    {
        synchronized (instance)
        {
            // An empty vCausali also forces a load, so a file with no lines is reopened on every
            // call.
            if (instance.isLoadRequired() || (instance.vCausali.isEmpty()))
            {
                instance.open("CausaliInps.cfg");
                // New collections are filled in locals and published only after the whole file
                // parses; an invalid line throws before any field is touched, leaving the previous
                // lists in place.
                Hashtable<String, StrCausaleInps> lstCausali = new Hashtable<String, StrCausaleInps>();
                Hashtable<String, StrCausaleInps> lstCausCredPA = new Hashtable<String, StrCausaleInps>();
                Vector<Item> vCausali = new Vector<Item>();
                Vector<Item> vCausCredPA = new Vector<Item>();

                try
                {
                    String sbuffer = "";
                    Item t = null;
                    StrCausaleInps elemento = null;
                    while ((sbuffer = instance.getLine()) != null)
                    {
                        elemento = new StrCausaleInps(sbuffer);
                        if (!elemento.isCorretto())
                        {
                            throw new IOException("Formato del file '" + instance.getFN() + "' non valido.");
                        } //if
                        // A repeated code replaces the earlier entry in the table, while the
                        // vector keeps both items.
                        lstCausali.put(elemento.getCodice(), elemento);
                        t = new Item(elemento.getCodice() + " - " + elemento.getDescrizione(),
                                elemento);
                        // Either condition is enough: flag E together with PA credits N still puts
                        // the entry in both lists, sharing the same Item.
                        if (elemento.getFlagCompen().equals("E") || elemento.getCreditiPA().equals("S"))
                        {
                            lstCausCredPA.put(elemento.getCodice(), elemento);
                            vCausCredPA.addElement(t);
                        }
                        vCausali.addElement(t);

                    } //while
                    //imposta la lista degli oggetti StrCausaleInps
                    instance.lstCausali = lstCausali;
                    instance.lstCausCredPA = lstCausCredPA;
                    instance.vCausali = vCausali;
                    instance.vCausCredPA = vCausCredPA;

                    // Not reached on a parse failure, while close in the finally block runs either
                    // way.
                    instance.commit();
                } //try
                finally
                {
                    instance.close();
                } //finally
            } //if (isLoadRequired() || vCausali.isEmpty())
        } //synchronized
        return instance;
    } //getInstance()

    /**
     * @param cmb ModelDocument.ComboBoxDoc
     * @param causale String
     * @return int l'indice dell'elemento corrispondente al parametro causale,
     *             in cmb.elencoCombo[], se lo trova.
     *             -1 altrimenti.
     */
    public static int findIndex(ComboBoxDoc cmb, String causale)
    {
        if (cmb == null)
        {
            return -1;
        } //if
        Vector<Item> v = cmb.getElencoCombo();
        if (v != null)
        {
            int i = v.size();
            Item x = null;
            String cod = "";
            for (int j = 0; j < i; j++)
            {
                x = v.elementAt(j);

                // Expects every hidden object in the combo to be a StrCausaleInps; codes are
                // compared after trimming both sides, and the first match wins.
                cod = ((StrCausaleInps) x.getItemHide()).getCodice();

                if (cod.trim().equals(causale.trim())) {return j;}
            } //for
        } //if
        else
        {
            System.out.println("ListaCausaliInps.findIndex(" +
                    "ModelDocument.ComboBoxDoc cmb, String causale): cmb == Null.");
        }

        return -1;
    } //findIndex(ComboBoxDoc cmb, String causale)

    /**
     * @param codCausale String
     * @return StrCausaleInps
     */
    public static StrCausaleInps getCausale(String codCausale) throws IOException
    {
        // The key is trimmed before lookup; an unknown code gives null.
        return getInstance().lstCausali.get(codCausale.trim());
    } //getCausale(String codCausale)

    /**
     * @param codCausale String
     * @return StrCausaleInps
     */
    public static StrCausaleInps getCausaleCreditiPA(String codCausale) throws IOException
    {
        return getInstance().lstCausCredPA.get(codCausale.trim());
    } //getCausaleCreditiPA(String codCausale)

    /**
     * @return Vector<Item>
     */
    public static Vector<Item> getVCausali() throws IOException
    {
        // Returns the stored vector itself, so a caller's changes are seen by every caller until
        // the next reload replaces it.
        return getInstance().vCausali;
    } //getVCausali()

    public static Vector<Item> getVCausCredPA() throws IOException
    {
        return getInstance().vCausCredPA;
    } //getVCausCredPA()


    public static String getFileName()
    {
        try {
            return getInstance().getFN();
        }
        catch (IOException e){
            // Load failures are swallowed here and in the two methods below, which fall back to
            // '000000' and the epoch date.
            return "";
        }
    } //getFileName()

    public static String getVersione()
    {
        try {
            return getInstance().getVersion();
        }
        catch (IOException e){
            return "000000";
        }
    } //getVersione()

    public static Date getVersioneData()
    {
        try {
            return getInstance().getVersionDate();
        }
        catch (IOException e){
            return new Date(0);
        }
    } //getVersioneData()

    /**
     * rende la lista da rileggere al prossimo richiamo di <I>getInstance()</I>
     */
    public static void refresh()
    {
        instance.setLoadRequired();
    }

} //ListaCausaliInps

/*
 * Loads the municipality list from ListaComuni.cfg into one shared instance and builds several
 * indexes from it for lookups and combo boxes. getInstance holds the lock on that instance and
 * rereads the file when isLoadRequired reports true or vComuniRiscossione is empty. Every getter
 * and lookup except findIndex goes through it. Each line yields one StrComune and two Items: one
 * labelled with the description, used in vComuniNascita and the per-province lists, and one
 * labelled 'catastale - descrizione', used in vComuniRiscossione and the per-group lists. Groups
 * come from the bracketed convenzioni field and are kept both as ordered Item vectors and as
 * code-keyed tables. refresh calls setLoadRequired to force a reread on the next access.
 */
package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrComune;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * gestisce la lista dei comuni leggendo i dati direttamente dal file ListaComuni.cfg
 */
public class ListaComuni extends Lista
{
    /**
     * Created eagerly and never reassigned, so it is also the monitor that serialises loading.
     */
    private static ListaComuni instance = new ListaComuni();

    /**
     * Items labelled 'catastale - descrizione', leaving out provinces FU, PL and ZA; its emptiness
     * also triggers a reload.
     */
    private Vector<Item> vComuniRiscossione = null;

    /**
     * Items labelled with the description alone, one for every file line with no exclusions.
     */
    private Vector<Item> vComuniNascita = null;
    //ciascun elemento è il vettore [Vector<Item>] dei comuni riscontrati per ciascun gruppo
    private Hashtable<String, Vector<Item>> ComuXGruppo = null;
    /**
     * Parallel to ComuXGruppo: for each group, the StrComune objects keyed by cadastral code, so
     * getComuneXGruppo avoids a linear scan.
     */
    private Hashtable<String, Hashtable<String, StrComune>> hComuXGruppo = null;

    //ciascun elemento è un oggetto StrComune
    private Hashtable<String, StrComune> lstComuni = null;

    //ciascun elemento è il vettore (Vector<Item>) dei comuni riscontrati per ciascuna provincia reperita dal file
    private Hashtable<String, Vector<Item>> ComuXProv = null;

    protected ListaComuni()
    {
        lstComuni = new Hashtable<String, StrComune>();
        ComuXProv = new Hashtable<String, Vector<Item>>();
        ComuXGruppo = new Hashtable<String, Vector<Item>>();
        hComuXGruppo = new Hashtable<String, Hashtable<String, StrComune>>();
        vComuniRiscossione = new Vector<Item>();
        vComuniNascita = new Vector<Item>();
    }

    /**
     * Carica la lista in memoria
     */
    private static ListaComuni getInstance() throws IOException
    {
        synchronized (instance)
        {
            // An empty vComuniRiscossione forces a load, so a file whose lines all fall in
            // excluded provinces is reread on every call.
            if (instance.isLoadRequired() || instance.vComuniRiscossione.isEmpty())
            {
                instance.open("ListaComuni.cfg");
                // All indexes are built in locals and assigned only after every line parses, so a
                // bad line throws and leaves the previous indexes untouched.
                Hashtable<String, StrComune> lstComuni = new Hashtable<String, StrComune>();
                Hashtable<String, Vector<Item>> ComuXProv = new Hashtable<String, Vector<Item>>();
                Hashtable<String, Vector<Item>> ComuXGruppo = new Hashtable<String, Vector<Item>>();
                Hashtable<String, Hashtable<String, StrComune>> hComuXGruppo = new Hashtable<String, Hashtable<String, StrComune>>();
                Vector<Item> vComuniRiscossione = new Vector<Item>();
                Vector<Item> vComuniNascita = new Vector<Item>();
                
                try
                {
                    String sbuffer = "";
                    StrComune elemento = null;
                    Item item1 = null, item2 = null;
                    Vector<Item> CoXPr = null, CoXGr = null;
                    Hashtable<String, StrComune> hCoXGr = null;
                    while ((sbuffer = instance.getLine()) != null)
                    {
                        elemento = new StrComune(sbuffer);
                        if (!elemento.isCorretto())
                        {
                            throw new IOException("Formato del file '" + instance.getFN() +
                                    "' non valido.");
                        } //if
                        item1 = new Item(elemento.getDescrizione(), elemento);
                        item2 = new Item(elemento.getCatastale() + " - " + elemento.getDescrizione(),
                                elemento);
                        // With duplicate cadastral codes the table keeps the last line, while the
                        // vectors keep every line.
                        lstComuni.put(elemento.getCatastale(), elemento);
                        vComuniNascita.addElement(item1);
                        //le sigle FU, PL e ZA sono escluse dai comuni di riscossione
                        if ("[FU][PL][ZA]".indexOf("[" + elemento.getSiglaProv() + "]") == -1)
                        {
                            vComuniRiscossione.addElement(item2);
                        }
                        // A per-province vector is created the first time a sigla appears and
                        // receives the description-only item.
                        CoXPr = ComuXProv.get(elemento.getSiglaProv());
                        if (CoXPr == null)
                        {
                            CoXPr = new Vector<Item>();
                            ComuXProv.put(elemento.getSiglaProv(), CoXPr);
                        } //if
                        CoXPr.addElement(item1);
                        String convenzioni = elemento.getConvenzioni().trim();
                        if (convenzioni.isEmpty())
                        {
                            // Skips only the group step; the line is already in every other index.
                            continue;
                        }
                        //le convenzioni sono nel formato [G1][G2]...
                        convenzioni = convenzioni.replaceAll("\\[", "");
                        // Example: '[G1][G2]' becomes 'G1]G2]', which splits into G1 and G2,
                        // because split drops the trailing empty string.
                        String[] elenco = convenzioni.split("\\]");

                        for (String convenzione : elenco)
                        {
                            CoXGr = ComuXGruppo.get(convenzione);
                            hCoXGr = hComuXGruppo.get(convenzione);
                            // The vector and the table for a group are always created together, so
                            // hCoXGr is non-null whenever CoXGr is.
                            if (CoXGr == null)
                            {
                                CoXGr = new Vector<Item>();
                                hCoXGr = new Hashtable<String, StrComune>();
                                ComuXGruppo.put(convenzione, CoXGr);
                                hComuXGruppo.put(convenzione, hCoXGr);
                            } //if
                            CoXGr.addElement(item2);
                            hCoXGr.put(elemento.getCatastale(), elemento);
                        } //for
                    } //while
                    //imposta la lista degli oggetti StrComune
                    instance.lstComuni = lstComuni;
                    instance.ComuXProv = ComuXProv;
                    instance.ComuXGruppo = ComuXGruppo;
                    instance.hComuXGruppo = hComuXGruppo;
                    instance.vComuniRiscossione = vComuniRiscossione;
                    instance.vComuniNascita = vComuniNascita;

                    // Skipped on any parse error, while close in the finally block runs
                    // regardless.
                    instance.commit();
                } //try
                finally
                {
                    instance.close();
                } //finally
            } //if (isLoadRequired() || vComuniRiscossione.isEmpty())
        } //synchronized (instance)
        return instance;
    } //getInstance()


    /**
     * @param cmb ModelDocument.ComboBoxDoc
     * @param codice String
     * @param descrizione String
     * @return int l'indice dell'elemento corrispondente al parametro codice o descrizione,
     *             in cmb.elencoCombo[], se lo trova.
     *             -1 altrimenti.
     */
    public static int findIndex(ComboBoxDoc cmb, String codice, String descrizione)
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
            String descr = "";
            String cod = "";
            for (int j = 0; j < i; j++)
            {
                x = v.elementAt(j);

                descr = ((StrComune) x.getItemHide()).getDescrizione();
                cod = ((StrComune) x.getItemHide()).getCatastale();

                // Each row is tested on code first, then on description, so the earliest row
                // matching either one wins, and a null or blank argument disables its test. Codes
                // compare exactly after trimming, while descriptions ignore case: descrizione
                // 'roma' matches 'ROMA'.
                if ((codice != null) && (codice.trim().length() > 0) && (cod.trim().equals(codice.trim())))
                {
                    return j;
                } //if (cod.equals(codice))
                if ((descrizione != null) && (descrizione.trim().length() > 0) && (descr.trim().equalsIgnoreCase(descrizione.trim()))) {return j;}
            } //for
        } //if
        else
        {
            System.out.println("ListaComuni.findIndex(" +
                    "ModelDocument.ComboBoxDoc cmb, String descrizione): cmb == null.");
        }
        return -1;
    } //findIndex(ComboBoxDoc cmb, String codice, String descrizione)


    /**
     * @param catastale String
     * @param gruppo String
     * @return Item
     */
    public static Item getItem(String catastale, String gruppo) throws IOException
    {
        // gruppo is trimmed inside getVComuXGruppo; an unknown group yields null here.
        Vector<Item> v = getVComuXGruppo(gruppo);
        if (v == null)
        {
            return null;
        }
        for (int r = 0; r < v.size(); r++)
        {
            Item elem = v.elementAt(r);
            StrComune com = (StrComune) elem.getItemHide();
            // Linear scan with exact comparison: catastale is not trimmed, unlike in getComune.
            // The result is the item labelled with code and description.
            if (catastale.equals(com.getCatastale()))
            {
                return elem;
            }
        }
        return null;
    } //getItem(String catastale, String gruppo)

    /**
     * @param catastale String
     * @return StrComune
     */
    public static StrComune getComune(String catastale) throws IOException
    {
        return getInstance().lstComuni.get(catastale.trim());
    } //getComune(String catastale)

    public static StrComune getComuneXGruppo(String Gruppo, String catastale) throws IOException
    {
        // The group key is used as given, without trimming, while catastale is trimmed.
        Hashtable<String, StrComune> lstComuni = getInstance().hComuXGruppo.get(Gruppo);
        if (lstComuni== null) return null;
        return lstComuni.get(catastale.trim());
    } //getComuneXGruppo(String Gruppo, String catastale)


    /**
     * @return Vector<Item>
     */
    public static Vector<Item> getVComuniNascita() throws IOException
    {
        return getInstance().vComuniNascita;
    } //getVComuniNascita()


    /**
     * @return Vector<Item>
     */
    public static Vector<Item> getVComuniRiscossione() throws IOException
    {
        // Returns the stored vector itself, so a caller's changes are seen by all callers until
        // the next reload.
        return getInstance().vComuniRiscossione;
    } //getVComuniRiscossione()


    /**
     * @return Vector<Item> ComuXGruppo
     */
    public static Vector<Item> getVComuXGruppo(String gruppo) throws IOException
    {
        return getInstance().ComuXGruppo.get(gruppo.trim());
    } //getVComuXGruppo()


    /**
     * @return Vector<Item> ComuXProv
     */
    public static Vector<Item> getVComuXProv(String sigla) throws IOException
    {
        return getInstance().ComuXProv.get(sigla.trim());
    } //getVComuXProv()


    public static String getFileName()
    {
        try
        {
            return getInstance().getFN();
        }
        catch (IOException e)
        {
            // On a load failure these accessors return an empty string, '000000' and the epoch
            // date respectively.
            return "";
        }
    } //getFileName()


    public static String getVersione()
    {
        try
        {
            return getInstance().getVersion();
        }
        catch (IOException e)
        {
            return "000000";
        }
    } //getVersione()


    public static Date getVersioneData()
    {
        try
        {
            return getInstance().getVersionDate();
        }
        catch (IOException e)
        {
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

} //ListaComuni

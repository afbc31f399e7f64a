package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrCodCatastali;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * gestisce la lista dei comuni leggendo i dati dal file ListaCodCatasNascita.cfg
 */
public class ListaCodCatastali extends Lista
{
    /**
     * Singleton for the list read from ListaCodCatasNascita.cfg, keyed by catastale code; it is
     * loaded on first use or after refresh.
     */
    private static ListaCodCatastali instance = new ListaCodCatastali();

    private Hashtable<String, StrCodCatastali> lstComuni = null;
    //utilizzato per la combo dei comuni di nascita
    private Vector<Item> vComuAll = null;

    protected ListaCodCatastali()
    {
        lstComuni = new Hashtable<String, StrCodCatastali>();
        vComuAll = new Vector<Item>();
    }

    /**
     * Carica la lista in memoria
     */
    private static ListaCodCatastali getInstance() throws IOException
    {
        synchronized (instance)
        {
            // An empty list forces a reload, so a file with no lines is reopened on every call.
            if (instance.isLoadRequired() || instance.vComuAll.isEmpty())
            {
                instance.open("ListaCodCatasNascita.cfg");
                // Built in locals and swapped in only after a full successful parse, so readers
                // never see a half-filled list.
                Hashtable<String, StrCodCatastali> lstComuni = new Hashtable<String, StrCodCatastali>();
                Vector<Item> vComuAll = new Vector<Item>();
                try
                {
                    String sbuffer = "";
                    StrCodCatastali elemento = null;
                    Item x = null;
                    while ((sbuffer = instance.getLine()) != null)
                    {
                        elemento = new StrCodCatastali(sbuffer);
                        if (!elemento.isCorretto())
                        {
                            // An invalid line discards the whole load; close still runs in finally
                            // and commit is skipped.
                            throw new IOException("Formato del file '" + instance.getFN() +
                                    "' non valido.");
                        } //if
                        x = new Item(elemento.getDescrizione(), elemento);
                        // A duplicate catastale overwrites the map entry, while the vector keeps
                        // both items.
                        lstComuni.put(elemento.getCatastale(), elemento);
                        vComuAll.addElement(x);
                    } //while
                    //imposta la lista degli oggetti StrCodCatastali
                    instance.lstComuni = lstComuni;
                    instance.vComuAll = vComuAll;

                    instance.commit();
                } //try
                finally
                {
                    instance.close();
                } //finally
            } //if (isLoadRequired() || vComuAll.isEmpty())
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

                descr = ((StrCodCatastali) x.getItemHide()).getDescrizione();
                cod = ((StrCodCatastali) x.getItemHide()).getCatastale();

                // A match on code is checked before description within each item, so the first
                // item that matches either one wins; a null or blank argument is ignored.
                if ((codice != null) && (codice.trim().length() > 0) && (cod.trim().equals(codice.trim()))) {return j;}
                // The description match ignores case and surrounding spaces, for example " roma "
                // matches "ROMA".
                if ((descrizione != null) && (descrizione.trim().length() > 0) && (descr.trim().equalsIgnoreCase(descrizione.trim()))) {return j;}
            } //for
        } //if
        else
        {
            System.out.println("ListaCodCatastali.findIndex(" +
                    "ModelDocument.ComboBoxDoc cmb, String descrizione): cmb == null.");
        }
        return -1;
    } //findIndex(ComboBoxDoc cmb, String codice, String descrizione)


    /**
     * @param catastale String
     * @return StrCodCatastali
     */
    public static StrCodCatastali getComune(String catastale) throws IOException
    {
        // A null catastale throws NullPointerException.
        return getInstance().lstComuni.get(catastale.trim());
    } //getComune(String catastale)


    /**
     * @return Vector<Item>
     */
    public static Vector<Item> getVComuAll() throws IOException
    {
        return getInstance().vComuAll;
    } //getVComuAll()


    public static String getFileName()
    {
        try
        {
            return getInstance().getFN();
        }
        catch (IOException e)
        {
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

} //ListaCodCatastali

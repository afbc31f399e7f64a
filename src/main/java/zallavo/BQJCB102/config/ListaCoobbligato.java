package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrCodice;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

/**
 * La lista è letta direttamente dal file ListaCoobbligato.cfg consente di specificare
 * i codici da associare al coobbligato.
 */
public class ListaCoobbligato extends Lista
{
    /**
     * Singleton for ListaCoobbligato.cfg, used to fill the codes combo for the coobbligato.
     */
    private static ListaCoobbligato instance = new ListaCoobbligato();

    //ciascun elemento è un StrCodice
    private Hashtable<String, StrCodice> lstCodici = null;
    private Vector<Item> vCodici = null;

    protected ListaCoobbligato()
    {
        lstCodici = new Hashtable<String, StrCodice>();
        vCodici = new Vector<Item>();
    }

    /**
     * Carica la lista in memoria
     */
    private static ListaCoobbligato getInstance() throws IOException
    {
        synchronized (instance)
        {
            // Loads when flagged or when vCodici is empty.
            if (instance.isLoadRequired() || (instance.vCodici.isEmpty()))
            {
                instance.open("ListaCoobbligato.cfg");
                // Filled in locals and published only after a full parse; an invalid line throws
                // and keeps the old data.
                Hashtable<String, StrCodice> lstCodici = new Hashtable<String, StrCodice>();
                Vector<Item> vCodici = new Vector<Item>();
                try
                {
                    String sbuffer = "";
                    Item x = null;
                    StrCodice elemento = null;

                    // Outside the isFromOracle case the combo starts with a blank entry, so index
                    // 0 means no choice; that entry is never put in lstCodici.
                    if (!isFromOracle())
                    {
                        //immette un elemento con valori vuoti e nulli
                        elemento = new StrCodice("  ;");
                        x = new Item("", elemento);
                        vCodici.addElement(x);
                    }

                    while ((sbuffer = instance.getLine()) != null)
                    {
                        elemento = new StrCodice(sbuffer);
                        if (!elemento.isCorretto())
                        {
                            throw new IOException("Formato del file '" + instance.getFN() +
                                    "' non valido.");
                        } //if
                        // A duplicate code replaces the map entry, but both items remain in the
                        // combo vector.
                        lstCodici.put(elemento.getCodice(), elemento);

                        String descrizione = "";
                        // Codes that are blank after trim get an empty label instead of " -
                        // descrizione".
                        if (elemento.getCodice().trim().length() > 0)
                            descrizione = elemento.getCodice() + " - " + elemento.getDescrizione();
                        x = new Item(descrizione, elemento);
                        vCodici.addElement(x);
                    } //while
                    //imposta la lista degli oggetti StrCodice
                    instance.lstCodici = lstCodici;
                    instance.vCodici = vCodici;

                    instance.commit();
                } //try
                finally
                {
                    instance.close();
                } //finally
            } //if (isLoadRequired() || vCodici.isEmpty())
        } //synchronized (instance)
        return instance;
    } //getInstance()

    /**
     * @param cmb ModelDocument.ComboBoxDoc
     * @param codice String
     * @return int l'indice dell'elemento corrispondente al parametro codice,
     *             in cmb.elencoCombo[], se lo trova.
     *             -1 altrimenti.
     */
    public static int findIndex(ComboBoxDoc cmb, String codice)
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

                cod = ((StrCodice) x.getItemHide()).getCodice();

                // A null codice throws NullPointerException; the blank leading entry matches a
                // blank codice.
                if (cod.trim().equals(codice.trim())) {return j;}
            } //for
        } //if
        else
        {
            System.out.println("ListaCoobbligato.findIndex(" +
                    "ModelDocument.ComboBoxDoc cmb, String codice): cmb == Null.");
        }

        return -1;
    } //findIndex(ComboBoxDoc cmb, String codice)

    /**
     * @param codice String
     * @return StrCodice
     */
    public static StrCodice getCodice(String codice) throws IOException
    {

        // Unlike the other lists the key is not trimmed, so the caller must pass the code exactly
        // as stored.
        return getInstance().lstCodici.get(codice);
    } //getCodice(String codice)

    /**
     * @return Vector<Item>
     */
    public static Vector<Item> getVCodici() throws IOException
    {
        return getInstance().vCodici;
    } //getVCodici()


    /**
     * Load failures are hidden: "" for the file name, "000000" for the version and epoch for the
     * date.
     */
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

} //ListaCoobbligato

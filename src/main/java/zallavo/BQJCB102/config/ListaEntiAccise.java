/*
 * Loads the excise entities from EntiAccise.cfg into a shared instance, keeping one table keyed by
 * code and one vector of description-labelled Items for combo boxes. getInstance holds a lock on
 * the instance and rereads the file when isLoadRequired reports true or the vector is empty.
 * getEnte, getVEnti and the version accessors all go through it. findIndex searches only a combo
 * model whose hidden objects are StrEnte. refresh calls setLoadRequired so the next access
 * reloads.
 */
package zallavo.BQJCB102.config;

import zallavo.BQJCB102.strutture.StrEnte;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.BQJAA000.models.ComboBoxDoc;
import talvalix.BQJAA000.models.Item;

public class ListaEntiAccise extends Lista
{

    /**
     * Created eagerly and never reassigned, so it is also the monitor in getInstance.
     */
    private static ListaEntiAccise instance = new ListaEntiAccise();

    //ciascun elemento è un StrEnte
    private Hashtable<String, StrEnte> lstHEnti = null;
    //ciascun elemento è un Item che rappresenta un StrEnte
    private Vector<Item> lstVEnti = null;

    //gestisce la lsta dei codici ente Accise
    protected ListaEntiAccise()
    {
        lstHEnti = new Hashtable<String, StrEnte>();
        lstVEnti = new Vector<Item>();
    }

    private static ListaEntiAccise getInstance() throws IOException
    {
        synchronized (instance)
        {
            // An empty vector also triggers loading, so an empty file is reopened on every call.
            if (instance.isLoadRequired() || (instance.lstVEnti.isEmpty()))
            {
                instance.open("EntiAccise.cfg");
                // Filled in locals and published only after the last line parses; an invalid line
                // throws and leaves the previous lists in place.
                Hashtable<String, StrEnte> lstHEnti = new Hashtable<String, StrEnte>();
                Vector<Item> lstVEnti = new Vector<Item>();
                try
                {
                    String sbuffer = "";
                    StrEnte elemento = null;
                    while ((sbuffer = instance.getLine()) != null)
                    {
                        elemento = new StrEnte(sbuffer);
                        if (!elemento.isCorretto())
                        {
                            throw new IOException("Formato del file '" + instance.getFN() +
                                    "' non valido.");
                        } //if
                        // A repeated code overwrites the table entry while the vector keeps both
                        // items, in file order.
                        lstHEnti.put(elemento.getCodice(), elemento);
                        lstVEnti.addElement(new Item(elemento.getDescrizione(), elemento));
                    } //while
                    //imposta la lista degli oggetti StrEnte
                    instance.lstHEnti = lstHEnti;
                    instance.lstVEnti = lstVEnti;

                    // Reached only on success; close in the finally block runs either way.
                    instance.commit();
                } //try
                finally
                {
                    instance.close();
                } //finally
            } //if (isLoadRequired() || lstVEnti.isEmpty())
        } //synchronized (instance)
        return instance;
    } //getInstance()

    /**
     * @param cmb ModelDocument.ComboBoxDoc
     * @param ente String
     * @return int l'indice dell'elemento corrispondente al parametro ente,
     *             in cmb.elencoCombo[], se lo trova.
     *             -1 altrimenti.
     */
    public static int findIndex(ComboBoxDoc cmb, String ente)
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
                Object obj = x.getItemHide();
                // The first hidden object that is not a StrEnte ends the search with -1, even if a
                // later row would have matched.
                if (obj instanceof StrEnte)
                {
                    cod = ((StrEnte) obj).getCodice();
                }
                else
                {
                    System.out.println("ListaEntiAccise.findIndex(" +
                            "ModelDocument.ComboBoxDoc cmb, String causale): " +
                            "L'oggetto ComboBoxDoc non contiene oggetti di tipo StrEnte.");
                    return -1;
                }
                // Exact comparison without trimming, unlike getEnte, so padded codes do not match
                // here.
                if (cod.equals(ente))
                {
                    return j;
                }
            } //for
        } //if
        else
        {
            System.out.println("ListaEntiAccise.findIndex(" +
                    "ModelDocument.ComboBoxDoc cmb, String causale): cmb == Null.");
        }

        return -1;
    } //findIndex(ComboBoxDoc cmb, String ente)

    /**
     * @param codEnte String
     * @return StrEnte
     */
    public static StrEnte getEnte(String codEnte) throws IOException
    {
        // Trims the code before lookup; an unknown code gives null.
        return getInstance().lstHEnti.get(codEnte.trim());
    } //getEnte(String codEnte)

    /**
     * @return Vector<Item>
     */
    public static Vector<Item> getVEnti() throws IOException
    {
        // Returns the stored vector itself, so a caller's changes are seen by others until the
        // next reload.
        return getInstance().lstVEnti;
    } //getVEnti()


    public static String getFileName()
    {
        try
        {
            return getInstance().getFN();
        }
        catch (IOException e)
        {
            // Load failures are swallowed: an empty string here, and '000000' and the epoch date
            // in the next two methods.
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

} //ListaEntiAccise

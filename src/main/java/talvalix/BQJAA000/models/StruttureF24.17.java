package talvalix.BQJAA000.models;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Klasse, die die Feldstrukturen der Saetze im F24 enthaelt.
 */
public class StruttureF24
{

    /**
     * Origine the current A/C, M/C, A/I and M/I structures were last built for; null until the
     * first reset.
     */
    private static Origine       _oldFlagOrigine       = null;


    // ---------------------------------------------------

    private static Hashtable<String, StrField>        strRecAC = null;
    private static Hashtable<String, StrField>        strRecAI = null;
    private static Hashtable<String, StrField>        strRecMC = null;
    private static Hashtable<String, StrField>        strRecMI = null;

    private static Hashtable<String, StrField>        strRecV1Lire = null;
    private static Hashtable<String, StrField>        strRecV1Euro = null;
    private static Hashtable<String, StrField>        strRecV2 = null;
    private static Hashtable<String, StrField>        strRecV3 = null;
    private static Hashtable<String, StrField>        strRecV4 = null;
    private static Hashtable<String, StrField>        strRecV5 = null;
    private static Hashtable<String, StrField>        strRecV8 = null;
    private static Hashtable<String, StrField>        strRecV9 = null;
    private static Hashtable<String, StrField>        strRecVA = null;
    private static Hashtable<String, StrField>        strRecVB = null;
    private static Hashtable<String, StrField>        strRecVE = null;
    private static Hashtable<String, StrField>        strRecVF = null;

    private static Hashtable<String, StrField>        strRecZ0 = null;

    private static Vector<StrField> lstFieldsRecAC = null;
    private static Vector<StrField> lstFieldsRecAI = null;
    private static Vector<StrField> lstFieldsRecMC = null;
    private static Vector<StrField> lstFieldsRecMI = null;

    private static Vector<StrField> lstFieldsRecV1Euro = null;
    private static Vector<StrField> lstFieldsRecV2 = null;
    private static Vector<StrField> lstFieldsRecV3 = null;
    private static Vector<StrField> lstFieldsRecV4 = null;
    private static Vector<StrField> lstFieldsRecV5 = null;
    private static Vector<StrField> lstFieldsRecV8 = null;
    private static Vector<StrField> lstFieldsRecV9 = null;
    private static Vector<StrField> lstFieldsRecVA = null;
    private static Vector<StrField> lstFieldsRecVB = null;
    private static Vector<StrField> lstFieldsRecVE = null;
    private static Vector<StrField> lstFieldsRecVF = null;
    private static Vector<StrField> lstFieldsRecZ0 = null;

    /**
     * Renames a field of a loaded record structure, keeping its layout and position in both the
     * Hashtable and the matching Vector. Throws CtrlSysException if the table is not recognised,
     * the new name already exists, or the old name is missing from either collection.
     */
    public static StrField replaceField(final Hashtable<String, StrField> table,
            final String oldFieldName, final String newFieldName) throws CtrlSysException
    {
        Vector<StrField> fields = null;
        // Tables are matched by identity to find the Vector holding the same field objects. A
        // table matched by none of these, or whose Vector is null, is rejected below.
        if (table == strRecAC)
        {
            fields = lstFieldsRecAC;
        }
        if (table == strRecAI)
        {
            fields = lstFieldsRecAI;
        }
        if (table == strRecMC)
        {
            fields = lstFieldsRecMC;
        }
        if (table == strRecMI)
        {
            fields = lstFieldsRecMI;
        }

        if (table == strRecV1Lire)
        {
            fields = lstFieldsRecV1Euro;
        }
        if (table == strRecV1Euro)
        {
            fields = lstFieldsRecV1Euro;
        }
        if (table == strRecV2)
        {
            fields = lstFieldsRecV2;
        }
        if (table == strRecV3)
        {
            fields = lstFieldsRecV3;
        }
        if (table == strRecV4)
        {
            fields = lstFieldsRecV4;
        }
        if (table == strRecV5)
        {
            fields = lstFieldsRecV5;
        }
        if (table == strRecV8)
        {
            fields = lstFieldsRecV8;
        }
        if (table == strRecV9)
        {
            fields = lstFieldsRecV9;
        }
        if (table == strRecVA)
        {
            fields = lstFieldsRecVA;
        }
        if (table == strRecVB)
        {
            fields = lstFieldsRecVB;
        }
        if (table == strRecVE)
        {
            fields = lstFieldsRecVE;
        }
        if (table == strRecVF)
        {
            fields = lstFieldsRecVF;
        }

        if (table == strRecZ0)
        {
            fields = lstFieldsRecZ0;
        }

        if (fields == null) { throw new CtrlSysException(
                "replaceField(): Tipo Struttura non gestita."); }

        // All checks come before the first mutation, so any exception leaves both the Hashtable
        // and the Vector unchanged.
        if (table.get(newFieldName) != null) { throw new CtrlSysException(
                "replaceField(): Il campo '" + newFieldName + "' esiste gi\ufffd."); }

        // Suche das alte Feld
        final StrField oldField = table.get(oldFieldName);
        if (oldField == null) { throw new CtrlSysException("replaceField(): Campo '" + oldFieldName
                + "' non trovato nell'oggetto Hashtable."); }
        final int idx = fields.indexOf(oldField);
        if (idx == -1) { throw new CtrlSysException("replaceField(): Campo '" + oldFieldName
                + "' non trovato nell'oggetto Vector."); }

        // Entferne das alte Feld aus der Hashtable
        table.remove(oldFieldName);

        // Erzeuge das neue Feld
        final StrField newField = new StrField(newFieldName, oldField.getInizio(), oldField
                .getLunghezza(), oldField.getTipologia(), oldField.getRange(), oldField
                .getTipoErroreFormale(), oldField.getSezione(), oldField.getDescrizione(),
                oldField.getPrintY(), oldField.getPrintX(), oldField.getPrintFontSize(), oldField
                        .getPrintFormat());
        // The new field copies every attribute of the old one except the code, including range and
        // error type, so callers that don't reset them inherit the filler's values.
        table.put(newField.getCodice(), newField);
        // Replacing in place keeps the Vector's size and field order, so the record layout is
        // unchanged.
        fields.setElementAt(newField, idx);

        return newField;
    }

    /**
     * Rebuilds the A/C, M/C, A/I and M/I structures from their loaders, then adapts field names,
     * ranges and descriptions to the given origine. Synchronized so two resets don't interleave on
     * the shared static tables.
     */
    public synchronized static void reset(final Origine origine) throws CtrlSysException
    {
        // With the same origine as last time, the A/C, M/C, A/I and M/I structures already hold
        // its changes, and returning here keeps the renames below from running twice on tables
        // where FILLER2 and the others are gone.
        if (_oldFlagOrigine == origine) { return; }
        // The origine is recorded before the tables are rebuilt, so if a load or replaceField
        // below throws, a later call with the same origine returns at once without rebuilding.
        _oldFlagOrigine = origine;

        // Only these four record types are rebuilt; the V*, V1 and Z0 structures keep whatever
        // state they had.
        lstFieldsRecAC = null;
        lstFieldsRecMC = null;
        lstFieldsRecAI = null;
        lstFieldsRecMI = null;

        strRecAC = null;
        strRecMC = null;
        strRecAI = null;
        strRecMI = null;

        loadRecAC();
        loadRecMC();
        loadRecAI();
        loadRecMI();

        StrField field = null;

        // F24IntermSuProprioCc also enters the block below, so it gets these changes plus the A/C
        // and M/C ones.
        if ((origine == Origine.F24IntermSuProprioCc)
                || (origine == Origine.F24IntermSuProprioCc_AltreSH))
        {
            field = getStrField("AI", "FLAG_ACCETTAZIONE");
            field.setRange("'1'");
            field.setTipoErroreFormale('E');
            field.setDescrizione("Flag di Accettazione delle disposizioni contenute nel provvedimento di approvazione delle specifiche tecniche");
            field = getStrField("MI", "INTESTATARIO_EMAIL");
            field.setRange("spaces");
            field.setTipoErroreFormale(' ');
            field.setDescrizione("Filler");
        }

        // F24IntermSuProprioCc_AltreSH is not listed, so its A/C fillers keep their filler names.
        if ((origine == Origine.F24OnLine) || (origine == Origine.F24Web)
                || (origine == Origine.F24DaUnico)
                || (origine == Origine.F24Da730Precompilata)
                || (origine == Origine.F24IntermSuCcDelVersante)
                || (origine == Origine.F24IntermSuProprioCc))
        {
            // F24OnLine and F24Web skip this, keeping the loaded ranges of NUM_INVII_TELEM and
            // PROG_MOD.
            if ((origine == Origine.F24IntermSuProprioCc)
                    || (origine == Origine.F24IntermSuCcDelVersante)
                    || (origine == Origine.F24Da730Precompilata)
                    || (origine == Origine.F24DaUnico))
            {
                field = getStrField("AC", "NUM_INVII_TELEM");
                field.setRange("");

                field = getStrField("MC", "PROG_MOD");
                field.setRange("");

                if (origine == Origine.F24DaUnico)
                {
                    // Sostituire FILLER4 di M_C con i sequenti campi

                    StrField strField = getStrField("MC", "FILLER4");
                    // The six fields are inserted at FILLER4's old index in reverse order, each
                    // pushing the last one right, so the Vector ends up ordered by start:
                    // 381+8=389, 389+1=390, 390+1=391, 391+40=431, 431+2=433, covering positions
                    // 381 to 436.
                    final int idx = getLstFieldsRecMC().indexOf(strField);
                    getLstFieldsRecMC().remove(idx);
                    getStrRecMC().remove("FILLER4");

                    strField = new StrField("CONTR_COD_COM_RESID3112", 433, 4, "NU", "", ' ', "",
                            "", 0, 0, 0, "");
                    strRecMC.put(strField.getCodice(), strField);
                    lstFieldsRecMC.add(idx, strField);

                    strField = new StrField("CONTR_PROV_RESID3112", 431, 2, "NU", "", ' ', "", "",
                            0, 0, 0, "");
                    strRecMC.put(strField.getCodice(), strField);
                    lstFieldsRecMC.add(idx, strField);

                    strField = new StrField("CONTR_COM_RESID3112", 391, 40, "NU", "", ' ', "", "",
                            0, 0, 0, "");
                    strRecMC.put(strField.getCodice(), strField);
                    lstFieldsRecMC.add(idx, strField);

                    strField = new StrField("CONTR_DOM_FISC", 390, 1, "AN", "", ' ', "", "", 0, 0,
                            0, "");
                    strRecMC.put(strField.getCodice(), strField);
                    lstFieldsRecMC.add(idx, strField);

                    strField = new StrField("CONTR_COM_VARIATO", 389, 1, "AN", "", ' ', "", "", 0,
                            0, 0, "");
                    strRecMC.put(strField.getCodice(), strField);
                    lstFieldsRecMC.add(idx, strField);

                    strField = new StrField("CONTR_DT_VAR_RESID", 381, 8, "AN", "", ' ', "", "", 0,
                            0, 0, "");
                    strRecMC.put(strField.getCodice(), strField);
                    lstFieldsRecMC.add(idx, strField);
                }
            }
            // Filler del record A/C
            field = replaceField(strRecAC, "FILLER2", "VER_PACCH_COMPILAZ");
            field.setDescrizione("Versione Pacchetto di Compilazione A.E.");
            field.setRange("");
            field = replaceField(strRecAC, "FILLER3", "DT_PACCH_COMPILAZ");
            field.setDescrizione("Data del pacchetto di compilazione A.E.");
            field.setRange("");
            field = replaceField(strRecAC, "FILLER7", "FLAG_COORD_BANCA");
            field.setDescrizione("Flag coordinate");
            field.setTipoErroreFormale('W');
            field.setRange("");
            // No setRange here, nor for the fields renamed from FILLER13 on, so they keep the
            // range copied from their filler.
            field = replaceField(strRecAC, "FILLER8", "FLAG_SALDO_ZERO");
            field.setDescrizione("Flag saldo zero");

            // For F24OnLine, the intermediary origins and F24Da730Precompilata, FILLER9 to
            // FILLER12 stay fillers.
            if ((origine == Origine.F24Web) || (origine == Origine.F24DaUnico))
            {
                // da non testare se origine=F24OnLine
                field = replaceField(strRecAC, "FILLER9", "ABI");
                field.setDescrizione("Codice ABI");
                field.setTipologia("AN");
                field.setTipoErroreFormale(' ');
                field.setRange("");
                field = replaceField(strRecAC, "FILLER10", "CAB");
                field.setDescrizione("Codice CAB");
                field.setTipologia("AN");
                field.setTipoErroreFormale(' ');
                field.setRange("");
                field = replaceField(strRecAC, "FILLER11", "CONTO");
                field.setDescrizione("Numero C/C");
                field.setTipoErroreFormale(' ');
                field.setRange("");
                field = replaceField(strRecAC, "FILLER12", "CIN");
                field.setDescrizione("CIN");
                field.setTipoErroreFormale(' ');
                field.setRange("");
            }

            field = replaceField(strRecAC, "FILLER13", "VER_MOD_CONTROLLI");
            field.setDescrizione("Versione Modulo di Controllo A.E.");
            field = replaceField(strRecAC, "FILLER14", "DT_MOD_CONTROLLI");
            field.setDescrizione("Data Modulo di Controllo A.E.");
            field = replaceField(strRecAC, "FILLER15", "FLAG_CONTROLLATO");
            field.setDescrizione("File Controllato");
            field = replaceField(strRecAC, "FILLER16", "HASH_CODE_CONTR");
            field.setDescrizione("Firma del pacchetto di controllo");

            // Only F24Web renames FILLER17 to FILLER19 and moves the print column of DT_VERSAMENTO
            // in M/C to 170.
            if (origine == Origine.F24Web)
            {
                field = replaceField(strRecAC, "FILLER17", "PINCODE");
                field.setDescrizione("PIN-CODE");
                field = replaceField(strRecAC, "FILLER18", "HASH_CODE_AUTENTICA");
                field.setDescrizione("Firma del pacchetto di spedizione");
                field = replaceField(strRecAC, "FILLER19", "COD_APPLICAZIONE");
                field.setDescrizione("Codice Applicazione di spedizione");

                field = getStrField("MC", "DT_VERSAMENTO");
                field.setPrintX(170);
            }

            field = replaceField(strRecAC, "FILLER20", "FLAG_TRASM_ENTRATEL");
            field.setDescrizione("File trasmissibile via ENTRATEL");
            field = replaceField(strRecAC, "FILLER21", "FLAG_COMP_CONTR");
            field.setDescrizione("Flag di Compilazione/Controllo");

        }
    }

}

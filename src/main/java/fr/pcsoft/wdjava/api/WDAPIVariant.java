/*
 * Converts between JSON text and WLanguage values using the org.json classes. jsonVersVariant
 * parses one JSON value, and remplir copies it recursively into a WDVariant: objects become
 * members and arrays become appended elements. variantVersJSON goes the other way. versJSON turns
 * variants, class instances, associative arrays, other collections, scalars, dates and times into
 * org.json values. Only a top-level string is quoted by hand, because org.json quotes nested ones
 * itself.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;
import java.util.Map;

/**
 * Variants et JSON : un objet JSON devient un variant à membres, un tableau JSON un variant à éléments (indicés à
 * partir de 1), et inversement. Dates et heures s'écrivent "AAAA-MM-JJ", "HH:MM:SS.CCC" et
 * "AAAA-MM-JJTHH:MM:SS.CCC" (millièmes), comme le service web les envoie.
 */
public class WDAPIVariant
{
    /** JSONVersVariant : le variant que décrit le texte JSON ; erreur si le texte n'est pas du JSON. */
    public static WDObjet jsonVersVariant(WDObjet json)
    {
        WDVariant variant = new WDVariant();
        try
        {
            JSONTokener lecteur = new JSONTokener(json.getString());
            // nextValue reads a single value of any JSON type, so a bare number or string is
            // accepted as well as an object or array.
            remplir(variant, lecteur.nextValue());
            // Anything left after that first value is rejected, so two values in a row give an
            // error instead of being silently cut.
            if (lecteur.more())
            {
                throw new JSONException("texte après la valeur JSON");
            }
        }
        catch (JSONException e)
        {
            WDErreurManager.raise("JSONVersVariant : le texte n'est pas du JSON valide (" + e.getMessage() + ").");
        }
        return variant;
    }

    private static void remplir(WDVariant variant, Object valeur) throws JSONException
    {
        if (valeur instanceof JSONObject)
        {
            JSONObject objet = (JSONObject) valeur;
            for (Iterator<String> cles = objet.keys(); cles.hasNext(); )
            {
                String sCle = cles.next();
                // get yields the member of that name as a WDVariant, which is then filled in
                // place. {"a":[1,2.5]} gives member a with elements 1 as WDEntier4 and 2.5 as
                // WDReel.
                remplir((WDVariant) variant.get(sCle), objet.get(sCle));
            }
        }
        else if (valeur instanceof JSONArray)
        {
            JSONArray tableau = (JSONArray) valeur;
            for (int i = 0; i < tableau.length(); i++)
            {
                // Each array item is first appended as a NULL element, then filled through the
                // returned variant, which keeps the JSON order.
                remplir(variant.ajouterElement(WDObjet.NULL), tableau.get(i));
            }
        }
        else if (valeur instanceof Boolean)
        {
            variant.setValeur(new WDBooleen((Boolean) valeur));
        }
        else if (valeur instanceof Integer)
        {
            // Integer and Long map to 4-byte and 8-byte integers; any other Number becomes a
            // WDReel.
            variant.setValeur(new WDEntier4((Integer) valeur));
        }
        else if (valeur instanceof Long)
        {
            variant.setValeur(new WDEntier8((Long) valeur));
        }
        else if (valeur instanceof Number)
        {
            variant.setValeur(new WDReel(((Number) valeur).doubleValue()));
        }
        else if (valeur != JSONObject.NULL)
        {
            variant.setValeur(new WDChaineU(valeur.toString()));
        }
    }

    /**
     * VariantVersJSON : le texte JSON de la valeur. Les membres d'un objet ou d'une structure s'écrivent sous leur
     * nom WLanguage (ou leur nom de sérialisation), sans les membres non sérialisables ni les membres globaux.
     */
    public static WDObjet variantVersJSON(WDObjet valeur)
    {
        try
        {
            Object json = versJSON(valeur);
            // A top-level String needs quoting here; strings nested in a JSONObject or JSONArray
            // are quoted by their toString.
            return new WDChaineU(json instanceof String ? JSONObject.quote((String) json) : json.toString());
        }
        catch (JSONException e)
        {
            WDErreurManager.raise("VariantVersJSON : " + e.getMessage());
            return null;
        }
    }

    private static Object versJSON(WDObjet o) throws JSONException
    {
        if (o instanceof WDVariant)
        {
            WDVariant variant = (WDVariant) o;
            // A variant with members is written as an object even if it also has elements;
            // elements are written as an array only when there are no members.
            if (variant.getMembres() != null)
            {
                JSONObject objet = new JSONObject();
                for (Map.Entry<String, WDVariant> membre : variant.getMembres().entrySet())
                {
                    objet.put(membre.getKey(), versJSON(membre.getValue()));
                }
                return objet;
            }
            if (variant.getElements() != null)
            {
                JSONArray tableau = new JSONArray();
                for (WDVariant element : variant.getElements())
                {
                    tableau.put(versJSON(element));
                }
                return tableau;
            }
        }
        // A variant with neither members nor elements falls through to its value, like any other
        // object.
        WDObjet v = o.getValeur();
        // A null value, or a variant holding another variant, becomes JSON null.
        if (v.isNull() || v instanceof WDVariant)
        {
            return JSONObject.NULL;
        }
        if (v instanceof WDClasse)
        {
            JSONObject objet = new JSONObject();
            WDClasse.Membre membre;
            // Members are read by index from 0 until getMembre returns null.
            for (int i = 0; (membre = ((WDClasse) v).getMembre(i)) != null; i++)
            {
                if (membre.m_bSerialisable && !membre.m_bStatique)
                {
                    // The serialisation name is used over the WLanguage name when it is set.
                    objet.put(membre.m_strNomSerialisation != null ? membre.m_strNomSerialisation : membre.m_strNomMembreWL, versJSON(membre.m_refMembre));
                }
            }
            return objet;
        }
        if (v instanceof WDTableauAssociatif)
        {
            WDTableauAssociatif tableau = (WDTableauAssociatif) v;
            JSONObject objet = new JSONObject();
            // Positions here start at 0, and getCle gives the key at each position, so the object
            // keeps the array's keys.
            for (long i = 0; i < tableau.getNbElementTotal(); i++)
            {
                objet.put(tableau.getCle(i), versJSON(tableau.getElementByIndice(i)));
            }
            return objet;
        }
        if (v instanceof IWDCollection)
        {
            IWDCollection collection = (IWDCollection) v;
            JSONArray tableau = new JSONArray();
            for (long i = 0; i < collection.getNbElementTotal(); i++)
            {
                // Any other collection becomes a JSON array in index order.
                tableau.put(versJSON(collection.getElementByIndice(i)));
            }
            return tableau;
        }
        if (v instanceof WDBooleen)
        {
            return v.getBoolean();
        }
        if (v instanceof WDEntier4 || v instanceof WDEntier8)
        {
            // Both integer sizes are written as long, so a 4-byte value keeps its number.
            return v.getLong();
        }
        if (v instanceof WDReel)
        {
            return v.getDouble();
        }
        // Dates and times are recognised by the length of their string form; any other length is
        // written as that string.
        String s = v.getString();
        if (v instanceof WDDate && s.length() == 8)
        {
            // AAAAMMJJ becomes AAAA-MM-JJ.
            return s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8);
        }
        if (v instanceof WDHeure && s.length() == 8)
        {
            return heureJSON(s);
        }
        if (v instanceof WDDateHeure && s.length() == 16)
        {
            return s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8) + "T" + heureJSON(s.substring(8));
        }
        return s;
    }

    private static String heureJSON(String s)
    {
        // The last two digits are hundredths, and the added 0 turns them into thousandths, so
        // 14302512 becomes 14:30:25.120.
        return s.substring(0, 2) + ":" + s.substring(2, 4) + ":" + s.substring(4, 6) + "." + s.substring(6, 8) + "0";
    }
}

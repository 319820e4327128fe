/*
 * Splits the string at each occurrence of the separator and hands the pieces, in order, to a
 * collection cursor that fills the loop variable at each step.
 */
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionCursor;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import java.util.ArrayList;

/**
 * POUR TOUT CHAINE x DE chaîne SEPAREE PAR séparateur : chaque sous-chaîne, vide comprise.
 */
public class WDParcoursSousChaine
{
    public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet chaine, String sSeparateur, int nSens)
    {
        final ArrayList<WDObjet> tabSousChaines = new ArrayList<>();
        String s = chaine.getString();
        // An empty string yields no element at all, so the loop runs zero times.
        if (!s.isEmpty())
        {
            int debut = 0, fin;
            // An empty separator skips the split and leaves the whole string as one element; with
            // ";" the string "a;;b" gives "a", "", "b".
            while (!sSeparateur.isEmpty() && (fin = s.indexOf(sSeparateur, debut)) >= 0)
            {
                tabSousChaines.add(new WDChaineU(s.substring(debut, fin)));
                debut = fin + sSeparateur.length();
            }
            // The text after the last separator is always added, so "a;" gives "a" and "".
            tabSousChaines.add(new WDChaineU(s.substring(debut)));
        }
        // No start, end or step bounds and ascending order; the cursor reads the list through
        // these two methods.
        CollectionCursor parcours = new CollectionCursor(new IWDCollection()
        {
            @Override
            public long getNbElementTotal()
            {
                return tabSousChaines.size();
            }

            @Override
            public WDObjet getElementByIndice(long nIndice)
            {
                return tabSousChaines.get((int) nIndice);
            }
        }, null, null, null, true, false);
        parcours.setVariables(variable, null);
        return parcours;
    }
}

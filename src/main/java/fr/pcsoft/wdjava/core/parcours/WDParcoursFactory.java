/*
 * Builds the traversal for a FOR EACH loop from the runtime type of the source's value, then binds
 * the loop and key variables to it. A BaseCollection supplies its own traversal. Any other
 * IWDCollection gets a generic cursor. A variant has its element list wrapped as a collection. Any
 * other type raises a WLanguage error.
 */
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.collection.AbstractParcours;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionCursor;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.BaseCollection;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.util.List;

/**
 * Les boucles POUR TOUT du code généré : sur un tableau, un tableau associatif (avec sa clé), une collection ou
 * un variant tableau (JSON).
 */
public class WDParcoursFactory
{
    public static IWDParcours pourTout(WDObjet source, WDObjet variable, WDObjet cle, WDObjet filtre, WDObjet autre, int nOption, int nSens)
    {
        // Resolving the value first means a variable that designates a collection is traversed
        // through the collection itself.
        WDObjet s = source.getValeur();
        AbstractParcours parcours;
        if (s instanceof BaseCollection)
        {
            // Each branch passes no start, end or step and asks for ascending order, so every
            // element is visited from first to last.
            parcours = (AbstractParcours) ((BaseCollection) s).createTraversal(null, null, null, null, true, false);
        }
        else if (s instanceof IWDCollection)
        {
            parcours = new CollectionCursor((IWDCollection) s, null, null, null, true, false);
        }
        else if (s instanceof WDVariant)
        {
            // A variant with no element list gives zero elements, so the loop ends on its first
            // test.
            parcours = new CollectionCursor(new ElementsVariant(((WDVariant) s).getElements()), null, null, null, true, false);
        }
        else
        {
            WDErreurManager.raise("POUR TOUT n'est pas possible sur une variable de type " + s.getNomType() + ".");
            // Never reached, because raise always throws.
            return null;
        }
        // Either variable may be null; the traversal then leaves that one unset.
        parcours.setVariables(variable, cle);
        return parcours;
    }

    /** La variable de parcours qui convient aux éléments de la source. */
    public static WDObjet creerVariableParcours(WDObjet source)
    {
        // Simple and associative arrays build a loop variable typed for their elements; any other
        // source gets a variant.
        WDObjet s = source.getValeur();
        if (s instanceof WDTableauSimple)
        {
            return ((WDTableauSimple) s).creerVariableParcours();
        }
        if (s instanceof WDTableauAssociatif)
        {
            return ((WDTableauAssociatif) s).creerVariableParcours();
        }
        return new WDVariant();
    }

    /** Les éléments d'un variant tableau ; un variant Null n'en a aucun. */
    private static class ElementsVariant implements IWDCollection
    {
        private final List<WDVariant> m_tabElements;

        ElementsVariant(List<WDVariant> tabElements)
        {
            m_tabElements = tabElements;
        }

        @Override
        public long getNbElementTotal()
        {
            // A null list counts as empty rather than failing.
            return m_tabElements != null ? m_tabElements.size() : 0;
        }

        @Override
        public WDObjet getElementByIndice(long nIndice)
        {
            // Only called for indices below the count, so a null list is never read here.
            return m_tabElements.get((int) nIndice);
        }
    }
}

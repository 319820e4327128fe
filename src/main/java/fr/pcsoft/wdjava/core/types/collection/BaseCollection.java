package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.MemberDescriptor;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionCursor;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Base des collections WLanguage (tableaux, collections chargées d'une base) : éléments indicés à partir de 1 pour
 * le WLanguage, à partir de 0 pour getElementByIndice.
 */
public abstract class BaseCollection extends WDObjet implements IWDCollection
{
    public boolean isOrdered()
    {
        return true;
    }

    public abstract Class getElementClass();

    /** Le code de type WLanguage des éléments. */
    public int getTypeElement()
    {
        return 37;
    }

    /** Ajoute à la fin une copie de v (l'objet lui-même si t a le bit 1) ; renvoie le nouveau nombre d'éléments. */
    public abstract int appendElement(WDObjet v, int t);

    /** Insère v à l'indice donné (à partir de 1). */
    public abstract void insertAt(WDObjet v, WDObjet indice, int t);

    /** Supprime l'élément à l'indice donné (à partir de 1). */
    public abstract int removeAt(WDObjet indice);

    public abstract void moveElement(int nDepart, int nDestination);

    public abstract void swap(int nIndice1, int nIndice2);

    public abstract void shuffle();

    public abstract void reverse();

    /** VariableRAZ : la collection est vidée. */
    public abstract void razVariable();

    public IWDParcours createTraversal(WDObjet debut, WDObjet fin, WDObjet pas, WDObjet menu, boolean asc, boolean withExit)
    {
        return new CollectionCursor(this, debut, fin, pas, asc, withExit);
    }

    public WDObjet getByName(String nom, boolean bWL)
    {
        return get(nom);
    }

    public int invokeElementMethod(MemberDescriptor membre, int indice, int idMembre, WDObjet[] parametres)
    {
        WDErreurManager.raise("Les éléments de la collection " + getNomType() + " n'ont pas de méthode.");
        return 0;
    }

    public void setElementProperty(int nIndice, MemberDescriptor propriete)
    {
        WDErreurManager.raise("Les éléments de la collection " + getNomType() + " n'ont pas de propriété.");
    }

    public int invokeMethod(int nIdMembre, WDObjet[] parametres)
    {
        WDErreurManager.raise("La collection " + getNomType() + " n'a pas de méthode.");
        return 0;
    }

    /** L'élément à l'indice WLanguage (à partir de 1) ; erreur hors des bornes. */
    @Override
    public WDObjet get(int indice)
    {
        if (indice < 1 || indice > getNbElementTotal())
        {
            WDErreurManager.raise("Indice " + indice + " hors des bornes du tableau (1 à " + getNbElementTotal() + ").");
        }
        return getElementByIndice(indice - 1);
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        if (propriete == EWDPropriete.PROP_OCCURRENCE)
        {
            return new WDEntier4((int) getNbElementTotal());
        }
        return super.getProp(propriete);
    }

    @Override
    public String getString()
    {
        WDErreurManager.raise("Un tableau ne peut pas être converti en chaîne.");
        return "";
    }
}

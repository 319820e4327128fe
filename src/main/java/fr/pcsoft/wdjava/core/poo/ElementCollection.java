package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import java.util.ArrayList;

/**
 * Collection en lecture d'éléments d'un objet (membres, frères, attributs) : le nombre d'éléments vient de l'objet,
 * chaque élément est un objet de la classe des éléments, créé à la première lecture.
 */
public abstract class ElementCollection extends WDObjet implements IWDCollection
{
    protected final WDObjet owner;
    private final ArrayList<WDObjet> m_tabElements = new ArrayList<WDObjet>();

    protected ElementCollection(WDObjet owner)
    {
        this.owner = owner;
    }

    public abstract Class getElementClass();

    protected abstract int getElementCount();

    /** Vrai si les éléments se créent par réflexion sur la classe des éléments. */
    protected abstract boolean useReflection();

    public abstract int getTypeElement();

    @Override
    public long getNbElementTotal()
    {
        return getElementCount();
    }

    @Override
    public WDObjet getElementByIndice(long nIndice)
    {
        if (nIndice < 0 || nIndice >= getElementCount())
        {
            return null;
        }
        while (m_tabElements.size() <= nIndice)
        {
            try
            {
                m_tabElements.add((WDObjet) getElementClass().getDeclaredConstructor().newInstance());
            }
            catch (ReflectiveOperationException e)
            {
                WDErreurManager.raise("Impossible de créer un élément " + getElementClass().getSimpleName() + " : " + e);
            }
        }
        return m_tabElements.get((int) nIndice);
    }

    @Override
    public String getString()
    {
        WDErreurManager.raise("Une collection d'éléments ne peut pas être convertie en chaîne.");
        return "";
    }
}

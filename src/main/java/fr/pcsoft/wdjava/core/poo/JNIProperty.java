package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import java.util.ArrayList;

/**
 * Propriété d'un objet qui est une collection de valeurs (en-têtes HTTP, parties d'une réponse), désignée par son
 * handle dans l'objet ; elle n'est modifiable que si la propriété l'est.
 */
public abstract class JNIProperty extends WDObjet implements IWDCollection
{
    protected final WDObjet owner;
    private final ArrayList<WDObjet> m_tabValeurs = new ArrayList<WDObjet>();

    protected JNIProperty(WDObjet owner)
    {
        this.owner = owner;
    }

    /** Le handle de la propriété dans son objet. */
    protected abstract int getHandle();

    protected abstract boolean isModifiable();

    public abstract Class getElementClass();

    public abstract int getTypeElement();

    @Override
    public long getNbElementTotal()
    {
        return m_tabValeurs.size();
    }

    @Override
    public WDObjet getElementByIndice(long nIndice)
    {
        return nIndice >= 0 && nIndice < m_tabValeurs.size() ? m_tabValeurs.get((int) nIndice) : null;
    }

    /** Ajoute une valeur à la collection (refusé si la propriété n'est pas modifiable). */
    @Override
    public void setValeur(WDObjet valeur)
    {
        if (!isModifiable())
        {
            WDErreurManager.raise("La propriété " + getHandle() + " est en lecture seule.");
        }
        m_tabValeurs.add(valeur.getValeur().getClone());
    }

    @Override
    public String getString()
    {
        WDErreurManager.raise("Une collection de valeurs ne peut pas être convertie en chaîne.");
        return "";
    }
}

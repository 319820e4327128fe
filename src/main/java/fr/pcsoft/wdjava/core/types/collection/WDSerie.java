package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Liste de valeurs écrite entre crochets dans le code ([a, b, c]) : par exemple plusieurs séparateurs à la fois.
 */
public class WDSerie extends WDObjet implements IWDCollection
{
    private final WDObjet[] m_tabValeurs;

    public WDSerie(WDObjet[] tabValeurs)
    {
        m_tabValeurs = tabValeurs;
    }

    @Override
    public long getNbElementTotal()
    {
        return m_tabValeurs.length;
    }

    @Override
    public WDObjet getElementByIndice(long nIndice)
    {
        return m_tabValeurs[(int) nIndice];
    }

    @Override
    public String getString()
    {
        WDErreurManager.raise("Une liste de valeurs ne peut pas être convertie en chaîne.");
        return "";
    }
}

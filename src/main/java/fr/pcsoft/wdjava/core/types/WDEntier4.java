package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier sur 4 octets.
 */
public class WDEntier4 extends WDObjet
{
    private int m_nValeur;

    public WDEntier4()
    {
    }

    public WDEntier4(int nValeur)
    {
        m_nValeur = nValeur;
    }

    /** Un entier 4 octets d'un nombre (tronqué à 32 bits). */
    public WDEntier4(long nValeur)
    {
        m_nValeur = (int) nValeur;
    }

    /** La valeur numérique de la chaîne (Val), tronquée. */
    public WDEntier4(String sValeur)
    {
        m_nValeur = (int) valeurNumerique(sValeur);
    }

    public WDEntier4(WDObjet valeur)
    {
        setValeur(valeur);
    }

    @Override
    protected int getNature()
    {
        return NATURE_ENTIER;
    }

    @Override
    public String getString()
    {
        return String.valueOf(m_nValeur);
    }

    @Override
    public long getLong()
    {
        return m_nValeur;
    }

    @Override
    public double getDouble()
    {
        return m_nValeur;
    }

    @Override
    public boolean getBoolean()
    {
        return m_nValeur != 0;
    }

    /** Un réel affecté à un entier est tronqué. */
    @Override
    public void setValeur(WDObjet valeur)
    {
        m_nValeur = (int) valeur.getLong();
    }

    @Override
    public void setValeur(int valeur)
    {
        m_nValeur = valeur;
    }
}

/*
 * Holds a WLanguage boolean in one field and converts it on demand: as text it gives "1" or "0",
 * as a number 1 or 0, and any assigned object is reduced through its own getBoolean.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Booléen : "1" ou "0" en texte, 1 ou 0 en nombre.
 */
public class WDBooleen extends WDObjet
{
    private boolean m_bValeur;

    public WDBooleen()
    {
    }

    public WDBooleen(boolean bValeur)
    {
        m_bValeur = bValeur;
    }

    @Override
    protected int getNature()
    {
        return NATURE_BOOLEEN;
    }

    @Override
    public String getString()
    {
        return m_bValeur ? "1" : "0";
    }

    @Override
    public double getDouble()
    {
        return m_bValeur ? 1 : 0;
    }

    @Override
    public boolean getBoolean()
    {
        return m_bValeur;
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        // The source object decides the truth value through its own getBoolean.
        m_bValeur = valeur.getBoolean();
    }

    @Override
    public void setValeur(boolean valeur)
    {
        m_bValeur = valeur;
    }
}

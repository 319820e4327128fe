/*
 * Holds a double; text comes from the shared reelVersChaine helper, any nonzero value reads as
 * true, and assignment from another object goes through its getDouble.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Réel sur 8 octets.
 */
public class WDReel extends WDObjet
{
    private double m_dValeur;

    public WDReel()
    {
    }

    public WDReel(double dValeur)
    {
        m_dValeur = dValeur;
    }

    @Override
    protected int getNature()
    {
        return NATURE_REEL;
    }

    @Override
    public String getString()
    {
        return reelVersChaine(m_dValeur);
    }

    @Override
    public double getDouble()
    {
        return m_dValeur;
    }

    @Override
    public boolean getBoolean()
    {
        return m_dValeur != 0;
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        // Whatever the source type, its own getDouble decides the stored value.
        m_dValeur = valeur.getDouble();
    }

    @Override
    public void setValeur(double valeur)
    {
        m_dValeur = valeur;
    }
}

/*
 * Holds a 64-bit integer; a value read from another object goes through its getLong, except a text
 * of digits, which is parsed exactly.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier sur 8 octets.
 */
public class WDEntier8 extends WDObjet
{
    private long m_nValeur;

    public WDEntier8()
    {
    }

    public WDEntier8(long nValeur)
    {
        m_nValeur = nValeur;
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

    @Override
    public void setValeur(WDObjet valeur)
    {
        WDObjet v = valeur.getValeur();
        // Eighteen digits always fit in a long, so parseLong cannot overflow on a text of up to 18
        // digits with an optional sign; anything else, including a 19-digit text, uses the value's
        // own getLong.
        m_nValeur = v instanceof WDChaine && v.getString().trim().matches("[-+]?\\d{1,18}") ? Long.parseLong(v.getString().trim()) : v.getLong();
    }

    @Override
    public void setValeur(long valeur)
    {
        m_nValeur = valeur;
    }
}

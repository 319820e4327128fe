/*
 * Wraps a byte array as a WLanguage buffer; assignments replace the array reference, and reading
 * it as text decodes the bytes as UTF-8.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

/**
 * Buffer : une suite d'octets ; un texte y est rangé en UTF-8.
 */
public class WDBuffer extends WDObjet
{
    /**
     * Starts as an empty array rather than null, so getString and getDonneeBinaire work on a fresh
     * buffer.
     */
    private byte[] m_tabOctets = new byte[0];

    public WDBuffer()
    {
    }

    public WDBuffer(byte[] tabOctets)
    {
        // The array is stored without copying, so the buffer shares it with the caller.
        m_tabOctets = tabOctets;
    }

    @Override
    public String getString()
    {
        return new String(m_tabOctets, StandardCharsets.UTF_8);
    }

    @Override
    public boolean isMemoBinaire()
    {
        return true;
    }

    @Override
    public byte[] getDonneeBinaire()
    {
        return m_tabOctets;
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        m_tabOctets = valeur.getDonneeBinaire();
    }

    @Override
    public void setValeur(byte[] valeur)
    {
        m_tabOctets = valeur;
    }
}

package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Chaîne WLanguage.
 */
public class WDChaine extends WDObjet
{
    protected String m_sValeur = "";

    public WDChaine()
    {
    }

    public WDChaine(String sValeur)
    {
        m_sValeur = sValeur == null ? "" : sValeur;
    }

    /** Identifiant du type chaîne (type des éléments d'une collection de chaînes). */
    public static int getTypeId()
    {
        return 16;
    }

    public WDChaine(int nValeur)
    {
        m_sValeur = String.valueOf(nValeur);
    }

    public WDChaine(double dValeur)
    {
        m_sValeur = reelVersChaine(dValeur);
    }

    /** Un booléen en texte : "1" ou "0". */
    public WDChaine(boolean bValeur)
    {
        m_sValeur = bValeur ? "1" : "0";
    }

    /** La chaîne d'un texte en UTF-8 (vide si null). */
    public WDChaine(byte[] tabOctets)
    {
        this(tabOctets == null ? "" : new String(tabOctets, java.nio.charset.StandardCharsets.UTF_8));
    }

    /** La mémoire occupée par la chaîne, en octets (deux par caractère). */
    public long getMemorySize()
    {
        return 2L * m_sValeur.length();
    }

    @Override
    protected int getNature()
    {
        return NATURE_CHAINE;
    }

    @Override
    public String getString()
    {
        return m_sValeur;
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        m_sValeur = valeur.getString();
    }

    @Override
    public void setValeur(String valeur)
    {
        m_sValeur = valeur == null ? "" : valeur;
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        if (propriete == EWDPropriete.PROP_VIDE)
        {
            return new WDBooleen(m_sValeur.isEmpty());
        }
        return super.getProp(propriete);
    }
}

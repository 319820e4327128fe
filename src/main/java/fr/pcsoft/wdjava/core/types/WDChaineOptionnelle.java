package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Chaîne optionnelle [" - "] : elle n'apparaît que si les textes de part et d'autre sont tous deux non vides.
 */
public class WDChaineOptionnelle extends WDChaine
{
    private final String m_sOptionnelle;

    public WDChaineOptionnelle(String sOptionnelle)
    {
        this(sOptionnelle, "");
    }

    private WDChaineOptionnelle(String sOptionnelle, String sSuite)
    {
        super(sSuite);
        m_sOptionnelle = sOptionnelle;
    }

    /** [opt] + texte : l'optionnelle attend le texte de gauche pour savoir si elle apparaît. */
    @Override
    public WDObjet opPlus(WDObjet o)
    {
        return new WDChaineOptionnelle(m_sOptionnelle, m_sValeur + o.getString());
    }

    /** gauche + [opt] + suite */
    public String concatenerA(String sGauche)
    {
        return sGauche.isEmpty() || m_sValeur.isEmpty() ? sGauche + m_sValeur : sGauche + m_sOptionnelle + m_sValeur;
    }
}

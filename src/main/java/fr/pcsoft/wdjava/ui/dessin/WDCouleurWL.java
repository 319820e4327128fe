/*
 * Holds a colour as a plain int and exposes it as an integer nature, its decimal text or a double.
 */
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Variable de type Couleur : une couleur 0xBBGGRR.
 */
public class WDCouleurWL extends WDObjet
{
    private int m_nCouleur;

    @Override
    protected int getNature()
    {
        return NATURE_ENTIER;
    }

    @Override
    public String getString()
    {
        // Decimal text of the stored int, not a hexadecimal form.
        return String.valueOf(m_nCouleur);
    }

    @Override
    public double getDouble()
    {
        return m_nCouleur;
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        m_nCouleur = valeur.getInt();
    }
}

package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Variable de type Image : le chemin ou le contenu d'une image.
 */
public class WDImage extends WDObjet
{
    private byte[] m_tabContenu = new byte[0];

    @Override
    public String getString()
    {
        return new String(m_tabContenu, java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public byte[] getDonneeBinaire()
    {
        return m_tabContenu;
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        m_tabContenu = valeur.getDonneeBinaire();
    }
}

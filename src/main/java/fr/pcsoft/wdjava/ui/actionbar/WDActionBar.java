/*
 * Holds the colours, text-icon flag and button and background settings of a window's action bar.
 * The colour style is kept in fields and read back through the ActionBarStyle getters, while the
 * other setters hand their method name and arguments to stocker.
 */
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Barre d'action d'une fenêtre : son titre est celui de la fenêtre ; ses boutons sont gardés tels que décrits.
 */
public class WDActionBar extends WDChamp implements ActionBarStyle
{
    private boolean m_bCouleurTexteIcones = false;

    /**
     * Each of these passes its own method name as a string to stocker, along with the arguments in
     * order.
     */
    public void setParamBoutonGauche(boolean b, int n, String s1, String s2) { stocker("setParamBoutonGauche", b, n, s1, s2); }
    public void setParamBoutonDroit(boolean b, int n, String s1, String s2) { stocker("setParamBoutonDroit", b, n, s1, s2); }
    public void setStyleBarreNavigation(int a, int b) { stocker("setStyleBarreNavigation", a, b); }
    public void setStyleActionBar(int nCouleur, int nCouleurFond, boolean b)
    {
        m_nCouleur = nCouleur;
        m_nCouleurFond = nCouleurFond;
        // This flag is what isUseTextColorForIcons returns.
        m_bCouleurTexteIcones = b;
    }

    @Override
    public boolean isUseTextColorForIcons()
    {
        return m_bCouleurTexteIcones;
    }

    @Override
    public int getTextColor()
    {
        // The stored m_nCouleur is converted with couleurAndroid on every call rather than being
        // stored already converted.
        return couleurAndroid(m_nCouleur);
    }

    public void setImageFond(String s) { stocker("setImageFond", s); }
}

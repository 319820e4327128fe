package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Volet coulissant d'une fenêtre : il montre une fenêtre interne (fi_Menu), chargée à l'ouverture de la fenêtre,
 * et s'ouvre ou se ferme par FenCoulissanteVisible.
 */
public class WDSlidingMenu extends WDChamp implements SlidingMenu
{
    private String m_sFenetreInterne = "";
    private WDFenetreInterne m_fenetreInterneAffichee;
    private int m_nCote;

    public void setFenetreInterne(String sNom)
    {
        m_sFenetreInterne = sNom;
    }

    public void setParamSlidingMenu(int nLargeur, boolean b, int n)
    {
        stocker("setParamSlidingMenu", nLargeur, b, n);
        m_bVisible = false;
    }

    /** Côté du volet (1 : gauche, 2 : droite), donné par la fenêtre qui l'ajoute. */
    public void setCote(int nCote)
    {
        m_nCote = nCote;
    }

    public int getCote()
    {
        return m_nCote;
    }

    @Override
    public void initialiserChamp()
    {
        WDFenetre fi = WDProjet.getInstance().getFenetreInterne(m_sFenetreInterne);
        if (fi instanceof WDFenetreInterne)
        {
            m_fenetreInterneAffichee = (WDFenetreInterne) fi;
            fi.ouvrir(m_fenetre, null);
        }
        super.initialiserChamp();
    }

    @Override
    public WDFenetreInterne getFenetreInterneAffichee()
    {
        return m_fenetreInterneAffichee;
    }

    @Override
    protected View creerVue(Context context)
    {
        return m_fenetreInterneAffichee != null ? m_fenetreInterneAffichee.creerVueFenetre(null, context) : super.creerVue(context);
    }

    public void setVisible(boolean bVisible)
    {
        m_bVisible = bVisible;
        rafraichir();
    }
}

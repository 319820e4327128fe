package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.drawer.DrawerManager;

/**
 * Volet coulissant d'une fenêtre : il montre une fenêtre interne (fi_Menu), chargée à l'ouverture de la fenêtre,
 * et s'ouvre ou se ferme par FenCoulissanteVisible.
 */
public class WDSlidingMenu extends WDChamp implements SlidingMenu
{
    private String m_sFenetreInterne = "";
    private WDFenetreInterne m_fenetreInterneAffichee;
    private int m_nCote;
    private DrawerManager m_drawerManager;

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

    /**
     * Dans l'activité de la fenêtre, le volet glisse du bord par-dessus la vue de la fenêtre (un DrawerLayout) ;
     * le bouton de la barre d'action (DrawerManager) suit son ouverture, et l'ouvre ou le ferme.
     */
    public View creerVolet(Activity activite, View vueFenetre)
    {
        DrawerLayout volet = new DrawerLayout(activite);
        volet.addView(vueFenetre);
        volet.addView(getVue(activite), new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        m_drawerManager = new DrawerManager(activite, volet, m_fenetre, 0, 0);
        return volet;
    }

    /** Le bouton de la barre d'action de l'activité ouvre ou ferme le volet. */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return m_drawerManager != null && m_drawerManager.onOptionsItemSelected(item);
    }

    public void setVisible(boolean bVisible)
    {
        m_bVisible = bVisible;
        rafraichir();
    }

    /** Le volet s'ouvre (visible) ou se ferme dans son DrawerLayout, qui le place. */
    @Override
    protected void majVue()
    {
        if (m_vue.getParent() instanceof DrawerLayout)
        {
            if (m_bVisible)
            {
                ((DrawerLayout) m_vue.getParent()).openDrawer(m_vue);
            }
            else
            {
                ((DrawerLayout) m_vue.getParent()).closeDrawer(m_vue);
            }
        }
    }
}

package fr.pcsoft.wdjava.ui.champs.slidingmenu.drawer;

import android.app.Activity;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Le volet coulissant d'une fenêtre, ouvert et fermé par le bouton "hamburger" de sa barre d'action.
 */
public class DrawerManager
{
    DrawerToggle drawerToggle;

    /**
     * @param nTexteOuvrir ressource du texte d'accessibilité du bouton quand il ouvre le volet
     * @param nTexteFermer ressource du texte d'accessibilité du bouton quand il ferme le volet
     */
    public DrawerManager(Activity activite, DrawerLayout volet, WDFenetre fenetre, int nTexteOuvrir, int nTexteFermer)
    {
        drawerToggle = new DrawerToggle(this, activite, volet, nTexteOuvrir, nTexteFermer, fenetre);
        volet.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        if (activite.getActionBar() != null)
        {
            activite.getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /** Le bouton "hamburger" (home) touché : il ouvre ou ferme le volet. */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return drawerToggle.onOptionsItemSelected(item);
    }
}

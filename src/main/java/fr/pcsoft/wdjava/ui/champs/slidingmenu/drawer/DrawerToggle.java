/*
 * Drawer toggle for the sliding menu that keeps its DrawerManager and window. After each state
 * sync, it queues a DrawerArrowColorUpdater on the main handler to recolor the arrow icon.
 */
package fr.pcsoft.wdjava.ui.champs.slidingmenu.drawer;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import fr.pcsoft.wdjava.thread.ThreadDispatcher;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

class DrawerToggle extends ActionBarDrawerToggle {

    final DrawerManager owner;
    final WDFenetre fenetre;

    @Override
    public void syncState() {
        // Posting the update, instead of applying it here, runs it in a later main-thread message,
        // once the base sync has returned.
        super.syncState();
            // Mise à jour différée de la couleur de l'icône
            ThreadDispatcher.getMainHandler().post(new DrawerArrowColorUpdater(this));
    }

    DrawerToggle( DrawerManager _owner, Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes, WDFenetre _fenetre ) {
        super(activity,
              drawerLayout,
              openDrawerContentDescRes,
              closeDrawerContentDescRes);
        owner = _owner;
        fenetre = _fenetre;
    }
}

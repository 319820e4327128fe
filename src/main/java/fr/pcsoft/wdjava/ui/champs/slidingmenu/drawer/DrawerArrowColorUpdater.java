/*
 * Runnable posted by DrawerToggle that recolors the drawer arrow icon with the action bar's text
 * color when the window's action bar asks for icons in the text color.
 */
package fr.pcsoft.wdjava.ui.champs.slidingmenu.drawer;

import fr.pcsoft.wdjava.ui.actionbar.ActionBarStyle;

class DrawerArrowColorUpdater implements Runnable {
    final DrawerToggle toggle;

    @Override
    public void run() {
        // The task runs later, so the owner may no longer hold a toggle by then, and in that case
        // there is nothing to recolor.
        if (toggle.owner.drawerToggle==null) {
            return;
        }
        final ActionBarStyle actionBar = toggle.fenetre.getActionBar();
        if (actionBar!=null) {
            if (actionBar.isUseTextColorForIcons()) {
                // L'icône prend la couleur du texte de la barre d'action
                toggle.owner.drawerToggle.getDrawerArrowDrawable().setColor(actionBar.getTextColor());
            }
        }        
    }
    DrawerArrowColorUpdater(DrawerToggle _toggle) {
        toggle = _toggle;
    }
}

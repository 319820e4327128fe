/*
 * A scroll view for the list control that keeps a reference to its WDListe and reports an
 * unbounded maximum scroll amount.
 */
package fr.pcsoft.wdjava.ui.champs.liste;

import android.content.Context;

import fr.pcsoft.wdjava.ui.utils.BaseScrollView;

class ListeScrollView extends BaseScrollView {

    final WDListe liste;

    // Aucune limite au défilement
    @Override
    public int getMaxScrollAmount() {
        return Integer.MAX_VALUE;
    }

    ListeScrollView( WDListe _liste, Context context ) {
        super(context);
        liste = _liste;
    }
}

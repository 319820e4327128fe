/*
 * Builds the calendar's period context menu from localized labels and handles clicks on it. The
 * same instance adds each item and listens to it, and on a click it passes only the item's title
 * text to CalendarCore.onSelectPeriode, which picks the period.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import fr.pcsoft.wdjava.core.resources.LocalizedMessages;

public class PeriodMenuListener implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {

    /**
     * Message keys resolved through LocalizedMessages. The order of this array is not the menu
     * order, which onCreateContextMenu sets by index.
     */
    private final static String[] MENU_LABELS = new String[] { "CAL_7_DERNIERS_JOURS",
                                                               "CAL_CETTE_ANNEE",
                                                               "CAL_AUJOURDHUI",
                                                               "CAL_30_DERNIERS_JOURS",
                                                               "CAL_SEMAINE_DERNIERE",
                                                               "CAL_MOIS_DERNIER",
                                                               "CAL_CE_TRIMESTRE",
                                                               "CAL_CETTE_SEMAINE",
                                                               "CAL_CE_MOIS",
                                                               "CAL_HIER",
                                                               "CAL_ANNEE_DERNIERE",
                                                             };
    final CalendarCore calendrier;

    @Override
    public void onCreateContextMenu( ContextMenu _menu, View _v, ContextMenu.ContextMenuInfo _menuInfo ) {
        // Items are added for keys 2, 9, 7, 4, 8, 5, 6, 1, 10, 0, 3, so each of the eleven keys
        // appears exactly once, in that order. Items get no id or group, so a click can be told
        // apart only by its title, and each item is given this listener so its click reaches
        // onMenuItemClick.
        MenuItem itemSubmit;
        itemSubmit = _menu.add( LocalizedMessages.getParamMessage( MENU_LABELS[2], new String[0]));
        itemSubmit.setOnMenuItemClickListener(this);
        itemSubmit = _menu.add( LocalizedMessages.getParamMessage( MENU_LABELS[9], new String[0]));
        itemSubmit.setOnMenuItemClickListener( this );
        itemSubmit = _menu.add( LocalizedMessages.getParamMessage( MENU_LABELS[7], new String[0]));
        itemSubmit.setOnMenuItemClickListener( this );
        itemSubmit = _menu.add( LocalizedMessages.getParamMessage( MENU_LABELS[4], new String[0]));
        itemSubmit.setOnMenuItemClickListener( this );
        itemSubmit = _menu.add( LocalizedMessages.getParamMessage( MENU_LABELS[8], new String[0]));
        itemSubmit.setOnMenuItemClickListener(this);
        itemSubmit = _menu.add( LocalizedMessages.getParamMessage( MENU_LABELS[5], new String[0]));
        itemSubmit.setOnMenuItemClickListener( this );
        itemSubmit = _menu.add( LocalizedMessages.getParamMessage( MENU_LABELS[6], new String[0]));
        itemSubmit.setOnMenuItemClickListener( this );
        itemSubmit = _menu.add( LocalizedMessages.getParamMessage( MENU_LABELS[1], new String[0]));
        itemSubmit.setOnMenuItemClickListener( this );
        itemSubmit = _menu.add( LocalizedMessages.getParamMessage( MENU_LABELS[10], new String[0] ) );
        itemSubmit.setOnMenuItemClickListener( this );
        itemSubmit = _menu.add( LocalizedMessages.getParamMessage( MENU_LABELS[0], new String[0]));
        itemSubmit.setOnMenuItemClickListener( this );
        itemSubmit = _menu.add( LocalizedMessages.getParamMessage( MENU_LABELS[3], new String[0]));
        itemSubmit.setOnMenuItemClickListener(this);
    }

    public PeriodMenuListener( CalendarCore _calendrier ) {
        super();
        calendrier = _calendrier;
    }

    @Override
    public boolean onMenuItemClick( MenuItem item ) {
        // The title is the localized label, not the key, so the period is identified by its text
        // in the current language.
        calendrier.onSelectPeriode( item.getTitle().toString() );
        // Returning true consumes the click, so the activity's onContextItemSelected is not
        // invoked for it.
        return true;
    }

    private static String decodeChars( char[] pChar ) {
        for( int i=0, iMaxChar=pChar.length; iMaxChar>i; i++) {
            pChar[i] = (char)(pChar[i] ^ ((i%5)==0? 69 : (i%5)==1? 108 : (i%5)==2? 116 : (i%5)==3? 4 : 34));
        }
        return new String(pChar).intern();
    }

    private static char[] prepareChars( String pString ) {
        char[] tabChar = pString.toCharArray();
        if( tabChar.length < 2 ) tabChar[0]^=34;
        return tabChar;
    }
}

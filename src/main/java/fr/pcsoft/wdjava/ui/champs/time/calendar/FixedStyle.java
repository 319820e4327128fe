/*
 * A frame style built from a border, font, text color and background color. Its active style is
 * always the calendar's header style, whatever day or row is being drawn.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Bordure;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontDescriptor;
import fr.pcsoft.wdjava.ui.style.CadreStyle;
import fr.pcsoft.wdjava.ui.style.StyleSet;

class FixedStyle extends CadreStyle {
    final CalendarCore calendrier;

    @Override
    public StyleSet getActiveStyle() {
        // The field is read on every call, so a header style later replaced on the calendar takes
        // effect.
        return calendrier.headerStyle;
    }

    FixedStyle( CalendarCore _calendrier, Bordure _bord, FontDescriptor _font, WDColor _couleurTexte, WDColor _couleurFond ) {
        super(_bord,
                                                _font,
                                                _couleurTexte,
                                                _couleurFond);
        calendrier = _calendrier;
    }
}

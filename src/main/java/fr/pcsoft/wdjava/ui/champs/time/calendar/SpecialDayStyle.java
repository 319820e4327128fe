/*
 * Style for special days. For the cell being drawn, it resolves to the holiday style first, then
 * Sunday, then Saturday, and otherwise to the alternating row style.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Bordure;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontDescriptor;
import fr.pcsoft.wdjava.ui.style.CadreStyle;
import fr.pcsoft.wdjava.ui.style.StyleSet;

class SpecialDayStyle extends CadreStyle {
    final CalendarCore core;

    @Override
    public StyleSet getActiveStyle() {
        if( core.currentDay != null ) {
            // Holiday is tested before the weekday checks, so a holiday on a Sunday takes
            // holidayStyle, not sundayStyle. Without a current day, only the row counts: row 2
            // gives 2 % 2 = 0, so evenRowStyle.
            if( core.currentDay.isHoliday() ) {
                return core.holidayStyle;
            } else if( core.currentDay.isSunday() ) {
                return core.sundayStyle;
            } else if( core.currentDay.isSaturday() ) {
                return core.saturdayStyle;
            }
        }

        // Sinon on applique le fond des lignes alternées.
        return (core.rowIndex % 2 == 0) ? core.evenRowStyle
                                          : core.oddRowStyle;
    }

    SpecialDayStyle( CalendarCore _core, Bordure _bord, FontDescriptor _font, WDColor _couleurTexte, WDColor _couleurFond ) {
        super(_bord,
                                                _font,
                                                _couleurTexte,
                                                _couleurFond);
        core = _core;
    }
}

/*
 * Picks the style for the day cell being drawn, from the day and row that CalendarCore holds in
 * currentDay and rowIndex during drawing.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.utils.CalendarDay;
import fr.pcsoft.wdjava.ui.style.CadreStyle;
import fr.pcsoft.wdjava.ui.style.StyleSet;

class DayCellStyle extends CadreStyle {
    final CalendarStyles owner;

    /**
     * Checks run in priority order: today, then another month, then within the selection range,
     * then holiday, Sunday, Saturday, and finally the alternating row. So a holiday that falls on
     * a Sunday gets holidayStyle, and today shown in a neighbouring month still gets todayStyle.
     */
    @Override
    public StyleSet getActiveStyle() {
        // Reads currentDay with no null check, so this is meaningful only while a day cell is
        // being drawn.
        if( owner.core.currentDay.isSameDay(CalendarDay.today()) ) {
            return owner.core.todayStyle;
        }

        // Jour d'un autre mois que le mois affiché
        if(owner.core.currentDay.getMonth()!=owner.core.getModeleDonnees().getMonth()) {
            return owner.core.otherMonthStyle;
        }
        // Jour compris dans la période
        if( owner.core.currentDay.isBetween(owner.core.selectionStart, owner.core.selectionEnd) ) {
            return owner.core.selectedDayStyle;
        }

        if( owner.core.currentDay.isHoliday() ) {
            return owner.core.holidayStyle;
        }
        if( owner.core.currentDay.isSunday() ) {
            return owner.core.sundayStyle;
        }
        if( owner.core.currentDay.isSaturday() ) {
            return owner.core.saturdayStyle;
        }

        // Sinon on applique le fond des lignes alternées.
        return (owner.core.rowIndex % 2 == 0) ? owner.core.evenRowStyle
                                          : owner.core.oddRowStyle;
    }

    DayCellStyle( CalendarStyles _owner ) {
        super();
        owner = _owner;
    }
}

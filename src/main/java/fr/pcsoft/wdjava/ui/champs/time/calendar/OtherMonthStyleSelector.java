/*
 * Picks the style of the grid cell being drawn from the calendar's shared state: the current day
 * and row index. It checks the cases in a fixed order and returns the first match. If no case
 * matches, it falls back to even or odd row styles.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontAttributes;
import fr.pcsoft.wdjava.ui.style.CadreStyle;
import fr.pcsoft.wdjava.ui.style.StyleSet;

class OtherMonthStyleSelector extends CadreStyle
{
	final CalendarCore calendarCore;
	
	OtherMonthStyleSelector( CalendarCore pCalendarCore , Cadre pCadre , FontAttributes pFont , WDColor pCouleurTxt , WDColor pCouleurfond )
	{
		super( pCadre , pFont , pCouleurTxt , pCouleurfond );
		calendarCore = pCalendarCore;
	}
	
	@Override
	public StyleSet getActiveStyle()
	{
		// The checks run in this order: another month, selection range, holiday, Sunday, Saturday.
		// So a selected or holiday day of the previous or next month still gets the other-month
		// style.
		if( calendarCore.currentDay != null )
		{
			// Jour d'un autre mois que le mois affiché
			if( calendarCore.currentDay.getMonth() != calendarCore.getModeleDonnees().getMonth() )
				return calendarCore.otherMonthStyle;
			if( calendarCore.currentDay.isBetween( calendarCore.selectionStart,calendarCore.selectionEnd ) )
				return calendarCore.selectedDayStyle;
			if( calendarCore.currentDay.isHoliday() )
				return calendarCore.holidayStyle;
			if( calendarCore.currentDay.isSunday() )
				return calendarCore.sundayStyle;
			if( calendarCore.currentDay.isSaturday() )
				return calendarCore.saturdayStyle;
		}
		
		// With no current day, or when no case matched, row 0, 2 or 4 gets the even style and row
		// 1, 3 or 5 gets the odd one.
		if( (calendarCore.rowIndex % 2) == 0 )
			return calendarCore.evenRowStyle;
		return calendarCore.oddRowStyle;
	}
}

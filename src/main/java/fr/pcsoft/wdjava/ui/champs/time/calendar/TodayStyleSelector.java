/*
 * Picks the style of the cell being drawn, with the widest set of cases. A style set for that
 * specific day comes first, then today, then the same chain as OtherMonthStyleSelector. If nothing
 * matches, it falls back to even or odd row styles.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontAttributes;
import fr.pcsoft.wdjava.ui.style.CadreStyle;
import fr.pcsoft.wdjava.ui.style.StyleSet;

class TodayStyleSelector extends CadreStyle
{
	final CalendarCore calendarCore;
	
	TodayStyleSelector( CalendarCore pCalendarCore , Cadre pCadre , FontAttributes pFont , WDColor pCouleurTxt , WDColor pCouleurFond )
	{
		super( pCadre , pFont , pCouleurTxt , pCouleurFond );
		calendarCore = pCalendarCore;
	}
	
	@Override
	public StyleSet getActiveStyle()
	{
		StyleSet sp = null;
		
		// The lookup result is assigned inside the condition. A day with its own entry in
		// dayStyles, as created by DayCellStyle2's setters, overrides every other rule, including
		// today.
		if( calendarCore.currentDay != null )
		{
			// le style de ce jour a-t-il été personnalisé ?
			if( calendarCore.dayStyles != null && (sp=(StyleSet)calendarCore.dayStyles.get(calendarCore.currentDay)) != null )
				return sp;

			// The current date is computed again on each call. Today only counts once the per-day
			// style check has missed, but it then beats the other-month, selection, holiday and
			// weekend rules.
			if( calendarCore.currentDay.isSameDay( fr.pcsoft.wdjava.core.utils.CalendarDay.today() ) )
				return calendarCore.todayStyle;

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
		
		// This fallback is reached only when there is no current day or none of the checks above
		// matched.
		if( (calendarCore.rowIndex % 2) == 0 )
			return calendarCore.evenRowStyle;
		return calendarCore.oddRowStyle;
	}
}

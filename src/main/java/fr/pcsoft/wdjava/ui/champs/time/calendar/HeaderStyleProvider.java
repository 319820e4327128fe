/*
 * Frame style built from a frame, a font and text and background colors. Its active style is
 * always the calendar's header style, read on each call, so a later change to that field takes
 * effect on the next draw.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontAttributes;
import fr.pcsoft.wdjava.ui.style.CadreStyle;
import fr.pcsoft.wdjava.ui.style.StyleSet;

/**
 * Its code matches NavigationStyleProvider and TitleStyleProvider: each returns
 * calendarCore.headerStyle.
 */
class HeaderStyleProvider extends CadreStyle
{
	final CalendarCore calendarCore;
	
	HeaderStyleProvider( CalendarCore pCalendarCore , Cadre pCadre , FontAttributes pFont , WDColor pCouleurTxt , WDColor pCouleurFond )
	{
		super( pCadre , pFont , pCouleurTxt , pCouleurFond );
		calendarCore = pCalendarCore;
	}
	
	@Override
	public StyleSet getActiveStyle()
	{
		return calendarCore.headerStyle;
	}
}

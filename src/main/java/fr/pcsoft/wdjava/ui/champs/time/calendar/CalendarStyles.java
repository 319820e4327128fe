package fr.pcsoft.wdjava.ui.champs.time.calendar;

/**
 * Les styles d'un calendrier, rattachés à son champ (core) : le style des jours (DayCellStyle) y lit le jour
 * et la ligne en cours de dessin.
 */
class CalendarStyles
{
	final CalendarCore core;

	CalendarStyles( CalendarCore pCore )
	{
		core = pCore;
	}
}

/*
 * Repeating timer that steps the calendar one month forward or back on each tick. It shortens its
 * own delay as the ticks add up.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.utils.RepeatingTimer;

class MonthNavigationTimer extends RepeatingTimer
{
	final CalendarCore calendarCore;
	final boolean nextMonth;
	int count=0;

	MonthNavigationTimer( CalendarCore calendarCore , int time , boolean nextMonth )
	{
		super( time );
		this.calendarCore=calendarCore;
		this.nextMonth=nextMonth;
	}

	@Override
	public void onTick()
	{
		// The argument is true only on the first tick, while count is still 0.
		if( nextMonth )
			calendarCore.afficherMoisSuivant(count==0);
		else
			calendarCore.afficherMoisPrecedent(count==0);
		count++;
		// Accélération progressive du défilement
		int temp=getDelay();
		// Starting from 400 ms, the delay becomes 200 after tick 1, 100 after tick 2, 50 after
		// tick 6, and a fixed 20 from tick 12 on. Every other count keeps the current delay.
		switch( count )
		{
			case 1:
				temp=temp/2;
				break;
			case 2:
				temp=temp/2;
				break;
			case 6:
				temp=temp/2;
				break;
			case 12:
				temp=20;
				break;
		}
		if( temp != getDelay() )
			setDelay( temp );
	}
}

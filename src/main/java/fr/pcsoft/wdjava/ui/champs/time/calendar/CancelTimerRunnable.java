/*
 * Runnable that stops the given repeating timer when it runs. With a null timer it does nothing.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.utils.RepeatingTimer;

class CancelTimerRunnable implements Runnable
{
	final CalendarCore calendarCore;
	final RepeatingTimer timer;

	CancelTimerRunnable( CalendarCore calendarCore , RepeatingTimer timer )
	{
		super();
		this.calendarCore=calendarCore;
		this.timer=timer;
	}

	@Override
	public void run()
	{
		if( timer != null )
			timer.stop();
	}
}

/*
 * Runnable that makes the calendar call appelPCode with 124 and then 120, always in that order.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

class DeferredRepaintRunnable implements Runnable
{
	final CalendarCore calendarCore;

	DeferredRepaintRunnable( CalendarCore calendarCore )
	{
		this.calendarCore=calendarCore;
	}

	@Override
	public void run()
	{
		calendarCore.appelPCode(124);
		calendarCore.appelPCode(120);
	}
}

/*
 * Hands out WDICalendar.Event objects: first() adds a newly generated Uid and a no-argument
 * DateTimeStamp, while second() returns a bare event.
 */
package fr.pcsoft.wdjava.agenda;

final class EventFactory implements ItemSource<WDICalendar.Event> {

	@Override
	public WDICalendar.Event first() {
		WDICalendar.Event newEvent = new WDICalendar.Event();

		newEvent.addProperty(WDICalendar.Uid.generate());
		newEvent.addProperty(new WDICalendar.DateTimeStamp());

		return newEvent;
	}

	@Override
	public WDICalendar.Event second() {
		return new WDICalendar.Event();
	}
}

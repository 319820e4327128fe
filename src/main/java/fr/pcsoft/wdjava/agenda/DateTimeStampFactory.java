/*
 * Supplies WDICalendar.DateTimeStamp objects to generic item creation, either from the no-argument
 * constructor or from source text and its parameters; the parse context is ignored.
 */
package fr.pcsoft.wdjava.agenda;

final class DateTimeStampFactory implements ItemFactory<WDICalendar.DateTimeStamp> {
	@Override
	public WDICalendar.DateTimeStamp create() {
		return new WDICalendar.DateTimeStamp();
	}

	@Override
	public WDICalendar.DateTimeStamp create(String source, ParseContext ctx,
			AttributeMap params) {
		return new WDICalendar.DateTimeStamp(source, params);
	}
}

/*
 * Creates WDICalendar.ICalendar objects: first() sets the default ProductId on the new calendar,
 * while second() leaves it unset.
 */
package fr.pcsoft.wdjava.agenda;

final class ICalendarFactory implements ItemSource<WDICalendar.ICalendar> {

	public ICalendarFactory()
	{
	}

	@Override
	public WDICalendar.ICalendar first() {
		WDICalendar.ICalendar ics = new WDICalendar.ICalendar();
		ics.setProductId( WDICalendar.ProductId.getDefault() );
		return ics;
	}

	@Override
	public WDICalendar.ICalendar second() {
		return new WDICalendar.ICalendar();
	}

}

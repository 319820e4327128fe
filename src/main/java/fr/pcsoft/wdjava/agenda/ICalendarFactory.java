package fr.pcsoft.wdjava.agenda;

final class ICalendarFactory implements ItemSource<WDICalendar.ICalendar> {

	public ICalendarFactory()
	{
	}

	@Override
	public WDICalendar.ICalendar createWithProductId() {
		WDICalendar.ICalendar ics = new WDICalendar.ICalendar();
		ics.setProductId( WDICalendar.ProductId.getDefault() );
		return ics;
	}

	@Override
	public WDICalendar.ICalendar createEmpty() {
		return new WDICalendar.ICalendar();
	}

}

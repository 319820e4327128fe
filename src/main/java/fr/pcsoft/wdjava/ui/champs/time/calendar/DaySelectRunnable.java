/*
 * Runnable that selects one fixed day on the grid's calendar. It passes false for both middle
 * flags and reads the calendar's multiselection setting when it runs, not when it is built.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

class DaySelectRunnable implements Runnable
{
	final CalendarGridView gridView;
	final fr.pcsoft.wdjava.core.utils.CalendarDay jour;

	DaySelectRunnable( CalendarGridView gridView , fr.pcsoft.wdjava.core.utils.CalendarDay jour )
	{
		super();
		this.gridView=gridView;
		this.jour=jour;
	}

	@Override
	public void run()
	{
		gridView.calendrier.onSelectJour(jour,false,false,gridView.calendrier.isMultiselection());
	}
}

/*
 * Converts Frequency values to and from text. format uses the constant's toString. parse
 * upper-cases the input, so "weekly" reads as WEEKLY, and it returns null for unknown names.
 */
package fr.pcsoft.wdjava.agenda;

class StateConverter implements Converter<Frequency> {
	
    private final CalendarHost host;
    
	StateConverter( CalendarHost theHost )
	{
		host = theHost;
	}

	/**
	 * @see fr.pcsoft.wdjava.agenda.Converter#format(java.lang.Object)
	 */
	@Override
	public String format(Frequency value) {

		return value.toString();
	}

	/**
	 * @see fr.pcsoft.wdjava.agenda.Converter#parse(java.lang.String)
	 */
	@Override
	public Frequency parse(String av) {
		try {
			// av must not be null; the upper-casing uses the default locale.
			return Frequency.valueOf(av.toUpperCase());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

}

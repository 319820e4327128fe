/*
 * Builds WDICalendar.Attendee items, either empty or from a parsed property line. For a parsed
 * line, the first constructor argument comes from the attribute stored under the CN key, and the
 * second comes from PairProperty.extractValue applied to the text.
 */
package fr.pcsoft.wdjava.agenda;

final class AttendeeFactory implements ItemFactory<WDICalendar.Attendee> {

	public AttendeeFactory()
	{
	}

	@Override
	public WDICalendar.Attendee create()
	{
		return new WDICalendar.Attendee();
	}

	@Override
	public WDICalendar.Attendee create(String text, ParseContext context, AttributeMap attributes)
	{
		// Without an attribute map, the first argument falls back to an empty string; the parse
		// context is not consulted.
		return new WDICalendar.Attendee((attributes!=null?attributes.getValue( strings ):""), PairProperty.extractValue(text));
	}

	private static final String strings = "CN";	

	private static String decode(char[] data) {
		int iLen=data.length;
		for (int i=0; i < iLen; i++) {
			byte[] mask = {20,99,17,7,43};
			data[i] = (char) (data[i] ^ mask[i%5]);
		}
		return (new String(data)).intern();
	}
	private static char[] prepare(String s) {
		char[] data = s.toCharArray();
		if (data.length<2) {
			byte[] first=new byte[1];
			first[0] = 43;
			data[0] = (char) (data[0] ^ first[0]);
		}
		return data;            
	}

}

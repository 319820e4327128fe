/*
 * Holds the attributes of a parsed iCalendar property as string keys and string values, built on
 * FontCache. It names the keys TZID, CN, ROLE, PARTSTAT and VALUE, and getKind turns the VALUE
 * attribute into a ParseContext.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.FontCache;

final class AttributeMap extends FontCache<String,String> {

    public static final String KEY_PRIMARY = "TZID";
    public static final String KEY_FIRST = "CN";
    public static final String KEY_SECOND = "ROLE";
    public static final String KEY_THIRD = "PARTSTAT";
    public static final String KEY_FOURTH = "VALUE";

    public AttributeMap() {
        super(0);
    }

    public ParseContext getKind() {
        String sKind = getValue( KEY_FOURTH );
        // A missing VALUE attribute yields null without calling ParseContext.get.
        if ( sKind == null ) {
            return null;
        }
        return ParseContext.get(sKind);
    }

	private static String decode(char[] data) {
		int iLen=data.length;
		for (int i=0; i < iLen; i++) {
			byte[] mask = {77,15,22,101,114};
			data[i] = (char) (data[i] ^ mask[i%5]);
		}
		return (new String(data)).intern();
	}
	private static char[] prepare(String s) {
		char[] data = s.toCharArray();
		if (data.length<2) {
			byte[] first=new byte[1];
			first[0] = 114;
			data[0] = (char) (data[0] ^ first[0]);
		}
		return data;            
	}

}

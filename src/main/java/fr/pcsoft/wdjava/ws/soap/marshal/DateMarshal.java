/*
 * Marshal for the XML Schema date, dateTime and time types. register binds each name in the
 * envelope's xsd namespace to its own value class. writeInstance writes a value's toString as
 * element text. readInstance parses element text with IsoDate in the format picked from the
 * incoming type name, and returns IsoDate's Date rather than one of the registered value classes.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.soap.SoapDateTimeValue;
import fr.pcsoft.wdjava.ws.soap.SoapDateValue;
import fr.pcsoft.wdjava.ws.soap.SoapTimeValue;

import java.io.IOException;

import org.kobjects.isodate.IsoDate;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class DateMarshal implements Marshal
{
    /**
     * Order matters: index 0 is date, 1 is dateTime and 2 is time, and both register and
     * readInstance address entries by index.
     */
    static private final String[] typeNames = { "date", "dateTime", "time" };

    @Override
    public void writeInstance(final XmlSerializer xmlSerializer, final Object o) throws IOException {
        // The element text is exactly the value's toString; a null value throws
        // NullPointerException.
        xmlSerializer.text(o.toString());
    }
    
    public void register(final SoapSerializationEnvelope soapSerializationEnvelope) {
        soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, DateMarshal.typeNames[1], SoapDateTimeValue.class, this);
        soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, DateMarshal.typeNames[2], SoapTimeValue.class, this);
        soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, DateMarshal.typeNames[0], SoapDateValue.class, this);
    }
    
    /**
     * s2 carries the type name. "date" selects IsoDate.DATE, "time" selects IsoDate.TIME, and any
     * other name, such as "dateTime", falls through to DATE_TIME. A null s2 throws
     * NullPointerException.
     */
    public Object readInstance(final XmlPullParser xmlPullParser, final String s, final String s2, final PropertyInfo propertyInfo) throws IOException, XmlPullParserException {
        return IsoDate.stringToDate(xmlPullParser.nextText(), s2.equals(DateMarshal.typeNames[0]) ? IsoDate.DATE : s2.equals(DateMarshal.typeNames[2]) ? IsoDate.TIME : IsoDate.DATE_TIME);
    }
    
    // Decodes a string constant stored in masked form
    static private String decode(final char[] chars) {
        // Overwrites the given array in place, XORing position i with the key for i mod 5, and
        // interns the resulting string.
        final int length = chars.length;
        for (int i = 0; length > i; ++i) {
            final char c = chars[i];
            int key;
            switch (i % 5) {
                case 0: key = 59; break;
                case 1: key = 48; break;
                case 2: key = 85; break;
                case 3: key = 43; break;
                default: key = 126; break;
            }
            chars[i] = (char)(c ^ key);
        }
        return new String(chars).intern();
    }
    
    // Constants shorter than two characters carry an extra mask on their first character
    static private char[] toKeyChars(final String s) {
        // Index 0 is written for any length below two, so an empty string throws
        // ArrayIndexOutOfBoundsException.
        final char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x7e;
        }
        return chars;
    }
}

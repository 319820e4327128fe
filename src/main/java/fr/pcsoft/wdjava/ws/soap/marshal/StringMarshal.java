/*
 * Marshal that binds the XML Schema duration type, in the envelope's xsd namespace, to
 * DurationValue. Values are written as their toString text and read back as the raw element text,
 * with no conversion to DurationValue.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.soap.DurationValue;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class StringMarshal implements Marshal
{
    static private final String typeName = "duration";

    @Override
    public void writeInstance(final XmlSerializer xmlSerializer, final Object o) throws IOException {
        // The element text is exactly the value's toString; a null value throws
        // NullPointerException.
        xmlSerializer.text(o.toString());
    }
    
    public void register(final SoapSerializationEnvelope soapSerializationEnvelope) {
        soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, StringMarshal.typeName, DurationValue.class, this);
    }
    
    public Object readInstance(final XmlPullParser xmlPullParser, final String s, final String s2, final PropertyInfo propertyInfo) throws IOException, XmlPullParserException {
        // Returns the String from nextText unchanged, so callers receive text, not a
        // DurationValue.
        return xmlPullParser.nextText();
    }
    
    // Decodes a string constant stored in masked form
    static private String decode(final char[] chars) {
        // Overwrites the caller's array in place with a five-key XOR cycle chosen by i mod 5, then
        // interns the string.
        final int length = chars.length;
        for (int i = 0; length > i; ++i) {
            final char c = chars[i];
            int key;
            switch (i % 5) {
                case 0: key = 63; break;
                case 1: key = 75; break;
                case 2: key = 54; break;
                case 3: key = 64; break;
                default: key = 111; break;
            }
            chars[i] = (char)(c ^ key);
        }
        return new String(chars).intern();
    }
    
    // Constants shorter than two characters carry an extra mask on their first character
    static private char[] toKeyChars(final String s) {
        // An empty string throws ArrayIndexOutOfBoundsException, since index 0 is written whenever
        // the length is below two.
        final char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x6f;
        }
        return chars;
    }
}

/*
 * Marshal that maps the XML Schema base64Binary and base64 types to Java byte arrays. register
 * installs it for both type names on an envelope. readInstance turns element text into a value
 * with StringUtils.decode, and writeInstance emits StringUtils.encode of the byte array as element
 * text.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class Base64Marshal implements Marshal
{
    static private final String[] typeNames = { "base64Binary", "base64" };
    /**
     * Public and not final; register reads it at the moment of registration, so the class it holds
     * then is the one mapped.
     */
    static public Class byteArrayType = byte[].class;

    /**
     * Consumes the element's text through nextText, which leaves the parser on the end tag; the
     * namespace, type name and property info are not consulted.
     */
    public Object readInstance(final XmlPullParser xmlPullParser, final String s, final String s2, final PropertyInfo propertyInfo) throws IOException, XmlPullParserException {
        return StringUtils.decode(xmlPullParser.nextText());
    }
    
    /**
     * Both names are registered in the envelope's xsd namespace against the same class, so either
     * name read from a response reaches this marshal.
     */
    public void register(final SoapSerializationEnvelope soapSerializationEnvelope) {
        soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, Base64Marshal.typeNames[0], Base64Marshal.byteArrayType, this);
        soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, Base64Marshal.typeNames[1], Base64Marshal.byteArrayType, this);
    }
    
    /**
     * Expects a byte[]; any other object fails the cast with ClassCastException.
     */
    @Override
    public void writeInstance(final XmlSerializer xmlSerializer, final Object o) throws IOException {
        xmlSerializer.text(StringUtils.encode((byte[])o));
    }
    
    // Decodes a string constant stored in masked form
    static private String decode(final char[] chars) {
        // Overwrites the given array in place with a five-key XOR cycle indexed by i mod 5, then
        // interns the result.
        final int length = chars.length;
        for (int i = 0; length > i; ++i) {
            final char c = chars[i];
            int key;
            switch (i % 5) {
                case 0: key = 88; break;
                case 1: key = 81; break;
                case 2: key = 6; break;
                case 3: key = 10; break;
                default: key = 28; break;
            }
            chars[i] = (char)(c ^ key);
        }
        return new String(chars).intern();
    }
    
    // Constants shorter than two characters carry an extra mask on their first character
    static private char[] toKeyChars(final String s) {
        // An empty string throws ArrayIndexOutOfBoundsException here, since index 0 is written for
        // any length below two.
        final char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x1c;
        }
        return chars;
    }
}

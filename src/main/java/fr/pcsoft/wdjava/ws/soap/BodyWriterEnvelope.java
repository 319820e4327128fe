/*
 * Serializes the body of a ksoap2 SOAP envelope. writeBody first asks the envelope's type registry
 * for a marshal matching bodyOut and hands the body to it when one exists. Otherwise it writes
 * SoapObject or KvmSerializable bodies through the inherited writeObjectBody overloads, and
 * rejects any other body with a RuntimeException.
 */
package fr.pcsoft.wdjava.ws.soap;

import java.io.IOException;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

class BodyWriterEnvelope extends SoapSerializationEnvelope
{
    static private final String ERROR_PREFIX = "Objet du corps SOAP impossible à écrire : ";
    final SoapRequestBuilder builder;
    
    /**
     * The int is passed unchanged to SoapSerializationEnvelope, which takes it as the SOAP
     * version; the builder is kept for the envelope's lifetime.
     */
    BodyWriterEnvelope(final SoapRequestBuilder r, final int n) {
        super(n);
        this.builder = r;
    }

    public void writeBody(final XmlSerializer xmlSerializer) throws IOException {
        // Index 3 of the type info holds the registered marshal, if any
        final Object marshal = this.getInfo(null, this.bodyOut)[3];
        // No marshal is registered for this body, so it falls back to the structural writers
        // below.
        if (marshal == null) {
            try {
                // SoapObject is tested before KvmSerializable because ksoap2's SoapObject also
                // implements KvmSerializable; swapping the two tests would route SoapObject bodies
                // to the other overload.
                if (this.bodyOut instanceof SoapObject) {
                    this.writeObjectBody(xmlSerializer, (SoapObject)this.bodyOut);
                    return;
                }
            }
            catch (final IOException ex) {
                throw ex;
            }
            try {
                if (this.bodyOut instanceof KvmSerializable) {
                    this.writeObjectBody(xmlSerializer, (KvmSerializable)this.bodyOut);
                    return;
                }
            }
            catch (final IOException ex2) {
                throw ex2;
            }
            // Reached for a body that has no marshal and is neither type; the message appends the
            // body's string form.
            throw new RuntimeException(BodyWriterEnvelope.ERROR_PREFIX + this.bodyOut);
        }
        // A registered marshal takes precedence over both structural writers, even for SoapObject
        // bodies.
        try {
            ((Marshal)marshal).writeInstance(xmlSerializer, this.bodyOut);
        }
        catch (final IOException ex3) {
            throw ex3;
        }
    }

    // Decodes a string constant stored in masked form
    static private String decode(final char[] chars) {
        // Overwrites the caller's array in place, XORing position i with the key chosen by i mod
        // 5, then interns the resulting string.
        final int length = chars.length;
        for (int i = 0; length > i; ++i) {
            final char c = chars[i];
            int key;
            switch (i % 5) {
                case 0: key = 58; break;
                case 1: key = 89; break;
                case 2: key = 29; break;
                case 3: key = 24; break;
                default: key = 78; break;
            }
            chars[i] = (char)(c ^ key);
        }
        return new String(chars).intern();
    }
    
    // Constants shorter than two characters carry an extra mask on their first character
    static private char[] toKeyChars(final String s) {
        // Any length below two writes index 0, so an empty string throws
        // ArrayIndexOutOfBoundsException; the mask equals the key decode uses at positions four
        // mod five.
        final char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x4e;
        }
        return chars;
    }
}

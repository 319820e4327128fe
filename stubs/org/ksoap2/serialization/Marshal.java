/*
 * Stand-in for org.ksoap2.serialization.Marshal (ksoap2-android, which no registry serves): reads and writes the values
 * of one XSD type.
 */
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public interface Marshal
{
  Object readInstance( XmlPullParser parser, String namespace, String name, PropertyInfo expected )
      throws IOException, XmlPullParserException;

  void writeInstance( XmlSerializer writer, Object instance ) throws IOException;

  void register( SoapSerializationEnvelope envelope );
}

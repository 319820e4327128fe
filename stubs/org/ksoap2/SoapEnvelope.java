/*
 * Stand-in for org.ksoap2.SoapEnvelope (ksoap2-android, which no registry serves): a SOAP
 * 1.1 or 1.2 envelope written to and read from XML (Envelope, optional Header skipped, Body). A Fault in the answer
 * is reported as an IOException carrying its text.
 */
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapEnvelope
{
  public static final int VER12 = 120;

  public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
  public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
  public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";
  public static final String ENC2003 = "http://www.w3.org/2003/05/soap-encoding";
  public static final String XSD = "http://www.w3.org/2001/XMLSchema";
  public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

  public int version;
  public String env;
  public String enc;
  public String xsd = XSD;
  public String xsi = XSI;
  public Object bodyIn;
  public Object bodyOut;

  public SoapEnvelope( int version )
  {
    this.version = version;
    env = version >= VER12 ? ENV2003 : ENV;
    enc = version >= VER12 ? ENC2003 : ENC;
  }

  public void write( XmlSerializer writer ) throws IOException
  {
    writer.setPrefix( "i", xsi );
    writer.setPrefix( "d", xsd );
    writer.setPrefix( "c", enc );
    writer.setPrefix( "v", env );
    writer.startTag( env, "Envelope" );
    // This stub writes no Header element, while ksoap2 writes a Header from headerOut, empty when
    // there is none, between Envelope and Body.
    writer.startTag( env, "Body" );
    writeBody( writer );
    writer.endTag( env, "Body" );
    writer.endTag( env, "Envelope" );
  }

  public void writeBody( XmlSerializer writer ) throws IOException
  {
  }

  public void parse( XmlPullParser parser ) throws IOException, XmlPullParserException
  {
    parser.nextTag();
    parser.require( XmlPullParser.START_TAG, env, "Envelope" );
    parser.nextTag();
    if( parser.getEventType() == XmlPullParser.START_TAG && "Header".equals( parser.getName() ) )
    {
      skip( parser );
      parser.nextTag();
    }
    parser.require( XmlPullParser.START_TAG, env, "Body" );
    parser.nextTag();
    bodyIn = null;
    if( parser.getEventType() == XmlPullParser.START_TAG )
    {
      // A Fault makes this stub throw a plain IOException from parse, while ksoap2 parses the
      // Fault into a SoapFault kept in bodyIn and throws it later from getResponse.
      if( "Fault".equals( parser.getName() ) && env.equals( parser.getNamespace() ) )
        throw new IOException( "SOAP Fault: " + readFault( parser ) );
      bodyIn = parseBody( parser );
    }
  }

  /** Reads the first element of the Body (the parser stands on its start tag). */
  protected Object parseBody( XmlPullParser parser ) throws IOException, XmlPullParserException
  {
    skip( parser );
    return null;
  }

  private static String readFault( XmlPullParser parser ) throws IOException, XmlPullParserException
  {
    StringBuilder text = new StringBuilder();
    int depth = 1;
    while( depth > 0 )
    {
      int event = parser.next();
      if( event == XmlPullParser.START_TAG )
        depth++;
      else if( event == XmlPullParser.END_TAG )
        depth--;
      else if( event == XmlPullParser.TEXT && parser.getText().trim().length() > 0 )
        text.append( text.length() > 0 ? " " : "" ).append( parser.getText().trim() );
    }
    return text.toString();
  }

  protected static void skip( XmlPullParser parser ) throws IOException, XmlPullParserException
  {
    int depth = 1;
    while( depth > 0 )
    {
      int event = parser.next();
      if( event == XmlPullParser.START_TAG )
        depth++;
      else if( event == XmlPullParser.END_TAG )
        depth--;
    }
  }
}

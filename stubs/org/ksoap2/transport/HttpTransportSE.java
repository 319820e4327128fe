/*
 * Stand-in for org.ksoap2.transport.HttpTransportSE (ksoap2-android, which no registry serves): posts the envelope to
 * the service URL (SOAPAction header for SOAP 1.1, action parameter of the content type for SOAP 1.2, extra headers)
 * and reads the answer envelope.
 */
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class HttpTransportSE
{
  protected final String url;
  protected final int timeout;
  public String requestDump;
  private String userAgent;
  private String xmlVersionTag = "";

  public HttpTransportSE( String url, int timeout )
  {
    this.url = url;
    this.timeout = timeout;
  }

  public void setUserAgent( String userAgent )
  {
    this.userAgent = userAgent;
  }

  public void setXmlVersionTag( String tag )
  {
    xmlVersionTag = tag;
  }

  public String getPath()
  {
    return url;
  }

  protected ServiceConnection getServiceConnection() throws IOException
  {
    return new ServiceConnection( url, timeout );
  }

  public List call( String soapAction, SoapEnvelope envelope, List headers ) throws IOException, XmlPullParserException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write( xmlVersionTag.getBytes( StandardCharsets.UTF_8 ) );
    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
    factory.setNamespaceAware( true );
    XmlSerializer writer = factory.newSerializer();
    writer.setOutput( out, "UTF-8" );
    envelope.write( writer );
    writer.flush();
    byte[] request = out.toByteArray();
    // This stub fills the dump on every call, while ksoap2 fills requestDump only when its debug
    // flag is set.
    requestDump = new String( request, StandardCharsets.UTF_8 );

    ServiceConnection connection = getServiceConnection();
    if( userAgent != null )
      connection.setRequestProperty( "User-Agent", userAgent );
    if( envelope.version >= SoapEnvelope.VER12 )
      connection.setRequestProperty( "Content-Type", "application/soap+xml;charset=utf-8"
          + ( soapAction != null ? ";action=\"" + soapAction + "\"" : "" ) );
    else
    {
      connection.setRequestProperty( "Content-Type", "text/xml;charset=utf-8" );
      connection.setRequestProperty( "SOAPAction", "\"" + ( soapAction != null ? soapAction : "" ) + "\"" );
    }
    if( headers != null )
    {
      for( Object header : headers )
        connection.setRequestProperty( ( (HeaderProperty) header ).getKey(), ( (HeaderProperty) header ).getValue() );
    }
    connection.setRequestProperty( "Content-Length", String.valueOf( request.length ) );
    try
    {
      OutputStream os = connection.openOutputStream();
      os.write( request );
      os.close();
      InputStream in = connection.openInputStream();
      try
      {
        XmlPullParser parser = factory.newPullParser();
        parser.setFeature( XmlPullParser.FEATURE_PROCESS_NAMESPACES, true );
        parser.setInput( in, null );
        envelope.parse( parser );
      }
      finally
      {
        in.close();
      }
    }
    finally
    {
      connection.disconnect();
    }
    // This stub always returns null, while ksoap2 returns the response's HTTP headers as a list of
    // HeaderProperty.
    return null;
  }
}

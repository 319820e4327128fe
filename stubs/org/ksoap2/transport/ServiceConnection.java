/*
 * Stand-in for org.ksoap2.transport.ServiceConnection (ksoap2-android, which no registry serves): the HTTP connection
 * of one SOAP call, over HttpURLConnection.
 */
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * This stub makes this a class over HttpURLConnection. In ksoap2 it is an interface, implemented
 * by ServiceConnectionSE.
 */
public class ServiceConnection
{
  private final HttpURLConnection connection;

  public ServiceConnection( String url, int timeout ) throws IOException
  {
    connection = (HttpURLConnection) new URL( url ).openConnection();
    connection.setConnectTimeout( timeout );
    connection.setReadTimeout( timeout );
    connection.setUseCaches( false );
    connection.setDoOutput( true );
    connection.setDoInput( true );
    connection.setRequestMethod( "POST" );
  }

  public void setHostnameVerifier( HostnameVerifier verifier )
  {
    if( connection instanceof HttpsURLConnection )
      ( (HttpsURLConnection) connection ).setHostnameVerifier( verifier );
  }

  public void setSSLSocketFactory( SSLSocketFactory factory )
  {
    if( connection instanceof HttpsURLConnection )
      ( (HttpsURLConnection) connection ).setSSLSocketFactory( factory );
  }

  void setRequestProperty( String key, String value )
  {
    connection.setRequestProperty( key, value );
  }

  OutputStream openOutputStream() throws IOException
  {
    return connection.getOutputStream();
  }

  /** The answer: the error stream when the server answers with an error status (a SOAP Fault is sent that way). */
  InputStream openInputStream() throws IOException
  {
    int status = connection.getResponseCode();
    InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
    if( in == null )
      throw new IOException( "HTTP " + status + " " + connection.getResponseMessage() );
    return in;
  }

  void disconnect()
  {
    connection.disconnect();
  }
}

/*
 * Sends SOAP envelopes over HTTP through ksoap2's HttpTransportSE, adding the application's user
 * agent, the configured timeout, optional TLS settings and error mapping. execute is the entry
 * point: it sends the request with its namespace as the SOAP action. It maps parser failures to a
 * raised error and I/O failures to WDWSException, and can dump the request when a debug setting is
 * on. call sets the XML declaration and turns a NullPointerException from the library into an
 * IOException. getServiceConnection creates the connection on first use and applies the security
 * mode set beforehand through setSecurityMode.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.ApplicationSettings;
import fr.pcsoft.wdjava.core.application.SettingSection;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.net.http.HttpConfig;
import fr.pcsoft.wdjava.ws.WDWSException;

import java.io.IOException;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.ServiceConnection;
import org.xmlpull.v1.XmlPullParserException;

public class SoapTransport
  extends HttpTransportSE
{
  /**
   * Holds localized message keys, a debug setting name, the encoding name and an XML declaration
   * template with a %1 placeholder.
   */
  private static final String[] messages = {"#WS_ERREUR_COMMUNICATION","WS_TRACE","#WS_REPONSE_INVALIDE","UTF-8","<?xml version=\"1.0\" encoding=\"%1\"?>","#WS_SERVEUR_INJOIGNABLE"};
  /**
   * Created by the first getServiceConnection call and returned by later calls; null until then.
   */
  private ServiceConnection connection = null;
  /**
   * Bit 0x2 asks for the configured hostname verifier; any positive value other than exactly 2
   * also installs an SSL socket factory built for this mode.
   */
  private int securityMode = 0;
  
  public void execute(SoapRequestBuilder request)
    throws WDWSException
  {
    try {
      try
      {
        // The request's namespace is sent as the SOAP action.
        call(request.getNamespace(),request.getEnvelope(),request.getHeaders());
      } catch (XmlPullParserException e) {
        // A parser failure is not thrown as WDWSException; it is handed to the error manager with
        // the parser message followed by the invalid-response text.
        WDErreurManager.raise(e.getMessage() + "\n" + LocalizedMessages.getMainMessage(messages[2],new String[0]));
      } catch (IOException e) {
        // This also covers the unreachable-server IOException produced by call.
        throw new WDWSException(LocalizedMessages.getMainMessage(messages[0],e.getMessage()));
      }
    } finally {
      // Runs after success and failure alike, so the request can be dumped even when the call
      // failed.
      if (ApplicationSettings.getBoolean(SettingSection.DEBUG,messages[1],false)) {
        PathUtils.dump(requestDump);
      }
    }
  }
  
  public SoapTransport(String url)
  {
    // The connection timeout comes from the shared HTTP configuration.
    super(url,HttpConfig.getTimeout());
    
    setUserAgent(ApplicationContext.getInstance().getUserAgent());
  }
  
  @Override
  protected ServiceConnection getServiceConnection()
    throws IOException
  {
    try {
      if (this.connection == null) {
        this.connection = super.getServiceConnection();
        
        // Mode 1 installs only the socket factory, 2 only the hostname verifier, 3 both, and 0 or
        // less leaves the connection as the library made it.
        if (this.securityMode > 0) {
          if ((this.securityMode & 0x2) > 0) {
            this.connection.setHostnameVerifier(HttpConfig.getHostnameVerifier());
          }
          
          if (this.securityMode != 2) {
            this.connection.setSSLSocketFactory(HttpConfig.getSSLSocketFactory(this.securityMode));
          }
        }
      }
    } catch (IOException e) {
      throw e;
    }
    
    // The settings are applied only when the connection is created, so setSecurityMode must be
    // called before the first request.
    return this.connection;
  }
  
  @Override
  public List call(String soapAction, SoapEnvelope envelope, List headers)
    throws IOException, XmlPullParserException
  {
    try {
      // The template's %1 is replaced by UTF-8 before each call.
      setXmlVersionTag(StringUtils.format(messages[4],new String[] { messages[3] }));
      
      // An empty SOAP action is passed to the library as null.
      return super.call(StringUtils.isEmpty(soapAction) ? null : soapAction,envelope,headers);
    } catch (NullPointerException e) {
    	// Reported with the transport path as an unreachable-server IOException, which execute
    	// turns into WDWSException.
    	throw new IOException(LocalizedMessages.getMainMessage(messages[5], getPath()));
    }
  }
  
  public final ServiceConnection getConnection()
  {
    // Returns null until getServiceConnection has run.
    return this.connection;
  }
  
  public final void setSecurityMode(int securityMode)
  {
    this.securityMode = securityMode;
  }
  
  private static String decryptChars(char[] chars)
  {
    int index = 0;
    for (int length = chars.length; index < length; index++)
      switch (index % 5) {
      case 0: 
        chars[index] = ((char)(chars[index] ^ 'c'));
        break;
      case 1: 
        chars[index] = ((char)(chars[index] ^ '^'));
        break;
      case 2: 
        chars[index] = ((char)(chars[index] ^ ']'));
        break;
      case 3: 
        chars[index] = ((char)(chars[index] ^ '0'));
        break;
      default: 
        chars[index] = ((char)(chars[index] ^ '-'));
      }
    
    return new String(chars).intern();
  }
  
  private static char[] toXorChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length < 2)
      chars[0] = ((char)(chars[0] ^ '-'));
    return chars;
  }
}

/*
 * Prepares a ksoap2 serialization envelope for one SOAP operation. The constructor runs configure,
 * which checks platform support and resolves the namespace and SOAP action. configure also chooses
 * the envelope class from the binding style and SOAP version, registers the shared date, base64
 * and string marshals, and installs an empty body object named after the operation. The getters
 * then expose that body, the envelope, the resolved action and an optional Authorization header
 * built from the URL and header value.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.annotations.ErrorKind;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.net.HttpHeaderHelper;
import fr.pcsoft.wdjava.ws.soap.marshal.Base64Marshal;
import fr.pcsoft.wdjava.ws.soap.marshal.DateMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.StringMarshal;
import fr.pcsoft.wdjava.ws.wsdl.BindingStyle;
import fr.pcsoft.wdjava.ws.wsdl.SoapOperation;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Objet utilitaire pour remplir l'enveloppe SOAP.
 */
public class SoapRequestBuilder
{

  /**
   * Ensemble de messages lies
   */
  private static final String[] messages;

  /**
   * The marshal instances are static and shared by all builders; each configure call registers
   * them on its own new envelope.
   */
  private static final DateMarshal dateMarshal = new DateMarshal(  );

  private static final Base64Marshal base64Marshal = new Base64Marshal(  );

  private static final StringMarshal stringMarshal = new StringMarshal(  );

  /**
   * Taken from the namespace scope of the operation owner's port; it qualifies the body object and
   * is the base of a derived action.
   */
  private String namespace;

  private String soapAction;

  private SoapSerializationEnvelope envelope;

  static
  {
    messages = new String[] {
        "Authorization",
        "#FONCTIONNALITE_NON_DISPONIBLE",
        "tempuri.org",
        "#FONCTIONNALITE_NON_DISPONIBLE"
    };
  }


  private void configure( SoapOperation operation )
  {
    // Off Android, the platform must pass isVersionSupported(160); on Android it must be at least
    // the FROYO level. Otherwise the feature-unavailable message is raised.
    if( PathUtils.getPlatform(  ) != PlatformType.ANDROID
        && !PathUtils.isVersionSupported( 160 ) )
    {
      WDErreurManager.raise( LocalizedMessages.getMainMessage( messages[3], new String[0] ) );
    }
    if( PathUtils.getPlatform(  ) == PlatformType.ANDROID
        && !PathUtils.isVersionAtLeast( ErrorKind.FROYO ) )
    {
      WDErreurManager.raise( LocalizedMessages.getMainMessage( messages[1], new String[0] ) );
    }

    namespace = operation.getOwner(  ).getPort(  ).getNamespaceScope(  ).getNamespace(  );
    soapAction = operation.getSoapAction(  );
    // A missing action is built as namespace, a slash and the operation name: "ns" with operation
    // "Op" gives "ns/Op", and "ns/" also gives "ns/Op".
    if( soapAction == null )
    {
      // Si l'on ne dispose pas de soapAction, on en construit une.
      soapAction = namespace + ( namespace.endsWith( "/" )
                                                        ? ""
                                                        : "/" ) + operation.getName(  );
    }
    // The version code passed to the envelope: 120 for SOAP 1.2 bindings and 110 for any other
    // binding.
    int soapVersion =
        operation.getBinding(  ).getSoapVersion(  ) == SoapVersion.VERSION_12
                                                                           ? 120
                                                                           : 110;

    // Document-style operations use BodyWriterEnvelope, which receives this builder; every other
    // style uses the plain ksoap2 envelope.
    if( operation.getStyle(  ) == BindingStyle.DOCUMENT )
    {
      envelope = new BodyWriterEnvelope( this, soapVersion );
    }
    else
    {
      envelope = new SoapSerializationEnvelope( soapVersion );
    }
    dateMarshal.register( envelope );
    base64Marshal.register( envelope );
    stringMarshal.register( envelope );
    // The body object starts empty, in the port namespace and named after the operation; callers
    // fill it through getBody.
    SoapObject soapBody = new SoapObject( namespace, operation.getName(  ) );
    envelope.setOutputSoapObject( soapBody );
    // dotNet is set only when the messages[2] text appears after the first character of the
    // action; an action that starts with it does not match because of the > 0 test.
    if( soapAction.indexOf( messages[2] ) > 0 )
    {
      envelope.dotNet = true;
    }
    envelope.implicitTypes = true;
  }


  private String url = null;

  /**
   * The URL and header value are the only inputs to the Authorization header built in getHeaders.
   */
  private String headerValue = null;


  public SoapRequestBuilder( SoapOperation operation, String url, String headerValue )
  {
    // configure runs before the URL and header value are stored; it does not read either of them.
    configure( operation );
    this.url = url;
    this.headerValue = headerValue;

  }


  public final SoapObject getBody(  )
  {
    // bodyOut holds the object set by setOutputSoapObject in configure, so the cast matches what
    // was stored.
    return (SoapObject)envelope.bodyOut;
  }


  public final List<HeaderProperty> getHeaders(  )
  {
    List<HeaderProperty> headers = null;
    // && binds tighter than ||, so a header is built when either the URL or the header value is
    // non-null and non-empty. If both are missing or empty, the result is null rather than an
    // empty list.
    if( url != null
        && !url.equals( "" )
        || headerValue != null
        && !headerValue.equals( "" ) )
    {
      headers = new ArrayList<HeaderProperty>( 1 );
      // A single header whose name is messages[0], with its value produced by HttpHeaderHelper
      // from the URL and header value.
      HeaderProperty header =
          new HeaderProperty( messages[0], HttpHeaderHelper.buildValue(
              url,
              headerValue
          ) );
      headers.add( header );
    }
    return headers;
  }


  public final SoapSerializationEnvelope getEnvelope(  )
  {
    return envelope;
  }


  public final String getNamespace(  )
  {
    // Returns the SOAP action resolved in configure, either the operation's own action or the
    // derived namespace/name form, not the port namespace.
    return soapAction;
  }


  private static String decrypt( char[] encryptedContent )
  {
    final int[] KEY = new int[] { 62, 25, 109, 104, 61 };
    final int nbChars = encryptedContent.length;
    for( int i = 0; nbChars > i; i++ )
    {
      final char encryptedChar = encryptedContent[i];
      final int keyIndex = i % KEY.length;
      final char key = (char)KEY[keyIndex];
      encryptedContent[i] = (char)(encryptedChar ^ key);
    }
    return new String( encryptedContent ).intern(  );
  }


  private static char[] toChars( String content )
  {
    char[] c = content.toCharArray(  );
    if( c.length < 2 )
      c[0] ^= 61;
    return c;
  }
}

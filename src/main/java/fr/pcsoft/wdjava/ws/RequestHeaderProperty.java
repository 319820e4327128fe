/*
 * Exposes the HTTP header of a web-service request as a read-only string property. The native
 * handle is fetched from the request's PROP_ENTETEHTTP property on each getHandle call.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.JNIProperty;
import fr.pcsoft.wdjava.core.types.WDChaine;

class RequestHeaderProperty extends JNIProperty
{

  final WDWSRequeteJNI request;

  @Override
  public Class getElementClass(  )
  {
    return WDChaine.class;
  }
  @Override
  protected int getHandle()
  {
    return request.getPropertyHandle( EWDPropriete.PROP_ENTETEHTTP );
  }

  RequestHeaderProperty( WDWSRequeteJNI requete )
  {
    super(requete);
    // Kept with the request's own type so getHandle can ask it for the header handle; the base
    // class gets the same object.
    request = requete;
  }
  @Override
  public int getTypeElement(  )
  {
    return WDChaine.getTypeId();
  }
  
  @Override
  protected boolean isModifiable(  )
  {
    return false;
  }

}

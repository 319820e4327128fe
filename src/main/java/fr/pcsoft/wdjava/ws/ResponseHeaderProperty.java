/*
 * Exposes the HTTP header of a web-service response as a read-only string property. It mirrors the
 * request-side header property but resolves the PROP_ENTETEHTTP handle on the response object.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.JNIProperty;
import fr.pcsoft.wdjava.core.types.WDChaine;

class ResponseHeaderProperty extends JNIProperty
{

  @Override
  public int getTypeElement(  )
  {
    return WDChaine.getTypeId();
  }
  @Override
  public Class getElementClass(  )
  {
    return WDChaine.class;
  }

  /**
   * Kept with the response's own type so getHandle can query its property handle; the same object
   * is also handed to the base class.
   */
  final WDWSReponseJNI response;
  @Override
  protected int getHandle()
  {
    return response.getPropertyHandle( EWDPropriete.PROP_ENTETEHTTP );
  }

  ResponseHeaderProperty( WDWSReponseJNI requete )
  {
    super(requete);
    response = requete;
  }
  
  @Override
  protected boolean isModifiable(  )
  {
    return false;
  }

}

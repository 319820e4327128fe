/*
 * Exposes the body part of a web-service response as a read-only property with WDXSDEntiteJNI
 * elements. The native handle is fetched from the response's PROP_PARTIEREPONSE property each time
 * getHandle runs.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.JNIProperty;

class ResponseBodyProperty extends JNIProperty
{

  final WDWSReponseJNI response;
  @Override
  protected int getHandle()
  {
    return response.getPropertyHandle( EWDPropriete.PROP_PARTIEREPONSE );
  }
  
  @Override
  public Class getElementClass(  )
  {
    return WDXSDEntiteJNI.class;
  }

  ResponseBodyProperty( WDWSReponseJNI requete )
  {
    super(requete);
    response = requete;
  }
  
  @Override
  protected boolean isModifiable(  )
  {
    return false;
  }

  @Override
  public int getTypeElement(  )
  {
    return 111;
  }

}

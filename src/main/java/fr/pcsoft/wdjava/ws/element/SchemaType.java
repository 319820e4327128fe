/*
 * Contract shared by anyType, simple types and named complex types. It covers naming, matching,
 * emptiness, and creating SOAP value nodes.
 */
package fr.pcsoft.wdjava.ws.element;

import fr.pcsoft.wdjava.ws.soap.SoapNode;
import fr.pcsoft.wdjava.xml.QName;

public interface SchemaType {

  QName toXml();

  SoapNode createValue();

  boolean matches(SchemaType type);

  boolean isSimple();

  String getName();

  boolean isEmpty();

}

/*
 * Declares the XML reading contract: name constants (DOCUMENT, type, arrayType, href and an empty
 * string), lookup of a value by reference string, access to the current XmlNode, and conversion of
 * a node into a value.
 */
package fr.pcsoft.wdjava.core.serialization.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.BaseDeserializer;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.classic.XmlNode;

public interface Deserializer extends BaseDeserializer
{
  public static final String DOCUMENT = "DOCUMENT";
  public static final String ARRAY_TYPE = "arrayType";
  public static final String TYPE = "type";
  public static final String HREF = "href";
  public static final String EMPTY = "";

  public WDObjet getValue(String pRef);
  public XmlNode getNode();
  public Object readNode(XmlNode pElement) throws SerializationException, XmlException;
}

package fr.pcsoft.wdjava.core.serialization.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.SerializableObject;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlUtils;
import fr.pcsoft.wdjava.xml.classic.XmlNode;

import org.w3c.dom.Element;

/**
 * Désérialiseur XML des objets WLanguage : relit le document écrit par XmlSerializer (sous DOCUMENT, l'objet
 * racine ; chacun de ses membres, un élément de son nom).
 */
public class XmlDeserializer implements Deserializer
{
  /**
   * Current element, null until readRoot runs.
   */
  private XmlNode node = null;

  @Override
  public void readRoot( WDObjet pSource, SerializableObject pRoot ) throws SerializationException
  {
    try
    {
      // The document element is DOCUMENT, and its first child element holds the root object.
      Element document = XmlUtils.parseDocument( XmlUtils.getBuilder(), pSource.getValeur(), null ).getDocumentElement();
      node = new XmlNode( XmlUtils.findFirstChild( document, Element.class ) );
    }
    catch (XmlException e)
    {
      throw new SerializationException( e.getMessage(), e.getDetail() );
    }
    // This call sits outside the try, so errors raised while reading members reach the caller
    // unchanged. Only parsing errors are converted.
    pRoot.deserialize( this );
  }

  @Override
  public XmlNode getNode()
  {
    return node;
  }

  /** L'élément devient le noeud en cours (l'objet qu'il contient s'y relit) ; rend son texte. */
  @Override
  public Object readNode( XmlNode pElement )
  {
    node = pElement;
    return pElement.getText();
  }

  /** XmlSerializer n'écrit d'objet par référence (href) que pour une ObjectReference, que rien n'implémente : aucune valeur. */
  @Override
  public WDObjet getValue( String pRef )
  {
    return null;
  }
}

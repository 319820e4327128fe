/*
 * Base for content particles. It collects element declarations through handleElement and
 * attributes through newAttribute or addAttribute. It carries an optional qualified name that
 * ComplexType uses to find base or referenced types. Lists are created lazily, and release frees
 * every element and attribute.
 */
package fr.pcsoft.wdjava.ws.element;

import fr.pcsoft.wdjava.xml.QName;

import java.util.Iterator;
import java.util.LinkedList;

abstract public class Particle implements Releasable, ElementListener {
  /**
   * Null unless setName is called. ComplexType skips the registry lookup for unnamed particles.
   */
  private QName name = null;
  private LinkedList<ElementDecl> elements = null;
  private LinkedList<Attribute> attributes = null;

  public final Attribute newAttribute() {
    Attribute attribute = new Attribute();
    addAttribute(attribute);
    return attribute;
  }

  public void addAttribute(Attribute attribute) {
    if (attributes == null) {
      attributes = new LinkedList<Attribute>();
    }
    attributes.add(attribute);
  }

  @Override
  public void release() {
    name = null;
    if (elements != null) {
      for (ElementDecl element : elements) {
        element.release();
      }
      elements.clear();
      elements = null;
    }
    if (attributes != null) {
      for (Attribute attribute : attributes) {
        attribute.release();
      }
      attributes.clear();
      attributes = null;
    }
  }

  @Override
  public void handleElement(ElementDecl element) {
    if (elements == null) {
      elements = new LinkedList<ElementDecl>();
    }
    elements.add(element);
  }

  final public QName getName() {
    return name;
  }

  final public Iterator<ElementDecl> elementIterator() {
    // Both iterators return null when nothing was added, so callers must test for null before
    // looping.
    return elements != null ? elements.iterator() : null;
  }

  final public Iterator<Attribute> attributeIterator() {
    return attributes != null ? attributes.iterator() : null;
  }

  public final void setName(QName name) {
    this.name = name;
  }

}

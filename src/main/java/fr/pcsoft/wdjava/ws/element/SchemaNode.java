/*
 * Base for named schema nodes. Each node holds a qualified name built from the schema element's
 * value and the local name, plus the schema it came from. Subclasses supply child access and type
 * resolution. matchesNode uses these to compare nodes, unwrapping single-child nodes.
 */
package fr.pcsoft.wdjava.ws.element;

import fr.pcsoft.wdjava.xml.QName;

abstract public class SchemaNode implements Releasable {
  protected QName qname = null;
  protected XmlElement schema = null;

  @Override
  public void release() {
    qname = null;
    schema = null;
  }

  SchemaNode(String name, XmlElement schema) {
    // A null name becomes empty, so getName never returns null.
    if (name == null) {
      name = "";
    }
    // The schema's value is the namespace, so schema must not be null.
    this.qname = new QName(schema.getValue(), name);
    this.schema = schema;
  }

  final public XmlElement getSchema() {
    return schema;
  }

  final public QName toXml() {
    return qname;
  }

  final public String getName() {
    return qname.getLocalPart();
  }

  public abstract int childCount();

  public abstract ElementDecl getChild(int i);

  public abstract SchemaType resolveType();

  /**
   * Equal names match. Otherwise a node with exactly one child defers to that child, so a
   * one-element wrapper matches what it wraps.
   */
  public boolean matchesNode(Object node) {
    if (node != null && node instanceof SchemaNode) {
      if (!qname.equals(((SchemaNode) node).toXml())) {      
        if (childCount() == 1) {
          return getChild(0).matchesNode(node);
        } 
        return false;
      }
      return true;
    }
    return false;
  }
}

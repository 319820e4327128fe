/*
 * Base for schema nodes that are themselves types. resolveType returns the node itself, and
 * matching compares qualified names.
 */
package fr.pcsoft.wdjava.ws.element;

abstract public class NamedType extends SchemaNode implements SchemaType {
  NamedType(String name, XmlElement schema) {
    super(name, schema);
  }

  @Override
  public boolean isSimple() {
    return false;
  }

  @Override
  public SchemaType resolveType() {
    return this;
  }

  @Override
  public boolean matches(SchemaType type) {
    // Two types match when this node's qualified name equals the other's toXml value, whatever
    // their kinds.
    return qname.equals(type.toXml());
  }
}

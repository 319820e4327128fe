/*
 * Declares a schema element with its type, occurrence bounds, nillability and facets. The type can
 * be given directly, or as a name looked up lazily in the owner's type registry on first use.
 * childCount and getChild delegate to the resolved type when it is a NamedType. This lets
 * ComplexType and SchemaNode.matchesNode walk nested structures through elements.
 */
package fr.pcsoft.wdjava.ws.element;

import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.xml.QName;

import java.util.Map;

public class ElementDecl extends SchemaNode {
 
  /**
   * Sentinel for a maxOccurs with no upper bound.
   */
  public static final int UNBOUNDED = -1;
  private final static String[] MESSAGES = new String[] { "Facettes de l'élément déjà affectées", "Type de l'élément introuvable" };
  /**
   * Name used for the lazy lookup; type caches the result once found.
   */
  private QName typeName = null;
  private SchemaType type = null;
  private boolean nillable = false;
  private Map<QName, QName> facets = null;
  /**
   * Both bounds default to 1, meaning exactly one occurrence unless the parser sets them.
   */
  private int minOccurs = 1;
  private int maxOccurs = 1;

  ElementDecl(String name, XmlElement schema) {
    super(name, schema);
  }

  @Override
  public void release() {
    super.release();
    typeName = null;
    if (facets != null) {
      facets.clear();
      facets = null;
    }
  }

  @Override
  public final SchemaType resolveType() {
    // The lookup is retried on every call while it keeps failing, because only a found type is
    // cached.
    if (type == null && typeName != null) {
      type = schema.getOwner().getTypeRegistry().findType(typeName);
    }
    // In debug builds an unresolvable type name is reported here. Otherwise null is returned, and
    // callers such as ComplexType.createValue skip it.
    DebugChecker.assertNotNull(type, MESSAGES[1]);
    return type;
  }

  @Override
  public ElementDecl getChild(int index) {
    // Simple or unresolved types have no children, so this gives null, and childCount gives 0.
    SchemaType typeChecked = resolveType();
    if (typeChecked instanceof NamedType) {
      return ((NamedType) typeChecked).getChild(index);
    }
    return null;
  }

  final public QName getFacetByName(String name) {
    // Builds the key from the bare name. ComplexType.resolveBase uses this with "type".
    return getFacet(new QName(name));
  }

  final public void setFacets(Map<QName, QName> facets) {
    // The debug check expects facets to be assigned once. The map is kept as given, and release
    // clears it.
    DebugChecker.assertNull(this.facets, MESSAGES[0]);
    this.facets = facets;
  }

  final public void setNillable(boolean nillable) {
    this.nillable = nillable;
  }

  final public void setType(SchemaType type) {
    this.type = type;
    // Keeps typeName in step with the given type. The type must not be null here.
    this.typeName = type.toXml();
  }

  final public void setTypeName(QName typeName) {
    this.typeName = typeName;
  }

  final public QName getTypeName() {
    return typeName;
  }

  final public QName getFacet(QName type) {
    return facets != null ? facets.get(type) : null;
  }

  final public void setMinOccurs(int minOccurs) {
    this.minOccurs = minOccurs;
  }

  final public void setMaxOccurs(int maxOccurs) {
    this.maxOccurs = maxOccurs;
  }

  final public int getMinOccurs() {
    return minOccurs;
  }

  public final int getMaxOccurs() {
    return maxOccurs;
  }

  final public boolean isNillable() {
    return nillable;
  }

  @Override
  public int childCount() {
    SchemaType checkedType = resolveType();
    if (checkedType instanceof NamedType) {
      return ((NamedType) checkedType).childCount();
    }
    return 0;
  }

  // XOR-decodes an obfuscated string constant with a 5-byte rotating key.
  private final static String decode(char[] param) {
    int count = param.length;
    int c = 0;
    for (; count > c; c = c + 1) {
      char charCode = param[c];
      switch (c % 5) {
        case 0:
          charCode = (char) (charCode ^ 98);
          break;
        case 1:
          charCode = (char) (charCode ^ 106);
          break;
        case 2:
          charCode = (char) (charCode ^ 117);
          break;
        case 3:
          charCode = (char) (charCode ^ 66);
          break;
        default:
          charCode = (char) (charCode ^ 107);
          break;
      }
      param[c] = (char) charCode;
    }
    return new String(param).intern();
  }

  private final static char[] toChars(String value) {
    char[] buffer = value.toCharArray();
    if (buffer.length < 2) {
      buffer[0] ^= 107;
    }
    return buffer;
  }
}

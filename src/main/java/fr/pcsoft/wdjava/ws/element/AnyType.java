/*
 * Represents the schema "anyType" as a single shared instance. It has no children and produces no
 * value. It reports itself as empty, so a complex type building its value skips any element
 * declared with this type.
 */
package fr.pcsoft.wdjava.ws.element;

import fr.pcsoft.wdjava.ws.soap.SoapNode;
import fr.pcsoft.wdjava.xml.QName;

public class AnyType implements SchemaType {
  private final static String ANY_TYPE_NAME = "anyType";
  /**
   * The only instance: the constructor is private, so every use of anyType refers to this object.
   */
  public static final AnyType INSTANCE = new AnyType();

  private AnyType() {
  }

  @Override
  public boolean matches(SchemaType type) {
    // Matching is by identity. Since only one instance exists, only anyType itself matches.
    return type == INSTANCE;
  }

  @Override
  public boolean isSimple() {
    return false;
  }

  @Override
  public boolean isEmpty() {
    // Always empty. ComplexType.createValue checks isEmpty and adds no property for an element of
    // this type.
    return true;
  }

  public void clear() {
  }

  @Override
  public SoapNode createValue() {
    // Returns null rather than a node. Callers must check isEmpty before asking for a value.
    return null;
  }

  @Override
  public QName toXml() {
    // Built with an empty namespace and the local name "anyType", unlike SimpleType, which uses
    // the schema namespace.
    return new QName("", getName());
  }

  @Override
  public String getName() {
    return ANY_TYPE_NAME;
  }

  // XOR-decodes an obfuscated string constant with a 5-byte rotating key.
  private final static String decode(char[] param) {
    int count = param.length;
    int c = 0;
    for (; count > c; c = c + 1) {
      char charCode = param[c];
      switch (c % 5) {
        case 0:
          charCode = (char) (charCode ^ 97);
          break;
        case 1:
          charCode = (char) (charCode ^ 49);
          break;
        case 2:
          charCode = (char) (charCode ^ 89);
          break;
        case 3:
          charCode = (char) (charCode ^ 29);
          break;
        default:
          charCode = (char) (charCode ^ 89);
          break;
      }
      param[c] = (char) charCode;
    }
    return new String(param).intern();
  }

  private final static char[] toChars(String value) {
    char[] buffer = value.toCharArray();
    if (buffer.length < 2) {
      buffer[0] ^= 89;
    }
    return buffer;
  }

}

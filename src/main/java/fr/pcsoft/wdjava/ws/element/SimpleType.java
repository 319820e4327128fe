/*
 * Represents a built-in XML Schema simple type by its DataType. fromName maps a type name to
 * shared instances for common types. createValue produces a matching SOAP value. isEmptyValue
 * recognises the three schema namespace URIs.
 */
package fr.pcsoft.wdjava.ws.element;

import fr.pcsoft.wdjava.ws.soap.SoapNode;
import fr.pcsoft.wdjava.ws.soap.SoapValue;
import fr.pcsoft.wdjava.xml.QName;

public class SimpleType implements SchemaType {
  /**
   * Index 0 is used for toXml. isEmptyValue accepts all three, ignoring case.
   */
  private static final String[] ATTRIBUTE_NAMES = new String[] { "http://www.w3.org/2001/XMLSchema", "http://www.w3.org/1999/XMLSchema", "http://www.w3.org/2000/10/XMLSchema" };

  private DataType dataType = DataType.STRING;

  private SimpleType(DataType dataType) {
    this.dataType = dataType;
  }

  public static final SimpleType fromName(String name) {
    // Common types return shared instances, and FLOAT maps to the DOUBLE instance. DURATION and
    // BASE64 get a new instance on each call. Every other type falls back to STRING.
    DataType type = DataType.getTypeFromString(name);

    switch (type) {
      case INTEGER:
        return INTEGER;
      case LONG:
        return LONG;
      case DATE:
        return DATE;
      case TIME:
        return TIME;
      case DATE_TIME:
        return DATE_TIME;
      case BOOLEAN:
        return BOOLEAN;
      case DOUBLE:
      case FLOAT:
        return DOUBLE;
      case DURATION:
      case BASE64:
        return new SimpleType(type);
    }

    return STRING;
  }

  @Override
  public QName toXml() {
    // Always uses the first namespace, with the data type's string form as the local name.
    return new QName(ATTRIBUTE_NAMES[0], dataType.toString());
  }

  @Override
  public boolean matches(SchemaType type) {
    // Compares data types rather than identity, so two separate BASE64 instances match.
    return type instanceof SimpleType && dataType == ((SimpleType) type).dataType;
  }

  public void clear() {
    dataType = null;
  }

  @Override
  public boolean isSimple() {
    return true;
  }

  @Override
  public boolean isEmpty() {
    return false;
  }

  public final static boolean isEmptyValue(QName value) {
    String namespace = value.getNamespaceUri();
    return namespace.equalsIgnoreCase(ATTRIBUTE_NAMES[0]) || namespace.equalsIgnoreCase(ATTRIBUTE_NAMES[2]) || namespace.equalsIgnoreCase(ATTRIBUTE_NAMES[1]);
  }

  @Override
  public SoapNode createValue() {
    return SoapValue.forType(dataType);
  }

  @Override
  public String getName() {
    return toXml().getLocalPart();
  }

  // XOR-decodes an obfuscated string constant with a 5-byte rotating key.
  private final static String decode(char[] param) {
    int count = param.length;
    int c = 0;
    for (; count > c; c = c + 1) {
      char charCode = param[c];
      switch (c % 5) {
        case 0:
          charCode = (char) (charCode ^ 32);
          break;
        case 1:
          charCode = (char) (charCode ^ 111);
          break;
        case 2:
          charCode = (char) (charCode ^ 71);
          break;
        case 3:
          charCode = (char) (charCode ^ 19);
          break;
        default:
          charCode = (char) (charCode ^ 37);
          break;
      }
      param[c] = (char) charCode;
    }
    return new String(param).intern();
  }

  private final static char[] toChars(String value) {
    char[] buffer = value.toCharArray();
    if (buffer.length < 2) {
      buffer[0] ^= 37;
    }
    return buffer;
  }

  /**
   * Shared instances returned by fromName.
   */
  private final static SimpleType STRING = new SimpleType(DataType.STRING);
  private final static SimpleType INTEGER = new SimpleType(DataType.INTEGER);
  private final static SimpleType DATE_TIME = new SimpleType(DataType.DATE_TIME);
  private final static SimpleType DATE = new SimpleType(DataType.DATE);
  private final static SimpleType TIME = new SimpleType(DataType.TIME);
  private final static SimpleType LONG = new SimpleType(DataType.LONG);
  private final static SimpleType BOOLEAN = new SimpleType(DataType.BOOLEAN);
  private final static SimpleType DOUBLE = new SimpleType(DataType.DOUBLE);
}

package fr.pcsoft.wdjava.ws.element;

/**
 * Types XSD simples reconnus, avec leur nom XSD.
 */
public enum DataType {
  STRING("string"),
  INTEGER("int"),
  LONG("long"),
  DOUBLE("double"),
  FLOAT("float"),
  DECIMAL("decimal"),
  DATE("date"),
  TIME("time"),
  DATE_TIME("dateTime"),
  DURATION("duration"),
  BOOLEAN("boolean"),
  BASE64("base64Binary"),
  BYTE("base64");

  private final String xsdName;

  DataType(String xsdName) {
    this.xsdName = xsdName;
  }

  /** Le type de ce nom XSD ("integer" et "short" comptent comme int) ; STRING pour un nom inconnu. */
  public static DataType getTypeFromString(String name) {
    if ("integer".equals(name) || "short".equals(name)) {
      return INTEGER;
    }
    for (DataType type : values()) {
      if (type.xsdName.equals(name)) {
        return type;
      }
    }
    return STRING;
  }

  @Override
  public String toString() {
    return xsdName;
  }
}

/*
 * Holds one attribute of a schema particle as a map from qualified names to qualified values. The
 * map is handed over whole through setValues and is read by key. ComplexType.resolveBase reads the
 * "ref" entry and a binding entry from these maps to find an array base type. release empties and
 * drops the map.
 */
package fr.pcsoft.wdjava.ws.element;

import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.xml.QName;

import java.util.Map;

public class Attribute implements Releasable {
  /**
   * Message passed to the debug assertion when setValues is called on an attribute that already
   * has values.
   */
  private static final String MESSAGE = "Valeurs de l'attribut déjà affectées";
  /**
   * Null until setValues runs. getValue treats null as "no entry" instead of failing.
   */
  private Map<QName, QName> values = null;

  public Attribute() {
    super();
  }

  @Override
  public void release() {
    // Clears the map it was given, so the caller's map is emptied too if it is still shared.
    if (values != null) {
      values.clear();
      values = null;
    }
  }

  final public void setValues(Map<QName, QName> properties) {
    // The debug check expects values to be assigned only once per attribute.
    DebugChecker.assertNull(this.values, MESSAGE);
    this.values = properties;
  }

  final public QName getValueByName(String name) {
    // Builds the key from the bare name alone. It finds only entries stored under an equal QName,
    // as in the "ref" lookup.
    return getValue(new QName(name));
  }

  final public QName getValue(QName name) {
    return values != null ? values.get(name) : null;
  }

  // XOR-decodes an obfuscated string constant with a 5-byte rotating key.
  private final static String decode(char[] param) {
    int count = param.length;
    int c = 0;
    for (; count > c; c = c + 1) {
      char charCode = param[c];
      switch (c % 5) {
        case 0:
          charCode = (char) (charCode ^ 92);
          break;
        case 1:
          charCode = (char) (charCode ^ 63);
          break;
        case 2:
          charCode = (char) (charCode ^ 42);
          break;
        case 3:
          charCode = (char) (charCode ^ 98);
          break;
        default:
          charCode = (char) (charCode ^ 69);
          break;
      }
      param[c] = (char) charCode;
    }
    return new String(param).intern();
  }

  private final static char[] toChars(String value) {
    char[] buffer = value.toCharArray();
    if (buffer.length < 2) {
      buffer[0] ^= 69;
    }
    return buffer;
  }
}

/*
 * Models an XML Schema complex type whose content is a ModelGroup of particles. resolve runs after
 * parsing. It first looks for an array-style base type through a particle named with the service
 * address QName. It then flattens the elements of every particle, plus those of any complex type a
 * particle names, into one ordered element list. createValue turns the result into a SOAP node. An
 * unresolved type becomes a struct with one property per element. A type with a base type becomes
 * a ComplexTypeValue list whose items come from that base type. A builder field guards against
 * self-reference.
 */
package fr.pcsoft.wdjava.ws.element;

import fr.pcsoft.wdjava.ws.soap.SoapList;
import fr.pcsoft.wdjava.ws.soap.SoapNode;
import fr.pcsoft.wdjava.ws.soap.SoapStruct;
import fr.pcsoft.wdjava.ws.soap.SoapValue;
import fr.pcsoft.wdjava.ws.wsdl.Resolvable;
import fr.pcsoft.wdjava.ws.wsdl.WsdlParser;
import fr.pcsoft.wdjava.xml.QName;

import java.util.Iterator;
import java.util.LinkedList;

public class ComplexType extends NamedType implements ElementListener, Resolvable {
  /**
   * Index 0 is the element facet naming a type, index 1 the attribute key holding a reference, and
   * index 2 the array suffix stripped from a type name.
   */
  private static final String[] NAMES = new String[] { "type", "ref", "[]" };

  private ModelGroup content = null;
  /**
   * Flattened, ordered element list filled through handleElement. childCount, getChild and
   * indexOfElement all read it.
   */
  private LinkedList<ElementDecl> elements = null;
  /**
   * True only when resolveBase found a base type; the type then behaves as a list of that base
   * type.
   */
  private boolean resolved = false;
  /**
   * Package-private so ComplexTypeValue can create items from it.
   */
  SchemaType baseType = null;
  /**
   * Number of array suffixes removed while finding the base type.
   */
  private int depth = 0;
  /**
   * Non-null only while createValue is building this type's struct. A nested call for the same
   * type then returns a placeholder.
   */
  private SoapStruct builder = null;

  ComplexType(String name, XmlElement schema) {
    super(name, schema);
  }

  @Override
  public void release() {
    super.release();
    if (content != null) {
      content.release();
      content = null;
    }

    if (elements != null) {
      elements.clear();
      elements = null;
    }
  }

  /**
   * Scans the particles in order, looking only at those named with the service address QName. The
   * base type is taken either from an attribute whose "ref" is the binding address, or from the
   * "type" facet of the particle's first element. It stops at the first particle that yields one.
   */
  private final void resolveBase() {
    if (content != null) {
      Iterator<Particle> iterator = content.iterator();
      if (iterator != null) {
        while (iterator.hasNext()) {
          Particle particle = iterator.next();
          QName qname = particle.getName();
          Iterator<Attribute> attributeIterator;
          if (WsdlParser.serviceAddressQName.equals(qname)) {
            attributeIterator = particle.attributeIterator();
            if (attributeIterator != null) {
              while (attributeIterator.hasNext()) {
                Attribute attribute = attributeIterator.next();
                qname = attribute.getValueByName(NAMES[1]);
                if (WsdlParser.bindingAddressQName.equals(qname)) {
                  qname = attribute.getValue(WsdlParser.soapBindingQName);
                  if (qname != null) {
                    String namespace = qname.getNamespaceUri();
                    String value = qname.getLocalPart();
                    // Strip every trailing suffix, counting one level of depth for each
                    int index = value.lastIndexOf(NAMES[2]);
                    // Example: local part "Item[][]" becomes "Item[]" and then "Item", leaving
                    // depth 2, and the registry is searched for "Item".
                    while (index != -1) {
                      value = value.substring(0, index);
                      index = value.lastIndexOf(NAMES[2]);
                      this.depth = this.depth + 1;
                    }

                    this.baseType = this.getSchema().getOwner().getTypeRegistry().findType(new QName(namespace, value));
                  }
                  // Stops after the first attribute whose ref matches, even when it carried no
                  // binding value.
                  break;
                }
              }
            } else {
              // Only the first element of the particle is inspected
              Iterator<ElementDecl> elementIterator = particle.elementIterator();
              if (elementIterator != null && elementIterator.hasNext()) {
                qname = elementIterator.next().getFacetByName(NAMES[0]);
                if (qname != null) {
                  this.baseType = this.getSchema().getOwner().getTypeRegistry().findType(new QName(qname.getNamespaceUri(), qname.getLocalPart()));
                }
              }
            }
          }
          if (baseType != null) {
            break;
          }
        }
      }
      // Left unchanged when there is no content, so a type without content stays unresolved.
      resolved = (baseType != null);
    }
  }

  @Override
  public void resolve() {
    // Must run first: the loop below relies on resolved and baseType being set.
    resolveBase();
    ModelGroup content2 = content;
    if (content2 == null) {
      return;
    }
    Iterator<Particle> iterator = content2.iterator();
    if (iterator != null) {
      while (iterator.hasNext()) {
        Particle particle = iterator.next();
        // The particle's own elements are appended in declaration order. Calling resolve again
        // appends them a second time.
        Iterator<ElementDecl> elementIterator = particle.elementIterator();
        if (elementIterator != null) {
          while (elementIterator.hasNext()) {
            ElementDecl element = elementIterator.next();
            handleElement(element);
          }
        }
        QName qname = particle.getName();
        if (qname != null) {
          // A particle name that names a registered type pulls in that type's elements. If the
          // registry lacks it, a resolved array type falls back to its base type.
          SchemaType schemaType = this.getSchema().getOwner().getTypeRegistry().findType(qname);
          if (schemaType == null && resolved && WsdlParser.serviceAddressQName.equals(qname)) {
            schemaType = this.baseType;
          }
          if (schemaType instanceof ComplexType) {
            ComplexType complexType = (ComplexType) schemaType;
            // Copies that type's element list as it stands now, so the result depends on whether
            // that type has already collected its elements.
            LinkedList<ElementDecl> baseElements = complexType.elements;
            if (baseElements != null) {
              Iterator<ElementDecl> baseIterator = baseElements.iterator();
              if (baseIterator != null) {
                while (baseIterator.hasNext()) {
                  ElementDecl element = baseIterator.next();
                  handleElement(element);
                }
              }
            }
          }
        }
      }
    }
  }

  @Override
  public int childCount() {
    return elements != null ? elements.size() : 0;
  }

  @Override
  public ElementDecl getChild(int i) {
    // Out-of-range or negative indices give null instead of an exception. LinkedList.get walks the
    // list, so indexed loops cost quadratic time.
    if (elements != null && i >= 0 && i < elements.size()) {
      return elements.get(i);
    } else {
      return null;
    }
  }

  @Override
  public void handleElement(ElementDecl element) {
    if (elements == null) {
      elements = new LinkedList<ElementDecl>();
    }
    elements.add(element);
  }

  @Override
  public boolean isEmpty() {
    // A type counts as empty only when it has no elements and no base type. Empty types are
    // skipped when a parent builds its value.
    return childCount() == 0 && !isResolved();
  }

  final public SchemaType getBaseType() {
    return baseType;
  }

  @Override
  public synchronized SoapNode createValue() {
    // A value already under construction means the type refers to itself
    if (builder != null) {
      // Example: type A with an element of type A. The inner call returns this empty SoapStruct(0)
      // tagged with A instead of recursing forever.
      SoapStruct reference = new SoapStruct(0);
      reference.setElementDescriptor(this);
      return reference;
    }

    SoapNode values = null;
    XmlElement schema = getSchema();
    if (!resolved) {
      SoapStruct structValues = new SoapStruct(childCount());
      structValues.setElementDescriptor(this);
      this.builder = structValues;
      try {
        // When the schema element reports nil, its value is used as the struct's namespace.
        if (schema.isNil()) {
          structValues.setNamespace(schema.getValue());
        }
        ElementDecl element = null;
        if (elements != null && elements.size() > 0) {
          Iterator<ElementDecl> iterator = elements.iterator();
          while (iterator.hasNext()) {
            element = iterator.next();
            SchemaType elementType = element.resolveType();
            // Skips elements whose type is missing or empty, such as anyType or an element-less
            // unresolved complex type. Those elements get no property.
            if (elementType != null && !elementType.isEmpty()) {
              values = elementType.createValue();
              values.setName(element.getName());
              // Nested structs are flagged modified. Simple values are optional when minOccurs is
              // 0.
              if (values instanceof SoapStruct) {
                ((SoapStruct) values).setModified(true);
              } else if (values instanceof SoapValue) {
                ((SoapValue) values).setOptional(element.getMinOccurs() == 0);
              }
              structValues.addProperty(values);
            }
          }
        }
        values = structValues;
      } finally {
        // Reset in finally so a failure while building does not leave later calls treated as
        // self-references.
        this.builder = null;
      }
    } else {
      // A resolved type becomes a list. Its items are produced later by ComplexTypeValue from the
      // base type.
      SoapList list = new ComplexTypeValue(this);
      if (schema.isNil()) {
        list.setNamespace(schema.getValue());
      }
      values = list;
    }

    return values;
  }

  /**
   * Linear scan by local name that returns the first match. It gives -1 both when nothing matches
   * and when there are no elements.
   */
  public final int indexOfElement(String elementName) {
    int index = -1;
    if (this.elements != null && this.elements.size() > 0) {
      index = 0;
      for (ElementDecl element : this.elements) {
        if (element.getName().equals(elementName)) {
          return index;
        }
        index = index + 1;
      }
    }
    return -1;
  }

  public final ElementDecl getElement(String name) {
    int index = indexOfElement(name);
    return index >= 0 ? this.elements.get(index) : null;
  }

  final public ModelGroup createContent() {
    // Replaces any earlier content without releasing it.
    content = new ModelGroup();
    return content;
  }

  public final boolean isResolved() {
    return resolved;
  }

  final public ModelGroup getContent() {
    return content;
  }

  // XOR-decodes an obfuscated string constant with a 5-byte rotating key.
  private final static String decode(char[] param) {
    int count = param.length;
    int c = 0;
    for (; count > c; c = c + 1) {
      char charCode = param[c];
      switch (c % 5) {
        case 0:
          charCode = (char) (charCode ^ 11);
          break;
        case 1:
          charCode = (char) (charCode ^ 19);
          break;
        case 2:
          charCode = (char) (charCode ^ 59);
          break;
        case 3:
          charCode = (char) (charCode ^ 89);
          break;
        default:
          charCode = (char) (charCode ^ 54);
          break;
      }
      param[c] = (char) charCode;
    }
    return new String(param).intern();
  }

  private final static char[] toChars(String value) {
    char[] buffer = value.toCharArray();
    if (buffer.length < 2) {
      buffer[0] ^= 54;
    }
    return buffer;
  }

}

/*
 * Holds one XML node's name, text value, nil flag and owning ParameterMapper, plus two lazily
 * created maps of children keyed by QName. The factory methods create TextContent, ComplexType or
 * ElementDecl children with this node as their parent, and the unbound flag decides whether each
 * child is indexed. findElement searches the element map before the attribute map. dispose
 * releases every indexed child and clears all references, after which name and value are null.
 */
package fr.pcsoft.wdjava.ws.element;

import fr.pcsoft.wdjava.ws.wsdl.ParameterMapper;
import fr.pcsoft.wdjava.xml.QName;

import java.util.HashMap;
import java.util.Map;

public class XmlElement {

   /**
    * When unbound is true, the TextContent still has this node as its parent but is left out of
    * the map, so findAttribute and findElement cannot reach it.
    */
   public final TextContent createValueNode(final String value, final boolean unbound) {
      final TextContent newElement = new TextContent(value, this);
      if (!unbound) {
         registerAttribute(newElement);
      }
      return newElement;
   }

   public XmlElement(final String name) {
      this.name = name;
   }

   /**
    * Only children that sit in a map are released here, so unindexed children are not released by
    * this method.
    */
   public void dispose() {
      owner = null;
      name = null;
      value = null;
      if (attributes != null) {
         for (final NamedType type : attributes.values()) {
            type.release();
         }
         attributes.clear();
         attributes = null;
      }
      if (elements != null) {
         for (final ElementDecl element : elements.values()) {
            element.release();
         }
         elements.clear();
         elements = null;
      }
   }

   private final void registerElement(final ElementDecl element) {
      if (elements == null) {
         elements = new HashMap<QName, ElementDecl>();
      }
      // The key comes from the child's toXml(). Because QName equality ignores case, a later child
      // whose name differs only in case replaces the earlier one.
      elements.put(element.toXml(), element);
   }

   public final void setOwner(final ParameterMapper owner) {
      this.owner = owner;
   }

   public String getValue() {
      return value;
   }

   /**
    * On a name clash the element declaration wins. The method returns null when neither map exists
    * or neither one holds the name.
    */
   public final SchemaNode findElement(final QName name) {
      SchemaNode result = null;
      if (elements != null) {
         result = elements.get(name);
      }
      if (result == null && attributes != null) {
         result = attributes.get(name);
      }
      return result;
   }

   /**
    * The attribute map is allocated on first use and stays null until then, which is why every
    * reader checks it for null.
    */
   private final void registerAttribute(final NamedType attribute) {
      if (attributes == null) {
         attributes = new HashMap<QName, NamedType>();
      }
      attributes.put(attribute.toXml(), attribute);
   }

   public final ComplexType addChildNode(final String name, final boolean unbound) {
      final ComplexType newElement = new ComplexType(name, this);
      if (!unbound) {
         registerAttribute(newElement);
      }
      return newElement;
   }

   public final void setNil(final String value) {
      // nil becomes true only when value equals NIL_MARKER exactly, case included. A null or any
      // other string sets it back to false.
      nil = NIL_MARKER.equals(value);
   }

   public final String getName() {
      return name;
   }

   /**
    * This rule is the reverse of createValueNode and addChildNode: a declaration is indexed only
    * when unbound is true.
    */
   public final ElementDecl addElement(final String name, final boolean unbound) {
      final ElementDecl newElement = new ElementDecl(name, this);
      if (unbound) {
         registerElement(newElement);
      }
      return newElement;
   }

   public final NamedType findAttribute(final QName name) {
      return attributes != null ? attributes.get(name) : null;
   }

   public final boolean isNil() {
      return nil;
   }

   public final ParameterMapper getOwner() {
      return owner;
   }

   public final void setValue(final String value) {
      // A null value is stored as an empty string, so getValue returns null only after dispose.
      this.value = value != null ? value : "";
   }

   private String name = "";

   private ParameterMapper owner = null;

   private String value = "";

   private Map<QName, NamedType> attributes = null;

   private Map<QName, ElementDecl> elements = null;

   private boolean nil = false;

   private static final String NIL_MARKER = "qualified";

   // Decodes an obfuscated constant string with a rotating XOR key
   private static String toKeyChars(final char[] chars) {
      // The array passed in is changed in place, with character i XORed by one of five constants
      // chosen by i % 5. The result is interned.
      for (int i = 0, length = chars.length; i < length; i++) {
         int a = chars[i];
         final int b = i % 5;
         switch (b) {
         case 0:
            a ^= 49;
            break;
         case 1:
            a ^= 24;
            break;
         case 2:
            a ^= 76;
            break;
         case 3:
            a ^= 82;
            break;
         default:
            a ^= 119;
         }
         chars[i] = (char) a;
      }
      return new String(chars).intern();
   }

   /**
    * Only a one-character string is changed, by XORing its character with 0x77. Longer strings
    * come back unchanged as a char array.
    */
   private static char[] decodeString(final String s) {
      final char[] chars = s.toCharArray();
      if (chars.length < 2) {
         chars[0] = (char) (chars[0] ^ 0x77);
      }
      return chars;
   }
}

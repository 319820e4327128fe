/*
 * An immutable qualified XML name in which null parts are replaced by empty strings, so no getter
 * returns null. Equality and hashing use only the namespace URI and the local part, compared
 * without regard to case. The prefix is kept but ignored, so QName("a","X","p") equals
 * QName("A","x","q").
 */
package fr.pcsoft.wdjava.xml;

public class QName {

   public QName(final String namespaceUri, final String localPart) {
      this(namespaceUri, localPart, DEFAULT_PREFIX);
   }

   public QName(final String localPart) {
      this(DEFAULT_NAMESPACE_URI, localPart, DEFAULT_PREFIX);
   }

   public QName(String namespaceUri, final String localPart, String prefix) {
      this.namespaceUri = ((namespaceUri != null) ? namespaceUri : DEFAULT_NAMESPACE_URI);
      this.localPart = (localPart != null ? localPart : "");
      this.prefix = (prefix != null ? prefix : DEFAULT_PREFIX);
   }

   @Override
   public boolean equals(final Object obj) {
      boolean result = false;
      if (obj instanceof QName) {
         final QName other = (QName)obj;
         result = namespaceUri.equalsIgnoreCase(other.namespaceUri) && localPart.equalsIgnoreCase(other.localPart);
      }
      return result;
   }

   @Override
   public int hashCode() {
      // Both parts are lower-cased so that names differing only in case hash alike, as equals
      // requires. XOR combines the two, so swapping namespace and local part gives the same hash.
      return namespaceUri.toLowerCase().hashCode() ^ localPart.toLowerCase().hashCode();
   }

   public final String getNamespaceUri() {
      return namespaceUri;
   }

   public final String getLocalPart() {
      return localPart;
   }

   public final String getPrefix() {
      return prefix;
   }

   private final String namespaceUri;

   private final String localPart;

   private final String prefix;

   private static final String DEFAULT_PREFIX = "";

   private static final String DEFAULT_NAMESPACE_URI = "";

   private static final boolean DEBUG = false;

}

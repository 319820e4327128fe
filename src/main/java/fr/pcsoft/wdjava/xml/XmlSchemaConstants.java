/*
 * Shared string constants for XML Schema namespace URIs, the W3C base URI and empty placeholders.
 * Fields in an interface are implicitly public, static and final, even where the public modifier
 * is absent.
 */
package fr.pcsoft.wdjava.xml;

public interface XmlSchemaConstants {
   
   public final static String NO_TARGET_NAMESPACE               = "";

   public final static String XSD_NAMESPACE                     = "http://www.w3.org/1999/XMLSchema";

   final static String        W3C_BASE_URI                      = "http://www.w3.org";

   final static String        EMPTY_STRING_D                    = "";

   final static String        EMPTY_STRING_E                    = "";

   final static String        XSD_2000_NAMESPACE                = "http://www.w3.org/2000/10/XMLSchema";

   public final static String XSD_2001_NAMESPACE                = "http://www.w3.org/2001/XMLSchema";

}

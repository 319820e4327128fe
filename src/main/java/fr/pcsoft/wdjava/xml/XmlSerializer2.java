/*
 * Turns a DOM node into an XML string, using a JAXP Transformer built without a stylesheet that
 * writes into an in-memory StringWriter. Output properties are read by position from
 * OUTPUT_PROPERTIES: no indentation, the xml method, version 1.0, doctype ids copied from the
 * document when present, the XML declaration kept or dropped as the caller asks, and an optional
 * encoding. Transformer failures come back as XmlException with only the original message.
 */
package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Node;

public class XmlSerializer2 {

   /**
    * document supplies only the doctype, while element is the node actually written and may be the
    * whole document or a subtree. A null or empty encoding leaves the Transformer's default in
    * place.
    */
   public static String serialize(final Document document, final Node element, boolean omitXmlDeclaration, String encoding) throws XmlException {
      final StringWriter writer = new StringWriter();
      try {
         DOMSource source = new DOMSource(element);
         final StreamResult result = new StreamResult(writer);
         final TransformerFactory factory = TransformerFactory.newInstance();
         final Transformer transformer = factory.newTransformer();
         // Index pairs used: property 2 (indent) gets value 0 (no), property 6 (method) gets value
         // 1 (xml), and property 4 (version) gets value 8 (1.0).
         transformer.setOutputProperty(OUTPUT_PROPERTIES[2], OUTPUT_PROPERTIES[0]);
         transformer.setOutputProperty(OUTPUT_PROPERTIES[6], OUTPUT_PROPERTIES[1]);
         transformer.setOutputProperty(OUTPUT_PROPERTIES[4], OUTPUT_PROPERTIES[8]);
         // Each doctype id is set only when it is non-null, so a doctype with just a system id
         // still gets it written.
         DocumentType docType = document.getDoctype();
         if (docType != null){
        	 if (document.getDoctype().getPublicId() != null) { 
               transformer.setOutputProperty(OUTPUT_PROPERTIES[5], document.getDoctype().getPublicId());
        	 }
        	 if (document.getDoctype().getSystemId() != null) {
               transformer.setOutputProperty(OUTPUT_PROPERTIES[9], document.getDoctype().getSystemId());
        	 }
         }
         // When omitXmlDeclaration is false, omit-xml-declaration is set to index 0 (no). When it
         // is true, the value is index 3 (yes).
         if (!omitXmlDeclaration) {
            transformer.setOutputProperty(OUTPUT_PROPERTIES[7], OUTPUT_PROPERTIES[0]);
         } else {
            transformer.setOutputProperty(OUTPUT_PROPERTIES[7], OUTPUT_PROPERTIES[3]);
         }
         if (encoding != null && !encoding.equals("")) {
        	 transformer.setOutputProperty(OUTPUT_PROPERTIES[10], encoding);
         }
         transformer.transform(source, result);
         // The string is taken before finally closes the writer, and closing a StringWriter has no
         // effect on text already returned.
         return writer.toString();
      } catch (TransformerException e) {
         // A TransformerConfigurationException from newTransformer is also a TransformerException
         // and lands here. Only the message survives; the cause is dropped.
         throw new XmlException(e.getMessage());
      } finally {
         try {
            // StringWriter.close() has no effect, so the ignored IOException is not expected.
            writer.close();
         } catch (IOException e) {
            // on ne fait rien
         }
      }
   }

   /**
    * The method reads entries by position, so inserting or reordering entries changes which
    * property receives which value.
    */
   private static final String[] OUTPUT_PROPERTIES = new String[] { "no",
                                                                    "xml", 
                                                                    "indent", 
                                                                    "yes", 
                                                                    "version", 
                                                                    "doctype-public", 
                                                                    "method",
                                                                    "omit-xml-declaration",
                                                                    "1.0",
                                                                    "doctype-system",
                                                                    "encoding" };

   // Decodes an obfuscated constant string with a rotating XOR key
   private static String toKeyChars(final char[] chars) {
      // The array passed in is changed in place, with character i XORed by one of five constants
      // chosen by i % 5. The result is interned.
      for (int i = 0, length = chars.length; i < length; i++) {
         int a = chars[i];
         final int b = i % 5;
         switch (b) {
         case 0:
            a ^= 103;
            break;
         case 1:
            a ^= 77;
            break;
         case 2:
            a ^= 102;
            break;
         case 3:
            a ^= 90;
            break;
         default:
            a ^= 70;
         }
         chars[i] = (char) a;
      }
      return new String(chars).intern();
   }

   /**
    * Only a one-character string is changed, by XORing its character with 0x46. Longer strings
    * come back unchanged as a char array.
    */
   private static char[] decodeString(final String s) {
      final char[] chars = s.toCharArray();
      if (chars.length < 2) {
         chars[0] = (char) (chars[0] ^ 0x46);
      }
      return chars;
   }
}

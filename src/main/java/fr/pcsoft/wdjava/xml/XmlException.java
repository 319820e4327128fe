/*
 * An XML-layer exception that passes one or two error strings straight to ProgramException's
 * constructors.
 */
package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.exceptions.ProgramException;

public class XmlException extends ProgramException {
   
   public XmlException(String chError1, String chError2) {
      super(chError1,chError2);
   }

   public XmlException(String chError1) {
      super(chError1);
   }
}

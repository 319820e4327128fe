/*
 * A callback contract: an implementer receives one ElementDecl on each call to handleElement.
 */
package fr.pcsoft.wdjava.ws.element;

public interface ElementListener {

   public void handleElement(ElementDecl element);
   
}

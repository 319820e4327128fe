package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Étape qui résout un élément nommé sur l'objet courant
 * (issu de {@link WDObjet#getElement(String)}).
 */
final class ElementStep implements PathStep {
   private String elementName;

   ElementStep( String name ) {
      elementName = name;
   }
   @Override
   public WDObjet resolve( WDObjet src ) {
      return src.get( elementName );
   }
   @Override
   public void release() {
      elementName = null;
   }
}

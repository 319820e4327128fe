/*
 * Path step that reads one fixed EWDPropriete from the current object; PathParser builds it for a
 * name following '..'.
 */
package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Étape qui lit une propriété de l'objet courant.
 */
class PropertyStep implements PathStep {
   private EWDPropriete property;

   PropertyStep( EWDPropriete p ) {
      property = p;
   }
   @Override
   public void release() {
      // After release, resolve passes null to getProp.
      property = null;
   }

   @Override
   public WDObjet resolve( WDObjet src ) {
      return src.getProp( property );
   }
}

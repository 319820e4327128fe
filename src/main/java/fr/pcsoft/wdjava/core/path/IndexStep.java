package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Étape qui résout un élément indexé via {@link WDObjet#get(int)}
 * (notation `[n]` dans le chemin).
 */
final class IndexStep implements PathStep {
   private int index;

   IndexStep( int idx ) {
      index = idx;
   }
   @Override
   public void release() {
      // Rien à libérer
   }

   @Override
   public WDObjet resolve( WDObjet src ) {
      return src.get( index );
   }
}

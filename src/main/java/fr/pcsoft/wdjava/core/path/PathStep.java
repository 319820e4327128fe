package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Une étape unitaire du chemin de propriétés : résout un objet
 * source en un objet intermédiaire (élément, propriété, index).
 */
interface PathStep {
   /**
    * Résout cette étape sur la source.
    *
    * @param src Objet courant avant l'étape.
    * @return Objet résultant de l'étape.
    */
   WDObjet resolve( WDObjet src );

   /**
    * Libère les références retenues par l'étape.
    */
   void release();
}

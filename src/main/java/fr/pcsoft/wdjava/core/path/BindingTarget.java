package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationHelper;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Contrat commun pour une cible de liaison (voir {@link PathBinding}).
 */
public interface BindingTarget {
   /**
    * Chaîne constante "###" (retournée par {@link PathBinding#getObject()}).
    */
   public static final WDChaine placeholder = AllocationHelper.allocateString( "###" ); //$NON-NLS-1$

   /**
    * Retourne l'objet associé à la liaison.
    *
    * {@link WDObjet}
    */
   WDObjet getObject();
   /**
    * Recopie dans la cible de la liaison la valeur de l'objet src indiqué.
    */
   void loadFrom( WDObjet src );
   /** Active ou désactive la liaison (sans modifier le chemin). */
   void setEnabled( boolean enabled );
   /** Vrai si {@code s} est vide, égal au chemin ou en est un préfixe suivi de '.' ou ':'. */
   boolean matches( String s );
   /** Recopie la valeur de la cible de la liaison dans l'objet src indiqué. */
   void storeTo( WDObjet src );
   /** Indique si la liaison est active. */
   boolean isEnabled();
   /** Libère la liaison. */
   void reset();
   /**
    * Retourne le texte du chemin de liaison.
    *
    * @return texte du chemin.
    */
   public String getPathText();
}

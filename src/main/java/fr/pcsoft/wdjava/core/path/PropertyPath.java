package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.LinkedList;

/**
 * Chemin de liaison vers une propriété d'un objet.
 *
 * <p>Le chemin est analysé par {@link PathParser}, qui fixe l'objet de
 * départ et construit la liste des étapes ({@link PathStep} :
 * {@link PropertyStep}, {@link ElementStep}, {@link IndexStep}).
 * La résolution enchaîne ces étapes :</p>
 * <pre>
 * objet = base;
 * pour chaque étape : objet = étape.résoudre(objet);
 * </pre>
 * <p>L'objet de départ est conservé via une {@link WeakReference}.</p>
 */
public final class PropertyPath {
   private static final String errorFormat = "CHEMIN_LIAISON_INVALIDE"; //$NON-NLS-1$

   // Propriété liée...
   EWDPropriete                 property         = EWDPropriete.PROP_VALEUR;

   // Référence sur l'objet de départ...
   WeakReference<WDObjet>       baseRef;

   /** Liste des étapes de résolution du chemin (ou {@code null}
    *  si le chemin ne contient que la base). */
   LinkedList<PathStep>         steps            = null;

   /**
    * Résout le chemin à partir d'une étape donnée.
    *
    * @param objet Objet de départ.
    * @param index Index dans la liste des étapes d'où reprendre
    *        la résolution (0 = résolution complète).
    * @return Objet résultant.
    */
   public final WDObjet resolveFrom( WDObjet objet , int index ) {
      WDObjet ret = objet;
      if( index != 0 ) {
         if( steps != null ) {
            for( int i = index , taille = steps.size() ; taille > i ; i++ ) {
               ret = steps.get( i ).resolve( ret );
            }
         }
      } else {
         ret = resolve( objet );
      }
      return ret;
   }

   /**
    * Résout toutes les étapes du chemin.
    *
    * @param objet Objet de départ.
    * @return Objet résultant.
    */
   public final WDObjet resolve( WDObjet objet ) {
      WDObjet ret = objet;
      if( steps != null ) {
         for( PathStep s : steps ) {
            ret = s.resolve( ret );
         }
      }
      return ret;
   }

   /**
    * Résout une seule étape du chemin.
    *
    * @param objet Objet auquel appliquer l'étape.
    * @param index Index de l'étape à résoudre.
    * @return Objet résultant ou {@code null} si l'index est hors bornes.
    */
   public final WDObjet resolveStep( WDObjet objet , int index ) {
      if( steps != null && index >= 0 && index < steps.size() ) {
         return steps.get( index ).resolve( objet );
      }
      return null;
   }

   /**
    * Affecte à la cible du chemin la propriété liée de l'objet indiqué.
    *
    * @param objetControle Objet d'où récupérer la valeur.
    */
   public void copyProperty( WDObjet objetControle ) {

      WDObjet objet = ( getBase() != null ) ? resolve( getBase() ) : null;

      if( objet != null ) {
         objet.setValeur( objetControle.getProp( property ) );
      }
   }

   /**
    * Affecte la cible du chemin à la propriété liée de l'objet indiqué.
    *
    * @param objetControle Objet dans lequel stocker la propriété.
    */
   public void storeInto( WDObjet objetControle ) {

      WDObjet objet = ( getBase() != null ) ? resolve( getBase() ) : null;

      if( objet != null ) {
         objetControle.setProp( property , objet );
      }
   }

   /**
    * Retourne l'objet de départ du chemin.
    *
    * @return Objet de départ ou {@code null} s'il n'existe plus.
    */
   public final WDObjet getBase() {
      WDObjet base = ( baseRef != null ) ? baseRef.get() : null;
      if( base == null || base.isReleased() ) {
         baseRef = null;
         base = null;
      }
      return base;
   }

   /**
    * Construit et analyse un nouveau chemin de propriétés.
    *
    * @param exp Expression du chemin.
    */
   PropertyPath( String exp ) {
      PathParser parser = new PathParser( this , null );
      try {
         parser.parse( exp );
      } catch( ParseException e ) {
         WDErreurManager.raise( LocalizedMessages.getMainMessage( errorFormat , exp ) );
      }
   }

   /**
    * Libère les étapes et la base du chemin.
    */
   public final void release() {
      if( baseRef != null ) {
         baseRef.clear();
         baseRef = null;
      }
      property = null;
      if( steps != null ) {
         for( PathStep s : steps ) {
            s.release();
         }
         steps.clear();
         steps = null;
      }
   }

   // *************************************
   private static char[] toChars( String chaine ) {
      final char[] ret = chaine.toCharArray();
      if( ret.length < 2 ) {
         ret[ 0 ] ^= 0x3b;
      }
      return ret;
   }

   // *************************************
   private static String decode( char[] value ) {
      for( int i = 0 , taille = value.length ; taille > i ; i++ ) {
         int k = 0x3b;
         switch( i % 5 ) {
            case 0:
               k = 0x3e;
               break;
            case 1:
               k = 0x72;
               break;
            case 2:
               k = 0x48;
               break;
            case 3:
               k = 0x62;
               break;
         }

         value[ i ] = ( char )( value[ i ] ^ k );
      }
      return new String( value ).intern();
   }

}

package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.LinkedList;

/**
 * Analyse une expression de chemin et remplit le {@link PropertyPath}
 * propriétaire (objet de départ et liste d'étapes {@link PathStep}).
 *
 * <p>'.' ou ':' séparent les noms, {@code [n]} ajoute une étape
 * d'indexation et une tabulation introduit le nom de la propriété liée.
 * La séquence {@code '..'} fait interpréter le nom suivant comme une
 * propriété de l'élément précédent, exemple : {@code variables..identifiant}.</p>
 */
final class PathParser {
   /** Messages d'erreur de syntaxe (chiffrés). */
   private static final String[] messages = {
      "Propriété inconnue <",   "Variable de départ introuvable",   "Nom vide dans le chemin",
      "Élément inconnu <",  "> en fin de chemin",   "']' manquant",
      ">","Indice invalide",
         };

   /**
    * @param owner Chemin propriétaire à remplir.
    */
   private PathParser( PropertyPath owner ) {
      this.owner = owner;
      this.current = null;
      this.propertyPending = false;
   }

   PathParser( PropertyPath owner , ParserTag tag ) {
      this( owner );
   }

   /** Chemin propriétaire de l'expression source. */
   final PropertyPath owner;
   /** Objet courant pendant l'analyse (base temporaire). */
   private WDObjet    current;
   /** Indique que le prochain nom est une propriété
    *  (après un double `..`). */
   private boolean    propertyPending;

   /**
    * Analyse le chemin et remplit les étapes et la base du chemin propriétaire.
    *
    * @param exp Expression source.
    * @throws ParseException En cas d'erreur de syntaxe.
    */
   final void parse( String exp ) throws ParseException {
      StringBuilder sb = new StringBuilder();
      exp = exp.trim();
      int taille = exp.length();
      for( int i = 0 ; i < taille ; i++ ) {
         char car = exp.charAt( i );
         switch( car ) {
            case '.':
            case ':':
               boolean isPropriete = propertyPending;
               if( car == ':' ) {
                  if( i == 0 ) {
                     break;
                  }
               }
               else if( car == '.' && i < taille - 1 ) {
                  int k = i + 1;
                  if( exp.charAt( k ) == '.' && !isPropriete ) {
                     isPropriete = true;
                     i = k;
                  }
               }
               String name = sb.toString();
               if( name.equals( "" ) ) { //$NON-NLS-1$
                  throw new ParseException( messages[ 2 ] , i );
               }
               if( !addStep( name ) ) {
                  if( car != '.' || owner.baseRef != null ) {
                     throw new ParseException( messages[ 3 ] + name + messages[ 6 ] , 0 );
                  }
                  sb.append( '.' );
               } else {
                  sb.setLength( 0 );
               }
               propertyPending = isPropriete;
               break;
            case '\t':
               name = sb.toString();
               if( !addStep( name ) ) {
                  throw new ParseException( messages[ 3 ] + name + messages[ 6 ] , 0 );
               }

               name = exp.substring( i + 1 );
               owner.property = EWDPropriete.findProperty( name , null );
               if( owner.property == null ) {
                  throw new ParseException( messages[ 0 ] + name + messages[ 6 ] , i );
               }
               return;
            case '[':
               if( sb.length() > 0 ) {
                  if( !addStep( sb.toString() ) ) {
                     throw new ParseException( messages[ 3 ] + sb + messages[ 6 ] , i );
                  }
                  sb.setLength( 0 );
               }
               int debutIndice = i + 1;
               int finIndice = exp.indexOf( ']' , debutIndice );
               if( finIndice < 0 ) {
                  throw new ParseException( messages[ 5 ] , i );
               }
               name = exp.substring( debutIndice , finIndice );
               if( !addIndex( name ) ) {
                  throw new ParseException( messages[ 7 ] , i );
               }
               i = finIndice;
               break;
            default:
               sb.append( car );
         }

      }

      String name = sb.toString();

      // On ajoute l'élément précédent (s'il y en a un...)...
      if( !name.equals( "" ) && !addStep( name ) ) { //$NON-NLS-1$
         throw new ParseException( messages[ 3 ] + name + messages[ 4 ] , exp.length() );
      }

      if( owner.baseRef == null ) {
         throw new ParseException( messages[ 1 ] , exp.length() );
      }

   }

   /**
    * Ajoute une étape au chemin, ou recherche l'objet de départ
    * tant qu'il n'a pas été trouvé.
    *
    * @param name Nom (élément ou propriété).
    * @return {@code true} si l'ajout a réussi.
    */
   private boolean addStep( String name ) {
      final WDObjet objet;
      if( owner.baseRef != null ) {
         PathStep s;
         if( propertyPending ) {
            EWDPropriete p = EWDPropriete.findProperty( name , null );
            if( p == null ) {
               return false;
            }
            s = new PropertyStep( p );
            propertyPending = false;
         } else {
            s = new ElementStep( name );
         }
         if( owner.steps == null ) {
            owner.steps = new LinkedList<PathStep>();
         }
         owner.steps.add( s );
         return true;
      }
      if( propertyPending ) {
         return false;
      }
      if( current == null ) {
         objet = WDIndirection.get2( name , 5 );
         if( objet == null ) {
            current = WDIndirection.get2( name , 4 );
            if( current == null ) {
               return false;
            }
         }
      } else {
         objet = WDIndirection.rechercherVariableDans( name , current , 5 );
         if( objet == null ) {
            current = WDIndirection.rechercherVariableDans( name , current , 4 );
            if( current == null ) {
               return false;
            }
         }
      }
      if( objet != null ) {
         owner.baseRef = new WeakReference<WDObjet>( objet );
      }
      return true;
   }

   /**
    * Ajoute une étape d'indexation (`[n]`) au chemin.
    *
    * @param chaine Index entier dans la représentation textuelle.
    * @return {@code true} si l'index a bien été analysé.
    * @throws ParseException En cas d'erreur de syntaxe.
    */
   private boolean addIndex( String chaine ) throws ParseException {
      try {
         int indice = Integer.parseInt( chaine );
         IndexStep indexStep = new IndexStep( indice );
         if( owner.steps == null ) {
            owner.steps = new LinkedList<PathStep>();
         }
         owner.steps.add( indexStep );
      } catch( NumberFormatException e ) {
         return false;
      }
      return true;
   }

   // *************************************
   private static char[] toChars( String chaine ) {
      char[] ret = chaine.toCharArray();
      if( ret.length < 2 ) {
         ret[ 0 ] ^= 0x6a;
      }
      return ret;
   }

   // *************************************
   private static String decode( char[] value ) {
      for( int i = 0 , taille = value.length ; taille > i ; i++ ) {
         int k = 0x6a;
         switch( i % 5 ) {
            case 0:
               k = 0x21;
               break;
            case 1:
               k = 0x42;
               break;
            case 2:
               k = 0x3e;
               break;
            case 3:
               k = 0x2b;
               break;
         }
         value[ i ] = ( char )( value[ i ] ^ k );
      }
      return new String( value ).intern();
   }

}

package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.util.LinkedList;

/**
 * Liaison définie par un texte contenant un ou plusieurs chemins
 * ({@link PropertyPath}), analysés à la première utilisation.
 * {@link #getObject()} retourne {@link BindingTarget#placeholder}.
 */
public class PathBinding implements BindingTarget {
   private boolean                   enabled = true;
   private String                    pathText;
   private LinkedList<PropertyPath>  paths;

   /** Vrai si {@code s} est vide, égal au chemin ou en est un préfixe suivi de '.' ou ':'. */
   @Override
   public boolean matches( String s ) {
      if( StringUtils.isEmpty( s ) ) {
         return true;
      }
      s = StringUtils.normalize( s , 20 , 0 );
      final String my = StringUtils.normalize( pathText , 20 , 0 );

      if( s.charAt( 0 ) != ':' && my.startsWith( ":" ) ) { //$NON-NLS-1$
         s = ":" + s; //$NON-NLS-1$
      }

      if( my.equals( s ) ) {
         return true;
      }

      if( my.startsWith( s ) ) {
         char car = my.charAt( s.length() );
         if( car == '.' || car == ':' ) {
            return true;
         }
      }
      return false;
   }

   /**
    * Découpe et analyse les chemins s'ils ne l'ont pas encore été.
    */
   public void ensureParsed() {
      if( paths == null ) {
         paths = new LinkedList<PropertyPath>();
         for( String p : StringUtils.split( pathText ) ) {
            paths.add( new PropertyPath( p ) );
         }
         setEnabled( paths.size() > 0 );
      }
   }

   /**
    * Retourne le {@link PropertyPath} d'index {@code indice}, null
    * hors bornes.
    */
   public PropertyPath getPath( int indice ) {
      ensureParsed();
      return ( paths != null && paths.size() > indice ) ? paths.get( indice ) : null;
   }

   @Override
   public void reset() {
      pathText = null;
      if( paths != null ) {
         for( PropertyPath p : paths ) {
            p.release();
         }
         paths.clear();
         paths = null;
      }
   }

   @Override
   public boolean isEnabled() {
      return enabled;
   }

   @Override
   public void setEnabled( boolean actif ) {
      this.enabled = actif;
   }

   @Override
   public String getPathText() {
      return pathText;
   }

   public PathBinding( String pathText ) {
      this.pathText = pathText;
   }

   @Override
   public void loadFrom( WDObjet objet ) {
      ensureParsed();
      for( int i = 0 , taille = paths.size() ; taille > i ; i++ ) {
         PropertyPath p = paths.get( i );
         p.copyProperty( objet );
      }
   }

   @Override
   public void storeTo( WDObjet wdobjet ) {
      ensureParsed();
      for( int i = 0 , taille = paths.size() ; taille > i ; i++ ) {
         PropertyPath p = paths.get( i );
         p.storeInto( wdobjet );
      }
   }

   @Override
   public WDObjet getObject() {
      return placeholder;
   }
}

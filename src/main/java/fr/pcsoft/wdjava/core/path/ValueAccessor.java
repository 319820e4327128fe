/*
 * Generic contract for reaching the value of a bound object: naming, positioning by index, reading
 * values, validating and committing; getObject maps a BindingTarget to its associated object.
 */
package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Accès à la valeur d'un objet lié.
 */
public interface ValueAccessor<T extends Object> {

   public void reset();

   public void setName( String nomControle );

   public void close();

   public void setIndex( int indice );

   public void setText( String value );

   public int count();

   public String getName();

   public void start();

   public void stop();

   public T getValue();

   public boolean isValid();

   public void validate();

   public boolean isBound();

   public boolean isReadOnly();

   public int getIndex();

   public DataCursor getCursor();

   /**
    * Failure is reported by throwing WDException rather than by a returned status.
    */
   public void commit() throws WDException;

   /**
    * @param binding Liaison concernée.
    * @return Objet associé à la liaison.
    */
   public WDObjet getObject( BindingTarget binding );

   public Object getValueAt( int indice );

}

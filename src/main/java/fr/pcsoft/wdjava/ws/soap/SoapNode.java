package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;

public interface SoapNode
{

  public abstract boolean matches( Object obj );

  public abstract Object getValue(  );
  
  public abstract String getName(  );

  /**
   * Efface explicitement le nom de l'element.
   */
  public abstract void clearName(  );

  /**
   * @return le nom du type de l'élément
   */
  public abstract String getTypeName(  );

  public abstract Class getValueClass(  );

  public abstract SoapNode copy(  );

  /**
   * Insère une valeur dans l'élément.
   */
  public abstract void setObject( WDObjet theValue );

  /**
   * Définit l'attribut "name" de l'élément
   * 
   * @param eltName
   *          nom de l'élément
   */
  public abstract void setName( String eltName );

  /**
   * Renvoie la variable associée à cet élément.
   */
  public abstract WDObjet getObject(  );

  /**
   * Indique si l'élément est de type Array
   */
  public abstract boolean isArray(  );
  
  public abstract boolean isNull(  );

  /**
   * Indique si l'élément est optionnel.
   */
  public boolean isOptional(  );

  /**
   * Reset les valeurs membres de l'instance.
   */
  void reset(  );
}

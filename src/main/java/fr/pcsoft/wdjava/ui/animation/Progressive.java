package fr.pcsoft.wdjava.ui.animation;

/**
 * The Interface Progressive.
 */
public interface Progressive
{
  /**
   * Retourne le niveau de progression.
   * 
   * @return le niveau
   */
  public int getLevel();
  
  /**
   * Indique si l'élément est en cours d'animation.
   * 
   * @return true si animation en cours, false sinon
   */
  public boolean isActive();
}

package fr.pcsoft.wdjava.core.poo;

/**
 * Variable d'un type classe, qui peut ne pas encore désigner d'objet : elle s'alloue avant d'être remplie.
 */
public interface ClassInstance
{
  public boolean isAllloue();

  public void allocate();
}

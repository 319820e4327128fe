package fr.pcsoft.wdjava.core.types;

/**
 * Variable remise à sa valeur initiale par VariableRAZ (et par une valeur null relue en JSON).
 */
public interface ResettableVariable
{
  public void razVariable();
}

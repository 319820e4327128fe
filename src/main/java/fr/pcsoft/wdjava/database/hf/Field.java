package fr.pcsoft.wdjava.database.hf;

/**
 * Rubrique désignée par une liaison ({@link ColumnDefinition}) : sa valeur est celle de l'enregistrement en cours.
 */
public interface Field
{
}

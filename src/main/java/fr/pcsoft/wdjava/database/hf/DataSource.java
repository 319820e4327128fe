package fr.pcsoft.wdjava.database.hf;

/**
 * Source des valeurs d'une rubrique liée : un fichier de données ou une requête ({@link TableDefinition}).
 */
public interface DataSource
{
}

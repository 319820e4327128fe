package fr.pcsoft.wdjava.database.hf;

/**
 * Source des valeurs d'une liaison : un fichier de données ou une requête ({@link TableDefinition}), ou l'une de
 * leurs rubriques ({@link ColumnDefinition}), désignée par son nom.
 */
public interface DataSource
{
	String getName();
}

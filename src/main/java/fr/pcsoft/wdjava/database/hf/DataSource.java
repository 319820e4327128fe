package fr.pcsoft.wdjava.database.hf;

/**
 * Source nommée d'une liaison : une rubrique de fichier ou de requête.
 */
public interface DataSource
{
	String getName();
}

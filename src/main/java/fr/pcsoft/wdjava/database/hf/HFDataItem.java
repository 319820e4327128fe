package fr.pcsoft.wdjava.database.hf;

/**
 * Elément de données HF traité par une liaison (enregistrement d'un fichier ou ligne d'une requête).
 */
public interface HFDataItem
{
}

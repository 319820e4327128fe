package fr.pcsoft.wdjava.database.hf;

/**
 * Marque les classes qui décrivent ou produisent le SQL d'une base (SchemaBuilder, XmlConfigHandler, dialectes).
 */
public interface SqlDialect
{
}

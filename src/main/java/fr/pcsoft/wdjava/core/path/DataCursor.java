package fr.pcsoft.wdjava.core.path;

/**
 * Curseur de données parcouru par un accès à une valeur liée ({@link ValueAccessor#getCursor()}).
 */
public interface DataCursor
{
}

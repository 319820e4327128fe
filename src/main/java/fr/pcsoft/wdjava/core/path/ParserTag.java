package fr.pcsoft.wdjava.core.path;

/**
 * Type de paramètre servant uniquement à distinguer le constructeur
 * de {@link PathParser} utilisé par {@link PropertyPath}.
 */
class ParserTag {
}

package fr.pcsoft.wdjava.agenda;

/**
 * Ligne de contenu lue : NOM;PARAM=valeur:VALEUR.
 */
final class ContentLine {
    public String name;
    public String value;
    public AttributeMap attributes;
}

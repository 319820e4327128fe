package fr.pcsoft.wdjava.ui.svg;

/**
 * Valeurs de l'attribut spreadMethod d'un dégradé.
 */
enum SvgSpreadMethod {
    pad, reflect, repeat
}

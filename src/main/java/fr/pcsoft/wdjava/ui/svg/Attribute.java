package fr.pcsoft.wdjava.ui.svg;

/**
 * Attributs SVG lus par les éléments (nom de la constante = nom de l'attribut).
 */
enum Attribute {
    offset, x, y, width, height, rx, href, nodes, vertices, spreadMethod, gradientUnits,
    x1, y1, x2, y2, r, cx, cy, fx, fy, version, viewBox
}

package fr.pcsoft.wdjava.ui.svg;

/**
 * Noeud de l'arbre SVG (le document ou un élément).
 */
interface SvgNode {
    SvgDocument asDocument();

    void clear();

    SvgNode getParent();

    void attachTo(SvgContainer parent) throws SvgException;
}

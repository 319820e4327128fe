package fr.pcsoft.wdjava.ui.svg;

import java.util.List;

/**
 * Elément SVG qui contient d'autres éléments.
 */
interface SvgContainer {
    void addChild(SvgChild child) throws SvgException;

    List<SvgChild> getChildren();
}

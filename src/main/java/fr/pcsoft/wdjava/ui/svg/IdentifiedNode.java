package fr.pcsoft.wdjava.ui.svg;

/**
 * Elément SVG repérable par son attribut id.
 */
interface IdentifiedNode extends SvgChild {
    String getId();

    void attachTo(SvgContainer parent) throws SvgException;
}

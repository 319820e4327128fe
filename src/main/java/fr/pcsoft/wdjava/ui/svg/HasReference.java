package fr.pcsoft.wdjava.ui.svg;

/**
 * Elément rattaché au groupe transformé qui l'englobe.
 */
interface HasReference {
    void setTransform(TransformedGroup transform);

    TransformedGroup getTransform();
}

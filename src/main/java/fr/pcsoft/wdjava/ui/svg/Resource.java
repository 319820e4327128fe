package fr.pcsoft.wdjava.ui.svg;

/**
 * Ressource à libérer.
 */
interface Resource {
    void release();
}

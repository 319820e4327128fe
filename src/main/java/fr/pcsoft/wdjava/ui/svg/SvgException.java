package fr.pcsoft.wdjava.ui.svg;

/**
 * Erreur de lecture d'un document SVG.
 */
public class SvgException extends Exception {
    public SvgException(String message) {
        super(message);
    }
}

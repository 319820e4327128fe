package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Picture;

/**
 * Dessin enregistré d'un document SVG.
 */
public final class SvgPicture {
    private final Picture picture;

    public SvgPicture(Picture picture) {
        this.picture = picture;
    }
}

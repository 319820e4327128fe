package fr.pcsoft.wdjava.ui.dessin.peintre;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Cible de dessin : un Canvas et l'image sur laquelle il dessine.
 */
public final class CanvasTarget {
    final Canvas canvas;
    final Bitmap bitmap;

    public CanvasTarget(Canvas canvas, Bitmap bitmap) {
        this.canvas = canvas;
        this.bitmap = bitmap;
    }
}

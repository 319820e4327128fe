/*
 * Wraps an anti-aliased Paint set to stroke only, so drawn shapes are outlined; colour and width
 * go straight to that Paint.
 */
package fr.pcsoft.wdjava.ui.dessin.peintre;

import android.graphics.Paint;

/**
 * Crayon : couleur (ARGB) et épaisseur du trait.
 */
public final class Pen {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Pen() {
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int argb) {
        paint.setColor(argb);
    }

    public void setWidth(float width) {
        paint.setStrokeWidth(width);
    }
}

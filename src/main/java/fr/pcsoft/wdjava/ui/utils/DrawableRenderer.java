/*
 * Draws a Drawable into a given rectangle, either stretched or scaled to fit and centred, by
 * setting its bounds for the draw and then giving back its previous bounds.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Dessin d'un Drawable dans un rectangle.
 */
public final class DrawableRenderer {
    private DrawableRenderer() {
    }

    /**
     * Dessine le drawable dans le rectangle : étiré, ou (keepRatio) à ses proportions, centré.
     */
    public static void draw(Drawable drawable, Canvas canvas, Rect rect, boolean keepRatio) {
        final Rect bounds = new Rect(rect);
        final int w = drawable.getIntrinsicWidth();
        final int h = drawable.getIntrinsicHeight();
        // Proportions are kept only when both intrinsic sizes are positive and the rectangle is
        // not empty; otherwise the drawable fills the rectangle.
        if (keepRatio && w > 0 && h > 0 && !rect.isEmpty()) {
            // The smaller ratio makes the drawable fit: a 200×100 rectangle with a 50×50 drawable
            // gives a scale of 2, so 100×100 centred, with 50 px left free on each side.
            final float scale = Math.min((float) rect.width() / w, (float) rect.height() / h);
            final int sw = Math.round(w * scale);
            final int sh = Math.round(h * scale);
            // right and bottom are computed as left + sw and top + sh, so the integer halving does
            // not change the scaled size.
            bounds.set(rect.centerX() - sw / 2, rect.centerY() - sh / 2, rect.centerX() - sw / 2 + sw, rect.centerY() - sh / 2 + sh);
        }
        // getBounds returns the drawable's own Rect, which setBounds changes in place, so a copy
        // is needed to restore the old bounds.
        final Rect previous = new Rect(drawable.getBounds());
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        drawable.setBounds(previous);
    }
}

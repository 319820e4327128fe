/*
 * Drawable that draws the SvgDocument it holds through SvgRenderer at the current size of its
 * bounds, while reporting the size given at construction as its intrinsic size. setAlpha and
 * setColorFilter do nothing. release clears the document and drops it, and from then on draw
 * returns at once.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawable qui dessine un document SVG dans ses limites.
 */
public final class SvgTarget extends Drawable {
    private SvgDocument document;
    private final int width;
    private final int height;

    public SvgTarget(SvgDocument document, int width, int height) {
        this.document = document;
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        if (document == null || bounds.isEmpty()) {
            return;
        }
        // The renderer draws from the origin; the translation moves that origin to the bounds'
        // top-left corner, and restore gives the caller back its canvas state.
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        SvgRenderer.draw(document, canvas, bounds.width(), bounds.height());
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT tells the view system not to count on the bounds being fully covered.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * A second call finds null and does nothing.
     */
    public void release() {
        if (document != null) {
            document.clear();
            document = null;
        }
    }
}

/*
 * Builds the typeface once, from family and style, at construction; applyTo then sets that
 * typeface and the size on the given Paint.
 */
package fr.pcsoft.wdjava.ui.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Police : famille, style (Typeface.BOLD, ITALIC...) et taille en pixels.
 */
public class FontStyle implements FontInfo {
    private final Typeface typeface;
    private final float size;

    public FontStyle(String family, int style, float size) {
        this.typeface = Typeface.create(family, style);
        this.size = size;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setTypeface(typeface);
        // The size is applied as given, in pixels, with no display scaling.
        paint.setTextSize(size);
    }
}

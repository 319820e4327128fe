package fr.pcsoft.wdjava.ui.font;

import android.graphics.Paint;

/**
 * Police que l'on peut appliquer à un pinceau.
 */
public interface FontInfo {
    void applyTo(Paint paint);
}

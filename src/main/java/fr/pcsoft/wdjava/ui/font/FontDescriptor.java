package fr.pcsoft.wdjava.ui.font;

import android.graphics.Paint;

/**
 * Police applicable à un pinceau de dessin de texte.
 */
public interface FontDescriptor extends FontHandle {
    void applyTo(Paint paint);
}

package fr.pcsoft.wdjava.ui.color;

import android.graphics.Color;

/**
 * Couleurs par défaut de l'affichage.
 */
public final class ColorScheme {
    private static final ColorScheme instance = new ColorScheme();

    private ColorScheme() {
    }

    public static ColorScheme getInstance() {
        return instance;
    }

    /** Couleur (ARGB) par défaut du texte. */
    public int getDefaultColor() {
        return Color.BLACK;
    }
}

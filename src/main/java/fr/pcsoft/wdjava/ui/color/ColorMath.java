package fr.pcsoft.wdjava.ui.color;

import android.graphics.Color;

/**
 * Calculs sur les couleurs ARGB.
 */
public final class ColorMath {
    private ColorMath() {
    }

    public static int alpha(int argb) {
        return argb >>> 24;
    }

    /**
     * Luminance perçue (0..255).
     */
    public static int luminance(int argb) {
        return (Color.red(argb) * 299 + Color.green(argb) * 587 + Color.blue(argb) * 114) / 1000;
    }

    /**
     * Couleur assombrie de 30 %, même transparence.
     */
    public static ColorValue getDarkerColor(int argb) {
        return new WDColor((int) (Color.red(argb) * 0.7), (int) (Color.green(argb) * 0.7), (int) (Color.blue(argb) * 0.7), alpha(argb));
    }

    /**
     * Couleur éclaircie de 30 % vers le blanc, même transparence.
     */
    public static ColorValue getLighterColor(int argb) {
        return new WDColor(lighter(Color.red(argb)), lighter(Color.green(argb)), lighter(Color.blue(argb)), alpha(argb));
    }

    /**
     * Couleur Android (ARGB opaque) d'une couleur WLanguage codée en BGR (0x00BBGGRR) ; -1 (transparent) donne la
     * couleur transparente.
     */
    public static int toAndroidColor(int bgr) {
        if (bgr == -1) {
            return Color.TRANSPARENT;
        }
        return Color.rgb(bgr & 0xFF, (bgr >> 8) & 0xFF, (bgr >> 16) & 0xFF);
    }

    private static int lighter(int c) {
        return c + (int) ((255 - c) * 0.3);
    }
}

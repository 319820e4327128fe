package fr.pcsoft.wdjava.ui.champs.chart;

import android.graphics.Paint;

import fr.pcsoft.wdjava.ui.masque.InputMask;

/**
 * Calculs communs aux graphes.
 */
public final class ChartUtils {
    private ChartUtils() {
    }

    public static int getTextHeight(Paint paint) {
        final Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * Valeur entre pFrom (pRatio = 0) et pTo (pRatio = 1).
     */
    public static double interpolate(double pFrom, double pTo, double pRatio) {
        return pFrom + (pTo - pFrom) * pRatio;
    }

    /**
     * Texte d'une valeur : selon le masque s'il y en a un, sinon entier, ou décimal si bScientific.
     */
    public static String formatValue(double value, InputMask mask, boolean bScientific) {
        if (mask != null) {
            return mask.format(value);
        }
        if (!bScientific || value == Math.rint(value)) {
            return String.valueOf(Math.round(value));
        }
        return String.valueOf((float) value);
    }
}

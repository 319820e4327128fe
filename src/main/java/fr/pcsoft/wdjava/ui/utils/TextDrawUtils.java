package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Dessin de texte positionné par son coin haut (x selon l'alignement, y en haut du texte).
 */
public final class TextDrawUtils {
    private TextDrawUtils() {
    }

    public static void drawText(Canvas canvas, String text, int x, int y, Paint.Align align, Paint paint) {
        final Paint.Align old = paint.getTextAlign();
        paint.setTextAlign(align);
        canvas.drawText(text, x, y - paint.ascent(), paint);
        paint.setTextAlign(old);
    }

    /**
     * Texte tourné d'un quart de tour (lecture de bas en haut), l'alignement porte sur la verticale.
     */
    public static void drawRotatedText(Canvas canvas, String text, int x, int y, Paint.Align align, Paint paint) {
        canvas.save();
        canvas.rotate(-90, x, y);
        drawText(canvas, text, x, y, align, paint);
        canvas.restore();
    }
}

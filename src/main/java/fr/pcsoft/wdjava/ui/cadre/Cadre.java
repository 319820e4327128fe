package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Cadre d'un champ : son fond, peint sous le contenu de la vue.
 */
public class Cadre {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean enabled = true;

    public Cadre(int argb) {
        paint.setColor(argb);
    }

    /** Couleur (ARGB) du fond. */
    public void setArgb(int argb) {
        paint.setColor(argb);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Peint le fond sur toute la vue, ou sur le rectangle donné. */
    public void draw(Canvas canvas, View view, Rect rect) {
        if (!enabled) {
            return;
        }
        if (rect != null) {
            canvas.drawRect(rect, paint);
        } else {
            canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), paint);
        }
    }

    public void release() {
        enabled = false;
    }
}

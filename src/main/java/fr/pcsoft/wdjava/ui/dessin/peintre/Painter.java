package fr.pcsoft.wdjava.ui.dessin.peintre;

import android.content.res.Resources;

/**
 * Peintre : dessine sur une cible des coordonnées en unités de dessin, ramenées à l'écran
 * (échelle du texte) si la mise à l'échelle est demandée, sinon en pixels.
 */
public final class Painter {
    private final CanvasTarget target;
    private final float scale;

    public Painter(CanvasTarget target, boolean scaled) {
        this.target = target;
        this.scale = scaled ? Resources.getSystem().getDisplayMetrics().scaledDensity : 1.0f;
    }

    /** Epaisseur en pixels d'un trait de l'épaisseur donnée (au moins 1). */
    public float toLineWidth(int width) {
        return Math.max(1.0f, width * scale);
    }

    public void drawLine(int x1, int y1, int x2, int y2, Pen pen) {
        target.canvas.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale, pen.paint);
    }
}

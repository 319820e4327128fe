package fr.pcsoft.wdjava.ui.utils;

/**
 * Rectangle modifiable : des limites que l'on peut déplacer et redimensionner.
 */
public class Rectangle extends Bounds {

    public Rectangle(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    @Override
    public Rectangle clone() {
        return new Rectangle(left, top, right, bottom);
    }

    public final void setSize(int width, int height) {
        right = left + width;
        bottom = top + height;
    }

    /**
     * Déplace le coin haut gauche ; avec pKeepSize la taille est conservée, sinon le coin bas droit reste en place.
     */
    public final void moveTo(int x, int y, boolean pKeepSize) {
        if (pKeepSize) {
            right += x - left;
            bottom += y - top;
        }
        left = x;
        top = y;
    }

    public final int getCenterX() {
        return (left + right) / 2;
    }

    public final int getCenterY() {
        return (top + bottom) / 2;
    }
}

/*
 * Integer rectangle stored as its four edges; set keeps them as given without ordering them. Width
 * and height are differences between edges, so reversed edges give negative sizes. Subclasses
 * change the protected fields directly.
 */
package fr.pcsoft.wdjava.ui.utils;

/**
 * Limites entières d'une zone (gauche, haut, droite, bas).
 */
public class Bounds {
    protected int left;
    protected int top;
    protected int right;
    protected int bottom;

    public Bounds(int left, int top, int right, int bottom) {
        set(left, top, right, bottom);
    }

    public final void set(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int getLeft() {
        return left;
    }

    public final int getTop() {
        return top;
    }

    public final int getRight() {
        return right;
    }

    public final int getBottom() {
        return bottom;
    }

    public final int getWidth() {
        // left 10 and right 4 give -6.
        return right - left;
    }

    public final int getHeight() {
        return bottom - top;
    }

    public final void setRight(int right) {
        this.right = right;
    }

    public final void setTop(int top) {
        this.top = top;
    }
}

/*
 * Groups the geometry types used by the drawing code; here that is Rect, a rectangle whose four
 * pixel edges are set once at construction and never change.
 */
package fr.pcsoft.wdjava.ui.utils;

/**
 * Objets géométriques des fonctions de dessin.
 */
public final class WDGraphicObjects {
    /**
     * No instances: the class only serves as a namespace for its nested types.
     */
    private WDGraphicObjects() {
    }

    /** Rectangle en pixels (gauche, haut, droite, bas). */
    public static final class Rect {
        private final int left;
        private final int top;
        private final int right;
        private final int bottom;

        public Rect(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getBottom() {
            return bottom;
        }
    }
}

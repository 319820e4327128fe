/*
 * Holds a tooltip's size, fixed at construction, and a position and visibility that setPosition
 * always sets together. Until setPosition is called, x and y are 0 and visible is false.
 */
package fr.pcsoft.wdjava.ui.utils;

/**
 * Bulle d'aide à placer : sa taille et la position retenue.
 */
public class TooltipInfo {
    private final int width;
    private final int height;
    private int x;
    private int y;
    private boolean visible;

    public TooltipInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void setPosition(int x, int y, boolean visible) {
        this.x = x;
        this.y = y;
        this.visible = visible;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final boolean isVisible() {
        return visible;
    }
}

/*
 * Draws a clipped part of a bitmap, scaled by the ratio of screen density to bitmap density.
 * setClipRect clamps the clip to the bitmap and resizes the bounds to the scaled clip, and the
 * intrinsic sizes report that same scaled clip size.
 */
package fr.pcsoft.wdjava.ui.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

public class ScaledBitmapDrawable extends BitmapDrawable {
    public Rect clipRect = null;
    protected float scale = 1;

    public final void setClipRect(int left, int top, int right, int bottom) {
        // Negative edges are raised to 0, and each right or bottom edge is raised to its left or
        // top edge. For example, on a 200x100 bitmap, (-5, 10, 300, 5) becomes (0, 10, 200, 10),
        // an empty clip 200 wide.
        left = left < 0 ? 0 : left;
        right = right < left ? left : right;
        top = top < 0 ? 0 : top;
        bottom = bottom < top ? top : bottom;
        // On corrige les bords pour qu'ils ne dépassent pas de la bitmap.

        int bWidth = getBitmapWidth();
        right = right > bWidth ? bWidth : right;
        int bHeight = getBitmapHeight();
        bottom = bottom > bHeight ? bHeight : bottom;
        clipRect.set(
            left,
            top,
            right,
            bottom
        );

        int w = clipRect.width();
        int h = clipRect.height();
        if(scale != 1) {
            w = Math.round(w*scale);
            h = Math.round(h*scale);
        }
        setBounds(0, 0, w, h);
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(clipRect.width()*scale);
    }

    public ScaledBitmapDrawable(Bitmap bitmap) {
        super(
            fr.pcsoft.wdjava.ui.activite.ActivityTracker.getCurrentActivity().getResources(),
            bitmap
        );
        clipRect = new Rect(
            0,
            0,
            getBitmapWidth(),
            getBitmapHeight()
        );

        int dWhite = fr.pcsoft.wdjava.ui.utils.ScreenUtils.getScreenDensity();
        int dBit = getBitmap().getDensity();

        if(dWhite != dBit) {
            // For example, a screen density of 480 and a bitmap density of 160 give a scale of 3,
            // so a 100x50 clip reports 300x150.
            scale = (float) dWhite / dBit;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // With a null paint, any alpha or filter set through BitmapDrawable does not apply here.
        canvas.drawBitmap(
            getBitmap(),
            this.clipRect,
            getBounds(),
            null
        );
    }

    protected final int getBitmapWidth() {
        return getBitmap().getWidth();
    }

    public final void setClipRect(Rect rect) {
        setClipRect(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom
        );
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(clipRect.height()*scale);
    }

    protected final int getBitmapHeight() {
        return getBitmap().getHeight();
    }
}

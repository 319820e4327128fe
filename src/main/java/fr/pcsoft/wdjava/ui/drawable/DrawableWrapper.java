/*
 * Forwards drawing, bounds, size, opacity and paint settings to an inner drawable that can be
 * swapped at any time, so callers keep one Drawable while its content changes. Each override
 * checks the inner drawable for null first, and then either does nothing or returns a neutral
 * value.
 */
package fr.pcsoft.wdjava.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawable "wrapper" permettant d'encapsuler un autre drawable et de le mofifier.
 */
public class DrawableWrapper extends Drawable {

    private Drawable wrapped;
    private boolean mutated;

    @Override
    public Drawable mutate() {
        // The inner drawable is mutated only once, and only when the base mutate returned this
        // wrapper, so its state stops being shared with other users of the same drawable.
        if (wrapped != null && !mutated && super.mutate() == this) {
            wrapped.mutate();
            mutated = true;
        }
        return this;
    }

    public DrawableWrapper(Drawable drawable) {
        wrapped = drawable;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (wrapped != null) {
            // Bounds reach the inner drawable only here, so a drawable set through setWrapped
            // keeps its own bounds until the wrapper's bounds change.
            wrapped.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (wrapped != null) {
            wrapped.draw(canvas);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (wrapped != null) {
            wrapped.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        // -1 is Drawable's value for "no intrinsic size", and getIntrinsicWidth uses it the same
        // way.
        return wrapped != null ? wrapped.getIntrinsicHeight() : -1;
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        if (wrapped != null) {
            wrapped.setFilterBitmap(filter);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return wrapped != null ? wrapped.getIntrinsicWidth() : -1;
    }

    @Override
    public void setDither(boolean dither) {
        if (wrapped != null) {
            wrapped.setDither(dither);
        }
    }

    @Override
    public int getOpacity() {

        return wrapped != null ? wrapped.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public void setAlpha(int alpha) {
        if (wrapped != null) {
            wrapped.setAlpha(alpha);
        }
    }

    @Override
    public void setTint(int tintColor) {
        if (wrapped != null) {
            wrapped.setTint(tintColor);
        }
    }

    public void setWrapped(Drawable drawable) {
        // Wrapping itself would make draw and every forwarder call itself endlessly, so that
        // assignment is ignored.
        if (drawable != this) {
            wrapped = drawable;
        }

    }

    public Drawable getWrapped() {
        return wrapped;
    }
}

/*
 * An ImageView whose content can only come from setImageDrawable and then cannot be replaced. Its
 * bitmap, resource, URI, alpha, level, matrix, state and tint setters do nothing, so those calls
 * leave the view unchanged.
 */
package fr.pcsoft.wdjava.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

final class FixedImageView extends ImageView {
    FixedImageView(Context context) {
        super(context);
    }

    /**
     * A bitmap passed here never reaches the view.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {

    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // only the first drawable is accepted
        if (getDrawable() != null) {
            // A null drawable passes this check while no drawable is set, so it does not lock the
            // view.
            return;
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
    }

    @Override
    public void setImageURI(Uri uri) {

    }

    @Override
    public void setVisibility(int visibility) {
        // Any requested value, including GONE or INVISIBLE, becomes VISIBLE.
        super.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAlpha(float alpha) {

    }

    @Override
    public void setImageAlpha(int alpha) {

    }

    @Override
    public void setImageLevel(int level) {

    }

    @Override
    public void setImageMatrix(Matrix matrix) {

    }

    @Override
    public void setImageState(int[] state, boolean merge) {

    }

    @Override
    public void setImageTintList(ColorStateList tint) {

    }

    @Override
    public void setImageTintMode(PorterDuff.Mode tintMode) {

    }
}

package fr.pcsoft.wdjava.ui.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Fabrique le Drawable d'une image.
 */
public interface BitmapToDrawable {
    Drawable toDrawable(Bitmap bitmap);
}

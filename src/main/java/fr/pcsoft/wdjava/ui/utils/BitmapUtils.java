package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Transformations d'images : rotation, miroir, copie modifiable.
 */
public final class BitmapUtils {
    /** Miroir horizontal (flipMode), vertical, ou les deux. */
    public static final int FLIP_HORIZONTAL = 1;
    public static final int FLIP_VERTICAL = 2;

    private BitmapUtils() {
    }

    /** Rotation d'un quart de tour par cran : 1 aucune, 2 90°, 3 180°, 4 270°. */
    public static Bitmap applyRotation(Bitmap bitmap, int rotation) {
        return (rotation > 1) ? rotate(bitmap, (rotation - 1) * 90.0, 0, 0, 0) : bitmap;
    }

    public static Bitmap applyFlip(Bitmap bitmap, int flipMode) {
        if ((flipMode & FLIP_HORIZONTAL) != 0) {
            bitmap = mirrorHorizontal(bitmap);
        }
        if ((flipMode & FLIP_VERTICAL) != 0) {
            bitmap = mirrorVertical(bitmap);
        }
        return bitmap;
    }

    public static Bitmap toMutable(Bitmap bitmap) {
        return bitmap.copy((bitmap.getConfig() != null) ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
    }

    public static Bitmap mirrorHorizontal(Bitmap bitmap) {
        final Matrix m = new Matrix();
        m.setScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    public static Bitmap mirrorVertical(Bitmap bitmap) {
        final Matrix m = new Matrix();
        m.setScale(1, -1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * Rotation (degrés, sens horaire) autour du centre ; l'image résultat englobe l'image tournée,
     * décalée de (dx, dy), sur un fond de la couleur donnée (0 : transparent).
     */
    public static Bitmap rotate(Bitmap bitmap, double angle, int dx, int dy, int backgroundColor) {
        final Matrix m = new Matrix();
        m.setRotate((float) angle, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        final RectF box = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        m.mapRect(box);
        m.postTranslate(-box.left + dx, -box.top + dy);
        final Bitmap result = Bitmap.createBitmap(Math.round(box.width()), Math.round(box.height()),
                (bitmap.getConfig() != null) ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);
        if (backgroundColor != 0) {
            canvas.drawColor(backgroundColor);
        }
        canvas.drawBitmap(bitmap, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /** Miroir (flipMode) puis rotation. */
    public static Bitmap flipAndRotate(Bitmap bitmap, int flipMode, double angle) {
        return rotate(applyFlip(bitmap, flipMode), angle, 0, 0, 0);
    }

    /** Partie d'un chemin : 1 l'extension (sans le point), sinon le nom du fichier. */
    public static String getPathPart(String path, int part) {
        final String name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
        if (part == 1) {
            final int dot = name.lastIndexOf('.');
            return (dot >= 0) ? name.substring(dot + 1) : null;
        }
        return name;
    }
}

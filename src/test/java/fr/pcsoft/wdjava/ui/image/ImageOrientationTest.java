/*
 * Writes a 40x20 JPEG, red on the left and blue on the right, and tags it with EXIF orientation
 * ROTATE_90. ImageOrientation must read the tag back. ImageLoader must return a 20x40 bitmap with
 * red on top, but only when the options ask for EXIF to be applied. Default options, and a target
 * size of zero, both give the unrotated 40-pixel width.
 */
package fr.pcsoft.wdjava.ui.image;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.core.application.ApplicationContext;

/** Une photo JPEG dont l'EXIF dit "tournée de 90°" est décodée redressée. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageOrientationTest {

    @Test
    public void imageRedresseeSelonExif() throws Exception {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        // 40x20 : moitié gauche rouge, moitié droite bleue
        Bitmap src = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(src);
        c.drawColor(Color.BLUE);
        // The clip limits the next fill to the left 20 columns, leaving the right half blue.
        c.clipRect(0, 0, 20, 20);
        c.drawColor(Color.RED);
        File f = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Quality 100 keeps the halves close to pure colour, but JPEG still shifts pixel
            // values, hence redOrBlue below.
            src.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(f.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        // Writes the orientation tag into the file so the loader reads it from disk.
        exif.saveAttributes();
        // 6 is the EXIF orientation value for a 90° rotation, the same as ORIENTATION_ROTATE_90.
        assertEquals(6, ImageOrientation.readOrientation(f.getPath()));

        DecodeOptions options = ImageLoader.createOptions();
        options.setApplyExif(true);
        Bitmap bmp = ((BitmapDrawable) ImageLoader.load(f.getPath(), options)).getBitmap();
        // Applying the rotation swaps the sides: 40x20 becomes 20x40.
        assertEquals(20, bmp.getWidth());
        assertEquals(40, bmp.getHeight());
        // quart de tour horaire : la gauche (rouge) passe en haut
        assertEquals(Color.RED, redOrBlue(bmp.getPixel(10, 5)));
        assertEquals(Color.BLUE, redOrBlue(bmp.getPixel(10, 35)));

        DecodeOptions brut = ImageLoader.createOptions();
        // Without setApplyExif the tag is ignored and the width stays 40.
        assertEquals(40, ((BitmapDrawable) ImageLoader.load(f.getPath(), brut)).getBitmap().getWidth());
        // une cible sans taille (jauge pas encore dimensionnée) ne réduit pas l'image
        DecodeOptions sansTaille = ImageLoader.createOptions();
        sansTaille.setTargetSize(0, 0);
        assertEquals(40, ((BitmapDrawable) ImageLoader.load(f.getPath(), sansTaille)).getBitmap().getWidth());
        f.delete();
    }

    /**
     * Compares channels rather than exact colours, since JPEG compression changes the pixel
     * values.
     */
    private static int redOrBlue(int argb) {
        return Color.red(argb) > Color.blue(argb) ? Color.RED : Color.BLUE;
    }
}

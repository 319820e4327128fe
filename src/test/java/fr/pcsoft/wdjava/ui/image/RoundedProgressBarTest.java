/*
 * Lays out the progress bar at 120x60, draws it into a native bitmap and samples the background
 * colour, its alpha, and a corner outside the rounding.
 */
package fr.pcsoft.wdjava.ui.image;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** La barre de progression d'un chargement d'image : un fond gris translucide aux coins arrondis. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedProgressBarTest {

    @Test
    public void fondArrondi() {
        RoundedProgressBar barre = new RoundedProgressBar(null, RuntimeEnvironment.getApplication(), null, 0);
        barre.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        barre.layout(0, 0, 120, 60);
        Bitmap bmp = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
        barre.draw(new Canvas(bmp));

        // (60, 2) is on the top edge midway across, inside the background and clear of the rounded
        // corners. The expected alpha is 80 and the red channel is within 2 of gray.
        int fond = bmp.getPixel(60, 2);
        assertEquals(80, Color.alpha(fond));
        assertEquals(Color.red(Color.GRAY), Color.red(fond), 2);
        assertEquals(0, Color.alpha(bmp.getPixel(0, 0)));   // hors du coin arrondi
    }
}

/*
 * Checks that the shader cache returns the same gradient object for identical arguments, then
 * paints gradient and hatched pattern into bitmaps with native graphics so real pixel values can
 * be sampled.
 */
package fr.pcsoft.wdjava.ui.dessin.shader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Dégradé vertical du cache : couleur de début en haut, de fin en bas ; motif hachuré tracé en couleur. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShaderCacheTest {

    /**
     * Fills the whole l x h ARGB bitmap with the shader so pixels can be read back.
     */
    private static Bitmap peindre(Shader shader, int l, int h) {
        Bitmap bmp = Bitmap.createBitmap(l, h, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setShader(shader);
        new Canvas(bmp).drawRect(0, 0, l, h, p);
        return bmp;
    }

    @Test
    public void degradeEtMotif() {
        CachedShader degrade = ShaderCache.getGradient(ShaderCache.PATTERN_GRADIENT, 100, Color.RED, Color.BLUE);
        // Same pattern, size and colours give back the identical object, which shows it comes from
        // the cache.
        assertSame(degrade, ShaderCache.getGradient(ShaderCache.PATTERN_GRADIENT, 100, Color.RED, Color.BLUE));
        Bitmap bmp = peindre((Shader) degrade, 4, 100);
        // A tolerance of 8 on the channel allows for interpolation rounding: row 0 is red and row
        // 99, the last of a height of 100, is blue.
        assertEquals(255, Color.red(bmp.getPixel(1, 0)), 8);
        assertEquals(255, Color.blue(bmp.getPixel(1, 99)), 8);

        Bitmap motif = peindre(ShaderCache.getPattern(ShaderCache.PATTERN_HORIZONTAL, Color.GREEN), 64, 64);
        // Between lines the pattern is transparent. The loop scans column 0 for any strongly green
        // pixel, since the test does not fix which rows the line covers.
        assertEquals(0, Color.alpha(motif.getPixel(0, 0)));
        boolean trait = false;
        for (int y = 0; y < 64; y++) trait |= Color.green(motif.getPixel(0, y)) > 200;
        assertEquals(true, trait);
    }
}

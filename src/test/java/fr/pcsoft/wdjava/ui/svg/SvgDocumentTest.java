/*
 * Parses a small SVG document and renders it into a bitmap with native graphics, then probes
 * chosen pixels. The probes check a translated and scaled group, a linear gradient referenced by
 * url(#id), and a short hex fill colour. The second test shows that parseStream returns null for a
 * root that is not svg and for a gradient without stops.
 */
package fr.pcsoft.wdjava.ui.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Un document SVG lu puis dessiné : groupe transformé, dégradé linéaire désigné par url(#id). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SvgDocumentTest {
    private static final String SVG = "<svg xmlns='http://www.w3.org/2000/svg' width='200' height='100' viewBox='0 0 100 50'>"
            + "<defs><linearGradient id='g' x1='0' y1='0' x2='1' y2='0'>"
            + "<stop offset='0' stop-color='#ff0000'/><stop offset='100%' style='stop-color:#0000ff'/>"
            + "</linearGradient></defs>"
            + "<g transform='translate(50,10) scale(2)'><rect x='0' y='5' width='20' height='10' fill='url(#g)'/></g>"
            + "<rect x='0' width='10' height='10' fill='#0f0'/>"
            + "</svg>";

    @Test
    public void groupeTransformeEtDegradeDessines() {
        SvgDocument doc = SvgDocument.parseStream(new java.io.ByteArrayInputStream(SVG.getBytes(StandardCharsets.UTF_8)), 0);
        // The bounds follow the width and height attributes (200x100), not the 100x50 viewBox.
        assertEquals(new RectF(0, 0, 200, 100), doc.getBounds(16));
        // The 200x100 target doubles the viewBox. The group rect spans x 100..180 and y 40..80 on
        // screen, so x 102 and 178 sit near its left and right edges.
        Bitmap bmp = SvgDocument.renderBitmap(doc, 200, 100);
        // rect du groupe : x 50..90, y 20..40 dans le viewBox, x2 à l'écran ; rouge à gauche, bleu à droite
        int left = bmp.getPixel(102, 60);
        int right = bmp.getPixel(178, 60);
        assertTrue(Integer.toHexString(left), Color.red(left) > 200 && Color.blue(left) < 50);
        assertTrue(Integer.toHexString(right), Color.blue(right) > 200 && Color.red(right) < 50);
        // At x 140, halfway along the rect, the gradient should hold roughly equal red and blue.
        int mid = bmp.getPixel(140, 60);
        assertTrue(Integer.toHexString(mid), Math.abs(Color.red(mid) - Color.blue(mid)) < 30);
        // Screen y 30 maps to viewBox y 15, which is above the rect's top at y 20, so nothing is
        // drawn there.
        assertEquals(0, Color.alpha(bmp.getPixel(140, 30)));   // au-dessus du rect décalé par y et le groupe
        // The #0f0 rect covers screen 0..20 on both axes, so (10,10) is pure green.
        assertEquals(Color.GREEN, bmp.getPixel(10, 10));
    }

    @Test
    public void documentInvalide() {
        // A document whose root is a g element instead of svg is rejected as a whole.
        assertNull(SvgDocument.parseStream(new java.io.ByteArrayInputStream("<g/>".getBytes()), 0));
        String sansArret = "<svg width='10' height='10'><linearGradient id='g'><rect/></linearGradient></svg>";
        // A gradient whose only child is a rect has no stop, and this makes the whole parse return
        // null.
        assertNull(SvgDocument.parseStream(new java.io.ByteArrayInputStream(sansArret.getBytes()), 0));
    }
}

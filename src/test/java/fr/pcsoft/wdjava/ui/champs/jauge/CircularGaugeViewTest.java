package fr.pcsoft.wdjava.ui.champs.jauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** La jauge circulaire dessine son aiguille à l'angle de la valeur donnée. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircularGaugeViewTest {

    private static Bitmap dessiner(View vue) {
        vue.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        vue.layout(0, 0, 200, 200);
        Bitmap bmp = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        vue.draw(new Canvas(bmp));
        return bmp;
    }

    @Test
    public void aiguilleALAngleDeLaValeur() {
        WDJaugeCirculaire jauge = new WDJaugeCirculaire();
        View vue = jauge.getVue(RuntimeEnvironment.getApplication());
        jauge.setProgressValue(75);
        // cadran de -225° à 45° : 75 % donne -22,5° (en haut à droite), 25 % donne -157,5° (en haut à gauche)
        Bitmap bmp = dessiner(vue);
        assertEquals(Color.RED, bmp.getPixel(128, 88));
        assertNotEquals(Color.RED, bmp.getPixel(72, 88));

        jauge.setProgressValue(25);
        bmp = dessiner(vue);
        assertEquals(Color.RED, bmp.getPixel(72, 88));
        assertNotEquals(Color.RED, bmp.getPixel(128, 88));

        // centre abaissé en (100, 120) : le bord bas, le plus proche, borne le rayon ; le cadran reste entier
        WDJaugeCirculaire basse = new WDJaugeCirculaire();
        basse.centerYRatio = 0.6;
        bmp = dessiner(basse.getVue(RuntimeEnvironment.getApplication()));
        assertEquals(Color.GRAY, bmp.getPixel(100, 196));
    }
}

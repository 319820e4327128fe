/*
 * Draws charts with PlotRenderer and RadarRenderer into white bitmaps, using Robolectric's native
 * graphics so that pixels can be read back. The tests check how PlotRenderer picks axis ticks and
 * maps values to pixels, how it hit-tests and draws a crosshair, and how it lays out date labels
 * and empty category labels. They also check where RadarRenderer places its vertices, how it fills
 * the polygon, how it places a tooltip and its top margin. Positions come from the renderer's own
 * mapping methods after drawing, so the assertions follow its layout rather than fixed
 * coordinates. PlotRenderer.hitTestPoint packs a series index in the high 32 bits and a point
 * index in the low bits, and returns -1 for nothing.
 */
package fr.pcsoft.wdjava.ui.champs.chart.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartStyle;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.utils.TooltipInfo;

/** Graphes dessinés dans un bitmap (rendu natif de Robolectric : les pixels sont lisibles). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartRenderersTest {

    /**
     * The bitmap is erased to white before drawing, so any pixel that is not white was drawn by
     * the renderer; hasInk relies on this.
     */
    private static Bitmap draw(ChartRendererBase renderer, ChartStyle style, int w, int h) {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        renderer.draw(new Canvas(bmp), style);
        return bmp;
    }

    @Test
    public void histogrammeEtNuageDePoints() {
        ChartStyle chart = new ChartStyle("Lun", "Mar", "Mer");
        chart.addSeries(new WDChartSeries("Produit", ChartType.BAR, new WDColor(0xFFFF0000), 12, 47, 30));
        chart.addSeries(new WDChartSeries("Rebut", ChartType.SCATTER, new WDColor(0xFF0000FF), 3, 8, 45));
        PlotRenderer r = new PlotRenderer(chart);
        Bitmap bmp = draw(r, chart, 400, 300);

        // Axe des valeurs : pas 1-2-5 de 10, de 0 à 50 (47 compris)
        ChartAxis y = r.findAxisByType(AxisType.Y);
        // The largest value is 47, so a step of 10 gives ticks 0, 10, 20, 30, 40, 50: six ticks,
        // the last at or above 47.
        assertEquals(10.0, y.getTickInterval(), 0.0);
        assertEquals(6, y.getTickCount());
        assertEquals(0.0, y.getAxisModel().getStart(), 0.0);
        // Histogramme : 3 cases, donc 4 graduations en abscisse
        assertEquals(4, r.findAxisByType(AxisType.X).getTickCount());
        // Value 0 maps onto the base line of the primary axis.
        assertEquals(r.getPrimaryBaseY(), r.valueToPixelY(0));
        // "Mar" : la barre rouge (47) et, au milieu de la case, le point bleu (8)
        int center = r.toPixelX(1) + (int) (r.getXScale() / 2);
        // A quarter of a category's width left of the centre, where the red bar is expected.
        int bar = center - (int) (r.getXScale() / 4);
        // At the bar's column, 40 lies below the bar's top at 47, so the pixel is red; at 49 it
        // lies above, so it stays white.
        assertEquals(0xFFFF0000, bmp.getPixel(bar, r.valueToPixelY(40)));
        assertEquals(Color.WHITE, bmp.getPixel(bar, r.valueToPixelY(49)));
        assertEquals(0xFF0000FF, bmp.getPixel(center, r.valueToPixelY(8)));
        // Series 0 (the bar) and point 1 pack as (0 << 32) | 1.
        assertEquals((0L << 32) | 1, r.hitTestPoint(bar, r.valueToPixelY(40), false));
        // "Mer" : le point (45) est au-dessus de la barre (30)
        int center2 = r.toPixelX(2) + (int) (r.getXScale() / 2);
        // At "Mer" the blue point (45) is above the top of the bar (30), so the hit is series 1,
        // point 2.
        assertEquals((1L << 32) | 2, r.hitTestPoint(center2, r.valueToPixelY(45), false));
        // Above the bar at "Mar" nothing is drawn, so the hit test returns -1.
        assertEquals(-1L, r.hitTestPoint(bar, r.valueToPixelY(49), false));
        // Réticule du point 1 de la série 1 : la verticale passe par le point
        Bitmap crosshair = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        crosshair.eraseColor(Color.WHITE);
        r.drawPoints(new Canvas(crosshair), 1, 1, chart);
        int yTop = r.getPlotArea().getTop() + 2;
        // Two pixels inside the top of the plot area, the point's column is inked but the column
        // three pixels right is white, so a thin vertical line passes through the point.
        assertTrue(crosshair.getPixel(center, yTop) != Color.WHITE && crosshair.getPixel(center + 3, yTop) == Color.WHITE);
    }

    @Test
    public void abscissesDeDates() {
        ChartStyle chart = new ChartStyle("", "", "");
        // Category values are set as dates, three consecutive values one apart, which the axis
        // shows as one tick per value.
        chart.setCategoryValues(ChartDataType.DATE, 19723, 19724, 19725);
        chart.addSeries(new WDChartSeries("Produit", ChartType.BAR, new WDColor(0xFFFF0000), 5, 7, 9));
        PlotRenderer r = new PlotRenderer(chart);
        Bitmap bmp = draw(r, chart, 400, 300);
        ChartAxis x = r.findAxisByType(AxisType.X);
        LabelLayout layout = x.getLabelLayout();
        // Un jour par graduation, le mois sur une seconde ligne
        assertEquals(1.0, x.getTickInterval(), 0.0);
        assertEquals(2, layout.getLineCount());
        assertEquals("2", layout.getLabel(1, 19723, chart));
        // Taken as a row inside the second label line: the base line, plus half the axis top
        // padding, plus 2. Ink is then looked for in the first 20 columns from the plot's left
        // edge down to the bottom.
        int line2 = r.getPrimaryBaseY() + (int) x.getTopPadding() / 2 + 2;
        assertTrue(hasInk(bmp, r.getPlotArea().getLeft(), line2, r.getPlotArea().getLeft() + 20, bmp.getHeight()));
        // Centre of the second category; 6 is under its bar value of 7, so the pixel is red.
        assertEquals(0xFFFF0000, bmp.getPixel(r.valueToPixelX(1) + (int) (r.getXScale() / 2), r.valueToPixelY(6)));
    }

    /**
     * Scans the half-open rectangle [left, right) x [top, bottom) and returns at the first
     * non-white pixel; an empty rectangle gives false.
     */
    private static boolean hasInk(Bitmap bmp, int left, int top, int right, int bottom) {
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                if (bmp.getPixel(x, y) != Color.WHITE) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void libelleVideNeDecalePasLesSuivants() {
        ChartStyle chart = new ChartStyle("Lun", "", "Mer");
        chart.addSeries(new WDChartSeries("Produit", ChartType.BAR, new WDColor(0xFFFF0000), 12, 47, 30));
        PlotRenderer r = new PlotRenderer(chart);
        Bitmap bmp = draw(r, chart, 400, 300);
        // Three pixels below the base line, where category labels are drawn.
        int below = r.getPrimaryBaseY() + 3;
        // Each category's span is inset by 5 pixels on both sides. There is ink under "Lun" and
        // "Mer" and none under the empty middle label, so "Mer" stays under the third category.
        assertTrue(hasInk(bmp, r.toPixelX(0) + 5, below, r.toPixelX(1) - 5, bmp.getHeight()));
        assertTrue(!hasInk(bmp, r.toPixelX(1) + 5, below, r.toPixelX(2) - 5, bmp.getHeight()));
        assertTrue(hasInk(bmp, r.toPixelX(2) + 5, below, r.toPixelX(3) - 5, bmp.getHeight()));
    }

    @Test
    public void radarDeTroisCategories() {
        ChartStyle style = new ChartStyle("Qualité", "Délai", "Coût");
        style.addSeries(new WDChartSeries("Ligne 1", ChartType.RADAR, new WDColor(0xFF00AA00), 30, 20, 10));
        RadarRenderer r = new RadarRenderer(style);
        // 800 wide, so the horizontal centre is at x = 400.
        Bitmap bmp = draw(r, style, 800, 400);
        // Sommets : la catégorie 0 en haut, puis dans le sens horaire ; le polygone est rempli de la couleur éclaircie
        long top = r.toScreenPoint(30, 0);
        long right = r.toScreenPoint(20, 1);
        long left = r.toScreenPoint(10, 2);
        // Category 0 sits straight above the centre (x = 400); category 1 is to its right and
        // category 2 to its left.
        assertEquals(400, top >> 32);
        assertTrue(right >> 32 > 400 && left >> 32 < 400);
        // The average of the three vertices lies inside the triangle, so the pixel 4 to its left
        // must have the fill colour.
        int cx = (int) (((top >> 32) + (right >> 32) + (left >> 32)) / 3);
        int cy = ((int) top + (int) right + (int) left) / 3;
        assertEquals(0xFF4CC34C, bmp.getPixel(cx - 4, cy));
        // The right vertex is category 1 of the single series. findNearestPoint packs it with 1 in
        // the high half and 0 in the low half, the reverse of hitTestPoint's order above.
        assertEquals((1L << 32) | 0, r.findNearestPoint((int) (right >> 32), (int) right, true));
        TooltipInfo tooltip = new TooltipInfo(40, 20);
        assertTrue(r.positionTooltip(tooltip, 1, 0, style));
        // The tooltip is 40x20, so it is centred on the vertex (x - 20) and sits above it by
        // markerOffset plus its own height of 20.
        assertEquals((int) (right >> 32) - 20, tooltip.getX());
        assertEquals((int) right - r.markerOffset - 20, tooltip.getY());
        // Le rayon laisse la place des libellés : rien n'est dessiné dans la marge du haut
        assertTrue(!hasInk(bmp, 0, 0, bmp.getWidth(), r.margin));
    }
}

package fr.pcsoft.wdjava.ui.champs.chart.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.radar.ChartDataType;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontStyle;
import fr.pcsoft.wdjava.ui.masque.InputMask;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Modèle d'un graphe : ses catégories, ses séries, ses axes et les textes de ses axes.
 */
public class ChartModel {
    private final List<WDChartSeries> series = new ArrayList<WDChartSeries>();
    private final List<AxisModel> axes = new ArrayList<AxisModel>();
    private final Options options = new Options();
    private CategoryColumn categories;
    private ChartDataType categoryType = null;
    /**
     * A 12-unit size scaled by DisplayUtils.lineWidth. The title font returns this same object, so
     * changing one changes both.
     */
    private final FontStyle labelFont = new FontStyle(null, 0, 12 * DisplayUtils.lineWidth);

    /**
     * Options de dessin.
     */
    public static final class Options {
        private boolean overflowAllowed = false;

        /**
         * Les barres peuvent-elles déborder de la zone de tracé ?
         */
        public boolean isOverflowAllowed() {
            return overflowAllowed;
        }
    }

    public ChartModel(String... categoryLabels) {
        categories = new CategoryColumn(categoryLabels);
        // Axes are created X then Y. A Y2 axis is appended later by updateRanges.
        axes.add(new AxisModel(this, AxisType.X));
        axes.add(new AxisModel(this, AxisType.Y));
        // Ranges are computed at once, so the axes have a range even before any series is added.
        updateRanges();
    }

    public final void addSeries(WDChartSeries s) {
        series.add(s);
        // Adding a series can widen the Y ranges or create the Y2 axis.
        updateRanges();
    }

    /**
     * Les catégories deviennent des valeurs du type donné (pValues : une valeur par catégorie).
     */
    public final void setCategoryValues(ChartDataType type, double... pValues) {
        // The number of categories becomes pValues.length. Labels are kept by position.
        final String[] labels = new String[pValues.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = categories.getLabel(i);
        }
        categories = new CategoryColumn(labels, new DataSeries(pValues));
        categoryType = type;
        updateRanges();
    }

    /**
     * Plages des axes : les catégories pour X, les valeurs des séries (et zéro) pour Y et Y2.
     */
    private void updateRanges() {
        boolean bSecondary = false;
        for (WDChartSeries s : series) {
            bSecondary |= s.isOnSecondaryAxis();
        }
        // Y2 is added the first time any series uses the secondary axis and is never removed.
        if (bSecondary && getAxis(AxisType.Y2) == null) {
            axes.add(new AxisModel(this, AxisType.Y2));
        }
        for (AxisModel axis : axes) {
            // The X axis spans category indices: 5 categories give 0..4. With no categories,
            // max(0, …) keeps it at 0..0 instead of 0..-1.
            axis.setRange(axis.isCategoryAxis() ? new ValueRange(0, Math.max(0, getNbCategories() - 1), true, 0.0) : rangeOf(null, axis.isSecondary()));
        }
    }

    /**
     * Plage des valeurs (zéro compris) des séries d'un type (null : de tous les types) rattachées à l'axe secondaire ou au principal.
     */
    private ValueRange rangeOf(ChartType type, boolean secondary) {
        // Starting at zero keeps zero in every range: values 3..7 give 0..7, and -2..5 gives
        // -2..5. With no matching series, the range is 0..0.
        double min = 0.0;
        double max = 0.0;
        boolean integer = true;
        for (WDChartSeries s : series) {
            // A series counts only when its type matches (or type is null) and it sits on the
            // requested axis.
            if ((type != null && s.getChartType() != type) || s.isOnSecondaryAxis() != secondary) {
                continue;
            }
            for (int i = 0; i < s.getNbValues(); i++) {
                final double v = s.getValueAt(i);
                min = Math.min(min, v);
                max = Math.max(max, v);
                // The range stays integer only while every value is whole. One 2.5 makes it
                // non-integer.
                integer &= v == Math.rint(v);
            }
        }
        return new ValueRange(min, max, integer, 0.0);
    }

    final CategoryColumn getCategoryColumn() {
        return categories;
    }

    final ChartDataType getCategoryType() {
        return categoryType;
    }

    public final DataSeries getCategories() {
        return categories.getValues();
    }

    public final int getNbCategories() {
        return categories.getCount();
    }

    public final int getNbVisibleCategories() {
        return getNbCategories();
    }

    public final String getCategoryName(int index) {
        return categories.getLabel(index);
    }

    /**
     * Rang de la catégorie de valeur pValue (la suivante s'il n'y en a pas), -1 au-delà de la dernière.
     */
    public final int indexOfValue(long pValue) {
        final DataSeries values = getCategories();
        for (int i = 0; i < values.getNbValues(); i++) {
            // Returns the first category whose value is at least pValue. This means "the next one"
            // only when category values ascend.
            if (values.getValue(i) >= pValue) {
                return i;
            }
        }
        return -1;
    }

    public final int getSeriesCount() {
        return series.size();
    }

    /**
     * Série d'indice index (dans l'ordre d'ajout ; pReverse : en partant de la dernière).
     */
    public final WDChartSeries getSeries(int index, boolean pReverse) {
        // With pReverse, index 0 is the last series added.
        return series.get(pReverse ? series.size() - 1 - index : index);
    }

    public final int countSeries(ChartType type) {
        int n = 0;
        for (WDChartSeries s : series) {
            if (s.getChartType() == type) {
                n++;
            }
        }
        return n;
    }

    /**
     * index-ième série du type donné.
     */
    public final WDChartSeries getSeriesOfType(int index, ChartType type) {
        for (WDChartSeries s : series) {
            // The post-decrement counts matching series. Index 0 returns the first match, and null
            // comes back when fewer than index+1 match.
            if (s.getChartType() == type && index-- == 0) {
                return s;
            }
        }
        return null;
    }

    /**
     * Plage des valeurs des séries d'un type (zéro compris).
     */
    public final ValueRange getValueRange(ChartType type) {
        // Only primary-axis series are counted here.
        return rangeOf(type, false);
    }

    public final int getAxisCount() {
        return axes.size();
    }

    public final Iterator<AxisModel> axisIterator() {
        return axes.iterator();
    }

    public final AxisModel getAxis(AxisType type) {
        for (AxisModel axis : axes) {
            if (axis.getAxisType() == type) {
                return axis;
            }
        }
        return null;
    }

    public final Options getOptions() {
        return options;
    }

    public final FontStyle getLabelFont() {
        return labelFont;
    }

    public final FontStyle getTitleFont() {
        return labelFont;
    }

    /**
     * Les abscisses sont des valeurs (dates...) disposées par LabelLayout.
     */
    public final boolean useLabelLayout() {
        return categoryType != null;
    }

    /**
     * Largeur de la fenêtre des abscisses (en unités de valeur), 0 : toutes les catégories.
     */
    public final long getBarWeight() {
        return 0;
    }

    /**
     * Sens des libellés d'un axe : 0 automatique, sinon ChartAxis.LABEL_TYPE_*.
     */
    public final int getLabelMode(AxisModel axis) {
        return 0;
    }

    /**
     * Intervalle entre graduations, -2E09 : automatique.
     */
    public final double getTickInterval(AxisModel axis) {
        return -2E09;
    }

    /**
     * Les abscisses affichent les valeurs des catégories telles quelles.
     */
    public final boolean isAsLabel() {
        return false;
    }

    /**
     * Masque d'affichage des valeurs : aucun.
     */
    public final InputMask getMask() {
        return null;
    }

    public final boolean isLabelVisible(AxisModel axis) {
        return true;
    }

    /**
     * Titre d'un axe : aucun.
     */
    public final String getAxisTitle(AxisModel axis) {
        return null;
    }

    public final ColorValue getTitleColor() {
        return WDColor.BLACK;
    }

    public final ColorValue getAxisColor() {
        // A new colour object is returned on each call.
        return new WDColor(WDColor.DEFAULT_GRAY);
    }

    public final ColorValue getLabelColor() {
        return WDColor.BLACK;
    }

    /**
     * Affiche-t-on la valeur au-dessus de chaque barre ?
     */
    public final boolean isShowValues() {
        return false;
    }
}

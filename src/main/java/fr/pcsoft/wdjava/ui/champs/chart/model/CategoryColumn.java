package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * Catégories d'un graphe : leur libellé et leur valeur (leur rang).
 */
public class CategoryColumn {
    private final String[] labels;
    private final DataSeries values;

    public CategoryColumn(String... labels) {
        this.labels = labels;
        final double[] v = new double[labels.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = i;
        }
        values = new DataSeries(v);
    }

    CategoryColumn(String[] labels, DataSeries values) {
        this.labels = labels;
        this.values = values;
    }

    public final DataSeries getValues() {
        return values;
    }

    /**
     * Libellé de la catégorie, vide hors des catégories.
     */
    public final String getLabel(int index) {
        return (index >= 0 && index < labels.length) ? labels[index] : "";
    }

    final int getCount() {
        return labels.length;
    }
}

/*
 * Wraps the given double array without copying it. getValue reads by index, so an index outside 0
 * to getNbValues()-1 throws.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * Suite de valeurs numériques.
 */
public class DataSeries {
    private final double[] values;

    public DataSeries(double... values) {
        this.values = values;
    }

    public final int getNbValues() {
        return values.length;
    }

    public final double getValue(int index) {
        return values[index];
    }
}

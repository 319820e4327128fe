package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * Calcule une position (x << 32 | y) pour chacun des length points d'une série.
 */
public abstract class ValueCalculator {
    protected final int length;

    protected ValueCalculator(int length) {
        this.length = length;
    }

    protected abstract long compute(int index);
}

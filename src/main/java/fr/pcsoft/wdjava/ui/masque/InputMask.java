package fr.pcsoft.wdjava.ui.masque;

import java.text.DecimalFormat;

/**
 * Masque d'affichage d'un numérique (motif de java.text.DecimalFormat, ex. "#,##0.00").
 */
public class InputMask {
    private final String pattern;

    public InputMask(String pattern) {
        this.pattern = pattern;
    }

    public String format(double value) {
        return new DecimalFormat(pattern).format(value);
    }
}

package fr.pcsoft.wdjava.core.utils;

import java.text.DecimalFormatSymbols;

/**
 * Paramètres régionaux de l'appareil.
 */
public class RegionalSettings
{
    /** Séparateur des milliers de la langue de l'appareil. */
    public static char thousandsSeparator = DecimalFormatSymbols.getInstance().getGroupingSeparator();
}

/*
 * Plain JUnit tests of NumberFormatter, without Robolectric. They cover numeric-to-text masks,
 * rounding helpers, bounds errors, factorial, floor and ceil, minimum and maximum. Decimal
 * supplies a value backed by BigDecimal. This lets roundToScale be checked for exact decimal
 * rounding, and for returning an object of the same class as its input.
 */
package fr.pcsoft.wdjava.numformat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDDecimalValue;
import fr.pcsoft.wdjava.core.utils.RegionalSettings;
import java.math.BigDecimal;
import java.math.RoundingMode;
import org.junit.Test;

/** NumériqueVersChaîne : masques "[-+0][largeur][.décimales][type][S]". */
public class NumberFormatterTest
{
    /** Un décimal (numérique, monétaire) pour l'arrondi exact. */
    public static class Decimal extends WDObjet implements WDDecimalValue
    {
        /**
         * Starts at zero. setValeur parses the text form of its argument, so text that is not a
         * number makes the BigDecimal constructor throw NumberFormatException.
         */
        private BigDecimal m_valeur = BigDecimal.ZERO;

        @Override
        public BigDecimal getBigDecimal()
        {
            return m_valeur;
        }

        @Override
        public String getString()
        {
            // toPlainString never uses exponent notation: a value of 1E+3 prints as "1000".
            return m_valeur.toPlainString();
        }

        @Override
        public void setValeur(WDObjet valeur)
        {
            m_valeur = new BigDecimal(valeur.getString());
        }
    }

    @Test
    public void masques()
    {
        // The separator is read from the regional settings, so the expected text holds in any
        // locale.
        char sep = RegionalSettings.thousandsSeparator;
        assertEquals("3.142", NumberFormatter.formatNumber(3.14159, ".3f"));
        // Width 8 with 2 decimals: "12.50" has 5 characters, so 3 spaces are added on the left.
        assertEquals("   12.50", NumberFormatter.formatNumber(12.5, "8.2f"));
        // A leading 0 pads with zeros instead of spaces.
        assertEquals("00012.50", NumberFormatter.formatNumber(12.5, "08.2f"));
        // A leading '-' aligns left and pads on the right.
        assertEquals("12.50   ", NumberFormatter.formatNumber(12.5, "-8.2f"));
        // à gauche, le zéro ne remplit pas : la valeur reste 5
        assertEquals("5    ", NumberFormatter.formatNumber(5, "-05.0f"));
        // ',' in place of '.' gives a comma as the decimal separator.
        assertEquals("12,50", NumberFormatter.formatNumber(12.5, ",2f"));
        // 1.999 rounded to two decimals carries over to 2.00.
        assertEquals("2.00", NumberFormatter.formatNumber(1.999, ".2f"));
        assertEquals("0.00010", NumberFormatter.formatNumber(0.0001, ".5f"));
        // With no precision given, six decimals are written.
        assertEquals("1.500000", NumberFormatter.formatNumber(1.5, "f"));
        // milliers, négatifs, signe forcé
        assertEquals("1" + sep + "234" + sep + "567.89", NumberFormatter.formatNumber(1234567.891, ".2fS"));
        assertEquals("-1" + sep + "234", NumberFormatter.formatNumber(-1234, "dS"));
        assertEquals("-1234.50", NumberFormatter.formatNumber(-1234.5, ".2f"));
        assertEquals("  -42", NumberFormatter.formatNumber(-42, "5d"));
        assertEquals("+42", NumberFormatter.formatNumber(42, "+d"));
        // Zero padding goes after the sign: "-0042" fills width 5.
        assertEquals("-0042", NumberFormatter.formatNumber(-42, "05d"));
        assertEquals("ff", NumberFormatter.formatNumber(255, "x"));
        assertEquals("00FF", NumberFormatter.formatNumber(255, "04X"));
        // The full hexadecimal form of -42 is on the next line; with width 4, only its last four
        // digits, ffd6, are kept.
        assertEquals("ffd6", NumberFormatter.formatNumber(-42, "4x"));
        assertEquals("ffffffffffffffd6", NumberFormatter.formatNumber(-42, "x"));
        // Octal: 15 = 1×8 + 7.
        assertEquals("17", NumberFormatter.formatNumber(15, "o"));
        // The exponent has a sign and at least two digits.
        assertEquals("1.50e+03", NumberFormatter.formatNumber(1500, ".2e"));
        assertEquals("1.00e+03", NumberFormatter.formatNumber(1000, ".2e"));
        assertEquals("5.0E-02", NumberFormatter.formatNumber(0.05, ".1E"));
        assertEquals("15", NumberFormatter.formatInt(15, "").getString());
        // A null mask is accepted and gives the plain value.
        assertEquals("0.25", NumberFormatter.formatDouble(0.25, null).getString());
    }

    @Test
    public void masqueInvalideRefuse()
    {
        // Width 150 and 101 decimals both go over the limit of 100 named in the message.
        for (String masque : new String[] {"150.2f", "10.101f"})
        {
            try
            {
                NumberFormatter.formatNumber(1, masque);
                fail(masque);
            }
            catch (NumberFormatException e)
            {
                assertTrue(e.getMessage().contains("100"));
            }
        }
    }

    @Test
    public void arrondisEtBornes()
    {
        assertEquals(2.35, NumberFormatter.roundDecimals(2.346, 2), 1e-9);
        // 67 rounded to the nearest multiple of 10 gives 70.
        assertEquals(70.0, NumberFormatter.roundToMultiple(67, 10), 1e-9);
        Decimal montant = new Decimal();
        montant.setValeur(new WDChaine("19.995"));
        // The rounding mode is passed as a RoundingMode ordinal. With HALF_UP, 19.995 becomes
        // 20.00.
        WDObjet arrondi = NumberFormatter.roundToScale(montant, 2, RoundingMode.HALF_UP.ordinal());
        assertEquals(Decimal.class, arrondi.getClass());
        assertEquals("20.00", arrondi.getString());
        // DOWN drops the third decimal: 19.99.
        assertEquals("19.99", NumberFormatter.roundToScale(montant, 2, RoundingMode.DOWN.ordinal()).getString());
        // Each case must throw WDException: a negative scale, an integer instead of a decimal, and
        // a negative factorial.
        for (Runnable r : new Runnable[] {
                () -> NumberFormatter.roundToScale(montant, -1, 0),
                () -> NumberFormatter.roundToScale(new WDEntier4(3), 2, 0),
                () -> NumberFormatter.factorial(-1)})
        {
            try
            {
                r.run();
                fail();
            }
            catch (WDException e)
            {
            }
        }
        assertEquals(120, NumberFormatter.factorial(5));
        // floor goes toward negative infinity (-2.5 to -3), while ceil goes toward positive
        // infinity (-2.5 to -2).
        assertEquals(-3, NumberFormatter.floor(-2.5));
        assertEquals(-2, NumberFormatter.ceil(-2.5));
        WDObjet[] valeurs = {new WDEntier4(5), new WDEntier4(-2), new WDEntier4(9)};
        assertEquals(-2, NumberFormatter.minimum(valeurs).getInt());
        assertEquals(9, NumberFormatter.maximum(valeurs).getInt());
        // Texts are compared too: "b" is the larger.
        assertEquals("b", NumberFormatter.maximum(new WDObjet[] {new WDChaine("a"), new WDChaine("b")}).getString());
        // An empty array gives a value whose text is empty, not an exception.
        assertEquals("", NumberFormatter.minimum(new WDObjet[0]).getString());
    }
}

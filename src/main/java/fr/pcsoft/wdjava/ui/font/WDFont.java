package fr.pcsoft.wdjava.ui.font;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import fr.pcsoft.wdjava.ui.style.StyleSet;

/**
 * Police d'un style de libellé : nom, taille (négative : en points) et style (gras, italique...).
 */
public class WDFont implements FontAttributes
{
    private static final WDFont DEFAUT = new WDFont("sans-serif", -12, 0);

    private final String m_sNom;
    private final double m_dTaille;
    private final int m_nStyle;

    public WDFont(String sNom, double dTaille, int nStyle)
    {
        m_sNom = sNom;
        m_dTaille = dTaille;
        m_nStyle = nStyle;
    }

    /** Taille en points. */
    public float getTaille()
    {
        return (float) Math.abs(m_dTaille);
    }

    /** La police par défaut des styles. */
    public static WDFont getDefault()
    {
        return DEFAUT;
    }

    /** Style (StyleSet.FLAG_BOLD, FLAG_ITALIC, FLAG_UNDERLINE, FLAG_STRIKE). */
    public int getStyle()
    {
        return m_nStyle;
    }

    /** La même police avec un autre style. */
    public WDFont withStyle(int nStyle)
    {
        return new WDFont(m_sNom, m_dTaille, nStyle);
    }

    @Override
    public boolean isDynamic()
    {
        return false;
    }

    @Override
    public void applyTo(Paint paint)
    {
        int nTypeface = ((m_nStyle & StyleSet.FLAG_BOLD) != 0 ? Typeface.BOLD : 0) | ((m_nStyle & StyleSet.FLAG_ITALIC) != 0 ? Typeface.ITALIC : 0);
        paint.setTypeface(Typeface.create(m_sNom, nTypeface));
        paint.setUnderlineText((m_nStyle & StyleSet.FLAG_UNDERLINE) != 0);
        paint.setStrikeThruText((m_nStyle & StyleSet.FLAG_STRIKE) != 0);
        // taille négative : en points (à l'échelle du texte), sinon en pixels
        paint.setTextSize(m_dTaille < 0
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, getTaille(), Resources.getSystem().getDisplayMetrics())
                : getTaille());
    }
}

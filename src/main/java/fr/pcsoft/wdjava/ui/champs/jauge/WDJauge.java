/*
 * Keeps an integer position between a minimum and a maximum bound and draws it on a horizontal
 * ProgressBar. Position and bound setters go through setProgressValue, which clamps the value and
 * calls rafraichir; majVue then turns the bounds into a zero-based bar. setParamJauge and setProp
 * change the bounds without clamping the value again.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ jauge : une barre de progression entre ses bornes ; sa valeur est la position (ramenée entre les bornes
 * par setProgressValue), dessinée par gaugeView.
 */
public class WDJauge extends WDChamp implements ProgressGauge
{
    private int m_nBorneMin = 0;
    private int m_nBorneMax = 100;
    /** Vue qui dessine la jauge. */
    View gaugeView = null;

    public WDJauge()
    {
        // An integer value, so getInt and setValeur hold the position directly.
        m_valeur = new WDEntier4();
    }

    @Override
    protected View creerVue(Context context)
    {
        gaugeView = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        return gaugeView;
    }

    @Override
    public int getProgressValue()
    {
        return m_valeur.getInt();
    }

    @Override
    public void setProgressValue(int progress)
    {
        // With bounds 0 and 100, 150 becomes 100 and -5 becomes 0. Math.min is applied first, so
        // if the minimum is above the maximum, the result is the minimum.
        m_valeur.setValeur(Math.max(m_nBorneMin, Math.min(m_nBorneMax, progress)));
        rafraichir();
    }

    @Override
    public void setProgressValue(int current, int start, int end)
    {
        m_nBorneMin = start;
        m_nBorneMax = end;
        setProgressValue(current);
    }

    @Override
    public int getMinProgress()
    {
        return m_nBorneMin;
    }

    @Override
    public void setMinProgress(int value)
    {
        // Changing a bound clamps the current value again. With a value of 80, setMaxProgress(50)
        // leaves the value at 50.
        setProgressValue(getProgressValue(), value, m_nBorneMax);
    }

    @Override
    public int getMaxProgress()
    {
        return m_nBorneMax;
    }

    @Override
    public void setMaxProgress(int value)
    {
        setProgressValue(getProgressValue(), m_nBorneMin, value);
    }

    @Override
    protected void majVue()
    {
        super.majVue();
        if (m_vue instanceof ProgressBar)
        {
            ProgressBar barre = (ProgressBar) m_vue;
            // ProgressBar counts from 0, so both ends are shifted by the minimum. With bounds 20
            // and 120 and a value of 70, the bar gets a max of 100 and a progress of 50.
            barre.setMax(m_nBorneMax - m_nBorneMin);
            barre.setProgress(m_valeur.getInt() - m_nBorneMin);
        }
    }

    public void setParamJauge(int nMin, int nMax, int nOption, boolean b1, boolean b2)
    {
        // The bounds are stored as given, and the value is not clamped to them.
        m_nBorneMin = nMin;
        m_nBorneMax = nMax;
        rafraichir();
    }

    public void setStyleJauge(int a, int b, int c, int d, boolean e) { stocker("setStyleJauge", a, b, c, d, e); }
    public void setImage(String s, int a, int b, int c) { stocker("setImage", s, a, b, c); }
    public void setParamAnimationChamp(int a, int b, int c) { stocker("setParamAnimationChamp", a, b, c); }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        switch (propriete)
        {
            case PROP_BORNEMIN: return new WDEntier4(m_nBorneMin);
            case PROP_BORNEMAX: return new WDEntier4(m_nBorneMax);
            default: return super.getProp(propriete);
        }
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur)
    {
        switch (propriete)
        {
            case PROP_BORNEMIN: m_nBorneMin = valeur.getInt(); break;
            case PROP_BORNEMAX: m_nBorneMax = valeur.getInt(); break;
            default: super.setProp(propriete, valeur); return;
        }
        // Reached only for the two bound properties; every other property returns after the base
        // handling.
        rafraichir();
    }
}

package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.WDFont;
import fr.pcsoft.wdjava.ui.style.PropertyStyle;
import fr.pcsoft.wdjava.ui.style.StyleSet;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Champ jauge circulaire : un cadran (graduations, libellés, aiguille et cache central, ou bande colorée
 * jusqu'à la valeur) dessiné par CircularGaugeView.
 */
public class WDJaugeCirculaire extends WDJauge
{
    /** Epaisseur du bord du cadran. */
    static int borderWidth = 2;

    /** Options d'affichage : 1 graduations principales, 2 secondaires, 4 épaisses, 8 décalées, 32 fines,
     * 64 bande fine, 0x10000 libellés, 0x20000 libellés à l'intérieur, 0x40000 libellés tournés. */
    int displayFlags = 1 | 2 | 0x10000;
    double minValue = 0;
    double maxValue = 100;
    double currentValue = 0;
    /** Angles du cadran en degrés (0 : à droite, sens horaire). */
    double startAngle = -225;
    double endAngle = 45;
    boolean bandMode = false;

    double outerRadiusRatio = 0.95;
    double centerXRatio = 0.5;
    double centerYRatio = 0.5;

    double needleLengthRatio = 0.8;
    double needleTailRatio = 0.2;
    int needleWidth = 8;
    int needleColor = Color.RED;
    int needleStyle = 1;

    double capRatio = 0.15;
    String capImage = null;
    Drawable capDrawable = null;
    int capColor = Color.DKGRAY;

    double bandWidthRatio = 0;
    int bandColor = Color.rgb(0, 150, 220);
    IWDDegrade bandGradient = null;
    int tickColor = Color.BLACK;
    int subTickColor = Color.GRAY;

    String backgroundImage = null;
    Drawable backgroundDrawable = null;
    String frameImage = null;
    Drawable frameDrawable = null;
    int borderColor = Color.GRAY;
    Cadre backgroundPainter = null;

    /** Style des libellés : couleur (StyleSet.KEY_PRIMARY) et police (StyleSet.KEY_FONT). */
    StyleSet styles = new PropertyStyle(WDFont.getDefault(), new WDColor(Color.BLACK), null);

    @Override
    protected View creerVue(Context context)
    {
        gaugeView = new CircularGaugeView(this, context);
        return gaugeView;
    }

    @Override
    protected void majVue()
    {
        super.majVue();
        minValue = getMinProgress();
        maxValue = getMaxProgress();
        currentValue = getProgressValue();
        if (gaugeView != null)
        {
            gaugeView.invalidate();
        }
    }
}

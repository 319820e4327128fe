package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Cadre avec bordure : un fond (couleur du style, posée avant chaque dessin) et un trait de bordure.
 */
public class Bordure extends Cadre
{
    private final Paint m_peintureBord = new Paint();
    private final Paint m_peintureFond = new Paint();
    private final boolean m_bConserveCouleurFond;

    /**
     * @param nCouleurBord couleur (ARGB) du trait, 0 pour ne pas en dessiner
     * @param bConserveCouleurFond le fond garde la couleur posée après le dessin (sinon il redevient transparent)
     */
    public Bordure(int nCouleurFond, int nCouleurBord, int nEpaisseur, boolean bConserveCouleurFond)
    {
        super(nCouleurFond);
        m_peintureFond.setColor(nCouleurFond);
        m_peintureBord.setColor(nCouleurBord);
        m_peintureBord.setStyle(Paint.Style.STROKE);
        m_peintureBord.setStrokeWidth(nEpaisseur);
        m_bConserveCouleurFond = bConserveCouleurFond;
    }

    @Override
    public void setArgb(int argb)
    {
        super.setArgb(argb);
        m_peintureFond.setColor(argb);
    }

    public boolean conserveCouleurFond()
    {
        return m_bConserveCouleurFond;
    }

    /** Dessine le fond puis la bordure dans le rectangle (x, y, l, h), limités à la zone donnée si elle n'est pas null. */
    public void dessiner(Canvas canvas, int x, int y, int l, int h, Rect zone)
    {
        canvas.save();
        if (zone != null)
        {
            canvas.clipRect(zone);
        }
        canvas.drawRect(x, y, x + l, y + h, m_peintureFond);
        if (m_peintureBord.getColor() != 0)
        {
            float d = m_peintureBord.getStrokeWidth() / 2;
            canvas.drawRect(x + d, y + d, x + l - d, y + h - d, m_peintureBord);
        }
        canvas.restore();
    }
}

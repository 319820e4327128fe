package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;

import fr.pcsoft.wdjava.core.utils.CalendarDay;
import fr.pcsoft.wdjava.ui.cadre.Bordure;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontDescriptor;
import fr.pcsoft.wdjava.ui.font.WDFont;
import fr.pcsoft.wdjava.ui.style.CadreStyle;
import fr.pcsoft.wdjava.ui.style.StyleSet;

/**
 * Champ calendrier : la grille d'un mois (noms des jours puis 6 semaines), la sélection d'un jour et le style
 * de chaque jour, choisi par son sélecteur (jour personnalisé, aujourd'hui, autre mois, sélection, férié,
 * dimanche, samedi, puis lignes alternées).
 */
public class CalendarCore extends WDChamp implements MonthChangeListener
{
    /** Premier jour de la semaine (1 = lundi ... 7 = dimanche). */
    int premierJourSemaine = 1;
    boolean afficherJoursHorsMois = true;
    /** Largeur en pixels des noms de jours longs et abrégés (au-delà, la grille les affiche). */
    int largeurNomJourLong;
    int largeurNomJour;

    /** Jour et ligne en cours de dessin. */
    CalendarDay currentDay = null;
    int rowIndex = 0;
    /** Jours sélectionnés (du premier au dernier). */
    CalendarDay selectionStart = null;
    CalendarDay selectionEnd = null;
    /** Styles personnalisés de certains jours. */
    HashMap<CalendarDay, StyleSet> dayStyles = null;

    StyleSet todayStyle = style(Color.rgb(255, 224, 160), Color.BLACK);
    StyleSet otherMonthStyle = style(Color.WHITE, Color.GRAY);
    StyleSet selectedDayStyle = style(Color.rgb(0, 120, 215), Color.WHITE);
    StyleSet holidayStyle = style(Color.WHITE, Color.RED);
    StyleSet sundayStyle = style(Color.WHITE, Color.RED);
    StyleSet saturdayStyle = style(Color.WHITE, Color.DKGRAY);
    StyleSet evenRowStyle = style(Color.WHITE, Color.BLACK);
    StyleSet oddRowStyle = style(Color.rgb(245, 245, 245), Color.BLACK);
    StyleSet headerStyle = style(Color.LTGRAY, Color.BLACK);
    StyleSet styleNomsJours = headerStyle;

    /** Le style des jours : son sélecteur donne le style de chaque jour. */
    private final CadreStyle dayStyle = new TodayStyleSelector(this, new Bordure(Color.WHITE, 0, 0, false), WDFont.getDefault(),
        new WDColor(Color.BLACK), new WDColor(Color.WHITE));
    private final CalendarMonth modele = new CalendarMonth(this);
    private final Paint m_peintureTexte = new Paint(Paint.ANTI_ALIAS_FLAG);

    private static CadreStyle style(int nCouleurFond, int nCouleurTexte)
    {
        return new CadreStyle(new Bordure(nCouleurFond, Color.LTGRAY, 1, false), WDFont.getDefault(), new WDColor(nCouleurTexte),
            new WDColor(nCouleurFond));
    }

    @Override
    protected View creerVue(Context context)
    {
        CalendarGridView grille = new CalendarGridView(this, context);
        grille.setCursor(modele);
        return grille;
    }

    /** Le mois affiché. */
    CalendarMonth getModeleDonnees()
    {
        return modele;
    }

    @Override
    public void onChangementMois()
    {
        repeindre();
    }

    private void repeindre()
    {
        if (m_vue != null)
        {
            m_vue.invalidate();
        }
    }

    /** Affiche le mois suivant (jusqu'à décembre 9999) ; bPremier : premier pas d'un défilement. */
    void afficherMoisSuivant(boolean bPremier)
    {
        modele.showNextMonth(premierJourSemaine);
    }

    /** Affiche le mois précédent (jusqu'à janvier de l'an 1). */
    void afficherMoisPrecedent(boolean bPremier)
    {
        modele.showPreviousMonth(premierJourSemaine);
    }

    /** Le style d'un jour de la grille (ligne 0 à 5). */
    StyleSet getStyle(CalendarDay jour, int ligne)
    {
        currentDay = jour;
        rowIndex = ligne;
        return dayStyle.getActiveStyle();
    }

    /** Dessine le texte centré dans le rectangle, avec la police et la couleur du style. */
    void dessinerTexte(Canvas canvas, String sTexte, StyleSet style, int x, int y, int l, int h)
    {
        ((FontDescriptor) style.getPropertyInherited(StyleSet.KEY_FONT, true)).applyTo(m_peintureTexte);
        WDColor couleur = (WDColor) style.getPropertyInherited(StyleSet.KEY_PRIMARY, true);
        m_peintureTexte.setColor(couleur != null ? couleur.getArgb() : Color.BLACK);
        m_peintureTexte.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = m_peintureTexte.getFontMetrics();
        canvas.drawText(sTexte, x + l / 2f, y + (h - fm.ascent - fm.descent) / 2f, m_peintureTexte);
    }

    /** Le toucher sur la grille : la grille traite elle-même l'appui sur un jour. */
    boolean onTouch(View vue, MotionEvent evenement)
    {
        return false;
    }

    boolean isMultiselection()
    {
        return false;
    }

    /**
     * Sélectionne le jour touché (hors de la grille : rien) ; en sélection multiple, étend la sélection jusqu'à lui.
     */
    void onSelectJour(CalendarDay jour, boolean bClavier, boolean bEtendre, boolean bMultiselection)
    {
        if (jour == null)
        {
            return;
        }
        if (bMultiselection && selectionStart != null)
        {
            if (jour.isAfter(selectionStart))
            {
                selectionEnd = jour;
            }
            else
            {
                selectionStart = jour;
            }
        }
        else
        {
            selectionStart = jour;
            selectionEnd = jour;
        }
        repeindre();
    }
}

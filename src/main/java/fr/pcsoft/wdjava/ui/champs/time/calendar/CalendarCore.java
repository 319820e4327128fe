package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import fr.pcsoft.wdjava.core.CalendarUtils;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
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
 * dimanche, samedi, puis lignes alternées). La vue : un titre (mois affiché, boutons mois précédent / suivant, menu
 * des périodes) au-dessus de trois grilles qui défilent (mois précédent, affiché, suivant).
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
    StyleSet titleStyle = headerStyle;

    /** Les périodes du menu du titre (messages), dans l'ordre de onSelectPeriode. */
    static final String[] PERIODES = { "CAL_AUJOURDHUI", "CAL_HIER", "CAL_CETTE_SEMAINE", "CAL_SEMAINE_DERNIERE", "CAL_CE_MOIS",
        "CAL_MOIS_DERNIER", "CAL_CE_TRIMESTRE", "CAL_CETTE_ANNEE", "CAL_ANNEE_DERNIERE", "CAL_7_DERNIERS_JOURS", "CAL_30_DERNIERS_JOURS" };

    /** Le style des jours : son sélecteur donne le style de chaque jour. */
    private final CadreStyle dayStyle = new TodayStyleSelector(this, new Bordure(Color.WHITE, 0, 0, false), WDFont.getDefault(),
        new WDColor(Color.BLACK), new WDColor(Color.WHITE));
    private final CalendarMonth modele = new CalendarMonth(this);
    private final Paint m_peintureTexte = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CalendarContainerLayout m_titre = null;
    private MonthPagerAdapter m_pages = null;

    private static CadreStyle style(int nCouleurFond, int nCouleurTexte)
    {
        return new CadreStyle(new Bordure(nCouleurFond, Color.LTGRAY, 1, false), WDFont.getDefault(), new WDColor(nCouleurTexte),
            new WDColor(nCouleurFond));
    }

    @Override
    protected View creerVue(Context context)
    {
        LinearLayout vue = new LinearLayout(context);
        vue.setOrientation(LinearLayout.VERTICAL);
        m_titre = new CalendarContainerLayout(this, context);
        m_titre.setOnCreateContextMenuListener(new PeriodMenuListener(this));
        vue.addView(m_titre, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        m_pages = new MonthPagerAdapter(this, context);
        m_pages.getPageMilieu().setCursor(modele);
        vue.addView(m_pages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 7));
        onChangementMois();
        return vue;
    }

    /** Le mois affiché (celui de la grille du milieu). */
    CalendarMonth getModeleDonnees()
    {
        return m_pages != null ? m_pages.getPageMilieu().getCursor() : modele;
    }

    /** Le mois affiché a changé : les grilles voisines montrent le mois précédent et le suivant. */
    @Override
    public void onChangementMois()
    {
        if (m_pages != null && getModeleDonnees().getMonth() > 0)
        {
            m_pages.getPremierePage().getCursor().copyFrom(getModeleDonnees()).showPreviousMonth(premierJourSemaine);
            m_pages.getDernierePage().getCursor().copyFrom(getModeleDonnees()).showNextMonth(premierJourSemaine);
        }
        updateLibelleMoisCourant();
        repeindre();
    }

    /** Le titre montre le mois affiché ("Décembre 2026"). */
    void updateLibelleMoisCourant()
    {
        CalendarMonth mois = getModeleDonnees();
        if (m_titre != null && mois.getMonth() > 0)
        {
            String sMois = new java.text.DateFormatSymbols(LocalizedMessages.getCurrentLocale()).getMonths()[mois.getMonth() - 1];
            m_titre.setText(Character.toUpperCase(sMois.charAt(0)) + sMois.substring(1) + " " + mois.getYear());
        }
    }

    void repeindreChamp()
    {
        repeindre();
    }

    private void repeindre()
    {
        if (m_pages != null)
        {
            m_pages.getPremierePage().invalidate();
            m_pages.getPageMilieu().invalidate();
            m_pages.getDernierePage().invalidate();
        }
    }

    /** Exécute le traitement numéro nTraitement du champ (118 : mois affiché changé). */
    @Override
    public void appelPCode(int nTraitement)
    {
        executer(() -> traitement(nTraitement));
    }

    /** Le code d'un traitement du champ, que le champ généré redéfinit. */
    protected void traitement(int nTraitement)
    {
    }

    /** Affiche le mois suivant (jusqu'à décembre 9999) ; bPremier : premier pas d'un défilement. */
    void afficherMoisSuivant(boolean bPremier)
    {
        getModeleDonnees().showNextMonth(premierJourSemaine);
    }

    /** Affiche le mois précédent (jusqu'à janvier de l'an 1). */
    void afficherMoisPrecedent(boolean bPremier)
    {
        getModeleDonnees().showPreviousMonth(premierJourSemaine);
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

    /** Le jour ramené dans les bornes du calendrier (an 1 à 9999) : le jour lui-même s'il y est. */
    CalendarDay verifBorneJour(CalendarDay jour)
    {
        if (jour.getYear() < 1)
        {
            return new CalendarDay(new GregorianCalendar(1, Calendar.JANUARY, 1));
        }
        if (jour.getYear() > 9999)
        {
            return new CalendarDay(new GregorianCalendar(9999, Calendar.DECEMBER, 31));
        }
        return jour;
    }

    /**
     * Sélectionne la période choisie dans le menu du titre (son libellé) et affiche son premier mois.
     */
    void onSelectPeriode(String sPeriode)
    {
        int nPeriode = PERIODES.length - 1;
        while (nPeriode >= 0 && !LocalizedMessages.getParamMessage(PERIODES[nPeriode]).equals(sPeriode))
        {
            nPeriode--;
        }
        if (nPeriode < 0)
        {
            return;
        }
        GregorianCalendar debut = CalendarUtils.getCalendar();
        GregorianCalendar fin = CalendarUtils.getCalendar();
        switch (nPeriode)
        {
            case 1: // hier
                debut.add(Calendar.DAY_OF_YEAR, -1);
                fin.add(Calendar.DAY_OF_YEAR, -1);
                break;
            case 2: // cette semaine, la semaine dernière
            case 3:
                int nRecul = (debut.get(Calendar.DAY_OF_WEEK) + 5) % 7 - (premierJourSemaine - 1);
                debut.add(Calendar.DAY_OF_YEAR, -((nRecul + 7) % 7) - (nPeriode == 3 ? 7 : 0));
                fin.setTime(debut.getTime());
                fin.add(Calendar.DAY_OF_YEAR, 6);
                break;
            case 4: // ce mois, le mois dernier
            case 5:
                debut.add(Calendar.MONTH, nPeriode == 5 ? -1 : 0);
                debut.set(Calendar.DAY_OF_MONTH, 1);
                fin.setTime(debut.getTime());
                fin.set(Calendar.DAY_OF_MONTH, fin.getActualMaximum(Calendar.DAY_OF_MONTH));
                break;
            case 6: // ce trimestre
                debut.set(debut.get(Calendar.YEAR), debut.get(Calendar.MONTH) / 3 * 3, 1);
                fin.setTime(debut.getTime());
                fin.add(Calendar.MONTH, 3);
                fin.add(Calendar.DAY_OF_YEAR, -1);
                break;
            case 7: // cette année, l'année dernière
            case 8:
                debut.set(debut.get(Calendar.YEAR) - (nPeriode == 8 ? 1 : 0), Calendar.JANUARY, 1);
                fin.set(debut.get(Calendar.YEAR), Calendar.DECEMBER, 31);
                break;
            case 9: // les 7 ou 30 derniers jours
            case 10:
                debut.add(Calendar.DAY_OF_YEAR, nPeriode == 9 ? -6 : -29);
                break;
            default: // aujourd'hui
                break;
        }
        selectionStart = new CalendarDay(debut);
        selectionEnd = new CalendarDay(fin);
        getModeleDonnees().changeMonth(debut.get(Calendar.MONTH) + 1, debut.get(Calendar.YEAR), premierJourSemaine);
        repeindre();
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

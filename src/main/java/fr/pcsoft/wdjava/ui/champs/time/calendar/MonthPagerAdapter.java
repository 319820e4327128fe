package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.content.Context;

import fr.pcsoft.wdjava.ui.utils.CircularPager;

class MonthPagerAdapter extends CircularPager<CalendarGridView> {
    final CalendarCore calendrier;

    /**
     * Passage au mois précédent : le milieu prend le curseur de la première page, la dernière celui du milieu,
     * et la première page affiche le mois précédent.
     */
    @Override
    public void onPagePrecedente() {
        final CalendarGridView premierMois = getPremierePage();
        final CalendarGridView moisDuMilieu = getPageMilieu();
        final CalendarGridView dernierMois = getDernierePage();

        final CalendarMonth cursorPremier = premierMois.getCursor();
        final CalendarMonth cursorMilieu = moisDuMilieu.getCursor();
        final CalendarMonth cursorDernier = dernierMois.getCursor();

        //Le milieu prend celui de gauche
        moisDuMilieu.setCursor(cursorPremier);
        //Le dernier prend celui du milieu
        dernierMois.setCursor(cursorMilieu);
        //On ajuste celui de gauche
        final CalendarMonth newCursorPremier = cursorDernier.copyFrom(cursorPremier);
        newCursorPremier.showPreviousMonth(calendrier.premierJourSemaine);
        premierMois.setCursor(newCursorPremier);

        premierMois.getCursor().setListener(null);
        moisDuMilieu.getCursor().setListener(calendrier);
        dernierMois.getCursor().setListener(null);
    }

    /**
     * Appelé après un changement de page.
     */
    @Override
    public void onPageChangee() {
        calendrier.updateLibelleMoisCourant();

        calendrier.appelPCode(118);
    }

    @Override
    public CalendarGridView creerPage( Context context ) {
        return new CalendarGridView(calendrier, context);
    }

    /**
     * Le constructeur.
     * @param _calendrier le conteneur parent
     */
    MonthPagerAdapter( CalendarCore _calendrier, Context context ) {
        super(context);
        calendrier = _calendrier;
    }

    /**
     * Passage au mois suivant : la première page prend le curseur du milieu, le milieu celui de la dernière page,
     * et la dernière page affiche le mois suivant.
     */
    @Override
    public void onPageSuivante() {
        final CalendarGridView premierMois = getPremierePage();
        final CalendarGridView moisDuMilieu = getPageMilieu();
        final CalendarGridView dernierMois = getDernierePage();

        final CalendarMonth cursorPremier = premierMois.getCursor();
        final CalendarMonth cursorMilieu = moisDuMilieu.getCursor();
        final CalendarMonth cursorDernier = dernierMois.getCursor();

        //Le premier prend celui du milieu
        premierMois.setCursor(cursorMilieu);
        //Le milieu prend celui de droite
        moisDuMilieu.setCursor(cursorDernier);
        //On ajuste celui de droite
        final CalendarMonth newCursorDernier = cursorPremier.copyFrom(cursorDernier);
        newCursorDernier.showNextMonth(calendrier.premierJourSemaine);
        dernierMois.setCursor(newCursorDernier);

        premierMois.getCursor().setListener(null);
        moisDuMilieu.getCursor().setListener(calendrier);
        dernierMois.getCursor().setListener(null);
    }
}

package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.CalendarUtils;
import fr.pcsoft.wdjava.core.utils.ClockUtils;
import fr.pcsoft.wdjava.core.utils.CalendarDay;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashSet;

class DateSelection {
    public static final int MODE_NORMAL = 1;
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTIPLE = 2;
    final CalendarCore core;
    /**
     * La collection de dates sélectionnées.
     */
    private LinkedHashSet<CalendarDay> selectedDates;

    private int mode;

    /**
     * Libère l'ensemble des ressources utilisées par l'objet.
     */
    public void release() {
        if( selectedDates != null ) {
            selectedDates.clear();
            selectedDates = null;
        }
    }

    /**
     * Sélectionne toutes les dates présentent entre les deux dates que l'on passe en paramètre. Ces deux dates
     * inclues.
     * @param delimiteur1 la première date
     * @param delimiteur2 la deuxième date. Peut être plus grande ou petite par rapport à la première date.
     */
    public void selectRange( CalendarDay delimiteur1, CalendarDay delimiteur2 ) {
        // La sélection précédente est remplacée par l'intervalle.
        selectedDates.clear();

        // Si la date de début est après la date de fin alors on parcourt les jours à rebours
        boolean bInverse = delimiteur1.isAfter(delimiteur2);
        GregorianCalendar calendar = CalendarUtils.getCalendar();
        // On commence par insérer la date de début
        select(delimiteur1,
                          /*forceSelectionIndividuelle*/true);

        while( !delimiteur1.isSameDay(delimiteur2) ) {
            calendar.set(delimiteur1.getYear(),
                                     ClockUtils.toCalendarMonth(delimiteur1.getMonth()),
                                     delimiteur1.getDay());
            // Si la date d'origine est supérieure à celle de fin alors on soustrait 1 jour sinon on ajoute
            // la même quantité
            calendar.add(Calendar.DAY_OF_YEAR,
                                    (bInverse) ? -1
                                               : +1);
            // Et on met à jour la date de début
            select(delimiteur1 = new CalendarDay(calendar),
                              /*bMultipleSelection*/true);
        }
    }

    /**
     * Créé un objet sélection de date pour le composant Calendrier.
     * @param _calendrier le composant sur lequel se base la sélection.
     */
    DateSelection( CalendarCore _calendrier ) {
        core = _calendrier;
        selectedDates = new LinkedHashSet<CalendarDay>();
        //Default
        mode = MODE_NORMAL;
    }

    /**
     * Retourne la première date sélectionnée.
     *
     * @return null s'il n'y a aucune sélection sinon la première date sélectionnée.
     */
    public CalendarDay getFirst() {
        return ( selectedDates.size() > 0 ) ? selectedDates.iterator().next() : null;
    }

    /**
     * Retourne la date du rang passé en paramètre. Cette date est soit dans l'ordre de sélection soit dans l'ordre d'affichage
     * du Calendrier.
     * @param rang            le rang entre 1 et la taille de la collection sinon la méthode retournera null.
     * @param bModeAffichage <code>true</code> si on se base sur l'ordre d'affichage sinon <code>false</code> et on se base sur
     *                       l'ordre de sélection.
     * @return la date correspondante au rang ou null si le rang n'est pas valide par rapport à la taille de la collection
     */
    public CalendarDay getSelected( int rang, boolean bModeAffichage ) {
        int taille = count();
        if( (rang > 0) && (rang <= taille) ) {
            if( taille == 1 ) return getFirst();

            CalendarDay[] dates = new CalendarDay[taille];
            selectedDates.toArray(dates);
            if( bModeAffichage ) Arrays.sort(dates);

            return dates[rang - 1];
        }

        return null;
    }

    /**
     * Supprime toutes les dates invalides selon l'intervalle valide défini par le Calendrier.
     */
    public void removeInvalid() {
        Iterator<CalendarDay> itr = selectedDates.iterator();

        while( itr.hasNext() ) {
            CalendarDay date = itr.next();
            if( date != core.verifBorneJour(date) ) itr.remove();
        }
    }

    /**
     * Ajoute la date spécifiée à la collection de dates sélectionnées.
     *
     * @param date           la date à sélectionner
     * @param bMultipleSelection indique qu'on est dans le cas d'une sélection multiple.
     */
    public void select( CalendarDay date, boolean bMultipleSelection ) {
        // 1°) En sélection unique ou hors sélection multiple, on retire l'ancienne date
        if( mode == MODE_SINGLE || !bMultipleSelection ) selectedDates.clear();
        // 2°) On ajoute la date à la collection.
        selectedDates.add(date);
    }

    /**
     * Retourne le mode de la sélection des dates.
     *
     * @return le mode de la sélection
     */
    public int getMode() {
        return mode;
    }

    /**
     * Supprime la date spécifiée de la collection de dates sélectionnées.
     * @param date la date à supprimer
     * @return <code>true</code> si la date existait dans la collection de dates sélectionnées, sinon <code>false</code>.
     */
    public boolean deselect( CalendarDay date ) {
        return selectedDates.remove(date);
    }

    /**
     * Supprime toutes les dates de la collection de dates sélectionnées.
     */
    public void clearSelection() {
        selectedDates.clear();
    }

    /**
     * Modifie le mode de la sélection.
     * @param mode le mode de sélection
     */
    public void setMode( int mode ) {
        this.mode = mode;
    }

    /**
     * Retourne le nombre de dates sélectionnées.
     * @return le nombre de dates sélectionnées
     */
    public int count() {
        return selectedDates.size();
    }

    /**
     * Indique si cette date est sélectionnée ou non.
     *
     * @param date la date sur laquelle le test se base
     * @return <code>true</code> si cette date est sélectionnée sinon false
     */
    public boolean isSelected( CalendarDay date ) {
        return selectedDates.contains(date);
    }
}

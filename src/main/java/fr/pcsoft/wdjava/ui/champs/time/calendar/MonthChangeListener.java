package fr.pcsoft.wdjava.ui.champs.time.calendar;

interface MonthChangeListener {

    /**
     * Notifié lors d'un changement de mois.
     */
    void onChangementMois();
}

package fr.pcsoft.wdjava.agenda;

/**
 * Calendrier pour lequel un convertisseur est créé.
 */
interface CalendarHost {
}

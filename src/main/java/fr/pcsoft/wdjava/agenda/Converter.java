package fr.pcsoft.wdjava.agenda;

/**
 * Conversion entre le texte d'une valeur iCalendar et sa valeur typée.
 */
interface Converter<T> {

    String format(T value);

    T parse(String value);

}

/*
 * Checked exception for a malformed content line; the line number is kept both in the message and
 * in getLineNumber.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Ligne de contenu iCalendar mal formée.
 */
final class ParseException2 extends Exception {

    private final int lineNumber;

    ParseException2(String line, int aLineNumber) {
        super("Ligne iCalendar " + aLineNumber + " invalide : " + line);
        lineNumber = aLineNumber;
    }

    public int getLineNumber() {
        return lineNumber;
    }
}

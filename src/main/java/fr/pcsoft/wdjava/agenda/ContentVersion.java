package fr.pcsoft.wdjava.agenda;

/**
 * Version du format lu (VERSION: du bloc VCALENDAR) : 1.0 (vCalendar) ou 2.0 (iCalendar).
 */
enum ContentVersion {
    V1_0("1.0"),
    V2_0("2.0");

    private final String text;

    ContentVersion(String aText) {
        text = aText;
    }

    /** La version de ce texte, ou null si elle n'est pas connue. */
    public static ContentVersion get(String value) {
        for (ContentVersion v : values()) {
            if (v.text.equals(value.trim())) {
                return v;
            }
        }
        return null;
    }
}

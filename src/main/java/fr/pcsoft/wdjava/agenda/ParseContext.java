package fr.pcsoft.wdjava.agenda;

/**
 * Type de valeur d'une propriété, donné par son paramètre VALUE=.
 */
enum ParseContext {
    TEXT("TEXT"),
    DATE("DATE"),
    DATE_TIME("DATE-TIME"),
    INTEGER("INTEGER"),
    CAL_ADDRESS("CAL-ADDRESS"),
    RECUR("RECUR");

    private final String name;

    ParseContext(String aName) {
        name = aName;
    }

    /** Le type de valeur de ce nom, ou null s'il n'est pas connu. */
    public static ParseContext get(String value) {
        for (ParseContext ctx : values()) {
            if (ctx.name.equalsIgnoreCase(value)) {
                return ctx;
            }
        }
        return null;
    }
}

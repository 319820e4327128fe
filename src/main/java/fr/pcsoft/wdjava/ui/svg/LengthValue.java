package fr.pcsoft.wdjava.ui.svg;

/**
 * Longueur SVG : une valeur et son unité.
 */
final class LengthValue {
    private float value;
    private LengthUnit unit;

    LengthValue(float value, LengthUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    public float getValue() {
        return value;
    }

    public LengthUnit getUnit() {
        return unit;
    }

    /**
     * Longueur en pixels (96 pixels par pouce) ; em et ex dépendent de la taille de police donnée.
     * Un pourcentage n'a pas de référence ici : sa valeur est rendue telle quelle.
     */
    public float toPixels(float defaultFont) {
        switch (unit) {
            case em:
                return value * defaultFont;
            case ex:
                return value * defaultFont / 2.0f;
            case in:
                return value * 96.0f;
            case cm:
                return value * 96.0f / 2.54f;
            case mm:
                return value * 96.0f / 25.4f;
            case pt:
                return value * 96.0f / 72.0f;
            case pc:
                return value * 16.0f;
            default:
                return value;
        }
    }

    public void release() {
        unit = LengthUnit.px;
        value = 0;
    }
}

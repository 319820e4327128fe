package fr.pcsoft.wdjava.agenda;

/**
 * Propriété iCalendar portant une valeur typée.
 */
abstract class ValueProperty<T> extends CalendarProperty<T> {
    /** La valeur de la propriété iCalendar. */
    protected T value;


    public ValueProperty()
    {
        super();
        setValue(defaultValue());
    }


    /**
     * Construit une propriété iCalendar à partir de la valeur texte fournie.
     *
     * @param value Valeur texte.
     * @param attributes Attributs de la propriété.
     */
    protected ValueProperty(String value, AttributeMap attributes)
    {
        super();
        params = attributes;
        setValue(getValueType().parse(value));
    }

    protected abstract T defaultValue();

    /**
     * Définit la valeur de la propriété.
     *
     * @param value Valeur.
     */
    public void setValue(T value)
    {
        this.value = value;
    }


    public T getValue()
    {
        return value;
    }

    @Override
    public String toText()
    {
        return getValueType().format(getValue());
    }

}

package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.element.SchemaType;

/**
 * Paramètres d'une opération : nom et type de chacun, dans l'ordre des parts du message d'entrée.
 */
public class ParameterArray
{
    public final String[] names;
    public final SchemaType[] values;

    public ParameterArray(final int count)
    {
        this.names = new String[count];
        this.values = new SchemaType[count];
    }
}

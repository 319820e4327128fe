package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Message d'entrée (input) d'une opération du portType.
 */
public class ExtendedElement extends MessageElement
{
    public ExtendedElement() {
    }

    public ExtendedElement(final String name) {
        super(name);
    }
}

package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Message d'erreur (fault) d'une opération du portType.
 */
public class SimpleElement extends MessageElement
{
    /**
     * The no-argument form leaves the name to MessageElement.
     */
    public SimpleElement() {
    }

    public SimpleElement(final String name) {
        super(name);
    }
}

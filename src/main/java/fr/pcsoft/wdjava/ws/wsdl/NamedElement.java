package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Message de sortie (output) d'une opération du portType.
 */
public class NamedElement extends MessageElement
{
    public NamedElement() {
    }

    public NamedElement(final String name) {
        super(name);
    }
}

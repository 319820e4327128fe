package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Message d'une opération du portType (input, output, fault) : son nom et le message WSDL qu'il désigne.
 */
public class MessageElement implements NamedEntity
{
    private String name = "";
    private ComplexType message = null;

    public MessageElement() {
    }

    public MessageElement(final String name) {
        setName(name);
    }

    final void setName(final String name) {
        this.name = (name == null) ? "" : name;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    final void setMessage(final ComplexType message) {
        this.message = message;
    }

    public final ComplexType getType() {
        return this.message;
    }

    void release() {
        this.name = null;
        this.message = null;
    }
}

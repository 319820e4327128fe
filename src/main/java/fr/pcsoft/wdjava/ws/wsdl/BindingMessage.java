package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Message d'une opération du binding (input, output, fault) : son nom et le message de l'en-tête SOAP qu'il déclare.
 */
public class BindingMessage implements NamedEntity
{
    private String name = "";
    private ComplexType header = null;

    public BindingMessage() {
    }

    final void setName(final String name) {
        this.name = (name == null) ? "" : name;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    final void setType(final ComplexType header) {
        this.header = header;
    }
}

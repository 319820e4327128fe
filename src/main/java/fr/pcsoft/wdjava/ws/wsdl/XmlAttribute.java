package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Port d'un service WSDL : le binding qu'il expose et son adresse (soap:address location).
 */
public class XmlAttribute implements NamedEntity
{
    private final String name;
    private SoapBinding owner = null;
    private String value = null;

    XmlAttribute(final String name) {
        this.name = (name == null) ? "" : name;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    final void setOwner(final SoapBinding owner) {
        this.owner = owner;
    }

    public final SoapBinding getOwner() {
        return this.owner;
    }

    final void setValue(final String location) {
        this.value = location;
    }

    /** L'adresse du port. */
    public final String getValue() {
        return this.value;
    }
}

package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

/**
 * Part d'un message WSDL : son nom et le type ou l'élément qu'elle désigne.
 */
public class XmlProperty implements NamedEntity
{
    private final String name;
    private QName type = null;

    XmlProperty(final String name)
    {
        this.name = (name == null) ? "" : name;
    }

    final void setType(final QName type) {
        this.type = type;
    }

    public final QName getXmlNode() {
        return this.type;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}

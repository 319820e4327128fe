/*
 * Holds a WSDL service and its ports: createHeader makes a port of the given name and appends it,
 * so getHeaders lists ports in creation order. The owning definition is reached through the
 * namespace scope, null until setScope and after release.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.ArrayList;
import java.util.List;

/**
 * Service WSDL (wsdl:service) : ses ports.
 */
public class HeaderList implements ServiceNode
{
    private QName qname;
    private NamespaceScope scope = null;
    private ArrayList<XmlAttribute> ports = new ArrayList<XmlAttribute>();

    HeaderList(final QName qname) {
        this.qname = qname;
    }

    final void setScope(final NamespaceScope scope) {
        this.scope = scope;
    }

    final QName getQName() {
        return this.qname;
    }

    final NamespaceScope getNamespaceScope() {
        return this.scope;
    }

    final XmlAttribute createHeader(final String name) {
        final XmlAttribute port = new XmlAttribute(name);
        this.ports.add(port);
        return port;
    }

    /** Les ports du service, dans l'ordre du document. */
    public final List<XmlAttribute> getHeaders() {
        // Returns the internal list itself, so a caller sees later additions and the emptying done
        // by release.
        return this.ports;
    }

    @Override
    public WsdlDefinition getDescriptor() {
        return (this.scope != null) ? this.scope.getDescriptor() : null;
    }

    @Override
    public void release() {
        this.ports.clear();
        this.qname = null;
        this.scope = null;
    }
}

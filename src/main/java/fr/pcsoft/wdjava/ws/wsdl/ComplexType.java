/*
 * Holds a WSDL message as an ordered list of parts: createProperty appends a new part, and the
 * count, iterator and index lookup all read that list in creation order. The definition is reached
 * through the namespace scope, so getDescriptor gives null until setScope is called; release drops
 * the name, the scope and every part.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Message WSDL (wsdl:message) : la liste de ses parts.
 */
public class ComplexType implements ServiceNode
{
    private QName qname;
    private NamespaceScope scope = null;
    private boolean referenceOnly = false;
    private ArrayList<XmlProperty> properties = new ArrayList<XmlProperty>();

    ComplexType(final QName qname) {
        this.qname = qname;
    }

    final void setScope(final NamespaceScope scope) {
        this.scope = scope;
    }

    final QName getQName() {
        return this.qname;
    }

    /** Vrai tant que le message n'est connu que par une référence (pas encore lu). */
    final void setReferenceOnly(final boolean referenceOnly) {
        this.referenceOnly = referenceOnly;
    }

    final XmlProperty createProperty(final String name) {
        final XmlProperty property = new XmlProperty(name);
        this.properties.add(property);
        return property;
    }

    public final int getPropertyCount() {
        return this.properties.size();
    }

    public final Iterator<XmlProperty> iterateProperties() {
        return this.properties.iterator();
    }

    public final XmlProperty getProperty(final int index) {
        // An out-of-range index gives null rather than an exception: with two parts, indexes 0 and
        // 1 return them, while -1 or 2 return null.
        return (index >= 0 && index < this.properties.size()) ? this.properties.get(index) : null;
    }

    @Override
    public WsdlDefinition getDescriptor() {
        return (this.scope != null) ? this.scope.getDescriptor() : null;
    }

    @Override
    public void release() {
        this.qname = null;
        this.scope = null;
        this.properties.clear();
    }
}

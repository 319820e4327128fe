/*
 * Root of a parsed WSDL document: it owns an ordered list of NamespaceScope objects, each made by
 * createNamespace and linked back to this definition. Every lookup walks the scopes in creation
 * order and returns the first hit, so when two namespaces declare the same name the earlier one
 * wins. Lookups that take a String or a non-QName Object qualify it separately with each scope's
 * own namespace. parse builds a definition, and release tears every scope down.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.ws.WDWSException;
import fr.pcsoft.wdjava.ws.element.SchemaNode;
import fr.pcsoft.wdjava.ws.element.SchemaType;
import fr.pcsoft.wdjava.ws.element.SimpleType;
import fr.pcsoft.wdjava.xml.QName;

import java.util.Iterator;
import java.util.LinkedList;

public class WsdlDefinition
{
    static private final String ERROR_MESSAGE_ID = "#WSDL_CHARGEMENT_IMPOSSIBLE";
    private String name;
    private LinkedList<NamespaceScope> namespaces;
    
    /**
     * The QName is rebuilt for each scope; with scopes for urn:a and urn:b, findGroup("Header")
     * tries {urn:a}Header and then {urn:b}Header.
     */
    public final HeaderList findGroup(final String s) {
        final Iterator<NamespaceScope> iterator = this.namespaces.iterator();
        while (iterator.hasNext()) {
            final NamespaceScope namespaceScope = iterator.next();
            final HeaderList group = namespaceScope.findGroup(new QName(namespaceScope.getNamespace(), s));
            if (group != null) {
                return group;
            }
        }
        return null;
    }
    
    /**
     * Built-in schema types short-circuit to SimpleType, and every other QName goes to each
     * scope's schema; getSchema is dereferenced unchecked, so every scope must have a schema by
     * then.
     */
    public final SchemaType resolveValueType(final QName qName) {
        if (SimpleType.isEmptyValue(qName)) {
            return SimpleType.fromName(qName.getLocalPart());
        }
        final Iterator<NamespaceScope> iterator = this.namespaces.iterator();
        while (iterator.hasNext()) {
            final SchemaType value = iterator.next().getSchema().toValue(qName);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
    
    final ComplexType findElement(final QName qName) {
        final Iterator<NamespaceScope> iterator = this.namespaces.iterator();
        while (iterator.hasNext()) {
            final ComplexType element = iterator.next().findElement(qName);
            if (element != null) {
                return element;
            }
        }
        return null;
    }
    
    /**
     * namespaces becomes null, so any lookup called afterwards throws NullPointerException.
     */
    public void release() {
        this.name = null;
        if (this.namespaces != null) {
            final Iterator<NamespaceScope> iterator = this.namespaces.iterator();
            while (iterator.hasNext()) {
                iterator.next().release();
            }
            this.namespaces.clear();
            this.namespaces = null;
        }
    }
    
    /**
     * Passes the key unchanged to each scope's schema and returns the first non-null descriptor,
     * or null if no schema knows it; like resolveValueType, it needs a schema in every scope.
     */
    public final SchemaNode resolveDescriptor(final Object o) {
        final Iterator<NamespaceScope> iterator = this.namespaces.iterator();
        while (iterator.hasNext()) {
            final SchemaNode descriptor = iterator.next().getSchema().toDescriptor(o);
            if (descriptor != null) {
                return descriptor;
            }
        }
        return null;
    }
    
    final SoapBinding findAttribute(final Object o) {
        final Iterator<NamespaceScope> iterator = this.namespaces.iterator();
        while (iterator.hasNext()) {
            final NamespaceScope namespaceScope = iterator.next();
            // A QName is used as is; anything else is converted with toString and qualified with
            // the current scope's namespace, so a null key throws NullPointerException.
            final SoapBinding attribute = namespaceScope.findAttribute((o instanceof QName) ? (QName) o : new QName(namespaceScope.getNamespace(), o.toString()));
            if (attribute != null) {
                return attribute;
            }
        }
        return null;
    }
    
    private final void addNamespace(final NamespaceScope namespaceScope) {
        this.namespaces.add(namespaceScope);
    }
    
    final WsService findType(final Object o) {
        final Iterator<NamespaceScope> iterator = this.namespaces.iterator();
        while (iterator.hasNext()) {
            final NamespaceScope namespaceScope = iterator.next();
            // Uses the same qualification rule as findAttribute: a QName is matched exactly, and
            // any other key is tried under each namespace in turn.
            final WsService type = namespaceScope.findType((o instanceof QName) ? (QName) o : new QName(namespaceScope.getNamespace(), o.toString()));
            if (type != null) {
                return type;
            }
        }
        return null;
    }
    
    final ComplexType findElementByName(final String s) {
        final Iterator<NamespaceScope> iterator = this.namespaces.iterator();
        while (iterator.hasNext()) {
            final NamespaceScope namespaceScope = iterator.next();
            // Unlike findElement, this matches the local name under each scope's namespace rather
            // than a full QName.
            final ComplexType element = namespaceScope.findElement(new QName(namespaceScope.getNamespace(), s));
            if (element != null) {
                return element;
            }
        }
        return null;
    }
    
    /**
     * Parses the given source with a new WsdlParser. A WDWSException is reported through
     * WDErreurManager with the localized load-failure message for the source, a newline and the
     * exception's message, and null is returned if raise returns normally.
     */
    static public final WsdlDefinition parse(final String s) {
        final WsdlParser wsdlParser = new WsdlParser();
        try {
            return wsdlParser.parse(s);
        }
        catch (WDWSException ex) {
            WDErreurManager.raise(LocalizedMessages.getMainMessage(WsdlDefinition.ERROR_MESSAGE_ID, s) + "\n" + ex.getMessage());
            return null;
        }
    }
    
    public final void setName(final String name) {
        this.name = name;
    }
    
    /**
     * The scope is created, linked back here and appended, so its position in the list fixes its
     * lookup priority.
     */
    final NamespaceScope createNamespace() {
        final NamespaceScope namespaceScope = new NamespaceScope();
        namespaceScope.setDefinition(this);
        this.addNamespace(namespaceScope);
        return namespaceScope;
    }
    
    public final String getName() {
        return this.name;
    }
    
    /**
     * Package-private; a new definition starts with an empty name and no scopes, so its lookups
     * return null or the built-in result.
     */
    WsdlDefinition() {
        this.name = "";
        this.namespaces = new LinkedList<NamespaceScope>();
    }
    
    @Override
    public String toString() {
        // Returns null after release.
        return this.name;
    }

    // Decodes a string constant stored in masked form
    static private String decode(final char[] chars) {
        // Overwrites the given array in place, XORing position i with the key for i mod 5, and
        // interns the result.
        final int length = chars.length;
        for (int i = 0; length > i; ++i) {
            final char c = chars[i];
            int key;
            switch (i % 5) {
                case 0: key = 49; break;
                case 1: key = 33; break;
                case 2: key = 36; break;
                case 3: key = 96; break;
                default: key = 123; break;
            }
            chars[i] = (char)(c ^ key);
        }
        return new String(chars).intern();
    }
    
    // Constants shorter than two characters carry an extra mask on their first character
    static private char[] toKeyChars(final String s) {
        // Index 0 is written for any length below two, so an empty string throws
        // ArrayIndexOutOfBoundsException.
        final char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x7b;
        }
        return chars;
    }
}

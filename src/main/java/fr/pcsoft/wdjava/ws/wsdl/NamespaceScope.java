/*
 * Holds every declaration made under one target namespace of a WSDL definition: four QName-keyed
 * registries of ComplexType, WsService, SoapBinding and HeaderList entries, plus one
 * ParameterMapper schema. Each create method builds an entry, points its scope back here and
 * stores it, replacing any earlier entry with the same QName. The String-taking variants build
 * that QName from the current namespace, so setNamespace must run first. Maps are allocated on
 * first insert, and the find methods return null until then; release cascades to every owned
 * entry.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.xml.QName;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NamespaceScope implements ServiceNode
{
    /**
     * Debug-check messages: index 0 for a second schema, index 1 for a second definition.
     */
    static private final String[] CHECK_MESSAGES = { "Schéma déjà défini pour cet espace de noms", "Définition WSDL déjà affectée" };
    private WsdlDefinition definition = null;
    private String namespace = "";
    private ParameterMapper schema = null;
    /**
     * The registries start null and are created lazily by the put helpers; release sets them back
     * to null.
     */
    private Map<QName, ComplexType> elements = null;
    private Map<QName, WsService> types = null;
    private Map<QName, SoapBinding> attributes = null;
    private Map<QName, HeaderList> groups = null;
    
    /**
     * Despite its name, this creates and registers a new WsService on each call, qualified with
     * the current namespace; a second call with the same name replaces the first entry.
     */
    final WsService getType(final String s) {
        return this.createType(new QName(this.namespace, s));
    }
    
    /**
     * The list is registered under its QName before it is returned, so findGroup with that QName
     * finds it immediately.
     */
    final HeaderList createGroup(final String s) {
        final HeaderList headerList = new HeaderList(new QName(this.namespace, s));
        headerList.setScope(this);
        this.putGroup(headerList);
        return headerList;
    }
    
    @Override
    public void release() {
        // The namespace becomes null here, so a later String-based create call would build QNames
        // with a null namespace.
        this.definition = null;
        this.namespace = null;
        if (this.schema != null) {
            this.schema.release();
            this.schema = null;
        }
        if (this.elements != null) {
            // Entries are released before their map is cleared, because clearing first would drop
            // the only references this scope holds to them.
            final Iterator<ComplexType> iterator = this.elements.values().iterator();
            while (iterator.hasNext()) {
                iterator.next().release();
            }
            this.elements.clear();
            this.elements = null;
        }
        if (this.types != null) {
            final Iterator<WsService> iterator2 = this.types.values().iterator();
            while (iterator2.hasNext()) {
                iterator2.next().release();
            }
            this.types.clear();
            this.types = null;
        }
        if (this.attributes != null) {
            final Iterator<SoapBinding> iterator3 = this.attributes.values().iterator();
            while (iterator3.hasNext()) {
                iterator3.next().release();
            }
            this.attributes.clear();
            this.attributes = null;
        }
        if (this.groups != null) {
            final Iterator<HeaderList> iterator4 = this.groups.values().iterator();
            while (iterator4.hasNext()) {
                iterator4.next().release();
            }
            this.groups.clear();
            this.groups = null;
        }
    }
    
    private final void putElement(final ComplexType complexType) {
        if (this.elements == null) {
            this.elements = new HashMap<QName, ComplexType>();
        }
        // put overwrites, so the last entry created for a QName is the one findElement returns.
        this.elements.put(complexType.getQName(), complexType);
    }
    
    private final void putGroup(final HeaderList headerList) {
        if (this.groups == null) {
            this.groups = new HashMap<QName, HeaderList>();
        }
        this.groups.put(headerList.getQName(), headerList);
    }
    
    final WsService createType(final QName qName) {
        final WsService wsService = new WsService(qName);
        wsService.setScope(this);
        this.putType(wsService);
        return wsService;
    }
    
    private final void putAttribute(final SoapBinding soapBinding) {
        if (this.attributes == null) {
            this.attributes = new HashMap<QName, SoapBinding>();
        }
        this.attributes.put(soapBinding.getQName(), soapBinding);
    }
    
    private final void putType(final WsService wsService) {
        if (this.types == null) {
            this.types = new HashMap<QName, WsService>();
        }
        this.types.put(wsService.getQName(), wsService);
    }
    
    final HeaderList findGroup(final QName qName) {
        // Returns null both when no group was ever created and when the QName is absent.
        return (this.groups == null) ? null : this.groups.get(qName);
    }
    
    final SoapBinding findAttribute(final QName qName) {
        return (this.attributes == null) ? null : this.attributes.get(qName);
    }
    
    /**
     * The new mapper is returned even when setSchema keeps an earlier one; in that case getSchema
     * does not return it, although its scope is this namespace.
     */
    final ParameterMapper addSchema() {
        final ParameterMapper schema = new ParameterMapper();
        schema.setScope(this);
        this.setSchema(schema);
        return schema;
    }
    
    private final void setSchema(final ParameterMapper schema) {
        // The debug check reports a second schema; the guard below keeps the first one either way.
        DebugChecker.assertNull(this.schema, NamespaceScope.CHECK_MESSAGES[0]);
        if (this.schema == null) {
            this.schema = schema;
        }
    }
    
    final SoapBinding createAttribute(final QName qName) {
        final SoapBinding soapBinding = new SoapBinding(qName);
        soapBinding.setScope(this);
        this.putAttribute(soapBinding);
        return soapBinding;
    }
    
    final void setDefinition(final WsdlDefinition definition) {
        // Unlike setSchema, this assigns the definition even when one is already set; only the
        // debug check notes it.
        DebugChecker.assertNull(this.definition, NamespaceScope.CHECK_MESSAGES[1]);
        this.definition = definition;
    }
    
    final ComplexType createElement(final QName qName) {
        final ComplexType complexType = new ComplexType(qName);
        complexType.setScope(this);
        this.putElement(complexType);
        return complexType;
    }
    
    public final ParameterMapper getSchema() {
        return this.schema;
    }
    
    final ComplexType findElement(final QName qName) {
        return (this.elements == null) ? null : this.elements.get(qName);
    }
    
    @Override
    public final WsdlDefinition getDescriptor() {
        return this.definition;
    }
    
    final SoapBinding getAttribute(final String s) {
        return this.createAttribute(new QName(this.namespace, s));
    }
    
    /**
     * A null name is replaced by the empty string, so the entry registers under this namespace
     * with an empty local part.
     */
    final ComplexType getElement(final String s) {
        String s2 = "";
        if (s != null) {
            s2 = s;
        }
        return this.createElement(new QName(this.namespace, s2));
    }
    
    final WsService findType(final QName qName) {
        return (this.types == null) ? null : this.types.get(qName);
    }
    
    final void setNamespace(final String s) {
        // Null is stored as the empty string, so QNames built before release never carry a null
        // namespace.
        this.namespace = (s == null) ? "" : s;
    }
    
    public String getNamespace() {
        return this.namespace;
    }
    
    // Decodes a string constant stored in masked form
    static private String decode(final char[] chars) {
        // Overwrites the array in place, XORing position i with the key for i mod 5, then interns
        // the result.
        final int length = chars.length;
        for (int i = 0; length > i; ++i) {
            final char c = chars[i];
            int key;
            switch (i % 5) {
                case 0: key = 96; break;
                case 1: key = 20; break;
                case 2: key = 44; break;
                case 3: key = 124; break;
                default: key = 59; break;
            }
            chars[i] = (char)(c ^ key);
        }
        return new String(chars).intern();
    }
    
    // Constants shorter than two characters carry an extra mask on their first character
    static private char[] toKeyChars(final String s) {
        // Any length below two writes index 0, so an empty string throws
        // ArrayIndexOutOfBoundsException.
        final char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x3b;
        }
        return chars;
    }
}

/*
 * Mutable pair of two strings; both the key and the value can be replaced after construction, and
 * neither is checked for null.
 */
package fr.pcsoft.wdjava.agenda;

final class KeyValuePair {

    private String key, value;

    public KeyValuePair(String aKey, String aValue) {
        super();
        key = aKey;
        value = aValue;
    }

    public final String getKey() {
        return key;
    }

    public final void setKey(String k) {
        key = k;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String v) {
        value = v;
    }

}

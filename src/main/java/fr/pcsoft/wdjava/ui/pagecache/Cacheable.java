/*
 * Empty marker type that declares no methods for implementers.
 */
package fr.pcsoft.wdjava.ui.pagecache;

public interface Cacheable {
}

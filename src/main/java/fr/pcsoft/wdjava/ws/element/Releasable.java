/*
 * Common contract for schema objects that drop their references and free children through release.
 */
package fr.pcsoft.wdjava.ws.element;

public interface Releasable {
  void release();
}

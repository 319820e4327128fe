package fr.pcsoft.wdjava.core.path;

/**
 * Interface marqueur, sans méthode.
 */
public interface PathMarker {
}

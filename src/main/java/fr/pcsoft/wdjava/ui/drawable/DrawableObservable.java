/*
 * Lets a drawable listener be added to or removed from an observable source.
 */
package fr.pcsoft.wdjava.ui.drawable;

public interface DrawableObservable {
    void addListener(DrawableListener listener);

    void removeListener(DrawableListener listener);
}

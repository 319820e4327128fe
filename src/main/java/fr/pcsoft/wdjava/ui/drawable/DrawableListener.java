package fr.pcsoft.wdjava.ui.drawable;

/**
 * Ecouteur d'un Drawable observable (DrawableObservable).
 */
public interface DrawableListener {
}

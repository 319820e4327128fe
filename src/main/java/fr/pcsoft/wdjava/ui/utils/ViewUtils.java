package fr.pcsoft.wdjava.ui.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Utilitaires sur les vues.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Donne à la vue la taille en pixels demandée. */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /** Largeur de la vue, ou à défaut celle que demandent ses paramètres de placement (-1 si inconnue). */
    public static int getLayoutWidth(View view) {
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        return (params != null && params.width > 0) ? params.width : -1;
    }

    /** Hauteur de la vue, ou à défaut celle que demandent ses paramètres de placement (-1 si inconnue). */
    public static int getLayoutHeight(View view) {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        return (params != null && params.height > 0) ? params.height : -1;
    }

    /** Le texte de la vue s'ajuste à sa taille selon nTypeAjustement (TextView.AUTO_SIZE_TEXT_TYPE_*). */
    public static void configureView(android.widget.TextView view, int nTypeAjustement) {
        view.setAutoSizeTextTypeWithDefaults(nTypeAjustement);
    }
}

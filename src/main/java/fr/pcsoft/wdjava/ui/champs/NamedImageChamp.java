package fr.pcsoft.wdjava.ui.champs;

import android.view.View;

/**
 * Un champ vu par les parties de l'affichage qui le manipulent : sa vue principale.
 */
public interface NamedImageChamp
{
    /** La vue principale du champ (null tant qu'elle n'est pas créée). */
    View getCompPrincipal();
}

package fr.pcsoft.wdjava.ui.champs;

import android.view.View;

import fr.pcsoft.wdjava.ui.ActiveWindow;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Un champ vu par les parties de l'affichage qui le manipulent : sa vue principale, sa fenêtre, ses conteneurs.
 */
public interface NamedImageChamp extends ActiveWindow
{
    /** La vue principale du champ (null tant qu'elle n'est pas créée). */
    View getCompPrincipal();

    /** La fenêtre qui contient le champ. */
    WDFenetre getFenetreMere();

    /** La fenêtre interne ou la fenêtre qui contient le champ si elle est du type donné, sinon null. */
    <T> T getParentOfType(Class<T> classe);
}

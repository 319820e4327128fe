package fr.pcsoft.wdjava.ui.champs;

import android.widget.TextView;

import fr.pcsoft.wdjava.ui.font.FontStyle;

/**
 * Vue d'une ligne d'une liste, réutilisée d'une ligne à l'autre au fil du défilement.
 */
public interface ItemView
{
	/** Affiche la ligne : texte, couleur du texte, couleur de fond, police et hauteur. */
	void bind(String texte, int couleurTexte, int extra, int couleurFond, FontStyle police, int hauteurLigne);

	/** L'indice (dans le modèle) de la ligne affichée. */
	void setRowIndex(int indice);

	TextView getTextView();
}

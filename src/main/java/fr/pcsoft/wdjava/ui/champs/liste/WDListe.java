package fr.pcsoft.wdjava.ui.champs.liste;

import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.binding.list.ListBinding;
import fr.pcsoft.wdjava.ui.champs.SelectionModel;

/**
 * Champ liste, tel que ses lignes le lisent : sa sélection, le fond des lignes sélectionnées, la liaison à sa
 * source, la vue qui fait défiler les lignes et la hauteur d'une ligne.
 */
public class WDListe
{
	SelectionModel selection;
	Drawable fondSelection = null;
	ListBinding source = null;
	View vueListe;
	int hauteurLigne;

	int _getHauteurLigne()
	{
		return hauteurLigne;
	}
}

package fr.pcsoft.wdjava.ui.popup;

/**
 * Disposition des options d'un menu contextuel : en ligne ou en colonne.
 */
public enum Orientation
{
	HORIZONTAL, VERTICAL
}

package fr.pcsoft.wdjava.ui.color;

import android.graphics.Color;

/**
 * Couleurs par défaut de l'interface.
 */
public final class ColorScheme
{
	private static final ColorScheme ms_instance = new ColorScheme();

	private ColorScheme()
	{
	}

	public static ColorScheme getInstance()
	{
		return ms_instance;
	}

	/** La couleur du texte par défaut. */
	public int getDefaultColor()
	{
		return Color.BLACK;
	}
}

package fr.pcsoft.wdjava.ui.utils;

import android.content.Context;
import android.widget.ScrollView;

/**
 * Vue qui fait défiler le contenu d'un champ.
 */
public class BaseScrollView extends ScrollView
{
	public BaseScrollView(Context context)
	{
		super(context);
	}
}

/*
 * Moves focus to the previous or next navigable field of the owner's window, through one lazily
 * created shared instance. Call setOwner first, because without an owner both moves return false
 * and nothing changes.
 */
package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;

public class SequentialFocusNavigator extends fr.pcsoft.wdjava.ui.focus.FocusNavigator
{
	protected static fr.pcsoft.wdjava.ui.focus.SequentialFocusNavigator instance =null;
	
	private SequentialFocusNavigator()
	{
	}
	
	/**
	 * The first call creates the instance and later calls return that same one. So every caller
	 * shares one owner and one enabled flag.
	 */
	public static final fr.pcsoft.wdjava.ui.focus.SequentialFocusNavigator getInstance()
	{
		if (instance==null)
		{
			instance =new fr.pcsoft.wdjava.ui.focus.SequentialFocusNavigator();
		}
		return instance;
	}
	
	/**
	 * Returns true only when navigation is enabled, a window is found and it supplies a field,
	 * which then takes the focus.
	 */
	public boolean focusPrevious()
	{
		if (enabled)
		{
			final Fenetre win =getWindow();
			if (win!=null)
			{
				final NamedImageChamp champ =win.getChampNavigablePrecedent();
				if (champ!=null)
				{
					champ.prendreFocus();
					return true;
				}
			}
		}
		return false;
	}
	
	public boolean focusNext()
	{
		if (enabled)
		{
			final Fenetre win =getWindow();
			if (win!=null)
			{
				final NamedImageChamp champ =win.getChampNavigableSuivant();
				if (champ!=null)
				{
					champ.prendreFocus();
					return true;
				}
			}
		}
		return false;
	}
}

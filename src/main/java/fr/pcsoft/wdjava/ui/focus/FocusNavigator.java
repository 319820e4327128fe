/*
 * Base class for focus navigators. It holds an owner element and an enabled flag, and works out
 * from the owner which window to navigate in.
 */
package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.UIElement;

public abstract class FocusNavigator
{
	private UIElement owner =null;
	protected boolean enabled =true;
	
	/**
	 * Returns the owner itself when it is a window; otherwise returns its parent window cast to
	 * Fenetre. Returns null when no owner is set.
	 */
	public Fenetre getWindow()
	{
		final UIElement owner =getOwner();
		if (owner!=null)
		{
			if (owner.isFenetre())
			{
				return (Fenetre)owner;
			}
			else
			{
				return (Fenetre)owner.getFenetreMere();
			}
		}
		
		return null;
	}
	
	public final void setOwner(final UIElement pOwner)
	{
		owner =pOwner;
	}
	
	public final UIElement getOwner()
	{
		return owner;
	}
	
	public void setEnabled(final boolean pEnabled)
	{
		enabled =pEnabled;
	}
}

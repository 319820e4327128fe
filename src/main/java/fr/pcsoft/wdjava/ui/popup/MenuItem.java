/*
 * Holds the id, title and icon of one popup menu entry. The menu calls clear on release, which
 * drops the title and icon but keeps the id.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.graphics.drawable.Drawable;

public final class MenuItem
{
	private String title;
	private Drawable icon;
	private int id;
	
	public MenuItem(int pId,String pTitle,Drawable pIcon)
	{
		title =pTitle;
		id =pId;
		icon =pIcon;
	}
	
	public final String getTitle()
	{
		return title;
	}
	
	public final Drawable getIcon()
	{
		return icon;
	}
	
	public void clear()
	{
		title =null;
		icon =null;
	}
	
	public final int getId()
	{
		return id;
	}
}

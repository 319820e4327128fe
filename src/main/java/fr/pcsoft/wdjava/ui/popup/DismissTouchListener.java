/*
 * Touch interceptor for a PopupMenu. A touch outside the popup dismisses it and is consumed. Any
 * other event returns false, so the popup handles it as usual.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.view.MotionEvent;
import android.view.View;

class DismissTouchListener implements View.OnTouchListener
{
	final PopupMenu popupMenu;
	
	DismissTouchListener(final PopupMenu pPopupMenu)
	{
		popupMenu =pPopupMenu;
	}
	
	@Override
	public boolean onTouch(View v,MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) 
		{
			popupMenu.dismiss();
			return true;
		}
		else
			return false;
	}
}

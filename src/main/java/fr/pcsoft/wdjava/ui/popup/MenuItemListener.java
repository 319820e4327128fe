/*
 * Callback that receives the clicked MenuItem; the popup dismisses right after.
 */
package fr.pcsoft.wdjava.ui.popup;

public interface MenuItemListener
{
	public void onItemClick(MenuItem item);
}

/*
 * Runnable that, when run later, calls prendreFocus on the UI element captured when it was built.
 */
package fr.pcsoft.wdjava.core.exceptions;

import fr.pcsoft.wdjava.ui.UIElement;

class FocusRunnable implements Runnable
{
	private final UIElement component;

	@Override
	public void run() {component.prendreFocus();}

	FocusRunnable(FocusError focusError, UIElement _component) {component = _component;}
}

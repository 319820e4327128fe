/*
 * Error that carries a UI element and gives that element the focus when requestFocus is called,
 * provided the element belongs to a Fenetre. On Android, while the call context reports an active
 * call of kind 16 on the element, the focus change is wrapped in a FocusRunnable and queued with
 * UIUtils.runLater. Otherwise prendreFocus is called at once. clearComponent drops the element,
 * after which requestFocus does nothing.
 */
package fr.pcsoft.wdjava.core.exceptions;

import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.utils.UIUtils;

import java.io.PrintStream;
import java.io.PrintWriter;

public class FocusError extends Error
{
	/**
	 * Here index 0 is the stack-trace line and index 1 the message, the reverse of the order in
	 * the sibling error classes.
	 */
	private static final String[] messages = {"fr.pcsoft.wdjava.core.exceptions.FocusError: Retour du focus au champ", "Retour du focus au champ"};
	private UIElement component = null;

	public FocusError(UIElement _component) {component = _component;}

	public void requestFocus()
	{
		// Unless getObjOrParentOfType finds a Fenetre for the element, no focus change happens.
		if(component != null && component.getObjOrParentOfType(Fenetre.class) != null)
		{
			if(PathUtils.getPlatform() == PlatformType.ANDROID
					&& (WDAppelContexte.getContexte().isInCall(16, component) || WDAppelContexte.getContexte().isInCall(16, component)))
			{
				// Focus is given later, once the running process is done
				UIUtils.runLater(new FocusRunnable(this, component));
			}
			else {component.prendreFocus();}
		}
	}

	public void clearComponent() {component = null;}

	@Override
	public void printStackTrace(PrintStream s) {s.println(messages[0]);}

	@Override
	public void printStackTrace(PrintWriter s) {}

	@Override
	public void printStackTrace() {}

	@Override
	public String getMessage() {return messages[1];}

	// XOR-decodes an obfuscated string with a five-value repeating key.
	private static String decrypt(char[] value)
	{
		for(int i = 0, length = value.length; length > i; i++)
		{
			char a = value[i];
			int key;
			switch(i % 5)
			{
				case 0:
					key = 113;
					break;
				case 1:
					key = 60;
					break;
				case 2:
					key = 40;
					break;
				case 3:
					key = 17;
					break;
				default:
					key = 102;
			}
			value[i] = (char) (a ^ key);
		}
		return new String(value).intern();
	}

	private static char[] stringToChars(String value)
	{
		char[] array = value.toCharArray();
		if(array.length < 2) {array[0] ^= 102;}
		return array;
	}
}

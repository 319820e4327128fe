/*
 * Error that holds the UI element it concerns and reports a fixed message. Stack-trace printing is
 * cut down: only the PrintStream overload writes anything, and that is a single line.
 */
package fr.pcsoft.wdjava.core.exceptions;

import fr.pcsoft.wdjava.ui.UIElement;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ComponentError extends Error
{
	/**
	 * Index 0 is what getMessage returns, and index 1 is the line that
	 * printStackTrace(PrintStream) prints.
	 */
	private static final String[] messages = {"Erreur sur un champ", "fr.pcsoft.wdjava.core.exceptions.ComponentError: Erreur sur un champ"};
	private UIElement component = null;

	public ComponentError(UIElement _component) {component = _component;}

	@Override
	public String getMessage() {return messages[0];}

	public final UIElement getComponent() {return component;}

	@Override
	public void printStackTrace(PrintStream s) {s.println(messages[1]);}

	/**
	 * This overload and the no-argument one print nothing at all, so a stack trace of this error
	 * shows up only through a PrintStream.
	 */
	@Override
	public void printStackTrace(PrintWriter s) {}

	@Override
	public void printStackTrace() {}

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
					key = 51;
					break;
				case 1:
					key = 45;
					break;
				case 2:
					key = 78;
					break;
				case 3:
					key = 21;
					break;
				default:
					key = 84;
			}
			value[i] = (char) (a ^ key);
		}
		return new String(value).intern();
	}

	/**
	 * An array shorter than two chars gets its first char XORed with 84, the key that decrypt uses
	 * at positions 4, 9, 14 and so on.
	 */
	private static char[] stringToChars(String value)
	{
		char[] array = value.toCharArray();
		if(array.length < 2) {array[0] ^= 84;}
		return array;
	}
}

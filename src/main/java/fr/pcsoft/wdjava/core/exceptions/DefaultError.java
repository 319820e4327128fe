/*
 * Error with no payload that reports a fixed message. Its stack-trace printing is reduced so that
 * only the PrintStream overload writes anything: the single line held in messages[1].
 */
package fr.pcsoft.wdjava.core.exceptions;

import java.io.PrintStream;
import java.io.PrintWriter;

public class DefaultError extends Error
{
	/**
	 * getMessage returns the first entry, and printStackTrace(PrintStream) prints the second.
	 */
	private static final String[] messages = {"Erreur par défaut", "fr.pcsoft.wdjava.core.exceptions.DefaultError: Erreur par défaut"};

	@Override
	public String getMessage() {return messages[0];}

	@Override
	public void printStackTrace(PrintStream s) {s.println(messages[1]);}

	@Override
	public void printStackTrace(PrintWriter s) {}

	@Override
	public void printStackTrace() {}

	// XOR-decodes an obfuscated string with a five-value repeating key.
	private static String decrypt(char[] value)
	{
		// Each char is replaced in place, so the caller's array ends up holding the result; the
		// returned string is interned.
		for(int i = 0, length = value.length; length > i; i++)
		{
			char a = value[i];
			int key;
			switch(i % 5)
			{
				case 0:
					key = 107;
					break;
				case 1:
					key = 30;
					break;
				case 2:
					key = 38;
					break;
				case 3:
					key = 57;
					break;
				default:
					key = 30;
			}
			value[i] = (char) (a ^ key);
		}
		return new String(value).intern();
	}

	private static char[] stringToChars(String value)
	{
		char[] array = value.toCharArray();
		if(array.length < 2) {array[0] ^= 30;}
		return array;
	}
}

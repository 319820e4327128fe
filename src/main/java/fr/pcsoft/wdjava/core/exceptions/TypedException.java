/*
 * Program exception that records an ErrorKind. When no message is given, it uses the text that
 * LocalizedMessages returns for the FONCTIONNALITE_NON_DISPONIBLE key.
 */
package fr.pcsoft.wdjava.core.exceptions;

import fr.pcsoft.wdjava.core.annotations.ErrorKind;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.utils.StringUtils;

public class TypedException extends ProgramException
{
	private static final String message = "FONCTIONNALITE_NON_DISPONIBLE";
	private ErrorKind errorKind;

	public TypedException(ErrorKind _errorKind) {this("", _errorKind);}

	public TypedException(String msg, ErrorKind _errorKind)
	{
		// StringUtils.isEmpty decides the fallback, so the one-argument constructor, which passes
		// an empty string, always gets the localized message.
		super(StringUtils.isEmpty(msg) ? LocalizedMessages.getFormatMessage(message, new String[0]) : msg);
		errorKind = _errorKind;
	}

	public final ErrorKind getErrorKind() {return errorKind;}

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
					key = 25;
					break;
				case 1:
					key = 12;
					break;
				case 2:
					key = 34;
					break;
				case 3:
					key = 25;
					break;
				default:
					key = 1;
			}
			value[i] = (char) (a ^ key);
		}
		return new String(value).intern();
	}

	/**
	 * An input shorter than two chars gets its first char XORed with 1, the key that decrypt
	 * applies at positions 4, 9, 14 and so on.
	 */
	private static char[] stringToChars(String value)
	{
		char[] array = value.toCharArray();
		if(array.length < 2) {array[0] ^= 1;}
		return array;
	}
}

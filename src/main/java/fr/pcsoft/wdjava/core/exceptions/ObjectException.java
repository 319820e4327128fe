package fr.pcsoft.wdjava.core.exceptions;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.ui.UIElement;

public class ObjectException extends ProgramException
{
	private static final String[] messages = {decrypt(stringToChars("")), decrypt(stringToChars("")),
			decrypt(stringToChars("")), decrypt(stringToChars("")), decrypt(stringToChars("")),
			decrypt(stringToChars("")), decrypt(stringToChars("")), decrypt(stringToChars("")),
			decrypt(stringToChars("")), decrypt(stringToChars("")), decrypt(stringToChars("")),
			decrypt(stringToChars("")),
			decrypt(stringToChars("")),
			decrypt(stringToChars("")), decrypt(stringToChars("")),
			decrypt(stringToChars("")), decrypt(stringToChars("")),
			decrypt(stringToChars("")), decrypt(stringToChars("")),
			decrypt(stringToChars(""))};
	private WDObjet wdObject = null;

	public String buildMessage(int code)
	{
		DebugChecker.assertNotNull(wdObject, messages[12]);
		if(wdObject == null) {return "";}
		if(code >= 1000 && code < 2000)
		{
			if(!wdObject.isObjetAPCode())
			{
				return LocalizedMessages.format(messages[6], wdObject.getNomType(), LocalizedMessages.get(messages[1], new String[0]));
			}
			switch(code)
			{
				case 1000:
					return LocalizedMessages.format(messages[18], wdObject.getString());
				case 1001:
					return LocalizedMessages.format(messages[8], ((UIElement) wdObject).getName(), LocalizedMessages.get(messages[14], new String[0]));
				case 1004:
					return LocalizedMessages.format(messages[11], ((UIElement) wdObject).getName()) + "\n" + LocalizedMessages.format(messages[10], wdObject.getNomType());
				case 1005:
					return LocalizedMessages.format(messages[5], ((UIElement) wdObject).getName());
				case 1007:
					return LocalizedMessages.format(messages[8], ((UIElement) wdObject).getName(), LocalizedMessages.get(messages[2], new String[0]));
				case 1008:
					return LocalizedMessages.format(messages[19], ((UIElement) wdObject).getName());
				case 1010:
					return LocalizedMessages.format(messages[8], ((UIElement) wdObject).getName(), LocalizedMessages.get(messages[7], new String[0]));
				case 1011:
				case 1019:
				case 1020:
					return LocalizedMessages.format(messages[9], ((UIElement) wdObject).getName(), wdObject.getNomType());
				case 1012:
					return LocalizedMessages.format(messages[8], ((UIElement) wdObject).getName(), LocalizedMessages.get(messages[16], new String[0]));
				case 1014:
					return LocalizedMessages.format(messages[4], ((UIElement) wdObject).getName(), wdObject.getNomType());
				case 1015:
					return LocalizedMessages.format(messages[15], ((UIElement) wdObject).getName(), wdObject.getNomType());
				case 1016:
					return LocalizedMessages.format(messages[3], ((UIElement) wdObject).getName(), wdObject.getNomType());
				case 1017:
					return LocalizedMessages.format(messages[0], ((UIElement) wdObject).getName(), LocalizedMessages.get(messages[13], new String[0]));
				case 1018:
					return LocalizedMessages.format(messages[17], ((UIElement) wdObject).getName(), wdObject.getNomType());
				default:
					return LocalizedMessages.format(messages[8], ((UIElement) wdObject).getName(), Base64Codec.encode(code));
			}
		}
		return LocalizedMessages.format(messages[6], wdObject.getNomType(), Base64Codec.encode(code));
	}

	public ObjectException(WDObjet _wdObject)
	{
		super("");
		wdObject = _wdObject;
	}

	public final WDObjet getObject2()
	{
		return  wdObject;
	}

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
					key = 60;
					break;
				case 1:
					key = 39;
					break;
				case 2:
					key = 62;
					break;
				case 3:
					key = 33;
					break;
				default:
					key = 45;
			}
			value[i] = (char) (a ^ key);
		}
		return new String(value).intern();
	}

	private static char[] stringToChars(String value)
	{
		char[] array = value.toCharArray();
		if(array.length < 2) {array[0] ^= 45;}
		return array;
	}
}

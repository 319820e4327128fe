/*
 * Program exception tied to a WDObjet that builds a localized message from an error code.
 * buildMessage picks a key from the messages table and fills it through LocalizedMessages with the
 * object's name, type name or string value. Codes outside 1000 to 1999, and objects that are not
 * code objects, fall back to a generic object message.
 */
package fr.pcsoft.wdjava.core.exceptions;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.ui.UIElement;

public class ObjectException extends ProgramException
{
	/**
	 * These are keys passed to LocalizedMessages, except index 12, which is the text for the null
	 * check. The switch refers to the keys by index, so reordering the array changes the mapping.
	 */
	private static final String[] messages = {"CHAMP_ERREUR_MOTIF", "OBJET_NI_CHAMP_NI_FENETRE",
			"CHAMP_ERREUR_1007", "CHAMP_ERREUR_1016", "CHAMP_ERREUR_1014",
			"CHAMP_ERREUR_1005", "OBJET_ERREUR", "CHAMP_ERREUR_1010",
			"CHAMP_ERREUR", "CHAMP_TYPE_ERREUR", "CHAMP_TYPE",
			"CHAMP_ERREUR_1004",
			"ObjectException sans objet",
			"CHAMP_ERREUR_1017", "CHAMP_ERREUR_1001",
			"CHAMP_ERREUR_1015", "CHAMP_ERREUR_1012",
			"CHAMP_ERREUR_1018", "CHAMP_ERREUR_1000",
			"CHAMP_ERREUR_1008"};
	private WDObjet wdObject = null;

	public String buildMessage(int code)
	{
		DebugChecker.assertNotNull(wdObject, messages[12]);
		// A null object gives an empty message once the debug assertion has run.
		if(wdObject == null) {return "";}
		if(code >= 1000 && code < 2000)
		{
			// When isObjetAPCode is false, the result is messages[6] with the type name and the
			// main message of messages[1], whatever the code.
			if(!wdObject.isObjetAPCode())
			{
				return LocalizedMessages.getFormatMessage(messages[6], wdObject.getNomType(), LocalizedMessages.getMainMessage(messages[1], new String[0]));
			}
			// Every case casts the object to UIElement, so codes in this range expect a UI
			// element. For example, 1005 yields messages[5] formatted with the element's name,
			// while 1000 uses getString instead of a name.
			switch(code)
			{
				case 1000:
					return LocalizedMessages.getFormatMessage(messages[18], wdObject.getString());
				case 1001:
					return LocalizedMessages.getFormatMessage(messages[8], ((UIElement) wdObject).getName(), LocalizedMessages.getMainMessage(messages[14], new String[0]));
				case 1004:
					return LocalizedMessages.getFormatMessage(messages[11], ((UIElement) wdObject).getName()) + "\n" + LocalizedMessages.getFormatMessage(messages[10], wdObject.getNomType());
				case 1005:
					return LocalizedMessages.getFormatMessage(messages[5], ((UIElement) wdObject).getName());
				case 1007:
					return LocalizedMessages.getFormatMessage(messages[8], ((UIElement) wdObject).getName(), LocalizedMessages.getMainMessage(messages[2], new String[0]));
				case 1008:
					return LocalizedMessages.getFormatMessage(messages[19], ((UIElement) wdObject).getName());
				case 1010:
					return LocalizedMessages.getFormatMessage(messages[8], ((UIElement) wdObject).getName(), LocalizedMessages.getMainMessage(messages[7], new String[0]));
				// Codes 1011, 1019 and 1020 share one message built from the name and the type
				// name.
				case 1011:
				case 1019:
				case 1020:
					return LocalizedMessages.getFormatMessage(messages[9], ((UIElement) wdObject).getName(), wdObject.getNomType());
				case 1012:
					return LocalizedMessages.getFormatMessage(messages[8], ((UIElement) wdObject).getName(), LocalizedMessages.getMainMessage(messages[16], new String[0]));
				case 1014:
					return LocalizedMessages.getFormatMessage(messages[4], ((UIElement) wdObject).getName(), wdObject.getNomType());
				case 1015:
					return LocalizedMessages.getFormatMessage(messages[15], ((UIElement) wdObject).getName(), wdObject.getNomType());
				case 1016:
					return LocalizedMessages.getFormatMessage(messages[3], ((UIElement) wdObject).getName(), wdObject.getNomType());
				case 1017:
					return LocalizedMessages.getFormatMessage(messages[0], ((UIElement) wdObject).getName(), LocalizedMessages.getMainMessage(messages[13], new String[0]));
				case 1018:
					return LocalizedMessages.getFormatMessage(messages[17], ((UIElement) wdObject).getName(), wdObject.getNomType());
				// Any other code from 1000 to 1999, such as 1500, gets the general messages[8]
				// with the code passed through Base64Codec.encode.
				default:
					return LocalizedMessages.getFormatMessage(messages[8], ((UIElement) wdObject).getName(), Base64Codec.encode(code));
			}
		}
		// A code below 1000 or from 2000 up, such as 2500, gets messages[6] with the type name and
		// the encoded code.
		return LocalizedMessages.getFormatMessage(messages[6], wdObject.getNomType(), Base64Codec.encode(code));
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

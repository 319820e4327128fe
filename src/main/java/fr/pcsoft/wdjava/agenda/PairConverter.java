/*
 * Converts between text and KeyValuePair. parse splits the text with StringUtils.splitColumns and
 * keeps the first two columns as key and value, using "" for any that are missing and dropping any
 * extras. format writes only the value, prefixed with mailto:, and drops the key, so parse does
 * not undo format.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.StringUtils;

final class PairConverter implements Converter<KeyValuePair> {
	private static final String PREFIX = "mailto:";

	@Override
	public KeyValuePair parse(String data) {
		String[] components = StringUtils.splitColumns(data);

		String key = components.length > 0 ? components[0] : "";
		String value = components.length > 1 ? components[1] : "";

		return new KeyValuePair(key, value);
	}

	@Override
	public String format(KeyValuePair item) {
		String value;

		if (item != null) {
			value = item.getValue();
		}
		else {
			value = "";
		}

		// A null item or an empty value gives "" rather than a bare prefix.
		if (!StringUtils.isEmpty(value)) {
			return PREFIX + value;
		}

		return "";
	}

	private static final char[] toKeyChars(String p_strKey) {
		char[] cKeyBuffer = p_strKey.toCharArray();
		if (cKeyBuffer.length < KEY_LENGTH) {
			cKeyBuffer[0] ^= KEY_CHAR;
		}

		return cKeyBuffer;
	}

	private static final int KEY_LENGTH = 2;
	private static final int KEY_CHAR = 49;

	private static String decrypt(char[] p_Key) {
		int intFnValue, intStrLength = p_Key.length;

		for (int intDefKey, i = 0; intStrLength > i; i++) {
			intDefKey = p_Key[i];

			switch (i % 5) {
				case 0:
					intFnValue = 11; // 01011
					break;

				case 1:
					intFnValue = 40; // 00101000
					break;

				case 2:
					intFnValue = 16; // 00010000
					break;

				case 3:
					intFnValue = 70; // 1000110
					break;

				default:
					intFnValue = 49; // 110001
					break;
			}

			intDefKey = intFnValue ^ intDefKey;
			p_Key[i] = (char) intDefKey;
		}

		return new String(p_Key).intern();
	}
}

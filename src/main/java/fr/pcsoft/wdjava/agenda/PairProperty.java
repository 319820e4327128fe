/*
 * Base for properties whose value is a KeyValuePair. getParams emits the key as a CN parameter,
 * and PAIR_CONVERTER turns the value into mailto: text. readFrom and writeTo move the pair to and
 * from a WDObjet as a string, joined by a tab on the way out. extractValue strips a mailto: prefix
 * from raw property text.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class PairProperty extends ValueProperty<KeyValuePair> {
	/**
	 * Entry 0 matches a mailto: prefix in any letter case and captures the rest; entry 1 is the
	 * parameter that carries the key.
	 */
	private static final String[] STRINGS = {
			"(?i)^mailto:(.*)$",
			"CN" };

	public PairProperty(String p_strl, String p_strValue) {
		value = new KeyValuePair(p_strl, p_strValue);
	}

	protected PairProperty() {
		super();
	}

	@Override
	public void readFrom(WDObjet p_item) {
		value = WDICalendar.PAIR_CONVERTER.parse(p_item.getString());
	}

	/**
	 * Key and value are joined by a tab when both are non-empty; otherwise whichever is non-empty
	 * is returned alone, and "" is returned when neither is or the pair is null.
	 */
	public String toString() {
		KeyValuePair kvPair = value;

		if (kvPair != null) {
			String key = kvPair.getKey();
			String data = kvPair.getValue();

			boolean bKey = !StringUtils.isEmpty(key);
			boolean bData = !StringUtils.isEmpty(data);

			if (bData && bKey) {
				return key + "\t" + data; //$NON-NLS-1$
			}
			else if (bData) {
				return data;
			}
			else if (bKey) {
				return key;
			}
		}

		return ""; //$NON-NLS-1$
	}

	/**
	 * The text is first cleaned by WDICalendar.cleanPropertyValue; then MAILTO:x gives x, and text
	 * without the prefix is returned cleaned but otherwise unchanged.
	 */
	protected static String extractValue(String p_strData) {
		p_strData = WDICalendar.cleanPropertyValue(p_strData);

		Pattern patternRegEx = Pattern.compile(STRINGS[0]);
		Matcher matcherRegEx = patternRegEx.matcher(p_strData);

		if (matcherRegEx.find()) {
			return matcherRegEx.group(1);
		}

		return p_strData;
	}

	@Override
	protected KeyValuePair defaultValue() {
		return null;
	}

	@Override
	public boolean isEmpty() {
		return value == null ? true
				: StringUtils.isEmpty(value.getKey())
						&& StringUtils.isEmpty(value.getValue());
	}

	@Override
	protected Converter<KeyValuePair> getValueType() {
		return WDICalendar.PAIR_CONVERTER;
	}

	@Override
	public AttributeMap getParams(ApplyContext p_ctx) {
		if (value != null && !StringUtils.isEmpty(value.getKey())) {
			addParameter(STRINGS[1], value.getKey());
		}

		return super.getParams(p_ctx);
	}

	@Override
	protected void writeTo(WDObjet p_PropertyContainer) {
		// Nothing is written when the property has no EWDPropriete.
		EWDPropriete p_eProp = getProperty();
		if (p_eProp != null) {
			p_PropertyContainer.setProp(p_eProp, toString());
		}
	}

	private static final char[] toKeyChars(String p_strKey) {
		char[] cKeyBuffer = p_strKey.toCharArray();
		if (cKeyBuffer.length < KEY_LENGTH) {
			cKeyBuffer[0] ^= KEY_CHAR;
		}

		return cKeyBuffer;
	}

	private static final int KEY_LENGTH = 2;
	private static final int KEY_CHAR = 3;

	private static String decrypt(char[] p_Key) {
		int intFnValue, intStrLength = p_Key.length;

		for (int intDefKey, i = 0; intStrLength > i; i++) {
			intDefKey = p_Key[i];

			switch (i % 5) {
				case 0:
					intFnValue = 11; // 01011
					break;

				case 1:
					intFnValue = 65; // 1000001
					break;

				case 2:
					intFnValue = 24; // 00011000
					break;

				case 3:
					intFnValue = 116; // 01110100
					break;

				default:
					intFnValue = 3; // 11
					break;
			}

			intDefKey = intFnValue ^ intDefKey;
			p_Key[i] = (char) intDefKey;
		}

		return new String(p_Key).intern();
	}
}

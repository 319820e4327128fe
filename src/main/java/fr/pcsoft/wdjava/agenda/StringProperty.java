/*
 * Base for properties with a plain string value: it converts through STRING_CONVERTER, defaults to
 * "", copies to and from a WDObjet as its string, and counts as empty when StringUtils.isEmpty
 * says the value is.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;

abstract class StringProperty extends ValueProperty<String> {
	public StringProperty(final String value, AttributeMap params) {
		super(value, params);
	}

	protected StringProperty() {
		super();
	}

	@Override
	protected Converter<String> getValueType() {
		return WDICalendar.STRING_CONVERTER;
	}

	@Override
	protected String defaultValue() {
		return "";
	}

	@Override
	protected void writeTo(WDObjet p_PropertyContainer) {
		// Nothing is written when getProperty returns null.
		EWDPropriete eProp = getProperty();
		if (eProp != null) {
			p_PropertyContainer.setProp(eProp, getValue());
		}
	}

	@Override
	public void readFrom(WDObjet item) {
		setValue(item.getString());
	}

	@Override
	public boolean isEmpty() {

		return StringUtils.isEmpty(getValue());
	}
}

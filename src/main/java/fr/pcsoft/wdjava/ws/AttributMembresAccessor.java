/*
 * Exposes an XSD entity's attributes as an ElementCollection of WDXSDAttributJNI elements, with
 * the element count read from the entity's PROP_ATTRIBUTS integer property.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.ElementCollection;

class AttributMembresAccessor extends ElementCollection {
	/**
	 * Typed reference to the same entity handed to super, kept so getIntProperty can be called on
	 * it.
	 */
	private final WDXSDEntiteJNI entite;
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.ElementCollection#getElementClass()
	 */
	@Override
	public Class getElementClass() {
		return WDXSDAttributJNI.class;
	}

	AttributMembresAccessor(WDXSDEntiteJNI _handleur) {
		super(_handleur);
		entite = _handleur;
	}
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.ElementCollection#getElementCount()
	 */
	@Override
	protected int getElementCount() {
		return entite.getIntProperty(EWDPropriete.PROP_ATTRIBUTS);
	}
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.ElementCollection#useReflection()
	 */
	@Override
	protected boolean useReflection() {
		return false;
	}
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.ElementCollection#getTypeElement()
	 */
	@Override
	public int getTypeElement() {
		// Same code 111 as FrereAccessor and MembresAccessor return.
		return 111;
	}
}

/*
 * For each class member it is given, pushes the member's value into the child of the held XSD
 * entity named by the member's mapping, or by its WL name when the mapping is empty.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.utils.StringUtils;

class MembreValueSetter implements Callback<WDClasse.Membre> {
	private final WDXSDEntiteJNI entite;

	MembreValueSetter(WDXSDEntiteJNI _handleur) {
		entite = _handleur;
	}
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.Callback#execute(java.lang.Object)
	 */
	@Override
	public void execute(WDClasse.Membre _membre) {
		// MAPPING
		String strMapping = !StringUtils.isEmpty(_membre.m_strMapping) ? _membre.m_strMapping : _membre.m_strNomMembreWL;
		// Récupération de l'entité fille
		WDXSDEntiteJNI filleEntite = entite.findChild(strMapping);
		// A member with no matching child is skipped without error.
		if (filleEntite != null) {
			// Alimentation de la valeur de la fille
			filleEntite.setValeur(_membre.m_refMembre);
		}
	}

}

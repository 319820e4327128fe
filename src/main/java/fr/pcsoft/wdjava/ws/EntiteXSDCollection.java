package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDefinition;
import fr.pcsoft.wdjava.ws.element.SchemaNode;

abstract class EntiteXSDCollection extends WDWSEntiteXSD implements IWDCollection {

	EntiteXSDCollection(WsdlDefinition _definition, SchemaNode _element) {
		super(_definition,_element);
	}
	/**
	 * Permet de charger la collection
	 *
	 * @param mapCollection La collection à alimenter
	 */
	abstract public void load(IWDCollection mapCollection);
}

/*
 * SoapList used for complex types that resolved to an array base type. Each new property is a
 * fresh value of the owner's base type. An unnamed value is named after that base type, so every
 * list item carries a name.
 */
package fr.pcsoft.wdjava.ws.element;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ws.soap.SoapList;
import fr.pcsoft.wdjava.ws.soap.SoapNode;

class ComplexTypeValue extends SoapList {
  final ComplexType owner;

  @Override
  protected SoapNode createProperty() {
    // Relies on baseType being non-null, which holds because ComplexType creates this list only
    // when resolved is true.
    SoapNode baseProperty = owner.baseType.createValue();
    if (StringUtils.isEmpty(baseProperty.getName())) {
      baseProperty.setName(owner.baseType.getName());
    }
    return baseProperty;
  }

  ComplexTypeValue(ComplexType owner) {
    super();
    this.owner = owner;
  }
}

package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Objet d'interface placé dans l'arbre des éléments (champ dans son conteneur, dans sa fenêtre).
 */
public interface UIObject
{
    /** L'objet lui-même s'il est du type donné, sinon son premier conteneur de ce type, sinon null. */
    <T> T getObjOrParentOfType(Class<T> classe);

    /** L'élément qui contient celui-ci (null pour une fenêtre). */
    WDObjet getPere();
}

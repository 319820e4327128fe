package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.PCodeCaller;

/**
 * Champ qui exécute ses traitements WLanguage par leur numéro.
 */
public interface PCodeField extends PCodeCaller
{
}

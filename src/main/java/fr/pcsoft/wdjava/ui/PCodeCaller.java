package fr.pcsoft.wdjava.ui;

/**
 * Elément qui exécute ses traitements WLanguage (code d'initialisation, de sélection...) par leur numéro.
 */
public interface PCodeCaller
{
	void appelPCode(int nTraitement);
}

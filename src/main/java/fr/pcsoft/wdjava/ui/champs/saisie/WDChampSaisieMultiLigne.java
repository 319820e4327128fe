package fr.pcsoft.wdjava.ui.champs.saisie;

/**
 * Champ de saisie sur plusieurs lignes.
 */
public class WDChampSaisieMultiLigne extends WDChampSaisieSimple
{
}

package fr.pcsoft.wdjava.ui.champs.superchamp;

import fr.pcsoft.wdjava.ui.champs.WDChampConteneur;

/**
 * Super-champ : un groupe de champs.
 */
public class WDSuperChamp extends WDChampConteneur
{
}

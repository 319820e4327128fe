package fr.pcsoft.wdjava.ui.champs.modelechamp;

import fr.pcsoft.wdjava.ui.champs.WDChampConteneur;

/**
 * Modèle de champs : un groupe de champs réutilisé dans plusieurs fenêtres (la barre d'état CMOD_SYS).
 */
public class WDModeleChamp extends WDChampConteneur
{
}

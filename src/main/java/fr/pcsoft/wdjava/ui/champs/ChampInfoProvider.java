package fr.pcsoft.wdjava.ui.champs;

/**
 * Champ qui renseigne sur ce qui se trouve en un point de sa surface (ListeInfoXY...).
 */
public interface ChampInfoProvider
{
}

package fr.pcsoft.wdjava.ui.champs;

/**
 * Un champ vu par les objets qui lui sont associés (action, agencements).
 */
public interface ChampInterface
{
}

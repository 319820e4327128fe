package fr.pcsoft.wdjava.ui.champs.fenetre;

/**
 * Une fenêtre du projet, telle que le contexte de l'application les énumère.
 */
public interface IFenetre
{
}

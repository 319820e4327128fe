package fr.pcsoft.wdjava.core.application;

/**
 * Les mesures de la plateforme pour laquelle les fenêtres ont été dessinées.
 */
public enum EWDInfoPlateforme
{
    DPI_ECRAN,
    HAUTEUR_BARRE_SYSTEME,
    HAUTEUR_BARRE_TITRE,
    HAUTEUR_ACTION_BAR,
    HAUTEUR_BARRE_BAS,
    HAUTEUR_ECRAN,
    LARGEUR_ECRAN
}

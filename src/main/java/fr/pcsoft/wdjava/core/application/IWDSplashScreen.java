/*
 * Read-only description of a launch screen: background image and its display mode, gradient or
 * colour, logo and text identifiers, label colour, and whether a loading animation shows.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * L'écran de lancement décrit par le code généré (WDSplashScreenGen).
 */
public interface IWDSplashScreen
{
    int getIdImageFond();

    int getModeAffichageImageFond();

    IWDDegrade getFondDegrade();

    int getCouleurFond();

    int getIdLogo();

    int getIdNomApplication();

    int getIdInfoVersion();

    int getIdMessageChargement();

    int getCouleurLibelle();

    boolean isAvecAnimationChargement();
}

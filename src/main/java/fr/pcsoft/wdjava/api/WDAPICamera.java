package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;

/**
 * Fonctions du champ caméra : VidéoDémarreDécodage, VidéoAffiche, VidéoArrête.
 */
public class WDAPICamera
{
    public static void videoDemarreDecodage(WDChampCamera camera)
    {
        camera.demarrerDecodage();
    }

    /** Montre l'image de la caméra dans le champ (il la montre dès qu'il est affiché). */
    public static void videoAffiche(WDChampCamera camera)
    {
        camera.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, true);
    }

    public static void videoArrete(WDChampCamera camera, int nOption)
    {
        camera.arreterDecodage();
    }
}

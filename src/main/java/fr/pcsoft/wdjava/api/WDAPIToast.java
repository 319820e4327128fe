package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.toast.ToastDisplay;

/**
 * ToastAffiche : un message bref (texte riche accepté, RC pour aller à la ligne).
 */
public class WDAPIToast
{
    /** nDuree : 0 court, 1 long ; nPosition : 0 haut, 1 centre, 2 bas ; nAlignement : 0 gauche, 1 centre, 2 droite. */
    public static void toastAffiche(String sMessage, int nDuree, int nPosition, int nAlignement)
    {
        ToastDisplay.show(sMessage, nDuree, nPosition, nAlignement);
    }
}

package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Informations sur l'application installée.
 */
public class WDAPIExe
{
    /** ExeInfo : "VERSION" donne la version de l'application. */
    public static WDObjet exeInfo(String sInfo)
    {
        if (!sInfo.equalsIgnoreCase("VERSION"))
        {
            WDErreurManager.raise("ExeInfo : information \"" + sInfo + "\" non gérée.");
        }
        return new WDChaineU(WDAPIVM.projet().getVersionApplication());
    }
}

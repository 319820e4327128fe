package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Informations sur l'application installée.
 */
public class WDAPIExe
{
    private static String ms_sVersion = "";

    /** Le projet donne la version de l'application (getVersionApplication) à son ouverture. */
    public static void setVersionApplication(String sVersion)
    {
        ms_sVersion = sVersion;
    }

    /** ExeInfo : "VERSION" donne la version de l'application. */
    public static WDObjet exeInfo(String sInfo)
    {
        if (!sInfo.equalsIgnoreCase("VERSION"))
        {
            WDErreurManager.raise("ExeInfo : information \"" + sInfo + "\" non gérée.");
        }
        return new WDChaineU(ms_sVersion);
    }
}

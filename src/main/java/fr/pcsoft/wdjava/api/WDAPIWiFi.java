package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Fonctions Wi-Fi, lues auprès du service Wi-Fi d'Android.
 */
public class WDAPIWiFi
{
    /** Information de WiFiInfoConnexion : la vitesse de la liaison (Mbit/s), la seule que le code demande. */
    private static final int INFO_VITESSE = 16;

    /** WiFiEtat() : 1 si le Wi-Fi est activé, 0 sinon. */
    public static WDObjet wifiEtat()
    {
        return new WDEntier4(getWifi().getWifiState() == WifiManager.WIFI_STATE_ENABLED ? 1 : 0);
    }

    /** WiFiInfoConnexion(information) : pour 16, la vitesse de la liaison Wi-Fi en cours (Mbit/s, 0 sans liaison). */
    @SuppressWarnings("deprecation")
    public static WDObjet wifiInfoConnexion(int nInformation)
    {
        if (nInformation != INFO_VITESSE)
        {
            WDErreurManager.raise("WiFiInfoConnexion : information " + nInformation + " non gérée.");
        }
        WifiInfo info = getWifi().getConnectionInfo();
        return new WDEntier4(info != null ? Math.max(info.getLinkSpeed(), 0) : 0);
    }

    private static WifiManager getWifi()
    {
        return (WifiManager) ApplicationContext.getInstance().getContext().getSystemService(Context.WIFI_SERVICE);
    }
}

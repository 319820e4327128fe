/*
 * Builds the text returned by RéseauMobileInfoConnexion from the TelephonyManager. The caller's
 * bit flags select the network generation, the operator name and the signal level. Each one is
 * appended as its own line, in that fixed order. getGeneration maps Android's network type
 * constant to a generation number.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Fonctions du réseau mobile, lues auprès du service de téléphonie d'Android.
 */
public class WDAPIReseau
{
    // Informations demandées à RéseauMobileInfoConnexion (combinables) : une ligne chacune, dans cet ordre
    private static final int INFO_TYPE = 1;
    private static final int INFO_OPERATEUR = 2;
    /**
     * The flags are powers of two so they can be combined: 5 asks for the type and the signal
     * quality.
     */
    private static final int INFO_QUALITE = 4;

    /**
     * RéseauMobileInfoConnexion(informations) : une ligne (séparées par CR LF) par information demandée : le type
     * de réseau (0 aucun, 1 GPRS, 2 EDGE, 3 3G, 4 4G, 5 5G), le nom de l'opérateur, la qualité du signal (0 à 4).
     */
    @SuppressWarnings("deprecation")
    public static WDObjet reseauMobileInfoConnexion(int nInformations)
    {
        TelephonyManager tm = (TelephonyManager) ApplicationContext.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);
        StringBuilder sb = new StringBuilder();
        if ((nInformations & INFO_TYPE) != 0)
        {
            int nType;
            try
            {
                // getNetworkType can throw SecurityException. The type then counts as unknown, and
                // the line reads 0.
                nType = tm.getNetworkType();
            }
            catch (SecurityException e)
            {
                nType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
            }
            sb.append(getGeneration(nType));
        }
        if ((nInformations & INFO_OPERATEUR) != 0)
        {
            // CR LF is added only when an earlier line was written, so a single requested item has
            // no separator.
            sb.append(sb.length() > 0 ? "\r\n" : "").append(tm.getNetworkOperatorName());
        }
        if ((nInformations & INFO_QUALITE) != 0)
        {
            // getSignalStrength exists only from API level 28; older systems, or a null result,
            // report level 0. With flags 5 on an LTE network at level 3, the text is "4", CR LF,
            // "3".
            SignalStrength signal = Build.VERSION.SDK_INT >= 28 ? tm.getSignalStrength() : null;
            sb.append(sb.length() > 0 ? "\r\n" : "").append(signal != null ? signal.getLevel() : 0);
        }
        return new WDChaineU(sb.toString());
    }

    private static int getGeneration(int nType)
    {
        // Every type not listed, including NETWORK_TYPE_UNKNOWN, gives 0.
        switch (nType)
        {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return 1;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
            // The CDMA and 1xRTT types are counted in the 3G group here.
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return 3;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            default:
                return 0;
        }
    }
}

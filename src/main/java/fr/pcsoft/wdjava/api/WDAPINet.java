package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * InternetConnecté : l'état de la connexion lu auprès du service de connectivité d'Android, et la procédure
 * appelée (par son nom) quand il change.
 */
public class WDAPINet
{
    /** État passé à la procédure : connecté par Wi-Fi (ou câble). Le code compare cet état à 1 (wifi). */
    private static final int ETAT_WIFI = 1;
    /** État passé à la procédure : connecté par un autre réseau (mobile). */
    private static final int ETAT_MOBILE = 2;
    /** État passé à la procédure : pas de connexion. Le code compare cet état à 3 (déconnecté). */
    private static final int ETAT_DECONNECTE = 3;

    private static ConnectivityManager.NetworkCallback ms_ecoute = null;

    /** InternetConnecté() : vrai si un réseau connecté est actif. */
    public static WDObjet internetConnecte()
    {
        return new WDBooleen(getEtat() != ETAT_DECONNECTE);
    }

    /**
     * InternetConnecté(procédure) : la procédure nommée est appelée (dans le thread principal) avec l'état de la
     * connexion à chaque changement ; "" arrête l'appel.
     */
    public static synchronized WDObjet internetConnecte(WDObjet procedure)
    {
        String sNomProcedure = procedure.getString();
        ConnectivityManager cm = getConnectivite();
        if (ms_ecoute != null)
        {
            cm.unregisterNetworkCallback(ms_ecoute);
            ms_ecoute = null;
        }
        if (!sNomProcedure.isEmpty())
        {
            final WDProjet.Procedure procedureEtat = WDProjet.getInstance().getProcedure(sNomProcedure, 1);
            final Handler principal = new Handler(Looper.getMainLooper());
            ms_ecoute = new ConnectivityManager.NetworkCallback()
            {
                @Override
                public void onAvailable(Network reseau)
                {
                    signaler();
                }

                @Override
                public void onLost(Network reseau)
                {
                    signaler();
                }

                private void signaler()
                {
                    final int nEtat = getEtat();
                    principal.post(() -> procedureEtat.executer(new WDEntier4(nEtat)));
                }
            };
            cm.registerNetworkCallback(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), ms_ecoute);
        }
        return internetConnecte();
    }

    @SuppressWarnings("deprecation")
    private static int getEtat()
    {
        NetworkInfo info = getConnectivite().getActiveNetworkInfo();
        if (info == null || !info.isConnected())
        {
            return ETAT_DECONNECTE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET ? ETAT_WIFI : ETAT_MOBILE;
    }

    private static ConnectivityManager getConnectivite()
    {
        return (ConnectivityManager) ApplicationContext.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}

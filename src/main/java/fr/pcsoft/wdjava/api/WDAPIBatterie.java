package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * EtatAlimentation : l'état de la batterie, tel que le système le diffuse (ACTION_BATTERY_CHANGED).
 */
public class WDAPIBatterie
{
    // Informations demandées à EtatAlimentation (le code range 1 dans bSurSecteur, 2 dans nNivCharge,
    // 3 dans bEnCharge et 4 dans nPrctCharge)
    private static final int INFO_SECTEUR = 1;
    private static final int INFO_NIVEAU = 2;
    private static final int INFO_EN_CHARGE = 3;
    private static final int INFO_POURCENTAGE = 4;

    /**
     * EtatAlimentation(information) : 1 branché sur secteur (booléen), 2 niveau de charge tel que la batterie le
     * donne, 3 en charge (booléen), 4 charge en pourcentage. Sans état diffusé : faux ou 0.
     */
    public static WDObjet etatAlimentation(int nInformation)
    {
        Intent etat = ApplicationContext.getInstance().getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int nNiveau = etat != null ? etat.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) : 0;
        int nEchelle = etat != null ? etat.getIntExtra(BatteryManager.EXTRA_SCALE, 100) : 100;
        switch (nInformation)
        {
            case INFO_SECTEUR:
                return new WDBooleen(etat != null && etat.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0);
            case INFO_NIVEAU:
                return new WDEntier4(nNiveau);
            case INFO_EN_CHARGE:
                return new WDBooleen(etat != null && etat.getIntExtra(BatteryManager.EXTRA_STATUS, 0) == BatteryManager.BATTERY_STATUS_CHARGING);
            case INFO_POURCENTAGE:
                return new WDEntier4(nEchelle > 0 ? nNiveau * 100 / nEchelle : 0);
            default:
                WDErreurManager.raise("EtatAlimentation : information " + nInformation + " non gérée.");
                return null;
        }
    }
}

package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.device.BatteryPowerState;
import fr.pcsoft.wdjava.device.SensorException;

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
     * donne, 3 en charge (booléen), 4 charge en pourcentage ; lus par BatteryPowerState. Sans état diffusé ou
     * niveau inconnu : faux ou 0.
     */
    public static WDObjet etatAlimentation(int nInformation)
    {
        Context contexte = ApplicationContext.getInstance().getContext();
        Intent etat = contexte.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        switch (nInformation)
        {
            case INFO_SECTEUR:
                return new WDBooleen(etat != null && BatteryPowerState.isPluggedIn());
            case INFO_NIVEAU:
                return new WDEntier4(etat != null ? etat.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) : 0);
            case INFO_EN_CHARGE:
                return new WDBooleen(BatteryPowerState.isCharging(contexte));
            case INFO_POURCENTAGE:
                try
                {
                    return new WDEntier4(etat != null ? BatteryPowerState.getBatteryLevel() : 0);
                }
                catch (SensorException e)
                {
                    return new WDEntier4(0);
                }
            default:
                WDErreurManager.raise("EtatAlimentation : information " + nInformation + " non gérée.");
                return null;
        }
    }
}

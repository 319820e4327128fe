package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Threads WLanguage : une procédure nommée par un texte s'exécute sur un thread qui porte un nom.
 */
public class WDAPIThread
{
    /** ThreadEtat d'un thread qui n'existe pas (jamais lancé, ou terminé : son nom est libre), qui s'exécute. */
    public static final int ETAT_INEXISTANT = -1, ETAT_EN_COURS = 1;

    private static final ConcurrentHashMap<String, Thread> ms_mapThreads = new ConcurrentHashMap<>();

    public static void threadExecute(String sNom, int nMode, WDObjet nomProcedure, WDObjet... parametres)
    {
        Thread existant = ms_mapThreads.get(sNom);
        if (existant != null && existant.isAlive())
        {
            WDErreurManager.raise("Le thread <" + sNom + "> s'exécute déjà.");
        }
        final WDProjet.Procedure procedure = WDProjet.getInstance().getProcedure(nomProcedure.getString(), parametres.length);
        Thread thread = new Thread(() -> procedure.executer(parametres), sNom);
        thread.setDaemon(true);
        ms_mapThreads.put(sNom, thread);
        thread.start();
    }

    public static WDObjet threadEtat(String sNom)
    {
        Thread thread = ms_mapThreads.get(sNom);
        return new WDEntier4(thread != null && thread.isAlive() ? ETAT_EN_COURS : ETAT_INEXISTANT);
    }

    /** Attend la durée donnée en centièmes de seconde. */
    public static void threadPause(WDObjet duree)
    {
        try
        {
            Thread.sleep(duree.getLong() * 10);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }
}

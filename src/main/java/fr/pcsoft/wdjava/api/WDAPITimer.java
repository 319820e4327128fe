package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;


/**
 * TimerSys : une procédure nommée par un texte s'exécute régulièrement sur le thread principal.
 */
public class WDAPITimer
{
    private static final java.util.concurrent.ConcurrentHashMap<Integer, Runnable> ms_mapTimers = new java.util.concurrent.ConcurrentHashMap<>();
    private static int ms_nDernierId = 0;

    /** Le thread principal d'Android, qui rythme les timers. */
    private static Handler principal()
    {
        return new Handler(Looper.getMainLooper());
    }

    /** Lance le timer (délai en centièmes de seconde) ; renvoie son identifiant. */
    public static WDObjet timerSys(WDObjet nomProcedure, WDObjet delai)
    {
        final WDProjet.Procedure procedure = WDProjet.getInstance().getProcedure(nomProcedure.getString(), 0);
        final long nDelaiMs = delai.getLong() * 10;
        final int nId = ++ms_nDernierId;
        Runnable tic = new Runnable()
        {
            public void run()
            {
                // Le timer d'une fenêtre s'arrête avec elle
                if (procedure.getFenetre() != null && !procedure.getFenetre().isOuverte())
                {
                    ms_mapTimers.remove(nId);
                }
                if (ms_mapTimers.get(nId) == this)
                {
                    principal().postDelayed(this, nDelaiMs);
                    fr.pcsoft.wdjava.core.application.WDThreadPrincipal.poster(() -> procedure.executer());
                }
            }
        };
        ms_mapTimers.put(nId, tic);
        principal().postDelayed(tic, nDelaiMs);
        return new WDEntier4(nId);
    }

    public static void finTimerSys(int nId)
    {
        // Le timer retiré ne se relance plus
        ms_mapTimers.remove(nId);
    }
}

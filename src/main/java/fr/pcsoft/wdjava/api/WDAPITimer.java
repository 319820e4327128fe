package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.HashMap;

/**
 * TimerSys : une procédure nommée par un texte s'exécute régulièrement sur le thread principal.
 */
public class WDAPITimer
{
    private static final Handler ms_handler = new Handler(Looper.getMainLooper());
    private static final HashMap<Integer, Runnable> ms_mapTimers = new HashMap<>();
    private static int ms_nDernierId = 0;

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
                if (ms_mapTimers.get(nId) == this)
                {
                    ms_handler.postDelayed(this, nDelaiMs);
                    fr.pcsoft.wdjava.core.application.WDThreadPrincipal.poster(() -> procedure.executer());
                }
            }
        };
        ms_mapTimers.put(nId, tic);
        ms_handler.postDelayed(tic, nDelaiMs);
        return new WDEntier4(nId);
    }

    public static void finTimerSys(int nId)
    {
        Runnable tic = ms_mapTimers.remove(nId);
        if (tic != null)
        {
            ms_handler.removeCallbacks(tic);
        }
    }
}

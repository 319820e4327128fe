package fr.pcsoft.wdjava.core.application;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Le thread principal du WLanguage : le code des fenêtres (initialisations, clics, timers, rappels) s'y exécute,
 * un traitement après l'autre, hors du thread de l'interface Android qui reste libre d'afficher. Un traitement qui
 * attend (Multitache, Temporisation) y laisse passer les traitements en attente, comme le WLanguage.
 */
public final class WDThreadPrincipal
{
    /**
     * Unbounded queue, so poster never blocks the posting thread.
     */
    private static final LinkedBlockingQueue<Runnable> ms_file = new LinkedBlockingQueue<>();
    private static final Object ms_verrou = new Object();
    /**
     * Count of posted tasks not yet finished, guarded by ms_verrou; attendreInactivite waits for
     * it to reach zero.
     */
    private static int ms_nEnCours = 0;
    private static final Thread ms_thread = new Thread(WDThreadPrincipal::boucle, "WLanguage");

    static
    {
        // Daemon, so this endless loop never keeps the process alive on its own.
        ms_thread.setDaemon(true);
        ms_thread.start();
    }

    private WDThreadPrincipal()
    {
    }

    public static boolean isThreadPrincipal()
    {
        return Thread.currentThread() == ms_thread;
    }

    /** Exécute le traitement sur le thread principal : tout de suite si on y est, sinon à son tour. */
    public static void executer(Runnable traitement)
    {
        if (isThreadPrincipal())
        {
            // Runs inline without touching ms_nEnCours, so an inline run never counts as pending
            // work.
            traitement.run();
        }
        else
        {
            poster(traitement);
        }
    }

    /** Met le traitement dans la file du thread principal. */
    public static void poster(Runnable traitement)
    {
        synchronized (ms_verrou)
        {
            // The count goes up before the task enters the queue, so lancer's decrement can never
            // come first, and attendreInactivite cannot see zero while a task is queued.
            ms_nEnCours++;
        }
        ms_file.add(traitement);
    }

    /** Sur le thread principal : exécute les traitements en attente pendant nDureeMs (au moins une fois). */
    public static void traiterEvenements(long nDureeMs)
    {
        // A negative duration becomes zero, so the queue is still drained once.
        long nFin = System.currentTimeMillis() + Math.max(0, nDureeMs);
        do
        {
            Runnable r;
            // Tasks posted by the drained ones also run here, nested inside the waiting task.
            while ((r = ms_file.poll()) != null)
            {
                lancer(r);
            }
            try
            {
                // Sleeps in slices of at most 10 ms so newly posted tasks start quickly; with 25
                // ms left it sleeps 10, 10, then 5.
                Thread.sleep(Math.max(0, Math.min(10, nFin - System.currentTimeMillis())));
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag for the caller and stops waiting at once.
                Thread.currentThread().interrupt();
                return;
            }
        }
        while (System.currentTimeMillis() < nFin);
    }

    /** Pour l'hôte : attend que le thread principal n'ait plus rien à faire ; faux si le délai passe avant. */
    public static boolean attendreInactivite(long nDelaiMs) throws InterruptedException
    {
        long nFin = System.currentTimeMillis() + nDelaiMs;
        synchronized (ms_verrou)
        {
            while (ms_nEnCours > 0)
            {
                long nReste = nFin - System.currentTimeMillis();
                if (nReste <= 0)
                {
                    return false;
                }
                // wait releases ms_verrou so lancer can decrement and notify; the loop re-checks
                // because the count may still be above zero.
                ms_verrou.wait(nReste);
            }
        }
        return true;
    }

    private static void boucle()
    {
        while (true)
        {
            try
            {
                // The one-day timeout only bounds the wait; the null returned on timeout is
                // skipped by lancer.
                lancer(ms_file.poll(1, TimeUnit.DAYS));
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

    private static void lancer(Runnable r)
    {
        // A null from a timed-out poll matches no poster call, so it must not lower the count.
        if (r == null)
        {
            return;
        }
        try
        {
            r.run();
        }
        catch (RuntimeException | Error e)
        {
            // Logging keeps the loop running after a failing task.
            android.util.Log.e("WLanguage", "Erreur dans un traitement", e);
        }
        finally
        {
            synchronized (ms_verrou)
            {
                // In finally so a failing task still counts as done; otherwise attendreInactivite
                // would wait out its whole delay.
                ms_nEnCours--;
                ms_verrou.notifyAll();
            }
        }
    }
}

package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.thread.ThreadDispatcher;

/**
 * Minuterie répétée sur le thread principal : onTick est appelé toutes les "délai" millisecondes
 * jusqu'à stop ; le délai peut changer entre deux appels.
 */
public abstract class RepeatingTimer implements Runnable
{
    private int m_nDelai;
    private boolean m_bActif = false;

    public RepeatingTimer(int nDelai)
    {
        m_nDelai = nDelai;
    }

    public abstract void onTick();

    public int getDelay()
    {
        return m_nDelai;
    }

    public void setDelay(int nDelai)
    {
        m_nDelai = nDelai;
    }

    /** Premier appel après le délai, puis à chaque délai. */
    public void start()
    {
        stop();
        m_bActif = true;
        ThreadDispatcher.getMainHandler().postDelayed(this, m_nDelai);
    }

    public void stop()
    {
        m_bActif = false;
        ThreadDispatcher.getMainHandler().removeCallbacks(this);
    }

    @Override
    public void run()
    {
        if (!m_bActif)
        {
            return;
        }
        onTick();
        if (m_bActif)
        {
            ThreadDispatcher.getMainHandler().postDelayed(this, m_nDelai);
        }
    }
}

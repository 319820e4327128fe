package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Accès au thread principal.
 */
public final class ThreadDispatcher {
    private static Handler mainHandler;

    private ThreadDispatcher() {
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Exécute le traitement sur le thread principal (à son tour). */
    public static void dispatch(Runnable runnable) {
        getMainHandler().post(runnable);
    }
}

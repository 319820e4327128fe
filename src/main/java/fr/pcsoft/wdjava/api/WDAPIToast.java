package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.ApplicationContext;

/**
 * ToastAffiche : un message bref en bas de l'écran.
 */
public class WDAPIToast
{
    /** nDuree : 0 court, 1 long ; la position et l'alignement sont ceux d'Android. */
    public static void toastAffiche(String sMessage, int nDuree, int nPosition, int nAlignement)
    {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ApplicationContext.getInstance().getContext(), sMessage,
            nDuree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show());
    }
}

package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

/**
 * Boîtes de dialogue : Info, Erreur, OuiNon, montrées sur la fenêtre courante.
 * OuiNon attend la réponse sur le thread du WLanguage ; le thread d'Android reste libre d'afficher la boîte.
 */
public class WDAPIDialogue
{
    private static String ms_sTitreSuivant = null;

    static void setTitreSuivant(String sTitre)
    {
        ms_sTitreSuivant = sTitre;
    }

    public static void info(String... messages)
    {
        afficher(String.join("\n", messages), b -> b.setPositiveButton(android.R.string.ok, null));
    }

    public static void erreur(String... messages)
    {
        afficher(String.join("\n", messages), b -> b.setPositiveButton(android.R.string.ok, null));
    }

    /** La question avec ses boutons Oui (1) et Non (0) : rend le bouton touché, le bouton par défaut si la boîte est fermée sans réponse. */
    public static WDObjet ouiNon(WDObjet boutonDefaut, String[] messages)
    {
        final WDEntier4 reponse = new WDEntier4(boutonDefaut.getInt());
        final CountDownLatch fin = new CountDownLatch(1);
        // Posée pendant le code d'initialisation de la fenêtre, la question attend que la fenêtre soit affichée
        WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreCourante();
        while (fenetre != null && fenetre.isOuverte() && fenetre.getActivite() == null)
        {
            WDAPIThread.threadPause(new WDEntier4(1));
        }
        if (afficher(String.join("\n", messages), b -> b
            .setPositiveButton(LocalizedMessages.getMainMessage("OUI"), (d, n) -> reponse.setValeur(1))
            .setNegativeButton(LocalizedMessages.getMainMessage("NON"), (d, n) -> reponse.setValeur(0))
            .setOnDismissListener(d -> fin.countDown())))
        {
            try
            {
                fin.await();
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        }
        return reponse;
    }

    /** Montre le message avec ses boutons sur l'activité de la fenêtre courante ; faux si elle n'en a pas. */
    private static boolean afficher(String sMessage, Consumer<AlertDialog.Builder> boutons)
    {
        final String sTitre = ms_sTitreSuivant;
        ms_sTitreSuivant = null;
        WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreCourante();
        final android.app.Activity activite = fenetre != null ? fenetre.getActivite() : null;
        if (activite == null)
        {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activite).setTitle(sTitre).setMessage(sMessage);
            boutons.accept(builder);
            builder.show();
        });
        return true;
    }
}

package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/**
 * Boîtes de dialogue : Info, Erreur, OuiNon, montrées sur la fenêtre courante.
 * OuiNon ne peut pas bloquer le thread principal d'Android en attendant la réponse : il rend le bouton par
 * défaut (1 : Oui) ; la boîte reste affichée.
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
        afficher(String.join("\n", messages));
    }

    public static void erreur(String... messages)
    {
        afficher(String.join("\n", messages));
    }

    public static WDObjet ouiNon(WDObjet boutonDefaut, String[] messages)
    {
        afficher(String.join("\n", messages));
        return new WDBooleen(boutonDefaut.getInt() == 1);
    }

    private static void afficher(String sMessage)
    {
        final String sTitre = ms_sTitreSuivant;
        ms_sTitreSuivant = null;
        WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreCourante();
        final android.app.Activity activite = fenetre != null ? fenetre.getActivite() : null;
        if (activite == null)
        {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> new AlertDialog.Builder(activite)
            .setTitle(sTitre)
            .setMessage(sMessage)
            .setPositiveButton(android.R.string.ok, null)
            .show());
    }
}

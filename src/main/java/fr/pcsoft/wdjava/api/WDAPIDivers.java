package fr.pcsoft.wdjava.api;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fonctions WLanguage diverses.
 */
public class WDAPIDivers
{
    private static final AtomicInteger ms_nDernierIdentifiant = new AtomicInteger();

    /** DonneIdentifiant : un entier différent à chaque appel pendant la vie de l'application (1, 2, 3...). */
    public static WDObjet donneIdentifiant()
    {
        return new WDEntier4(ms_nDernierIdentifiant.incrementAndGet());
    }

    /** NavigateurLanceAppli : ouvre l'URL dans le navigateur du système ; faux si aucune application ne l'ouvre. */
    public static WDObjet navigateurLanceAppli(String sURL)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sURL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try
        {
            ApplicationContext.getInstance().getContext().startActivity(intent);
            return new WDBooleen(true);
        }
        catch (ActivityNotFoundException e)
        {
            return new WDBooleen(false);
        }
    }

    private static android.app.AlertDialog ms_fenetreAttente;

    /** FenAttenteDébut : une fenêtre d'attente avec ce message sur la fenêtre courante, jusqu'à FenAttenteFin. */
    public static void fenAttenteDebut(String sMessage)
    {
        WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreCourante();
        final android.app.Activity activite = fenetre != null ? fenetre.getActivite() : null;
        if (activite != null)
        {
            activite.runOnUiThread(() -> {
                fermerFenetreAttente();
                ms_fenetreAttente = new android.app.AlertDialog.Builder(activite).setMessage(sMessage).setCancelable(false).show();
            });
        }
    }

    public static void fenAttenteFin()
    {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(WDAPIDivers::fermerFenetreAttente);
    }

    private static void fermerFenetreAttente()
    {
        if (ms_fenetreAttente != null)
        {
            ms_fenetreAttente.dismiss();
            ms_fenetreAttente = null;
        }
    }

    /** DonneFocus : le champ prend le focus (le clavier s'y ouvre). */
    public static void donneFocus(WDChamp champ)
    {
        final android.view.View vue = champ.getVue();
        if (vue != null)
        {
            vue.post(vue::requestFocus);
        }
    }
}

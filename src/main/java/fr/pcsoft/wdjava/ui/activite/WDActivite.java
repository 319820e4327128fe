package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.focus.SequentialFocusNavigator;

/**
 * L'activité Android d'une fenêtre : elle montre les champs de sa fenêtre, déjà ouverte par WDAPIFenetre.
 * Fermer l'activité (retour) ferme la fenêtre.
 */
public abstract class WDActivite extends Activity
{
    protected abstract WDFenetre getFenetre();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(getFenetre().creerVueFenetre(this));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        getFenetre().notifierEcouteursActivite(this, true);
    }

    /** Tabulation : le focus passe au champ suivant de la fenêtre dans l'ordre de navigation (Maj+Tab : au précédent). */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_TAB)
        {
            SequentialFocusNavigator navigateur = SequentialFocusNavigator.getInstance();
            navigateur.setOwner(getFenetre());
            if (event.isShiftPressed() ? navigateur.focusPrevious() : navigateur.focusNext())
            {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        getFenetre().notifierEcouteursActivite(this, false);
    }

    /** Le bouton de la barre d'action (home) ouvre ou ferme le volet coulissant de la fenêtre. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        for (WDChamp champ : getFenetre().getChamps())
        {
            if (champ instanceof WDSlidingMenu && ((WDSlidingMenu) champ).onOptionsItemSelected(item))
            {
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Le résultat d'une activité lancée pour un résultat (galerie : 4104, agenda : 4106) est rendu à la tâche qui
     * l'attend par une diffusion propre à l'application : action RESULTAT_ACTIVITE.<requête>, extras resultCode et uri.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        sendBroadcast(new Intent("fr.pcsoft.wdjava.RESULTAT_ACTIVITE." + requestCode).setPackage(getPackageName())
            .putExtra("resultCode", resultCode).putExtra("uri", data != null ? data.getData() : null));
    }

    @Override
    public void onBackPressed()
    {
        fr.pcsoft.wdjava.core.application.WDThreadPrincipal.executer(getFenetre()::fermer);
    }
}

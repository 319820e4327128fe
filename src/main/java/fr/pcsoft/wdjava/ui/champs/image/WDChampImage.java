/*
 * Shows the field as an ImageView whose picture is the project resource found from the value's
 * string at each refresh. The other setters only pass their own name and arguments to stocker, and
 * the view does not use them.
 */
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ image : sa valeur est le chemin d'une image du projet, montrée depuis sa ressource Android.
 */
public class WDChampImage extends WDChamp
{
    @Override
    protected View creerVue(Context context)
    {
        return new ImageView(context);
    }

    @Override
    protected void majVue()
    {
        super.majVue();
        // The resource is set only when the view really is an ImageView and a project instance
        // exists. Otherwise the view keeps what the base refresh left in it.
        if (m_vue instanceof ImageView && WDProjet.getInstance() != null)
        {
            ((ImageView) m_vue).setImageResource(WDProjet.getInstance().getIdRessource(m_valeur.getString()));
        }
    }

    /**
     * Each of these setters records its call with stocker under the method's own name.
     */
    public void setTransparence(int n) { stocker("setTransparence", n); }
    public void setParamImage(int a, int b, boolean c, int d) { stocker("setParamImage", a, b, c, d); }
    public void setSymetrie(int n) { stocker("setSymetrie", n); }
    public void setZoneClicage(boolean b) { stocker("setZoneClicage", b); }
    public void setPCodeMultitouch(boolean b) { stocker("setPCodeMultitouch", b); }
    public void setChargementEnTacheDeFond(boolean b) { stocker("setChargementEnTacheDeFond", b); }
    public void setOrientationExif(boolean b) { stocker("setOrientationExif", b); }
    public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) { stocker("setParamAnimation", a, b, c, d, e, f); }
    public void setAnimationInitiale(boolean b) { stocker("setAnimationInitiale", b); }
}

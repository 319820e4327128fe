package fr.pcsoft.wdjava.ui.champs.camera;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ caméra : il montre l'image de la caméra ; son code de décodage désigne, par son nom, la procédure qui
 * reçoit les codes-barres décodés.
 */
public class WDChampCamera extends WDChamp
{
    protected String m_sCallbackDecodage;
    protected int m_nTypeCodeBarres, m_nOptionDecodage, m_nDelaiDecodage;

    @Override
    protected View creerVue(Context context)
    {
        return new ImageView(context);
    }

    public void setParamDecodageCodeBarres(int nType, int nOption, int nDelai)
    {
        m_nTypeCodeBarres = nType;
        m_nOptionDecodage = nOption;
        m_nDelaiDecodage = nDelai;
    }

    /** Code de décodage : il donne le nom de la procédure de rappel. */
    public void decodageCodeBarres()
    {
    }

    public void setCallbackPCodeDecodage(String sNomProcedure)
    {
        m_sCallbackDecodage = sNomProcedure;
    }
}

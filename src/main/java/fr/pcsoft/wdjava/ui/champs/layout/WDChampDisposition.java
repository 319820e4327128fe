/*
 * A container whose cells are stored under generated keys. When its view is built, the cells are
 * stacked top to bottom in a vertical LinearLayout.
 */
package fr.pcsoft.wdjava.ui.champs.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampConteneur;

/**
 * Champ disposition : ses cellules sont placées les unes sous les autres.
 */
public class WDChampDisposition extends WDChampConteneur
{
    public void ajouterCellule(WDCellule cellule)
    {
        // The key comes from the current count, so the first cell is "cellule0" and the second
        // "cellule1".
        ajouter("cellule" + m_mapSousChamps.size(), cellule);
    }

    @Override
    protected View creerVue(Context context)
    {
        LinearLayout vue = new LinearLayout(context);
        vue.setOrientation(LinearLayout.VERTICAL);
        // Only the cells present when the view is built are added to this layout.
        for (WDChamp champ : m_mapSousChamps.values())
        {
            vue.addView(champ.getVue(context));
        }
        return vue;
    }

    public void setParamDisposition(int a, int b, int c, int d, boolean e) { stocker("setParamDisposition", a, b, c, d, e); }
    public void setIndiceCelluleAncree(int n) { stocker("setIndiceCelluleAncree", n); }
}

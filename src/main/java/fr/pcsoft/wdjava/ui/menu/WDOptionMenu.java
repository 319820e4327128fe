/*
 * Menu option whose left click runs selectionOptionMenu, which is empty in this class.
 * setConteneurMenu registers the option with a main menu. setVisible and setEtat set inherited
 * fields, and the other setters pass their values to stocker.
 */
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Option d'un menu : la choisir exécute son code (selectionOptionMenu).
 */
public class WDOptionMenu extends WDChamp
{
    public WDOptionMenu(boolean bParDescription, boolean bOption)
    {
        stocker("WDOptionMenu", bParDescription, bOption);
    }

    public void setConteneurMenu(WDMenuPrincipal menu)
    {
        // Registration is done on the menu side. Calling again with the same menu adds nothing,
        // since ajouterOption skips options already listed.
        menu.ajouterOption(this);
    }

    protected void activerEcouteurSelectionMenu()
    {
        activerEcouteurClic();
    }

    /** Code de sélection de l'option. */
    public void selectionOptionMenu()
    {
    }

    @Override
    public void clicSurBoutonGauche()
    {
        selectionOptionMenu();
    }

    public void setVisible(boolean b)
    {
        m_bVisible = b;
    }

    public void setEtat(int n)
    {
        m_nEtat = n;
    }

    public void setAffichageDansActionBar(boolean b) { stocker("setAffichageDansActionBar", b); }
    public void setCochee(boolean b) { stocker("setCochee", b); }
    public void setIconePredefinie(int n) { stocker("setIconePredefinie", n); }
    public void setImage(String s) { stocker("setImage", s); }
    public void setNumero(int n) { stocker("setNumero", n); }
}

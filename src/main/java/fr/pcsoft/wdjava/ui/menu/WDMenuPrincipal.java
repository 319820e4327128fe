/*
 * Keeps the menu's options in insertion order with no duplicates. An option joins through
 * ajouterMenu, or when it names this menu with setConteneurMenu.
 */
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Menu principal d'une fenêtre : ses options.
 */
public class WDMenuPrincipal extends WDChamp
{
    private final java.util.ArrayList<WDOptionMenu> m_tabOptions = new java.util.ArrayList<>();

    public void setStyleOptionRepos(int a, int b, fr.pcsoft.wdjava.ui.font.WDFont police) { stocker("setStyleOptionRepos", a, b, police); }
    public void setStyleOptionSurvol(int a, int b, fr.pcsoft.wdjava.ui.font.WDFont police) { stocker("setStyleOptionSurvol", a, b, police); }

    void ajouterOption(WDOptionMenu option)
    {
        // contains compares with equals over the whole list; an option added twice keeps its first
        // position.
        if (!m_tabOptions.contains(option))
        {
            m_tabOptions.add(option);
        }
    }

    public void ajouterMenu(WDOptionMenu option)
    {
        ajouterOption(option);
    }

    public java.util.List<WDOptionMenu> getOptions()
    {
        return m_tabOptions;
    }
}

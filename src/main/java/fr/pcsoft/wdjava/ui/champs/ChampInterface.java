package fr.pcsoft.wdjava.ui.champs;

/**
 * Un champ vu par les objets qui lui sont associés (action, agencements).
 */
public interface ChampInterface
{
    /**
     * The field's name, as the objects associated with it see it.
     */
    String getName();

    /** L'unité des dimensions du champ, en unité TypedValue (COMPLEX_UNIT_PX, COMPLEX_UNIT_DIP). */
    int getDisplayUnit();
}

package fr.pcsoft.wdjava.ui.champs;

/**
 * Champ dont la valeur peut être sauvée et restaurée par un tiroir de persistance.
 */
public interface ChampPersistant
{
    /** Le champ qui contient celui-ci (null pour un champ posé sur la fenêtre). */
    NamedImageChamp getSuperChamp();

    long getQUID();

    String getChecksum();

    String getNomNoeudPersistance();

    int getTypeSupportPersistance();

    void setNomNoeudPersistance(String sNomNoeud, int nTypeSupport);
}

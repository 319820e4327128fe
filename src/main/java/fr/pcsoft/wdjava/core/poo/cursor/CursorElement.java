package fr.pcsoft.wdjava.core.poo.cursor;

import android.content.ContentProviderOperation;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Un élément d'une collection chargée d'un curseur : son identifiant dans la source (négatif s'il n'y est pas
 * encore) et l'opération qui l'y supprime.
 */
public abstract class CursorElement extends WDObjet
{
    public abstract long getId();

    public abstract ContentProviderOperation.Builder newDeleteOperation();
}

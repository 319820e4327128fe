package fr.pcsoft.wdjava.core.poo.cursor;

import android.content.ContentProviderOperation;

import java.util.ArrayList;

/**
 * La source d'une collection chargée d'un curseur (un fournisseur de contenu) : les opérations à lui appliquer
 * (suppressions des éléments retirés de la collection).
 */
public abstract class CursorSource
{
    private final ArrayList<ContentProviderOperation> m_tabOperations = new ArrayList<>();

    public ArrayList<ContentProviderOperation> getOperations()
    {
        return m_tabOperations;
    }
}

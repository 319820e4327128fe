package fr.pcsoft.wdjava.core.poo.content;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection d'éléments d'un objet de contenu (les rappels d'un rendez-vous...) : les éléments sont lus
 * depuis le fournisseur de contenu au premier accès, puis gardés en mémoire.
 */
public abstract class ContentCollection<T extends WDObjet>
{
    protected final ContentObject parent;
    protected List<T> elements = null;

    public ContentCollection(ContentObject parent)
    {
        this.parent = parent;
    }

    /** Nouvel élément vide, pour un ajout. */
    public abstract WDObjet newElement();

    public abstract Class<T> getElementClass();

    /** Code WLanguage du type des éléments. */
    public abstract int getTypeElement();

    /** Requête des éléments du parent (null si le parent n'est pas enregistré). */
    protected abstract Cursor queryElements(ContentObject parent);

    /** Élément de la ligne courante du curseur. */
    protected abstract T readElement(Cursor cursor);

    /** Les éléments (lus depuis le fournisseur au premier appel). */
    public List<T> getElements()
    {
        if (elements == null)
        {
            elements = new ArrayList<T>();
            Cursor cursor = queryElements(parent);
            if (cursor != null)
            {
                try
                {
                    while (cursor.moveToNext())
                    {
                        elements.add(readElement(cursor));
                    }
                }
                finally
                {
                    cursor.close();
                }
            }
        }
        return elements;
    }
}

package fr.pcsoft.wdjava.core;

/**
 * Conteneur d'une valeur rendue par une méthode en plus de son résultat (paramètre de sortie).
 */
public class ValueHolder<T>
{
    private T m_valeur = null;

    public ValueHolder()
    {
    }

    public T get()
    {
        return m_valeur;
    }

    public void set(T valeur)
    {
        m_valeur = valeur;
    }
}

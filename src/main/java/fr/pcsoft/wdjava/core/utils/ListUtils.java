package fr.pcsoft.wdjava.core.utils;

import java.util.Collections;
import java.util.List;

/**
 * Déplacements dans une liste (indices à partir de 0), refusés hors de la liste.
 */
public class ListUtils
{
    /** L'élément de l'indice nDepart passe à l'indice nDestination. */
    public static <T> void move(List<T> liste, int nDepart, int nDestination) throws InvalidIndexException
    {
        verifier(liste, nDepart);
        verifier(liste, nDestination);
        liste.add(nDestination, liste.remove(nDepart));
    }

    public static <T> void swap(List<T> liste, int n1, int n2) throws InvalidIndexException
    {
        verifier(liste, n1);
        verifier(liste, n2);
        Collections.swap(liste, n1, n2);
    }

    private static void verifier(List<?> liste, int nIndice) throws InvalidIndexException
    {
        if (liste == null || nIndice < 0 || nIndice >= liste.size())
        {
            throw new InvalidIndexException(nIndice);
        }
    }
}

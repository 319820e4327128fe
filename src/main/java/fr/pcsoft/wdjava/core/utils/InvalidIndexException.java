package fr.pcsoft.wdjava.core.utils;

/**
 * Un indice hors de la liste (indice à partir de 0).
 */
public class InvalidIndexException extends Exception
{
    private final int m_nIndice;

    public InvalidIndexException(int nIndice)
    {
        super(String.valueOf(nIndice));
        m_nIndice = nIndice;
    }

    /** L'indice fautif, à partir de 1 comme en WLanguage. */
    public int getIndex()
    {
        return m_nIndice + 1;
    }
}

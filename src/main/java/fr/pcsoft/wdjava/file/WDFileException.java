package fr.pcsoft.wdjava.file;

/**
 * Erreur d'accès à un fichier.
 */
public class WDFileException extends RuntimeException
{
    public WDFileException(String message)
    {
        super(message);
    }
}

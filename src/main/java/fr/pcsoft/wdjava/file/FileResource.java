package fr.pcsoft.wdjava.file;

/**
 * Ce que la lecture d'un fichier a appris de son contenu : son encodage, donné par sa marque d'ordre d'octets.
 */
public class FileResource
{
    private final String m_sEncodage;

    public FileResource(String sEncodage)
    {
        m_sEncodage = sEncodage;
    }

    public String getEncoding()
    {
        return m_sEncodage;
    }
}

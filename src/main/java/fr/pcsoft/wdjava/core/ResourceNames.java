package fr.pcsoft.wdjava.core;

/**
 * Noms des ressources Android.
 */
public final class ResourceNames
{
    private ResourceNames()
    {
    }

    /**
     * Le nom de ressource Android d'un nom de fichier : en minuscules, chaque caractère qui n'est ni lettre, ni
     * chiffre ni '_' devient '_' ; sSuffixe (si non null) est ajouté.
     */
    public static String toIdentifier(String sNom, String sSuffixe)
    {
        final StringBuilder sb = new StringBuilder(sNom.length());
        for (char c : sNom.toLowerCase().toCharArray())
        {
            sb.append((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_' ? c : '_');
        }
        if (sSuffixe != null)
        {
            sb.append(sSuffixe);
        }
        return sb.toString();
    }
}

/*
 * Lists the WLanguage properties as enum constants, each named with the "PROP_" prefix, and turns
 * a property name typed as text into one of them. findProperty normalizes the text, then compares
 * it against every constant name, so the spelling in the enum is the only lookup table.
 */
package fr.pcsoft.wdjava.core;

/**
 * Les propriétés WLanguage (..Visible, ..Occurrence, ..EnMinutes...) lues et écrites par getProp/setProp.
 */
public enum EWDPropriete
{
    PROP_ADRESSE,
    PROP_ATTRIBUTS,
    PROP_AUTHENTIFICATION,
    PROP_BORNEMAX,
    PROP_BORNEMIN,
    PROP_CERTIFICATCLIENT,
    PROP_CODEETAT,
    PROP_CONTENTTYPE,
    PROP_CONTENU,
    PROP_COULEUR,
    PROP_DATEDEBUT,
    PROP_DATEFIN,
    PROP_DESCRIPTION,
    PROP_DISTANCE,
    PROP_DUREENONREPONSE,
    PROP_DUREEVALIDITE,
    PROP_ENHEURES,
    PROP_ENMINUTES,
    PROP_ENTETEHTTP,
    PROP_ETAT,
    PROP_EXISTE,
    PROP_FAULTTO,
    PROP_FRERE,
    PROP_HAUTEUR,
    PROP_HEURE,
    PROP_IGNOREERREUR,
    PROP_INNERXML,
    PROP_INVITE,
    PROP_JOURDELASEMAINE,
    PROP_JOURDUMOIS,
    PROP_MAJOR,
    PROP_MEMBRES,
    PROP_METHODE,
    PROP_METHODEHTTP,
    PROP_MINOR,
    PROP_MINUTE,
    PROP_MOIS,
    PROP_MOTDEPASSE,
    PROP_MOTDEPASSECERTIFICATCLIENT,
    PROP_NBOCCURRENCE,
    PROP_NOM,
    PROP_NOTE,
    PROP_OCCURRENCE,
    PROP_OPERATIONS,
    PROP_OPTION,
    PROP_PARTIEDATE,
    PROP_PARTIEHEURE,
    PROP_PARTIEREPONSE,
    PROP_PLAN,
    PROP_PORT,
    PROP_PROXIMITE,
    PROP_REPETITION,
    PROP_REPLYTO,
    PROP_SOURCEXML,
    PROP_TITRE,
    PROP_TO,
    PROP_TYPE,
    PROP_TYPEFIN,
    PROP_TYPEMOTDEPASSE,
    PROP_URL,
    PROP_UTILISATEUR,
    PROP_UUID,
    PROP_VALEUR,
    PROP_VALEURBRUTE,
    PROP_VALEURRENVOYEE,
    PROP_VIDE,
    PROP_VISIBLE,
    PROP_WSADDRESSING,
    PROP_WSSECURITY,
    PROP_X,
    PROP_XINITIAL,
    PROP_Y;

    /**
     * La propriété de ce nom ("Valeur", "..Valeur" ou "PROP_VALEUR", casse indifférente), ou pDefaut si aucune
     * propriété ne porte ce nom.
     */
    public static EWDPropriete findProperty(String sNom, EWDPropriete pDefaut)
    {
        // sNom must not be null, since trim is called on it directly.
        String s = sNom.trim();
        // Strips every leading dot, so "..Valeur" and ".Valeur" both become "Valeur".
        while (s.startsWith("."))
        {
            s = s.substring(1);
        }
        // Upper-casing in the root locale keeps the result the same whatever the device language,
        // so "valeur" always becomes "VALEUR".
        s = s.toUpperCase(java.util.Locale.ROOT);
        // A name already written with the prefix, in any case such as "prop_valeur", keeps it
        // after upper-casing and is not prefixed twice.
        if (!s.startsWith("PROP_"))
        {
            s = "PROP_" + s;
        }
        // Linear scan over all constants with an exact match; "..Valeur" ends as "PROP_VALEUR" and
        // is found.
        for (EWDPropriete propriete : values())
        {
            if (propriete.name().equals(s))
            {
                return propriete;
            }
        }
        // An unknown name, or an empty one that became just "PROP_", falls through to pDefaut.
        return pDefaut;
    }
}

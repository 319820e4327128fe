package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Base des classes WLanguage du projet (GWDCcl*) : membres trouvés par nom (sans tenir compte de la casse) ou par
 * indice, copie membre à membre, contexte d'exécution des méthodes.
 */
public abstract class WDClasse extends WDObjet implements fr.pcsoft.wdjava.core.serialization.SerializableObject
{
    /** Description d'un membre, remplie par getMembreByIndex du code généré. */
    public static class Membre
    {
        public WDObjet m_refMembre;
        public String m_strNomMembre;
        public boolean m_bStatique;
        public String m_strNomMembreWL;
        public boolean m_bSerialisable;
        public String m_strNomSerialisation;
        public String m_strMapping;
        public int m_nOptCopie;
        public int m_nOptCopieEltTableau;
    }

    /**
     * Opens a context entry named after the class; finDeclarationClasse closes it, so the two are
     * called in pairs.
     */
    protected static void initDeclarationClasse(String sNomClasse)
    {
        WDAppelContexte.getContexte().debutTraitement(sNomClasse);
    }

    protected static void finDeclarationClasse()
    {
        WDAppelContexte.getContexte().finTraitement();
    }

    protected void initExecConstructeurClasse()
    {
        WDAppelContexte.getContexte().debutTraitement(getClass().getSimpleName());
    }

    protected void finExecConstructeurClasse()
    {
        WDAppelContexte.getContexte().finTraitement();
    }

    protected void initExecMethodeClasse(String sNomMethode)
    {
        WDAppelContexte.getContexte().debutTraitement(sNomMethode);
    }

    protected static void initExecMethodeStatiqueClasse(String sNomMethode, String sNomClasse)
    {
        // Static methods have no instance, so the entry is named "Classe.Methode".
        WDAppelContexte.getContexte().debutTraitement(sNomClasse + "." + sNomMethode);
    }

    protected static void finExecMethodeClasse()
    {
        WDAppelContexte.getContexte().finTraitement();
    }

    /** Le membre de ce nom (en minuscules), ou null : le code généré le cherche dans ses membres puis remonte. */
    protected WDObjet getMembreByName(String sNomMembre)
    {
        return null;
    }

    /** Décrit le membre d'indice donné ; faux au-delà du dernier. */
    protected boolean getMembreByIndex(int nIndice, Membre membre)
    {
        return false;
    }

    protected WDPropriete getProprieteByName(String sNomPropriete)
    {
        return null;
    }

    protected WDPropriete getProprieteByIndex(int nIndice)
    {
        return null;
    }

    protected void destructeur()
    {
    }

    public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
    {
        return fr.pcsoft.wdjava.core.application.WDProjet.getInstance();
    }

    public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
    {
        return getProjet();
    }

    /** Mode de contexte HF de la classe (celui du projet par défaut). */
    public int getModeContexteHF()
    {
        return 0;
    }

    /** Le membre d'indice donné (à partir de 0), ou null au-delà du dernier. */
    public Membre getMembre(int nIndice)
    {
        // A fresh Membre on each call, so descriptions of different indices never share fields.
        Membre membre = new Membre();
        return getMembreByIndex(nIndice, membre) ? membre : null;
    }

    @Override
    public WDObjet get(String sNomMembre)
    {
        // Member names are looked up in lower case; an unknown name falls back to WDObjet.get.
        WDObjet membre = getMembreByName(sNomMembre.toLowerCase());
        if (membre == null)
        {
            return super.get(sNomMembre);
        }
        return membre;
    }

    @Override
    public WDObjet getElement(String sNomMembre)
    {
        // Unlike get, no fallback: an unknown name gives null.
        return getMembreByName(sNomMembre.toLowerCase());
    }

    @Override
    public String getString()
    {
        WDErreurManager.raise("Un objet " + getClass().getSimpleName() + " ne peut pas être converti en chaîne.");
        return "";
    }

    /** objet1 = objet2 : les membres non statiques sont copiés un à un. */
    @Override
    public void setValeur(WDObjet valeur)
    {
        // Compares the underlying value, so an object assigned to itself copies nothing.
        WDObjet source = valeur.getValeur();
        if (source == this)
        {
            return;
        }
        // A subclass instance passes this check; its members are then read at the same index as
        // this object's.
        if (!getClass().isInstance(source))
        {
            WDErreurManager.raise("Un " + source.getNomType() + " ne peut pas être affecté à un objet " + getClass().getSimpleName() + ".");
        }
        Membre m;
        for (int i = 0; (m = getMembre(i)) != null; i++)
        {
            // Static members belong to the class and are left out of the copy.
            if (!m.m_bStatique)
            {
                m.m_refMembre.setValeur(((WDClasse) source).getMembre(i).m_refMembre);
            }
        }
    }

    /** Une nouvelle instance de la même classe, copie de celle-ci. */
    @Override
    public WDObjet getClone()
    {
        try
        {
            // Requires a no-argument constructor, private allowed through setAccessible; without
            // one the reflective failure becomes an IllegalStateException.
            java.lang.reflect.Constructor<? extends WDClasse> constructeur = getClass().getDeclaredConstructor();
            constructeur.setAccessible(true);
            WDClasse copie = constructeur.newInstance();
            // Members are filled by setValeur, so the clone holds copies of the values, not this
            // object.
            copie.setValeur(this);
            return copie;
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** Le nom d'un membre sérialisé : son nom de sérialisation s'il en a un, sinon son nom WLanguage. */
    private static String getNomSerialisation(Membre m)
    {
        return m.m_strNomSerialisation != null ? m.m_strNomSerialisation : m.m_strNomMembreWL;
    }

    /** Sérialise (JSON ou XML) : un objet dont chaque membre sérialisable non statique est une propriété. */
    @Override
    public void serialize(fr.pcsoft.wdjava.core.serialization.BaseSerializer serialiseur) throws fr.pcsoft.wdjava.core.serialization.SerializationException
    {
        try
        {
            if (serialiseur instanceof fr.pcsoft.wdjava.core.serialization.json.Serializer)
            {
                fr.pcsoft.wdjava.core.serialization.json.Serializer json = (fr.pcsoft.wdjava.core.serialization.json.Serializer) serialiseur;
                json.startObject();
                Membre m;
                for (int i = 0; (m = getMembre(i)) != null; i++)
                {
                    if (m.m_bSerialisable && !m.m_bStatique)
                    {
                        json.writeProperty(getNomSerialisation(m), m.m_refMembre);
                    }
                }
                json.endObject();
            }
            else
            {
                fr.pcsoft.wdjava.core.serialization.xml.Serializer xml = (fr.pcsoft.wdjava.core.serialization.xml.Serializer) serialiseur;
                // A name set by an enclosing writer (the member holding this object) wins over the
                // class name.
                String sNoeud = xml.getNodeName() != null ? xml.getNodeName() : getClass().getSimpleName();
                xml.writeLine("<" + sNoeud + ">");
                xml.indent();
                Membre m;
                for (int i = 0; (m = getMembre(i)) != null; i++)
                {
                    if (m.m_bSerialisable && !m.m_bStatique)
                    {
                        // Set before writing so a nested object member opens its element under the
                        // member's name.
                        xml.setNodeName(getNomSerialisation(m));
                        xml.writeProperty(getNomSerialisation(m), m.m_refMembre);
                    }
                }
                xml.unindent();
                xml.writeLine("</" + sNoeud + ">");
                // Cleared so the next object written at top level falls back to its class name.
                xml.setNodeName(null);
            }
        }
        catch (java.io.IOException e)
        {
            throw new fr.pcsoft.wdjava.core.serialization.SerializationException(e.getMessage());
        }
    }

    /** Désérialise (JSON ou XML) : chaque membre sérialisable non statique relit la propriété (l'élément) de son nom. */
    @Override
    public void deserialize(fr.pcsoft.wdjava.core.serialization.BaseDeserializer deserialiseur) throws fr.pcsoft.wdjava.core.serialization.SerializationException
    {
        // Any deserializer that is not the XML one is treated as JSON.
        fr.pcsoft.wdjava.xml.classic.XmlNode noeud = deserialiseur instanceof fr.pcsoft.wdjava.core.serialization.xml.Deserializer ? ((fr.pcsoft.wdjava.core.serialization.xml.Deserializer) deserialiseur).getNode() : null;
        Membre m;
        for (int i = 0; (m = getMembre(i)) != null; i++)
        {
            if (m.m_bSerialisable && !m.m_bStatique)
            {
                if (noeud == null)
                {
                    ((fr.pcsoft.wdjava.core.serialization.json.Deserializer) deserialiseur).readProperty(getNomSerialisation(m), m.m_refMembre);
                }
                else
                {
                    lireElement((fr.pcsoft.wdjava.core.serialization.xml.Deserializer) deserialiseur, noeud.getChild(getNomSerialisation(m)), m.m_refMembre);
                }
            }
        }
    }

    /** Relit un membre de son élément XML (absent : le membre reste tel quel) : un objet dans l'élément, une valeur de son texte. */
    private static void lireElement(fr.pcsoft.wdjava.core.serialization.xml.Deserializer xml, fr.pcsoft.wdjava.xml.classic.XmlNode element, WDObjet membre) throws fr.pcsoft.wdjava.core.serialization.SerializationException
    {
        if (element == null)
        {
            return;
        }
        try
        {
            Object texte = xml.readNode(element);
            // A member holding an object deserializes itself; any other member takes the element's
            // text as a string.
            if (membre.getValeur() instanceof fr.pcsoft.wdjava.core.serialization.SerializableObject)
            {
                ((fr.pcsoft.wdjava.core.serialization.SerializableObject) membre.getValeur()).deserialize(xml);
            }
            else
            {
                membre.setValeur(texte.toString());
            }
        }
        catch (fr.pcsoft.wdjava.xml.XmlException e)
        {
            throw new fr.pcsoft.wdjava.core.serialization.SerializationException(e.getMessage());
        }
    }
}

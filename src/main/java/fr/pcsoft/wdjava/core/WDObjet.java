/*
 * Base of every WLanguage value: subclasses supply getString, their nature code and whichever
 * setters, members and properties they accept, and get the whole operator and comparison set from
 * here. Each operator first unwraps both sides with getValeur, then picks a branch from the pair
 * of nature codes, so a variant behaves like the value it holds. The numeric getters chain getInt
 * to getLong to getDouble to valeurNumerique(getString), so a subclass that only provides text
 * still reads as a number. Every typed setValeur and setProp overload wraps its argument and
 * funnels into the WDObjet form, which raises a WLanguage error unless a subclass overrides it.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Valeur WLanguage : base de toutes les variables (types simples, variants, instances, tableaux, champs).
 * Les opérateurs suivent les règles de conversion du WLanguage :
 * - une chaîne à gauche d'un + concatène ;
 * - un numérique à gauche convertit la chaîne de droite en nombre ;
 * - dates, heures et durées se calculent entre elles ("AAAAMMJJ", "HHMMSSCC").
 */
public abstract class WDObjet implements Cloneable
{
    // Natures des valeurs, pour les opérateurs
    protected static final int NATURE_AUTRE = 0;
    /**
     * These codes select the branches of the operators and of comparer; a class that does not
     * override getNature stays NATURE_AUTRE, which opPlus treats like a string.
     */
    protected static final int NATURE_CHAINE = 1;
    protected static final int NATURE_BOOLEEN = 2;
    protected static final int NATURE_ENTIER = 3;
    protected static final int NATURE_REEL = 4;
    protected static final int NATURE_DATE = 5;
    protected static final int NATURE_HEURE = 6;
    protected static final int NATURE_DATEHEURE = 7;
    protected static final int NATURE_DUREE = 8;

    /** ErreurDetectee : vrai quand la dernière fonction appelée avec IGNOREERREUR a échoué. */
    public static final WDBooleen ErreurDetectee = new WDBooleen();

    /** La valeur Null. */
    public static final WDObjet NULL = fr.pcsoft.wdjava.core.types.WDNull.getInstance();

    /**
     * The operators ask the unwrapped value for its nature, so a variant reports the nature of its
     * contents.
     */
    protected int getNature()
    {
        return NATURE_AUTRE;
    }

    /** Nom WLanguage du type, pour les messages d'erreur. */
    public String getNomType()
    {
        // Unlike the operators, this reads the nature of this object itself, not of getValeur().
        switch (getNature())
        {
            case NATURE_CHAINE: return "chaîne";
            case NATURE_BOOLEEN: return "booléen";
            case NATURE_ENTIER: return "entier";
            case NATURE_REEL: return "réel";
            case NATURE_DATE: return "date";
            case NATURE_HEURE: return "heure";
            case NATURE_DATEHEURE: return "dateheure";
            case NATURE_DUREE: return "durée";
            default: return getClass().getSimpleName();
        }
    }

    /** Vrai pour un objet qui a du code (champ, fenêtre), faux pour une valeur. */
    public boolean isObjetAPCode()
    {
        return false;
    }

    /** Le code de type WLanguage de la valeur (1 booléen, 8 entier, 9 entier sur 8 octets, 13 réel, 16 chaîne,
     * 25 heure, 26 date-heure, 37 objet ; 0 pour les autres). */
    public int getTypeVar()
    {
        // Works on the unwrapped value; a value of none of the listed classes gives 0.
        WDObjet v = getValeur();
        return v instanceof WDBooleen ? 1 : v instanceof WDEntier4 ? 8 : v instanceof WDEntier8 ? 9 : v instanceof WDReel ? 13
            : v instanceof fr.pcsoft.wdjava.core.types.WDChaine ? 16 : v instanceof WDHeure ? 25 : v instanceof WDDateHeure ? 26
            : v instanceof fr.pcsoft.wdjava.core.poo.WDClasse ? 37 : 0;
    }

    public boolean isNumerique()
    {
        // estNumerique counts booleans as numeric, so a boolean answers true here.
        return estNumerique(getValeur().getNature());
    }

    public boolean isChaine()
    {
        return getValeur().getNature() == NATURE_CHAINE;
    }

    /** Vrai si la variable contient des octets (buffer, mémo binaire). */
    public boolean isMemoBinaire()
    {
        return false;
    }

    /** Vrai si le contenu binaire de la variable est du texte Unicode (UTF-16). */
    public boolean isUnicode()
    {
        return false;
    }

    /** La valeur écrite dans un texte JSON : nombre, booléen ou chaîne. */
    public Object getJSONValue()
    {
        // Only integers, reals and booleans map to JSON numbers or booleans; every other nature,
        // dates and durations included, is written as its text.
        WDObjet valeur = getValeur();
        switch (valeur.getNature())
        {
            case NATURE_ENTIER: return valeur.getLong();
            case NATURE_REEL: return valeur.getDouble();
            case NATURE_BOOLEEN: return valeur.getBoolean();
            default: return valeur.getString();
        }
    }

    /** Affecte la valeur lue dans un texte JSON (sa forme texte). */
    public void setJSONValue(String sValeur)
    {
        setValeur(sValeur);
    }

    /** La valeur écrite par la sérialisation XML (caractères spéciaux remplacés par des entités). */
    public String getValeurXMLPourSerialisation()
    {
        // The ampersand is replaced first so the entities added for < and > are not escaped a
        // second time; quotes are left unchanged.
        return getString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Faux pour une variable non allouée ou un objet libéré. */
    public boolean isAllloue()
    {
        return !(this instanceof WDVarNonAllouee) && !isReleased();
    }

    /** Libère les ressources de la variable ; elle n'est plus utilisable ensuite. */
    public void release()
    {
        // The base class only sets the flag; isReleased and isAllloue read it afterwards.
        m_bLibere = true;
    }

    public boolean isReleased()
    {
        return m_bLibere;
    }

    private boolean m_bLibere = false;

    /** La valeur désignée : un variant ou une indirection rendent la valeur qu'ils contiennent. */
    public WDObjet getValeur()
    {
        return this;
    }

    // ------------------------------------------------------------------ lecture

    public abstract String getString();

    public int getInt()
    {
        // Narrowing cast: a long beyond the int range wraps, so 2147483648 becomes -2147483648.
        return (int) getLong();
    }

    public long getLong()
    {
        // Truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
        return (long) getDouble();
    }

    public double getDouble()
    {
        // By default the number is parsed from the text form, so "12abc" reads as 12 and "abc" as
        // 0.
        return valeurNumerique(getString());
    }

    public boolean getBoolean()
    {
        String s = getString().trim();
        // True when the leading number is non-zero or the text is "vrai" or "true" in any case; "2
        // pommes" gives 2 and is true, while "0", "" and "faux" are false.
        return valeurNumerique(s) != 0 || s.equalsIgnoreCase("vrai") || s.equalsIgnoreCase("true");
    }

    /** Le contenu binaire (un texte en UTF-8). */
    public byte[] getDonneeBinaire()
    {
        return getString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public String toString()
    {
        return getString();
    }

    // ------------------------------------------------------------------ écriture

    public void setValeur(WDObjet valeur)
    {
        // Every typed setValeur below ends here, so a subclass that accepts values needs to
        // override only this one; without it every assignment raises.
        WDErreurManager.raise("Affectation impossible : " + getClass().getSimpleName() + " ne reçoit pas de valeur.");
    }

    public void setValeur(String valeur)
    {
        setValeur(new WDChaineU(valeur));
    }

    public void setValeur(int valeur)
    {
        setValeur(new WDEntier4(valeur));
    }

    public void setValeur(long valeur)
    {
        setValeur(new WDEntier8(valeur));
    }

    public void setValeur(double valeur)
    {
        setValeur(new WDReel(valeur));
    }

    public void setValeur(boolean valeur)
    {
        setValeur(new WDBooleen(valeur));
    }

    public void setValeur(byte[] valeur)
    {
        setValeur(new fr.pcsoft.wdjava.core.types.WDBuffer(valeur));
    }

    /** Un décimal passe par son texte, sans perte de chiffres. */
    public void setValeur(BigDecimal valeur)
    {
        // toPlainString avoids exponent notation, so a value written 1E+3 is passed on as "1000".
        setValeur(valeur.toPlainString());
    }

    /** <- : prise de référence ; pour une valeur simple, c'est une copie. */
    public void opPriseReference(WDObjet valeur)
    {
        setValeur(valeur);
    }

    public WDObjet getClone()
    {
        try
        {
            // WDObjet implements Cloneable, so Object.clone makes a shallow copy: fields that hold
            // objects are shared between the original and the clone.
            return (WDObjet) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ membres, indices, propriétés

    public WDObjet get(String membre)
    {
        WDErreurManager.raise("Le membre <" + membre + "> n'existe pas : la variable n'est ni une structure, ni une classe, ni un variant.");
        return null;
    }

    /** Le membre de ce nom d'une structure ou d'un objet, null si la variable n'en a pas. */
    public WDObjet getElement(String sNomMembre)
    {
        return null;
    }

    public WDObjet get(int indice)
    {
        WDErreurManager.raise("La variable n'est pas un tableau : l'indice " + indice + " ne peut pas être utilisé.");
        return null;
    }

    public WDObjet get(WDObjet indice)
    {
        // A string index is taken as a member name and anything else as a numeric index, so even
        // the string "3" looks up a member named "3" rather than element 3.
        return indice.getValeur().getNature() == NATURE_CHAINE ? get(indice.getString()) : get(indice.getInt());
    }

    public WDObjet getProp(EWDPropriete propriete)
    {
        // substring(5) drops the "PROP_" prefix, so PROP_VISIBLE is reported as ..VISIBLE.
        WDErreurManager.raise("La propriété .." + propriete.name().substring(5) + " n'est pas disponible sur ce type.");
        return null;
    }

    public void setProp(EWDPropriete propriete, WDObjet valeur)
    {
        WDErreurManager.raise("La propriété .." + propriete.name().substring(5) + " ne peut pas être modifiée sur ce type.");
    }

    public void setProp(EWDPropriete propriete, String valeur)
    {
        setProp(propriete, new WDChaineU(valeur));
    }

    public void setProp(EWDPropriete propriete, int valeur)
    {
        setProp(propriete, new WDEntier4(valeur));
    }

    public void setProp(EWDPropriete propriete, double valeur)
    {
        setProp(propriete, new WDReel(valeur));
    }

    public void setProp(EWDPropriete propriete, boolean valeur)
    {
        setProp(propriete, new WDBooleen(valeur));
    }

    /** Conversion vers la classe attendue (instance, structure, champ) ; erreur WLanguage si impossible. */
    public <T> T checkType(Class<T> classe)
    {
        // The check is made on the unwrapped value, so a variant holding an instance of the class
        // passes.
        WDObjet valeur = getValeur();
        if (classe.isInstance(valeur))
        {
            return classe.cast(valeur);
        }
        WDErreurManager.raise("Type incompatible : " + valeur.getClass().getSimpleName() + " n'est pas un " + classe.getSimpleName() + ".");
        return null;
    }

    public boolean isNull()
    {
        return false;
    }

    public final boolean isNotNull()
    {
        return !isNull();
    }

    // ------------------------------------------------------------------ opérateurs arithmétiques

    public WDObjet opPlus(WDObjet o)
    {
        WDObjet a = getValeur(), b = o.getValeur();
        int na = a.getNature(), nb = b.getNature();
        // A string or an unclassified value on the left concatenates whatever is on the right, so
        // "a" + 1 gives "a1"; an optional string on the right decides itself how it is joined.
        if (na == NATURE_CHAINE || na == NATURE_AUTRE)
        {
            if (b instanceof WDChaineOptionnelle)
            {
                return new WDChaineU(((WDChaineOptionnelle) b).concatenerA(a.getString()));
            }
            return new WDChaineU(a.getString() + b.getString());
        }
        // Date plus a number adds that many days; a boolean counts as numeric here too.
        if (na == NATURE_DATE && estNumerique(nb))
        {
            return ((WDDate) a).plusJours(b.getLong());
        }
        if (na == NATURE_HEURE && nb == NATURE_DUREE)
        {
            return ((WDHeure) a).plusMillisecondes(b.getLong());
        }
        if (na == NATURE_DATEHEURE && nb == NATURE_DUREE)
        {
            return ((WDDateHeure) a).plusMillisecondes(b.getLong());
        }
        // A duration on the left adds the right side read through getLong, whatever its nature.
        if (na == NATURE_DUREE)
        {
            return new WDDuree(a.getLong() + b.getLong());
        }
        // Stays integral when both sides are integral, or when the left is integral and the right
        // is a string of at most 18 digits or blank: 5 + "7" gives the integer 12, while 5 + "7.5"
        // falls through to the real 12.5.
        if (estEntier(na) && estEntier(nb) || estEntier(na) && nb == NATURE_CHAINE && estEntierTexte(b.getString()))
        {
            // Long addition wraps on overflow without any error before entier chooses the size.
            return entier(a.getLong() + b.getLong());
        }
        // Every remaining combination is computed in double.
        return new WDReel(a.getDouble() + b.getDouble());
    }

    public WDObjet opMoins(WDObjet o)
    {
        WDObjet a = getValeur(), b = o.getValeur();
        int na = a.getNature(), nb = b.getNature();
        if (na == NATURE_DATE && nb == NATURE_DATE)
        {
            // Date minus date gives the day count, cast to int; this check comes before the
            // date-minus-number branch below.
            return new WDEntier4((int) ((WDDate) a).joursDepuis((WDDate) b));
        }
        if (na == NATURE_DATE && estNumerique(nb))
        {
            return ((WDDate) a).plusJours(-b.getLong());
        }
        if (na == NATURE_HEURE && nb == NATURE_HEURE)
        {
            // Two times or two date-times subtract to a duration in milliseconds.
            return new WDDuree(((WDHeure) a).getMillisecondes() - ((WDHeure) b).getMillisecondes());
        }
        if (na == NATURE_DATEHEURE && nb == NATURE_DATEHEURE)
        {
            return new WDDuree(((WDDateHeure) a).getMillisecondes() - ((WDDateHeure) b).getMillisecondes());
        }
        if (na == NATURE_HEURE && nb == NATURE_DUREE)
        {
            return ((WDHeure) a).plusMillisecondes(-b.getLong());
        }
        if (na == NATURE_DATEHEURE && nb == NATURE_DUREE)
        {
            return ((WDDateHeure) a).plusMillisecondes(-b.getLong());
        }
        if (na == NATURE_DUREE)
        {
            return new WDDuree(a.getLong() - b.getLong());
        }
        // Unlike opPlus, a string on the right is never checked for an integer, so 5 - "2" yields
        // the real 3.
        if (estEntier(na) && estEntier(nb))
        {
            return entier(a.getLong() - b.getLong());
        }
        return new WDReel(a.getDouble() - b.getDouble());
    }

    public WDObjet opMult(WDObjet o)
    {
        WDObjet a = getValeur(), b = o.getValeur();
        if (a.getNature() == NATURE_DUREE)
        {
            // The duration in milliseconds is scaled and rounded: 1500 times 1.5 gives 2250.
            return new WDDuree(Math.round(a.getLong() * b.getDouble()));
        }
        // Integral product on longs; it wraps silently past the long range.
        if (estEntier(a.getNature()) && estEntier(b.getNature()))
        {
            return entier(a.getLong() * b.getLong());
        }
        return new WDReel(a.getDouble() * b.getDouble());
    }

    /** Division : toujours réelle ; division par 0 = erreur WLanguage. */
    public WDObjet opDiv(WDObjet o)
    {
        WDObjet a = getValeur(), b = o.getValeur();
        double diviseur = b.getDouble();
        // The divisor is tested before anything else; 6 / 3 still gives the real 2, never an
        // integer.
        if (diviseur == 0)
        {
            WDErreurManager.raise("Division par 0.");
        }
        if (a.getNature() == NATURE_DUREE)
        {
            // A duration divided keeps its type with rounding: 1000 ms divided by 3 gives 333 ms.
            return new WDDuree(Math.round(a.getLong() / diviseur));
        }
        return new WDReel(a.getDouble() / diviseur);
    }

    /**
     * The primitive overloads only wrap their argument, so they follow the same nature rules as a
     * WDObjet operand.
     */
    public WDObjet opPlus(String s) { return opPlus(new WDChaineU(s)); }
    public WDObjet opPlus(int n) { return opPlus(new WDEntier4(n)); }
    public WDObjet opPlus(long n) { return opPlus(new WDEntier8(n)); }
    public WDObjet opPlus(double d) { return opPlus(new WDReel(d)); }
    public WDObjet opMoins(int n) { return opMoins(new WDEntier4(n)); }
    public WDObjet opMoins(long n) { return opMoins(new WDEntier8(n)); }
    public WDObjet opMoins(double d) { return opMoins(new WDReel(d)); }
    public WDObjet opMult(int n) { return opMult(new WDEntier4(n)); }
    public WDObjet opMult(double d) { return opMult(new WDReel(d)); }
    public WDObjet opDiv(int n) { return opDiv(new WDEntier4(n)); }
    public WDObjet opDiv(double d) { return opDiv(new WDReel(d)); }

    /** ++ : la variable elle-même est incrémentée. */
    public void opInc()
    {
        // The sum is written back through setValeur; on a string variable "a" the concatenation
        // rule gives "a1".
        setValeur(opPlus(1));
    }

    public void opDec()
    {
        setValeur(opMoins(1));
    }

    /** x..Propriété += valeur */
    public void opIncProp(EWDPropriete propriete, WDObjet valeur)
    {
        // Reads the property, adds with opPlus rules, then writes it back, so the type must
        // support both getProp and setProp for that property.
        setProp(propriete, getProp(propriete).opPlus(valeur));
    }

    // ------------------------------------------------------------------ comparaisons

    /** = (option 0) ou ~= (option différente de 0 : sans casse ni espaces aux bords). */
    public boolean opEgal(WDObjet o, int option)
    {
        // A non-zero option only affects the text comparison in comparer; numbers, booleans and
        // Null compare the same way.
        return comparer(this, o, option) == 0;
    }

    public boolean opEgal(String s, int option) { return opEgal(new WDChaineU(s), option); }
    public boolean opEgal(int n, int option) { return opEgal(new WDEntier4(n), option); }
    public boolean opEgal(long n, int option) { return opEgal(new WDEntier8(n), option); }
    public boolean opEgal(double d, int option) { return opEgal(new WDReel(d), option); }
    public boolean opEgal(boolean b, int option) { return opEgal(new WDBooleen(b), option); }

    /**
     * The ordering operators always pass option 0, so their text comparisons are case-sensitive.
     */
    public boolean opDiff(WDObjet o) { return comparer(this, o, 0) != 0; }
    public boolean opDiff(String s) { return opDiff(new WDChaineU(s)); }
    public boolean opDiff(int n) { return opDiff(new WDEntier4(n)); }
    public boolean opDiff(long n) { return opDiff(new WDEntier8(n)); }
    public boolean opDiff(double d) { return opDiff(new WDReel(d)); }
    public boolean opDiff(boolean b) { return opDiff(new WDBooleen(b)); }

    public boolean opSup(WDObjet o) { return comparer(this, o, 0) > 0; }
    public boolean opSup(String s) { return opSup(new WDChaineU(s)); }
    public boolean opSup(int n) { return opSup(new WDEntier4(n)); }
    public boolean opSup(long n) { return opSup(new WDEntier8(n)); }
    public boolean opSup(double d) { return opSup(new WDReel(d)); }

    public boolean opInf(WDObjet o) { return comparer(this, o, 0) < 0; }
    public boolean opInf(String s) { return opInf(new WDChaineU(s)); }
    public boolean opInf(int n) { return opInf(new WDEntier4(n)); }
    public boolean opInf(long n) { return opInf(new WDEntier8(n)); }
    public boolean opInf(double d) { return opInf(new WDReel(d)); }

    public boolean opSupEgal(WDObjet o) { return comparer(this, o, 0) >= 0; }
    public boolean opSupEgal(String s) { return opSupEgal(new WDChaineU(s)); }
    public boolean opSupEgal(int n) { return opSupEgal(new WDEntier4(n)); }
    public boolean opSupEgal(double d) { return opSupEgal(new WDReel(d)); }

    public boolean opInfEgal(WDObjet o) { return comparer(this, o, 0) <= 0; }
    public boolean opInfEgal(String s) { return opInfEgal(new WDChaineU(s)); }
    public boolean opInfEgal(int n) { return opInfEgal(new WDEntier4(n)); }
    public boolean opInfEgal(long n) { return opInfEgal(new WDEntier8(n)); }
    public boolean opInfEgal(double d) { return opInfEgal(new WDReel(d)); }

    /** x DANS (a, b, ...) : égal à l'une des valeurs. */
    public boolean opDans(WDObjet[] valeurs)
    {
        // Stops at the first equal value; an empty array gives false.
        for (WDObjet v : valeurs)
        {
            if (comparer(this, v, 0) == 0)
            {
                return true;
            }
        }
        return false;
    }

    /** x DANS min A max : bornes incluses, sauf celles marquées exclues. */
    public boolean opDans(WDObjet min, boolean bMinExclu, WDObjet max, boolean bMaxExclu)
    {
        int cMin = comparer(this, min, 0), cMax = comparer(this, max, 0);
        // With neither bound excluded, 5 DANS 1 A 5 is true because cMax is 0; excluding the
        // maximum makes it false.
        return (bMinExclu ? cMin > 0 : cMin >= 0) && (bMaxExclu ? cMax < 0 : cMax <= 0);
    }

    /**
     * Comparaison WLanguage : deux chaînes se comparent comme textes ; une chaîne et un nombre comme nombres quand
     * la chaîne est un nombre ; un booléen compare les valeurs de vérité ; dates et heures par leur forme texte.
     */
    protected static int comparer(WDObjet x, WDObjet y, int option)
    {
        WDObjet a = x.getValeur(), b = y.getValeur();
        // Null equals only Null and sorts before every other value.
        if (a.isNull() || b.isNull())
        {
            return a.isNull() == b.isNull() ? 0 : (a.isNull() ? -1 : 1);
        }
        int na = a.getNature(), nb = b.getNature();
        // A boolean on either side compares truth values, false before true, so "vrai" equals Vrai
        // and 2 equals Vrai.
        if (na == NATURE_BOOLEEN || nb == NATURE_BOOLEEN)
        {
            return Boolean.compare(a.getBoolean(), b.getBoolean());
        }
        // Durations count as numeric only here, so they compare as numbers with integers and
        // reals.
        boolean bNumA = estNumerique(na) || na == NATURE_DUREE, bNumB = estNumerique(nb) || nb == NATURE_DUREE;
        // A number against a numeric string compares numerically: 10 is greater than "9"; against
        // a non-numeric string such as "9a" the text rule applies and "10" sorts first.
        if (bNumA && bNumB
            || bNumA && nb == NATURE_CHAINE && estNombreTexte(b.getString())
            || bNumB && na == NATURE_CHAINE && estNombreTexte(a.getString()))
        {
            // Two integral values compare as longs, so values beyond double precision still order
            // exactly.
            if (estEntier(na) && estEntier(nb))
            {
                return Long.compare(a.getLong(), b.getLong());
            }
            return Double.compare(a.getDouble(), b.getDouble());
        }
        String sa = a.getString(), sb = b.getString();
        // The loose comparison trims and lower-cases both texts in the default locale before
        // comparing.
        if (option != 0)
        {
            sa = sa.trim().toLowerCase();
            sb = sb.trim().toLowerCase();
        }
        // compareTo orders by UTF-16 code unit, so "Z" sorts before "a"; the result is then
        // reduced to -1, 0 or 1.
        int c = sa.compareTo(sb);
        return c < 0 ? -1 : (c > 0 ? 1 : 0);
    }

    // ------------------------------------------------------------------ conversions

    protected static boolean estEntier(int nature)
    {
        // Booleans count as integers, so true + 1 stays integral and gives 2.
        return nature == NATURE_ENTIER || nature == NATURE_BOOLEEN;
    }

    protected static boolean estNumerique(int nature)
    {
        return nature == NATURE_ENTIER || nature == NATURE_REEL || nature == NATURE_BOOLEEN;
    }

    private static boolean estNombreTexte(String s)
    {
        // Accepts "1,5", ".5", "3." and "1e5", but not a blank string or "1 000".
        return s.trim().matches("[-+]?(\\d+[.,]?\\d*|[.,]\\d+)([eE][-+]?\\d+)?");
    }

    private static boolean estEntierTexte(String s)
    {
        // At most 18 digits always fits in a long; a blank string also counts, so 5 + "" stays the
        // integer 5.
        return s.trim().matches("[-+]?\\d{1,18}") || s.trim().isEmpty();
    }

    /** Un entier 4 octets s'il tient, 8 octets sinon. */
    protected static WDObjet entier(long n)
    {
        // The int cast round-trips only when the value fits: 3000000000 becomes an 8-byte integer.
        return n == (int) n ? new WDEntier4((int) n) : new WDEntier8(n);
    }

    /** Val() : le nombre au début de la chaîne (0 s'il n'y en a pas). */
    public static double valeurNumerique(String s)
    {
        // Reads an optional sign, digits, one '.' or ',' with its decimals, then an optional
        // exponent; "-12,5abc" gives -12.5.
        s = s.trim();
        int i = 0, n = s.length();
        if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+'))
        {
            i++;
        }
        int debutChiffres = i;
        while (i < n && Character.isDigit(s.charAt(i)))
        {
            i++;
        }
        if (i < n && (s.charAt(i) == '.' || s.charAt(i) == ','))
        {
            i++;
            while (i < n && Character.isDigit(s.charAt(i)))
            {
                i++;
            }
        }
        // No digit at all, or a lone separator after the sign as in "-" or ".", gives 0; "-.5"
        // passes and gives -0.5.
        if (i == debutChiffres || (i == debutChiffres + 1 && !Character.isDigit(s.charAt(debutChiffres))))
        {
            return 0;
        }
        int finMantisse = i;
        if (i < n && (s.charAt(i) == 'e' || s.charAt(i) == 'E'))
        {
            int j = i + 1;
            if (j < n && (s.charAt(j) == '-' || s.charAt(j) == '+'))
            {
                j++;
            }
            int debutExposant = j;
            while (j < n && Character.isDigit(s.charAt(j)))
            {
                j++;
            }
            // The exponent is kept only if it has digits: "2e" gives 2 while "2e3x" gives 2000.
            if (j > debutExposant)
            {
                finMantisse = j;
            }
        }
        // The comma is turned into a dot because parseDouble only accepts the dot.
        return Double.parseDouble(s.substring(0, finMantisse).replace(',', '.'));
    }

    /** Un réel en texte : sans zéros inutiles, 15 chiffres significatifs. */
    public static String reelVersChaine(double d)
    {
        if (Double.isNaN(d) || Double.isInfinite(d))
        {
            // NaN and infinities keep their Java text, such as "NaN" or "Infinity".
            return String.valueOf(d);
        }
        if (d == 0)
        {
            // Also covers -0.0, which equals 0, so no "-0" is produced.
            return "0";
        }
        // new BigDecimal(d) holds the exact binary value, so 0.1 is 0.1000000000000000055...;
        // rounding to 15 significant digits and stripping zeros gives "0.1", and toPlainString
        // writes 1e20 in full.
        return new BigDecimal(d).round(new MathContext(15)).stripTrailingZeros().toPlainString();
    }
}

/*
 * Restricts a string to Latin-1 by encoding and decoding it as ISO-8859-1; both setters and the
 * String constructor apply this.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Chaîne ANSI : les caractères hors Latin-1 deviennent "?".
 */
public class WDChaineA extends WDChaine
{
    public WDChaineA()
    {
    }

    public WDChaineA(String sValeur)
    {
        super(versAnsi(sValeur));
    }

    @Override
    public void setValeur(String valeur)
    {
        super.setValeur(versAnsi(valeur));
    }

    @Override
    public void setValeur(fr.pcsoft.wdjava.core.WDObjet valeur)
    {
        // Routed through setValeur(String) so values assigned from other objects are converted
        // too.
        setValeur(valeur.getString());
    }

    private static String versAnsi(String s)
    {
        // A null passes through unchanged, and WDChaine then stores it as "".
        return s == null ? null : new String(s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}

package fr.pcsoft.wdjava.core.types;

/**
 * Chaîne Unicode (le type chaîne par défaut).
 */
public class WDChaineU extends WDChaine
{
    public WDChaineU()
    {
    }

    public WDChaineU(String sValeur)
    {
        super(sValeur);
    }
}

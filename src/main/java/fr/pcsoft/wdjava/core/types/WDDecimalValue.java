package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

/**
 * Valeur WLanguage décimale (numérique, monétaire) : sa valeur exacte.
 */
public interface WDDecimalValue
{
    BigDecimal getBigDecimal();
}

/*
 * Builds, once when the class loads, a table that maps each EWDPropriete ordinal to a small case
 * number from 1 to 9, so code in this package can switch on an int instead of on the enum;
 * properties not listed keep 0.
 */
package fr.pcsoft.wdjava.recurrence;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Fonction utilitaire qui permet d'optimiser les switch sur un enum
 */
class PropertyOrdinalMap
{
  /**
   * Sized by the enum's length so every ordinal is a valid index; PROP_HEURE's slot, for example,
   * holds 2.
   */
  static final int[] propertyIndex = new int[EWDPropriete.values().length];

  static
  {
    // Each assignment has its own try so that a NoSuchFieldError for one absent constant skips
    // only that entry.
    try
    {
      propertyIndex[EWDPropriete.PROP_DATEFIN.ordinal()] = 1;
    }
    catch (NoSuchFieldError ex)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_HEURE.ordinal()] = 2;
    }
    catch (NoSuchFieldError ex)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_JOURDELASEMAINE.ordinal()] = 3;
    }
    catch (NoSuchFieldError ex)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_JOURDUMOIS.ordinal()] = 4;
    }
    catch (NoSuchFieldError ex)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_MINUTE.ordinal()] = 5;
    }
    catch (NoSuchFieldError ex)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_MOIS.ordinal()] = 6;
    }
    catch (NoSuchFieldError ex)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_NBOCCURRENCE.ordinal()] = 7;
    }
    catch (NoSuchFieldError ex)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_TYPE.ordinal()] = 8;
    }
    catch (NoSuchFieldError ex)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_TYPEFIN.ordinal()] = 9;
    }
    catch (NoSuchFieldError ex)
    {
    }
  }
}

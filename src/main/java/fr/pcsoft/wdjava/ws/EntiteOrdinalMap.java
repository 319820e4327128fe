/*
 * Assigns case numbers 1 to 8, in order, to PROP_VALEUR, PROP_EXISTE, PROP_OCCURRENCE, PROP_TYPE,
 * PROP_INNERXML, PROP_MEMBRES, PROP_FRERE and PROP_ATTRIBUTS in an array indexed by EWDPropriete
 * ordinal. The last three are the properties MembresAccessor, FrereAccessor and
 * AttributMembresAccessor read their counts from.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

class EntiteOrdinalMap {
    /**
     * Unlisted constants read 0, a value no entry here uses, so 0 marks an unmapped property.
     */
    static final /* synthetic */ int[] $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete = new int[EWDPropriete.values().length];

    static {
        // A missing constant throws NoSuchFieldError at this line, and the catch keeps class
        // initialization from failing.
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_VALEUR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_EXISTE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_OCCURRENCE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_INNERXML.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_MEMBRES.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_FRERE.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            // PROP_ATTRIBUTS gets 8, the highest number in the table.
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_ATTRIBUTS.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
    }
}

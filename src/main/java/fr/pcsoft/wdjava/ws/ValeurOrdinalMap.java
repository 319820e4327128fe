/*
 * Numbers PROP_VALEUR 1, PROP_SOURCEXML 2, PROP_PARTIEREPONSE 3 and PROP_ENTETEHTTP 4 in an
 * ordinal-indexed table, and unlisted constants read 0.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

class ValeurOrdinalMap {
    /**
     * Sized to EWDPropriete.values().length, so indexing by any constant's ordinal stays in range.
     */
    static final /* synthetic */ int[] $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete = new int[EWDPropriete.values().length];

    static {
        // Each try stands alone, so one missing constant cannot block the later entries.
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_VALEUR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_SOURCEXML.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_PARTIEREPONSE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_ENTETEHTTP.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}

/*
 * Gives PROP_OPTION, PROP_REPLYTO, PROP_TO and PROP_FAULTTO the case numbers 1 to 4 in a table
 * indexed by EWDPropriete ordinal, and every other constant reads 0.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

class AddressingOrdinalMap {
    /**
     * The length comes from EWDPropriete.values(), so any constant's ordinal is a valid index.
     */
    static final /* synthetic */ int[] $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete = new int[EWDPropriete.values().length];

    static {
        // Each assignment has its own try, so a constant gone from the enum at run time skips only
        // its own slot.
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_OPTION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_REPLYTO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_TO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_FAULTTO.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}

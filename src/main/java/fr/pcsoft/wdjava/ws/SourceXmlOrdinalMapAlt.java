/*
 * Holds the same single mapping as SourceXmlOrdinalMap, PROP_SOURCEXML to 1, in its own table, and
 * other ordinals read 0.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

class SourceXmlOrdinalMapAlt {
    static final /* synthetic */ int[] $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete = new int[EWDPropriete.values().length];

    static {
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_SOURCEXML.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}

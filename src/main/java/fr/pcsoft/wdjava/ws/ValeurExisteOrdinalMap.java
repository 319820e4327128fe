/*
 * Maps PROP_VALEUR to 1 and PROP_EXISTE to 2 by EWDPropriete ordinal, and all other constants read
 * 0.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

class ValeurExisteOrdinalMap {
    static final /* synthetic */ int[] $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete = new int[EWDPropriete.values().length];

    static {
        // An absent constant's NoSuchFieldError is caught, so the other entry is still filled.
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_VALEUR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_EXISTE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}

/*
 * Numbers PROP_UTILISATEUR 1, PROP_MOTDEPASSE 2, PROP_DUREEVALIDITE 3 and PROP_TYPEMOTDEPASSE 4 in
 * a table indexed by EWDPropriete ordinal.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

class PasswordOrdinalMap {
    /**
     * Zero-filled at creation, so constants not set below read 0.
     */
    static final /* synthetic */ int[] $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete = new int[EWDPropriete.values().length];

    static {
        // Each entry is guarded: NoSuchFieldError for an absent constant is ignored and the next
        // entry is still set.
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_UTILISATEUR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_MOTDEPASSE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_DUREEVALIDITE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_TYPEMOTDEPASSE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}

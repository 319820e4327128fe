/*
 * Numbers five EWDPropriete constants 1 to 5 by ordinal: PROP_SOURCEXML, PROP_DUREENONREPONSE,
 * PROP_CERTIFICATCLIENT, PROP_MOTDEPASSECERTIFICATCLIENT and PROP_ENTETEHTTP, and the rest stay 0.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

class ClientCertOrdinalMap {
    /**
     * One slot per enum constant; for example the slot at PROP_CERTIFICATCLIENT.ordinal() holds 3
     * once the static block has run.
     */
    static final /* synthetic */ int[] $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete = new int[EWDPropriete.values().length];

    static {
        // NoSuchFieldError from a constant absent at run time is swallowed, so initialization
        // carries on with the next entry.
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_SOURCEXML.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_DUREENONREPONSE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_CERTIFICATCLIENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_MOTDEPASSECERTIFICATCLIENT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_ENTETEHTTP.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}

/*
 * Table indexed by EWDPropriete ordinal that gives ten properties the case numbers 1 to 10 in the
 * order they are assigned, from PROP_UTILISATEUR through PROP_OPERATIONS. Its first two entries
 * match PasswordOrdinalMap. PROP_ADRESSE, PROP_PORT and PROP_IGNOREERREUR also appear in
 * AdresseOrdinalMap, but under different numbers.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

class ProprieteOrdinalMap {
    /**
     * A value of 0 means the property is not in this list; for example, a lookup at
     * PROP_PORT.ordinal() gives 5.
     */
    static final /* synthetic */ int[] $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete = new int[EWDPropriete.values().length];

    static {
        // Each assignment is caught separately, so a constant missing from the enum leaves only
        // its own slot at 0.
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_UTILISATEUR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_MOTDEPASSE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_ADRESSE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_IGNOREERREUR.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_PORT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_METHODEHTTP.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_AUTHENTIFICATION.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_WSADDRESSING.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_WSSECURITY.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        // PROP_OPERATIONS takes 10, the highest number here.
        try {
            $SWITCH_TABLE$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_OPERATIONS.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
    }
}

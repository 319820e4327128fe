/*
 * Checks each element of a collection range against the owning XsdElementList. RangeTraversal
 * handles the range, and the updateCurrent override looks at the current element. It raises a
 * type-incompatibility error when the element's value is not an XSD entity. When the value is an
 * entity of another element type, it gives the entity the owner's definition and type, drops its
 * holder and reinitializes it.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.range.RangeTraversal;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

class EntiteXSDTypeUpdateTask extends RangeTraversal {
    /**
     * Key passed to LocalizedMessages, filled with the element's type name and then the owner's
     * type name.
     */
    private static final String messageFormat = "#WS_TYPE_INCOMPATIBLE";

    @Override // fr.pcsoft.wdjava.core.parcours.range.RangeTraversal
    protected void updateCurrent() {
        super.updateCurrent();
        // A value that is not a WDWSEntiteXSD, null included, becomes null here and goes to the
        // error branch.
        WDWSEntiteXSD l_entiteDest = (WDWSEntiteXSD) (this.current.getValeur() instanceof WDWSEntiteXSD ? this.current.getValeur() : null);
        if (l_entiteDest == null) {
            WDErreurManager.raise(LocalizedMessages.getMainMessage(messageFormat, this.current.getNomType(), this.owner.getTypeName()));
        } else if (l_entiteDest.getElementType() != this.owner.elementType) {
            // Definition and type are set before the holder is dropped, so they are in place when
            // reinitialize runs; an entity already of the owner's type is left as is.
            l_entiteDest.definition = this.owner.entite.definition;
            l_entiteDest.elementType = this.owner.elementType;
            l_entiteDest.holder.release();
            l_entiteDest.holder = null;
            l_entiteDest.reinitialize();
        }
    }

    final XsdElementList owner;

    /**
     * Range bounds, step and inclusive flags go straight to RangeTraversal, and _world becomes
     * owner.
     */
    EntiteXSDTypeUpdateTask(XsdElementList _world, IWDCollection _iWDCollection, WDObjet _iStart, WDObjet _iEnd, WDObjet _iStep, boolean _inclusifDebut, boolean _inclusifFin) {
        super(_iWDCollection, _iStart, _iEnd, _iStep, _inclusifDebut, _inclusifFin);
        this.owner = _world;
    }
    private static String decryptChars(char[] data) {
        for (int i = 0, n = data.length; n > i; ++i)
            data[i] ^= i % 5 == 0? 0x67 //'g'
                     : i % 5 == 1? 0x72 //'r'
                     : i % 5 == 2? 0x4a //'J'
                     : i % 5 == 3? 0x24 //'$'
                     : 0x3f;            //'?'
        return new String(data).intern();
    }
    private static char[] toMaskedChars(final String msg) {
        char data[] = msg.toCharArray();
        if (data.length < 2)
            // Obfuscation
            data[0] ^= 63;
        return data;
    }
}

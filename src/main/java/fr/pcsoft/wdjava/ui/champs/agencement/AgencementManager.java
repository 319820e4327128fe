/*
 * Holds a host's alternative layouts as an ordered list, turns designer sizes into pixel items,
 * and picks the one that best fits the screen. findBestIndex reduces the list pairwise through
 * AgencementItem.pickBetter. updateSelection passes that result to selectIndex, which tells the
 * host through onAgencementChanged, and then queues a ChangeNotifier on ThreadDispatcher. The host
 * must be given at construction, because addItem, findBestIndex and selectIndex all read it.
 */
package fr.pcsoft.wdjava.ui.champs.agencement;

import android.graphics.Point;

import fr.pcsoft.wdjava.compat.ApiLevelCompat;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.thread.ThreadDispatcher;
import fr.pcsoft.wdjava.ui.UIObject;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

import java.util.ArrayList;

public final class AgencementManager extends ArrayList<AgencementItem> {

    private static final String errorMessage = "#AGENCEMENT_INEXISTANT";
    /**
     * Package-visible so that ChangeNotifier can reach the host when it runs.
     */
    AgencementHost host = null;
    /**
     * Stays -1 until a layout is explicitly chosen; until then getCurrentIndex reports
     * defaultIndex instead.
     */
    private int selectedIndex = -1;
    private int defaultIndex = -1;

    public final int getCurrentIndex() {
        if(selectedIndex==-1) {
            return defaultIndex;
        }
        return selectedIndex;
    }

    /**
     * Widths and heights go through DisplayUtils.toPixels in the host's unit. Positive hints are
     * rescaled by screen width over pRefWidth: a hint of 200 with a reference of 400 on a 1080
     * screen gives floor(200*2.7)=540. Zero or negative hints pass through unchanged, so
     * pickBetter later treats them as absent.
     */
    public final void addItem( int pFlags, int pWidth, int pHeight, int pWidthHint, int pHeightHint, int pRefWidth,  int pOrder ) {

        // Transcodage des dimensions
        int w = DisplayUtils.toPixels(pWidth, host.getDisplayUnit());
        int h = DisplayUtils.toPixels(pHeight, host.getDisplayUnit());

        // Dimensions de l'écran
        final int sw = DisplayUtils.getScreenWidth();
        int hHint = pHeightHint > 0 ? (int) Math.floor( ((double ) pHeightHint) * (((double ) sw) / ((double ) pRefWidth)) ) : pHeightHint;
        int wHint = pWidthHint> 0 ? (int) Math.floor( ((double ) pWidthHint) * (((double ) sw) / ((double ) pRefWidth)) ) : pWidthHint;

        add(new AgencementItem( pFlags, w, h, wHint, hHint, pOrder ));
    }

    /**
     * Returns -1 for an empty list. Otherwise it starts from item 0 and compares each winner with
     * the next item through pickBetter, then returns the final winner's position.
     */
    public final int findBestIndex() {

        // S'il n'y a pas d'agencement alors on s'abstient
        final int count = size();
        if(count==0) {
            return -1;
        }

        // Les dimensions de l'écran
        int sw, sh;

        // Mode d'évaluation
        int mode = host.getAgencementComparisonFlags();

        // With bit 2 of the host's flags set, it measures against the whole screen from
        // ApiLevelCompat; otherwise the host fills in its own display size. The same flags are
        // passed on to pickBetter.
        if( (mode & 2)==2) {
            final Point screen = ApiLevelCompat.getInstance().getScreenSize(true);
            sw = screen.x;
            sh = screen.y;
        } else {
            final Point screen = new Point();
            host.getDisplaySize(screen);
            sw = screen.x;
            sh = screen.y;
        }

        AgencementItem result = get( 0 );
        for( int i=1; i<count; i++ ) {
            result = result.pickBetter( get(i), sw, sh, mode );
        }
        // AgencementItem does not override equals, so indexOf matches by identity and yields the
        // winner's own position.
        return indexOf(result);
    }

    /**
     * Climbs from pObj to find the nearest AgencementHost that owns a manager, and skips a host
     * without one by searching again above it. Returns null as soon as no host is found.
     */
    public static final AgencementManager findManager(UIObject pObj ) {

        UIObject bufferObject = pObj;
        while( bufferObject!=null ) {
            AgencementHost host = bufferObject.getObjOrParentOfType(AgencementHost.class);
            if(host!=null) {
                AgencementManager mgr = host.getAgencementManager();
                if(mgr!=null) {
                    return mgr;
                }

                // Pas de gestionnaire d'agencement associé : on poursuit la recherche plus haut
                if(bufferObject==host) {
                    // If the host is the current object, move on to its parent; otherwise restart
                    // from the host found higher up.
                    bufferObject = (UIObject) bufferObject.getPere();
                } else {
                    bufferObject = (UIObject) host;
                }
                continue;
            }
            break;
        }
        return null;
    }

    public AgencementManager(AgencementHost pHost) {
        super();
        host = pHost;
    }

    /**
     * Calls reset on every item before emptying the list; selectedIndex and defaultIndex are not
     * touched here.
     */
    public final void releaseItems() {
        for(AgencementItem o : this) {
            o.reset();
        }
        clear();
    }

    /**
     * An out-of-range index raises the localized AGENCEMENT_INEXISTANT message, built from
     * Base64Codec.toDisplayIndex of the index and the host's name. Returns true and calls
     * onAgencementChanged only when the index actually changes, passing null as the old item if
     * none was selected.
     */
    public final boolean selectIndex( int pIndex ) {
        if (pIndex < 0 || pIndex >= size()) {
            WDErreurManager.raise( LocalizedMessages.getMainMessage(errorMessage, String.valueOf( Base64Codec.toDisplayIndex( pIndex ) ), host.getName() ) );
        }
        if (selectedIndex != pIndex) {
            AgencementItem oldItem = null;
            if(selectedIndex>=0) {
                oldItem = get(selectedIndex);
            }
            selectedIndex = pIndex;
            host.onAgencementChanged(oldItem, get(selectedIndex), selectedIndex);
            return true;
        }
        return false;
    }

    /**
     * On the first call the notifier is always queued. If the best index equals defaultIndex, it
     * is stored without calling onAgencementChanged. Otherwise, with defaultIndex 0 and a best
     * index of 1, selectIndex(1) calls onAgencementChanged(null, item 1, 1). On later calls the
     * notifier is queued only when selectIndex reports a change.
     */
    public final void updateSelection() {

        final int idx = findBestIndex();
        boolean notify = false;
        if(selectedIndex<0) {
            notify = true;
            if(idx==defaultIndex) {
                selectedIndex = idx;
            } else {
                selectIndex( idx );
            }
        } else {
            notify = selectIndex( idx );
        }
        if (notify) {
            // ChangeNotifier runs later on the dispatcher and casts the host to NamedImageChamp to
            // call appelPCode, so the host must be of that type.
            ThreadDispatcher.dispatch(new ChangeNotifier( this ));
        }
    }

    /**
     * Returns null while defaultIndex is negative.
     */
    public final AgencementItem getDefaultItem() {
        int defaultIdx = defaultIndex;
        if(defaultIdx>=0) {
            return get(defaultIdx);
        }
        return null;
    }

    public final void setDefaultIndex( int pIndex ) {
        defaultIndex = pIndex;
    }

    private static char[] toCharBuffer( final String sBlob ) {
        final char[] mbString = sBlob.toCharArray();
        if (mbString.length < 2 ) {
            mbString[ 0 ] = (char) ( (int) mbString[ 0 ] ^ 112 );
        }
        return mbString;
    }

    private static String decryptChars( final char[] crypt ) {
        final String key = "VC>Pp";
        final int len = crypt.length;

        for( int index = 0; len > index; ++index ) {
            final char character = crypt[ index ];
            final char by = key.charAt( index % 5 );

            crypt[ index ] = (char) ( character ^ by );
        }
        return new String( crypt ).intern();
    }
}

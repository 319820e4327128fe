/*
 * Cuts a bitmap into tileCount equal-width vertical slices and returns a StateListDrawable that
 * shows the first four slices for the normal, pressed, disabled and focused states. Each slice
 * becomes a drawable through the optional fallbackDrawer or, without one, a plain BitmapDrawable
 * built with the application's resources. Slices after the fourth are cut but never added.
 */
package fr.pcsoft.wdjava.ui.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.debug.DebugChecker;

public class TileStateDrawable implements BitmapToDrawable {
    /**
     * Message given to the tile count check in toDrawable.
     */
    private static final String logTag = "Nombre de vignettes invalide";
    private int tileCount = 5;
    private BitmapToDrawable fallbackDrawer = null;

    public TileStateDrawable(int tileCount) {
        this.tileCount = tileCount;
    }

    @Override
    public Drawable toDrawable(Bitmap bitmap) {
        int state;
        Drawable drawable;
        StateListDrawable stateListDrawable = new StateListDrawable();
        DebugChecker.assertAtLeast(tileCount, 1L, logTag);
        // Integer division drops leftover columns: a 250-pixel-wide bitmap with 4 tiles gives
        // 62-pixel tiles, and the last 2 columns are never shown.
        int width = bitmap.getWidth() / tileCount;
        Resources resources = ApplicationContext.getInstance().getResources();
        // The bitmap holds the tiles side by side: normal, pressed, disabled, focused.
        for(int index = 0;index<tileCount;++index) {
            Bitmap bitmap2 = Bitmap.createBitmap(
                    bitmap,
                    width * index,
                    0,
                    width,
                    bitmap.getHeight()
            );
            drawable = fallbackDrawer != null
                    ?fallbackDrawer.toDrawable(bitmap2)
                    :new BitmapDrawable(resources, bitmap2);
            // StateListDrawable picks the first entry whose state set matches, in the order added
            // here. A pressed view that also has focus shows the pressed tile. A disabled view
            // skips the two enabled-only entries and gets tile 2. An enabled view that is neither
            // pressed nor focused gets tile 0.
            switch (index) {
                case 1:
                    state = android.R.attr.state_pressed;
                    stateListDrawable.addState(new int[]{state, android.R.attr.state_enabled}, drawable);
                    break;
                case 2:
                    state = -android.R.attr.state_enabled;
                    stateListDrawable.addState(new int[]{state}, drawable);
                    break;
                case 3:
                    stateListDrawable.addState(
                            new int[]{
                                android.R.attr.state_focused,
                                android.R.attr.state_enabled
                            },
                            drawable
                    );
                    break;
                // With fewer than four tiles, the missing states get no entry; with tileCount 1, a
                // disabled view matches none of the entries.
                case 0:
                    state = -android.R.attr.state_pressed;
                    stateListDrawable.addState(new int[]{state, -android.R.attr.state_focused, android.R.attr.state_enabled}, drawable);
                    break;
            }
        }
        return stateListDrawable;
    }

    public TileStateDrawable(int tileCount, BitmapToDrawable fallbackDrawer) {
        this(tileCount);
        this.fallbackDrawer = fallbackDrawer;
    }

    // Decodes a string constant scrambled at build time.
    private static String unscramble(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int position = i % 5;
            int key = 3;
            if (position != 0) {
                if (position != 1) {
                    if (position != 2) {
                        key = position != 3 ? 120 : 23;
                    }
                } else {
                    key = 70;
                }
            } else {
                key = 101;
            }
            chars[i] = (char) (c ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x78;
        }
        return chars;
    }
}

/*
 * Combines the sized style with a frame, an enabled flag and a secondary color of its own, because
 * SizedStyle does not store KEY_SECONDARY. It keeps the frame's color in step with the secondary
 * color on Android, in the same way as CadreStyle. reset clears SizedStyle's fields, then releases
 * the frame and clears the secondary color.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontHandle;

public class SizedCadreStyle extends SizedStyle {
    private Cadre cadre = null;
    private boolean enabled = Boolean.FALSE;
    /**
     * SizedStyle returns null for KEY_SECONDARY, so this field is the only value stored for that
     * key.
     */
    private WDColor secondaryColor = null;

    public SizedCadreStyle(Cadre cadre, FontHandle font, WDColor primaryColor, WDColor secondaryColor, int primarySize, int secondarySize) {
        // primarySize becomes SizedStyle's width and secondarySize its height.
        super(font, primaryColor, primarySize, secondarySize);
        // Unlike CadreStyle, this constructor accepts a null frame and leaves enabled false.
        if (cadre != null && cadre.isEnabled()) {
            enabled = Boolean.TRUE;
        }
        this.cadre = cadre;
        this.secondaryColor = secondaryColor;
    }

    public SizedCadreStyle() {
        cadre = null;
    }

    @Override
    public void reset() {
        super.reset();
        if (cadre != null) {
            if (cadre instanceof Cadre) {
                cadre.release();
            }
            cadre = null;
        }
        secondaryColor = null;
    }

    @Override
    public Object getPropertyInherited(int keyId, boolean resolve) {
        Object v = super.getPropertyInherited(keyId, resolve);
        // On Android, a frame whose secondary color is the default sentinel takes the inherited secondary color
        if (PathUtils.getPlatform() == PlatformType.ANDROID && resolve && keyId == StyleSet.KEY_CADRE && secondaryColor == StyleSet.DEFAULT_SENTINEL) {
            if (v != null) {
                // The lookup asks for KEY_SECONDARY, which this override answers from
                // secondaryColor, so it never loops back into the KEY_CADRE branch.
                WDColor c = (WDColor) getPropertyInherited(StyleSet.KEY_SECONDARY, true);
                if (c != null) {
                    ((Cadre) v).setArgb(c.getArgb());
                }
            }
        }
        return v;
    }

    @Override
    public Object getProperty(int i) {
        switch (i) {
            case StyleSet.KEY_CADRE:
                return cadre;
            case StyleSet.KEY_FLAG:
                return enabled;
            case StyleSet.KEY_SECONDARY:
                return secondaryColor;
            default:
                return super.getProperty(i);
        }
    }

    @Override
    public void setProperty(int i, Object parent) {
        switch (i) {
            case StyleSet.KEY_CADRE:
                cadre = (Cadre) parent;
                break;
            case StyleSet.KEY_FLAG:
                enabled = (Boolean) parent;
                break;
            case StyleSet.KEY_SECONDARY:
                secondaryColor = (WDColor) parent;
                if (PathUtils.getPlatform() == PlatformType.ANDROID) {
                    if (secondaryColor != null && cadre != null) {
                        // A null secondary color, or a missing frame, leaves the frame's color
                        // unchanged.
                        cadre.setArgb(secondaryColor.getArgb());
                    }
                }
                break;
            default:
                // SizedStyle silently ignores keys it does not know rather than reporting them.
                super.setProperty(i, parent);
                break;
        }
    }
}

/*
 * Extends the property style with a frame object and an enabled flag, stored under KEY_CADRE and
 * KEY_FLAG. On Android the frame's color follows the secondary color. Setting KEY_SECONDARY pushes
 * its ARGB into the frame, and resolving KEY_CADRE while the secondary is the default sentinel
 * pulls the inherited secondary color into it. reset releases the frame before dropping it.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontHandle;

public class CadreStyle extends PropertyStyle {
    private Cadre cadre = null;
    private boolean enabled = Boolean.FALSE;

    public CadreStyle() {
        cadre = null;
    }

    @Override
    public void reset() {
        // The font and both colors are cleared first by PropertyStyle.
        super.reset();
        if (cadre != null) {
            if (cadre instanceof Cadre) {
                cadre.release();
            }
            cadre = null;
        }
    }

    /**
     * parent must not be null, since isEnabled is called on it unconditionally.
     */
    public CadreStyle(Cadre parent, FontHandle font, WDColor primary, WDColor secondary) {
        super(font, primary, secondary);
        if (parent.isEnabled()) {
            enabled = Boolean.TRUE;
        }
        cadre = parent;
    }

    /**
     * Le style qui s'applique à l'élément dessiné : celui-ci, ou (sélecteurs de style) celui choisi pour lui.
     */
    public StyleSet getActiveStyle() {
        return this;
    }

    @Override
    public Object getPropertyInherited(int keyId, boolean resolve) {
        // The returned frame may belong to a parent, in which case the parent's frame is
        // recolored. The inner lookup asks for KEY_SECONDARY, so it never re-enters this branch.
        Object v = super.getPropertyInherited(keyId, resolve);
        // On Android, a frame whose secondary color is the default sentinel takes the inherited secondary color
        if (PathUtils.getPlatform() == PlatformType.ANDROID && resolve && keyId == StyleSet.KEY_CADRE && secondary == StyleSet.DEFAULT_SENTINEL) {
            if (v != null) {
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
                // The primitive is boxed, so callers receive a Boolean.
                return enabled;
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
                // The cast unboxes, so a null value throws NullPointerException.
                enabled = (Boolean) parent;
                break;
            case StyleSet.KEY_SECONDARY:
                // The value is stored first, so the secondary field already holds the new color
                // when it is copied into the frame. A null color leaves the frame's color
                // unchanged.
                super.setProperty(i, parent);
                if (PathUtils.getPlatform() == PlatformType.ANDROID && secondary != null && cadre != null) {
                    cadre.setArgb(secondary.getArgb());
                }
                break;
            default:
                super.setProperty(i, parent);
                break;
        }
    }
}

/*
 * Holds a parsed SVG tree under a single SvgViewport root, together with title, description and
 * base URI. Static entry points turn a stream, byte array, file path or raw resource id into a
 * Bitmap or SvgPicture. Each loader follows the same path: parseStream builds a document through
 * SvgParser, SvgRenderer draws it, and clear in a finally block tears the tree down whether
 * rendering succeeds or throws. attachChild places nodes either as the root or inside a container,
 * and findByUri resolves #id references by searching the tree depth first.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.RectF;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import fr.pcsoft.wdjava.core.resources.ResourceLoader;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.file.FileUtil;

public class SvgDocument implements SvgNode {
    public static final int PARSE_FLAG = 1;

    /**
     * Error messages by index: 0 missing resource, 1 invalid document, 2 duplicate root, 3
     * non-container parent, 4 non-svg root element, 5 missing file, 6 attaching a document to a
     * parent.
     */
    private static final String[] strings = {
            "Ressource SVG introuvable",
            "Document SVG invalide",
            "Le document a déjà un élément racine",
            "Le parent n'est pas un conteneur",
            "La racine du document doit être un élément svg",
            "Fichier SVG introuvable",
            "Un document ne peut pas être rattaché à un parent"
    };

    /**
     * Top of the node tree; it is null until attachChild receives an SvgViewport for this
     * document, and null again after clear. Bounds and id lookups start here.
     */
    private SvgViewport root = null;
    private String baseUri = null;
    private String title = null;
    private String description = null;

    /**
     * A child whose parent is the document must be the SvgViewport root, and anything else there
     * raises strings[4]. Otherwise the parent must be an SvgContainer. The container adds the
     * child before the child's attachTo runs, so a container that rejects the child, as
     * ValueListNode does for non-HasReference nodes, throws before the child is attached.
     */
    final void attachChild(
            SvgNode parent,
            IdentifiedNode child) throws SvgException {
        if (parent == this) {
            if (child instanceof SvgViewport) {
                // The duplicate-root check goes through DebugChecker rather than an SvgException.
                DebugChecker.assertNull(root, strings[2]);
                root = (SvgViewport) child;
                return;
            }
            throw new SvgException(strings[4]);
        }
        if (parent instanceof SvgContainer parentContainer) {
            parentContainer.addChild(child);
            child.attachTo(parentContainer);
            return;
        }
        throw new SvgException(strings[3]);
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.SvgNode#asDocument()
     */
    @Override
    public SvgDocument asDocument(
    ) {
        return this;
    }

    /**
     * Parses with flags 0 and renders at the requested size, returning null when parsing fails.
     * The document lives only for this call, so it is cleared in finally even if rendering throws.
     */
    public static final Bitmap loadBitmap(
            InputStream stream,
            int vWidth,
            int vHeight) {
        Bitmap bmp = null;
        SvgDocument svg = parseStream(stream, 0);
        if (svg != null) {
            try {
                bmp = renderBitmap(svg, vWidth, vHeight);
            } finally {
                svg.clear();
            }
        }
        return bmp;
    }

    /**
     * Obtient la boite de délimitation du dessin
     */
    public final RectF getBounds(
            float defaultFont) {
        // When computeBounds finds neither a width nor a viewBox, a default 512 by 512 square is
        // returned; a document without a root yields an empty rectangle.
        if (root != null) {
            RectF bounds = computeBounds(defaultFont);
            if (bounds != null) {
                return bounds;
            }
            RectF viewBox = root.getViewBox();
            if (viewBox != null) {
                return viewBox;
            }
            // Taille par défaut quand ni dimensions ni viewBox ne sont définies
            return new RectF(0, 0, 512, 512);
        }
        return new RectF(0, 0, 0, 0);
    }

    /**
     * Only same-document fragments are resolved. The uri must start with # and carry at least one
     * character after it, so null, "#" or "a.svg#b" all give null.
     */
    final SvgChild findByUri(
            String uri) {
        SvgChild child = null;
        if (uri == null) {
            return null;
        }

        final int uriLength = uri.length();
        if (uriLength > 1 && uri.startsWith("#")) {
            child = findChildElement(null, uri.substring(1));
        }
        return child;
    }

    public final void setBaseUri(
            String uri) {
        baseUri = uri;
    }

    /**
     * Obtient la boite de délimitation du dessin
     */
    public final RectF computeBounds(
            float defaultFont) {
        // A size needs a width. A percentage width is taken of the viewBox width; in any other
        // case the width is converted with toPixels and the default font. Height follows the same
        // rule or, when absent, comes from the viewBox aspect ratio.
        if (root != null) {
            final LengthValue width = root.widthLength;
            final LengthValue height = root.heightLength;
            final LengthValue x = root.xCoord;
            final LengthValue y = root.yCoord;
            final RectF viewBox = root.getViewBox();
            if (width != null) {
                float right;
                // Example: width 50% with viewBox 0 0 200 100 and no height gives right = 50 * 200
                // / 100 = 100 and bottom = 100 * 100 / 200 = 50.
                if (width.getUnit() == LengthUnit.percent && viewBox != null) {
                    right = width.getValue() * viewBox.width() / 100.0f;
                } else {
                    right = width.toPixels(defaultFont);
                }
                float bottom;
                if (height != null) {
                    bottom = (height.getUnit() == LengthUnit.percent && viewBox != null)
                            ? height.getValue() * viewBox.height() / 100.0f
                            : height.toPixels(defaultFont);
                } else {
                    // Hauteur déduite des proportions du viewBox
                    bottom = (viewBox != null) ? viewBox.height() * right / viewBox.width() : right;
                }
                // x and y become left and top, defaulting to 0; right and bottom hold the computed
                // width and height as they are.
                final float left = (x != null) ? x.toPixels(defaultFont) : 0.0f;
                final float top = (y != null) ? y.toPixels(defaultFont) : 0.0f;
                return new RectF(left, top, right, bottom);
            }
            // Without a width the viewBox is used as is; null means neither is set, and getBounds
            // turns that into its default size.
            if (viewBox != null) {
                return viewBox;
            }
        }
        return null;
    }

    /**
     * Same parse, render and clear sequence as loadBitmap, but produces a picture through
     * toPicture.
     */
    public static final SvgPicture loadPictureFromBytes(
            byte[] data) {
        SvgPicture pic = null;
        SvgDocument svg = parseStream(new ByteArrayInputStream(data), 0);
        if (svg != null) {
            try {
                pic = toPicture(svg);
            } finally {
                svg.clear();
            }
        }
        return pic;
    }

    /**
     * Depth-first pre-order search that starts from the root when parent is null. The start node's
     * own id is checked first, then each IdentifiedNode child in list order, descending into
     * containers before the next sibling. The first match wins, so a duplicate id resolves to the
     * earliest node in document order. Children that are not IdentifiedNode are skipped along with
     * their subtrees. The start node is cast to IdentifiedNode, so it must be one.
     */
    private IdentifiedNode findChildElement(
            SvgContainer parent,
            String id) {
        if (parent == null) {
            parent = root;
        }
        final IdentifiedNode me = (IdentifiedNode) parent;

        if (id.equals(me.getId())) {
            return me;
        }

        for (SvgChild svgChild : parent.getChildren()) {
            if (!(svgChild instanceof IdentifiedNode)) {
                continue;
            }

            final IdentifiedNode elt = (IdentifiedNode) svgChild;

            if (id.equals(elt.getId())) {
                return elt;
            }
            if (elt instanceof SvgContainer) {
                IdentifiedNode child = findChildElement((SvgContainer) elt, id);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    public final String getTitle(
    ) {
        // Unlike getDescription, this never returns null: an unset title reads as an empty string.
        return (title != null) ? title : "";
    }

    public static final Bitmap loadBitmapById(
            int resId,
            int vWidth,
            int vHeight) {
        Bitmap bmp = null;
        // A missing resource is logged by openResource and yields null, so nothing is rendered.
        SvgDocument svg = openResource(resId);
        if (svg != null) {
            try {
                bmp = renderBitmap(svg, vWidth, vHeight);
            } finally {
                svg.clear();
            }
        }
        return bmp;
    }

    public static final SvgDocument parseStream(
            InputStream stream,
            int flags) {
        // Parse failures surface only as a logged SvgException and a null result, so callers must
        // check for null. The parser is released in finally whether parsing succeeds or fails.
        SvgDocument document = null;
        SvgParser parser = new SvgParser();
        try {
            document = parser.parse(stream, flags);
        } catch (SvgException se) {
            DebugChecker.logException(strings[1], se);
        } finally {
            parser.release();
        }
        return document;
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.SvgNode#clear()
     */
    @Override
    public void clear(
    ) {
        // Clears the whole tree through the root before dropping it, then resets the text fields,
        // so the document holds no nodes afterwards.
        if (root != null) {
            root.clear();
            root = null;
        }
        baseUri = null;
        title = null;
        description = null;
    }

    public static final Bitmap loadBitmapFromPath(
            String filePath,
            int vWidth,
            int vHeight) {
        Bitmap bmp = null;
        SvgDocument svg = openDocument(filePath);
        if (svg != null) {
            try {
                bmp = renderBitmap(svg, vWidth, vHeight);
            } finally {
                svg.clear();
            }
        }
        return bmp;
    }

    public static final SvgPicture loadPictureFromPath(
            String filePath) {
        SvgPicture pic = null;
        // A positive id from ResourceLoader sends the path through loadPictureById; otherwise the
        // path is opened as a file through FileUtil.
        int resId = ResourceLoader.findResourceId(filePath);
        if (resId > 0) {
            pic = loadPictureById(resId);
        } else {
            SvgDocument svg = openFile(FileUtil.toFile(filePath));
            if (svg != null) {
                try {
                    pic = toPicture(svg);
                } finally {
                    svg.clear();
                }
            }
        }
        return pic;
    }

    public static final SvgDocument openDocument(
            String filePath) {
        // Same resource-or-file dispatch as loadPictureFromPath. The returned document is not
        // cleared here, unlike in the load methods.
        final int resId = ResourceLoader.findResourceId(filePath);
        return (resId > 0) ? openResource(resId) : openFile(FileUtil.toFile(filePath));
    }

    public static final SvgPicture loadPictureFromStream(
            InputStream input) {
        SvgPicture pic = null;
        SvgDocument svg = parseStream(input, 0);
        if (svg != null) {
            try {
                pic = toPicture(svg);
            } finally {
                svg.clear();
            }
        }
        return pic;
    }

    public static final SvgPicture renderPicture(
            SvgDocument document,
            int vWidth,
            int vHeight) {
        SvgPicture result = null;
        if (document != null) {
            // Wraps the Picture from SvgRenderer in an SvgPicture; a null document and a null
            // picture both give null. The document is not cleared here.
            Picture pic = SvgRenderer.createPicture(document, vWidth, vHeight);
            if (pic != null) {
                result = new SvgPicture(pic);
            }
        }
        return result;
    }

    public final SvgViewport getRoot(
    ) {
        return root;
    }

    public final SvgTarget createTarget(
            int width,
            int height) {
        return new SvgTarget(this, width, height);
    }

    public static final SvgDocument openFile(
            File file) {
        SvgDocument doc = null;
        try {
            // Only FileNotFoundException is caught here; it is logged with strings[5] and turned
            // into null. Parse errors are handled inside parseStream.
            doc = parseStream(new BufferedInputStream(new FileInputStream(file)), 0);
        } catch (final FileNotFoundException fnfe) {
            DebugChecker.logException(strings[5], fnfe);
        }
        return doc;
    }

    public static final SvgPicture loadPictureById(
            int resId) {
        SvgPicture pic = null;
        SvgDocument svg = openResource(resId);
        if (svg != null) {
            try {
                pic = toPicture(svg);
            } finally {
                svg.clear();
            }
        }
        return pic;
    }

    public static final SvgDocument openResource(
            int resId) {
        SvgDocument doc = null;
        try {
            // The resource is read through the application's Resources; an unknown id raises
            // Resources.NotFoundException, which is logged with strings[0] and yields null.
            doc = parseStream(ApplicationContext.getInstance().getResources().openRawResource(resId), 0);
        } catch (final Resources.NotFoundException e) {
            DebugChecker.logException(strings[0], e);
        }
        return doc;
    }

    public static final Bitmap loadBitmapFromBytes(
            byte[] data,
            int vWidth,
            int vHeight) {
        Bitmap bmp = null;
        SvgDocument svg = parseStream(new ByteArrayInputStream(data), 0);
        if (svg != null) {
            try {
                bmp = renderBitmap(svg, vWidth, vHeight);
            } finally {
                svg.clear();
            }
        }
        return bmp;
    }

    public final String getDescription(
    ) {
        return description;
    }

    public final void setDescription(
            String description) {
        this.description = description;
    }

    public final String getBaseUri(
    ) {
        return (baseUri != null) ? baseUri : "";
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.SvgNode#getParent()
     */
    @Override
    public SvgNode getParent(
    ) {
        // The document is the top of the tree and has no parent; attachTo enforces this by always
        // throwing.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.SvgNode#attachTo(fr.pcsoft.wdjava.ui.svg.SvgContainer)
     */
    @Override
    public void attachTo(
            SvgContainer parent) throws SvgException {
        throw new SvgException(strings[6]);
    }

    public final void setTitle(
            String title) {
        this.title = title;
    }

    public static final SvgPicture toPicture(
            SvgDocument svg) {
        // Passes 0 for both sizes to renderPicture and leaves clearing to the caller.
        return renderPicture(svg, 0, 0);
    }

    public static final Bitmap renderBitmap(
            SvgDocument svg,
            int vWidth,
            int vHeight) {
        Bitmap bmp = null;
        if (svg != null) {
            // Null input yields null without calling the renderer.
            bmp = SvgRenderer.createBitmap(svg, vWidth, vHeight);
        }
        return bmp;
    }

    /**
     * SvgDocument is the top level SvgNode.
     */
    SvgDocument() {
    }

    private static String decodeChars(
            char[] buffer) {
        final int l = buffer.length;
        for (int i = 0; l > i; ++i) {
            final char c = buffer[i];
            switch (i % 5) {
                case 0:
                    buffer[i] = (char) (c ^ 30);
                    break;
                case 1:
                    buffer[i] = (char) (c ^ 4);
                    break;
                case 2:
                    buffer[i] = (char) (c ^ 69);
                    break;
                case 3:
                    buffer[i] = (char) (c ^ 122);
                    break;
                case 4:
                    buffer[i] = (char) (c ^ 70);
                    break;
                default:
                    buffer[i] = (char) (c ^ 70);
                    break;
            }
        }
        return new String(buffer).intern();
    }

    private static char[] toCharsForDecode(
            String source) {
        final char[] buffer = source.toCharArray();
        if (buffer.length < 2) {
            buffer[0] ^= (char) 0x46;
        }
        return buffer;
    }
}

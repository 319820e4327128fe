/*
 * Base of the SVG elements: it holds the id, document, parent, a list of children created on
 * demand, and the paint properties as read. The four attribute hooks fail through DebugChecker by
 * default, so an element accepts only the attributes it overrides. clear walks the tree
 * depth-first and clears child nodes before dropping its own references.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.core.debug.DebugChecker;

/**
 * Elément SVG : identifiant, parent, enfants et propriétés de peinture (fill, stroke, stop-color...).
 * Les attributs propres à chaque élément sont reçus par applyFloat, applyLength, applyString et setViewBox.
 */
abstract class SvgBaseNode implements SvgNode, IdentifiedNode, SvgContainer {
    private static final String UNEXPECTED = "Attribut inattendu : ";

    SvgDocument document = null;
    String id = null;
    private SvgNode parent = null;
    /**
     * Created on the first addChild; while it is null, getChildren returns an immutable empty
     * list.
     */
    private List<SvgChild> children = null;

    // Propriétés de peinture telles que lues (null : héritée du parent)
    String fill = null;
    String stroke = null;
    String stopColor = null;
    float strokeWidth = -1;
    float opacity = 1;
    float fillOpacity = 1;
    float stopOpacity = 1;

    @Override
    public SvgDocument asDocument() {
        return null;
    }

    public SvgDocument getDocument() {
        return document;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public SvgNode getParent() {
        return parent;
    }

    @Override
    public void attachTo(SvgContainer parent) throws SvgException {
        // The cast requires every container passed in to also be an SvgNode, otherwise a
        // ClassCastException is thrown.
        this.parent = (SvgNode) parent;
    }

    @Override
    public void addChild(SvgChild child) throws SvgException {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(child);
    }

    @Override
    public List<SvgChild> getChildren() {
        return (children != null) ? children : Collections.emptyList();
    }

    public void applyFloat(Attribute attribute, float value) throws SvgException {
        // Reaching a default hook means the element has no handler for this attribute; the failure
        // message names it.
        DebugChecker.fail(UNEXPECTED + attribute.name());
    }

    public void applyLength(Attribute attribute, LengthValue length) throws SvgException {
        DebugChecker.fail(UNEXPECTED + attribute.name());
    }

    public void applyString(Attribute attribute, String value) throws SvgException {
        DebugChecker.fail(UNEXPECTED + attribute.name());
    }

    public void setViewBox(Attribute attribute, RectF viewBox) throws SvgException {
        DebugChecker.fail(UNEXPECTED + attribute.name());
    }

    @Override
    public void clear() {
        if (children != null) {
            for (SvgChild child : children) {
                // Only SvgNode children are cleared recursively; the others are just removed from
                // the list.
                if (child instanceof SvgNode) {
                    ((SvgNode) child).clear();
                }
            }
            children.clear();
            children = null;
        }
        // strokeWidth and the opacities are not reset; only references and strings are.
        parent = null;
        document = null;
        id = null;
        fill = null;
        stroke = null;
        stopColor = null;
    }
}

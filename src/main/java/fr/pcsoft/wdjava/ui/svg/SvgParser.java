/*
 * Reads an XML stream with a pull parser and builds an SvgDocument tree, keeping a stack of open
 * parents so each recognised start tag is attached under the element on top of it. Unrecognised
 * tags and everything nested in them are counted in a skip depth instead of becoming nodes, and a
 * nested defs tag pushes its enclosing parent again so its children attach one level up.
 * readAttributes sends paint properties, including those inside a style attribute, to node fields,
 * and sends geometry to typed setters through the static parsers for lengths, fractions, number
 * lists, viewBox and transform lists. XML, I/O and runtime failures come out as SvgException, and
 * so does a document whose getRoot() stays null.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lecture d'un document SVG : construit l'arbre des éléments (svg, g, rect, image, dégradés et leurs arrêts).
 * Les éléments que le modèle ne connaît pas sont ignorés avec leur contenu.
 */
final class SvgParser {
    /**
     * Group 1 is a signed decimal with optional fraction and exponent, and group 2 is the unit or
     * null; blanks around both are allowed, so " 12.5e1 mm " gives "12.5e1" and "mm".
     */
    private static final Pattern LENGTH = Pattern.compile("\\s*([-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?)\\s*(px|em|ex|in|cm|mm|pt|pc|%)?\\s*");
    /**
     * find() picks out each function name with its raw argument text, so commas or blanks between
     * calls are skipped.
     */
    private static final Pattern TRANSFORM = Pattern.compile("(matrix|translate|scale|rotate|skewX|skewY)\\s*\\(([^)]*)\\)");

    /**
     * parse reuses this instance; release sets it to null, so parse must run before release.
     */
    private XmlPullParser parser = Xml.newPullParser();

    SvgParser() {
    }

    public SvgDocument parse(InputStream stream, int flags) throws SvgException {
        final SvgDocument document = new SvgDocument();
        // The document sits at the bottom and is never popped, because the end-tag branch only
        // pops while more than one entry remains.
        final Deque<SvgNode> parents = new ArrayDeque<>();
        parents.push(document);
        // Depth inside an ignored element: while it is above zero, every start tag raises it and
        // every end tag lowers it, so the whole subtree is dropped.
        int skipped = 0;
        try {
            parser.setInput(stream, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // defs is only taken this way below the top level; a defs directly under the
                // document reaches createNode, gets null and is skipped with its content. The
                // duplicate pushed here is popped by defs's own end tag, which keeps the stack
                // balanced.
                if (event == XmlPullParser.START_TAG && skipped == 0 && parents.size() > 1
                        && localName(parser.getName()).equals("defs")) {
                    // defs : ses éléments (dégradés) sont rattachés à l'élément qui l'englobe
                    parents.push(parents.peek());
                } else if (event == XmlPullParser.START_TAG) {
                    // Inside a skipped subtree even known names give null, so nested tags only
                    // raise the depth.
                    SvgBaseNode node = (skipped == 0) ? createNode(localName(parser.getName())) : null;
                    if (node == null) {
                        skipped++;
                        continue;
                    }
                    node.document = document;
                    readAttributes(node);
                    // The node is attached to the current top of the stack and then pushed, so the
                    // elements it contains attach to it.
                    document.attachChild(parents.peek(), node);
                    parents.push(node);
                } else if (event == XmlPullParser.END_TAG) {
                    // The skip depth is lowered before any pop, so the end tag of an ignored
                    // element never removes a real parent.
                    if (skipped > 0) {
                        skipped--;
                    } else if (parents.size() > 1) {
                        parents.pop();
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new SvgException(e.getMessage());
        } catch (RuntimeException e) {
            // String.valueOf turns a null message into the text "null".
            throw new SvgException(String.valueOf(e.getMessage()));
        }
        if (document.getRoot() == null) {
            throw new SvgException("Aucun élément svg");
        }
        return document;
    }

    public void release() {
        parser = null;
    }

    /**
     * Drops any prefix up to the first colon: "svg:rect" gives "rect" and "xlink:href" gives
     * "href".
     */
    private static String localName(String name) {
        final int colon = name.indexOf(':');
        return (colon >= 0) ? name.substring(colon + 1) : name;
    }

    /**
     * rect and image both become ImageNode; null makes parse skip the element and its content.
     */
    private static SvgBaseNode createNode(String name) {
        switch (name) {
            case "svg":
                return new SvgViewport();
            case "g":
                return new SvgTransformElement();
            case "rect":
            case "image":
                return new ImageNode();
            case "linearGradient":
                return new SvgLinearGradient();
            case "radialGradient":
                return new SvgRadialGradient();
            case "stop":
                return new GradientStop();
            default:
                return null;
        }
    }

    /**
     * For an ImageNode, y is held back and applied after the loop, so it always lands on the
     * matrix built from transform, whatever the attribute order. preTranslate puts y in local
     * space: transform="scale(2)" with y="10" maps the origin to y = 20.
     */
    private void readAttributes(SvgBaseNode node) throws SvgException {
        LengthValue y = null;
        for (int i = 0, n = parser.getAttributeCount(); i < n; i++) {
            final String name = localName(parser.getAttributeName(i));
            final String value = parser.getAttributeValue(i).trim();
            if (name.equals("y") && node instanceof ImageNode) {
                // l'élément ne garde que x : y est porté par sa matrice
                y = parseLength(value);
            } else if (name.equals("style")) {
                // Each declaration needs a colon after at least one character; only paint names
                // are stored, and any other property written in style, transform for example, is
                // dropped.
                for (String declaration : value.split(";")) {
                    final int colon = declaration.indexOf(':');
                    if (colon > 0) {
                        applyPaint(node, declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
                    }
                }
            } else if (!applyPaint(node, name, value)) {
                applyAttribute(node, name, value);
            }
        }
        // A zero y creates no matrix; an existing matrix is changed in place.
        if (y != null && y.getValue() != 0) {
            final HasMatrix image = (HasMatrix) node;
            final Matrix matrix = (image.getMatrix() != null) ? image.getMatrix() : new Matrix();
            matrix.preTranslate(0, y.toPixels(SvgRenderer.DEFAULT_FONT_SIZE));
            image.setMatrix(matrix);
        }
    }

    /**
     * Returns true when the name was one of these properties and has been stored; the opacities go
     * through parseFraction and are therefore clamped.
     */
    private static boolean applyPaint(SvgBaseNode node, String name, String value) throws SvgException {
        switch (name) {
            case "id":
                node.id = value;
                return true;
            case "fill":
                node.fill = value;
                return true;
            case "stroke":
                node.stroke = value;
                return true;
            case "stop-color":
                node.stopColor = value;
                return true;
            case "stroke-width":
                node.strokeWidth = parseLength(value).toPixels(SvgRenderer.DEFAULT_FONT_SIZE);
                return true;
            case "opacity":
                node.opacity = parseFraction(value);
                return true;
            case "fill-opacity":
                node.fillOpacity = parseFraction(value);
                return true;
            case "stop-opacity":
                node.stopOpacity = parseFraction(value);
                return true;
            default:
                return false;
        }
    }

    /**
     * Names outside these cases are ignored. Attribute.valueOf needs an enum constant spelled like
     * the attribute, and the IllegalArgumentException it throws otherwise is turned into
     * SvgException by parse.
     */
    private static void applyAttribute(SvgBaseNode node, String name, String value) throws SvgException {
        switch (name) {
            case "transform":
            case "gradientTransform":
                if (node instanceof HasMatrix) {
                    ((HasMatrix) node).setMatrix(parseTransform(value));
                }
                break;
            case "offset":
                node.applyFloat(Attribute.offset, parseFraction(value));
                break;
            case "viewBox":
                node.setViewBox(Attribute.viewBox, parseViewBox(value));
                break;
            case "href":
            case "spreadMethod":
            case "gradientUnits":
            case "version":
                node.applyString(Attribute.valueOf(name), value);
                break;
            case "x": case "y": case "width": case "height": case "rx":
            case "x1": case "y1": case "x2": case "y2":
            case "r": case "cx": case "cy": case "fx": case "fy":
                node.applyLength(Attribute.valueOf(name), parseLength(value));
                break;
            default:
                break;
        }
    }

    /**
     * The whole text must match: "50%" gives (50, percent), "3mm" gives (3, mm), and "7" gives (7,
     * px).
     */
    static LengthValue parseLength(String value) throws SvgException {
        final Matcher m = LENGTH.matcher(value);
        if (!m.matches()) {
            throw new SvgException("Longueur invalide : " + value);
        }
        final String unit = m.group(2);
        return new LengthValue(Float.parseFloat(m.group(1)),
                (unit == null) ? LengthUnit.px : unit.equals("%") ? LengthUnit.percent : LengthUnit.valueOf(unit));
    }

    /** Nombre ou pourcentage ramené entre 0 et 1. */
    private static float parseFraction(String value) throws SvgException {
        final LengthValue length = parseLength(value);
        // "50%" becomes 0.5, "1.5" is clamped to 1, and "-2" to 0.
        final float f = (length.getUnit() == LengthUnit.percent) ? length.getValue() / 100.0f : length.getValue();
        return Math.max(0.0f, Math.min(1.0f, f));
    }

    private static float[] parseNumbers(String value) throws SvgException {
        final String text = value.trim();
        if (text.isEmpty()) {
            return new float[0];
        }
        // Any run of blanks or commas separates numbers, so "1, 2  3" gives [1, 2, 3]. trim
        // removes only blanks, so a leading comma leaves an empty first token that fails to parse.
        final String[] parts = text.split("[\\s,]+");
        final float[] numbers = new float[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                numbers[i] = Float.parseFloat(parts[i]);
            }
        } catch (NumberFormatException e) {
            throw new SvgException("Nombre invalide : " + value);
        }
        return numbers;
    }

    private static RectF parseViewBox(String value) throws SvgException {
        final float[] v = parseNumbers(value);
        // Width and height may be zero but not negative.
        if (v.length != 4 || v[2] < 0 || v[3] < 0) {
            throw new SvgException("viewBox invalide : " + value);
        }
        // x, y, width, height become left, top, right, bottom: "10 20 30 40" gives (10, 20, 40,
        // 60).
        return new RectF(v[0], v[1], v[0] + v[2], v[1] + v[3]);
    }

    /** Liste de transformations, appliquées dans l'ordre où elles sont écrites. */
    static Matrix parseTransform(String value) throws SvgException {
        final Matrix matrix = new Matrix();
        final Matcher m = TRANSFORM.matcher(value);
        while (m.find()) {
            // translate, scale, rotate and the skews read a[0], so an empty list throws
            // ArrayIndexOutOfBoundsException, which parse turns into SvgException.
            final float[] a = parseNumbers(m.group(2));
            final Matrix step = new Matrix();
            switch (m.group(1)) {
                case "matrix":
                    if (a.length != 6) {
                        throw new SvgException("Transformation invalide : " + value);
                    }
                    // SVG matrix(a b c d e f) fills the columns, which makes the row-major grid [a
                    // c e; b d f; 0 0 1]; matrix(1 0 0 1 5 7) is a translation by (5, 7).
                    step.setValues(new float[]{a[0], a[2], a[4], a[1], a[3], a[5], 0, 0, 1});
                    break;
                case "translate":
                    step.setTranslate(a[0], (a.length > 1) ? a[1] : 0);
                    break;
                case "scale":
                    // A single argument scales both axes equally.
                    step.setScale(a[0], (a.length > 1) ? a[1] : a[0]);
                    break;
                case "rotate":
                    // Three arguments rotate about the point (cx, cy); any other count uses only
                    // the angle.
                    if (a.length == 3) {
                        step.setRotate(a[0], a[1], a[2]);
                    } else {
                        step.setRotate(a[0]);
                    }
                    break;
                case "skewX":
                    // The angle is in degrees: skewX(45) gives a horizontal skew factor of 1.
                    step.setSkew((float) Math.tan(Math.toRadians(a[0])), 0);
                    break;
                // The pattern allows only six names, so this case is skewY.
                default:
                    step.setSkew(0, (float) Math.tan(Math.toRadians(a[0])));
                    break;
            }
            // preConcat applies each later step to points before the earlier ones: with
            // "translate(10,0) scale(2)", (1,0) is scaled to (2,0) and then moved to (12,0).
            matrix.preConcat(step);
        }
        return matrix;
    }
}

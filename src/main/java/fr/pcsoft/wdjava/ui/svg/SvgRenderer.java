/*
 * Renders a parsed SVG tree onto an Android Canvas, either directly, into a recorded Picture or
 * into a new ARGB bitmap. createPicture and createBitmap settle the target size and hand off to
 * draw. draw maps the root's viewBox, or the document bounds, onto the target rectangle and starts
 * a recursive walk through drawChildren. Paint properties travel down that walk in a fresh Style
 * built for each node, and each group's transform is applied inside a canvas save/restore pair.
 * Fills and strokes resolve to plain colours or to linear and radial gradient shaders built from
 * stop children.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

/**
 * Dessin d'un document SVG sur un Canvas, une image ou une Picture.
 * Le viewBox de la racine est ramené à la taille demandée (en gardant ses proportions, centré).
 */
final class SvgRenderer {
    /** Taille de police de référence des unités em et ex. */
    static final float DEFAULT_FONT_SIZE = 16.0f;

    private final SvgDocument document;
    /**
     * The viewBox chosen by draw, in user units; image percentages and user-space gradient
     * percentages are taken of its width and height.
     */
    private final RectF viewport;

    private SvgRenderer(SvgDocument document, RectF viewport) {
        this.document = document;
        this.viewport = viewport;
    }

    public static Picture createPicture(SvgDocument document, int width, int height) {
        final RectF size = document.getBounds(DEFAULT_FONT_SIZE);
        // A width or height of zero or less asks for the document's own size: the bounds are
        // rounded up and kept at least 1, so bounds of 10.2 by 0 give 11 by 1.
        if (width <= 0 || height <= 0) {
            width = Math.max(1, (int) Math.ceil(size.width()));
            height = Math.max(1, (int) Math.ceil(size.height()));
        }
        final Picture picture = new Picture();
        draw(document, picture.beginRecording(width, height), width, height);
        picture.endRecording();
        return picture;
    }

    public static Bitmap createBitmap(SvgDocument document, int width, int height) {
        final RectF size = document.getBounds(DEFAULT_FONT_SIZE);
        if (width <= 0 || height <= 0) {
            width = Math.max(1, (int) Math.ceil(size.width()));
            height = Math.max(1, (int) Math.ceil(size.height()));
        }
        // A new ARGB_8888 bitmap starts fully transparent, so whatever the SVG leaves unpainted
        // stays transparent.
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(document, new Canvas(bitmap), width, height);
        return bitmap;
    }

    /** Dessine le document dans le rectangle (0, 0, width, height) du canvas. */
    static void draw(SvgDocument document, Canvas canvas, int width, int height) {
        final SvgViewport root = document.getRoot();
        if (root == null) {
            return;
        }
        RectF viewBox = root.getViewBox();
        // Without a viewBox, the document bounds measured with the default font size serve as the
        // user coordinate system.
        if (viewBox == null) {
            viewBox = document.getBounds(DEFAULT_FONT_SIZE);
        }
        // An empty or inverted viewBox leaves no scale to compute, so nothing is drawn.
        if (viewBox.width() <= 0 || viewBox.height() <= 0) {
            return;
        }
        final Matrix fit = new Matrix();
        // CENTER scales uniformly and centres: a viewBox of 0 0 100 50 drawn into 200 by 200 is
        // scaled by 2 to 200 by 100 and moved down by 50.
        fit.setRectToRect(viewBox, new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        // save and restore leave the caller's canvas matrix as it was.
        canvas.save();
        canvas.concat(fit);
        new SvgRenderer(document, viewBox).drawChildren(canvas, root, new Style().derive(root));
        canvas.restore();
    }

    /** Propriétés de peinture héritées le long de l'arbre. */
    private static final class Style {
        /**
         * These defaults are the SVG initial values: black fill, no stroke, stroke width 1, fully
         * opaque.
         */
        String fill = "black";
        String stroke = "none";
        float strokeWidth = 1;
        float opacity = 1;
        float fillOpacity = 1;

        /**
         * A null fill or stroke or a negative stroke width means the node sets nothing, so the
         * parent's value is kept. Opacity multiplies down the tree, 0.5 inside 0.5 giving 0.25,
         * while fillOpacity comes from the node alone.
         */
        Style derive(SvgBaseNode node) {
            final Style s = new Style();
            s.fill = (node.fill != null) ? node.fill : fill;
            s.stroke = (node.stroke != null) ? node.stroke : stroke;
            s.strokeWidth = (node.strokeWidth >= 0) ? node.strokeWidth : strokeWidth;
            s.opacity = opacity * node.opacity;
            s.fillOpacity = node.fillOpacity;
            return s;
        }
    }

    private void drawChildren(Canvas canvas, SvgContainer container, Style style) {
        // Only image nodes are painted; groups and nested viewports are descended into, and any
        // other child is passed over.
        for (SvgChild child : container.getChildren()) {
            if (child instanceof ImageNode) {
                drawImage(canvas, (ImageNode) child, style.derive((ImageNode) child));
            } else if (child instanceof TransformableBase || child instanceof SvgViewport) {
                final SvgBaseNode group = (SvgBaseNode) child;
                final Matrix matrix = (child instanceof HasMatrix) ? ((HasMatrix) child).getMatrix() : null;
                // Each group gets its own save/restore so its matrix reaches its descendants and
                // not the siblings that follow.
                canvas.save();
                if (matrix != null) {
                    canvas.concat(matrix);
                }
                drawChildren(canvas, group, style.derive(group));
                canvas.restore();
            }
        }
    }

    /**
     * Percentages are taken of reference, every other unit goes through toPixels with the default
     * font size, and a missing length counts as 0.
     */
    private float length(LengthValue length, float reference) {
        if (length == null) {
            return 0;
        }
        return (length.getUnit() == LengthUnit.percent) ? length.getValue() * reference / 100.0f
                : length.toPixels(DEFAULT_FONT_SIZE);
    }

    private void drawImage(Canvas canvas, ImageNode node, Style style) {
        final float x = length(node.positionX, viewport.width());
        final float w = length(node.width, viewport.width());
        final float h = length(node.height, viewport.height());
        // x and width are measured against the viewport width, height against its height; a zero
        // or negative size draws nothing.
        if (w <= 0 || h <= 0) {
            return;
        }
        final RectF rect = new RectF(x, 0, x + w, h);
        canvas.save();
        if (node.getMatrix() != null) {
            canvas.concat(node.getMatrix());
        }
        final String href = node.getHref();
        if (href != null) {
            // Image incluse dans le document (data:...;base64,...)
            final int comma = href.indexOf(',');
            // Only data URIs are drawn: the text after the first comma is Base64-decoded and the
            // bitmap is stretched over rect; any other href, or bytes that do not decode to an
            // image, draw nothing.
            if (href.startsWith("data:") && comma > 0) {
                final byte[] data = Base64.decode(href.substring(comma + 1), Base64.DEFAULT);
                final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, null, rect, new Paint(Paint.FILTER_BITMAP_FLAG));
                }
            }
        } else {
            // Without href the node is a rounded rectangle using radiusX for both corner radii;
            // the fill is drawn before the stroke so the stroke stays on top.
            final float r = length(node.radiusX, viewport.width());
            // Fill alpha combines both opacities: 0.5 and 0.5 scale an opaque colour's alpha by
            // 0.25, giving 64.
            final Paint fill = createPaint(style.fill, style.opacity * style.fillOpacity, rect);
            if (fill != null) {
                fill.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(rect, r, r, fill);
            }
            final Paint stroke = createPaint(style.stroke, style.opacity, rect);
            if (stroke != null && style.strokeWidth > 0) {
                stroke.setStyle(Paint.Style.STROKE);
                stroke.setStrokeWidth(style.strokeWidth);
                canvas.drawRoundRect(rect, r, r, stroke);
            }
        }
        canvas.restore();
    }

    /** Peinture d'une valeur fill ou stroke : none, une couleur ou url(#dégradé). */
    private Paint createPaint(String value, float opacity, RectF box) {
        if (value == null || value.equals("none")) {
            return null;
        }
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The text between "url(" and the first ")", or the end when there is none, is trimmed and
        // looked up; a target that is not a gradient, or gives no shader, yields no paint.
        if (value.startsWith("url(")) {
            final int end = value.indexOf(')');
            final SvgChild target = document.findByUri(value.substring(4, (end > 4) ? end : value.length()).trim());
            if (!(target instanceof SvgGradient)) {
                return null;
            }
            final Shader shader = createShader((SvgGradient) target, box);
            if (shader == null) {
                return null;
            }
            paint.setShader(shader);
            // A shader paint has no colour of its own, so its alpha is the opacity alone: 0.5
            // gives 128.
            paint.setAlpha(Math.round(255 * opacity));
        } else {
            final Integer color = parseColor(value);
            if (color == null) {
                return null;
            }
            paint.setColor(color);
            // The colour's own alpha is scaled, not replaced: #80FF0000 with opacity 0.5 gives
            // alpha 64.
            paint.setAlpha(Math.round(Color.alpha(color) * opacity));
        }
        return paint;
    }

    /**
     * Returns null when the value cannot be read, since any runtime error while parsing, such as a
     * missing rgb component or an unknown name, is caught.
     */
    static Integer parseColor(String value) {
        String v = value.trim();
        try {
            // Three-digit hex is doubled digit by digit, #f0a becoming #ff00aa, before
            // Color.parseColor reads it.
            if (v.startsWith("#") && v.length() == 4) {
                v = "#" + v.charAt(1) + v.charAt(1) + v.charAt(2) + v.charAt(2) + v.charAt(3) + v.charAt(3);
            } else if (v.startsWith("rgb(") && v.endsWith(")")) {
                final String[] c = v.substring(4, v.length() - 1).split(",");
                final int[] rgb = new int[3];
                for (int i = 0; i < 3; i++) {
                    final String s = c[i].trim();
                    // A percentage component is scaled by 2.55, so 50% gives 128 (127.5 rounded);
                    // other components are read as integers.
                    rgb[i] = s.endsWith("%") ? Math.round(Float.parseFloat(s.substring(0, s.length() - 1)) * 2.55f)
                            : Integer.parseInt(s);
                }
                return Color.rgb(rgb[0], rgb[1], rgb[2]);
            }
            return Color.parseColor(v);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Le dégradé qui porte les arrêts : celui-ci, ou celui qu'il désigne par href. */
    private List<GradientStop> getStops(SvgGradient gradient) {
        final List<GradientStop> stops = new ArrayList<>();
        // When a gradient has no stop children its href is followed to another gradient, for at
        // most 8 gradients, so a chain of references or a loop still ends; the first gradient with
        // stops supplies all of them.
        for (int depth = 0; gradient != null && depth < 8; depth++) {
            for (SvgChild child : gradient.getChildren()) {
                if (child instanceof GradientStop) {
                    stops.add((GradientStop) child);
                }
            }
            if (!stops.isEmpty()) {
                break;
            }
            final SvgChild target = document.findByUri(gradient.getHref());
            gradient = (target instanceof SvgGradient) ? (SvgGradient) target : null;
        }
        return stops;
    }

    private Shader createShader(SvgGradient gradient, RectF box) {
        final List<GradientStop> stops = getStops(gradient);
        if (stops.isEmpty()) {
            return null;
        }
        // At least two entries are allocated because the Android gradient shaders need two
        // colours; a single stop is copied to position 1 below, giving one solid colour.
        final int[] colors = new int[Math.max(2, stops.size())];
        final float[] positions = new float[colors.length];
        float last = 0;
        for (int i = 0; i < stops.size(); i++) {
            final GradientStop stop = stops.get(i);
            // A missing or unreadable stop colour falls back to black, and the stop opacity scales
            // that colour's alpha.
            final Integer color = parseColor((stop.stopColor != null) ? stop.stopColor : "black");
            final int c = (color != null) ? color : Color.BLACK;
            colors[i] = Color.argb(Math.round(Color.alpha(c) * stop.stopOpacity), Color.red(c), Color.green(c), Color.blue(c));
            // Offsets are kept non-decreasing: 0.2, 0.1, 0.8 become 0.2, 0.2, 0.8.
            last = Math.max(last, stop.offset);
            positions[i] = last;
        }
        if (stops.size() == 1) {
            colors[1] = colors[0];
            positions[1] = 1;
        }
        final Shader.TileMode mode = (gradient.spreadMethod == SvgSpreadMethod.reflect) ? Shader.TileMode.MIRROR
                : (gradient.spreadMethod == SvgSpreadMethod.repeat) ? Shader.TileMode.REPEAT : Shader.TileMode.CLAMP;
        // Coordonnées en fraction de la boîte de l'élément (objectBoundingBox) ou de la zone de dessin
        final boolean user = gradient.userSpaceOnUse;
        // In user space percentages are taken of the viewport; in bounding-box mode the reference
        // is 1 and the unit square is stretched over box below.
        final float rw = user ? viewport.width() : 1;
        final float rh = user ? viewport.height() : 1;
        final Shader shader;
        if (gradient instanceof SvgLinearGradient) {
            final SvgLinearGradient linear = (SvgLinearGradient) gradient;
            // Unset coordinates default to a line from (0, 0) to (100%, 0).
            shader = new LinearGradient(coord(linear.x1, rw, 0), coord(linear.y1, rh, 0),
                    coord(linear.x2, rw, rw), coord(linear.y2, rh, 0), colors, positions, mode);
        } else {
            final SvgRadialGradient radial = (SvgRadialGradient) gradient;
            // A percentage radius is taken of the diagonal divided by the square root of 2, which
            // is 1 in bounding-box mode; radius and centre default to 50%.
            final float r = coord(radial.radius, (float) Math.hypot(rw, rh) / (float) Math.sqrt(2), 0.5f * rw);
            if (r <= 0) {
                return null;
            }
            shader = new RadialGradient(coord(radial.cx, rw, 0.5f * rw), coord(radial.cy, rh, 0.5f * rh), r,
                    colors, positions, mode);
        }
        final Matrix local = new Matrix();
        if (!user) {
            // FILL maps the unit square onto box without keeping proportions, so the gradient is
            // stretched to the element's shape.
            local.setRectToRect(new RectF(0, 0, 1, 1), box, Matrix.ScaleToFit.FILL);
        }
        if (gradient.getMatrix() != null) {
            // preConcat places the gradient's own transform before the box mapping, so it acts in
            // gradient coordinates.
            local.preConcat(gradient.getMatrix());
        }
        shader.setLocalMatrix(local);
        return shader;
    }

    /**
     * Unlike length, a missing value gives the caller's default instead of 0.
     */
    private float coord(LengthValue length, float reference, float defaultValue) {
        if (length == null) {
            return defaultValue;
        }
        if (length.getUnit() == LengthUnit.percent) {
            return length.getValue() * reference / 100.0f;
        }
        return length.toPixels(DEFAULT_FONT_SIZE);
    }
}

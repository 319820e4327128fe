/*
 * Loads field images from an application resource or a file and returns a Drawable, or null when
 * the image can't be read. An SVG path becomes a drawing target sized from the document bounds.
 * Any other path goes through one shared instance that decodes a bitmap in two passes. Bitmaps
 * decoded without extra processing are shared through a cache keyed by path and sample size.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.resources.ResourceLoader;
import fr.pcsoft.wdjava.file.FileUtil;
import fr.pcsoft.wdjava.ui.svg.SvgDocument;

/**
 * Chargement des images des champs (ressource de l'application ou fichier ; SVG ou image bitmap),
 * décodées selon les options données ; les images décodées sans traitement sont gardées en cache.
 */
public final class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    private final BitmapCache cache = new BitmapCache(this, 8 * 1024 * 1024);

    private ImageLoader() {
    }

    public static DecodeOptions createOptions() {
        return new DecodeOptions();
    }

    public static Drawable load(String path, DecodeOptions options) {
        // The extension test ignores case, so "LOGO.SVG" also takes the SVG branch.
        if (path.toLowerCase().endsWith(".svg")) {
            final SvgDocument document = SvgDocument.openDocument(path);
            if (document == null) {
                return null;
            }
            final RectF size = document.getBounds(16.0f);
            return document.createTarget(Math.round(size.width()), Math.round(size.height()));
        }
        final Bitmap bitmap = instance.decode(path, options);
        return (bitmap != null) ? new BitmapDrawable(ApplicationContext.getInstance().getResources(), bitmap) : null;
    }

    private Bitmap decode(String path, DecodeOptions options) {
        final boolean cached = !options.needsProcessing();
        Bitmap bitmap = null;
        try {
            // The first pass reads only the dimensions. The flag must be cleared before the real
            // decode, or that decode would return no pixels.
            options.inJustDecodeBounds = true;
            decodeStream(path, options);
            options.inJustDecodeBounds = false;
            // A width of 0 or less means the stream isn't a decodable image.
            if (options.outWidth <= 0) {
                return null;
            }
            // The sample size must be set before the key is built. For example, "a.png" decoded at
            // sample size 2 is cached as "a.png|2", separately from its full-size copy.
            options.applySampleSize();
            if (options.applyExif) {
                options.exifOrientation = ImageOrientation.readOrientation(path);
            }
            final String key = path + '|' + options.inSampleSize;
            bitmap = cached ? cache.get(key) : null;
            if (bitmap == null) {
                bitmap = options.postProcess(decodeStream(path, options));
                // A failed decode isn't cached, so the next call tries again.
                if (cached && bitmap != null) {
                    cache.put(key, bitmap);
                }
            }
        } catch (IOException e) {
            DebugChecker.logException("Image illisible : " + path, e);
        }
        return bitmap;
    }

    private static Bitmap decodeStream(String path, DecodeOptions options) throws IOException {
        // A path matching a resource id above 0 is read from the raw resources; anything else is
        // opened as a file.
        final int resId = ResourceLoader.findResourceId(path);
        try (InputStream in = (resId > 0) ? ResourceLoader.openRawStream(resId)
                : new java.io.FileInputStream(FileUtil.toFile(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}

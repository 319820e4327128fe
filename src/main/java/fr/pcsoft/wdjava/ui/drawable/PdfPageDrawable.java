/*
 * Renders one page of a PDF at a time into a bitmap and draws that bitmap stretched over its
 * bounds. Every static open method ends in openFile: bytes and resources become a stream, and
 * streams are copied to a temporary .pdf file. openFile checks the file's signature before
 * building a PdfRenderer on a read-only descriptor. Nothing is drawn until renderPage succeeds.
 * After release, the renderer is gone, so getPageCount and renderPage can no longer be used.
 */
package fr.pcsoft.wdjava.ui.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.resources.ResourceLoader;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.file.FileUtil;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfPageDrawable extends Drawable {
    /**
     * Index 1 is the temp file prefix and index 0 its suffix, as passed to FileUtil.createTempFile
     * in openStream.
     */
    private static final String[] tags = {
            ".pdf",
            "page"
    };
    private Bitmap pageBitmap = null;
    /**
     * -1 means no page has been rendered yet.
     */
    private int pageIndex = -1;
    private PdfRenderer renderer;
    private Paint paint;
    /**
     * Static, so renderers of different instances never open or render pages at the same time.
     */
    private static final Object renderLock = new Object();

    public final void release() {
        // Dropping the paint loses any alpha and color filter set earlier; the next getPaint
        // builds a fresh one.
        paint = null;
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (pageBitmap != null) {
            pageBitmap.recycle();
            pageBitmap = null;
        }
    }

    public final boolean renderPage(int pageIndex) {
        // Returns false for an index outside 0..getPageCount()-1 or equal to the page already
        // rendered. For example, with 3 pages, renderPage(3) returns false, and so does a second
        // renderPage(1) right after a successful one.
        if (pageIndex >= 0 && pageIndex < getPageCount() && this.pageIndex != pageIndex) {
            if (pageBitmap != null) {
                pageBitmap.recycle();
                pageBitmap = null;
            }
            synchronized (renderLock) {
                PdfRenderer.Page page = renderer.openPage(pageIndex);
                if (page != null) {
                    // The bitmap size comes from the page size in points, passed through
                    // DisplayUtils.toPixels.
                    pageBitmap = Bitmap.createBitmap(
                            fr.pcsoft.wdjava.ui.utils.DisplayUtils.toPixels(
                                    page.getWidth(),
                                    3
                            ),
                            fr.pcsoft.wdjava.ui.utils.DisplayUtils.toPixels(
                                    page.getHeight(),
                                    3
                            ),
                            Bitmap.Config.ARGB_8888
                    );
                    // A null clip and a null transform make the page fill the whole bitmap; 1 is
                    // PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY.
                    page.render(
                            pageBitmap,
                            null,
                            null,
                            1
                    );
                    // PdfRenderer allows only one open page at a time, so the page must be closed
                    // before the next openPage.
                    page.close();
                    this.pageIndex = pageIndex;
                    invalidateSelf();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        getPaint().setColorFilter(colorFilter);
        invalidateSelf();
    }

    public static PdfPageDrawable openFile(String path) {
        File pdfFile;
        FileInputStream inputStream = null;
        try {
            pdfFile = FileUtil.toFile(path);
            try {
                byte[] buffer = new byte[4];
                inputStream = new FileInputStream(pdfFile);
                // A file whose four first bytes are read must start with the "%PDF" signature.
                if (inputStream.read(buffer) != 4 || (buffer[0] == 37 && buffer[1] == 80 && buffer[2] == 68 && buffer[3] == 70)) {
                    // The probe stream is closed before the descriptor is opened, and every path,
                    // including exceptions, closes it.
                    StreamUtils.closeQuietly((Closeable) inputStream);
                    ParcelFileDescriptor pfd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                    return pfd != null ? new PdfPageDrawable(pfd) : null;
                }
                StreamUtils.closeQuietly((Closeable) inputStream);
                return null;
            } catch (Throwable throwable) {
                StreamUtils.closeQuietly((Closeable) inputStream);
                // Rethrowing keeps the original exception, so an IOException from opening the
                // descriptor or from the PdfRenderer constructor is logged below and turns into
                // null.
                throw throwable;
            }
        } catch (IOException e) {
            DebugChecker.logException(e);
            return null;
        }
    }

    public static PdfPageDrawable openStream(InputStream inputStream) {
        File file;
        try {
            // The data is copied to a file in the application's temp directory because the
            // renderer works on a file descriptor, not a stream.
            file = FileUtil.createTempFile(tags[1], tags[0], ApplicationContext.getInstance().getTempDirectory());
            if (file != null && file.exists()) {
                StreamUtils.copyToFile(inputStream, file);
                return openFile(file.getPath());
            }
        } catch (IOException e) {
            DebugChecker.logException(e);
        }
        return null;
    }

    /**
     * PdfRenderer takes ownership of the descriptor and closes it when release closes the
     * renderer.
     */
    private PdfPageDrawable(ParcelFileDescriptor pfd) throws IOException {
        synchronized (renderLock) {
            renderer = new PdfRenderer(pfd);
        }
    }

    public static PdfPageDrawable openResource(int resourceId) {
        try {
            InputStream inputStream = ResourceLoader.openRawStream(resourceId);
            return openStream(inputStream);
        } catch (IOException e) {
            DebugChecker.logException(e);
            return null;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The field is read once, so a concurrent release or renderPage clearing it cannot cause a
        // null bitmap to be drawn after the check.
        android.graphics.Bitmap bitmap = pageBitmap;
        if (bitmap == null) {
            return;
        }
        // The whole bitmap is stretched to the bounds whatever their aspect ratio. This class
        // reports no intrinsic size, so the bounds come from the host.
        canvas.drawBitmap(bitmap, null, getBounds(), getPaint());
    }

    @Override
    public void setAlpha(int alpha) {
        Paint paint = getPaint();
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    private Paint getPaint() {
        if (paint == null) {
            paint = new Paint();
        }
        return paint;
    }

    public static PdfPageDrawable openBytes(byte[] bytes) {
        return openStream(new ByteArrayInputStream(bytes));
    }

    public final Bitmap getPageBitmap() {
        return pageBitmap;
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public final int getPageCount() {
        return renderer.getPageCount();
    }

    @Override
    public int getOpacity() {
        // OPAQUE only when a bitmap exists, has no alpha channel, and the paint is absent or fully
        // opaque; every other case reports TRANSLUCENT.
        return pageBitmap != null && !pageBitmap.hasAlpha() && (paint == null || paint.getAlpha() >= 255) ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    // Decodes a string constant scrambled at build time.
    private static String unscramble(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int position = i % 5;
            chars[i] = (char) (c ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 119 : 23 : 111 : 112 : 125));
        }
        return new String(chars).intern();
    }

    private static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x77;
        }
        return chars;
    }
}

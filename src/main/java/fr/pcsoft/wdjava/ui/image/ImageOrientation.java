/*
 * Reads the EXIF orientation tag of an image and applies it to a bitmap. The byte-array overload
 * wraps its data in a stream. The stream overload copies to a temporary file and reads that path.
 * The path overload reads a resource stream, or otherwise reads a jpg or jpeg file in place with
 * ExifInterface. applyOrientation turns the tag value into a rotation or mirror through
 * BitmapUtils.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.resources.ResourceLoader;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.file.FileUtil;
import fr.pcsoft.wdjava.ui.utils.BitmapUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * ImageOrientation 该类提供读取和处理图像EXIF方向信息的功能。
 * <p>
 * 主要功能包括：
 * <ul>
 *   <li>从路径、输入流或字节数组读取图像的EXIF方向标签。</li>
 *   <li>根据方向标签对{@link Bitmap}对象进行旋转、翻转等变换。</li>
 * </ul>
 *
 */
public class ImageOrientation {
    /**
     * Index 0 is the temp-file suffix, 1 the log message, 2 and 4 the accepted extensions, and 3
     * the EXIF tag name.
     */
    private final static String[] encodedStrings = {
        ".jpg",
        "Lecture de l'orientation EXIF impossible",
        "jpeg", "Orientation", "jpg" };

    /**
     * 根据EXIF方向值（2~8）对输入的 {@link Bitmap} 进行旋转或镜像处理，其他值原样返回。
     *
     * @param bitmap       输入的位图对象
     * @param orientation  方向值
     * @return 变换后的位图
     */
    public static final Bitmap applyOrientation(Bitmap bitmap, int orientation) {
        Bitmap result;
        // Values follow the EXIF orientation tag: 2 and 4 mirror; 3, 6 and 8 rotate by 180, 90 and
        // 270 degrees; 5 and 7 pair a flip with a turn. Any other value returns the same instance.
        switch (orientation) {
            case 2:
                result = BitmapUtils.mirrorHorizontal(bitmap);
                break;
            case 3:
                result = BitmapUtils.rotate(bitmap, 180.0, 0, 0, 0);
                break;
            case 4:
                result = BitmapUtils.mirrorVertical(bitmap);
                break;
            case 5:
                result = BitmapUtils.flipAndRotate(bitmap, 1, 270.0);
                break;
            case 6:
                result = BitmapUtils.rotate(bitmap, 90.0, 0, 0, 0);
                break;
            case 7:
                result = BitmapUtils.flipAndRotate(bitmap, 1, 90.0);
                break;
            case 8:
                result = BitmapUtils.rotate(bitmap, 270.0, 0, 0, 0);
                break;
            default:
                result = bitmap;
        }
        return result;
    }

    /**
     * 从输入流中读取图像的EXIF方向信息
     * <p>该方法将输入流的内容保存到临时文件，随后调用 {@link #readOrientation(String)} 方法解析
     * <p>临时文件会在读取完成后被删除。
     * @param inputStream 图像文件的输入流
     * @return 返回图像的EXIF方向值，如果无法获取则返回 0
     * @throws IOException 当流读取或文件操作失败时抛出异常
     */
    private static final int readOrientation(InputStream inputStream) throws IOException {
        // ExifInterface is built from a path here, so stream content goes to disk first; the
        // suffix gives the temp name an extension the path overload accepts.
        File file = FileUtil.createTempFile("", encodedStrings[0], null);
        int orientation;
        try {
            StreamUtils.copyToFile(inputStream, file);
            orientation = readOrientation(file.getPath());
        } finally {
            // Runs even when copying or reading throws, so the temp file is removed on every path
            // while the exception still reaches the caller.
            if (file != null && file.exists()) {
                file.delete();
            }
        }
        return orientation;
    }

    /**
     * 从路径中读取图像的EXIF方向信息。能作为资源流打开时经临时文件读取，否则按扩展名判断后直接读取文件。
     * @param path 图像的路径
     * @return 返回图像的EXIF方向值，如果无法获取则返回 0
     */
    public static final int readOrientation(String path) {
        int orientation = 0;
        try {
            // A non-null stream is read through the stream overload; only when it is null is the
            // path treated as a file.
            InputStream inputStream = ResourceLoader.openResourceStream(path);
            if (inputStream != null) {
                orientation = readOrientation(new BufferedInputStream(inputStream));
            } else {
                String ext = BitmapUtils.getPathPart(path, 1);
                // Other extensions, or none, leave orientation at 0 without opening the file.
                if (ext!=null && (ext.equalsIgnoreCase(encodedStrings[4]) || ext.equalsIgnoreCase(encodedStrings[2])))
                {
                    ExifInterface exifInterface = new ExifInterface(FileUtil.toFile(path).getPath());
                    // ORIENTATION_UNDEFINED is 0, so a missing tag gives the same result as an
                    // unreadable file.
                    orientation = exifInterface.getAttributeInt(encodedStrings[3],
                            ExifInterface.ORIENTATION_UNDEFINED);
                }
            }
        } catch (IOException e) {
            // Only IOException is caught; after logging, 0 is returned.
            DebugChecker.logException(encodedStrings[1], e);
        }
        return orientation;
    }

    /**
     * 从图像的字节数组中读取EXIF方向信息
     * <p>该方法将字节数组转换为输入流后进行解析
     * @param data 图像的字节数组
     * @return 返回图像的EXIF方向值，如果无法获取则返回 0
     */
    public static final int readOrientation(byte[] data) {
        int orientation = 0;
        try {
            // A null array makes the ByteArrayInputStream constructor throw NullPointerException,
            // which is not caught here.
            orientation = readOrientation(new BufferedInputStream(new ByteArrayInputStream(data)));
        } catch (IOException e) {
            DebugChecker.logException(encodedStrings[1], e);
        }
        return orientation;
    }

    private static String decode(char[] paramCharArray) {
        int i = paramCharArray.length;
        for (int j = 0; i > j; j++) {
            char c = paramCharArray[j];
            int n = j % 5;

            paramCharArray[j] = (char) (c ^ (n != 0 ? n != 1 ? n != 2 ? n != 3 ? 57
                : 12 : 56 : 36 : 99));
        }
        return new String(paramCharArray).intern();
    }

    private static char[] toChars(String string) {
        char[] charArray = string.toCharArray();
        if (charArray.length < 2) {
            char x = charArray[0];
            charArray[0] = (char) (x ^ 57);
        }
        return charArray;
    }
}

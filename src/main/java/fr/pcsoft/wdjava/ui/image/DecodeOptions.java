/*
 * Holds BitmapFactory decode settings plus the steps to apply after decoding. A target comes from
 * setTarget, setTargetView or setTargetSize. computeSampleSize compares it with outWidth and
 * outHeight, so those must already hold the source size when applySampleSize sets inSampleSize.
 * After decoding, postProcess asks needsProcessing whether to run rotation, flip, mutable copy and
 * EXIF orientation. setFlag and hasFlag manage flagBits, and copy gives a shallow clone for
 * another decode.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import fr.pcsoft.wdjava.compat.ApiLevelCompat;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.exceptions.TypedException;
import fr.pcsoft.wdjava.core.annotations.ErrorKind;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.ui.utils.BitmapUtils;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

/**
 * 图像解码选项类，用于配置Android位图解码时的各种参数。
 * 该类继承自BitmapFactory.Options，提供了采样大小计算以及旋转、翻转等后处理功能。
 * 
 * 主要功能包括：
 * 1. 根据目标尺寸计算采样大小
 * 2. 图像旋转和翻转
 * 3. EXIF方向信息处理
 * 4. 可变位图处理
 */
public class DecodeOptions extends BitmapFactory.Options implements Cloneable {

    /**
     * 标识是否自动缩放
     */
    public boolean autoScale = true;

    public boolean sampleToFit = false;

    /**
     * -1 marks no target; computeSampleSize and hasExactTarget act only when both values are above
     * 0.
     */
    private int requiredWidth = -1, requiredHeight = -1;
    private boolean fitToView = false;

    /**
     * 1 and 0 are the neutral values: postProcess rotates only when rotation is not 1 and flips
     * only when flipMode is not 0, and needsProcessing tests the same.
     */
    public int rotation = 1;
    public int flipMode = 0;

    private boolean requireMutable = false;
    public boolean applyExif = false;
    /**
     * Applied only when applyExif is true and the value is above 0;
     * ImageOrientation.applyOrientation alters the bitmap only for 2 to 8.
     */
    public int exifOrientation = 0;

    public int sampleSize = -1;
    /**
     * Both must stay 1 for hasExactTarget to report an exact target.
     */
    public int scaleX = 1;
    public int scaleY = 1;

    private int flagBits = 0;

    /**
     * Distinct powers of two, so they combine with | and can be tested together with hasFlag.
     */
    public static final int FLAG_ORIENT = 1;
    public static final int FLAG_SCALE = 2;
    public static final int FLAG_CROP = 4;
    public static final int FLAG_STRETCH = 8;
    public static final int FLAG_FLIP = 16;

    private static final String logTag = "Copie des options de décodage impossible";

    /**
     * 设置目标宽度、高度以及是否适配视图。
     */
    public final void setTarget(int width, int height, boolean flag) {
        requiredWidth = width;
        requiredHeight = height;
        fitToView = flag;
    }

    /**
     * 对Bitmap对象进行后处理。
     * 包括旋转、翻转、可变性调整和EXIF方向处理。
     * 
     * @param bitmap 输入的Bitmap对象
     * @return 处理后的Bitmap对象
     */
    public Bitmap postProcess(Bitmap bitmap) {
        // Steps run in the order rotation, flip, mutable copy, EXIF orientation, and each may
        // replace the bitmap. A null bitmap comes back as is. When needsProcessing is true only
        // through the exact target or density term, none of these steps changes the bitmap.
        if (bitmap != null && needsProcessing()) {
            if (rotation != 1) {
                bitmap = BitmapUtils.applyRotation(bitmap, rotation);
            }
            if (flipMode != 0) {
                bitmap = BitmapUtils.applyFlip(bitmap, flipMode);
            }
            if (requireMutable && !bitmap.isMutable()) {
                bitmap = BitmapUtils.toMutable(bitmap);
            }
            if (applyExif && exifOrientation > 0) {
                bitmap = ImageOrientation.applyOrientation(bitmap, exifOrientation);
            }
        }
        return bitmap;
    }

    /**
     * 根据目标尺寸和原始尺寸计算采样大小。
     * 
     * @return 计算得到的采样大小
     */
    public int computeSampleSize() {
        int result = 1;
        // Takes the larger rounded ratio of source to target size. Example: out 4000 x 3000 with
        // target 1000 x 1000 gives max(3, 4) = 4. Out 1500 x 1000 gives round(1.5) = 2 from the
        // width. The result stays 1 when the image already fits or no target is set.
        if (requiredWidth > 0 && requiredHeight > 0 && (outHeight > requiredHeight || outWidth > requiredWidth)) {
            result = Math.max(Math.round((float) outHeight / requiredHeight), Math.round((float) outWidth / requiredWidth));
        }
        return result;
    }

    /**
     * 构造函数，初始化解码选项。
     * 默认禁用图像缩放。
     */
    public DecodeOptions() {
        super();
        // With inScaled false, BitmapFactory does not rescale by density, and the density term of
        // needsProcessing stays false unless inScaled is turned back on.
        this.inScaled = false;
    }

    /**
     * 设置是否需要可变位图
     * <p>
     * 1. 存储可变状态标志
     * <p>
     * 2. 通过兼容层将可变性设置到解码选项中
     */
    public final void setMutable(boolean flag) {
        requireMutable = flag;
        try {
            // If the compat call throws, the exception is dropped but requireMutable stays set, so
            // postProcess still makes a mutable copy.
            ApiLevelCompat.getInstance().setInMutable(this, requireMutable);
        } catch (TypedException e) {
        }
    }

    /**
     * 设置是否应用EXIF方向信息
     * <p>
     * 1. 检查Android版本兼容性
     * <p>
     * 2. 存储EXIF方向标志
     */
    public final void setApplyExif(boolean flag) {
        // On older platforms the call is ignored and applyExif keeps its previous value, false by
        // default.
        if (!PathUtils.isVersionAtLeast(ErrorKind.ECLAIR)) {
            return;
        }
        applyExif = flag;
    }

    /**
     * 设置目标视图，用于确定位图的目标尺寸
     * <p>
     * 1. 获取视图的尺寸作为目标宽度和高度
     * <p>
     * 2. 存储是否适合视图的标志
     */
    public final void setTargetView(View view, boolean flag) {
        // If the layout size is 0 or less, the target counts as unset.
        requiredWidth = ViewUtils.getLayoutWidth(view);
        requiredHeight = ViewUtils.getLayoutHeight(view);
        fitToView = flag;
    }

    /**
     * 设置或清除特定功能标志
     * <p>
     * 1. 设置标志时将其添加到flagBits
     * <p>
     * 2. 清除标志时将其从flagBits中移除
     */
    public final void setFlag(int flag, boolean set) {
        // Example: flagBits 5 (FLAG_ORIENT | FLAG_CROP) cleared with FLAG_CROP gives ~4 & 5 = 1.
        this.flagBits = set ? this.flagBits | flag : ~flag & this.flagBits;
    }

    /**
     * 设置解码后图片的大小。
     *
     * @param width  宽度
     * @param height 高度
     */
    public final void setTargetSize(int width, int height) {
        // fitToView false means hasExactTarget stays false for this target.
        this.setFlag(FLAG_FLIP, true);
        setTarget(width, height, false);
        autoScale = false;
    }

    /**
     * 复制当前对象
     * <p>
     * 复制失败时记录错误并返回null
     *
     * @return 复制后的对象，如果失败则返回null
     */
    public final DecodeOptions copy() {
        try {
            // Object.clone copies fields shallowly, so objects referenced by inherited Options
            // fields, such as inBitmap, are shared with the copy. Null is returned only if clone
            // throws.
            return (DecodeOptions) this.clone();
        } catch (CloneNotSupportedException e) {
            DebugChecker.logException(logTag, e);
        }
        return null;
    }

    /**
     * 应用采样大小
     * <p>
     * 1. 计算缩放采样大小
     * <p>
     * 2. 将采样大小应用到位图解码选项中
     */
    public void applySampleSize() {
        // If outWidth and outHeight are still 0, computeSampleSize yields 1.
        inSampleSize = computeSampleSize();
    }

    /**
     * 检查解码后是否需要后处理
     * <p>
     * 1. 旋转操作
     * <p>
     * 2. 翻转操作
     * <p>
     * 3. 精确目标检查
     * <p>
     * 4. 可变性、EXIF和密度缩放检查
     *
     * @return 返回布尔值，表示是否需要后处理
     */
    public final boolean needsProcessing() {
        // The density term holds only when inDensity is set, differs from inTargetDensity and
        // inScaled is on.
        return this.rotation != 1 || this.flipMode != 0 || this.hasExactTarget() || this.requireMutable || this.applyExif || (this.inDensity != 0 && this.inDensity != this.inTargetDensity && this.inScaled);
    }

    /**
     * 检查是否需要精确目标
     * <p>
     * 1. 检查适合视图的标志
     * <p>
     * 2. 检查所需的宽度、高度、水平缩放和垂直缩放
     * <p>
     * 3. 根据检查结果返回布尔值
     *
     * @return 返回布尔值，表示是否需要精确目标
     */
    private final boolean hasExactTarget() {
        return this.fitToView && this.requiredWidth > 0 && this.requiredHeight > 0 && this.scaleX == 1 && this.scaleY == 1;
    }

    /**
     * 检查标志位
     * <p>
     * 使用按位与操作检查特定标志位是否全部设置
     *
     * @param flag 要检查的特定标志
     * @return 如果包含该标志，则返回true；否则返回false
     */
    public final boolean hasFlag(int flag) {
        // Every bit of flag must be set: with flagBits 2, hasFlag(6) is false, and hasFlag(0) is
        // always true.
        return (this.flagBits & flag) == flag;
    }

    private static String decode(char[] paramCharArray) {
        int i = paramCharArray.length;
        for (int j = 0; i > j; j++) {
            char c = paramCharArray[j];
            int n = j % 5;

            paramCharArray[j] = (char) (c ^ (n != 0 ? n != 1 ? n != 2 ? n != 3 ? 66
                : 51 : 56 : 14 : 45));
        }
        return new String(paramCharArray).intern();
    }

    private static char[] toChars(String string) {
        char[] charArray = string.toCharArray();
        if (charArray.length < 2) {
            char x = charArray[0];
            charArray[0] = (char) (x ^ 66);
        }
        return charArray;
    }
}

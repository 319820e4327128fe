package fr.pcsoft.wdjava.ui.image;

import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * 图像尺寸管理类，用于存储和管理图像的宽度和高度。
 */
public final class ImageSize {
    private int width = 0;
    private int height = 0;

    /**
     * 获取图像高度。
     *
     * @return 图像高度
     */
    public final int getHeight() {
        return height;
    }

    /**
     * 获取图像宽度。
     *
     * @return 图像宽度
     */
    public final int getWidth() {
        return width;
    }

    /**
     * 获取缩放后的图像宽度。
     *
     * @return 缩放后的图像宽度
     */
    public final int getScaledWidth() {
        return DisplayUtils.toPixels(width, 2);
    }

    /**
     * 清除图像尺寸信息，将宽度和高度重置为 0。
     */
    public void clear() {
        width = 0;
        height = 0;
    }

    /**
     * 设置图像尺寸。
     *
     * @param w 图像宽度
     * @param h 图像高度
     */
    public void set(int w, int h) {
        width = w;
        height = h;
    }


    /**
     * 获取缩放后的图像高度。
     *
     * @return 缩放后的图像高度
     */
    public final int getScaledHeight() {
        return DisplayUtils.toPixels(height, 2);
    }

    /**
     * 检查图像尺寸是否有效。
     *
     * @return 如果宽度和高度均大于0，则返回 true，否则返回 false
     */
    public final boolean isValid() {
        return height > 0 && width > 0;
    }

}

package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.cache.MemoryCache;

/**
 * <p/>
 * BitmapCache 类是一个用于缓存 {@link Bitmap} 对象的工具类。
 *
 * 继承自 {@link MemoryCache}，
 * 以位图占用的字节数 bitmap.getRowBytes() * bitmap.getHeight() 作为条目大小。
 *
 */
class BitmapCache extends MemoryCache<String, Bitmap> {
    private final ImageLoader owner;

    BitmapCache(ImageLoader LINOWNER, int size) {
        super(size);
        owner = LINOWNER;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value != null ? value.getRowBytes() * value.getHeight() : 0;
    }
}

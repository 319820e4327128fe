/*
 * Keeps the last five shaders built for hatch patterns or a vertical gradient, so a repeated
 * request with the same arguments returns the same object. getPattern and getGradient fold their
 * arguments into a long key and scan the shared ring with findCached. Only on a miss do they build
 * a shader and store it with cacheShader. Slots hold weak references, so a shader nothing else
 * holds can be collected, and its slot then simply misses. drawPattern paints one tile for
 * TiledBitmapShader.
 */
package fr.pcsoft.wdjava.ui.dessin.shader;

import fr.pcsoft.wdjava.ui.dessin.peintre.CanvasTarget;
import fr.pcsoft.wdjava.ui.dessin.peintre.Painter;
import fr.pcsoft.wdjava.ui.dessin.peintre.Pen;

import java.lang.ref.WeakReference;

/**
 * 着色器缓存工具类。
 * 使用弱引用的环形缓冲区保存最近创建的图案着色器和渐变着色器，按键值复用。
 */
public class ShaderCache {
	/**
	 * Tile edge in drawPattern's units; every pattern line lies within 0 to 8, and
	 * TiledBitmapShader converts this value to pixels for the bitmap size.
	 */
	static final int TILE_SIZE = 8;

	/**
	 * Used here only as the ring size of five slots; its value equals PATTERN_DIAGONAL_BACK, but
	 * it is never used as a pattern type.
	 */
	private final static int PATTERN_UNUSED = 5;

	public final static int PATTERN_HORIZONTAL = 0;
	public final static int PATTERN_VERTICAL = PATTERN_HORIZONTAL + 1;
	public final static int PATTERN_CROSS_X = PATTERN_VERTICAL + 1;
	public final static int PATTERN_DIAGONAL = PATTERN_CROSS_X + 1;

	public final static int PATTERN_CROSS = PATTERN_DIAGONAL + 1;

	public final static int PATTERN_DIAGONAL_BACK = PATTERN_CROSS + 1;
	public final static int PATTERN_GRADIENT = PATTERN_DIAGONAL_BACK + 1;

	private static WeakReference[] cache = new WeakReference[PATTERN_UNUSED];

	/**
	 * Index of the slot written last. cacheShader advances it before writing, so from 0 the writes
	 * land in slots 1, 2, 3, 4, 0, 1, and the sixth shader replaces the first.
	 */
	private static int nextSlot;

	private static final CachedShader findCached(long key) {
		for (int i = 0; i < PATTERN_UNUSED; ++i) {
			int slot = (nextSlot + i) % PATTERN_UNUSED;
			WeakReference ref = cache[slot];
			if (ref != null) {
				CachedShader cached = (CachedShader) ref.get();
				if (cached != null && cached.getHandle() == key) {
					return cached;
				}
			}
		}
		return null;
	}

	public static final TiledBitmapShader getPattern(int type, int scale) {
		long key = patternKey(type, scale);
		CachedShader cached = findCached(key);
		if (cached != null) {
			return (TiledBitmapShader) cached;
		}
		switch (type) {
		case PATTERN_HORIZONTAL:
		case PATTERN_VERTICAL:
		case PATTERN_CROSS_X:
		case PATTERN_DIAGONAL:
		case PATTERN_CROSS:
		case PATTERN_DIAGONAL_BACK:
			// Any other type, including PATTERN_GRADIENT, leaves cached null, so null is returned
			// and nothing is stored.
			cached = new TiledBitmapShader(key, type, scale);
		}
		if (cached != null) {
			cacheShader(cached);
		}
		return (TiledBitmapShader) cached;
	}

	public static final void drawPattern(CanvasTarget canvas, int type, int scale) {
		Painter gc = new Painter(canvas, true);
		Pen paint = new Pen();
		// The scale argument is used as the pen colour, so each colour gets its own tile and its
		// own cache key.
		paint.setColor(scale);
		paint.setWidth(gc.toLineWidth(1));

		switch (type) {
		case PATTERN_HORIZONTAL:
			gc.drawLine(0, 4, 8, 4, paint);
			break;

		case PATTERN_VERTICAL:
			gc.drawLine(4, 0, 4, 8, paint);
			break;
		case PATTERN_CROSS_X:
			gc.drawLine(0, 0, 8, 8, paint);
			break;

		case PATTERN_DIAGONAL:
			gc.drawLine(0, 7, 7, 0, paint);
			break;

		case PATTERN_CROSS:
			gc.drawLine(0, 4, 8, 4, paint);
			gc.drawLine(4, 0, 4, 8, paint);
			break;
		case PATTERN_DIAGONAL_BACK:
			gc.drawLine(0, 0, 8, 8, paint);
			gc.drawLine(0, 7, 7, 0, paint);
			break;
		}
	}

	public static final CachedShader getGradient(int type, int length, int start, int end) {
		long key = gradientKey(type, length, start, end);
		CachedShader cached = findCached(key);
		if (cached != null) {
			return cached;
		}
		if (type == PATTERN_GRADIENT) {
			cached = new LinearGradientShader(key, length, start, end);
		}
		if (cached != null) {
			cacheShader(cached);
		}
		return cached;
	}

	private static final void cacheShader(CachedShader shader) {
		if (++nextSlot >= PATTERN_UNUSED) {
			nextSlot = 0;
		}
		cache[nextSlot] = new WeakReference(shader);
	}

	private static final long patternKey(int type, int scale) {
		long key = 31L + type;
		// Example: type 2 and scale 5 give (31 + 2) * 29 + 5 = 962.
		key = key * 29 + scale;
		return key;
	}

	private static final long gradientKey(int type, int length, int start, int end) {
		// Example: type 6, length 100, start 0 and end 0 give ((37 * 29 + 100) * 17 + 0) * 13 + 0
		// = 259233.
		long key = 31L + type;
		key = key * 29 + length;
		key = key * 17 + start;
		key = key * 13 + end;
		return key;
	}
}

/*
 * Builds a repeating bitmap shader from one freshly painted pattern tile. It also keeps the key
 * that ShaderCache.getPattern passed in, which getHandle returns for cache matching.
 */
package fr.pcsoft.wdjava.ui.dessin.shader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;

import fr.pcsoft.wdjava.ui.dessin.peintre.CanvasTarget;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * 可缓存的平铺位图着色器，继承自Android的BitmapShader。
 * 使用绘制了图案的小位图在水平和垂直方向重复填充。
 */

public class TiledBitmapShader extends BitmapShader implements CachedShader {
	private long nativeHandle = 0;

	@Override
	public long getHandle() {
		return nativeHandle;
	}

	/**
	 * Static because the tile must exist before the super constructor runs. The square bitmap is
	 * TILE_SIZE converted by DisplayUtils, and drawPattern paints it; note that scale comes before
	 * type here, the reverse of drawPattern's order.
	 */
	private static Bitmap renderPattern(int scale, int type) {
		Bitmap bitmap = Bitmap.createBitmap(DisplayUtils.toPixels((float) ShaderCache.TILE_SIZE, 2), DisplayUtils.toPixels((float) ShaderCache.TILE_SIZE, 2), Bitmap.Config.ARGB_4444);
		ShaderCache.drawPattern(new CanvasTarget(new Canvas(bitmap), bitmap), type, scale);
		return bitmap;
	}

	public TiledBitmapShader(long handle, int type, int scale) {
		super(renderPattern(scale, type), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        nativeHandle = handle;
	}

	@Override
	public void release() {
		
	}
}

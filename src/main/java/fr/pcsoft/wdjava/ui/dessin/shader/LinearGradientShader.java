/*
 * Wraps an Android LinearGradient together with the long key given at construction.
 * ShaderCache.getGradient supplies that key and later compares it through getHandle to reuse the
 * instance.
 */
package fr.pcsoft.wdjava.ui.dessin.shader;

import android.graphics.LinearGradient;
import android.graphics.Shader;

/**
 * 可缓存的线性渐变着色器，继承自Android的LinearGradient。
 * 渐变从 (0,0) 到 (0,length) 垂直进行，超出范围时重复渲染。
 */

public class LinearGradientShader extends LinearGradient implements CachedShader {
	private long nativeHandle = 0;

	@Override
	public long getHandle() {
		return nativeHandle;
	}

	public LinearGradientShader(long handle, int length, int start, int end) {
		super(0, 0, 0, length, start, end, Shader.TileMode.REPEAT);
        nativeHandle = handle;
	}

	@Override
	public void release() {

	}

}

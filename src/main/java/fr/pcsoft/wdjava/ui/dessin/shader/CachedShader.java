/*
 * Contract for shaders that ShaderCache stores; lookups match on the key getHandle returns.
 */
package fr.pcsoft.wdjava.ui.dessin.shader;

/**
 * 可被 ShaderCache 按键值缓存的着色器接口。
 */
public interface CachedShader {
	public long getHandle();
	public void release();
}

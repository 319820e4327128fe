/*
 * A renderable node whose only state is the inherited transform matrix.
 */
package fr.pcsoft.wdjava.ui.svg;

final class SvgTransformElement extends TransformableBase implements SvgRenderable {
}

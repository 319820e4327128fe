/*
 * Extends SvgNode without adding any members, so it serves only as a type.
 */
package fr.pcsoft.wdjava.ui.svg;

interface SvgRenderable extends SvgNode {

}

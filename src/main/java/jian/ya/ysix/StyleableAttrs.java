/*
 * Holds one public constant array of four integer attribute ids.
 */
package jian.ya.ysix;

public final class StyleableAttrs {
	public static final int[] attrs = { 16842976, 16843049, 16843685, 2130903293 };
}

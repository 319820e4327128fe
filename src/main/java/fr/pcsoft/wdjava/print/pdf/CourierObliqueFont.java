/*
 * Supplies fixed metrics for the Courier Oblique standard font, with a default glyph width of 600
 * units, and takes its name and encoding from the matching StandardFontName entry.
 */
package fr.pcsoft.wdjava.print.pdf;

class CourierObliqueFont extends StandardFont {

	CourierObliqueFont() {
	}

	@Override
	protected void loadMetrics() {
		boundsLeft = -27f;
		boundsBottom = -250f;
		boundsRight = 849f;
		boundsTop = 805f;
		underlinePosition = -100f;
		underlineThickness = 50f;
		defaultWidth = 600;

	}

	@Override
	public StandardFontName getFontName() {
		return StandardFontName.COURIER_OBLIQUE;
	}

	@Override
	public FontEncoding getEncoding2() {
		return getFontName().getEncoding();
	}

	@Override
	public String getName2() {
		return getFontName().getName();
	}

}

/*
 * Builds a GradientDrawable for a ResultAdapter: configure sets corner radius, border stroke and
 * fill colour in one call and returns the same object, ready for setBackground.
 */
package app.playlist;

import android.graphics.drawable.GradientDrawable;

class ConfigurableDrawable extends GradientDrawable {
	final ResultAdapter adapter;
	ConfigurableDrawable(ResultAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	public GradientDrawable configure(
			int radius,
			int borderWidth,
			int borderColor,
			int backgroundColor
	) {
		setCornerRadius(radius);
		setStroke(borderWidth, borderColor);
		setColor(backgroundColor);
		return this;
	}
}

/*
 * Builds a GradientDrawable for a TagListAdapter: configure sets a corner radius and a solid fill,
 * adds no stroke, and returns the same object.
 */
package app.playlist;

import android.graphics.drawable.GradientDrawable;

class RoundedTintDrawable extends GradientDrawable {
	final TagListAdapter adapter;
	RoundedTintDrawable(TagListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	public GradientDrawable configure(
			int cornerRadius,
			int fillColor
	) {
		setCornerRadius(cornerRadius);
		setColor(fillColor);
		return this;
	}
}

/*
 * Drawable for tag labels whose configure method sets corner radius and fill colour, then returns
 * itself so the call can go into setBackground.
 */
package app.playlist;

import android.graphics.drawable.GradientDrawable;

class TagTextDrawable extends GradientDrawable {
	final TagListAdapter adapter;
	TagTextDrawable(TagListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	public GradientDrawable configure(
			int radius,
			int fillColor
	) {
		setCornerRadius(radius);
		setColor(fillColor);
		return this;
	}
}

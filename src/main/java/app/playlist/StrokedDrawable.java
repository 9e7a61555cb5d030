package app.playlist;

import android.graphics.drawable.GradientDrawable;

class StrokedDrawable extends GradientDrawable {
	final ListItemAdapter adapter;

	StrokedDrawable(ListItemAdapter adapterRef) {
		this.adapter = adapterRef;
	}

	public GradientDrawable withCornerRadiusStrokeAndColor(int radius, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);

		return this;
	}

}

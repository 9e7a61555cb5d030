package app.playlist;

import android.graphics.drawable.GradientDrawable;

class BorderedDrawable extends GradientDrawable {
	final ResultAdapter adapter;

	BorderedDrawable(ResultAdapter adapterRef) {
		this.adapter = adapterRef;
	}

	public GradientDrawable withCornerRadiusStrokeAndColor(
			int radius, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);

		return this;
	}

}

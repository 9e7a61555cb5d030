package app.playlist;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable extends GradientDrawable {
	final ListItemAdapter adapter;

	RoundedColorDrawable(ListItemAdapter adapterRef) {
		this.adapter = adapterRef;
	}

	public GradientDrawable withCornerRadiusAndColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);

		return this;
	}
}

package app.playlist;

import android.graphics.drawable.GradientDrawable;

class RoundedFillDrawable2 extends GradientDrawable {
	final TagListAdapter adapter;
	RoundedFillDrawable2(TagListAdapter adapter) {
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

package app.playlist;

import android.graphics.drawable.GradientDrawable;

class RoundStrokeDrawableD extends GradientDrawable {
	final HomeListAdapter adapter;
	
	RoundStrokeDrawableD(HomeListAdapter a) {
		this.adapter = a;
	}
	
	public GradientDrawable roundStroke(int _r, int _stroke, int _strokeColor, int _c) {
		this.setCornerRadius(_r);
		this.setStroke(_stroke, _strokeColor);
		this.setColor(_c);
		return this;
	}
}

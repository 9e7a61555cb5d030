package app.playlist;

import android.graphics.drawable.GradientDrawable;

class RoundSolidDrawable extends GradientDrawable {
	final ItemListAdapter adapter;
	
	RoundSolidDrawable(ItemListAdapter a) {
		this.adapter = a;
	}
	
	public GradientDrawable roundSolid(int _r, int _c) {
		this.setCornerRadius(_r);
		this.setColor(_c);
		return this;
	}
}

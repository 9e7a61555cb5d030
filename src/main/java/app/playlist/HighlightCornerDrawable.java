package app.playlist;

import android.graphics.drawable.GradientDrawable;

class HighlightCornerDrawable extends GradientDrawable{
	
	final ResultAdapter adapter;
	HighlightCornerDrawable(ResultAdapter ad){
		this.adapter = ad;
	}
	public  GradientDrawable setCornerAndColor(int corner, int color){
		setCornerRadius(corner);
		setColor(color);
		return this;
	}
}

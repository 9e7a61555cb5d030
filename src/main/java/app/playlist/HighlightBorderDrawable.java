package app.playlist;

import android.graphics.drawable.GradientDrawable;

class HighlightBorderDrawable extends GradientDrawable{
	
	final ResultAdapter adapter;
	HighlightBorderDrawable(ResultAdapter ad){
		this.adapter = ad;
	}
	public GradientDrawable setCornerStrokeColor(int corner, int width, int color, int color1){
		setCornerRadius(corner);
		setStroke(width, color);
		setColor(color1);
		return this;
	}
}

package app.playlist;

import android.graphics.drawable.GradientDrawable;

class HighlightFillDrawable extends GradientDrawable{
	
	final ResultAdapter adapter;
	HighlightFillDrawable(ResultAdapter ad){
		this.adapter = ad;
	}
	public  GradientDrawable setCornerAndColor(int corner, int color){
		setCornerRadius(corner);
		setColor(color);
		return this;
	}
}

package app.playlist;

import android.graphics.drawable.GradientDrawable;

class AnawarserverCornerDrawable extends GradientDrawable{
	
	final AnawarserverListAdapter adapter;
	AnawarserverCornerDrawable(AnawarserverListAdapter ad){
		this.adapter = ad;
	}
	public  GradientDrawable setCornerAndColor(int corner, int color){
		setCornerRadius(corner);
		setColor(color);
		return this;
	}
}

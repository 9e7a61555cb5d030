package app.playlist;

import android.graphics.drawable.GradientDrawable;

class AppsouCornerDrawable extends GradientDrawable{
	
	final AppsouListAdapter adapter;
	AppsouCornerDrawable(AppsouListAdapter ad){
		this.adapter = ad;
	}
	public  GradientDrawable setCornerAndColor(int corner, int color){
		setCornerRadius(corner);
		setColor(color);
		return this;
	}
}

package app.playlist;

import android.graphics.drawable.GradientDrawable;

import com.c.anawar.hein.AnawarserverActivity;

public class AnawarserverCornerBackground extends GradientDrawable {
	
	
	final AnawarserverActivity activity;
	public AnawarserverCornerBackground(AnawarserverActivity act) {
		this.activity = act;
	}
	
	public  GradientDrawable setCornerAndColor(int corner, int color){
		setCornerRadius(corner);
		setColor(color);
		return this;
	}
}

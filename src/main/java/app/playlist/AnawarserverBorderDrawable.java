package app.playlist;

import android.graphics.drawable.GradientDrawable;

import com.c.anawar.hein.AnawarserverActivity;

public class AnawarserverBorderDrawable extends GradientDrawable {
	
	
	final AnawarserverActivity activity;
	public AnawarserverBorderDrawable(AnawarserverActivity act) {
		this.activity = act;
	}
	
	public GradientDrawable setCornerStrokeColor(int corner, int width, int color, int color1){
		setCornerRadius(corner);
		setStroke(width, color);
		setColor(color1);
		return this;
	}
}

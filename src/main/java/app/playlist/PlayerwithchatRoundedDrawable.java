/*
 * Rounded background drawable whose builder method sets corner radius and fill colour and returns
 * itself for direct use as a view background.
 */
package app.playlist;

import android.graphics.drawable.GradientDrawable;

import com.c.anawar.hein.PlayerwithchatActivity;

public class PlayerwithchatRoundedDrawable extends GradientDrawable {
	
	final PlayerwithchatActivity activity;
	
	public PlayerwithchatRoundedDrawable(final PlayerwithchatActivity activity) {
		this.activity = activity;
	}
	
	public GradientDrawable withCornerAndColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}

package app.playlist;

import android.graphics.drawable.GradientDrawable;

import com.c.anawar.hein.PlayerActivity;

public class PlayerRoundedDrawable extends GradientDrawable {
	final PlayerActivity activity;

	public PlayerRoundedDrawable(PlayerActivity playerActivityRef) {
		this.activity = playerActivityRef;
	}

	public GradientDrawable withCornerRadiusAndColor(int cornerRadius, int color) {
		setCornerRadius(cornerRadius);
		setColor(color);

		return this;
	}

}

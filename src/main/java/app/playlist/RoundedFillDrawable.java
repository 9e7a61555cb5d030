package app.playlist;

import android.graphics.drawable.GradientDrawable;

import com.c.anawar.hein.FotnextActivity;

public class RoundedFillDrawable extends GradientDrawable { 

    final FotnextActivity activity;

    public RoundedFillDrawable(FotnextActivity activity) {
        super();
        this.activity = activity;
    }

     public GradientDrawable configureRounded(int corner ,int solidColor) {
        this.setCornerRadius(corner);
        this.setColor(solidColor);
        return this;
    }

}

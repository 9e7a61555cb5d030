package app.playlist;

import android.graphics.drawable.GradientDrawable;

import com.c.anawar.hein.FotnextActivity;

public class StrokedRoundDrawable extends GradientDrawable { 

    /** Owning activity. */
    final FotnextActivity activity;

    public StrokedRoundDrawable(FotnextActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable configureStrokedRound(int corner, int borderSize, int borderColor, int fillColor) {
            setCornerRadius(corner);
            setStroke(borderSize, borderColor);
            setColor(fillColor);
            return this;
        }

}

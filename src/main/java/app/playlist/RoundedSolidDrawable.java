package app.playlist;

import android.graphics.drawable.GradientDrawable;

import com.c.anawar.hein.FotnextActivity;

public class RoundedSolidDrawable extends GradientDrawable { 

    final FotnextActivity activity;

    public RoundedSolidDrawable(FotnextActivity activity) {
        super();
        this.activity = activity;
    }

        public GradientDrawable configureRounded(int cornerWidth,int solidColor)
        {   this.setCornerRadius(cornerWidth);
            this.setColor(solidColor);
          return this ;
        }
}

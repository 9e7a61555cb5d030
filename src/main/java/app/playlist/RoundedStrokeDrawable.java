package app.playlist;

import android.graphics.drawable.GradientDrawable;

import com.c.anawar.hein.FotnextActivity;

public class RoundedStrokeDrawable extends GradientDrawable { 

    final FotnextActivity activity;

    public RoundedStrokeDrawable(FotnextActivity activity) {
        super();
        this.activity = activity;
    }

      public GradientDrawable configureStrokedRound(int radius,
          int borderWidth, int borderColor, int fillColor){
        
        this.setCornerRadius(radius);        
        this.setStroke(borderWidth, borderColor);
        this.setColor(fillColor);
        
        return this;
      
      }
      
 
}

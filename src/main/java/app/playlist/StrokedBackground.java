/*
 * A GradientDrawable set up in one chained call: corner radius, an outline of the given pixel
 * width and color, and a fill color. It returns itself so the caller can pass it straight to
 * setBackground.
 */
package app.playlist;

import android.graphics.drawable.GradientDrawable;

import com.c.anawar.hein.PlayerActivity;

public class StrokedBackground extends GradientDrawable
{
    final PlayerActivity activity;

public StrokedBackground(PlayerActivity activity)
{
    this.activity = activity;
}

    public GradientDrawable withCornerStrokeColor(int radius,int width, int strokeColor, int color)
    {
        this.setCornerRadius(radius);
        this.setStroke(width,strokeColor);
        this.setColor(color);
        return this;
    }
 }

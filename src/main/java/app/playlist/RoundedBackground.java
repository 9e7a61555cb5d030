/*
 * A GradientDrawable whose withCornerAndColor sets a corner radius in pixels and a solid fill,
 * then returns itself so it can go straight into setBackground.
 */
package app.playlist;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground extends GradientDrawable
{
final PageListAdapter owner;

RoundedBackground(PageListAdapter owner)
{
    this.owner = owner;
}

    public GradientDrawable withCornerAndColor(int radius, int color)
    {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
 }

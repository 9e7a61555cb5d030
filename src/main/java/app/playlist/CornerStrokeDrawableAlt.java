package app.playlist;

import android.graphics.drawable.GradientDrawable;

class CornerStrokeDrawableAlt extends GradientDrawable {

    final  ListItemAdapter owner;

    CornerStrokeDrawableAlt(final  ListItemAdapter owner) {
        super();
        this.owner = owner;
    }

    public GradientDrawable applyStyle(int r, int sw, int sc, int fill)
    {
        setCornerRadius(r);
        setStroke(sw, sc);
        setColor(fill);
        return this;
    }

}

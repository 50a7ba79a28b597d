package com.meltatro.app.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

public class ColorUtil {

    /**
     * A filled rounded rectangle of the given colour, corner radius in px (e.g. a tag
     * background).
     */
    public static Drawable createRoundRectShape(int radius, int color) {
        float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        drawable.getPaint().setColor(color);
        return drawable;
    }
}

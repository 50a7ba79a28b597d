package com.meltatro.app.view.indicator;

import android.content.Context;

/**
 * Supplies CommonNavigator with its titles (one per page) and the indicator drawn under them.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /**
     * The returned title must be a View.
     */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * The returned indicator must be a View, or null for none.
     */
    public abstract IPagerIndicator getIndicator(Context context);
}

package com.meltatro.app.view.indicator;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark of CommonNavigator that shows the current page under the titles. Implementations are
 * Views laid over the title row; they get the titles' bounds and follow the pager.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /**
     * Bounds of each title in the indicator's own coordinates, in page order.
     */
    void onPositionDataProvide(List<Rect> titleBounds);
}

/*
 * Builds a horizontally scrolling strip of titles from an adapter and keeps the selected title,
 * the indicator and the scroll position in step with the pager. setAdapter calls build, which puts
 * the titles into a LinearLayout and the indicator above it, both inside one FrameLayout, so they
 * share coordinates. After every layout the titles' bounds are handed to the indicator.
 * onPageSelected moves the selection, the indicator and the scroll together, and rebuilds first
 * when the adapter's count no longer matches the titles shown.
 */
package com.meltatro.app.view.indicator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrollable row of page titles with the indicator laid over it, filled from a
 * CommonNavigatorAdapter. Titles share the width when they fit and scroll when they do not; the
 * current title is scrolled to the pivot (setScrollPivotX, a fraction of the width from the left).
 */
public class CommonNavigator extends FrameLayout {

    private final HorizontalScrollView scrollView;
    /**
     * Holds the title row and the indicator at the same origin, so bounds read from the titles are
     * already in the indicator's coordinates.
     */
    private final FrameLayout content;
    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    /**
     * Fraction of this view's width from its left edge where the current title's centre is
     * scrolled to; 0.5 centres it.
     */
    private float scrollPivotX = 0.5f;
    /**
     * Page last selected; it is kept across rebuilds and reset to 0 by build when it is past the
     * new count.
     */
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        // Stretches the content to at least the visible width, so the weighted titles spread out
        // to fill it when they are narrower than the screen.
        scrollView.setFillViewport(true);
        content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // WRAP_CONTENT width lets the row grow wider than the screen, which is what makes it
        // scroll.
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /**
     * Rebuilds from scratch and removes the old titles and indicator first, so repeated calls
     * never stack views.
     */
    private void build() {
        titleContainer.removeAllViews();
        if (indicator != null) {
            content.removeView((View) indicator);
            indicator = null;
        }
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            // A title that is not a View is skipped, so the row can hold fewer children than the
            // adapter's count.
            if (title instanceof View) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                titleContainer.addView((View) title, params);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            // Added after the title row, so the indicator is drawn above the titles.
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // For example, index 4 with a new count of 3 falls back to 0; with no titles selectTitles
        // does nothing.
        if (currentIndex >= count) {
            currentIndex = 0;
        }
        selectTitles(currentIndex);
        // The layout pass is what hands the new bounds to the indicator, since it has none until
        // onLayout runs.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator != null) {
            List<Rect> bounds = new ArrayList<>();
            for (int i = 0; i < titleContainer.getChildCount(); i++) {
                View child = titleContainer.getChildAt(i);
                bounds.add(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
            }
            // Bounds come after super.onLayout, because only then do the titles have positions.
            indicator.onPositionDataProvide(bounds);
            // Re-sends the current page so the indicator places itself on the bounds it has just
            // received.
            indicator.onPageSelected(currentIndex);
        }
        // Scrolling is retried here because scrollToCurrent does nothing before the view has a
        // width.
        scrollToCurrent();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        // The adapter's list may have been filled after setAdapter.
        if (adapter != null && adapter.getCount() != titleContainer.getChildCount()) {
            // Set before build so that the rebuilt titles select the new page, not the old one.
            currentIndex = position;
            build();
        }
        currentIndex = position;
        selectTitles(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToCurrent();
    }

    /**
     * Scroll state needs no handling here.
     */
    public void onPageScrollStateChanged(int state) {
    }

    private void selectTitles(int position) {
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = titleContainer.getChildAt(i);
            if (child instanceof IPagerTitleView) {
                if (i == position) {
                    ((IPagerTitleView) child).onSelected(i, count);
                } else {
                    ((IPagerTitleView) child).onDeselected(i, count);
                }
            }
        }
    }

    private void scrollToCurrent() {
        // Returns before the first layout (width 0) or for an index with no title; onLayout calls
        // it again later.
        if (currentIndex < 0 || currentIndex >= titleContainer.getChildCount() || getWidth() == 0) {
            return;
        }
        View child = titleContainer.getChildAt(currentIndex);
        float center = (child.getLeft() + child.getRight()) / 2f;
        // For example, a title spanning 1300 to 1500 has centre 1400; with width 1080 and pivot
        // 0.5 the scroll x is 1400 - 540 = 860, which puts that centre in the middle of the
        // screen.
        scrollView.smoothScrollTo((int) (center - getWidth() * scrollPivotX), 0);
    }
}

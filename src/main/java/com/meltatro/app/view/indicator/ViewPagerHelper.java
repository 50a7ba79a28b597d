/*
 * Adds a listener to the ViewPager that passes each page event to the MagicIndicator unchanged.
 */
package com.meltatro.app.view.indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Joins a MagicIndicator to a ViewPager, so the titles and the indicator follow the pages.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // The listener only reports later changes, so the page that is current now is pushed once,
        // and the titles start on the right page.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}

package com.meltatro.app.view.indicator;

/**
 * A tab title of CommonNavigator, told when its page becomes or stops being the current one.
 * Implementations are Views.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}

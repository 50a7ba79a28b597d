/*
 * Shows a single-line, centred title and colours it by its selection. The View's selected flag
 * records the state, so the colour setters know which colour should show at the moment.
 */
package com.meltatro.app.view.indicator;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text title: drawn in the selected colour while its page is current, in the normal colour
 * otherwise.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 10 dp of horizontal padding, converted to pixels.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        // Both colours start as the current text colour, so the title looks the same selected or
        // not until the setters are called.
        normalColor = getCurrentTextColor();
        selectedColor = normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // While selected, the new colour is only stored; onDeselected applies it later.
        if (!isSelected()) {
            setTextColor(normalColor);
        }
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        // While not selected, the new colour is only stored until onSelected.
        if (isSelected()) {
            setTextColor(selectedColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setSelected(true);
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setSelected(false);
        setTextColor(normalColor);
    }
}

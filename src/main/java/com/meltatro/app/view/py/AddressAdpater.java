package com.meltatro.app.view.py;

import com.meltatro.app.view.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a TigerWheelView (provinces, cities, years, months, days, categories). An item is shown
 * by its getPickerViewText when it is an IPickerViewData, by its toString otherwise. getItem
 * returns Object because the picker dialogs cast it to the type they put in.
 */
public class AddressAdpater<T> {

    private final List<T> items = new ArrayList<>();

    public AddressAdpater(List<T> items) {
        setNewData(items);
    }

    /**
     * Replaces the items with a copy of the list (null counts as empty). A wheel showing this
     * adapter redraws after notifyDataChaged.
     */
    public void setNewData(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
    }

    public int getItemsCount() {
        return items.size();
    }

    /**
     * The item at index, or null when index is outside the list.
     */
    public Object getItem(int index) {
        if (index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    String getItemText(int index) {
        Object item = getItem(index);
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            String text = ((IPickerViewData) item).getPickerViewText();
            return text == null ? "" : text;
        }
        return item.toString();
    }
}

package com.meltatro.app.view.pickerview.model;

/**
 * An item that a picker wheel shows by the text it returns.
 */
public interface IPickerViewData {

    String getPickerViewText();
}

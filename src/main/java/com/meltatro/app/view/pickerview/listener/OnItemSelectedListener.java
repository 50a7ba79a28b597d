package com.meltatro.app.view.pickerview.listener;

/**
 * Told the index of the item a wheel settles on.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}

/*
 * Declares a confirm/cancel callback pair in which only confirm carries a text string.
 */
package com.meltatro.app.interf;

public interface DialogEditOnClickListener {
    void onConfirm(String text);

    void onCancel();
}

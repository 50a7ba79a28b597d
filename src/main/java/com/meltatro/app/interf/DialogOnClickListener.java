/*
 * Declares a confirm callback and a cancel callback, both taking no arguments.
 */
package com.meltatro.app.interf;

public interface DialogOnClickListener {
    void onConfirm();

    void onCancel();
}

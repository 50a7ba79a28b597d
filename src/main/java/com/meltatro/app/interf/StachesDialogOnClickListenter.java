/*
 * Declares a confirm/cancel callback pair in which only confirm passes back a string.
 */
package com.meltatro.app.interf;

public interface StachesDialogOnClickListenter {

    void onConfirm(String data);

    void onCancel();
}

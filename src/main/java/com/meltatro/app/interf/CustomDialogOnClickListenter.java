/*
 * Declares a confirm callback and a cancel callback, neither of which passes any data.
 */
package com.meltatro.app.interf;

public interface CustomDialogOnClickListenter {

    void onConfirm();

    void onCancel();
}

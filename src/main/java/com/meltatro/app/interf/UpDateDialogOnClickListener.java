/*
 * Declares a confirm/cancel pair in which confirm receives the Android AlertDialog itself, so the
 * implementer can act on that dialog.
 */
package com.meltatro.app.interf;

import android.app.AlertDialog;

public interface UpDateDialogOnClickListener {

    void onConfirm(AlertDialog dialog);

    void onCancel();
}

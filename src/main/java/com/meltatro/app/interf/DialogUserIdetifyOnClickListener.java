/*
 * Declares a confirm/cancel callback pair in which both calls pass back an int value.
 */
package com.meltatro.app.interf;

public interface DialogUserIdetifyOnClickListener {

    void onConfirm(int data);

    void onCancel(int data);
}

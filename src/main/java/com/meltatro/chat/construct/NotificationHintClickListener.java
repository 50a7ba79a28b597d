package com.meltatro.chat.construct;

import com.meltatro.app.interf.DialogOnClickListener;

/**
 * Confirm and cancel do the same thing, so the popup flow continues whichever button is pressed.
 */
class NotificationHintClickListener implements DialogOnClickListener {
    
    final ConstructMainActivity activity;

    NotificationHintClickListener(ConstructMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.selectPopupMap();
    }

    @Override
    public void onCancel() {
        activity.selectPopupMap();
    }
}

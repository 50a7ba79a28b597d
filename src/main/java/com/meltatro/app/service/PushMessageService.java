/*
 * Handles push data messages through the SDK's compatible callback service, forwarding each one to
 * the base handler with the application context.
 */
package com.meltatro.app.service;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class PushMessageService extends CompatibleDataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage message) {
        // The application context is passed instead of the caller's context, so the base handling
        // is not tied to the context of this callback.
        super.processMessage(context.getApplicationContext(), message);
        message.getContent();
    }
}

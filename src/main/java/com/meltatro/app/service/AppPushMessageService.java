/*
 * Receives push data messages through the HeyTap push SDK's callback service and passes each one
 * unchanged to the base class handling.
 */
package com.meltatro.app.service;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

public class AppPushMessageService extends DataMessageCallbackService {
    @Override
    public void processMessage(final Context context, DataMessage message) {
        super.processMessage(context, message);
    }
}

// Stand-in for the Heytap (OPPO) push SDK (com.heytap.msp.push.service.DataMessageCallbackService), which no
// registry serves: the service OPPO push hands data messages to. There is no OPPO channel in this build, so
// processMessage is never called.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}

// Stand-in for the JPush SDK (cn.jpush.android.service.JCommonService), which no registry serves: JPush's common
// background service. There is no JPush push channel in this build; it offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

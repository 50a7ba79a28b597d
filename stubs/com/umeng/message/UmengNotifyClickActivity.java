// Stand-in for the Umeng push SDK (com.umeng.message.UmengNotifyClickActivity): the screen-less activity a
// vendor-channel Umeng notification opens; it hands the intent to onMessage and closes.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMessage(intent);
    }

    /** The intent of the notification that was tapped. */
    public void onMessage(Intent intent) {
    }
}

/*
 * Notification-click activity that takes all of its behaviour from the Umeng SDK base class.
 */
package com.meltatro.app.ui;

import com.umeng.message.UmengNotifyClickActivity;

public class AppUmengNotifyClickActivity extends UmengNotifyClickActivity {
}

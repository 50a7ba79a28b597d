// Stand-in for Huawei HMS Push (com.huawei.hms.push.RemoteMessage), which no registry serves: a message from HMS
// push. No HMS service runs in this build, so none is ever delivered.
package com.huawei.hms.push;

public class RemoteMessage {
}

// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk.MiPushMessage), which no registry serves: a MiPush
// message. No MiPush service runs in this build, so none is ever delivered.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
}

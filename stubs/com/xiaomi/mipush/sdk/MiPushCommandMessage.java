// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk.MiPushCommandMessage), which no registry serves: the
// result of a MiPush command such as registering. No MiPush service runs in this build, so none is delivered.
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
}

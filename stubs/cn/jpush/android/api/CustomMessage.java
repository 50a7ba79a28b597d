// Stand-in for the JPush SDK (cn.jpush.android.api.CustomMessage), which no registry serves: a custom (in-app)
// JPush message. No JPush service runs in this build, so none is ever delivered.
package cn.jpush.android.api;

public class CustomMessage {
}

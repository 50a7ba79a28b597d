// Stand-in for the Umeng push SDK (com.umeng.message.entity.UMessage; the served push 6.0.1 is not used, it lacks
// getExtra): a Umeng push message, here with its custom key/value extras.
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {

    /** The message's custom extras. */
    public Map<String, String> extra = new HashMap<>();

    public UMessage() {
    }

    /** A message from its JSON form, e.g. {"extra":{"class":"…","temId":"7"}}. */
    public UMessage(JSONObject json) {
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            Iterator<String> keys = extras.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extras.optString(key));
            }
        }
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}

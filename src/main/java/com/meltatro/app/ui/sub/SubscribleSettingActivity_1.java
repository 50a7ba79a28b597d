/*
 * Same subscription list, but its request parameters start with from=2 before the identity-based
 * overrides are applied.
 */
package com.meltatro.app.ui.sub;

import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

public class SubscribleSettingActivity_1 extends SubscribleSettingActivity {
    @Override
    public HashMap<String, Integer> getParamsInt() {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        params.put("from", 2);
        return params;
    }
}

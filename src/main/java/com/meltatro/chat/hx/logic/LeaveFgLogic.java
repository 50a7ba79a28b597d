/*
 * Supplies fixed query parameters for the host fragment and opens CommentListAty when the user
 * name is tapped.
 */
package com.meltatro.chat.hx.logic;

import android.view.View;

import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.aty.CommentListAty;
import com.meltatro.chat.hx.control.LeaveFgControl;
import com.meltatro.chat.hx.fg.LeaveFg;

import java.util.HashMap;

public class LeaveFgLogic extends ILogic<LeaveFg, LeaveFgControl> implements View.OnClickListener{


    public LeaveFgLogic(LeaveFg layout, LeaveFgControl control) {
        super(layout, control);

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
    /**
     * 获取查询条件  这里有封装筛选
     */
    public HashMap<String, Integer> getIntegerParams(HashMap<String, Integer> integerParam) {
        // Writes three constant entries into the caller's map, overwriting any existing values for
        // these keys, and returns that same map.
        integerParam.put("appCompanyId", 0);
        integerParam.put("origin", 1);
        integerParam.put("supplyBuyerId", 1);
        return integerParam;
    }

    @Override
    protected void initEvent() {
        control.user_name.setOnClickListener(view -> {

            // Navigation goes through the hosting activity held in layout.mAppCompat.
            layout.mAppCompat.goIntent(CommentListAty.class);

        });
    }
}

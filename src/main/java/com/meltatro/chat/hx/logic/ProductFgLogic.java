/*
 * Holds the query values for ProductFg. initViews sets the time fields from
 * TigerUtils.getRangMothes. Each get*Params method writes fixed filters or the login token into
 * the caller's map and returns that same map, so several calls can fill one map.
 */
package com.meltatro.chat.hx.logic;

import android.view.View;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.ProductFgControl;
import com.meltatro.chat.hx.fg.ProductFg;

import java.util.HashMap;

public class ProductFgLogic extends ILogic<ProductFg,ProductFgControl> implements View.OnClickListener {
    public String mPrductCateName;
    public String actTime;
    public String exptime;
    public String cityName;
    private String curretimeTime;

    public ProductFgLogic(ProductFg layout, ProductFgControl control) {
        super(layout, control);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initViews() {
        // actTime comes from argument 3. exptime starts equal to the value for argument 0, which
        // is kept in curretimeTime.
        actTime =TigerUtils.getRangMothes(3);
        curretimeTime =TigerUtils.getRangMothes(0);
        exptime = curretimeTime;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public HashMap<String, Integer> getIntegerParams(HashMap<String, Integer> map) {
        map.put("level", 1);
        map.put("origin", 1);
        map.put("status", 0);
        return map;
    }

    /**
     * Same keys as getIntegerParams, but status is 2 instead of 0. Both methods overwrite existing
     * values for these keys.
     */
    public HashMap<String, Integer> getIntegerParams1(HashMap<String, Integer> map) {
        map.put("level", 1);
        map.put("origin", 1);
        map.put("status", 2);
        return map;
    }

    public HashMap<String, String> getStringParams(HashMap<String, String> map) {
        // Needs AppManager to hold a current user info, because its token is read directly.
        map.put("token", AppManager.getInstance().getUserInfo().token);
        return map;
    }
}

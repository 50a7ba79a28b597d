/*
 * Holds the filters and request-parameter helpers for the shop product fragment. initViews sets
 * the start and end of the time filter. Each helper writes fixed values or the user token into the
 * map the caller passes in, and returns that same map.
 */
package com.meltatro.chat.hx.logic;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.ProductFgControl;
import com.meltatro.chat.hx.fg.ShopProductFg;

import java.util.HashMap;

public class ShopProductFgLogic extends ILogic<ShopProductFg,ProductFgControl> {

    public String mPrductCateName,cityName;
    private String curretimeTime;
    public String actTime,exptime;

    public ShopProductFgLogic(ShopProductFg layout, ProductFgControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // Start and end times come from TigerUtils.getRangMothes with 3 and 0. exptime starts
        // equal to the value for 0 and can be changed later, since it is public.
        actTime = TigerUtils.getRangMothes(3);
        curretimeTime = TigerUtils.getRangMothes(0);
        exptime=curretimeTime;
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Changes and returns the caller's map. Any existing "id" is overwritten with 1.
     */
    public HashMap<String, Integer> getIntegerParams(HashMap<String, Integer> params){
        params.put("id", 1);
        return params;
    }
    /**
     * Writes three fixed filter values into the caller's map, overwriting any earlier ones.
     */
    public HashMap<String, Integer> getIntegerParams1(HashMap<String, Integer> params){
        params.put("level", 1);
        params.put("origin", 1);
        params.put("status", 2);
        return params;
    }

    public HashMap<String, String> getStringParams(HashMap<String, String> stringMap) {
        // Takes the token from the current user info and changes the caller's map in place.
        stringMap.put("token", AppManager.getInstance().getUserInfo().token);
        return stringMap;
    }

}

/*
 * Search-list page on top of SerchCommentFragment whose every hook returns null: no parameters, no
 * adapter, no request and no response class. Each null passes straight to the base fragment, and
 * the class holds no state of its own.
 */
package com.meltatro.app.version_five.aty.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.version_five.aty.SerchCommentFragment;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 企业谁看过我
 */
public class ResumeEnterPriseLookFg extends SerchCommentFragment<BaseResponse> {

    @Override
    public HashMap<String, Integer> getIntegerParams() {
        return null;
    }

    @Override
    public HashMap<String, String> getStringParams() {
        return null;
    }

    @Override
    public BaseQuickAdapter getNewAapter() {
        return null;
    }

    @Override
    public Call<String> getCall(RequestBody body, HashMap<String, Integer> integerHashMap, HashMap<String, String> stringHashMap) {
        return null;
    }

    @Override
    protected Class getCurrentClass() {
        return null;
    }
}

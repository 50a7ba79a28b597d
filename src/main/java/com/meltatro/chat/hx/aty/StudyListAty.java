/*
 * Lists study-center videos. getLayoutId builds a RecycleyTitleControl, and initData wraps it in
 * the inner list logic and turns on network requests. The inner class provides the overrides
 * AbstractRecycleyLogic exposes: the adapter, extra integer query parameters, the Retrofit call
 * and the entity class VideoListBean.
 */
package com.meltatro.chat.hx.aty;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.chat.base.callback.AbstractRecycleyLogic;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.control.RecycleyTitleControl;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.hx.adapter.StudyAdapter;
import com.meltatro.chat.hx.bean.VideoListBean;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class StudyListAty extends BaseCCAty {

    RecycleyTitleControl control;
    StudyAbstractXRecycleyLogic recycleyLogic;

    @Override
    public int getLayoutId() {
        // Created here because initData passes this control to the list logic.
        control = new RecycleyTitleControl();
        return control.getLayoutId();
    }

    @Override
    public void initView() {
        new InitTitle(this).setTitle("学习中心");
        Utils.setStatusBar(this, false, false);
    }

    @Override
    public void initData() {
        recycleyLogic = new StudyAbstractXRecycleyLogic(this, control);
        recycleyLogic.isNetWorkRequest(true);
    }


    @Override
    protected String setActivityPageName() {
        return "学习中心";
    }


    public class StudyAbstractXRecycleyLogic extends AbstractRecycleyLogic {
        protected StudyAbstractXRecycleyLogic(FragmentActivity activity, RecycleyTitleControl controlBase) {
            super(activity, controlBase);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            // Starts with an empty list, so rows appear only once data is loaded.
            return new StudyAdapter(R.layout.item_study_list, new ArrayList<>());
        }


        @Override
        public HashMap<String, Integer> getIntegerParams() {
            // Adds status = 1 to the base parameters and overwrites any status the base map
            // already holds.
            HashMap<String, Integer> integerHashMap = super.getIntegerParams();
            integerHashMap.put("status", 1);
            return integerHashMap;
        }

        @Override
        public Call<String> getUrl(HashMap<String, Integer> parms, HashMap<String, String> map) {
            // Both the integer map and the string map go to getSupplyMessageVedioList on a
            // Retrofit service built from the shared HttpStringFactory instance.
            return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplyMessageVedioList(parms, map);
        }

        @Override
        public Class getEntity() {
            return VideoListBean.class;
        }

    }
}

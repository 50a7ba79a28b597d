/*
 * A company bid-winning list built on ZBFg. It sets type to true, uses the multi-type adapter and
 * reports zhaobiao type 2. Its logic posts a request body to
 * getBiddingSelectSupplierBidWinningAll2 and parses the reply as ZBZBListBean_1. An EventBus
 * message on the main thread triggers a reload.
 */
package com.meltatro.app.fragment;

import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.adapter.ZBAdapterMuilter;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.chat.hx.bean.ZBZBListBean_1;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 企业中标
 */

public class QiYeFg extends ZBFg {

    @Override
    protected void initViews(View view) {
        type = true;
        adapter = new ZBAdapterMuilter(this, new ArrayList());
    }


    @Override
    public int getZhaoBiaotype() {
        return 2;
    }

    @Override
    public void initData() {
        recycleyLogic = new RrojectRecycleyLogic(this, control) {
            @Override
            public Call<String> getUrl(RequestBody body) {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class)
                        .getBiddingSelectSupplierBidWinningAll2(body);
            }

            @Override
            public Class<ZBZBListBean_1> getEntity() {
                return ZBZBListBean_1.class;
            }
        };
        // Starts the first load as soon as the logic is built.
        recycleyLogic.refresh();
    }


    /**
     * 通知 刷新
     *
     * @param bean
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        // An empty message, or the text "null" or "Null", is replaced with 全国 before the checks. A
        // city-choice message type or a bean type of "1" then triggers a reload.
        if (TextUtils.isEmpty(bean.message) || TextUtils.equals(bean.message, "null") ||
                TextUtils.equals(bean.message, "Null")) {
            bean.message = "全国";
        }
        if (TextUtils.equals(bean.messageType, "zhongbiao_chooese_city")) {
            if (recycleyLogic != null) {
                recycleyLogic.isNetWorkRequest(true);
            }
        } else if (TextUtils.equals(bean.type, "1")) {
            recycleyLogic.isNetWorkRequest(true);
        }
    }


}

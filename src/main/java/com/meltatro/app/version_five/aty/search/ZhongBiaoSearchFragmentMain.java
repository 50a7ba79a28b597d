/*
 * Specializes the ZhaoBiaoSearchFragmentMain search screen through its overridable hooks: a
 * history key, type code 2, a ZhongbiaoAdapterNewFive list adapter and a Retrofit call to
 * zhongbiaoListVersion5. It also handles MessageBean posts from EventBus on the main thread. Some
 * posts update area and call needRefresh, and the rest go to the superclass handler.
 */
package com.meltatro.app.version_five.aty.search;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhongbiaoAdapterNewFive;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ZhongBiaoSearchFragmentMain extends ZhaoBiaoSearchFragmentMain {
    /**
     * This one string is both the history key that getHistoryName returns and the last argument to
     * the adapter constructor, so the two always get the same value.
     */
    public String NAME_ZHONG_BBIOA_SEARCH = "zongbiaose_search zhongbiaosearchfragmentmain";
    @Override
    public String getHistoryName() {
        return NAME_ZHONG_BBIOA_SEARCH;
    }

    @Override
    protected int getZhaoBiaotype() {
        return 2;
    }
    @Override
    public BaseQuickAdapter getNewAapter() {
        ZhongbiaoAdapterNewFive adapter = new ZhongbiaoAdapterNewFive(R.layout.item_zhaongbiaoxingxi_layout_new,new ArrayList<>(),NAME_ZHONG_BBIOA_SEARCH);
        adapter.setOnZBClickedListener(new ZhongbiaoAdapterNewFive.OnZBClickedListener() {
            @Override
            public void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean listBean) {
            }
        });
        return adapter;
    }

    @Override
    public Call<String> getCall(RequestBody body, HashMap map, HashMap map1) {
        // Only body goes into the request; map and map1 are not read here.
        return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).zhongbiaoListVersion5(body);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean){
        // For type "1", a non-empty message replaces area, while an empty or null message leaves
        // area as it was. needRefresh runs in both cases, so a bean with type "1" and message ""
        // refreshes with the previous area.
        if(TextUtils.equals(bean.type,"1")){
            if (!TextUtils.isEmpty(bean.message)){
                area = bean.message;
            }
            needRefresh();
        }else{
            // Any other type keeps the superclass behaviour.
            super.onMachineListener(bean);
        }
    }
    /**
     * Both subscriber methods take MessageBean, so EventBus delivers each posted bean to both.
     * This one checks messageType instead of type and refreshes for either of its two values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadsss(MessageBean messageBean){
        if (TextUtils.equals(messageBean.messageType,"jiesuo_success")){
            needRefresh();
        }else if (TextUtils.equals(messageBean.messageType,"login_success_for_user_005")){
            needRefresh();
        }
    }
}

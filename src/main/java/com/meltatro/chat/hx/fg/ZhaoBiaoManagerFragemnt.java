/*
 * Provides one page of the management pager to SerchCommentFragment, which runs the loading. This
 * class supplies the request parameters, the adapter, the call to zhaobiaoListVersion5Manager and
 * the handling of refresh and load-more responses. getPageType sets the "flag" parameter and is
 * also passed to the adapter; it is 1 here, and each subclass changes only this value. Each page
 * reloads whenever the "招标管理列表刷新" message arrives.
 */
package com.meltatro.chat.hx.fg;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhaoBiaoAdapterNewFiveManager;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.version_five.aty.SerchCommentFragment;
import com.meltatro.app.version_five.aty.bean.ZhaoZhongBiaoListBean;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ZhaoBiaoManagerFragemnt extends SerchCommentFragment {


    @Override
    protected Class getCurrentClass() {
        return ZhaoZhongBiaoListBean.class;
    }

    @Override
    protected int getMabgColcor() {
        return mContext.getResources().getColor(R.color.color_f6f6f6_spe);
    }

    @Override
    public HashMap<String, Integer> getIntegerParams() {
        // These are the base integer params from getParamsId(1). Only "flag" varies between pages,
        // through getPageType.
        HashMap<String, Integer> integerParams = ParamsUtils.getInstance().getParamsId(1);
        integerParams.put("flag", getPageType());
        return integerParams;
    }

    public Integer getPageType() {
        return 1;
    }

    @Override
    public HashMap<String, String> getStringParams() {
        return ParamsUtils.getInstance().getStringParamsId();
    }

    @Override
    public BaseQuickAdapter getNewAapter() {
        // The adapter is given the same page type that the request sends as "flag".
        ZhaoBiaoAdapterNewFiveManager zhaoBiaoAdapterNewFiveManager = new ZhaoBiaoAdapterNewFiveManager(R.layout.item_zhaongbiao_management_layout, new ArrayList<>(), "zhaobiao_search_zhaobiaosearchfragmentmain", getPageType());
        zhaoBiaoAdapterNewFiveManager.setOnZBClickedListener(new ZhaoBiaoAdapterNewFiveManager.OnZBClickedListener() {
            @Override
            public void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean listListBean) {

            }
        });
        return zhaoBiaoAdapterNewFiveManager;
    }

    @Override
    public Call<String> getCall(RequestBody build, HashMap intP, HashMap stringP) {
        // The request is sent using only the prepared body, build.
        return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).zhaobiaoListVersion5Manager(build);

    }

    @Override
    protected void dealDataLoadMore(BaseResponse baseResponse) {
        // A non-empty page is appended. A null or empty response marks no more data, which stops
        // further load-more calls.
        ZhaoZhongBiaoListBean zbzbListBean = (ZhaoZhongBiaoListBean) baseResponse;
        if (zbzbListBean != null && zbzbListBean.data != null && zbzbListBean.data.list != null && zbzbListBean.data.list.size() > 0) {
            searchlogicdatalist.getAdapter().addData(zbzbListBean.data.list);
            isFirstLoad = false;

        } else {
            refresh.setNoMoreData(true);

        }
    }

    @Override
    protected void dealDataRefresh(BaseResponse baseBean) {
        ZhaoZhongBiaoListBean zbzbListBean = (ZhaoZhongBiaoListBean) baseBean;
        // The no-more-data flag is cleared first, so loading more works again after a refresh.
        refresh.setNoMoreData(false);
        if (zbzbListBean != null && zbzbListBean.data != null && zbzbListBean.data.list != null && zbzbListBean.data.list.size() > 0) {
            searchlogicdatalist.getAdapter().setNewData(zbzbListBean.data.list);
            isFirstLoad = false;
        } else {
            // An empty or null response replaces the list with an empty one, so rows from the
            // previous filter are not left on screen.
            searchlogicdatalist.getAdapter().setNewData(new ArrayList<>());
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean messageBean) {
        // Every page instance reloads on this message, whatever its page type.
        if (TextUtils.equals(messageBean.messageType, "招标管理列表刷新")) {
            needRefresh();
        }
    }
}

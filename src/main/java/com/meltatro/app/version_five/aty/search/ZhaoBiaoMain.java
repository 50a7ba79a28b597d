/*
 * Extends ZhaoBiaoSearchFragmentMain so that the bid list starts from a locally cached JSON copy
 * and reacts to area, unlock and login events. getNewAapter reads the cache stored under
 * "newBidDataAll" and fills the adapter before any request is made. dealDataLoadMore writes
 * non-empty replies back under the same key. Both subscriber methods take MessageBean, so EventBus
 * delivers each posted MessageBean to both of them.
 */
package com.meltatro.app.version_five.aty.search;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhaoBiaoAdapterNewFive;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.utils.CacheResourceUtisl;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.bean.ZhaoZhongBiaoListBean;
import com.meltatro.chat.base.utils.GsonUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhaoBiaoMain extends ZhaoBiaoSearchFragmentMain {


    @Override
    public BaseQuickAdapter getNewAapter() {
        ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> listBeans = new ArrayList<>();
        // Cached rows appear as soon as the adapter is built, and isFirstLoad is set to false when
        // the cache parses to a non-empty list.
        String zcCacheData = CacheResourceUtisl.getInstance().getLocalData("newBidDataAll");
        if (!TextUtils.isEmpty(zcCacheData)) {
            ZhaoZhongBiaoListBean bean = GsonUtil.GsonToBean(zcCacheData, ZhaoZhongBiaoListBean.class);
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                PrintUtilsJava.pringtLog("有缓存---》 ZhaoZhongBiaoListBean ");
                isFirstLoad = false;
                listBeans.addAll(bean.data.list);
            }
        }
        ZhaoBiaoAdapterNewFive zhaoBiaoAdapterNewFive = new ZhaoBiaoAdapterNewFive(R.layout.item_zhaongbiaoxingxi_layout_new, listBeans, getHistoryName());
        // Row taps are received but do nothing.
        zhaoBiaoAdapterNewFive.setOnZBClickedListener(new ZhaoBiaoAdapterNewFive.OnZBClickedListener() {
            @Override
            public void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean listBean) {
            }
        });
        return zhaoBiaoAdapterNewFive;
    }

    @Override
    protected void dealDataLoadMore(BaseResponse response, String json) {

        // Parses the raw reply only to decide whether to cache it, so an empty or unparseable
        // reply leaves the cache untouched.
        ZhaoZhongBiaoListBean bean = GsonUtil.GsonToBean(json, ZhaoZhongBiaoListBean.class);
        if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
            CacheResourceUtisl.getInstance().saveCacheOneDay(json, "newBidDataAll");
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        // Type "0" carries an area. An empty message keeps the previous area but still triggers a
        // refresh, and any other type goes to the parent handler.
        if (TextUtils.equals(messageBean.type, "0")) {
            if (!TextUtils.isEmpty(messageBean.message)) {
                area = messageBean.message;
            }
            needRefresh();
        } else {
            super.onMachineListener(messageBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadsss(MessageBean messageBean) {
        // A successful unlock or login reloads the list; any other message type does nothing here.
        if (TextUtils.equals(messageBean.messageType, "jiesuo_success")) {
            needRefresh();
        } else if (TextUtils.equals(messageBean.messageType, "login_success_for_user_005")) {
            needRefresh();
        }
    }


}

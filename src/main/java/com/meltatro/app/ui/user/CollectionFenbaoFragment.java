/*
 * Loads the user's collected entries of this kind into the list that SubFenBaoFragment provides,
 * and replaces only the request and how its results are handled. setData starts a refresh, and
 * onDateLoad asks for one page of ten through ApiService. The parsed LaowuCollectonList arrives in
 * onSuccess, where tag 100 replaces the list and tag 200 appends to it. An EventBus message resets
 * the inherited isFirstLoad flag and refreshes again.
 */
package com.meltatro.app.ui.user;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LaowuCollectonList;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.ui.sub.SubFenBaoFragment;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class CollectionFenbaoFragment extends SubFenBaoFragment {

    @Override
    protected void setData() {
        // Turns off the inherited network notice before the first refresh starts.
        needShowNotice = false;
        refresh.autoRefresh();
    }


    @Override
    public void onDateLoad(int every_page_count, int request_three_types) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // every_page_count is sent as the page number, and the page size is fixed at ten.
        paramsId.put("pageNum", every_page_count);
        paramsId.put("pageSize", 10);

        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserCollectionFenBao(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, stringCall, LaowuCollectonList.class,request_three_types, "1", this);
    }


    @Override
    public void onSuccess(BaseResponse o, String paramsmethod) {
        hideRefresh();
        if (o.getTag() == 100) {
            LaowuCollectonList laowuCollBean = (LaowuCollectonList) o;
            ArrayList<LaowuSubList.DataBean.ListBean> arrayList;
            if (laowuCollBean != null && laowuCollBean.data != null && laowuCollBean.data.collectList != null && laowuCollBean.data.collectList.size() > 0) {
                arrayList = laowuCollBean.data.collectList;
                // Copies endDate into auditDate and subId into id, so collection entries carry
                // their values in the fields that the shared list item type uses.
                for (LaowuSubList.DataBean.ListBean item:arrayList){//////两边兼容
                    item.auditDate=item.endDate;
                    item.id=item.subId;
                }
                setRecyclerView(arrayList, false);
                isFirstLoad = false;
            } else {
                // When no rows come back, the list is cleared only on a first load; a later empty
                // refresh keeps the rows already shown.
                if (isFirstLoad) {
                    setRecyclerView(new ArrayList(), false);
                }
            }
            // Clears any earlier end-of-list state so paging can resume after a fresh load.
            refresh.setNoMoreData(false);
        } else if (o.getTag() == 200) {
            LaowuCollectonList laowuCollBean = (LaowuCollectonList) o;
            ArrayList<LaowuSubList.DataBean.ListBean> arrayList;
            if (laowuCollBean != null && laowuCollBean.data != null && laowuCollBean.data.collectList != null && laowuCollBean.data.collectList.size() > 0) {
                arrayList = laowuCollBean.data.collectList;
                for (LaowuSubList.DataBean.ListBean item:arrayList){//////兼容
                    item.auditDate=item.endDate;
                    item.id=item.subId;
                }
                setRecyclerView(arrayList, true);
            } else {
                // A missing or empty page on load-more marks the end of the list.
                refresh.setNoMoreData(true);
            }
        }
    }

    //在主线程里面处理消息并更新UI界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean message) {
        if (TextUtils.equals(message.messageType, "refresh_user_fenbao_colltioon_421")) {
            if (refresh != null) {
                // Marking this as a first load again lets an empty result clear the list.
                isFirstLoad = true;
                refresh.autoRefresh();
            }
        }
    }


    @Override
    protected boolean needRegistEventBus() {
        return true;
    }
}

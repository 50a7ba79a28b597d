/*
 * Feeds the employ tab of the collection screen, reusing SubEmployFragment's list, refresh view
 * and first-load flag. onDateLoad requests one page of ten items with type 1 and sends the request
 * code through ProxyRetrefit. The callback treats tag 100 as a refresh that replaces the list and
 * tag 200 as a further page that is appended. An EventBus message can reset the first-load state
 * and start a fresh refresh.
 */
package com.meltatro.app.ui.user;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SubEmployBeanList;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.sub.SubEmployFragment;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class UserCollectionEmployFragment extends SubEmployFragment {

    /**
     * Opts in to EventBus registration, which the subscriber method at the end of this class
     * relies on.
     */
    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    /**
     * Page size is fixed at 10; page is the page number and code is passed through so the callback
     * can tell a refresh from a further page.
     */
    @Override
    public void onDateLoad(int page, int code) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        params.put("num", page);
        params.put("size", 10);
        params.put("type", 1);

        Call<String> serverUrl = HttpStringFactory.getInstance()
                .getRetrofit()
                .create(ApiService.class)
                .getUserCollectionMachine(stringParamsId, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, serverUrl, SubEmployBeanList.class, code, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                hideRefresh();
                // A refresh with rows replaces the list and ends the first-load state. An empty
                // refresh clears the list only on first load, so existing rows otherwise stay
                // visible. No-more-data is reset either way so paging can resume.
                if (response.getTag() == 100) {
                    SubEmployBeanList jiXieBean1 = (SubEmployBeanList) response;
                    if (jiXieBean1 != null && jiXieBean1.data != null && jiXieBean1.data!=null&&jiXieBean1.data.size() > 0) {

                        setRecyclerViewData(jiXieBean1.data, false);
                        isFristLoad = false;
                    } else {
                        if (isFristLoad) {
                            setRecyclerViewData(new ArrayList<>(), false);
                        }
                    }
                    refresh.setNoMoreData(false);

                } else if (response.getTag() == 200) {
                    SubEmployBeanList jiXieBean2 = (SubEmployBeanList) response;
                    if (jiXieBean2 != null && jiXieBean2.data != null && jiXieBean2.data!=null&&jiXieBean2.data.size() > 0) {
                        setRecyclerViewData(jiXieBean2.data, true);
                        isFristLoad = false;
                    } else {
                        refresh.setNoMoreData(true);
                    }
                }
            }

            // A failed refresh before anything has loaded shows the empty list; any other network
            // failure only shows the network notice.
            @Override
            public void onNetError(int code, String msg) {
                hideRefresh();
                if (code == 100 && isFristLoad) {
                    setRecyclerViewData(new ArrayList<>(), false);
                } else {
                    showNetNotice();
                }

            }

            // A server error on first load shows the empty list; otherwise it marks no more data,
            // so paging stops after a failing page.
            @Override
            public void onServerError(int code, String msg) {
                hideRefresh();
                if (code == 100 && isFristLoad) {
                    setRecyclerViewData(new ArrayList<>(), false);
                } else {
                    refresh.setNoMoreData(true);
                }
            }
        });
    }

    /**
     * On the resume refresh message, isFristLoad is set back to true so an empty result shows the
     * empty state. autoRefresh runs only when the refresh view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean event) {
        if (TextUtils.equals(event.messageType, "refresh_user_resume_colltioon_421")) {
            isFristLoad = true;
            if (refresh != null) {
                refresh.autoRefresh();
            }
        }
    }
}

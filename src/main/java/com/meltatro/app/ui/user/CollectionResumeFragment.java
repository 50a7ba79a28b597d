/*
 * Lists the user's collected resumes in a vertical list with its own adapter, or their browsing
 * history when the fragment argument "type" is 1. setData reads the type and starts a refresh.
 * onDateLoad picks the endpoint from mType, asks for a page of ten and parses either response as
 * EmployWorkCollectionBean. onSuccess, onNetError and onServerError all feed setRecyclerView,
 * which builds the adapter on its first call and afterwards replaces or appends rows. isFirstLoad
 * is shared by these callbacks and the EventBus handler, and it decides whether a failure clears
 * the list.
 */
package com.meltatro.app.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.WorkTeamAdapterNewAdv;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.EmployWorkCollectionBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployZhoaHuoResumeDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class CollectionResumeFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    /**
     * True until a first page with rows arrives, and set back to true when the EventBus refresh
     * message is received.
     */
    protected boolean isFirstLoad = true;
    protected boolean needShowNotice = false;
    /**
     * Created by the first setRecyclerView call; null means the list has not been set up yet.
     */
    private WorkTeamAdapterNewAdv zhaoRenAdapter;
    /**
     * Taken from the "type" argument with a default of 0; only the value 1 changes which endpoint
     * is called.
     */
    private int mType;


    @Override
    public void setRecyclerData() {
        setData();
    }

    protected void setData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If there are no arguments, mType stays 0 and the collection endpoint is used.
            mType=arguments.getInt("type",0);
        }
        refresh.autoRefresh();
    }

    @Override
    public void onDateLoad(int every_page_count, int request_three_types) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // This request uses "num" and "size" rather than "pageNum" and "pageSize", and sends type
        // 0 to both endpoints.
        paramsId.put("num", every_page_count);
        paramsId.put("size", 10);
        paramsId.put("type", 0);

        if(mType==1){/////////////浏览足迹
            Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getScanHistory(stringParamsId, paramsId);
            ProxyRetrefit.getInstance().postParamsNoPattern(mContext, stringCall, EmployWorkCollectionBean.class, request_three_types, "1", this);
        }else {
            Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserCollectionMachine(stringParamsId, paramsId);
            ProxyRetrefit.getInstance().postParamsNoPattern(mContext, stringCall, EmployWorkCollectionBean.class, request_three_types, "1", this);
        }

    }


    @Override
    public void onSuccess(BaseResponse o, String paramsmethod) {
        hideRefresh();
        if (o.getTag() == 100) {
            EmployWorkCollectionBean laowuCollBean = (EmployWorkCollectionBean) o;
            ArrayList<EmployWorkBean.DataBean.ListBean> arrayList;
            if (laowuCollBean != null && laowuCollBean.data != null && laowuCollBean.data.size() > 0) {
                arrayList = laowuCollBean.data;
                setRecyclerView(arrayList, false);
                isFirstLoad = false;

            } else {
                // An empty or missing first page always clears the list, even after earlier data;
                // the error paths clear it only on a first load.
                setRecyclerView(new ArrayList(), false);

            }
            refresh.setNoMoreData(false);
        } else if (o.getTag() == 200) {
            EmployWorkCollectionBean laowuCollBean = (EmployWorkCollectionBean) o;
            ArrayList<EmployWorkBean.DataBean.ListBean> arrayList;
            if (laowuCollBean != null && laowuCollBean.data != null && laowuCollBean.data.size() > 0) {
                arrayList = laowuCollBean.data;
                setRecyclerView(arrayList, true);
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onNetError(int every_page_count, String msg) {
        hideRefresh();
        // The notice appears only when needShowNotice is true, and its default here is false.
        if (needShowNotice) {
            showNetNotice();
        }
        if (isFirstLoad) {
            setRecyclerView(new ArrayList(), false);
        }

    }

    @Override
    public void onServerError(int every_page_count, String msg) {

        hideRefresh();
        // A failed load-more request (200) stops further paging; a failed fresh load empties the
        // list only if nothing has loaded yet.
        if (every_page_count == 200) {
            refresh.setNoMoreData(true);
        } else {
            if (isFirstLoad) {
                setRecyclerView(new ArrayList(), false);
            }
        }
    }



    public void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> mDatas, boolean isLoadMore) {
        // The first call sets up the layout manager, adapter, click listener and empty view with
        // mDatas as the initial rows, so isLoadMore has no effect on that call.
        if (zhaoRenAdapter == null) {
            LinearLayoutManager ms = new LinearLayoutManager(getKtContext());
            ms.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(ms);
            zhaoRenAdapter = new WorkTeamAdapterNewAdv(mDatas);
            zhaoRenAdapter.setOnWorkTeamClickedListner(new WorkTeamAdapterNewAdv.OnWorkTeamClickedListner() {
                @Override
                public void onWorkClicked(EmployWorkBean.DataBean.ListBean showUserId) {

                    // The detail screen opens only for a logged-in user, and it receives the
                    // item's userId and id as extras.
                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        Intent intent= new Intent(getKtContext(), EmployZhoaHuoResumeDetailsActivity.class);
                        intent.putExtra("tearItem_ID", showUserId.userId);
                        intent.putExtra("work_id", showUserId.id);
                        startActivity(intent);
                    }
                }
            });
            recycler.setAdapter(zhaoRenAdapter);
            // Exceptions from binding the adapter or setting the empty-list layout are ignored, so
            // setup still completes.
            try {
                zhaoRenAdapter.bindToRecyclerView(recycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
                //忽略绑定和设置占位图时的异常
            }
        } else {
            if (isLoadMore) {
                zhaoRenAdapter.addData(mDatas);
            } else {
                zhaoRenAdapter.setNewData(mDatas);
            }
        }
    }

    //在主线程里面处理消息并更新UI界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean message) {
        if (TextUtils.equals(message.messageType, "refresh_user_resume_colltioon_421")) {
            if(refresh!=null){
                isFirstLoad=true;
                refresh.autoRefresh();
            }
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

}

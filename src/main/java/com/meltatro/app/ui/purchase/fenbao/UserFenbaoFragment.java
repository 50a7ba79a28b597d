/*
 * Loads the current user's list for one status tab and shows it in a paged list that can refresh
 * and load more. setRecyclerData reads the "page" argument into mPage and starts a refresh.
 * onDateLoad sends the request with a status filter derived from mPage. onSuccess replaces the
 * rows when the tag is 100 and appends them when it is 200. EventBus messages with either of two
 * message types start the same reload. The error callbacks show a notice and clear the list only
 * for tag 100.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.CompanyLaowuFenbaoUser;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LaowuList;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class UserFenbaoFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {

    private CompanyLaowuFenbaoUser zhaoRenAdapter;
    /**
     * Selects the status tab, and defaults to 1. onDateLoad turns it into recruitStatus, and the
     * click handler passes it to the detail screen as "state".
     */
    int mPage=1;
    @Override
    public void setRecyclerData() {
        // Without arguments, or without a "page" key, mPage stays 1, which selects recruitStatus
        // 0.
        Bundle arguments = getArguments();
        if (arguments!=null){
            mPage= arguments.getInt("page",1);
        }
        PrintUtilsJava.pringtLog("UserFenbaoFragment--->"+mPage);
        // Results from this refresh arrive through onSuccess, onNetError or onServerError.
        refresh.autoRefresh();
    }

    /**
     * Runs on the main thread because it touches the refresh control. Both message types cause the
     * same full reload from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean msg) {
        if (TextUtils.equals(msg.messageType, "refresh_fenbao_manager")) {
            refresh.autoRefresh();
        }else if (TextUtils.equals(msg.messageType, "fenbao_fabu_chengogn")) {
            refresh.autoRefresh();
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    public void onDateLoad(int pageNum, int requestCode) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params1 = ParamsUtils.getInstance().getStringParamsId();
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).userFenbaoList(params1, params);
        // pageNum and pageSize go into the same map object that was handed to userFenbaoList just
        // above.
        params.put("pageNum",pageNum);
        params.put("pageSize",10);
        // Maps the tab to recruitStatus: 2→1, 3→4, 4→3, and anything else, including the default
        // 1, →0. For example, mPage 3 sends recruitStatus 4.
        if (mPage==4){
            params.put("recruitStatus",3);
        }else  if(mPage==2){
            params.put("recruitStatus",1);
        }else  if(mPage==3){
            params.put("recruitStatus",4);
        }else {
            params.put("recruitStatus",0);
        }
        // If there is no user info, or the id is not numeric, the exception is ignored and the
        // request goes out without uId.
        try {
            params.put("uId",Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        }catch (Exception e){}
        // The requestCode passed here is the tag that onSuccess and the error callbacks compare
        // with 100 (first page) and 200 (next page).
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,stringCall,LaowuList.class,requestCode, "1",this);
    }

    @Override
    public void onSuccess(BaseResponse response, String code) {
        hideRefresh();
        // Tag 100 is a first-page load. A null or empty result becomes an empty list so the empty
        // view shows. Clearing no-more-data lets paging start again.
        if (response.getTag() == 100) {
            LaowuList  zhaogongSubListList = (LaowuList) response;
            if (zhaogongSubListList != null && zhaogongSubListList.data != null && zhaogongSubListList.data.list != null && zhaogongSubListList.data.list.size() > 0) {
                setRecyclerView(zhaogongSubListList.data.list, false);
            } else {
                setRecyclerView(new ArrayList<LaowuSubList.DataBean.ListBean>(), false);
            }
            refresh.setNoMoreData(false);
        } else if (response.getTag() == 200) {
            LaowuList zhaogongSubListList = (LaowuList) response;
            if (zhaogongSubListList != null && zhaogongSubListList.data != null && zhaogongSubListList.data.list != null && zhaogongSubListList.data.list.size() > 0) {
                setRecyclerView(zhaogongSubListList.data.list, true);
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }

    /**
     * Creates the adapter on the first call and gives it this list, whatever isAddMore is. Later
     * calls append when isAddMore is true and replace otherwise.
     */
    private void setRecyclerView(ArrayList<LaowuSubList.DataBean.ListBean> newsList, boolean isAddMore) {
        if (null == zhaoRenAdapter) {
            LinearLayoutManager layoutManager=new LinearLayoutManager(getKtContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            zhaoRenAdapter = new CompanyLaowuFenbaoUser(R.layout.item_machine_lease_shop_product_layout_view_user, newsList);
            zhaoRenAdapter.setOnZhaoGongClickedListener(new CompanyLaowuFenbaoUser.OnZhaoGongClickedListener() {
                @Override
                public void onClicked(LaowuSubList.DataBean.ListBean laowuDataBean) {
                    // Passes the item id together with mPage, so the detail screen receives the
                    // tab the item was opened from.
                    Intent intent=new Intent(getKtContext(), DetailsLaoWuFenBaoUserActivity.class);
                    intent.putExtra("laowu_id",laowuDataBean.id);
                    intent.putExtra("state",mPage);
                    startActivity(intent);

                }

                @Override
                public void checkContact(LaowuSubList.DataBean.ListBean laowuDataBean) {

                }
            });
            recycler.setAdapter(zhaoRenAdapter);
            // Any exception from binding or from setting the empty view is ignored. The adapter is
            // already set on the recycler at that point.
            try {
                zhaoRenAdapter.bindToRecyclerView(recycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            }catch (Exception e){}
        } else {
            if (isAddMore) {
                zhaoRenAdapter.addData(newsList);
            } else {
                zhaoRenAdapter.setNewData(newsList);
            }
        }
    }



    @Override
    public void onNetError(int tag, String code) {
        hideRefresh();
        showNetNotice();
        // Only a failed first-page load clears the list. A failed load-more leaves the existing
        // rows in place.
        if (tag == 100) {
            setRecyclerView(new ArrayList<LaowuSubList.DataBean.ListBean>(), false);
        }
    }

    @Override
    public void onServerError(int tag, String code) {
        hideRefresh();
        showLServerNotice();
        // Same rule as onNetError: only tag 100 replaces the list with an empty one.
        if (tag == 100) {
            setRecyclerView(new ArrayList<LaowuSubList.DataBean.ListBean>(), false);
        }
    }
}

/*
 * Shows a paged list under the 我的投递 heading. autoRefresh starts the first load, and onDataLoadList
 * sends the wodetoudi request. onSuccess replaces the list on tag 100 or appends on tag 200
 * through setRecyclerViewData. isFistLost records whether a non-empty page has ever arrived, and
 * both failure callbacks use it to choose between the empty view and keeping the current rows with
 * a notice.
 */
package com.meltatro.app.ui.employ.resume;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.GongChangZhaoAdapterNew;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.entity.ResumenSendListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 我的所投
 */
public class SendedResumeActivity extends BaseJustRefeshActivity implements StringCallBackListener<BaseResponse> {


    private GongChangZhaoAdapterNew zhaoRenAdapter;
    /**
     * Turns false the first time a non-empty page arrives on either tag. Nothing sets it back,
     * even when a later refresh comes back empty.
     */
    private boolean isFistLost = true;

    @Override
    protected void setRecyclerData() {
        setTiteCenterText("我的投递");
        refresh.autoRefresh();
    }

    @Override
    protected void onDataLoadList(int pager, int flag) {
        // "num" carries the page number from the base class and "size" is fixed at 10. The string
        // map goes through unchanged.
        HashMap<String, Integer> maps = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        maps.put("num", pager);
        maps.put("size", 10);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).wodetoudi(map,maps);
        ProxyRetrefit.getInstance().postParamsNoPattern(this,call, ResumenSendListBean.class,flag,"1",this);
    }

    @Override
    public void onSuccess(BaseResponse t, String wordKey) {
        hideRefresh();
        // Tag 100 always replaces the list, with an empty one when the body, its data or its list
        // is missing or empty, so the empty view shows. No-more-data is then cleared so paging can
        // restart.
        if (t.getTag() == 100) {
            ResumenSendListBean resumenListBean = (ResumenSendListBean) t;
            if (resumenListBean != null && resumenListBean.data != null) {
                if (resumenListBean.data != null && resumenListBean.data.list != null) {
                    if (resumenListBean.data.list != null && resumenListBean.data.list.size() > 0) {
                        setRecyclerViewData(resumenListBean.data.list, false);
                        isFistLost = false;
                    } else {
                        setRecyclerViewData(new ArrayList<>(), false);
                    }
                } else {
                    setRecyclerViewData(new ArrayList<>(), false);
                }
            } else {
                setRecyclerViewData(new ArrayList<>(), false);
            }
            refresh.setNoMoreData(false);
        } else if (t.getTag() == 200) {
            ResumenSendListBean resumenListBean = (ResumenSendListBean) t;
            if (resumenListBean != null && resumenListBean.data != null) {
                if (resumenListBean.data != null && resumenListBean.data.list != null) {
                    if (resumenListBean.data.list != null && resumenListBean.data.list.size() > 0) {
                        setRecyclerViewData(resumenListBean.data.list, true);
                        isFistLost = false;
                    } else {
                        refresh.setNoMoreData(true);
                    }
                } else {
                    refresh.setNoMoreData(true);
                }
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }

    /**
     * Copies createTime into updateTime on each row before display. The first call creates the
     * adapter from the list whatever isLoad is. Later calls append when isLoad is true and replace
     * otherwise.
     */
    private void setRecyclerViewData(ArrayList<EmployZhaogongBean.DataBean.ListBean> list, boolean isLoad) {

        if (list != null) {
            for (EmployZhaogongBean.DataBean.ListBean item : list) {
                item.updateTime = item.createTime;
            }
        }

        if (zhaoRenAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            zhaoRenAdapter = new GongChangZhaoAdapterNew(R.layout.item_zhao_huo_employ_layout_view_new, list);
            zhaoRenAdapter.setOnPurchaseClickedLisenter(new GongChangZhaoAdapterNew.OnMachineClickedLisenter() {
                @Override
                public void toDetails(EmployZhaogongBean.DataBean.ListBean s, int type) {
                    // Type 2 starts the phone flow with the row's isPhone, id and phone, with no
                    // login check. Other types need a login before the details screen opens.
                    if (type == 2) {
                        preparedPhone(s.isPhone, s.id, s.phone);
                    } else {
                        if (CheckRightUtils.checkLogin(SendedResumeActivity.this)) {
                            Intent intent = new Intent(SendedResumeActivity.this, EmployDetailsActivity.class);
                            intent.putExtra("id", s.id);
                            startActivity(intent);
                        }
                    }

                }
            });
            recycler.setAdapter(zhaoRenAdapter);
            // Exceptions here are swallowed, so the adapter stays set even if the empty view fails
            // to attach.
            try {
                zhaoRenAdapter.bindToRecyclerView(recycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (isLoad) {
                zhaoRenAdapter.addData(list);
            } else {
                zhaoRenAdapter.setNewData(list);
            }
        }
    }

    @Override
    protected void callPhone(String phone) {
        callPhoneEmploy(phone);
    }

    @Override
    protected void getPhonePoint(String id) {
        getPhonePointEmploy(id);
    }

    /**
     * Guarded because the adapter exists only after the first setRecyclerViewData call.
     */
    @Override
    protected void refreshAdapter(String s, String s1) {
        if (null != zhaoRenAdapter) {
            zhaoRenAdapter.refreshPhone(s, s1);
        }
    }

    @Override
    public void onNetError(int tag, String errorMsg) {
        hideRefresh();
        // Only tag 100 failures change the list. Before any rows have loaded, an empty list is set
        // so the empty view shows. After that, the rows stay and the network notice appears. Other
        // tags only stop the refresh.
        if (tag == 100) {
            if (isFistLost) {
                setRecyclerViewData(new ArrayList<>(), false);
            } else {
                showNetNotice();
            }
        }
    }

    @Override
    public void onServerError(int tag, String errorMsg) {
        hideRefresh();
        // Handles tag 100 the same way as onNetError, including the network notice.
        if (tag == 100) {
            if (isFistLost) {
                setRecyclerViewData(new ArrayList<>(), false);
            } else {
                showNetNotice();
            }
        }
    }

    @Override
    protected String setActivityPageName() {
        return "我的投递";
    }
}

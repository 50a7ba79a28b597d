/*
 * Shows a paged list for the user. autoRefresh in setRecyclerData starts the first load, and the
 * base class then calls onDataLoadList with a page and a flag. The reply comes back through
 * onSuccess, which replaces the list on tag 100 or appends to it on tag 200, both through
 * setRecyclerViewData. That method builds the adapter once and reuses it. Row clicks either start
 * the base class's phone flow or open the details screen.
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
 * 我收到的简历
 */
public class ReceiveresumeActivity extends BaseJustRefeshActivity implements StringCallBackListener<BaseResponse> {


    /**
     * Null until the first setRecyclerViewData call, which is why refreshAdapter checks it.
     */
    private GongChangZhaoAdapterNew zhaoRenAdapter;

    @Override
    protected void setRecyclerData() {
        setTiteCenterText("我收到的简历");
        refresh.autoRefresh();
    }

    @Override
    protected void onDataLoadList(int pager, int flag) {
        // "num" carries the page number from the base class and "size" is fixed at 10 rows per
        // page. The string map goes through unchanged.
        HashMap<String, Integer> maps = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        maps.put("num", pager);
        maps.put("size", 10);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).wodetoudi(map,maps);
        // ResumenSendListBean is the class handed over for the reply, and onSuccess casts to it.
        // This activity is the listener for success and both kinds of failure.
        ProxyRetrefit.getInstance().postParamsNoPattern(this,call, ResumenSendListBean.class,flag,"1",this);
    }

    @Override
    public void onSuccess(BaseResponse t, String wordKey) {
        hideRefresh();
        // Tag 100 results replace the list. An empty or missing list replaces it with an empty
        // one, so the empty view shows. No-more-data is cleared either way so paging can resume.
        if (t.getTag() == 100) {
            ResumenSendListBean resumenListBean = (ResumenSendListBean) t;
            ArrayList<EmployZhaogongBean.DataBean.ListBean> list = new ArrayList<>();
            if (resumenListBean != null && resumenListBean.data != null) {
                if (resumenListBean.data != null && resumenListBean.data.list != null) {
                    if (resumenListBean.data.list != null && resumenListBean.data.list.size() > 0) {
                        list = resumenListBean.data.list;
                    }
                }
            }
            setRecyclerViewData(list, false);
            refresh.setNoMoreData(false);
        } else if (t.getTag() == 200) {
            ResumenSendListBean resumenListBean = (ResumenSendListBean) t;
            if (resumenListBean != null && resumenListBean.data != null) {
                if (resumenListBean.data != null && resumenListBean.data.list != null) {
                    if (resumenListBean.data.list != null && resumenListBean.data.list.size() > 0) {
                        setRecyclerViewData(resumenListBean.data.list, true);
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
     * Copies createTime into updateTime on every row, so anything the adapter reads from
     * updateTime is the creation time. The first call creates the adapter from the list whatever
     * isLoad is. Later calls append when isLoad is true and replace otherwise.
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
                    // login check. Every other type needs a logged-in user before the details
                    // screen opens with the row id.
                    if (type == 2) {
                        preparedPhone(s.isPhone, s.id, s.phone);
                    } else {
                        if (CheckRightUtils.checkLogin(ReceiveresumeActivity.this)) {
                            Intent intent = new Intent(ReceiveresumeActivity.this, EmployDetailsActivity.class);
                            intent.putExtra("id", s.id);
                            startActivity(intent);
                        }
                    }

                }
            });
            recycler.setAdapter(zhaoRenAdapter);
            // Exceptions from binding or from setting the empty view are swallowed, so the adapter
            // stays in place even if the empty view is not attached.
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

    /**
     * These three are hooks of the base activity. Calls and phone-point lookups go to its employ
     * variants, and refreshAdapter passes both values to the adapter's refreshPhone.
     */
    @Override
    protected void callPhone(String phone) {
        callPhoneEmploy(phone);
    }

    @Override
    protected void getPhonePoint(String id) {
        getPhonePointEmploy(id);
    }

    @Override
    protected void refreshAdapter(String s, String s1) {
        if (null != zhaoRenAdapter) {
            zhaoRenAdapter.refreshPhone(s, s1);
        }
    }

    /**
     * Both failure callbacks only stop the refresh. The rows already shown stay, and no notice
     * appears.
     */
    @Override
    public void onNetError(int tag, String errorMsg) {
        hideRefresh();
    }

    @Override
    public void onServerError(int tag, String errorMsg) {
        hideRefresh();
    }

    @Override
    protected String setActivityPageName() {
        return "我收到的简历";
    }
}

/*
 * Lists a company's hiring posts with pull-to-refresh and paging. setRecyclerData reads the
 * company ids from the fragment arguments and starts a refresh. onDateLoad requests one page and
 * tags the request. The tag comes back in this fragment's listener methods and decides whether
 * results replace the list (100) or are appended (200). The adapter is built from the first
 * delivered result and reused afterwards. Phone hooks from the base class are routed to its employ
 * variants and to the adapter.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.entity.EmployZhaogongSingListBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.version_five.aty.adapter.GongChangZhaoAdapterNewVersion5;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

//公司招工
public class CompanyEmployFragmnet extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    /**
     * Gates the error handlers' fallback of showing an empty list after a failed refresh (tag
     * 100).
     */
    private boolean isFirstLoad = true;
    private String mShopId;
    private String mUserId;
    private GongChangZhaoAdapterNewVersion5 zhaoRenAdapter;

    @Override
    public void setRecyclerData() {
        Bundle bundle = getArguments();
        // getArguments must be non-null here. The shop id only decides whether to auto-refresh;
        // the user id is what the request sends.
        mShopId = bundle.getString("company_shop_id");
        mUserId = bundle.getString("company_shop_user_id");
        if (!TextUtils.isEmpty(mShopId)) {
            refresh.autoRefresh();
        }
    }

    @Override
    public void onDateLoad(int page, int tag) {
        HashMap<String, Integer> listParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // size and num page the request. For example, page 2 asks for the second block of
        // PAGE_SIZE_INT items.
        listParams.put("size", AppConfig.PAGE_SIZE_INT);
        listParams.put("num", page);
        try {
            // A null or non-numeric user id throws here and is swallowed, so the request goes out
            // without enUserId.
            listParams.put("enUserId", Integer.parseInt(mUserId));
        } catch (Exception e) {
        }
        Call<String> repeatCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).
                getEmployCompanyListData(stringParamsId, listParams);
        // The tag comes back as model.getTag() or flag in the callbacks below.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, repeatCall, EmployZhaogongSingListBean.class, tag, "1", this);

    }

    @Override
    public void onSuccess(BaseResponse model, String msg) {
        hideRefresh();
        if (firstRefreshBackListener != null) {
            // Notifies the listener with 3 on every successful response, before the tag is
            // examined.
            firstRefreshBackListener.onFirstRefreshBack(3);
        }
        if (model.getTag() == 100) {
            EmployZhaogongSingListBean infoBean = (EmployZhaogongSingListBean) model;
            // A refresh with no items still replaces the list with an empty one, so old rows are
            // cleared. A load-more with no items leaves the list as it is.
            if (infoBean != null && infoBean.data != null && infoBean.data != null && infoBean.data.list != null && infoBean.data.list.size() > 0) {
                setRecyclerViewData(infoBean.data.list, false);
            } else {
                setRecyclerViewData(new ArrayList<>(), false);
            }
        } else if (model.getTag() == 200) {
            EmployZhaogongSingListBean infoBean = (EmployZhaogongSingListBean) model;
            if (infoBean != null && infoBean.data != null && infoBean.data != null && infoBean.data.list != null && infoBean.data.list.size() > 0) {
                setRecyclerViewData(infoBean.data.list, true);
            }
        }
    }

    @Override
    public void onNetError(int flag, String errmsg) {
        hideRefresh();
        showNetNotice();
        // Only a failed refresh falls back to an empty list; a failed load-more keeps the existing
        // rows and just shows the notice.
        if (isFirstLoad && flag == 100) {
            setRecyclerViewData(new ArrayList<>(), false);

        }
    }

    @Override
    public void onServerError(int flag, String errmsg) {
        hideRefresh();
        if (isFirstLoad && flag == 100) {
            setRecyclerViewData(new ArrayList<>(), false);
            refresh.setNoMoreData(false);
        } else if (flag == 200) {
            //通过flag回调来确定是加载更多还是下拉刷新
            refresh.setNoMoreData(true);
        }
    }

    public void setRecyclerViewData(ArrayList<EmployZhaogongBean.DataBean.ListBean> datas, boolean isConcat) {
        // The first call builds the adapter around datas whatever isConcat is. Later calls append
        // for load-more or replace for refresh.
        if (zhaoRenAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getKtContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            zhaoRenAdapter = new GongChangZhaoAdapterNewVersion5(R.layout.item_zhao_huo_employ_layout_view_new_version5, datas, "zhaobiao_search_zhaobiaosearchfragmentmain");
            zhaoRenAdapter.setOnPurchaseClickedLisenter(new GongChangZhaoAdapterNewVersion5.OnMachineClickedLisenter() {
                @Override
                public void toDetails(EmployZhaogongBean.DataBean.ListBean bean, int status) {
                    //判断是否登录
                    if (CheckRightUtils.checkLogin(getKtContext())) {//判断用户是否登录
                        // Only for a logged-in user: status 2 goes through the phone flow with the
                        // item's id and phone, and any other status opens the detail screen by id.
                        if (status == 2) {
                            preparedPhone(bean.isPhone, bean.id, bean.phone);
                        } else {
                            Intent intent = new Intent(getKtContext(), EmployDetailsActivity.class);
                            intent.putExtra("id", bean.id);
                            startActivity(intent);
                        }
                    }
                }
            });
            recycler.setAdapter(zhaoRenAdapter);
            try {
                zhaoRenAdapter.bindToRecyclerView(recycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (isConcat) {
                zhaoRenAdapter.addData(datas);
            } else {
                zhaoRenAdapter.setNewData(datas);
            }
        }
    }

    @Override
    protected void callPhone(String phone) {
        // callPhone and getPhonePoint route the base class's hooks to its employ variants.
        callPhoneEmploy(phone);
    }

    @Override
    protected void getPhonePoint(String phone) {
        getPhonePointEmploy(phone);
    }

    @Override
    protected void refreshAdapter(String phone, String msg) {
        // Needs the adapter, which exists only after the first setRecyclerViewData call.
        zhaoRenAdapter.refreshPhone(phone, msg);
    }
}

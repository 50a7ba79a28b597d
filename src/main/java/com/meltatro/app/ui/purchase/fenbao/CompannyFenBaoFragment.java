/*
 * Shows one company's entries in a paged list. setRecyclerData reads the shop and user ids from
 * the arguments and starts a refresh, and onDateLoad posts a page request through ProxyRetrefit
 * with this fragment as callback. The callbacks branch on tag 100 for the first page or 200 for
 * the next page. setRecyclerList builds the layout manager and adapter on the first result, and
 * after that it replaces or appends rows. isFirstLoad decides whether empty or failed responses
 * still install an empty list so the empty view appears, and the phone overrides route the base
 * fragment's phone flow to the matching calls and row update.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.PurcharsAdapter;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.adapter.CompanyLaowuFenbaoAdvVersion5;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class CompannyFenBaoFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {

    private CompanyLaowuFenbaoAdvVersion5 zhaoRenAdapter;

    private String   mShopId;
    private String   mUserId;
    /**
     * Stays true until a non-empty page arrives; while it is true, empty answers and errors show
     * an empty list rather than nothing.
     */
    private boolean  isFirstLoad     = true;
    private PurcharsAdapter purcharsadapter;


    @Override
    public void setRecyclerData() {
        Bundle bundle = getArguments();
        mShopId = bundle.getString("company_shop_id");
        mUserId = bundle.getString("company_shop_user_id");
        // Without a shop id, no request starts here.
        if (!TextUtils.isEmpty(mShopId)) {
            refresh.autoRefresh();
        }
    }

    @Override
    public void onDateLoad(int page, int tag) {
        PrintUtilsJava.pringtLog("onDateLoad-->" + page + "  " + tag);
        HashMap<String, Integer> parames = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> raw = ParamsUtils.getInstance().getStringParamsId();
        parames.put("pageSize", AppConfig.PAGE_SIZE_INT);
        parames.put("pageNum", page);
        parames.put("origins", 1);
        // A null or non-numeric user id makes parseInt throw, and the request then goes out
        // without enUserId.
        try {
            parames.put("enUserId", Integer.parseInt(mUserId));
        } catch (Exception e) {

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyLaowuList(raw, parames);
        // The tag is passed along with the call, and the callbacks below compare it with 100 and
        // 200.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, LaowuSubList.class, tag, "1", this);


    }

    @Override
    public void onSuccess(BaseResponse bean, String raw) {
        hideRefresh();
        // A first page with rows replaces the list. An empty one keeps any rows already shown and
        // shows the empty list only before anything has loaded. The footer state is then reset so
        // load-more works again after a refresh.
        if (bean.getTag() == 100) {
            LaowuSubList subList = (LaowuSubList) bean;
            //第一次加载数据
            if (subList != null && subList.data != null && subList.data.subList != null && subList.data.subList.size() > 0) {
                setRecyclerList(subList.data.subList, false);
                isFirstLoad = false;
            } else {
                if (isFirstLoad) {
                    setRecyclerList(new ArrayList<LaowuSubList.DataBean.ListBean>(), false);
                }
            }
            refresh.setNoMoreData(false);
        } else if (bean.getTag() == 200) {
            LaowuSubList subList = (LaowuSubList) bean;
            //加载更多
            if (subList != null && subList.data != null && subList.data.subList != null && subList.data.subList.size() > 0) {
                isFirstLoad = false;
                setRecyclerList(subList.data.subList, true);
            } else {
                // An empty next page marks the end of the data, so the footer stops asking for
                // more.
                refresh.setNoMoreData(true);

            }

        }


    }

    private void setRecyclerList(ArrayList<LaowuSubList.DataBean.ListBean> mData, boolean isLoadMore) {
        // The listener hears 1 on every list update, including updates with empty lists.
        if (firstRefreshBackListener != null) {
            firstRefreshBackListener.onFirstRefreshBack(1);
        }
        if (zhaoRenAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(manager);
            zhaoRenAdapter = new CompanyLaowuFenbaoAdvVersion5(mData, "fenbao_list_list_user_main");
            zhaoRenAdapter.setOnZhaoGongClickedListener(new CompanyLaowuFenbaoAdvVersion5.OnZhaoGongClickedListener() {


                @Override
                public void onClicked(LaowuSubList.DataBean.ListBean bean) {
                    Intent intent = new Intent(getKtContext(), DetailsLaoWuFenBaoActivity.class);
                    intent.putExtra("laowu_id", bean.id);
                    startActivity(intent);
                }

                @Override
                public void onPhoneClicked(LaowuSubList.DataBean.ListBean bean) {
                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        preparedPhone(bean.isPhone, bean.id, bean.phone);
                    }
                }


            });
            recycler.setAdapter(zhaoRenAdapter);
            // Errors from binding or from setting the empty view are ignored; the adapter is
            // already attached above.
            try {
                zhaoRenAdapter.bindToRecyclerView(recycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);

            } catch (Exception e) {

            }

        } else if (isLoadMore) {
            // Later results append for load-more and replace for a refresh; for example, page 1
            // with 10 rows and then page 2 with 10 rows gives 20 rows.
            zhaoRenAdapter.addData(mData);
        } else {
            zhaoRenAdapter.setNewData(mData);
        }

    }


    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        showNetNotice();
        // Any failed request, whatever its tag, falls back to an empty list only if nothing has
        // loaded yet.
        if (isFirstLoad) {
            setRecyclerList(new ArrayList<LaowuSubList.DataBean.ListBean>(), false);
        }

    }

    @Override
    public void onServerError(int tag, String msg) {
        hideRefresh();
        showLServerNotice();
        if (isFirstLoad) {
            setRecyclerList(new ArrayList<LaowuSubList.DataBean.ListBean>(), false);
        }
    }

    @Override
    protected void callPhone(String phone) {
        callPhoneLaowuFenbao(phone);
    }

    @Override
    protected void getPhonePoint(String id) {
        getLaowuPoint(id);
    }

    @Override
    protected void refreshAdapter(String id, String phone) {
        if (zhaoRenAdapter != null) {
            // Passes the id and phone to the adapter so that row can be updated.
            zhaoRenAdapter.updataItem(id, phone);
        }
    }
}

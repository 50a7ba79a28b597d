/*
 * Pages through labour subcontract subscriptions using the same refresh flow as SubEmployFragment.
 * Arguments are read in the overridable setData. onDateLoad always calls getUserFenBaoSub and
 * parses the reply as LaowuSubList. Tag 100 replaces the rows and tag 200 appends them. The
 * protected flags needShowNotice and isFirstLoad shape how errors are shown. refreshAdapter lets
 * the base class update a single row by id.
 */
package com.meltatro.app.ui.sub;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.purchase.fenbao.DetailsLaoWuFenBaoActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.adapter.CompanyLaowuFenbaoAdvVersion5;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class SubFenBaoFragment  extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
   public    String mtype;
   public    String mDistrict;
   public    String mKeyWords;
    private String typesId;
    /**
     * When false, network errors skip the notice, but an empty list is still installed before the
     * first data arrives.
     */
    protected boolean needShowNotice = true;
    /**
     * Cleared only by a non-empty tag-100 page. Appended tag-200 pages leave it unchanged, unlike
     * in SubEmployFragment.
     */
    protected boolean isFirstLoad = true;
    private CompanyLaowuFenbaoAdvVersion5 zhaoRenAdapter;
   @Override
   public void setRecyclerData() {
       setData();
   }
   /**
    * Protected and separate from setRecyclerData, so a subclass can replace the argument handling
    * and still end with a refresh.
    */
   protected void setData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDistrict = bundle.getString("district");
            mtype = bundle.getString("types");
            typesId = bundle.getString("typesId");
            mKeyWords = bundle.getString("key_words");
            PrintUtilsJava.pringtLog("parnams_detals=" + "SubEmployFragment" + " = " + mKeyWords + "   " + typesId + "   " + mDistrict + " " + mtype);
        }
        refresh.autoRefresh();
    }

    @Override
    public void onDateLoad(final int page,int requestTag) {
        HashMap<String, Integer> mIntegerPageMap;
        HashMap<String, String> mStringMap;
        mIntegerPageMap = ParamsUtils.getInstance().getParamsId(1);
        mStringMap = ParamsUtils.getInstance().getStringParamsId();
        mIntegerPageMap.put("pageNum", page);
        mIntegerPageMap.put("pageSize", 10);
        // This endpoint takes the filters as types and cityName, and sends only pageNum and
        // pageSize with a page size of 10.
        mStringMap.put("types", mtype);//类型
        mStringMap.put("cityName", mDistrict);
        Call<String> service = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserFenBaoSub(mStringMap, mIntegerPageMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, service, LaowuSubList.class, requestTag,"1", this);
    }
    @Override
    public void onSuccess(BaseResponse result, String RequestTag) {
        hideRefresh();
        // A non-empty tag-100 page replaces the rows. An empty one clears them only on first load.
        // noMoreData is reset in both cases.
        if (result.getTag() == 100) {
            LaowuSubList bean = (LaowuSubList) result;
            if (bean != null && bean.data != null && bean.data.subList != null && bean.data.subList.size() > 0) {
                setRecyclerView(bean.data.subList, false);
                isFirstLoad = false;
            } else if (isFirstLoad) {
                setRecyclerView(new ArrayList<>(), false);
            }
            refresh.setNoMoreData(false);
        } else if (result.getTag() == 200) {
            LaowuSubList bean = (LaowuSubList) result;
            // Appends on a non-empty tag-200 page, and otherwise marks the end of the data.
            if (bean != null && bean.data != null && bean.data.subList != null && bean.data.subList.size() > 0) {
                setRecyclerView(bean.data.subList, true);
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }
    @Override
    public void onNetError(int requestTag, String erroinfo) {
        hideRefresh();
        // Unlike the server-error path, this ignores the tag: the notice and the empty list can
        // both appear for the same failure.
        if (needShowNotice) {
            showNetNotice();
        }
        if (isFirstLoad) {
            setRecyclerView(new ArrayList<>(), false);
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
    public void onServerError(int requestTag, String errorinfo) {
        hideRefresh();
        // A tag-200 failure stops paging. Any other tag installs an empty list only while
        // isFirstLoad is still true.
        if (requestTag == 200) {
            refresh.setNoMoreData(true);
        } else if (isFirstLoad) {
            setRecyclerView(new ArrayList<>(), false);
        }
    }

    protected void setRecyclerView(ArrayList<LaowuSubList.DataBean.ListBean> list, boolean isNextPage) {
        // Built once. Later calls either append or replace depending on isNextPage.
        if (zhaoRenAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getKtContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            zhaoRenAdapter = new CompanyLaowuFenbaoAdvVersion5(list, "fenbao_list_list_user_main");
            zhaoRenAdapter.setOnZhaoGongClickedListener(new CompanyLaowuFenbaoAdvVersion5.OnZhaoGongClickedListener() {
                @Override
                public void onClicked(LaowuSubList.DataBean.ListBean bean) {
                    // Both row callbacks require login. A row click opens
                    // DetailsLaoWuFenBaoActivity with the laowu_id extra, and a phone click passes
                    // isPhone, id and phone on to preparedPhone560.
                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        Intent intent = new Intent(getKtContext(), DetailsLaoWuFenBaoActivity.class);
                        intent.putExtra("laowu_id", bean.id);
                        startActivity(intent);
                    }
                }
                @Override
                public void onPhoneClicked(LaowuSubList.DataBean.ListBean bean) {
                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        preparedPhone560(bean.isPhone, bean.id, bean.phone);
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
            if (isNextPage) {
                zhaoRenAdapter.addData(list);
            } else {
                zhaoRenAdapter.setNewData(list);
            }
        }
    }
    @Override
    protected void refreshAdapter(String id, String huxiCount) {
        // The adapter is null until the first result is shown, so updates requested before then
        // are ignored.
        if (zhaoRenAdapter != null) {
            zhaoRenAdapter.updataItem(id, huxiCount);
        }
    }
}

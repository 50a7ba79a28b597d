/*
 * Runs a keyword search over product supply records and shows them in a paged
 * ProjectSypplyProductBeanNewAdapter list. getCall sends the query maps from getStringParams and
 * getIntegerParams through getSupplySearchNew. Each reply is cast to ProjectProductListBean and
 * then either replaces the rows in dealDataRefresh or is appended in dealDataLoadMore.
 * onMachineListener copies a new search term into mKeyWords and calls needRefresh, so the next
 * request reads that term through getStringParams. Tapping a product opens
 * ProductDetailsActivityNew.
 */
package com.meltatro.app.version_five.aty.search;

import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ProjectSypplyProductBeanNewAdapter;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProjectProductListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.ProductDetailsActivityNew;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.aty.SerchCommentFragment;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SupplySearchFragment extends SerchCommentFragment<BaseResponse> {

    public SupplySearchFragment() {
    }

    @Override
    protected Class getCurrentClass() {
        // Must match the casts to ProjectProductListBean in both dealData methods.
        return ProjectProductListBean.class;
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }


    @Override
    public HashMap<String, Integer> getIntegerParams() {
        return ParamsUtils.getInstance().getParamsId(1);
    }

    @Override
    public HashMap<String, String> getStringParams() {
        HashMap<String, String> resultParmas = ParamsUtils.getInstance().getStringParamsId();
        // "common" is added only for a non-empty keyword; otherwise the shared string parameters
        // are sent unchanged.
        if (!TigerUtils.isEmpty(mKeyWords)) {
            resultParmas.put("common", mKeyWords);
        }
        return resultParmas;
    }

    @Override
    public BaseQuickAdapter getNewAapter() {
        ProjectSypplyProductBeanNewAdapter productBeanAdapter = new ProjectSypplyProductBeanNewAdapter(R.layout.item_shop_product_layout_view, new ArrayList<>());
        // A fixed history key handed to the adapter.
        productBeanAdapter.setmHistoryName("SEARCH_SUPPLY_VERISON_5");
        productBeanAdapter.setOnProductClickedListener(new ProjectSypplyProductBeanNewAdapter.OnProductClickedListener() {
            @Override
            public void onProductClicked(String mid) {
                // Unlike the sub-pack search, no login check runs before the details screen opens;
                // the id is passed as "product_id".
                Intent intent = new Intent(mContext, ProductDetailsActivityNew.class);
                intent.putExtra("product_id", mid);
                startActivity(intent);
            }

        });
        return productBeanAdapter;
    }

    @Override
    public Call<String> getCall(RequestBody requestBody, HashMap<String, Integer> hashMap, HashMap<String, String> map) {
        // The string map goes first and the integer map second, as getSupplySearchNew takes them.
        return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplySearchNew(map, hashMap);
    }

    @Override
    protected void dealDataLoadMore(BaseResponse response) {
        ProjectProductListBean products = (ProjectProductListBean) response;
        // A null reply, missing data or an empty sbList ends paging.
        if (products != null && products.data != null && products.data.sbList != null && products.data.sbList.size() > 0) {
            searchlogicdatalist.getAdapter().addData(products.data.sbList);
        } else {
            refresh.setNoMoreData(true);
        }
    }

    @Override
    protected void dealDataRefresh(BaseResponse response) {
        ProjectProductListBean products = (ProjectProductListBean) response;
        // Reset first so that a fresh search can page again after a previous search ran out.
        refresh.setNoMoreData(false);
        if (products != null && products.data != null && products.data.sbList != null && products.data.sbList.size() > 0) {
            searchlogicdatalist.getAdapter().setNewData(products.data.sbList);
        } else {
            // An empty reply clears the list instead of leaving the old results.
            searchlogicdatalist.getAdapter().setNewData(new ArrayList<>());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + messageBean.messageType);
        // Any other message type is logged and otherwise ignored.
        if (TextUtils.equals(messageBean.messageType, "refresh_search_result_detila_560")) {
            mKeyWords = messageBean.message;
            needRefresh();
        }
    }

    @Override
    public boolean getShowText() {
        return true;
    }

}

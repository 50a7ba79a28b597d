package com.meltatro.app.ui.user;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PurchaseCollectionBean;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * Loads the purchase entries of the user's scan history for the inherited purchase list.
 * onDateLoad requests pageNum/pageSize with 10 per page and routes the reply to this fragment's
 * onSuccess under the caller's tag. Each item's camelCase values are copied into the snake_case
 * fields and the supplyBuyerId and id fields of the shared ListBean before setRecyclerData gets
 * the list. Tag 100 passes false to setRecyclerData and clears the no-more-data flag; tag 200
 * passes true, or marks the end when the page is empty.
 */
public class UserScanPurchaseFragment extends CollectionZhaoCaiFragment {

    @Override
    public void onDateLoad(int page, int tag) {
        HashMap<String, Integer> paramsInt = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsPage = ParamsUtils.getInstance().getStringParamsId();
        paramsInt.put("pageNum", page);
        paramsInt.put("pageSize", 10);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserScanPurchase(paramsPage, paramsInt);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, PurchaseCollectionBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse stringResponse, String targetClassName) {
        hideRefresh();
        if (stringResponse.getTag() == 100) {
            PurchaseCollectionBean purchaseCollectionBean = (PurchaseCollectionBean) stringResponse;
            if (purchaseCollectionBean != null && purchaseCollectionBean.data != null && purchaseCollectionBean.data.footmarkList != null && purchaseCollectionBean.data.footmarkList.size() > 0) {
                for (PurchaseListBean.DataBean.ListBean supplyProduct : purchaseCollectionBean.data.footmarkList
                ) {
                    // Copies the values the reply carries under camelCase names into the fields
                    // that the shared ListBean also offers, so both naming sets hold the same
                    // data.
                    supplyProduct.city_name = supplyProduct.cityName;
                    supplyProduct.province_name = supplyProduct.provinceName;
                    supplyProduct.create_date = supplyProduct.createDate;
                    supplyProduct.valid_date = supplyProduct.validDate;
                    supplyProduct.supplyBuyerId = supplyProduct.buyerId;
                    // Both id and supplyBuyerId take buyerId, so within this list an item's id is
                    // its buyer id.
                    supplyProduct.id = supplyProduct.buyerId;
                }
                setRecyclerData(purchaseCollectionBean.data.footmarkList, false);
                isFirstLoad = false;

            } else {
                // With no rows, an empty list replaces the view only before the first non-empty
                // load; once isFirstLoad is false the earlier rows stay.
                if (isFirstLoad) {
                    setRecyclerData(new ArrayList<PurchaseListBean.DataBean.ListBean>(), false);
                }
            }
            refresh.setNoMoreData(false);
        } else if (stringResponse.getTag() == 200) {
            PurchaseCollectionBean purchaseCollectionBean = (PurchaseCollectionBean) stringResponse;
            if (purchaseCollectionBean != null && purchaseCollectionBean.data != null && purchaseCollectionBean.data.footmarkList != null && purchaseCollectionBean.data.footmarkList.size() > 0) {
                for (PurchaseListBean.DataBean.ListBean supplyProduct : purchaseCollectionBean.data.footmarkList
                ) {
                    supplyProduct.city_name = supplyProduct.cityName;
                    supplyProduct.province_name = supplyProduct.provinceName;
                    supplyProduct.create_date = supplyProduct.createDate;
                    supplyProduct.valid_date = supplyProduct.validDate;
                    supplyProduct.supplyBuyerId = supplyProduct.buyerId;
                    supplyProduct.id = supplyProduct.buyerId;
                }
                setRecyclerData(purchaseCollectionBean.data.footmarkList, true);
                // Tag 200 also clears isFirstLoad, so a non-empty later page likewise stops the
                // empty-list reset on a following tag-100 reply.
                isFirstLoad = false;
            } else {
                // An empty tag-200 page ends paging and keeps the current rows.
                refresh.setNoMoreData(true);
            }
        }
    }
}

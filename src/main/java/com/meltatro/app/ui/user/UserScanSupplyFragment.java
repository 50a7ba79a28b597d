package com.meltatro.app.ui.user;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ProjectProductBean;
import com.meltatro.app.entity.SupplyCollectionBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * Loads the supply products of the user's scan history for the inherited supply list, 10 per page
 * via pageNum/pageSize. onDateLoad routes the reply to this fragment's onSuccess under the
 * caller's tag, and onSuccess copies product_img_url into productImgUrl and supplyId into
 * supplyBuyerId on each product. It then hands the list to setRecyclerViewListData, with false for
 * tag 100 and true for tag 200.
 */
public class UserScanSupplyFragment extends CollectionSupplyProductFragment {

    @Override
    public void onDateLoad(int p, int tag) {
        HashMap<String, Integer> paramsInt = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsPage = ParamsUtils.getInstance().getStringParamsId();
        paramsInt.put("pageNum", p);
        paramsInt.put("pageSize", 10);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserScanSupply(paramsPage, paramsInt);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, SupplyCollectionBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse stringResponse, String targetClassName) {
        hideRefresh();
        if (stringResponse.getTag() == 100) {
            SupplyCollectionBean purchaseCollectionBean = (SupplyCollectionBean) stringResponse;
            // The reply is cast without a null check, unlike the sibling fragments. A present
            // list, even an empty one, is passed on for tag 100.
            if (purchaseCollectionBean.data != null && purchaseCollectionBean.data.footmarkList != null) {
                for (ProjectProductBean projectProductBean : purchaseCollectionBean.data.footmarkList
                ) {
                    // Gives each product the image URL and supplyBuyerId under the second set of
                    // names as well, read from the reply's own names.
                    projectProductBean.productImgUrl = projectProductBean.product_img_url;
                    projectProductBean.supplyBuyerId = projectProductBean.supplyId;
                }
                setRecyclerViewListData(purchaseCollectionBean.data.footmarkList, false);
            } else {
                // When data or the list is missing, the list is cleared only while the inherited
                // isFirstLost flag is set; this fragment never changes that flag.
                if (isFirstLost) {
                    setRecyclerViewListData(new ArrayList<ProjectProductBean>(), false);
                }
            }
            refresh.setNoMoreData(false);
        } else if (stringResponse.getTag() == 200) {
            SupplyCollectionBean purchaseCollectionBean = (SupplyCollectionBean) stringResponse;
            // Tag 200 additionally needs at least one item; an empty or missing page sets
            // no-more-data and keeps the current rows.
            if (purchaseCollectionBean.data != null && purchaseCollectionBean.data.footmarkList != null && purchaseCollectionBean.data.footmarkList.size() > 0) {
                for (ProjectProductBean projectProductBean : purchaseCollectionBean.data.footmarkList
                ) {
                    projectProductBean.productImgUrl = projectProductBean.product_img_url;
                    projectProductBean.supplyBuyerId = projectProductBean.supplyId;
                }
                setRecyclerViewListData(purchaseCollectionBean.data.footmarkList, true);
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }

}
